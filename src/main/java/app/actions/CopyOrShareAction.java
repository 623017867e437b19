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

import x4.Intrinsics;
import x4.Lambda;

import w4.Function0;

import j4.Unit;

public final class CopyOrShareAction extends Lambda implements Function0 {
    /**
     * Set only by the constructors: 0 for the string path, 1 for the file path.
     */
    public final int variant;
    public final Context context;
    public final O.Z0_2 value;

    public CopyOrShareAction(O.b0_2 stateHolder, Context context) {
        super(0);
        this.variant = 1;
        this.value = stateHolder;
        this.context = context;
    }

    public CopyOrShareAction(Context context, O.b0_2 stateHolder) {
        super(0);
        this.variant = 0;
        this.context = context;
        this.value = stateHolder;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.a;
        int i = this.variant;
        O.Z0_2 stateHolder = this.value;
        switch (i) {
            case 0:
                String str = (String) stateHolder.getValue();
                Intrinsics.c(str);
                FileViewerScreens.g(this.context, "Texto", str);
                return unit;
            default:
                File file = (File) stateHolder.getValue();
                // A null file ends the call quietly and still returns Unit.
                if (file != null) {
                    String path = file.getAbsolutePath();
                    Intrinsics.e("getAbsolutePath(...)", path);
                    FileItemKt.j(this.context, path);
                }
                return unit;
        }
    }
}
