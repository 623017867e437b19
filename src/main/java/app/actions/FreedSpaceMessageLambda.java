/*
 * Builds one text line that states the space to be freed, using DateFormatter.formatSize on the
 * captured byte count, followed by a note that everything stays restorable for 30 days. The text
 * is passed with the composer to c3_2.b.
 */
package app.actions;

import com.ellerix.app.util.DateFormatter;

import M.c3_2;


public final class FreedSpaceMessageLambda extends x4.l_2 implements w4.e_2 {
    public final long $freedSpace;

    public FreedSpaceMessageLambda(long freedSpace) {
        super(2);
        this.$freedSpace = freedSpace;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.n_2 composer = (O.n_2) composerArg;
        // The body runs unless the changed bits masked with 11 equal 2 and C() returns true. In
        // that case only Q() is called.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((O.r_2) composer).C()) {
            String message = A3.P_2.o("Libera ", DateFormatter.formatSize(this.$freedSpace), ". Você pode restaurar tudo por 30 dias na lixeira do Ellerix.");
            c3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((O.r_2) composer).Q();
        }
        return j4.n_2.a;
    }
}
