package unnamed;

import java.io.File;

/**
 * Where the chat exports that the share intents hand out are written (AppStateJob 9, over the app's cache
 * directory): the "transcripts" directory WorkerCoroutine 5 writes a transcript into, made when it is missing.
 */
public final class ExportIntentFactory {
    private ExportIntentFactory() {
    }

    public static File forCacheDir(File cacheDir) {
        File directory = new File(cacheDir, "transcripts");
        directory.mkdirs();
        return directory;
    }
}
