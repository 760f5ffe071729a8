package io.crates.keyring;

import android.content.Context;

/**
 * Stand-in for the Android side of the native core's keyring (io.crates.keyring), which no
 * registry serves: the core's keyring takes the application context from here. The native
 * stand-in (stubs/) keeps its secrets in memory, so this only holds the context.
 */
public final class Keyring {
    public static final Companion Companion = new Companion();

    private static Context context;

    private Keyring() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void initializeNdkContext(Context context) {
            Keyring.context = context;
        }
    }
}
