package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-update controller's state as the app state's dialog reads it, and a download's stop. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateStateTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    // The app state's setter, as the update jobs hand it to the controller.
    private final Function1<UpdateState, Unit> listener = state -> {
        appState.setSelfUpdateState(state);
        return Unit.INSTANCE;
    };

    @Test
    public void eachStateReachesTheDialog() {
        UpdateManager manager = appState.accountSource;
        assertEquals(SelfUpdateIdle.INSTANCE, appState.selfUpdateState.getValue());
        DownloadProgress progress = new DownloadProgress(new ApkAsset("dev.ipf.whitenoise.android", "1.5.0", 120L), 30L, 120L);
        manager.track(progress, listener);
        assertEquals(progress, appState.selfUpdateState.getValue());
        manager.showError(R.string.app_self_update_download_failed, listener);
        assertEquals(new SelfUpdateFailed(R.string.app_self_update_download_failed), manager.state);
        assertEquals(manager.state, appState.selfUpdateState.getValue());
    }

    @Test
    public void resetStopsTheRunningDownload() {
        UpdateManager manager = appState.accountSource;
        Job download = BuildersKt.launch(appState.accountScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> DelayKt.delay(60_000L, c));
        manager.job = download;
        manager.reset(null);
        assertTrue(download.isCancelled());
        assertNull(manager.job);
    }
}
