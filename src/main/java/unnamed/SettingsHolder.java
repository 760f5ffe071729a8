package unnamed;

import androidx.room.RoomDatabase;

public final class SettingsHolder {
    public final RoomDatabase settings;

    public SettingsHolder(RoomDatabase lockProvider) {
        this.settings = lockProvider;
    }
}
