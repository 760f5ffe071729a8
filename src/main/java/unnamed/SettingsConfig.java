package unnamed;

import java.util.List;

/** What the settings graph holds (ScopedAction 17): whether the profile screen comes first, and the settings destinations after it. */
public final class SettingsConfig {
    public final boolean profileEnabled;
    public final List destinations;

    public SettingsConfig(boolean profileEnabled, List destinations) {
        this.profileEnabled = profileEnabled;
        this.destinations = destinations;
    }
}
