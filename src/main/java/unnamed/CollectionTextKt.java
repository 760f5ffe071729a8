/*
 * Kotlin-style collection text helpers: two throw helpers, one for a missing element and one for
 * an unsupported operation, and a joinToString that takes its defaults from a bit mask.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionTextKt {
    public static final Void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Bits of flags pick the defaults: 1 separator, 2 prefix, 4 postfix, 0x20 transform.
    public static String joinToString(List list, String separator, Function1 transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        // Bit 2 set gives an empty prefix and clear gives "[\n\t"; bit 4 chooses an empty postfix
        // or "\n]" in the same way. For a list of a and b, flags 7 yield "a, b" and flags 0 with
        // separator "|" yield "[\n\ta|b\n]".
        String prefix = (flags & 2) != 0 ? postfix : "[\n\t";
        if ((flags & 4) == 0) {
            postfix = "\n]";
        }
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            count++;
            // The separator goes before every element except the first, so an empty list yields
            // just the prefix followed by the postfix.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            boolean isCharacter = true;
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(next));
            } else if (next == null ? true : next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else {
                if (!(next instanceof Character)) {
                    isCharacter = false;
                }
                if (isCharacter) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(next));
                }
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }
}
