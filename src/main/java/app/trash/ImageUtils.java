/*
 * Static bitmap helpers. decodeScaled pairs SampleSizeListener's coarse power-of-two reduction
 * with an exact final scale. Limits are given as a long and a short edge, so orientation does not
 * matter.
 */
package app.trash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Utilitários de imagem: compressão, fundo branco para transparência e decodificação reduzida. */
public abstract class ImageUtils {
    public static final int PREVIEW_WIDTH = z4.a_2.b(2338.889F);
    public static final int PREVIEW_HEIGHT = z4.a_2.b(1652.7778F);

    /** Verdadeiro se a imagem cabe nos limites, com 20% de folga. */
    public static boolean fitsWithin(int w, int h, int maxW, int maxH) {
        // Example: 1200x900 against 1024x768 passes, since 1200 ≤ 1228.8 and 900 ≤ 921.6.
        return Math.max(w, h) <= Math.max(maxW, maxH) * 1.2F
                && Math.min(w, h) <= Math.min(maxW, maxH) * 1.2F;
    }

    public static byte[] compressToBytes(
            Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** Desenha a imagem sobre fundo branco quando ela tem transparência; recicla a original. */
    public static Bitmap flattenAlpha(Bitmap bitmap) {
        // Opaque bitmaps are returned as they are; otherwise the caller must stop using the
        // argument, because it is recycled.
        if (!bitmap.hasAlpha()) return bitmap;
        Bitmap flat =
                Bitmap.createBitmap(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(flat);
        // White is drawn first so transparent pixels end up white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        bitmap.recycle();
        return flat;
    }

    public static Bitmap decodeScaled(byte[] bytes, int maxEdge, int targetEdge) throws IOException {
        // The two edges may be passed in either order; the larger becomes the long-edge limit.
        int maxW = Math.max(maxEdge, targetEdge);
        int maxH = Math.min(maxEdge, targetEdge);
        ImageDecoder.Source source =
                ImageDecoder.createSource(ByteBuffer.wrap(bytes));
        Bitmap decoded =
                ImageDecoder.decodeBitmap(source, new SampleSizeListener(maxW, maxH));
        // Fits the long edge to maxW and the short edge to maxH. From 4000x3000 with limits 1024
        // and 768, sampling gives 2000x1500 and the ratio is 0.512. A ratio of 1 or more leaves
        // the bitmap as decoded, so it is never enlarged.
        float ratio =
                Math.min(
                        (float) maxW / Math.max(decoded.getWidth(), decoded.getHeight()),
                        (float) maxH / Math.min(decoded.getWidth(), decoded.getHeight()));
        Bitmap result = decoded;
        if (ratio < 1f) {
            Bitmap created =
                    Bitmap.createScaledBitmap(
                            decoded,
                            Math.max(1, z4.a_2.b(decoded.getWidth() * ratio)),
                            Math.max(1, z4.a_2.b(decoded.getHeight() * ratio)),
                            true);
            // createScaledBitmap can return the same instance; recycling only a different one
            // keeps the returned bitmap usable.
            if (created != decoded) decoded.recycle();
            result = created;
        }
        return result;
    }
}
