package unnamed;

import dev.ipf.marmotkit.UniffiLib;

/**
 * What WorkMediaUtil.parseMediaAttachments reads before it parses a message's imeta tags: the
 * read loads the core's binding (UniffiLib's shared instance), so a device without it fails there
 * with a LinkageError, which the parse answers with no attachments.
 */
public final class MediaConstants {
    public static final int INIT_MARKER;

    static {
        UniffiLib.Companion.getINSTANCE$app();
        INIT_MARKER = 1;
    }

    private MediaConstants() {
    }
}
