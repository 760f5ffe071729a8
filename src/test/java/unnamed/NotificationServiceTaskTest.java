package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.whitenoise.android.WhiteNoiseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The push wake's catch-up clear (NotificationServiceTask kind 1) over the app's own state: a task of an older
 * generation leaves a newer pending catch-up alone, the task of the pending generation clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTaskTest {
    @Test
    public void onlyTheTaskOfThePendingGenerationClearsTheCatchUp() {
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        PushPreferences push = appState.pushPreferences;
        push.bumpCatchUpSequence();
        long older = push.readPushWakeCatchUpGeneration();
        push.bumpCatchUpSequence();
        long pending = push.readPushWakeCatchUpGeneration();

        new NotificationServiceTask(appState, older, (byte) 1).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(pending, push.readPushWakeCatchUpGeneration());

        new NotificationServiceTask(appState, pending, (byte) 1).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(0L, push.readPushWakeCatchUpGeneration());
    }
}
