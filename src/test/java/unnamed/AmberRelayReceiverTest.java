package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's signer result callback: which waiting request each answer reaches. */
@RunWith(RobolectricTestRunner.class)
public class AmberRelayReceiverTest {
    private static final String RELAY_ID = "dev.ipf.whitenoise.android.amber.SIGNER_RELAY_REQUEST_ID";

    @After
    public void clear() {
        IntentDispatcher.pending.clear();
        IntentDispatcher.pendingRelay.set(null);
    }

    private static BlockingQueue<SignerResult> waiting(String id, String packageName) {
        BlockingQueue<SignerResult> queue = new LinkedBlockingQueue<>();
        IntentDispatcher.pending.put(id, new PendingSignerRequest(packageName, queue));
        return queue;
    }

    private static void answer(int code, Intent data) {
        new AmberRelayReceiver().onActivityResult(new ActivityResult(code, data));
    }

    @Test
    public void aRelayAnswerReachesOnlyItsRelayAndAStaleOneIsDropped() {
        BlockingQueue<SignerResult> relay = new LinkedBlockingQueue<>();
        IntentDispatcher.pendingRelay.set(new RelayRequest("r1", relay));
        BlockingQueue<SignerResult> other = waiting("x", null);

        answer(Activity.RESULT_OK, new Intent().putExtra(RELAY_ID, "r2").putExtra("id", "x"));
        assertTrue(relay.isEmpty());
        assertTrue(other.isEmpty());

        answer(Activity.RESULT_OK, new Intent().putExtra(RELAY_ID, "r1")
                .putExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_LAUNCH_FAILED", true));
        assertSame(SignerResultUnavailable.INSTANCE, relay.poll());
        assertTrue(other.isEmpty());
    }

    @Test
    public void aBatchAnswersEachListedRequestAndACancelWithoutDataRejectsAll() {
        BlockingQueue<SignerResult> a = waiting("a", "com.signer");
        BlockingQueue<SignerResult> b = waiting("b", null);

        answer(Activity.RESULT_OK, new Intent().putExtra("results", "[{\"id\":\"a\",\"result\":\"sig\"},{\"id\":\"c\",\"result\":\"x\"}]"));
        CompletedResult first = (CompletedResult) a.poll();
        assertTrue(first.resultOk);
        assertEquals("sig", first.data.getStringExtra("result"));
        assertEquals("com.signer", first.data.getStringExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE"));
        assertTrue(b.isEmpty());

        answer(Activity.RESULT_CANCELED, null);
        CompletedResult cancelled = (CompletedResult) b.poll();
        assertFalse(cancelled.resultOk);
        assertNull(cancelled.data);
        assertTrue(IntentDispatcher.pending.isEmpty());
    }
}
