/*
 * Builds a storage-cleanup home screen from several live queries over the files table, the work
 * records of the unique work named "index", and StatFs figures for external storage, then hands
 * all of it to LazyListBuilder. HomeScreen works out two flags from the work records (whether work
 * is active, and the current phase), starts two keyed tasks, and caches a five-entry slice list
 * that sumSize fills from per-kind totals. StorageBar draws those slices as weighted row segments
 * plus a free-space spacer, and ActionTile and ContinueButton wrap click targets. Each composable
 * first computes change flags and takes the Q branch when they show no change and C() holds. It
 * finishes by setting d on the scope returned by v.
 */
package app.cleanup;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import C3.o6;
import r8.AndroidCompositionLocals_androidKt;

import app.files.dao.DbCallable;
import app.files.dao.FileDao;
import app.files.dao.FileQueryCallable;
import app.files.dao.KindAgg;
import com.ellerix.app.di.ServiceLocator;
import app.actions.ColorPalette;
import app.actions.CountItemsTask;
import app.actions.FileItemKt;
import app.actions.LazyListBuilder;
import app.actions.InitialScanTask;
import app.actions.PieSlice;
import app.actions.RouteLambda;
import app.actions.ScreenRestart;

import com.ellerix.app.data.AppDb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class StorageScreens {
    public static final void HomeScreen(O.n_2 composer, int changed) {
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-1820814864);
        // The body runs when changed is nonzero or C() returns false; otherwise only Q() is called in
        // the else branch, and none of the queries or effects below are built.
        if (changed != 0 || !composerImpl.C()) {
            Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b);
            S1.A_2 controller = (S1.A_2) composerImpl.m(FileItemKt.LocalController);
            AppDb db = ServiceLocator.database();
            FileDao countDao = db.fileDao();
            // Each query is wrapped in a FileQueryCallable with its own code (5 to 9) and passed
            // to V1.g_2.a with the files table name; the count states get 0 as their second
            // argument and the list states get emptyList.
            V1.u_2 countQuery = V1.u_2.a("SELECT COUNT(*) FROM files", 0);
            String[] countTables = {"files"};
            FileQueryCallable countCallable = new FileQueryCallable(countDao, countQuery, 5);
            O.b0_2 fileCount = O.s_2.u(V1.g_2.a(countDao.database, false, countTables, countCallable), 0, null, composerImpl, 2);
            FileDao mediaDao = db.fileDao();
            V1.u_2 mediaQuery = V1.u_2.a("SELECT COUNT(*) FROM files WHERE kind IN ('IMAGE','VIDEO')", 0);
            String[] mediaTables = {"files"};
            FileQueryCallable mediaCallable = new FileQueryCallable(mediaDao, mediaQuery, 6);
            O.b0_2 mediaCount = O.s_2.u(V1.g_2.a(mediaDao.database, false, mediaTables, mediaCallable), 0, null, composerImpl, 2);
            FileDao analyzedDao = db.fileDao();
            // Any nonzero analyzed value counts, and only IMAGE and VIDEO rows are considered;
            // this count feeds the 500-file batch key below and LazyListBuilder.
            V1.u_2 analyzedQuery = V1.u_2.a("SELECT COUNT(*) FROM files WHERE kind IN ('IMAGE','VIDEO') AND analyzed != 0", 0);
            String[] analyzedTables = {"files"};
            FileQueryCallable analyzedCallable = new FileQueryCallable(analyzedDao, analyzedQuery, 7);
            O.b0_2 analyzedCount = O.s_2.u(V1.g_2.a(analyzedDao.database, false, analyzedTables, analyzedCallable), 0, null, composerImpl, 2);
            FileDao totalsDao = db.fileDao();
            // Returns one KindAgg row per (kind, source) pair rather than per kind, so sumSize
            // later adds the total column of every row a filter accepts.
            V1.u_2 totalsQuery = V1.u_2.a("SELECT kind, source, SUM(size) AS total, COUNT(*) AS n FROM files GROUP BY kind, source",
                    0);
            String[] totalsTables = {"files"};
            FileQueryCallable totalsCallable = new FileQueryCallable(totalsDao, totalsQuery, 8);
            K4.j kindTotalsFlow = V1.g_2.a(totalsDao.database, false, totalsTables, totalsCallable);
            k4.u_2 emptyList = k4.u_2.j_2;
            O.Z0_2 kindTotals = O.s_2.u(kindTotalsFlow, emptyList, null, composerImpl, 2);
            FileDao foldersDao = db.fileDao();
            // Only the eight parents with the largest summed size come back, largest first; fewer
            // rows come back when fewer distinct parents exist.
            V1.u_2 foldersQuery = V1.u_2.a("SELECT parent, SUM(size) AS total, COUNT(*) AS n FROM files GROUP BY parent ORDER BY total DESC LIMIT 8",
                    0);
            String[] foldersTables = {"files"};
            FileQueryCallable foldersCallable = new FileQueryCallable(foldersDao, foldersQuery, 9);
            O.b0_2 topFolders = O.s_2.u(V1.g_2.a(foldersDao.database, false, foldersTables, foldersCallable), emptyList, null, composerImpl, 2);
            O.b0_2 progressState = O.s_2.v(ServiceLocator.appState().getResults(), composerImpl);
            O.b0_2 summaryState = O.s_2.v(ServiceLocator.appState().getScanning(), composerImpl);
            // Work infos of the unique work named "index"
            h2.t_2 workManager = h2.t_2.c(context);
            p2.r_2 workSpecDao = workManager.c.v();
            H4.b0_2 dispatcher = workManager.d.b;
            boolean enabled = true;
            V1.u_2 workQuery = V1.u_2.a("SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                    1);
            // Binds "index" to the single ? placeholder at index 1, so only specs registered under
            // that unique name are selected; the four table names and true are passed alongside to
            // V1.g_2.a.
            workQuery.z("index", 1);
            String[] workTables = {"WorkTag", "WorkProgress", "workspec", "workname"};
            DbCallable workCallable = new DbCallable(workSpecDao, 13, workQuery);
            K4.j workFlow = V1.g_2.a(workSpecDao.a, true, workTables, workCallable);
            K4.h_2 workInfos = K4.G_2.e(new p2.q_2(workFlow, 0));
            // A dispatcher holding an element under the key H4.A_2.k is rejected with
            // IllegalArgumentException; the message says the flow context cannot contain a job.
            if (dispatcher.f(H4.A_2.k) != null) {
                String message = ("Flow context cannot contain job in it. Had " + dispatcher).toString();
                throw new IllegalArgumentException(message);
            }
            // The flow is rewrapped only when the dispatcher differs from n4.j.j: an L4.v_2 goes
            // through L4.c_2.a with the context, and anything else is wrapped in a new L4.j.
            if (!dispatcher.equals(n4.j.j)) {
                if (workInfos instanceof L4.v_2) {
                    workInfos = L4.c_2.a((L4.v_2) workInfos, dispatcher, 0, null, 6);
                } else {
                    // The mask 0xc is 12, binary 1100. 12 & 2 is 0, so the dispatcher context is
                    // kept; 12 & 4 is 4, so capacity is -3; 12 & 8 is 8, so overflow is SUSPEND.
                    n4.i_2 flowContext = (0xc & 2) != 0 ? n4.j.j : dispatcher;
                    int capacity = (0xc & 4) != 0 ? -3 : 0;
                    J4.a_2 overflow = (0xc & 8) != 0 ? J4.a_2.SUSPEND : null;
                    workInfos = new L4.j(workInfos, flowContext, capacity, overflow);
                }
            }
            O.Z0_2 workInfoState = O.s_2.u(workInfos, emptyList, null, composerImpl, 2);
            Iterable workIterable = (Iterable) workInfoState.getValue();
            boolean isCollection = workIterable instanceof Collection;
            g2.E_2 running = g2.E_2.RUNNING;
            boolean workActive;
            // workActive becomes true at the first info whose state is RUNNING or ENQUEUED. An
            // empty collection skips the loop and leaves it false. Example: states [SUCCEEDED,
            // ENQUEUED] give true.
            search: {
                if (!isCollection || !((Collection) workIterable).isEmpty()) {
                    for (g2.F_2 info : (Iterable<g2.F_2>) workIterable) {
                        g2.E_2 state = info.b;
                        if (state != running && state != g2.E_2.ENQUEUED) {
                            continue;
                        }
                        workActive = true;
                        break search;
                    }
                }
                workActive = false;
            }
            // This scan accepts RUNNING only, so a list that holds only ENQUEUED entries leaves
            // runningInfo null. In that case phase is null even though workActive is true.
            Iterator infoIterator = ((Iterable) workInfoState.getValue()).iterator();
            Object candidate;
            do {
                if (!infoIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = infoIterator.next();
            } while (((g2.F_2) candidate).b != running);
            g2.F_2 runningInfo = (g2.F_2) candidate;
            g2.g_2 progressData;
            String phase;
            // phase is read from the progress data's "phase" entry and kept only when it is a
            // String; a missing entry, null progress or another type yields null.
            if (runningInfo != null && (progressData = runningInfo.e) != null) {
                Object phaseValue = progressData.getKeyValueMap().get("phase");
                phase = phaseValue instanceof String ? (String) phaseValue : null;
            } else {
                phase = null;
            }
            composerImpl.W(-2013896902);
            Object noticeSlot = composerImpl.L();
            O.W_2 empty = O.m_2.a;
            O.W_2 policy = O.W_2.n;
            // noticeState starts as null and counterState as 0. Each is created only when its slot
            // reads back as the empty marker, so later passes reuse the same state objects that
            // CountItemsTask and LazyListBuilder receive.
            if (noticeSlot == empty) {
                noticeSlot = O.s_2.K(null, policy);
                composerImpl.i0(noticeSlot);
            }
            O.b0_2 noticeState = (O.b0_2) noticeSlot;
            Object counterSlot = V0.f_2.e(composerImpl, false, -2013894709);
            if (counterSlot == empty) {
                counterSlot = O.s_2.K(0, policy);
                composerImpl.i0(counterSlot);
            }
            O.b0_2 counterState = (O.b0_2) counterSlot;
            composerImpl.t(false);
            // Restarts every 500 analyzed media files
            Integer analyzedBatch = ((Number) analyzedCount.getValue()).intValue() / 500;
            Boolean hasFiles = ((Number) fileCount.getValue()).intValue() > 0;
            composerImpl.W(-2013892113);
            boolean fileCountChanged = composerImpl.g(fileCount);
            Object batchEffect = composerImpl.L();
            // The task is rebuilt when g flags fileCount or the slot is empty, then passed with
            // the batch and hasFiles keys to O.s_2.e.
            if (fileCountChanged || batchEffect == empty) {
                batchEffect = new CountItemsTask(fileCount, noticeState, counterState, null);
                composerImpl.i0(batchEffect);
            }
            w4.e_2 batchBlock = (w4.e_2) batchEffect;
            composerImpl.t(false);
            O.s_2.e(analyzedBatch, hasFiles, batchBlock, composerImpl);
            // This is the same test as hasFiles: a positive count yields enabled, which is always
            // true here, and zero or a negative count yields false.
            Boolean hasAnyFiles = ((Number) fileCount.getValue()).intValue() <= 0 ? false : enabled;
            Boolean workRunning = workActive;
            composerImpl.W(-2013885694);
            // The three g results are joined with the non-short-circuit |, so all three states are
            // checked on every pass. Any flag rebuilds InitialScanTask, which is then keyed
            // on hasAnyFiles and workRunning.
            boolean keysChanged = composerImpl.g(fileCount) | composerImpl.g(progressState) | composerImpl.g(summaryState);
            Object saveEffect = composerImpl.L();
            if (keysChanged || saveEffect == empty) {
                saveEffect = new InitialScanTask(fileCount, progressState, summaryState, null);
                composerImpl.i0(saveEffect);
            }
            w4.e_2 saveBlock = (w4.e_2) saveEffect;
            composerImpl.t(false);
            O.s_2.e(hasAnyFiles, workRunning, saveBlock, composerImpl);
            composerImpl.W(-2013882480);
            Object statSlot = composerImpl.L();
            // StatFs is built once for the external storage directory and kept in the slot;
            // getTotalBytes and getAvailableBytes are still called on every pass.
            if (statSlot == empty) {
                statSlot = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                composerImpl.i0(statSlot);
            }
            StatFs fs = (StatFs) statSlot;
            composerImpl.t(false);
            long totalBytes = fs.getTotalBytes();
            long availableBytes = fs.getAvailableBytes();
            List totals = (List) kindTotals.getValue();
            composerImpl.W(-2013878644);
            boolean totalsChanged = composerImpl.g(totals);
            Object slicesSlot = composerImpl.L();
            // The slices are rebuilt only when g flags the totals list or the slot is empty, so
            // the four filtered sums are not recomputed on every pass.
            if (totalsChanged || slicesSlot == empty) {
                // Split the indexed size into categories; the rest goes to "other files"
                List currentTotals = (List) kindTotals.getValue();
                long cameraBytes = sumSize(currentTotals, RouteLambda.cameraFilter);
                long messagingBytes = sumSize(currentTotals, RouteLambda.messagingFilter);
                long videoBytes = sumSize(currentTotals, RouteLambda.videoFilter);
                long installerBytes = sumSize(currentTotals, RouteLambda.documentFilter);
                long allBytes = 0L;
                for (KindAgg agg : (List<KindAgg>) currentTotals) {
                    allBytes += agg.total;
                }
                // Example: totals summing to 10 GB with camera 3, messaging 2, video 1 and
                // installers 0.5 leave 3.5 GB for other files. A row accepted by two filters is
                // subtracted twice, which can make this difference negative; it passes through
                // A3.u3_2.b with 0L before becoming the last slice.
                long otherBytes = allBytes - cameraBytes - messagingBytes - videoBytes - installerBytes;
                long cameraColor = ColorPalette.colorBlue;
                PieSlice cameraSlice = new PieSlice("Câmera e prints", cameraBytes, cameraColor);
                long messagingColor = g0.A_2.c(4282360702L);
                PieSlice messagingSlice = new PieSlice("WhatsApp e Telegram", messagingBytes, messagingColor);
                long videoColor = ColorPalette.colorPink;
                PieSlice videoSlice = new PieSlice("Filmes e vídeos baixados", videoBytes, videoColor);
                long installerColor = g0.A_2.c(4284115852L);
                PieSlice installerSlice = new PieSlice("Instaladores e compactados", installerBytes, installerColor);
                // The array order is the order the slices keep in the list: camera, messaging,
                // video, installers, then other files last.
                PieSlice[] sliceArray = new PieSlice[5];
                sliceArray[0] = cameraSlice;
                sliceArray[1] = messagingSlice;
                sliceArray[2] = videoSlice;
                sliceArray[3] = installerSlice;
                long otherSize = A3.u3_2.b(otherBytes, 0L);
                long otherColor = g0.A_2.c(4290359971L);
                sliceArray[4] = new PieSlice("Outros arquivos", otherSize, otherColor);
                slicesSlot = k4.n_2.e(sliceArray);
                composerImpl.i0(slicesSlot);
            }
            List slices = (List) slicesSlot;
            composerImpl.t(false);
            androidx.compose.ui.Modifier fillMaxSize = r8.SizeKt.c;
            float padding = 16;
            // Applies 16 padding on all four sides. LazyListBuilder receives the count, progress,
            // summary, notice and counter states themselves rather than their values, plus the
            // computed flag, phase, slices and byte figures.
            x3.A2_2.a(fillMaxSize, null, new y.P_2(padding, padding, padding, padding), false, null, null, null, false,
                    new LazyListBuilder(workActive, slices, totalBytes, availableBytes, mediaCount, analyzedCount, phase, fileCount,
                    context, progressState, controller, summaryState, noticeState, counterState, topFolders), composerImpl, 390, 250);
        } else {
            composerImpl.Q();
        }
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(changed, 3));
        }
    }

    public static final void ActionTile(final k0.e_2 icon, final String label, final a0.o_2 modifier, final w4.a_2 onClick, O.n_2 composer, final int changed) {
        int dirty;
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-2055374755);
        // Each parameter owns a 3-bit field of changed (14, 112, 896, 7168). When the caller leaves a
        // field zero, g or i checks the argument and sets that field's high value (4, 32, 256,
        // 2048) or its low value (2, 16, 128, 1024).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onClick) ? 2048 : 1024;
        }
        // 5851 masks the low two bits of each field plus bit 0. The result equals 1170
        // (2+16+128+1024) only when all four checks returned false, and Q is then called if C()
        // also holds.
        if ((dirty & 5851) != 1170 || !composerImpl.C()) {
            a0.o_2 sized = androidx.compose.foundation.layout.c_2.c(modifier, 72);
            E.d_2 shape = ((M.b2_2) composerImpl.m(M.c2_2.a)).d;
            float padding = 4;
            // (dirty >> 9) & 14 moves onClick's field into the first-argument position, since onClick
            // is passed first: 2048 becomes 4 and 1024 becomes 2.
            M.t0_2.g(onClick, sized, false, shape, null, null, null, new y.P_2(padding, padding, padding, padding), null,
                    W.f_2.b(composerImpl, 281121483, new ActionTileContent(icon, 4, label)), composerImpl, (dirty >> 9) & 14 | 0x30c00000, 372);
        } else {
            composerImpl.Q();
        }
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ActionTileRestart(icon, label, modifier, onClick, changed));
        }
    }

    public static final void StorageBar(final List slices, final long total, O.n_2 composer, final int changed) {
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-22109399);
        a0.o_2 clipped = o6.a(androidx.compose.foundation.layout.c_2.c(r8.SizeKt.a, 14),
                E.e_2.a);
        long containerColor = ((M.k0_2) composerImpl.m(M.m0_2.a)).G;
        T3.b_2 rectangle = g0.A_2.a;
        a0.o_2 background = androidx.compose.foundation.a_2.b(clipped, containerColor, rectangle);
        composerImpl.W(693286680);
        s0.H_2 measurePolicy = y.W_2.a(y.j.a, a0.b_2.q, composerImpl);
        composerImpl.W(-1323940314);
        int compositeKey = composerImpl.P_3;
        O.n0_2 localMap = composerImpl.p();
        u0.n_2 nodeFactory = u0.i_2.b;
        W.a_2 skippableContent = s0.V_2.i(background);
        // When a is not an O.e_2, O.s_2.F() is called and throw null raises a
        // NullPointerException, so the row below is only emitted for that type.
        if (!(composerImpl.a instanceof O.e_2)) {
            O.s_2.F();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O_3) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.l0();
        }
        O.s_2.T(composerImpl, measurePolicy, u0.i_2.e);
        O.s_2.T(composerImpl, localMap, u0.i_2.d);
        u0.h_2 setCompositeKey = u0.i_2.f;
        if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), compositeKey)) {
            V0.f_2.r(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        V0.f_2.s(0, skippableContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
        y.X_2 row = y.X_2.a;
        composerImpl.W(-925508642);
        // Only slices with more than zero bytes get a segment; zero and negative slices are
        // dropped here.
        ArrayList visible = new ArrayList<>();
        for (Object item : slices) {
            if (((PieSlice) item).bytes > 0L) {
                visible.add(item);
            }
        }
        Iterator iterator = visible.iterator();
        a0.l_2 modifierCompanion;
        // One weighted segment per non-empty slice, at least 0.5% wide
        while (true) {
            boolean hasNext = iterator.hasNext();
            modifierCompanion = a0.l_2.b;
            if (!hasNext) {
                break;
            }
            PieSlice slice = (PieSlice) iterator.next();
            // The weight is the slice's share of total, passed with the bounds 0.005 and 1.0.
            // Example: 32e9 bytes out of 128e9 gives 0.25.
            y.o_2.a(androidx.compose.foundation.a_2.b(row.a(modifierCompanion, A3.u3_2.e((float) slice.bytes / total, 0.005F, 1.0F), true)
                    .j(r8.SizeKt.b), slice.color, rectangle), composerImpl, 0);
        }
        composerImpl.t(false);
        // used is summed over every slice, including the ones dropped above; the zero-byte ones
        // add nothing.
        long used = 0L;
        for (PieSlice slice : (Iterable<PieSlice>) slices) {
            used += slice.bytes;
        }
        // Example: 96e9 used of 128e9 leaves a 0.25 spacer. When used reaches total, or total is
        // zero (giving infinity or NaN), the value fails the 0.001 test and no spacer is drawn.
        float freeFraction = 1.0F - (float) used / total;
        composerImpl.W(-925501015);
        if (freeFraction > 0.001F) {
            x3.F_2.a(composerImpl, row.a(modifierCompanion, freeFraction, true));
        }
        V0.f_2.u(composerImpl, false, false, true, false);
        composerImpl.t(false);
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new StorageBarRestart(slices, total, changed));
        }
    }

    public static final void ContinueButton(final Function0 onClick, O.n_2 composer, final int changed) {
        int dirty;
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(835199692);
        // Uses the same field scheme as ActionTile with two fields: the constant label in 14 and
        // onClick in 112. 91 masks both, and 18 (2+16) means both checks returned false.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g("Continuar agora") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.C()) {
            // (dirty >> 3) & 14 shifts onClick's 32 or 16 down to 4 or 2 for the first-argument
            // position.
            M.t0_2.n(onClick, null, false, null, null, null, null, null, null, W.f_2.b(composerImpl, -885217617, new ContinueButtonContent()), composerImpl,
                    (dirty >> 3) & 14 | 0x30000000, 510);
        } else {
            composerImpl.Q();
        }
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ContinueButtonRestart(changed, 3, onClick));
        }
    }

    /**
     * Filters the rows by the predicate, then adds their total columns; an empty list or no
     * matches returns 0. The Boolean result is unboxed, so a null from the filter throws
     * NullPointerException.
     */
    public static final long sumSize(List totals, w4.c_2 filter) {
        ArrayList matching = new ArrayList<>();
        for (Object item : totals) {
            if ((Boolean) filter.j(item)) {
                matching.add(item);
            }
        }
        long sum = 0L;
        for (KindAgg agg : (ArrayList<KindAgg>) matching) {
            sum += agg.total;
        }
        return sum;
    }
}
