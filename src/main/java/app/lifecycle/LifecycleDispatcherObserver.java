/*
 * One lifecycle observer class serving two jobs chosen by selector, with target and owner read as
 * different types for each selector. Selector 0 treats target as the awaited Lifecycle.Event and owner as
 * a State of a callback, reading the holder on each matching event so the latest callback
 * runs. Any other selector treats target as an OnBackPressedDispatcher and owner as a
 * ComponentActivity, and acts only on ON_CREATE.
 */
package app.lifecycle;

import androidx.compose.runtime.State;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;

import activity.OnBackInvokedApi;
import activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcherObserver implements LifecycleEventObserver {
    public final Object owner;
    public final Object target;
    /**
     * Any value other than 0 selects the back-dispatch branch; no range is checked.
     */
    public final int selector;

    public LifecycleDispatcherObserver(Object target, int selector, Object owner) {
        this.selector = selector;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (selector) {
            case 0:
                // Runs the current callback held by owner when the awaited event arrives
                if (event == ((Lifecycle.Event) target)) {
                    ((Function0) ((State) owner).getValue()).invoke();
                }
                return;
            default:
                // Hands the activity's back-invoked dispatcher to the back-press dispatcher once created
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) target;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                ComponentActivity activity = (ComponentActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = OnBackInvokedApi.INSTANCE.getDispatcher(activity);
                    Intrinsics.checkNotNullParameter(invoker, "invoker");
                    // Runs on every ON_CREATE this observer receives, replacing the dispatcher's e
                    // field each time before dispatcher.d is called with dispatcher.g.
                    dispatcher.e = invoker;
                    dispatcher.d(dispatcher.g);
                }
        }
    }
}
