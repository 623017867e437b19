package O;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Adapter for two library objects that R8 merged into one class O.W_2: the Composer.Empty marker (its class is the
 * package-private Composer$Companion$Empty$1; O.m_2.a) and StructuralEqualityPolicy (package-private too; n, i.e.
 * SnapshotStateKt.structuralEqualityPolicy()). The files hold both in variables of type W_2, so no real class can
 * stand for it. This interface is that type; its fields hold the real objects (set in O.m_2, see there), which the
 * files only compare with == and hand to mutableStateOf.
 */
public interface W_2 extends SnapshotMutationPolicy<Object> {
    /** SnapshotStateKt.structuralEqualityPolicy() */
    W_2 n = m_2.policy;
}
