/*
 * Fills a lazy column for a file screen, adding rows in a fixed order each time invoke runs: a
 * header, the entries block, an optional progress row, a loading row, an optional row for the
 * current FileEntry, a navigator row, then a section header with one row per FileRecord, and a
 * footer. Which optional rows appear is read from the state holders at call time, so a rerun after
 * their values change gives a different set of rows. All row lambdas are built from values
 * captured at construction.
 */
package app.actions;

import android.content.Context;

import app.common.RecordItemContent;
import app.files.dao.FileEntry;
import app.files.dao.FolderAgg;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single-argument function; invoke casts its argument to the list scope.
 */
public final class LazyListBuilder extends Lambda implements Function1 {
    public final boolean isExpanded;
    public final List entries;
    public final long minWidth;
    public final long maxWidth;
    /**
     * Read in invoke as an integer that must be positive for the progress row, and compared with
     * scrollOffsetState.
     */
    public final O.Z0_2 scrollIndexState;
    public final O.Z0_2 scrollOffsetState;
    public final String query;
    public final O.Z0_2 selectedState;
    public final Context context;
    public final O.Z0_2 loadingState;
    public final S1.A_2 navigator;
    public final O.Z0_2 flagState;
    public final O.b0_2 resultState;
    public final O.b0_2 selectionState;
    public final O.Z0_2 itemsState;

    /**
     * Every holder arrives as O.b0_2 and is stored under the O.Z0_2 field type, and invoke casts
     * the scroll, selected, loading and flag holders back before reading them.
     */
    public LazyListBuilder(boolean expanded, List list, long minWidth, long maxWidth, O.b0_2 scrollIndexState, O.b0_2 scrollOffsetState, String str, O.b0_2 selectedState, Context context, O.b0_2 loadingState, S1.A_2 navigator, O.b0_2 flagState, O.b0_2 resultState, O.b0_2 selectionState, O.b0_2 itemsState) {
        super(1);
        this.isExpanded = expanded;
        this.entries = list;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.scrollIndexState = scrollIndexState;
        this.scrollOffsetState = scrollOffsetState;
        this.query = str;
        this.selectedState = selectedState;
        this.context = context;
        this.loadingState = loadingState;
        this.navigator = navigator;
        this.flagState = flagState;
        this.resultState = resultState;
        this.selectionState = selectionState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object obj) {
        z.f_2 lazyListScope = (z.f_2) obj;
        x4.k_2.f("$this$LazyColumn", lazyListScope);
        z.f_2.d(lazyListScope, ToolbarItemHolder.firstToolbarItem);
        StorageBreakdownItem entriesContent = new StorageBreakdownItem(this.entries, this.minWidth, this.maxWidth);
        z.f_2.d(lazyListScope, new W.a_2(1571771067, entriesContent, true));
        // The progress row appears when expanded, or when scrollIndexState is positive and
        // scrollOffsetState is below it: index 3 with offset 1 adds it, while index 3 with offset
        // 3, or index 0, does not.
        if (this.isExpanded || (((Number) ((O.b0_2) this.scrollIndexState).getValue()).intValue() > 0 && ((Number) ((O.b0_2) this.scrollOffsetState).getValue()).intValue() < ((Number) ((O.b0_2) this.scrollIndexState).getValue()).intValue())) {
            ScanProgressItem progressContent = new ScanProgressItem(this.isExpanded, this.query, (O.b0_2) this.selectedState, (O.b0_2) this.scrollIndexState, (O.b0_2) this.scrollOffsetState, this.context);
            z.f_2.d(lazyListScope, new W.a_2(-458186529, progressContent, true));
        }
        CleanupListItemLambda loadingContent = new CleanupListItemLambda((O.b0_2) this.loadingState, this.navigator, (O.b0_2) this.flagState);
        z.f_2.d(lazyListScope, new W.a_2(-331689028, loadingContent, true));
        // A null value skips the entry row; otherwise the FileEntry is captured now, and the row
        // keeps it until invoke runs again.
        FileEntry fileEntry = (FileEntry) this.resultState.getValue();
        if (fileEntry != null) {
            CleanupListItemLambda entryContent = new CleanupListItemLambda(this.navigator, fileEntry, this.selectionState, 2);
            z.f_2.d(lazyListScope, new W.a_2(1999428917, entryContent, true));
        }
        OrganizerListLambda navigatorContent = new OrganizerListLambda(this.navigator, 2);
        z.f_2.d(lazyListScope, new W.a_2(2059818173, navigatorContent, true));
        O.Z0_2 stateHolder = this.itemsState;
        // An empty list adds neither the section header nor any record rows, but the footer below
        // is added in every case.
        if (!((Collection) (List) stateHolder.getValue()).isEmpty()) {
            z.f_2.d(lazyListScope, ToolbarItemHolder.secondToolbarItem);
            // One row per record, in list order, each built as RecordItemContent(6, record).
            for (FolderAgg fileRecord : (List<FolderAgg>) stateHolder.getValue()) {
                RecordItemContent recordContent = new RecordItemContent(6, fileRecord);
                z.f_2.d(lazyListScope, new W.a_2(135350066, recordContent, true));
            }
        }
        z.f_2.d(lazyListScope, ToolbarItemHolder.thirdToolbarItem);
        return Unit.INSTANCE;
    }
}
