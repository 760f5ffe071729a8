/*
 * Checks how RecoveryTracer.runWithTrace opens a named async trace section for the block it runs.
 * The section stays open while the block is suspended and closes when the block resumes with a
 * value, resumes with a failure, or throws. It also checks that beginAsyncTrace cuts long names to
 * 127 characters and that ending one section twice leaves nothing open. Open sections are read
 * through Robolectric's ShadowTrace. Completion stands in as the outer continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/** Recovery's trace sections: open while the traced block runs, closed when it resumes or fails. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTracerTest {
    /**
     * Sorted, so the comparison does not depend on the order in which the sections were opened.
     */
    private static List<String> open() {
        return ShadowTrace.getCurrentAsyncSections().stream().map(ShadowTrace.AsyncTraceSection::getSectionName).sorted().toList();
    }

    /**
     * Keeps whatever the traced block finally resumes with, either a value or Kotlin's failure
     * wrapper, so the test can read it.
     */
    private static final class Completion implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void aSuspendedBlockKeepsItsSectionOpenUntilItResumes() {
        // A one-element array lets the lambda hand back the continuation it receives, since a
        // lambda can only capture effectively final locals.
        Continuation<Object>[] suspended = new Continuation[1];
        Completion completion = new Completion();
        Object first = RecoveryTracer.INSTANCE.runWithTrace("WhiteNoise.recovery.network-attempt", continuation -> {
            suspended[0] = continuation;
            // Returning the suspension marker makes the block look paused, so runWithTrace must
            // return the marker too while its section stays open.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, completion);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        assertEquals(List.of("WhiteNoise.recovery.network-attempt"), open());

        // Resuming the saved continuation must pass "caught up" through to completion and close
        // the section.
        suspended[0].resumeWith("caught up");
        assertEquals("caught up", completion.result);
        assertEquals(List.of(), open());
        // a block that resumes with a failure ends its section too
        RecoveryTracer.INSTANCE.runWithTrace("WhiteNoise.recovery.push-wake", continuation -> {
            suspended[0] = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, completion);
        // createFailure wraps the exception as a failed Result, the form in which a failing
        // coroutine resumes.
        suspended[0].resumeWith(ResultKt.createFailure(new IllegalStateException("relay gone")));
        assertEquals(List.of(), open());
    }

    @Test
    public void aFailingBlockEndsItsSectionAndRethrows() {
        IllegalStateException failure = new IllegalStateException("relay gone");
        assertSame(failure, assertThrows(IllegalStateException.class, () ->
                RecoveryTracer.INSTANCE.runWithTrace("WhiteNoise.recovery.explicit", continuation -> {
                    throw failure;
                }, new Completion())));
        assertEquals(List.of(), open());
        // A 200-character name must come back as its first 127 characters.
        TraceSection section = RecoveryTracer.beginAsyncTrace("y".repeat(200));
        assertEquals(List.of("y".repeat(127)), open());
        RecoveryTracer.endAsyncTrace(section);
        // Ending the same section a second time must neither throw nor reopen anything.
        RecoveryTracer.endAsyncTrace(section);
        assertEquals(List.of(), open());
    }
}
