/*
 * Wraps one w4.c_2 callback: l forwards each value to it, and a takes it out of Y.o_2.h.
 */
package app.actions;

public final class CallbackAdapter implements G3.d_2, Y.f_2 {

    public final w4.c_2 callback;

    public CallbackAdapter(x4.l_2 callback) {
        this.callback = (w4.c_2) callback;
    }

    // Removes the callback from the shared observer list.
    @Override
    public void a() {
        synchronized (Y.o_2.b) {
            // Y.o_2.h is reassigned to the result of k4.m_2.E while Y.o_2.b is held; Y.o_2.a()
            // runs after the lock is released.
            Y.o_2.h = k4.m_2.E((Iterable) Y.o_2.h, this.callback);
        }
        Y.o_2.a();
    }

    @Override
    public void l(Object value) {
        w4.c_2 callback = this.callback;
        x4.k_2.f("$tmp0", callback);
        callback.j(value);
    }
}
