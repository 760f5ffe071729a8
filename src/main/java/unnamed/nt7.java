package unnamed;

import android.app.Activity;
import androidx.lifecycle.ReportFragment;

/** androidx.lifecycle's ReportFragment under the name BaseComposeActivity.onCreate calls it by. */
public final class nt7 {
    private nt7() {
    }

    /** Adds the fragment that reports the activity's lifecycle events: {@link ReportFragment#injectIfNeededIn}. */
    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
