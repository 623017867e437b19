/*
 * Runs a suspend block that starts the launcher with a request for g.c_2.a, but only while no
 * photo URI is held. create makes a fresh instance with the same launcher and photoUri for each
 * run. invoke builds one through create and runs its invokeSuspend with unit.
 */
package app.actions;

import android.net.Uri;

public final class PhotoPickerCoroutine extends p4.i_2 implements w4.e_2 {
    public final d.h_2 $launcher;
    public final O.b0_2 $photoUri;

    public PhotoPickerCoroutine(d.h_2 launcher, O.b0_2 photoUri, n4.d_2 continuation) {
        super(2, continuation);
        this.$launcher = launcher;
        this.$photoUri = photoUri;
    }

    @Override
    public final n4.d_2 create(Object value, n4.d_2 continuation) {
        return new PhotoPickerCoroutine(this.$launcher, this.$photoUri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoPickerCoroutine) create((H4.D_2) scope, (n4.d_2) continuation)).invokeSuspend(j4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C3.e7.b(result);
        // Open the picker only while no photo has been chosen
        if (((Uri) this.$photoUri.getValue()) == null) {
            g.c_2 mediaType = g.c_2.a;
            f.j request = new f.j();
            request.a = mediaType;
            // When photoUri already holds a Uri, the block returns unit without launching
            // anything.
            this.$launcher.a(request);
        }
        return j4.n_2.a;
    }
}
