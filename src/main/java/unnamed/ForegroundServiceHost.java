package unnamed;

import android.content.Context;

/** The context a foreground service is run from, kept beside it (AttachmentResolver's kind 12). */
public final class ForegroundServiceHost {
    public final Context context;

    public ForegroundServiceHost(Context context, byte kind) {
        this.context = context;
    }
}
