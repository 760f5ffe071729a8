package unnamed;

/** The saved setting's validity check (ResourceTracker.isValid) under the name ComposerPaneKt calls it by. */
public final class ExpansionStore {
    public static boolean isValidValue(ValueSetting setting) {
        return ResourceTracker.isValid(setting);
    }

    private ExpansionStore() {
    }
}
