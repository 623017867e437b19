package s;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

/**
 * Adapter for androidx.compose.animation.AnimatedContentTransitionScopeImpl.ChildData under the name s.g_2: the files
 * build it with new g_2() and write its field b (isTarget), while the real class takes isTarget in its constructor
 * and keeps it in a private state behind setTarget, so the map can't say it. As a modifier this class hands the real
 * ChildData, with b written into it, to the layout that reads the parent data.
 */
public final class g_2 implements ParentDataModifier {
    /** isTarget */
    public boolean b;
    private final AnimatedContentTransitionScopeImpl.ChildData data = new AnimatedContentTransitionScopeImpl.ChildData(false);

    public g_2() {
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        data.setTarget(b);
        return data;
    }
}
