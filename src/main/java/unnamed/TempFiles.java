package unnamed;

import java.io.File;

/**
 * The attachment cache's in-use count under the name SwitchableSuspendLambda's label 7 calls it
 * by: the temporary copy of a picked video is marked in use while it is probed, so trimming the
 * cache leaves it, and ImageDecoder2.deleteQuietly gives it back.
 */
public final class TempFiles {
    public static final TempFiles INSTANCE = new TempFiles();

    private TempFiles() {
    }

    public static void track(File file) {
        AttachmentCacheManager.incrementUsage(file);
    }
}
