/*
 * Builds the instance-identity store as a DataStoreConfig named com.google.android.gms.appid and
 * works out projectId from the app options. The API key is used when present; otherwise the app id
 * is parsed. app.ensureActive runs before each read from the app.
 */
package unnamed;

import android.content.Context;

public final class FirebaseInstanceIdentity {
    public static final StringKey PUBLIC_KEY_TAG = new StringKey("|S||P|");
    public static final StringKey ID_TAG = new StringKey("|S|id");
    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};
    public final DataStoreConfig store;
    public final String projectId;

    public FirebaseInstanceIdentity(AppInstance app) {
        Object lock = DataStoreConfig.LOCK;
        app.ensureActive();
        Context context = app.applicationContext;
        this.store = new DataStoreConfig(context, "com.google.android.gms.appid");
        app.ensureActive();
        AppOptions appoptions = app.options;
        String str = appoptions.apiKey;
        if (str == null) {
            app.ensureActive();
            str = appoptions.appId;
            // App ids of the form "1:<id>:..." or "2:<id>:..." carry the id in their second part.
            if (str.startsWith("1:") || str.startsWith("2:")) {
                String[] strArrSplit = str.split(":");
                // For example, app id 1:123:android:abc splits into four parts and gives 123,
                // while 1:123:abc has three parts and gives null; an id without the 1: or 2:
                // prefix is kept whole.
                if (strArrSplit.length == 4) {
                    str = strArrSplit[1];
                    if (str.isEmpty()) {
                        str = null;
                    }
                } else {
                    str = null;
                }
            }
        }
        this.projectId = str;
    }
}
