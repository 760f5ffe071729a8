package unnamed;

import java.util.Set;
import kotlin.text.Regex;

/**
 * The media types and extensions that open as text, under the names the file card reads them by:
 * TextMimeTypes' own (its structured types and plain-text extensions are the card's text ones).
 */
public final class TextAttachmentTypes {
    public static final Set markdownMimeTypes = TextMimeTypes.markdownMimeTypes;
    public static final Set markdownExtensions = TextMimeTypes.markdownExtensions;
    public static final Set textMimeTypes = TextMimeTypes.structuredMimeTypes;
    public static final Set textExtensions = TextMimeTypes.plainTextExtensions;
    public static final Regex mimeTypePattern = TextMimeTypes.mimeTypePattern;

    private TextAttachmentTypes() {
    }
}
