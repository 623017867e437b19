package L;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

/**
 * Adapter for androidx.lifecycle.viewmodel.CreationExtras under the name L.s_2, the base of the
 * copied app.extras classes: its constructor takes an R8 class-merge id, j_2 = the internal map
 * (getMap$lifecycle_viewmodel_release()), and get(key) reads that map (as MutableCreationExtras
 * does; the empty extras' map is empty).
 */
public abstract class s_2 extends CreationExtras {
    public final Map j_2;

    public s_2(int classId) {
        this.j_2 = getMap$lifecycle_viewmodel_release();
    }

    @Override
    public Object get(CreationExtras.Key key) {
        return j_2.get(key);
    }
}
