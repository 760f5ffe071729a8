package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The read-aloud's "mix with other audio" setting as the app state keeps it (AccountRepository.enabledPreference):
 * the "whitenoise.tts_media_mix" file and its current value ("enabled", off when absent; "volume" by name, MEDIUM when
 * absent or unknown, as PreferenceStore's mode 1 reads them). Its switch
 * (AccountFunctionAdapter 14, setTtsMediaMixEnabled) sets the state first and then writes "enabled".
 */
public final class EnabledPreference {
    public final SharedPreferences preferences;
    /** The setting now: an {@link EnabledState}. */
    public final ObservableValue state = new ObservableValue();

    public EnabledPreference(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("whitenoise.tts_media_mix", 0);
        boolean enabled;
        String volumeName;
        try {
            enabled = this.preferences.getBoolean("enabled", false);
        } catch (ClassCastException e) {
            enabled = false;
        }
        try {
            volumeName = this.preferences.getString("volume", null);
        } catch (ClassCastException e) {
            volumeName = null;
        }
        TtsVolume volume = TtsVolume.MEDIUM;
        for (TtsVolume candidate : TtsVolume.values()) {
            if (candidate.name().equals(volumeName)) {
                volume = candidate;
            }
        }
        this.state.value = new EnabledState(enabled, volume);
    }
}
