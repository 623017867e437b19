/*
 * A single shared extras object, built through s_2 with argument 1.
 */
package app.extras;

import L.s_2;

public final class EmptyCreationExtras extends s_2 {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras(1);

    public EmptyCreationExtras(int classId) {
        super(classId);
    }
}
