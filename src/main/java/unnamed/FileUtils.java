package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's File.deleteRecursively under the name CleanupTask calls it by: the media slot's release
 * deletes the cache's "camera" and "composer_paste" folders with their contents (the cache clear,
 * CacheClearContinuation, deletes "composer_paste" the same way).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the folder with all it holds; false when some part could not be deleted. */
    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
