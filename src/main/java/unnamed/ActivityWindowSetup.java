package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Hands on to androidx.activity: lays the activity's window out edge to edge. */
public final class ActivityWindowSetup {
    private ActivityWindowSetup() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
