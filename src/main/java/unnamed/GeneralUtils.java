/*
 * Gathers static helpers that each forward to one library call or to another app class, often
 * under several names with identical bodies. Callers must pick the overload by its exact parameter
 * list and return type, because same-named overloads can differ in what they return. The Compose
 * helpers expect to run inside composition with the caller's Composer. The text helpers build
 * strings either directly or through Formatter2's StringBuilder steps.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

/**
 * Functions that the app calls as GeneralUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException illegalState(Object message) {
        // Never returns normally. The RuntimeException return type only lets a caller write throw
        // GeneralUtils.illegalState(x). A null message becomes the text "null".
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Kotlin's String.plus (ParagraphWrapper joins the two parts of a cut chunk). */
    public static String mergeText(String first, String second) {
        // Java concatenation turns a null part into "null" rather than failing.
        return first + second;
    }

    public static int sizeFor(Iterable items, int defaultSize) {
        // Kotlin's collectionSizeOrDefault returns the real size when items is a Collection and
        // defaultSize for any other Iterable. For example, a three-element list gives 3, while a
        // lazy sequence wrapper gives defaultSize.
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Kotlin's null-aware comparison: two nulls are equal, one null is not equal to a string,
        // and case is ignored, so "Abc" matches "aBC".
        return kotlin.text.StringsKt.equals(a, b, true);
    }


    // the layouts' key-hash update, a remembered state, a layout's content, and the shared
    // pieces of toString, hashCode and text (as Formatter2's and StringFormatter's).

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        // Arguments pass through unchanged to NodeUpdates.applyKeyHash.
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    /**
     * Each of these five aliases has the same effect as setCompositeKeyHash.
     */
    public static void applyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) { setCompositeKeyHash(keyHash, composer, block, nodeComposer); }
    public static void applyKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) { setCompositeKeyHash(keyHash, composer, block, nodeComposer); }
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) { setCompositeKeyHash(keyHash, composer, block, nodeComposer); }
    public static void updateKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) { setCompositeKeyHash(keyHash, composer, block, nodeComposer); }
    public static void w(int keyHash, Composer composer, Function2 block, Composer nodeComposer) { setCompositeKeyHash(keyHash, composer, block, nodeComposer); }

    /** A new snapshot state holding value, stored in the composer's current slot (the caller found it empty). */
    public static MutableState rememberMutableState(Object value, Composer composer) {
        // With structural equality, writing a value that equals() the current one does not
        // invalidate the readers.
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        // Storing the state in the current slot makes later recompositions read it back instead of
        // creating a new one. Calling this when the slot already holds a value replaces that
        // value.
        composer.updateRememberedValue(state);
        return state;
    }

    public static void invokeGroup(int changed, Function2 content, Composer composer, boolean node) {
        // The arguments are reordered for StringFormatter.renderContent.
        StringFormatter.renderContent(changed, content, composer, node);
    }

    public static ProvidedValue bind(Object value, ProvidableCompositionLocal local) {
        // Builds the pairing that a CompositionLocalProvider uses to supply value for local below
        // it.
        return local.provides(value);
    }

    public static String getString(int id, Composer composer) { return StringFormatter.stringOf(id, composer); }
    /**
     * formatString and s0 are the same call.
     */
    public static String formatString(int id, Object[] formatArgs, Composer composer) { return StringFormatter.format(id, formatArgs, composer); }
    public static String s0(int id, Object[] formatArgs, Composer composer) { return StringFormatter.format(id, formatArgs, composer); }

    /**
     * These three aliases all forward to Formatter2.combineInt with the same argument order.
     */
    public static int combineHash(int value, int hash, int multiplier) { return Formatter2.combineInt(value, hash, multiplier); }
    public static int combineInt(int value, int hash, int multiplier) { return Formatter2.combineInt(value, hash, multiplier); }
    public static int hashInt(int value, int hash, int multiplier) { return Formatter2.combineInt(value, hash, multiplier); }

    /**
     * Plain concatenations, in which a null part becomes "null".
     */
    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c, String d) { return a + b + c + d; }
    public static String concat4(String a, String b, String c, String d) { return a + b + c + d; }
    public static String concat5(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    /**
     * This five-String overload of concat returns a StringBuilder from Formatter2, unlike concat5,
     * which returns a String.
     */
    public static StringBuilder concat(String a, String b, String c, String d, String e) { return Formatter2.startBuilder(a, b, c, d, e); }
    public static StringBuilder concatParts(String a, String b, String c, String d, String e) { return Formatter2.startBuilder(a, b, c, d, e); }
    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) { return Formatter2.startBuilder(a, b, c, d, e); }
    public static StringBuilder concatAll(String a, int b, String c, int d, String e) { return Formatter2.startInts(a, b, c, d, e); }
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) { Formatter2.appendFields(builder, a, b, c, d); }
    /**
     * finish is the step that closes a builder started by concatParts or concatAll and turns it
     * into a String.
     */
    public static String finish(int value, String suffix, StringBuilder builder) { return Formatter2.appendInt(value, suffix, builder); }
    /**
     * C and normalizeMime are the same call to Formatter2.trimInput.
     */
    public static String C(String checked, String text) { return Formatter2.trimInput(checked, text); }
    public static String normalizeMime(String checked, String text) { return Formatter2.trimInput(checked, text); }
    /**
     * Three names for the same Formatter2.lowercase call.
     */
    public static String lowerCase(Locale locale, String text, Locale locale2) { return Formatter2.lowercase(locale, text, locale2); }
    public static String lowercase(Locale locale, String text, Locale locale2) { return Formatter2.lowercase(locale, text, locale2); }
    public static String toLowerCase(Locale locale, String text, Locale locale2) { return Formatter2.lowercase(locale, text, locale2); }
}
