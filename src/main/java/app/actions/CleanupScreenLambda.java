/*
 * Two composition bodies share this class, selected by caseIndex and fed by six untyped captured
 * objects whose meaning changes with the case. Case 0 lays out a row with spacing 4 and two
 * M.t0_2.n children: one gets a CopyOrShareAction built from a toggle state and a context, the
 * other a D1.c_2 built from a scope, view model, messages and settings. Every other value draws
 * the content for one state inside an animated transition. That branch keeps the content
 * transform, the exit transition, the child data and the dispose callback in composer slots across
 * passes.
 */
package app.actions;

import app.viewmodel.VaultViewModel;

import M.l2_2;

import android.content.Context;

public final class CleanupScreenLambda extends x4.l_2 implements w4.e_2 {
    /**
     * 0 selects the row layout. Every other value selects the animated content body.
     */
    public final int caseIndex;
    /**
     * In case 0 this is the toggle state; in
     * the other case it is the transition whose states are compared.
     */
    public final Object $first;
    /**
     * Case 0: the Context for CopyOrShareAction. Other case: the state this content stands for,
     * compared against the transition's current and target states.
     */
    public final Object $second;
    /**
     * Case 0: the scope. Other case: the function that produces the content transform.
     */
    public final Object $third;
    /**
     * Case 0: the VaultViewModel. Other case: the content scope given to the transform function.
     */
    public final Object $fourth;
    /**
     * Case 0: the l2_2 messages. Other case: the Y.t_2 state holder.
     */
    public final Object $fifth;
    /**
     * Case 0: the settings state. Other case: the W.a_2 content body.
     */
    public final Object $sixth;

    public CleanupScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        this.$sixth = sixth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j4.n_2 unit = j4.n_2.a;
        // These locals alias the fields so that each case can cast them to its own types.
        Object sixth = this.$sixth;
        Object fifth = this.$fifth;
        a0.l_2 modifierCompanion = a0.l_2.b;
        Object fourth = this.$fourth;
        Object third = this.$third;
        Object first = this.$first;
        switch (caseIndex) {
            case 0:
                {
                    O.n_2 rowComposer = (O.n_2) composerArg;
                    // When the changed bits masked with 11 equal 2 and C() is true, the body is
                    // skipped after Q(). Any other combination runs it.
                    if ((((Number) changedArg).intValue() & 11) == 2 && ((O.r_2) rowComposer).C()) {
                        ((O.r_2) rowComposer).Q();
                        return unit;
                    }
                    y.e_2 arrangement = y.j.a;
                    y.g_2 spacing = new y.g_2(4);
                    O.r_2 composer = (O.r_2) rowComposer;
                    composer.W(693286680);
                    s0.H_2 rowPolicy = y.W_2.a(spacing, a0.b_2.q, composer);
                    composer.W(-1323940314);
                    int compositeKey = composer.P_3;
                    O.n0_2 localMap = composer.p();
                    u0.j.i.getClass();
                    u0.n_2 nodeConstructor = u0.i_2.b;
                    W.a_2 materializer = s0.V_2.i(modifierCompanion);
                    // The applier must be an O.e_2. If it is not, O.s_2.F() is called, and if that
                    // returns, throw null raises a NullPointerException.
                    if (!(composer.a instanceof O.e_2)) {
                        O.s_2.F();
                        throw null;
                    }
                    composer.Z();
                    // When O_3 is true, a node is created with nodeConstructor. Otherwise l0() is
                    // called instead.
                    if (composer.O_3) {
                        composer.o(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    // Writes the row policy and the composition local map into the node through
                    // the setters u0.i_2.e and u0.i_2.d.
                    O.s_2.T(composer, rowPolicy, u0.i_2.e);
                    O.s_2.T(composer, localMap, u0.i_2.d);
                    u0.h_2 setCompositeKey = u0.i_2.f;
                    // The key setter runs when a node is being inserted or when the stored value
                    // differs from compositeKey. An unchanged key is not written again.
                    if (composer.O_3 || !x4.k_2.a(composer.L(), compositeKey)) {
                        V0.f_2.r(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    materializer.invoke(new O.E0_2(composer), composer, Integer.valueOf(0));
                    composer.W(2058660585);
                    Context context = (Context) this.$second;
                    O.b0_2 toggleState = (O.b0_2) first;
                    // The first child captures toggleState and context in a CopyOrShareAction and
                    // uses ComposableSingletons4.lambda3 as its content.
                    M.t0_2.n(new CopyOrShareAction(toggleState, context), null, false, null, null, null, null, null, null, ComposableSingletons4.lambda3, composer, 805306368, 510);
                    VaultViewModel viewModel = (VaultViewModel) fourth;
                    M4.e_2 scope = (M4.e_2) third;
                    l2_2 messages = (l2_2) fifth;
                    O.b0_2 settings = (O.b0_2) sixth;
                    // The second child passes scope, view model, messages and settings to D1.c_2
                    // with selector 4, and uses ComposableSingletons4.lambda4 as its content.
                    M.t0_2.n(new D1.c_2(scope, viewModel, messages, settings, 4), null, false, null, null, null, null, null, null, ComposableSingletons4.lambda4, composer, 805306368, 510);
                    V0.f_2.u(composer, false, true, false, false);
                    return unit;
                }
            default:
                {
                    O.n_2 contentComposer = (O.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 11) == 2 && ((O.r_2) contentComposer).C()) {
                        ((O.r_2) contentComposer).Q();
                        return unit;
                    }
                    // Content slot of an animated container for one target state.
                    O.r_2 composer = (O.r_2) contentComposer;
                    // The content transform is computed once by applying transitionSpec to
                    // contentScope, then stored. Later passes read it back because the slot no
                    // longer holds the empty marker.
                    composer.W(-492369756);
                    Object rememberedTransform = composer.L();
                    O.W_2 emptyMarker = O.m_2.a;
                    w4.c_2 transitionSpec = (w4.c_2) third;
                    s.i_2 contentScope = (s.i_2) fourth;
                    if (rememberedTransform == emptyMarker) {
                        rememberedTransform = (s.s_2) transitionSpec.j(contentScope);
                        composer.i0(rememberedTransform);
                    }
                    composer.t(false);
                    s.s_2 contentTransform = (s.s_2) rememberedTransform;
                    t.g0_2 transition = (t.g0_2) first;
                    Object currentState = transition.c().c();
                    Object contentState = this.$second;
                    // same is true when the transition's current state equals this content's
                    // state. It keys the exit slot, so the exit is recomputed whenever that
                    // equality flips.
                    Boolean same = x4.k_2.a(currentState, contentState);
                    composer.W(1157296644);
                    boolean sameChanged = composer.g(same);
                    Object rememberedExit = composer.L();
                    if (sameChanged || rememberedExit == emptyMarker) {
                        // Content that matches the current state gets s.C_2.b as its exit.
                        // Otherwise the exit part b of a freshly computed transform is used.
                        // Example: current state X with content X takes s.C_2.b; current X with
                        // content Y takes the spec's exit.
                        rememberedExit = x4.k_2.a(transition.c().c(), contentState) ? s.C_2.b : ((s.s_2) transitionSpec.j(contentScope)).b;
                        composer.i0(rememberedExit);
                    }
                    composer.t(false);
                    s.C_2 exitTransition = (s.C_2) rememberedExit;
                    composer.W(-492369756);
                    Object rememberedChild = composer.L();
                    O.j0_2 targetState = transition.c;
                    // childData is created only once, with b set from whether this content is the
                    // target state.
                    if (rememberedChild == emptyMarker) {
                        boolean isTarget = x4.k_2.a(contentState, targetState.getValue());
                        s.g_2 newChildData = new s.g_2();
                        rememberedChild = newChildData;
                        newChildData.b = isTarget;
                        composer.i0(rememberedChild);
                    }
                    composer.t(false);
                    s.g_2 childData = (s.g_2) rememberedChild;
                    s.B_2 enterTransition = contentTransform.a;
                    a0.o_2 layoutModifier = androidx.compose.ui.layout.a_2.b(modifierCompanion, new F.G0_2(9, contentTransform));
                    // b is refreshed on every pass, so the remembered object follows later changes
                    // of the target state.
                    childData.b = x4.k_2.a(contentState, targetState.getValue());
                    a0.o_2 childModifier = layoutModifier.j(childData);
                    A.l_2 visible = new A.l_2(2, contentState);
                    composer.W(841088387);
                    boolean exitChanged = composer.g(exitTransition);
                    Object rememberedDispose = composer.L();
                    // The dispose callback is rebuilt only when the exit transition changes or the
                    // slot is empty. It wraps the current exit in A.m_2.
                    if (exitChanged || rememberedDispose == emptyMarker) {
                        rememberedDispose = new A.m_2(17, exitTransition);
                        composer.i0(rememberedDispose);
                    }
                    w4.e_2 shouldDispose = (w4.e_2) rememberedDispose;
                    composer.t(false);
                    W.a_2 content = (W.a_2) sixth;
                    Y.t_2 stateHolder = (Y.t_2) fifth;
                    // Wraps scope, this state, the state holder and the body in B.x_2 so the
                    // animated container can call it as item content.
                    W.a_2 itemContent = W.f_2.b(composer, -616195562, new B.x_2(contentScope, contentState, stateHolder, content, 4));
                    // The enter transition comes from the remembered transform. The exit uses
                    // exitTransition, which may be the replaced value chosen above.
                    androidx.compose.animation.a_2.a(transition, visible, childModifier, enterTransition, exitTransition, shouldDispose, itemContent, composer, 12582912);
                    return unit;
                }
        }
    }
}
