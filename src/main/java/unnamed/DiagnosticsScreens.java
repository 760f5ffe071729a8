package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.jvm.functions.Function1;

/**
 * The diagnostics screen's performance-log row (ComposeLambda5 kind 4): ChipRowLambda's kind 19, the description,
 * the remaining minutes and the switch, labelled with the description.
 */
public final class DiagnosticsScreens {
    private DiagnosticsScreens() {
    }

    public static void renderPerformanceLogs(PerformanceLogState state, Function1 onToggle, Composer composer, int changed) {
        String label = NotificationUiHelpers.getStringRes(R.string.performance_logs_description, composer);
        new ChipRowLambda(state, onToggle, label, (byte) 19).invoke(composer, changed);
    }
}
