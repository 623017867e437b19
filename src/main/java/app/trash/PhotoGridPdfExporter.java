/*
 * Coroutine body that writes the given photo URIs into a new PDF file, hands that file to the
 * media scanner and returns the File. In grid mode all photos share one page in equal cells;
 * otherwise each photo gets its own page filled to the margins. The stream is closed on both
 * success and failure, and any throwable, checked or not, reaches the caller of invokeSuspend.
 */
package app.trash;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoGridPdfExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean grid;
    public final List photos;

    public PhotoGridPdfExporter(Context context, boolean grid, List photos, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.grid = grid;
        this.photos = photos;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoGridPdfExporter(this.context, this.grid, this.photos, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body at once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoGridPdfExporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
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
                    // margins is the 24-unit margin taken from both sides; cellWidth and cellHeight
                    // are what is left after margins and 12-unit gaps. For 5 photos: cellWidth = (595 - 48
                    // - 12) / 2 = 267.5 and cellHeight = (842 - 48 - 24) / 3 ≈ 256.7.
                    float margins = 2 * 24.0f;
                    float cellWidth = (595.0f - margins - (columns - 1) * 12.0f) / columns;
                    float cellHeight = (842.0f - margins - (rows - 1) * 12.0f) / rows;

                    List photos = this.photos;
                    ArrayList placed = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
                    Iterator it = photos.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object photo = it.next();
                        int nextIndex = index + 1;
                        // Stops the index from wrapping negative on a list longer than
                        // Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Photo index sits in column index % columns and row index / columns; with the numbers
                        // above, index = 3 lands at x = 279.5 + 24 = 303.5 and y ≈ 268.7 + 24 = 292.7.
                        placed.add(ImageHelper.fitBitmapInBox(this.context, (Uri) photo, (cellWidth + 12.0f) * (index % columns) + 24.0f, (cellHeight + 12.0f) * (index / columns) + 24.0f, cellWidth, cellHeight));
                        index = nextIndex;
                    }
                    // Every placed image goes onto this single page.
                    pdfCanvas.writePage(842.0f, placed);
                } else {
                    for (Uri uri : (List<Uri>) this.photos) {
                        float margins = 2 * 24.0f;
                        // Each photo gets a 547 by 794 box at (24, 24) on its own page.
                        pdfCanvas.writePage(842.0f, CollectionsKt.listOf(ImageHelper.fitBitmapInBox(this.context, uri, 24.0f, 24.0f, 595.0f - margins, 842.0f - margins)));
                    }
                }
                // Reached only on the success path; on a throwable the stream is closed with it
                // and the throwable is rethrown.
                pdfCanvas.finish();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedOutputStream, th);
                }
            }
            // Closing the buffered stream also closes the file stream, so the file is complete
            // before its path goes to the scanner.
            CloseableKt.closeFinally(bufferedOutputStream, null);
            List<String> paths = CollectionsKt.listOf(file.getAbsolutePath());
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "ctx");
            if (!paths.isEmpty()) {
                // Paths go in chunks of at most 200; the list here only holds the single output
                // path, so there is one scan call.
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
