/*
 * Builds a no-argument action that sends one request object to the captured dispatcher. Each call
 * creates a fresh f.j and sets its a field by kind. Kind 1 uses g.b_2.a; kinds 0, 2 and every
 * other value use g.c_2.a. The result is always Unit.
 */
package app.actions;

import j4.Unit;

import x4.Lambda;

import w4.Function0;

public final class SortRequestAction extends Lambda implements Function0 {

    /**
     * Only 1 changes the request; 0, 2 and any other value produce the same request.
     */
    public final int kind;

    public final d.h_2 dispatcher;

    public SortRequestAction(d.h_2 dispatcher, int i) {
        super(0);
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                g.c_2 activityResultKind = g.c_2.a;
                // A new request is built on every call, so no request instance is shared between
                // dispatches.
                f.j request = new f.j();
                request.a = activityResultKind;
                this.dispatcher.a(request);
                break;
            case 1:
                g.b_2 activityResultKind2 = g.b_2.a;
                f.j request2 = new f.j();
                request2.a = activityResultKind2;
                this.dispatcher.a(request2);
                break;
            case 2:
                g.c_2 activityResultKind3 = g.c_2.a;
                f.j request3 = new f.j();
                request3.a = activityResultKind3;
                this.dispatcher.a(request3);
                break;
            default:
                g.c_2 activityResultKind4 = g.c_2.a;
                f.j request4 = new f.j();
                request4.a = activityResultKind4;
                this.dispatcher.a(request4);
                break;
        }
        return Unit.a;
    }
}
