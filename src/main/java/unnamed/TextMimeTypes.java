/*
 * Constant tables for recognizing text content: markdown MIME types and extensions, plain-text
 * extensions, structured MIME types, a regex for lowercase type/subtype strings, and the UTF-8 and
 * UTF-16 byte-order marks. startsWith tests whether a byte array begins with one of those marks or
 * with any other prefix.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public abstract class TextMimeTypes {
    public static final Set markdownMimeTypes = ArraySets.toSet(new String[]{"text/markdown", "text/x-markdown"});
    public static final Set markdownExtensions = ArraySets.toSet(new String[]{"md", "markdown"});
    public static final Set plainTextExtensions = ArraySets.toSet(new String[]{"txt", "text", "log", "csv", "json", "xml", "yaml", "yml"});
    public static final Set structuredMimeTypes = ArraySets.toSet(new String[]{"application/json", "application/xml", "application/yaml", "application/x-yaml"});
    /**
     * Accepts lowercase letters, digits and a few punctuation characters on each side of one
     * slash. An uppercase MIME type does not match unless it is lowercased first.
     */
    public static final Regex mimeTypePattern = new Regex("[a-z0-9][a-z0-9!#$&^_.+-]*/[a-z0-9][a-z0-9!#$&^_.+-]*");
    public static final byte[] utf8Bom = new byte[]{-17, -69, -65};
    public static final byte[] utf16LeBom = new byte[]{-1, -2};
    public static final byte[] utf16BeBom = new byte[]{-2, -1};

    /**
     * Returns true when bytes is at least as long as prefix and matches it index by index, so an
     * empty prefix always matches. Example: bytes {1,2,3} with prefix {1,2} gives true, and with
     * prefix {1,2,3,4} gives false without reading any element.
     */
    public static final boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes.length >= prefix.length) {
            IntProgression indices = new IntRange(0, prefix.length - 1);
            // With an empty prefix the range 0..-1 yields no indices, and the method returns true.
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int index = ((IntProgressionIterator) iterator).nextInt();
                    if (bytes[index] != prefix[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
