/*
 * Plain mutable holder of three boolean flags and a retry count, with no behavior.
 */
package unnamed;

public final class SyncFlags {
    public boolean started;
    public boolean failed;
    public boolean finished;
    public int retryCount;
}
