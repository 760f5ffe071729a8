/*
 * Opens a PrefsStore for drafts on the application context, paired with a CipherKey under a fixed
 * alias.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class DraftKeystore {

    public final PrefsStore keystore;

    public DraftKeystore(Context owner) {
        super();
        // Keeps the store on the application context rather than the passed context, which may be
        // an activity.
        Context app = owner.getApplicationContext();
        Objects.requireNonNull(app);
        this.keystore = new PrefsStore(app, "whitenoise.drafts.keystore", new CipherKey("whitenoise.drafts.aes_gcm.v1"));
    }
}
