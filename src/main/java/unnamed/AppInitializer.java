package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

/**
 * The start of emoji2's EmojiCompat, which the application runs first: its configuration loads the
 * emoji font through the app's own loader, AppStartupTasks, which looks the system's font provider
 * up on its "EmojiCompatInitializer" thread and reports a failure where there is none.
 */
public final class AppInitializer extends EmojiCompat.Config {
    private AppInitializer(Context context) {
        super(new AppStartupTasks(context, (byte) 0));
    }

    public static EmojiCompat.Config configFor(Application application) {
        return new AppInitializer(application);
    }

    public static EmojiCompat initialize(EmojiCompat.Config config) {
        return EmojiCompat.init(config);
    }

    /** EmojiCompat with the system's default configuration; null where the device has none. */
    public static EmojiCompat initialize(Application application) {
        return EmojiCompat.init(application);
    }
}
