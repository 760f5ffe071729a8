/*
 * Provider whose get result depends on the constructor used: variant 0 builds a w84 from the
 * context and a name, variant 1 builds an sm2 whose flag says whether data collection is enabled
 * by default. That flag comes first from device-protected shared preferences named by the app's
 * persistence key, then from the manifest meta-data, and stays true when neither has the key. Each
 * get call builds a new object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class FirebaseDataCollectionProvider implements gj7 {
    public final byte variant;
    public final Context context;
    /**
     * Holds a String for variant 0 and an em3 for variant 1; get casts it according to variant.
     */
    public final Object dependency;

    public FirebaseDataCollectionProvider(Context context, String dependency) {
        this.variant = 0;
        this.context = context;
        this.dependency = dependency;
    }

    public FirebaseDataCollectionProvider(em3 dependency, Context context) {
        this.variant = 1;
        this.dependency = dependency;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Context context = this.context;
        Object dependency = this.dependency;
        switch (variant) {
            case 0:
                {
                    String name = (String) dependency;
                    return new w84(context, name);
                }
            default:
                {
                    em3 app = (em3) dependency;
                    String persistenceKey = app.c();
                    bk7 component = (bk7) app.d.b(bk7.class);
                    sm2 state = new sm2();
                    // Device-protected storage stays readable before the user first unlocks the
                    // device, so the flag can be read that early.
                    Context storageContext = context.createDeviceProtectedStorageContext();
                    // The file name is the fixed prefix plus the persistence key, so each app
                    // instance has its own file; mode 0 opens it privately.
                    SharedPreferences sharedPreferences = storageContext.getSharedPreferences(
                            "com.google.firebase.common.prefs:".concat(persistenceKey), 0);
                    boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
                    boolean enabled = true;
                    if (contains) {
                        // A stored preference wins over the manifest; the true default here is
                        // never used, since contains was checked just before.
                        enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                    } else {
                        // fall back to the manifest meta-data
                        try {
                            PackageManager packageManager = storageContext.getPackageManager();
                            if (packageManager != null) {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                        storageContext.getPackageName(), 128);
                                if (applicationInfo != null) {
                                    BaseBundle metaData = applicationInfo.metaData;
                                    // Only an explicit manifest key changes the result; a missing
                                    // bundle, missing key or unknown package leaves enabled true.
                                    if (metaData != null
                                            && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                        enabled = applicationInfo.metaData
                                                .getBoolean("firebase_data_collection_default_enabled");
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // keep the default
                        }
                    }
                    state.a = enabled;
                    return state;
                }
        }
    }
}
