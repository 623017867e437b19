/*
 * Lays out images for PDF export. fitBitmapInBox reads the image's displayed size, scales it to
 * fit a box while keeping its aspect ratio, centres it, and then asks loadScaledImage for image
 * data at that size. readImageSize decodes only the bounds, then reads the EXIF orientation from a
 * second stream and swaps the sides for rotated orientations. loadScaledImage keeps the source
 * bytes when their header is usable and already fits the 200 dpi target; otherwise it re-encodes
 * them as JPEG and keeps whichever result is smaller. createPdfFile builds a timestamped output
 * file.
 */
package app.trash;

import C3.e7;
import app.cleanup.FileMover;
import app.image.ImageHeader;
import app.pdf.PdfImage;
import app.text.TextNormalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

public final class ImageHelper {
    public static final PlacedImage fitBitmapInBox(Context context, Uri uri, float boxX, float boxY, float boxW, float boxH) throws IOException {
        j4.g_2 pair = ImageHelper.readImageSize(context, uri);
        int imageWidth = ((Number) pair.j).intValue();
        int imageHeight = ((Number) pair.k).intValue();
        float width = (float) imageWidth;
        float height = (float) imageHeight;
        // The smaller ratio wins so that both sides fit. For example, a 400x200 image in a 100x100
        // box gets min(0.25, 0.5) = 0.25, which gives 100x50.
        float scale = Math.min(boxW / width, boxH / height);
        float scaledW = width * scale;
        float scaledH = scale * height;
        // Half of the leftover space goes on each side. In the 100x50 example, the y offset is
        // boxY + (100 - 50) / 2 = boxY + 25 and the x offset is boxX.
        return new PlacedImage(ImageHelper.loadScaledImage(context, uri, scaledW, scaledH), ((boxW - scaledW) / 2) + boxX, ((boxH - scaledH) / 2) + boxY, scaledW, scaledH);
    }

    public static File createPdfFile(String prefix) {
        x4.k_2.f("prefix", prefix);
        // The folder sits under the external storage root. mkdirs is called every time and its
        // result is ignored, so a folder that already exists is fine.
        File directory = new File(Environment.getExternalStorageDirectory(), "Documents/Ellerix");
        directory.mkdirs();
        String name = prefix + " " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", TextNormalizer.locale).format(new Date()) + ".pdf";
        // The timestamp only goes down to seconds, so two exports within the same second share a
        // base name before FileMover.uniqueFile receives it.
        return FileMover.uniqueFile(new File(directory, name));
    }

    public static j4.g_2 readImageSize(Context ctx, Uri uri) throws FileNotFoundException {
        x4.k_2.f("ctx", ctx);
        x4.k_2.f("uri", uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so even
        // very large images stay cheap here.
        options.inJustDecodeBounds = true;
        InputStream stream = ctx.getContentResolver().openInputStream(uri);
        x4.k_2.c(stream);
        try {
            BitmapFactory.decodeStream(stream, null, options);
        } catch (Throwable th) {
            x3.l_2.a(stream, th);
            throw th;
        }
        x3.l_2.a(stream, null);
        // Clamping to at least 1 keeps failed or empty decodes from giving zero or negative sides,
        // which fitBitmapInBox would divide by.
        int width = Math.max(options.outWidth, 1);
        int height = Math.max(options.outHeight, 1);
        // EXIF orientations 5 to 8 swap width and height
        Set rotatedOrientations = k4.C_2.e(new Integer[]{5, 6, 7, 8});
        Object orientation;
        try {
            // A fresh stream is opened because the first one was consumed and closed by the bounds
            // decode.
            InputStream exifStream = ctx.getContentResolver().openInputStream(uri);
            x4.k_2.c(exifStream);
            try {
                orientation = new w1.g_2(exifStream).d("Orientation", 1);
            } catch (Throwable th) {
                x3.l_2.a(exifStream, th);
                throw th;
            }
            x3.l_2.a(exifStream, null);
        } catch (Throwable th2) {
            // Any failure while opening or reading EXIF is caught here instead of being thrown, so
            // a missing orientation never stops the size lookup.
            orientation = e7.a(th2);
        }
        // A value of type j4.i_2 counts as orientation 1, which never swaps. So when the EXIF read
        // failed, the raw decoded sides are returned.
        if (rotatedOrientations.contains(((Number) (orientation instanceof j4.i_2 ? 1 : orientation)).intValue())) {
            int swapped = width;
            width = height;
            height = swapped;
        }
        return new j4.g_2(width, height);
    }

    public static PdfImage loadScaledImage(Context context, Uri uri, float widthPt, float heightPt) throws IOException {
        x4.k_2.f("ctx", context);
        x4.k_2.f("uri", uri);
        // pixel size at 200 dpi for a size given in points
        int targetWidth = Math.max(z4.a_2.b((widthPt / 72.0f) * 200.0f), 1);
        int targetHeight = Math.max(z4.a_2.b((heightPt / 72.0f) * 200.0f), 1);
        InputStream stream = context.getContentResolver().openInputStream(uri);
        x4.k_2.c(stream);
        byte[] bytes;
        try {
            bytes = x3.k_2.b(stream);
        } catch (Throwable th) {
            x3.l_2.a(stream, th);
            throw th;
        }
        PdfImage image = null;
        x3.l_2.a(stream, null);
        ImageHeader header = new ImageHeader(bytes);
        j4.l_2 info = (j4.l_2) header.info;
        if (info != null) {
            if (header.valid) {
                Number components = (Number) info.l;
                // Only 1- or 3-component images are kept as they are. Any other component count,
                // or an invalid header, forces re-encoding.
                if (components.intValue() != 1 && components.intValue() != 3) {
                    info = null;
                }
            } else {
                info = null;
            }
            if (info != null) {
                image = new PdfImage(((Number) info.j).intValue(), ((Number) info.k).intValue(), ((Number) info.l).intValue(), bytes);
            }
        }
        // Re-encoding happens when there is no usable original or when the original's pixels
        // exceed the 200 dpi target.
        if (image == null || !ImageUtils.fitsWithin(image.width, image.height, targetWidth, targetHeight)) {
            Bitmap bitmap = ImageUtils.flattenAlpha(ImageUtils.decodeScaled(bytes, targetWidth, targetHeight));
            byte[] compressed = ImageUtils.compressToBytes(bitmap, Bitmap.CompressFormat.JPEG, 85);
            // The flattened bitmap has no alpha and is stored as JPEG, so it is recorded with 3
            // components.
            PdfImage reencoded = new PdfImage(bitmap.getWidth(), bitmap.getHeight(), 3, compressed);
            // The bitmap is recycled only after compression, because the PdfImage keeps just the
            // compressed bytes and the bitmap's size.
            bitmap.recycle();
            // An oversized original is still kept when its byte data is no larger than the
            // re-encoded JPEG.
            if (image == null || image.data.length > compressed.length) {
                image = reencoded;
            }
        }
        return image;
    }
}
