/*
 * ASCII-only case helpers that change or compare just the letters A to Z and a to z, whatever the
 * locale, and leave every other character alone. A synchronized factory method creates a shared
 * ServiceFactory in the static provider field on first use and asks it for a BarcodeModuleLoader.
 */
package unnamed;

public abstract class AsciiUtil {
    public static ServiceFactory provider;
    public static ModuleProvider providerB;
    public static ModuleProvider providerC;
    public static ModuleProvider providerD;
    public static ModuleProvider providerE;
    public static ModuleProvider providerF;
    public static ModuleProvider providerG;

    /**
     * Both arguments must be non-null, because str.length() is read before the identity check.
     * Characters that are already equal pass at once. Any other pair must be two cases of the same
     * ASCII letter.
     */
    public static boolean equalsIgnoreCase(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                // Offset of the lower-cased letter from 'a'; only letters may match case-insensitively
                char letter = (char) ((charAt | 0x20) - 97);
                // OR-ing with 0x20 folds upper case onto lower case, so 'A' (65) and 'a' (97) both
                // give offset 0 and match. Because char is unsigned, a non-letter such as '@' (64
                // | 32 = 96) wraps to 0xFFFF, and '[' gives 26. Both fail the offset < 26 test, as
                // does any non-ASCII character.
                if (letter >= '\u001a' || letter != (char) ((charAt2 | 0x20) - 97)) {
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    public static boolean isUpperCaseAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Returns the same instance when there is no uppercase ASCII letter, so nothing is allocated
     * then. Otherwise it copies the chars and converts from the first uppercase letter on. XOR
     * with 0x20 flips the case bit, so 'A' (65) becomes 'a' (97).
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && !isUpperCaseAscii(str.charAt(i))) {
            i++;
        }
        if (i >= length) {
            return str;
        }
        char[] charArray = str.toCharArray();
        while (i < length) {
            char c = charArray[i];
            if (isUpperCaseAscii(c)) {
                charArray[i] = (char) (c ^ ' ');
            }
            i++;
        }
        return String.valueOf(charArray);
    }

    /**
     * Mirrors toLowerAscii: it returns the input unchanged when there is no a to z letter.
     * Otherwise it flips the case bit of each lowercase ASCII letter, so 'a' (97) becomes 'A'
     * (65).
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && !(str.charAt(i) >= 'a' && str.charAt(i) <= 'z')) {
            i++;
        }
        if (i >= length) {
            return str;
        }
        char[] charArray = str.toCharArray();
        while (i < length) {
            char c = charArray[i];
            if (c >= 'a' && c <= 'z') {
                charArray[i] = (char) (c ^ ' ');
            }
            i++;
        }
        return String.valueOf(charArray);
    }

    /**
     * The method is static synchronized, so the inner block locks the same AsciiUtil.class monitor
     * again, which Java allows because monitors are reentrant. The provider is built once with
     * argument 2 and reused by every later call.
     */
    public static synchronized BarcodeModuleLoader eventTypeFor(String str) {
        BarcodeModuleLoader create;
        // Bit flags of the required properties that have been set
        byte set = (byte) ((byte) (0 | 1) | 2);
        if (set != 3) {
            StringBuilder builder = new StringBuilder();
            if ((set & 1) == 0) {
                builder.append(" enableFirelog");
            }
            if ((set & 2) == 0) {
                builder.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        ModuleRequest request = new ModuleRequest(str, 1);
        synchronized (AsciiUtil.class) {
            ServiceFactory current = provider;
            if (current == null) {
                current = new ServiceFactory((byte) 2);
                provider = current;
            }
            create = (BarcodeModuleLoader) current.create(request);
        }
        return create;
    }
}
