package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's EmojiCompat set up under the names WhiteNoiseApplication and BackgroundTask give it
 *: the default config is the device's downloadable emoji font provider; a device without
 * one has none, and EmojiCompat is then left unset, as its own init(Context) does.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static EmojiCompat.Config configFor(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }

    public static EmojiCompat initialize(EmojiCompat.Config config) {
        return config == null ? null : EmojiCompat.init(config);
    }

    public static EmojiCompat initialize(Context context) {
        return EmojiCompat.init(context);
    }
}
