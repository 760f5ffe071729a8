package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import org.junit.Test;

/** The start's state as its jobs wait on it (AppController, BootstrapCoroutine 8, 9, 11): ready only once a stage ends without failing. */
public class AppControllerTest {
    @Test
    public void theAppIsReadyOnlyAfterTheStartLeavesLoadingWithoutFailing() {
        AppController app = new AppController(null);
        assertFalse(app.isReady());

        AppErrors.Failure timeout = AppErrors.build("APP_BOOTSTRAP_TIMEOUT", new IllegalStateException("bootstrap stage exceeded deadline"),
                new StringResource(R.string.startup_taking_too_long), true, 120);
        assertFalse(timeout.recoverable);
        app.setStartupState(new StartupFailed(timeout));
        assertFalse(app.isReady());
        assertEquals("APP_BOOTSTRAP_TIMEOUT", ((StartupFailed) app.getStartupState()).error.code);

        app.setStartupState(Unit.INSTANCE);
        assertTrue(app.isReady());
    }
}
