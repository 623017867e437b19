/*
 * Coroutine body that writes each document image URI as its own PDF page, keeping the image's
 * proportions at a fixed 595-unit width, then hands the finished file to the media scanner and
 * returns it. The stream is closed whether or not writing succeeds, and any throwable reaches the
 * caller as in the photo exporter.
 */
package app.trash;

import app.cleanup.CollectionsHelper;
import app.cleanup.ResultKt;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import scope.CoroutineScope;
import core.Pair;
import core.Unit;
import collections.CollectionUtils;
import coroutines.Continuation;
import suspend.SuspendLambda;
import functions.Function2;
import io.CloseUtils;
import internal.Intrinsics;

public final class DocumentPdfExporter extends SuspendLambda implements Function2 {
    public final Context context;
    public final List documents;

    public DocumentPdfExporter(Context context, List list, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.documents = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentPdfExporter(this.context, this.documents, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentPdfExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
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
                    Pair size = ImageHelper.readImageSize(context, uri);
                    int intValue = ((Number) size.j).intValue();
                    float intValue2 = (Float.valueOf(((Number) size.k).intValue()).floatValue() * 595.0f) / ((float) intValue);
                    // The image is loaded scaled to the full page size and placed at the origin,
                    // so it fills the page with no margin.
                    pdfCanvas.writePage(intValue2, CollectionsHelper.listOf(new PlacedImage(ImageHelper.loadScaledImage(context, uri, 595.0f, intValue2), 0.0f, 0.0f, 595.0f, intValue2)));
                }
                // Reached only when every page was written.
                pdfCanvas.finish();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(bufferedOutputStream, th);
                }
            }
            // Closing the buffered stream also closes the file stream before the scanner reads the
            // file.
            CloseUtils.closeFinally(bufferedOutputStream, null);
            List<String> paths = CollectionsHelper.listOf(file.getAbsolutePath());
            Intrinsics.f("ctx", context);
            if (!paths.isEmpty()) {
                // Chunks of at most 200 paths; with only the one output path there is a single
                // scan call, with no completion callback.
                Iterator it2 = CollectionUtils.chunked((Iterable) paths, 200).iterator();
                while (it2.hasNext()) {
                    List<String> list = (List) it2.next();
                    MediaScannerConnection.scanFile(context.getApplicationContext(), (String[]) ((Collection) list).toArray(new String[0]), null, null);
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
