package storage;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Adapter for androidx.room.CoroutinesRoom under the name storage.CoroutineRoom: R8 dropped the
 * constant inTransaction = false of execute(db, inTransaction, signal, callable, continuation), so
 * the map can't say it.
 */
public final class CoroutineRoom {
    private CoroutineRoom() {
    }

    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
