/*
 * Holds the one-hour interval (3,600,000 ms) and log tag for unfinished work.
 */
package unnamed;

public abstract class UnfinishedWorkDefaults {
    public static final int UNFINISHED_WORK_INTERVAL_MS = 3600000;
    public static final String TAG = LogTags.prefixed("UnfinishedWorkListener");
}
