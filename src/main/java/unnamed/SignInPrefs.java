/*
 * Reads strings from the "com.google.android.gms.signin" SharedPreferences file, opened in mode 0
 * (Context.MODE_PRIVATE). Each read holds this instance's lock and returns null when the key is
 * missing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static SignInPrefs instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        }

public final String getString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
        return this.prefs.getString(key, null);
        } finally {
        reentrantLock.unlock();
        }
        }
        }
