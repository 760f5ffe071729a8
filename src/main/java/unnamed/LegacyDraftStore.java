package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;

/**
 * The composer drafts as the app kept them before the core held them (AppStateJob 12 reads them, the app state's
 * draftStore makes it on first use): a preferences file, a draft per key. Reading chosen: no file names the file,
 * so it is "drafts".
 */
public final class LegacyDraftStore {
    public final Storage storage;

    public LegacyDraftStore(Context context) {
        this.storage = new Storage(context.getSharedPreferences("drafts", Context.MODE_PRIVATE));
    }

    /** The file the drafts are in. */
    public static final class Storage {
        private final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** Every draft kept, by key. */
        public Map<String, ?> readAll() {
            return preferences.getAll();
        }
    }
}
