package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
/** A file name as an attachment card shows it: ImageDecoder2.sanitizeFileName, the app's one sanitizer (MediaAttachmentContent's title). */
public final class FileNames {
    /** The names that no shown file name may be (they name a directory): sanitizeFileName gives a default for them. */
    public static final Set<String> entries = SetsKt.setOf(".", "..");

    private FileNames() {
    }

    public static String sanitizeFileName(String name) {
        return ImageDecoder2.sanitizeFileName(name);
    }

    /** The last segment of a path, with either separator ('/' or '\\'); the whole name when it holds none. */
    public static String baseName(String name) {
        return StringsKt.substringAfterLast(name.replace('\\', '/'), '/', name);
    }

    /** ImageDecoder2.sanitizeFileName under the name TimelineUtils calls it by. */
    public static String sanitize(String name) {
        return ImageDecoder2.sanitizeFileName(name);
    }
}
