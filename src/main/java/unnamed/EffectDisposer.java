package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * The undo of three of StateMachineTask's effects, by kind: 0 (kind 9) runs the conversation list's dispose
 * action; 1 (kind 12) takes the registered item out again and publishes what stays registered; 2 (kind 27) stops
 * the background worker: no run is taken any more, the queued and last values are dropped and the executor shuts down.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public EffectDisposer(ChatViewModel viewModel, LazyListState listState, Function1 callback, DisposeAction action, byte kind) {
        this.kind = 0;
        first = viewModel;
        second = listState;
        third = callback;
        fourth = action;
        fifth = null;
    }

    public EffectDisposer(Set registered, Object item, Set others, MutableState state, byte kind) {
        this.kind = 1;
        first = registered;
        second = item;
        third = others;
        fourth = state;
        fifth = null;
    }

    public EffectDisposer(AtomicBoolean running, DisposableEffectScope scope, AtomicReference pending, AtomicReference latest, ExecutorService service) {
        this.kind = 2;
        first = running;
        second = scope;
        third = pending;
        fourth = latest;
        fifth = service;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((DisposeAction) fourth).onDispose((ChatViewModel) first, (LazyListState) second, (Function1) third);
                return;
            case 1: {
                Set registered = (Set) first;
                registered.remove(second);
                ((Set) third).remove(second);
                ((MutableState) fourth).setValue(new LinkedHashSet(registered));
                return;
            }
            default:
                ((AtomicBoolean) first).set(false);
                ((AtomicReference) third).set(null);
                ((AtomicReference) fourth).set(null);
                ((ExecutorService) fifth).shutdown();
        }
    }
}
