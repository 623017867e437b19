/*
 * Builds a no-argument action that reads one state holder and passes its value on with a context.
 * The argument order of the constructor selects the variant: context first gives 0, state holder
 * first gives 1. Variant 0 passes the stored string to FileViewerScreens.g with the label "Texto".
 * Variant 1 passes the stored file's absolute path to FileItemKt.j and does nothing when the file
 * is null.
 */
package app.actions;

import C3.FileViewerScreens;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CopyOrShareAction extends Lambda implements Function0 {
    /**
     * Set only by the constructors: 0 for the string path, 1 for the file path.
     */
    public final int variant;
    public final Context context;
    public final O.Z0_2 value;

    public CopyOrShareAction(O.b0_2 state, Context context) {
        super(0);
        this.variant = 1;
        this.value = state;
        this.context = context;
    }

    public CopyOrShareAction(Context context, O.b0_2 state) {
        super(0);
        this.variant = 0;
        this.context = context;
        this.value = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        O.Z0_2 state = this.value;
        switch (this.variant) {
            case 0:
                String text = (String) state.getValue();
                Intrinsics.checkNotNull(text);
                FileViewerScreens.g(this.context, "Texto", text);
                return unit;
            default:
                File file = (File) state.getValue();
                // A null file ends the call quietly and still returns Unit.
                if (file != null) {
                    String path = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    FileItemKt.j(this.context, path);
                }
                return unit;
        }
    }
}
