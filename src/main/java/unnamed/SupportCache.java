package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the caller-audio probes found per calling app and version (DictationServiceController's
 * cache: "caller_audio_support:PACKAGE:VERSION" to "supported" or "unsupported"; the probe's
 * answer, DictationSessionBuilder.report, puts it), kept in the app's preferences so a later
 * dictation from the same app version needs no probe.
 */
public final class SupportCache {
    public static final String PREFERENCES = "dictation_caller_audio_support";

    public final DictationServiceController owner;
    public final byte kind;

    public SupportCache(DictationServiceController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private SharedPreferences preferences() {
        return this.owner.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public Object get(String key) {
        return preferences().getString(key, null);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
