/*
 * Builds a no-argument action that sends one request object to the captured launcher. Each call
 * creates a fresh f.j and sets its a field by case. Case 1 uses g.b_2.a; cases 0, 2 and every
 * other value use g.c_2.a. The result is always Unit.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PickMediaAction extends Lambda implements Function0 {

    /**
     * Only 1 changes the request; 0, 2 and any other value produce the same request.
     */
    public final int caseIndex;

    public final d.h_2 launcher;

    public PickMediaAction(d.h_2 launcher, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                g.c_2 mediaType = g.c_2.a;
                // A new request is built on every call, so no request instance is shared between
                // dispatches.
                f.j request = new f.j();
                request.a = mediaType;
                this.launcher.a(request);
                break;
            }
            case 1: {
                g.b_2 mediaType = g.b_2.a;
                f.j request = new f.j();
                request.a = mediaType;
                this.launcher.a(request);
                break;
            }
            case 2: {
                g.c_2 mediaType = g.c_2.a;
                f.j request = new f.j();
                request.a = mediaType;
                this.launcher.a(request);
                break;
            }
            default: {
                g.c_2 mediaType = g.c_2.a;
                f.j request = new f.j();
                request.a = mediaType;
                this.launcher.a(request);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
