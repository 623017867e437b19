/*
 * Dispatches on caseIndex to one of many small UI actions. Each action reads the two captured
 * values with the casts that belong to that case. The primary constructor stores both captures and
 * the case number, and the secondary constructor fixes case 20. Each invoke call runs only the
 * branch matching caseIndex. Most branches build a route and navigate, write an observable state
 * holder, or hand a block to H4.G_2.w with the first capture as receiver. Cases 4 and 5 compute a
 * packed position wrapped in f0.c_2, and the else branch places a coordinator.
 */
package app.ui

import app.state.ViewState
import app.cleanup.FileViewerScreens
import app.files.dao.VaultItem
import app.files.dao.FileEntry
import app.trash.ViewMode
import app.trash.CleanupGroup
import app.trash.Match
import app.actions.NavTab
import app.actions.encodeUriComponent
import app.actions.ClearListAction
import app.actions.RefreshCacheTask
import app.actions.NavigationLambda
import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics

/**
 * The casts inside each branch are the only check on the captures. A caseIndex paired with the
 * wrong capture types is accepted at construction and fails with ClassCastException only when
 * invoke runs.
 */
class UiActionLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes caseIndex at 20, storing owner as firstCapture and entry as secondCapture; the flag
     * argument is never read.
     */
    constructor(owner: S1.n_2, entry: S1.k_2, flag: Boolean) : this(owner, 20, entry)

    /**
     * Cases 0, 1, 4, 5 and 25 return a computed value, case 3 returns true, and every other branch
     * returns Unit. Case 1 can also return null.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 builds a ScreenModel from the presenter, the unwrapped UI state, and a
                // ViewState pairing the presenter's current range with that state; the range
                // holder must contain an IntRange or the cast throws.
                val value = (firstCapture as O.Z0_2).value as UiState
                val presenter = secondCapture as Presenter
                val viewState = ViewState(presenter.model.rangeState.value as IntRange, value)
                return ScreenModel(presenter, value, viewState)
            }
            1 -> {
                // Case 1 returns the captured value when present. Otherwise it derives a result
                // from the second capture's coordinates, and returns null when those coordinates
                // are null.
                val known = firstCapture as f0.d_2?
                var result: Any? = null
                if (known == null) {
                    val coordinates = (secondCapture as C.g_2).H0()
                    if (coordinates != null) {
                        val size = C3.F4_2.b(coordinates.x())
                        result = C3.H6.a(f0.c_2.b, size)
                    }
                } else {
                    result = known
                }
                return result
            }
            2 -> {
                // Case 2 writes newValue only when it differs from the stored value. If C0.x_2.a
                // reports the b fields as matching, the write happens only when the c fields also
                // differ; if they don't match, it always writes. This keeps the stored reference
                // unchanged when both fields already agree.
                val newValue = firstCapture as I0.v_2
                val selection = newValue.b
                val state = secondCapture as O.b0_2
                if (C0.x_2.a(selection, (state.value as I0.v_2).b)) {
                    val composition = (state.value as I0.v_2).c
                    if (!(newValue.c == composition)) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            3 -> {
                // Case 3 forwards an I0.n_2 built from the captured code to target.j and always
                // returns true.
                val target = (firstCapture as F.H0_2).u
                val code = (secondCapture as I0.o_2).e
                target.j(I0.n_2(code))
                return true
            }
            4 -> {
                // Case 4 computes a position from the manager's selection. With no selection, a
                // null handle, or an unmapped handle, it returns f0.c_2.d.
                val size = ((secondCapture as O.b0_2).value as O0.k_2).a
                val manager = firstCapture as H.a0_2
                val selection = manager.f()
                val position: Long
                if (selection == null) {
                    position = f0.c_2.d
                } else {
                    val handle = manager.d()
                    // The handle's ordinal goes through the switch table. A value of 1 reads
                    // selection.a and 2 reads selection.b. A value of 3 throws
                    // IllegalStateException, and any other value throws E2.e_2(0).
                    val mapped: Int = if (handle == null) -1 else H.b0_2.`$SwitchMap$F$M_2`[handle.ordinal]
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    throw E2.e_2(0)
                                }
                                throw IllegalStateException("SelectionContainer does not support cursor")
                            }
                            position = H.c0_2.r(manager, size, selection.b)
                        } else {
                            position = H.c0_2.r(manager, size, selection.a)
                        }
                    } else {
                        position = f0.c_2.d
                    }
                }
                return f0.c_2(position)
            }
            5 -> {
                // Case 5 is the text-field counterpart of case 4. The result falls back to
                // f0.c_2.d whenever the offset, text, handle or layout result is missing, or the
                // text is empty.
                val size = ((secondCapture as O.b0_2).value as O0.k_2).a
                val manager = firstCapture as H.o0_2
                val offset = manager.i()
                var annotated: C0.f_2? = null
                var found: Any? = null
                val position: Long
                if (offset != null) {
                    val fieldState = manager.d
                    if (fieldState != null) {
                        val fieldHolder = fieldState.a
                        if (fieldHolder != null) {
                            annotated = fieldHolder.a
                            found = annotated
                        }
                    }
                    // found is non-null only when annotated was assigned the same value, so
                    // annotated!! cannot throw here.
                    if (found != null && annotated!!.j.length != 0) {
                        val handle = manager.n.value as F.M_2?
                        val mapped: Int = if (handle == null) -1 else H.r0_2.`$SwitchMap$F$M_2`[handle.ordinal]
                        if (mapped != -1) {
                            val packed: Long
                            // The selection is two 32-bit ints packed in one Long. Mapped values 1
                            // and 2 take the high half with shr 32, and 3 takes the low half with
                            // the mask. For example, 0x0000000500000009 gives 5 for 1 or 2 and 9
                            // for 3.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw E2.e_2(0)
                                }
                                val selection = manager.k().b
                                packed = selection and 0xffffffffL
                            } else {
                                val selection = manager.k().b
                                packed = selection shr 32
                            }
                            val offsetIndex = packed.toInt()
                            val layoutState = manager.d
                            var layoutResult: F.I0_2? = null
                            if (layoutState != null && layoutState.d().also { layoutResult = it } != null) {
                                val currentState = manager.d
                                val currentHolder = currentState?.a
                                val text = currentHolder?.a
                                if (currentState != null && currentHolder != null && text != null) {
                                    // The index is first mapped through manager.b.b, then passed
                                    // to A3.u3_2.f with bounds 0 and the text length before a line
                                    // is looked up.
                                    val transformed = A3.u3_2.f(manager.b.b(offsetIndex), 0, text.j.length)
                                    val x = f0.c_2.d(layoutResult!!.d(offset.a))
                                    val layout = layoutResult!!.a
                                    val line = layout.g(transformed)
                                    val left = layout.i(line)
                                    val right = layout.j(line)
                                    // Math.min and Math.max order the line's left and right edges,
                                    // so the bounds stay valid whichever of layout.i and layout.j
                                    // is larger.
                                    val clampedX = A3.u3_2.e(x, Math.min(left, right), Math.max(left, right))
                                    // The threshold is half the high 32 bits of size. If that half
                                    // is 40, the limit is 20, so x = 100 against clampedX = 70
                                    // differs by 30 and yields the fallback.
                                    if (Math.abs(x - clampedX) > (size shr 32).toInt() / 2) {
                                        position = f0.c_2.d
                                    } else {
                                        val top = layout.l(line)
                                        // The y coordinate is the midpoint between layout.l and
                                        // layout.e for the line; with top 10 and e 30 it is 20.
                                        position = C3.G6.a(clampedX, (layout.e(line) - top) / 2 + top)
                                    }
                                } else {
                                    position = f0.c_2.d
                                }
                            } else {
                                position = f0.c_2.d
                            }
                        } else {
                            position = f0.c_2.d
                        }
                    } else {
                        position = f0.c_2.d
                    }
                } else {
                    position = f0.c_2.d
                }
                return f0.c_2(position)
            }
            6 -> {
                // Case 6 wraps the second capture in J1.e_2 and hands it to H4.G_2.w on the first
                // capture with mode argument 3.
                val block = J1.e_2(secondCapture as w4.c_2, null)
                H4.G_2.w(firstCapture as H4.D_2, null, null, block, 3)
                return Unit
            }
            7 -> {
                // Case 7 runs only when key differs from holder.a. It removes in place every item
                // of holder.b accepted by the predicate, then calls composition.q on holder.c when
                // both the scope and its composition exist.
                val holder = secondCapture as M.A0_2
                val current = holder.a
                val key = firstCapture as M.i2_2
                if (!Intrinsics.areEqual(key, current)) {
                    val items = holder.b
                    val predicate = M.e2_2(key, 1)
                    // A two-index compaction shifts kept items left to writeIndex in their
                    // original order. For example, [a, x, b] with x rejected becomes [a, b, b],
                    // and the tail is then trimmed to [a, b].
                    var writeIndex = 0
                    // For an empty list the range 0..-1 is empty, so the loop never runs and
                    // writeIndex stays 0.
                    val iterator = (0..items.lastIndex).iterator()
                    while (iterator.hasNext()) {
                        val readIndex = iterator.nextInt()
                        val item = items[readIndex]
                        if (predicate.j(item) as Boolean) {
                            continue
                        }
                        if (writeIndex != readIndex) {
                            items[writeIndex] = item
                        }
                        writeIndex++
                    }
                    if (writeIndex < items.size) {
                        var lastIndex = items.lastIndex
                        // Removes indices from lastIndex down to writeIndex, one at a time from
                        // the end, so earlier indices never shift during removal.
                        if (writeIndex <= lastIndex) {
                            // drop the tail left over after compacting the kept items
                            while (true) {
                                items.removeAt(lastIndex)
                                if (lastIndex == writeIndex) {
                                    break
                                }
                                lastIndex--
                            }
                        }
                    }
                    val scope = holder.c
                    if (scope != null) {
                        val composition = scope.b
                        if (composition != null) {
                            composition.q(scope, null)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Case 8 passes each of the first j_2 elements of set.k to z on the second
                // capture; slots at or beyond j_2 are never read.
                val set = firstCapture as Q.b_2
                val values = set.k
                val size = set.j_2
                var i = 0
                while (i < size) {
                    val element = values[i]
                    (secondCapture as O.w).z(element)
                    i++
                }
                return Unit
            }
            9 -> {
                // Case 9 navigates to the tab's route with options built from
                // NavigationLambda(navigator, 0).
                val route = (secondCapture as NavTab).route
                val navigator = firstCapture as S1.A_2
                val options = NavigationLambda(navigator, 0)
                S1.A_2.j(navigator, route, C3.s5.a(options), 4)
                return Unit
            }
            10 -> {
                // Case 10 resets the first holder to k4.w.j_2 and the second holder to false.
                (firstCapture as O.b0_2).value = k4.w.j_2
                (secondCapture as O.b0_2).value = false
                return Unit
            }
            11 -> {
                val group = secondCapture as CleanupGroup
                // Case 11 picks the route prefix from the group's mode: "swipe/" for SWIPE and
                // "group/" for every other mode, combined with the group id by V0.f_2.h.
                val route = V0.f_2.h(if (group.mode == ViewMode.SWIPE) "swipe/" else "group/", group.id)
                S1.A_2.j(firstCapture as S1.A_2, route, null, 6)
                return Unit
            }
            12 -> {
                // Case 12 passes the captured list's size to e on the second capture.
                val size = (firstCapture as List<*>).size
                (secondCapture as O.g0_2).e(size)
                return Unit
            }
            13 -> {
                // Case 13 turns the file into a URI string and passes it through
                // encodeUriComponent before appending it as the query value of the text route.
                val uri = Uri.fromFile(secondCapture as File).toString()
                val route = "text?uri=".plus(encodeUriComponent(uri))
                S1.A_2.j(firstCapture as S1.A_2, route, null, 6)
                return Unit
            }
            14 -> {
                val match = secondCapture as Match
                val type = match.type
                // Case 14 copies the match's value with its type, using the first capture as the
                // Context.
                FileViewerScreens.copyToClipboard(firstCapture as Context, type, match.value)
                return Unit
            }
            15 -> {
                // Case 15 opens the detail route with the entry's path, passed through
                // encodeUriComponent, as the query value.
                val route = "detail?path=".plus(encodeUriComponent((secondCapture as FileEntry).path))
                S1.A_2.j(firstCapture as S1.A_2, route, null, 6)
                return Unit
            }
            // Cases 16 and 17 store the captured item or string directly into the state holder.
            16 -> {
                (secondCapture as O.b0_2).value = firstCapture as VaultItem
                return Unit
            }
            17 -> {
                (secondCapture as O.b0_2).value = firstCapture as String
                return Unit
            }
            18 -> {
                // Case 18 hands a RefreshCacheTask for the second capture to H4.G_2.w.
                val task = RefreshCacheTask(secondCapture as M.l2_2, null)
                H4.G_2.w(firstCapture as H4.D_2, null, null, task, 3)
                return Unit
            }
            19 -> {
                // Case 19 writes false synchronously, before ClearListAction is handed to
                // H4.G_2.w, so the flag is already cleared when the action starts.
                (secondCapture as O.b0_2).value = false
                val action = ClearListAction(2, null)
                H4.G_2.w(firstCapture as H4.D_2, null, null, action, 3)
                return Unit
            }
            // Case 20 is the one the secondary constructor selects; it calls d on the owner with
            // the entry.
            20 -> {
                val entry = secondCapture as S1.k_2
                (firstCapture as S1.n_2).d(entry)
                return Unit
            }
            21 -> {
                (firstCapture as T1.o_2).e(secondCapture as S1.k_2, false)
                return Unit
            }
            22 -> {
                (firstCapture as d0.b_2).y.j(secondCapture as d0.c_2)
                return Unit
            }
            23 -> {
                // Case 23 stores the H0 result into the reference holder's j field.
                val result = (secondCapture as e0.n_2).H0()
                (firstCapture as x4.v_2).j = result
                return Unit
            }
            24 -> {
                // Case 24 removes the listener while holding the lock on registry.c. registry.d()
                // runs only when this call removed the listener and left the set empty, so
                // removing an absent listener, or leaving others behind, never triggers it.
                val registry = (firstCapture as m2.d_2).a
                val listener = secondCapture as m2.b_2
                synchronized(registry.c) {
                    if (registry.d.remove(listener) && registry.d.isEmpty()) {
                        registry.d()
                    }
                }
                return Unit
            }
            25 -> {
                val context = firstCapture as Context
                // Case 25 returns the value C3.H7.a computes from the context and the second
                // capture's a field.
                return C3.H7.a(context, (secondCapture as r1.b_2).a)
            }
            26 -> {
                (firstCapture as J4.i_2).e(secondCapture)
                return Unit
            }
            27 -> {
                val local: O.J = s0.N_2.a
                // Case 27 resolves s0.N_2.a against the second capture and stores the result in
                // the reference holder.
                val current = u0.f_2.p(secondCapture as u.N_2, local)
                (firstCapture as x4.v_2).j = current
                return Unit
            }
            28 -> {
                // Case 28 walks the chain from chain.d through n, handling only nodes whose l
                // field has bit 8 set. It skips the walk entirely when chain.e.m lacks that bit.
                val chain = (firstCapture as androidx.compose.ui.node.a_2).E
                if ((chain.e.m and 8) != 0) {
                    var node: a0.n_2? = chain.d
                    while (node != null) {
                        if ((node.l and 8) != 0) {
                            var current: a0.n_2? = node
                            var pending: Q.f_2? = null
                            while (current != null) {
                                if (current is u0.h0_2) {
                                    val matched = current as u0.h0_2
                                    // When V() is true, a fresh A0.j is created with l set. When
                                    // it is false, ref.j must already hold an A0.j, or the casts
                                    // below throw.
                                    val flag = matched.V()
                                    val ref = secondCapture as x4.v_2
                                    if (flag) {
                                        val created = A0.j()
                                        ref.j = created
                                        created.l = true
                                    }
                                    if (matched.Y()) {
                                        (ref.j as A0.j).k = true
                                    }
                                    matched.m(ref.j as A0.j)
                                } else if ((current.l and 8) != 0 && current is u0.m_2) {
                                    // The delegates of u0.m_2 are scanned through x and o. With
                                    // exactly one flagged delegate, the walk continues with it
                                    // directly and allocates nothing. With two or more, the
                                    // current node and the delegates go onto a pending collection
                                    // created with room for 16.
                                    var delegate: a0.n_2? = (current as u0.m_2).x
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.l and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = Q.f_2(arrayOfNulls<a0.n_2>(16))
                                                }
                                                if (current != null) {
                                                    pending.b(current)
                                                    current = null
                                                }
                                                pending.b(delegate)
                                            }
                                        }
                                        delegate = delegate.o
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from u0.f_2.f on pending, and the inner loop
                                // ends when that yields null.
                                current = u0.f_2.f(pending)
                            }
                        }
                        node = node.n
                    }
                }
                return Unit
            }
            else -> {
                // Every caseIndex above 28 and any negative index reach this branch. It prefers
                // the lookahead's q scope and uses the placementScope from u0.f_2.z(call.a) when
                // either is missing.
                val call = firstCapture as u0.J
                val lookahead = call.a().t
                var scope: s0.O_2? = null
                if (lookahead == null || lookahead.q.also { scope = it } == null) {
                    scope = (u0.f_2.z(call.a) as v0.r_2).placementScope
                }
                val placement = secondCapture as u0.H_2
                val layerBlock = placement.J
                // The coordinator is placed in the chosen scope: without a layer block with e; with
                // one, the block is passed to l along with the same position and depth.
                if (layerBlock == null) {
                    val coordinator = call.a()
                    val position = placement.K
                    val depth = placement.L
                    scope!!.e(coordinator, position, depth)
                } else {
                    val coordinator = call.a()
                    val position = placement.K
                    val depth = placement.L
                    scope!!.l(coordinator, position, depth, layerBlock)
                }
                return Unit
            }
        }
    }
}
