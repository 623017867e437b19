package r8;

import androidx.compose.runtime.ComposerImpl;

/**
 * Adapter for O.r_2.t(isNode): the files call ComposerImpl's private end(boolean) as R8 left it; end(false) is what
 * endReplaceableGroup does and end(true) what endNode does. The map's redirect line under O.r_2 sends the calls here.
 */
public final class ComposerEnds {
    private ComposerEnds() {
    }

    public static void end(ComposerImpl composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
