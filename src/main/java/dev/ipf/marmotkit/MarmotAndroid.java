/*
 * Passes the Android application context to the keyring held by KeyringHolder through one static
 * call.
 */
package dev.ipf.marmotkit;

import android.content.Context;

import io.crates.keyring.Keyring;

import unnamed.KeyringHolder;

public final class MarmotAndroid {
    public static final int $stable = 0;
    public static final MarmotAndroid INSTANCE = new MarmotAndroid();

    private MarmotAndroid() {
    }

    public static final void initialize(Context context) {
        Keyring.Companion keyring = KeyringHolder.keyring;
        // Uses the application context, not the caller's own, so an Activity passed in is not the
        // one handed on.
        Context applicationContext = context.getApplicationContext();
        keyring.initializeNdkContext(applicationContext);
    }
}
