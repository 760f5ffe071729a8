package unnamed;

import android.os.Process;

/**
 * Android's thread priorities (nice values) that Java thread priorities 1 to 10 stand for, from the
 * lowest to the most urgent: the first one a priority reaches gives its Java priority.
 */
public final class PriorityLevels {
    public static final int[] thresholds = {
        Process.THREAD_PRIORITY_LOWEST,
        Process.THREAD_PRIORITY_BACKGROUND + 6,
        Process.THREAD_PRIORITY_BACKGROUND + 3,
        Process.THREAD_PRIORITY_BACKGROUND,
        Process.THREAD_PRIORITY_DEFAULT,
        Process.THREAD_PRIORITY_DEFAULT - 2,
        Process.THREAD_PRIORITY_DEFAULT - 4,
        Process.THREAD_PRIORITY_URGENT_DISPLAY + 3,
        Process.THREAD_PRIORITY_URGENT_DISPLAY + 2,
        Process.THREAD_PRIORITY_URGENT_DISPLAY,
    };

    private PriorityLevels() {
    }
}
