package p2;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Adapter for androidx.work.impl.model.WorkSpecDao_Impl under the name p2.r_2, as read by DbCallable's
 * copy of a generated query: field a = the private __db (the WorkDatabase itself), b(map) and a(map)
 * = the private __fetchRelationshipWorkTagAsjavaLangString and
 * __fetchRelationshipWorkProgressAsandroidxWorkData, called on the real dao by reflection, as no
 * public member does their job.
 */
public final class r_2 {
    public final V1.s_2 a;
    private final WorkSpecDao dao;

    public r_2(WorkDatabase database) {
        this.a = (V1.s_2) (RoomDatabase) database;
        this.dao = database.workSpecDao();
    }

    public void b(HashMap tags) {
        fetch("__fetchRelationshipWorkTagAsjavaLangString", tags);
    }

    public void a(HashMap progress) {
        fetch("__fetchRelationshipWorkProgressAsandroidxWorkData", progress);
    }

    private void fetch(String name, HashMap map) {
        try {
            Method method = dao.getClass().getDeclaredMethod(name, HashMap.class);
            method.setAccessible(true);
            method.invoke(dao, map);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
