package unnamed;

public final class SettingsHolder {
    public final LockProvider settings;

    public SettingsHolder(LockProvider lockProvider) {
        this.settings = lockProvider;
    }
}
