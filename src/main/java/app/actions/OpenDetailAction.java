/*
 * Navigates to the detail route for one candidate when invoked, using "detail?path=" followed by
 * the path passed through encodeUriComponent. caseIndex 0 skips directories, and every other value
 * always navigates.
 */
package app.actions;

import app.trash.Candidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final Candidate item;
    public final S1.A_2 navigator;

    public OpenDetailAction(S1.A_2 navigator, Candidate candidate, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        this.item = candidate;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Directories do not open a detail screen
                if (!this.item.isDir) {
                    // Example: a file at /sdcard/a.txt gives the prefix followed by the encoded
                    // form of that path.
                    S1.A_2.j(this.navigator, "detail?path=".concat(FileItemKt.encodeUriComponent(this.item.path)), null, 6);
                }
                return Unit.INSTANCE;
            case 1:
                S1.A_2.j(this.navigator, "detail?path=".concat(FileItemKt.encodeUriComponent(this.item.path)), null, 6);
                return Unit.INSTANCE;
            default:
                S1.A_2.j(this.navigator, "detail?path=".concat(FileItemKt.encodeUriComponent(this.item.path)), null, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * This two-argument form always sets caseIndex 0, so its instances never open a directory.
     */
    public OpenDetailAction(Candidate candidate, S1.A_2 navigator) {
        super(0);
        this.caseIndex = 0;
        this.item = candidate;
        this.navigator = navigator;
    }
}
