/*
 * Runs one of two actions on a BaseActivity when posted as a Runnable: kind 0 calls
 * BaseActivity.performDeferredAction, and any other kind rebuilds the options menu.
 */
package unnamed;

public final class ActivityRunnable implements Runnable {

    public final byte kind;

    public final BaseActivity activity;


    public ActivityRunnable(BaseActivity activity, byte b) {

        this.kind = b;
        this.activity = activity;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity.performDeferredAction(this.activity);
                break;
            default:
                this.activity.invalidateOptionsMenu();
                break;
        }
    }
}
