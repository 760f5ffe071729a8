/*
 * Runs StateCollector inside runBlocking with a producer that records its scope's context, writes
 * "loaded" through the scope cast to MutableState, and then suspends in a 10 ms delay. The test
 * expects the producer to run exactly once, the state to end as "loaded", and the producer's
 * context to be the very object that the runBlocking scope holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import org.junit.Test;

public class StateCollectorTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theProducerRunsOnceOverTheStateInTheScopesContextAndAResumeEndsIt() throws InterruptedException {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf("loading", SnapshotStateKt.structuralEqualityPolicy());
        List<Object> contexts = new ArrayList<>();
        Function2<Object, Object, Object> producer = (scope, continuation) -> {
            contexts.add(((CoroutineScope) scope).getCoroutineContext());
            ((MutableState<Object>) scope).setValue("loaded");
            // Returning delay's result lets the producer suspend, so runBlocking returns only
            // after the 10 ms resume ends the collector.
            return DelayKt.delay(10, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        };
        List<Object> outer = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            outer.add(scope.getCoroutineContext());
            return new StateCollector(producer, state, null, (byte) 0).invoke(scope, c);
        });
        assertEquals("loaded", state.getValue());
        assertEquals(1, contexts.size());
        // assertSame, not assertEquals: the producer must see the outer scope's own context
        // object.
        assertSame(outer.get(0), contexts.get(0));
    }
}
