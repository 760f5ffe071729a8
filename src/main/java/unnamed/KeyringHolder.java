package unnamed;

import io.crates.keyring.Keyring;

/**
 * The keyring's companion, through which MarmotAndroid hands the keyring the application context.
 */
public final class KeyringHolder {
    public static final Keyring.Companion keyring = Keyring.Companion;

    private KeyringHolder() {
    }
}
