/*
 * Callback that receives a float progress value through onProgress.
 */
package unnamed;

public interface ProgressListener
{
    void onProgress(final float progress);
}
