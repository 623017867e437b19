/*
 * Coroutine body that writes the given photo URIs into a new PDF file, hands that file to the
 * media scanner and returns the File. In grid mode all photos share one page in equal cells;
 * otherwise each photo gets its own page filled to the margins. The stream is closed on both
 * success and failure, and any throwable, checked or not, reaches the caller of invokeSuspend.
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import scope.CoroutineScope;
import core.Unit;
import collections.CollectionIndex;
import collections.CollectionUtils;
import collections.CollectionsKt;
import coroutines.Continuation;
import suspend.SuspendLambda;
import functions.Function2;
import io.CloseUtils;
import internal.Intrinsics;

public final class PhotoGridPdfExporter extends SuspendLambda implements Function2 {
    public final Context context;
    public final boolean grid;
    public final List photos;

    public PhotoGridPdfExporter(Context context, boolean grid, List list, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.grid = grid;
        this.photos = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoGridPdfExporter(this.context, this.grid, this.photos, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoGridPdfExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            File file = ImageHelper.createPdfFile("Fotos");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            try {
                PdfCanvas pdfCanvas = new PdfCanvas(bufferedOutputStream);
                if (this.grid) {
                    // Lays all photos out on one A4 page: 1 column up to 3 photos, 2 up to 8, else 3
                    int size = this.photos.size();
                    int columns = 3;
                    if (size <= 3) {
                        columns = 1;
                    } else if (size <= 8) {
                        columns = 2;
                    }
                    // Ceiling division: 5 photos in 2 columns give (5 + 1) / 2 = 3 rows.
                    int rows = (size + columns - 1) / columns;
                    // f5 is the 24-unit margin taken from both sides; f and f2 are the cell width
                    // and height left after margins and 12-unit gaps. For 5 photos: f = (595 - 48
                    // - 12) / 2 = 267.5 and f2 = (842 - 48 - 24) / 3 ≈ 256.7.
                    float f5 = 2 * 24.0f;
                    float f = (595.0f - f5 - (columns - 1) * 12.0f) / columns;
                    float f2 = (842.0f - f5 - (rows - 1) * 12.0f) / rows;

                    List list = this.photos;
                    ArrayList arrayList = new ArrayList(CollectionsKt.j(list, 10));
                    Iterator it2 = list.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        Object photo = it2.next();
                        int i2 = i + 1;
                        // Stops the index from wrapping negative on a list longer than
                        // Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionIndex.throwIndexOverflow();
                            throw null;
                        }
                        // Photo i sits in column i % columns and row i / columns; with the numbers
                        // above, i = 3 lands at x = 279.5 + 24 = 303.5 and y ≈ 268.7 + 24 = 292.7.
                        arrayList.add(ImageHelper.fitBitmapInBox(this.context, (Uri) photo, (f + 12.0f) * (i % columns) + 24.0f, (f2 + 12.0f) * (i / columns) + 24.0f, f, f2));
                        i = i2;
                    }
                    // Every placed image goes onto this single page.
                    pdfCanvas.writePage(842.0f, arrayList);
                } else {
                    for (Uri uri : (List<Uri>) this.photos) {
                        float f3 = 2 * 24.0f;
                        // Each photo gets a 547 by 794 box at (24, 24) on its own page.
                        pdfCanvas.writePage(842.0f, CollectionsHelper.listOf(ImageHelper.fitBitmapInBox(this.context, uri, 24.0f, 24.0f, 595.0f - f3, 842.0f - f3)));
                    }
                }
                // Reached only on the success path; on a throwable the stream is closed with it
                // and the throwable is rethrown.
                pdfCanvas.finish();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(bufferedOutputStream, th);
                }
            }
            // Closing the buffered stream also closes the file stream, so the file is complete
            // before its path goes to the scanner.
            CloseUtils.closeFinally(bufferedOutputStream, null);
            List<String> paths = CollectionsHelper.listOf(file.getAbsolutePath());
            Context context = this.context;
            Intrinsics.f("ctx", context);
            if (!paths.isEmpty()) {
                // Paths go in chunks of at most 200; the list here only holds the single output
                // path, so there is one scan call.
                Iterator it3 = CollectionUtils.chunked((Iterable) paths, 200).iterator();
                while (it3.hasNext()) {
                    List<String> list2 = (List) it3.next();
                    MediaScannerConnection.scanFile(context.getApplicationContext(), (String[]) ((Collection) list2).toArray(new String[0]), null, null);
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
