/*
 * Tests two notification helpers: the retry-delay step, which doubles a delay up to a ceiling, and
 * the runner that takes named suspending steps in list order. The steps are Java lambdas that take
 * the coroutine continuation as their one argument. They are run inside runBlocking, so every step
 * has finished before the log is checked. Ordinary failures go to a callback that gets the step's
 * name and its error. A CancellationException is not passed to that callback and ends the run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The notification helpers' rules: retry delays, steps run one after another. */
public class NotificationHelpersTest {
    @Test
    public void delaysDoubleUpToTheMax() {
        // A zero delay is expected to step up to 2, not to stay at zero as a plain doubling would.
        assertEquals(2L, NotificationHelpers.nextDoubledDelay(0L, 1000L));
        assertEquals(600L, NotificationHelpers.nextDoubledDelay(300L, 1000L));
        // 600 doubled is 1200, which is over the 1000 ceiling, so the ceiling is returned.
        assertEquals(1000L, NotificationHelpers.nextDoubledDelay(600L, 1000L));
        // MAX_VALUE / 2 + 1 doubled does not fit in a long, so this case expects the ceiling back,
        // not a wrapped negative value.
        assertEquals(Long.MAX_VALUE - 1, NotificationHelpers.nextDoubledDelay(Long.MAX_VALUE / 2 + 1, Long.MAX_VALUE - 1));
    }

    @Test
    public void aFailingStepIsReportedByNameAndTheNextStillRunsButCancellingStops() throws InterruptedException {
        List<Object> log = new ArrayList<>();
        Function1<Object, Object> ok = c -> { log.add("ran"); return Unit.INSTANCE; };
        Function1<Object, Object> fails = c -> { throw new IllegalStateException("offline"); };
        List<Pair<String, Function1<Object, Object>>> steps = List.of(new Pair<>("members", ok), new Pair<>("timeline", fails), new Pair<>("read-state", ok));
        // The raw List cast lets Java pass Function1 lambdas where Kotlin expects suspend function
        // types, which take a Continuation as their last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> NotificationHelpers.invokeEachCatching((List) steps,
                (name, error) -> { log.add(name + ": " + ((Throwable) error).getMessage()); return Unit.INSTANCE; }, c));
        // The failure in the middle step is logged between the two successful runs, so the last
        // step still ran after it.
        assertEquals(List.of("ran", "timeline: offline", "ran"), log);

        log.clear();
        Function1<Object, Object> cancelled = c -> { throw new CancellationException("closed"); };
        List<Pair<String, Function1<Object, Object>>> stopped = List.of(new Pair<>("members", cancelled), new Pair<>("timeline", ok));
        // The cancellation leaves runBlocking as an exception, and the second step never runs.
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> NotificationHelpers.invokeEachCatching((List) stopped, (name, error) -> log.add(name), c)));
        // Nothing was logged: the failure callback was not called for the cancelled step, and the
        // second step never ran.
        assertEquals(List.of(), log);
    }
}
