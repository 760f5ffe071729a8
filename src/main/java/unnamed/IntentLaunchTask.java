package unnamed;

import android.content.Intent;

public final class IntentLaunchTask extends PendingTask {
    public final Intent intent;

    public IntentLaunchTask(Intent intent, TaskSource source) {
        this.intent = intent;
    }

    @Override
    public final void execute() {
        if (this.intent != null) {
            throw null;
        }
    }
}
