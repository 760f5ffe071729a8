package unnamed;

/** The preference store's lock (PreferenceStore2.LOCK) under the name AccountActionTask takes it by. */
public final class SecureStorage {
    public static final Object LOCK = PreferenceStore2.LOCK;

    private SecureStorage() {
    }
}
