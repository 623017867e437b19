/*
 * Fills a lazy column for a file screen, adding rows in a fixed order each time invoke runs: a
 * header, the slices block, an optional progress row, a loading row, an optional row for the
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
    public final boolean scanning;
    public final List slices;
    public final long totalBytes;
    public final long freeBytes;
    /**
     * Read in invoke as an integer that must be positive for the progress row, and compared with
     * doneCount.
     */
    public final O.Z0_2 totalCount;
    public final O.Z0_2 doneCount;
    public final String mode;
    public final O.Z0_2 foundCount;
    public final Context context;
    public final O.Z0_2 groupsState;
    public final S1.A_2 navigator;
    public final O.Z0_2 scanningState;
    public final O.b0_2 dailyPhotoState;
    public final O.b0_2 onThisDayTotalState;
    public final O.Z0_2 topFoldersState;

    /**
     * Every holder arrives as O.b0_2 and is stored under the O.Z0_2 field type, and invoke casts
     * the count, groups and scanning holders back before reading them.
     */
    public LazyListBuilder(boolean scanning, List slices, long totalBytes, long freeBytes, O.b0_2 totalCount, O.b0_2 doneCount, String mode, O.b0_2 foundCount, Context context, O.b0_2 groupsState, S1.A_2 navigator, O.b0_2 scanningState, O.b0_2 dailyPhotoState, O.b0_2 onThisDayTotalState, O.b0_2 topFoldersState) {
        super(1);
        this.scanning = scanning;
        this.slices = slices;
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
        this.totalCount = totalCount;
        this.doneCount = doneCount;
        this.mode = mode;
        this.foundCount = foundCount;
        this.context = context;
        this.groupsState = groupsState;
        this.navigator = navigator;
        this.scanningState = scanningState;
        this.dailyPhotoState = dailyPhotoState;
        this.onThisDayTotalState = onThisDayTotalState;
        this.topFoldersState = topFoldersState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        z.f_2 lazyListScope = (z.f_2) scopeArg;
        x4.k_2.f("$this$LazyColumn", lazyListScope);
        z.f_2.d(lazyListScope, StorageListItems.headerItem);
        StorageBreakdownItem breakdownContent = new StorageBreakdownItem(this.slices, this.totalBytes, this.freeBytes);
        z.f_2.d(lazyListScope, new W.a_2(1571771067, breakdownContent, true));
        // The progress row appears while scanning, or when totalCount is positive and
        // doneCount is below it: total 3 with done 1 adds it, while total 3 with done
        // 3, or total 0, does not.
        if (this.scanning || (((Number) ((O.b0_2) this.totalCount).getValue()).intValue() > 0 && ((Number) ((O.b0_2) this.doneCount).getValue()).intValue() < ((Number) ((O.b0_2) this.totalCount).getValue()).intValue())) {
            ScanProgressItem progressContent = new ScanProgressItem(this.scanning, this.mode, (O.b0_2) this.foundCount, (O.b0_2) this.totalCount, (O.b0_2) this.doneCount, this.context);
            z.f_2.d(lazyListScope, new W.a_2(-458186529, progressContent, true));
        }
        CleanupListItemLambda suggestionsContent = new CleanupListItemLambda((O.b0_2) this.groupsState, this.navigator, (O.b0_2) this.scanningState);
        z.f_2.d(lazyListScope, new W.a_2(-331689028, suggestionsContent, true));
        // A null value skips the entry row; otherwise the FileEntry is captured now, and the row
        // keeps it until invoke runs again.
        FileEntry fileEntry = (FileEntry) this.dailyPhotoState.getValue();
        if (fileEntry != null) {
            CleanupListItemLambda memoriesContent = new CleanupListItemLambda(this.navigator, fileEntry, this.onThisDayTotalState, 2);
            z.f_2.d(lazyListScope, new W.a_2(1999428917, memoriesContent, true));
        }
        OrganizerListLambda shortcutsContent = new OrganizerListLambda(this.navigator, 2);
        z.f_2.d(lazyListScope, new W.a_2(2059818173, shortcutsContent, true));
        O.Z0_2 topFoldersState = this.topFoldersState;
        // An empty list adds neither the section header nor any record rows, but the footer below
        // is added in every case.
        if (!((Collection) (List) topFoldersState.getValue()).isEmpty()) {
            z.f_2.d(lazyListScope, StorageListItems.topFoldersTitleItem);
            // One row per record, in list order, each built as RecordItemContent(6, record).
            for (FolderAgg row : (List<FolderAgg>) topFoldersState.getValue()) {
                RecordItemContent recordContent = new RecordItemContent(6, row);
                z.f_2.d(lazyListScope, new W.a_2(135350066, recordContent, true));
            }
        }
        z.f_2.d(lazyListScope, StorageListItems.spacerItem);
        return Unit.INSTANCE;
    }
}
