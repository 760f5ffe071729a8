/*
 * Stores one boolean per name in a SharedPreferences file chosen by mode, under keys prefixed
 * range_verdict. Mode 1 opens tts_timing_preferences from the application context. Any other mode
 * opens the com.google.android.gms.appid file and clears it once when a restore is detected.
 * getRangeVerdict returns null for unset or empty names, so unset differs from false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Remembers RangeVerdict values by name.
 */
public final class RangeVerdictStore {
    public final SharedPreferences preferences;

    public RangeVerdictStore(Context context, byte mode) {
        switch (mode) {
            case 1:
                SharedPreferences timingPreferences = context.getApplicationContext().getSharedPreferences("tts_timing_preferences", 0);
                timingPreferences.getClass();
                this.preferences = timingPreferences;
                break;
            default:
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.preferences = prefs;
                File noBackupDir = context.getNoBackupFilesDir();
                File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                // The marker sits in the no-backup directory. Finding preferences with data when
                // the marker is first created means they came from a restore.
                if (!markerFile.exists()) {
                    try {
                        if (markerFile.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = prefs.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the clear finishes before
                                    // the constructor returns.
                                    prefs.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failed create is only logged at debug level; the preferences stay as
                        // they were.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String message = "Error creating file in no backup dir: " + e.getMessage();
                            Log.d("FirebaseMessaging", message);
                        }
                    }
                }
        }

    }

    public Boolean getRangeVerdict(String name) {
        name.getClass();
        String key = "range_verdict.".concat(name);
        SharedPreferences prefs = this.preferences;
        Boolean verdict;
        // For example, name x reads range_verdict.x; an empty name skips the lookup and gives
        // null.
        if (name.length() > 0 && prefs.contains(key)) {
            verdict = prefs.getBoolean(key, false);
        } else {
            verdict = null;
        }

        return verdict;
    }

    public void setRangeVerdict(String key, boolean value) {
        key.getClass();
        if (key.length() == 0) {
            return;
        }
        String val = "range_verdict.".concat(key);
        SharedPreferences prefs = this.preferences;
        // apply writes to disk in the background, but later reads on this preferences object
        // already see the value.
        prefs.edit().putBoolean(val, value).apply();
    }
}
