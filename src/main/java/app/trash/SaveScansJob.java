/*
 * A suspendable job that saves each image URI as a file of the chosen export format in
 * Pictures/Escaneados, asks the media scanner to index the files, and returns them. For each URI
 * it reads all the bytes, gets the displayed size from ImageHelper, picks preview bounds that
 * follow the image's orientation, decodes a scaled bitmap and compresses it. The source bytes are
 * written only when they can be kept and are no larger. PDF is rejected before any file is
 * created.
 */
package app.trash;

import C3.e7;
import app.cleanup.FileMover;
import app.cleanup.FormatDetector;
import app.image.ImageHeader;
import app.text.TextNormalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SaveScansJob extends p4.i_2 implements w4.e_2 {
    public final ExportFormat format;
    public final List uris;
    public final Context context;

    public SaveScansJob(ExportFormat format, List uris, Context context, n4.d_2 continuation) {
        super(2, continuation);
        this.format = format;
        this.uris = uris;
        this.context = context;
    }

    @Override
    public final n4.d_2 create(Object value, n4.d_2 continuation) {
        // A fresh job carries the same format, URIs and context, so every run starts from label
        // zero.
        return new SaveScansJob(this.format, this.uris, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveScansJob) create((H4.D_2) scope, (n4.d_2) continuation)).invokeSuspend(j4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            e7.b(result);
            ExportFormat format = this.format;
            if (format == ExportFormat.PDF) {
                // PDF cannot be written by this image path. It throws IllegalArgumentException
                // before the folder is touched.
                throw new IllegalArgumentException("Failed requirement.");
            }
            File directory = new File(Environment.getExternalStorageDirectory(), "Pictures/Escaneados");
            directory.mkdirs();
            // One timestamp is shared by every file in a run, so the files of one batch are told
            // apart only by their position suffix.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", TextNormalizer.locale).format(new Date());
            List uris = this.uris;
            Context context = this.context;
            ArrayList savedFiles = new ArrayList(k4.o_2.j(uris, 10));
            int index = 0;
            for (Object item : uris) {
                int position = index + 1;
                // The counter can only go negative after it wraps around, and in that case this
                // throws.
                if (index < 0) {
                    k4.n_2.i();
                    throw null;
                }
                Uri uri = (Uri) item;
                // A suffix built by A3.P_2.k from the 1-based position is added only when there
                // are several URIs. A single URI gets just the timestamp name.
                File target = FileMover.uniqueFile(new File(directory, "Documento " + timestamp + (uris.size() > 1 ? A3.P_2.k(position, " (", ")") : "") + "." + format.extension));
                InputStream stream = context.getContentResolver().openInputStream(uri);
                x4.k_2.c(stream);
                byte[] original;
                try {
                    original = x3.k_2.b(stream);
                } catch (Throwable th) {
                    x3.l_2.a(stream, th);
                    throw th;
                }
                x3.l_2.a(stream, null);
                j4.g_2 size = ImageHelper.readImageSize(context, uri);
                int width = ((Number) size.j).intValue();
                int height = ((Number) size.k).intValue();
                int previewHeight = ImageUtils.PREVIEW_HEIGHT;
                int previewWidth = ImageUtils.PREVIEW_WIDTH;
                // Portrait images get the two preview limits swapped, so the bounds follow the
                // orientation reported by readImageSize.
                j4.g_2 bounds = width >= height ? new j4.g_2(previewWidth, previewHeight) : new j4.g_2(previewHeight, previewWidth);
                int maxWidth = ((Number) bounds.j).intValue();
                int maxHeight = ((Number) bounds.k).intValue();
                ExportFormat sourceFormat = FormatDetector.detectFormat(context, uri);
                if (format == ExportFormat.PDF) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ImageHeader header = new ImageHeader(original);
                // The bitmap is always decoded and compressed, even when the original may be kept,
                // because the sizes of both results are compared afterwards.
                Bitmap bitmap = ImageUtils.decodeScaled(original, maxWidth, maxHeight);
                // the original bytes may be kept when the format is unchanged and the image already fits
                boolean keepOriginal;
                if (format == sourceFormat && header.valid) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // This bounds decode reads the raw stored size without the EXIF swap. A
                    // rotated image can therefore be judged against bounds meant for the other
                    // orientation.
                    BitmapFactory.decodeByteArray(original, 0, original.length, options);
                    j4.g_2 originalSize;
                    // Non-positive sides mean the bytes could not be decoded, and then the
                    // original is never kept.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        originalSize = new j4.g_2(options.outWidth, options.outHeight);
                    } else {
                        originalSize = null;
                    }
                    keepOriginal = originalSize != null
                            ? ImageUtils.fitsWithin(((Number) originalSize.j).intValue(), ((Number) originalSize.k).intValue(), maxWidth, maxHeight)
                            : false;
                } else {
                    keepOriginal = false;
                }
                if (format == ExportFormat.JPG) {
                    // JPEG has no alpha channel, so transparency is flattened before compression.
                    // The other formats keep it.
                    bitmap = ImageUtils.flattenAlpha(bitmap);
                }
                // The encoder is chosen by ordinal: 1 gives PNG at quality 100, 2 gives lossy WebP
                // at 85, and anything else gives JPEG at 85. Reordering ExportFormat changes this
                // mapping.
                int ordinal = format.ordinal();
                byte[] compressed;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        compressed = ImageUtils.compressToBytes(bitmap, Bitmap.CompressFormat.JPEG, 85);
                    } else {
                        compressed = ImageUtils.compressToBytes(bitmap, Bitmap.CompressFormat.WEBP_LOSSY, 85);
                    }
                } else {
                    compressed = ImageUtils.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                }
                bitmap.recycle();
                byte[] bytes = original;
                // The compressed bytes are written unless the original may be kept and is no
                // larger. For example, a keepable 500 KB original loses to a 400 KB re-encode.
                if (!keepOriginal || original.length > compressed.length) {
                    bytes = compressed;
                }
                // FileOutputStream truncates the target, and the stream is closed whether or not
                // the write fails.
                FileOutputStream out = new FileOutputStream(target);
                try {
                    out.write(bytes);
                } catch (Throwable th) {
                    x3.l_2.a(out, th);
                    throw th;
                }
                x3.l_2.a(out, null);
                // Files are added in URI order, so the returned list lines up with the input
                // order.
                savedFiles.add(target);
                index = position;
            }
            ArrayList paths = new ArrayList(k4.o_2.j(savedFiles, 10));
            Iterator it = savedFiles.iterator();
            while (it.hasNext()) {
                paths.add(((File) it.next()).getAbsolutePath());
            }
            x4.k_2.f("ctx", context);
            if (!paths.isEmpty()) {
                // The paths are handed to scanFile one collection at a time, without callbacks,
                // using the application context.
                Iterator chunks = k4.m_2.p(paths, 200).iterator();
                while (chunks.hasNext()) {
                    MediaScannerConnection.scanFile(context.getApplicationContext(), (String[]) ((Collection) chunks.next()).toArray(new String[0]), null, null);
                }
            }
            return savedFiles;
        } catch (Throwable undeclared) {
            // Any throwable, including checked IOExceptions from the reads and writes, is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is and this method never
        // returns.
        throw (T) thrown;
    }
}
