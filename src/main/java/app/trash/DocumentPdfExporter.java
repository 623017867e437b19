/*
 * Coroutine body that writes each document image URI as its own PDF page, keeping the image's
 * proportions at a fixed 595-unit width, then hands the finished file to the media scanner and
 * returns it. The stream is closed whether or not writing succeeds, and any throwable reaches the
 * caller as in the photo exporter.
 */
package app.trash;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

import j4.g_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DocumentPdfExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final List documents;

    public DocumentPdfExporter(Context context, List documents, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.documents = documents;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DocumentPdfExporter(this.context, this.documents, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body at once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentPdfExporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File file = ImageHelper.createPdfFile("Documento");
            Context context = this.context;
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            Iterator it;
            try {
                PdfCanvas pdfCanvas = new PdfCanvas(bufferedOutputStream);
                it = this.documents.iterator();
                // One page per document, 595 wide and as tall as the image's aspect ratio requires
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // The pair's j entry is the divisor and its k entry the numerator for the page
                    // height, k * 595 / j; for example j = 1000 and k = 1500 give 892.5.
                    g_2 size = ImageHelper.readImageSize(context, uri);
                    int imageWidth = ((Number) size.j).intValue();
                    float pageHeight = (((Number) size.k).intValue() * 595.0f) / ((float) imageWidth);
                    // The image is loaded scaled to the full page size and placed at the origin,
                    // so it fills the page with no margin.
                    pdfCanvas.writePage(pageHeight, CollectionsKt.listOf(new PlacedImage(ImageHelper.loadScaledImage(context, uri, 595.0f, pageHeight), 0.0f, 0.0f, 595.0f, pageHeight)));
                }
                // Reached only when every page was written.
                pdfCanvas.finish();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedOutputStream, th);
                }
            }
            // Closing the buffered stream also closes the file stream before the scanner reads the
            // file.
            CloseableKt.closeFinally(bufferedOutputStream, null);
            List<String> paths = CollectionsKt.listOf(file.getAbsolutePath());
            Intrinsics.checkNotNullParameter(context, "ctx");
            if (!paths.isEmpty()) {
                // Chunks of at most 200 paths; with only the one output path there is a single
                // scan call, with no completion callback.
                Iterator chunks = CollectionsKt.chunked(paths, 200).iterator();
                while (chunks.hasNext()) {
                    List<String> chunk = (List) chunks.next();
                    MediaScannerConnection.scanFile(context.getApplicationContext(), chunk.toArray(new String[0]), null, null);
                }
            }
            return file;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
