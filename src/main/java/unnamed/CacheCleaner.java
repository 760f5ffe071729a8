package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * Kotlin's File.deleteRecursively (kotlin.io.FilesKt) under the name that BackgroundTask's kind 20
 * calls it by: the voice recorder's cache directory (cache/voice_attachments) removed with all its
 * recordings, as CacheClearContinuation removes the same directory. True when everything was deleted.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static boolean clean(File dir) {
        return FilesKt.deleteRecursively(dir);
    }
}
