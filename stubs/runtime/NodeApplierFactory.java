package runtime;

import androidx.compose.runtime.Composer;

/**
 * Adapter for androidx.compose.runtime.SkippableUpdater under the invented name runtime.NodeApplierFactory: the same
 * as O.E0_2 (new NodeApplierFactory(composer) is the inline class's private box constructor), which it extends.
 */
public class NodeApplierFactory extends O.E0_2 {
    public NodeApplierFactory(Composer composer) {
        super(composer);
    }
}
