package unnamed;

import android.content.Context;
import android.media.AudioManager;
import androidx.media3.common.audio.AudioManagerCompat;

/** The audio manager under the name the first commit gives it: hands on to Media3's AudioManagerCompat. */
public final class AudioManagerCache {
    private AudioManagerCache() {
    }

    public static AudioManager getAudioManager(Context context) {
        return AudioManagerCompat.getAudioManager(context);
    }
}
