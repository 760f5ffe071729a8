package unnamed;

import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The read-aloud's "mix with other audio" setting as the app state's switch reaches it (AccountRepository.enabledPreference,
 * AccountFunctionAdapter 14): the one store of that setting that the read-aloud and the volume's choice use
 * (AccountManager.converter, PreferenceStore's mode 1: the "whitenoise.tts_media_mix" file and its TtsMixSettings), seen
 * as an {@link EnabledState}. The switch sets the state first (the store's value) and then writes "enabled".
 */
public final class EnabledPreference {
    public final SharedPreferences preferences;
    /** The setting now: an {@link EnabledState} of the store's value; an update sets the store's value. */
    public final ObservableValue state;

    public EnabledPreference(PreferenceStore store) {
        this.preferences = store.prefs;
        MutableStateFlow settings = store.routesFlow;
        this.state = new ObservableValue() {
            @Override
            public Object getValue() {
                TtsMixSettings mix = (TtsMixSettings) settings.getValue();
                return new EnabledState(mix.enabled, mix.volume);
            }

            @Override
            public synchronized boolean updateState(Object expected, Object update) {
                if (expected != null && !expected.equals(getValue())) {
                    return false;
                }
                EnabledState mix = (EnabledState) update;
                settings.setValue(new TtsMixSettings(mix.enabled, mix.volume));
                return true;
            }
        };
    }
}
