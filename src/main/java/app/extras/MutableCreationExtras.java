/*
 * Extras that start as a copy of another extras object's map. The int constructor ignores its
 * argument and copies from the shared empty instance.
 */
package app.extras;

import L.s_2;

import x4.k_2;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends s_2 {
    public MutableCreationExtras(int unused) {
        this(EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(s_2 initialExtras) {
        super(1);
        k_2.f("initialExtras", initialExtras);
        ((LinkedHashMap) j_2).putAll((LinkedHashMap) initialExtras.j_2);
    }
}
