/*
 * Static helpers that the screens reach under many names, where each alias hands its arguments
 * unchanged to one implementing method, so every name behaves the same. Key-hash calls funnel
 * through w into NodeUpdates. rememberFlag and invokeContent act on the composer directly. Hash
 * aliases go to combineInt, and text pieces go through startBuilder, appendFields, appendInt and
 * finish, which a caller chains into one toString. Null checks go to requireAllNonNull and
 * trimming to trimInput. No method here keeps state between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Helpers under the names that the screens call. The Compose ones hand on to the runtime and to the
 * project's node updaters: the key-hash members set a layout node's composite key hash and reconcile
 * the node, as the layouts do after the composition locals. The others are the pieces of the data
 * classes' toString, hashCode and parameter checks that the callers share: the parts are appended in
 * the order given, and a field's hash is added to the hash so far, then multiplied.
 */
public final class Formatter2 {
    /** Sets the node's composite key hash while it is inserted and reconciles it; the composer comes twice. */
    public static void w(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        // w is the only member that reaches NodeUpdates, and every key-hash alias below calls it,
        // so a change here changes all eight names at once.
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    /**
     * This and the seven aliases after it pass their four arguments to w in the same order. The
     * names differ only for the callers.
     */
    public static void applyKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setCompositeHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateCompositeHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    /** A new snapshot state holding flag, stored in the composer's current slot (the caller found it empty). */
    public static MutableState rememberFlag(boolean flag, Composer composer) {
        // With structural equality, writing an equal Boolean (true over true) is not a change, so
        // it schedules no recomposition.
        MutableState state = SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
        // The state is stored in the slot before it is returned, so later compositions read this
        // same object back. Without the store, each pass would build a new state and the flag
        // would reset.
        composer.updateRememberedValue(state);
        return state;
    }

    /** Composes content with its changed flags, then closes the replace group that the caller opened. */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean node) {
        // The content runs before endReplaceGroup so that its groups nest inside the replace group
        // the caller opened. Closing the group first would misplace them.
        content.invoke(composer, changed);
        composer.endReplaceGroup();
    }

    public static String stringResource(int id, Composer composer) {
        return gj5.r0(id, composer);
    }

    /** The string resource id, read inside a replace group under key. */
    public static String groupedString(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    /** The hash so far with value's hash added, times multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        // The value's hash is added before multiplying. For value 5, hash 31 and multiplier 31 the
        // result is (31 + 5) * 31 = 1116. Int overflow wraps silently, so large hashes turn
        // negative without error.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * The eight names from here down are aliases of combineInt with identical arguments.
     */
    public static int addHash(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int c(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int combine(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int combineHash(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int hashInt(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int mix(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int mixHash(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }
    public static int mixInt(int value, int hash, int multiplier) { return combineInt(value, hash, multiplier); }

    public static String concat(String a, String b) {
        // Java string concatenation turns null into the text "null", so concat(null, "x") gives
        // "nullx" and never throws.
        return a + b;
    }

    /**
     * compose goes to trimInput, not concat, so it null-checks and trims rather than joining.
     * format and m join the two strings.
     */
    public static String compose(String checked, String text) { return trimInput(checked, text); }
    public static String format(String a, String b) { return concat(a, b); }
    public static String m(String a, String b) { return concat(a, b); }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String format(String a, float b, String c, float d, String e) {
        // Floats are appended in Float.toString form. For example, ("w=", 1.5f, ",h=", 2f, "")
        // gives "w=1.5,h=2.0".
        return a + b + c + d + e;
    }

    public static String joinFloats(String a, float b, String c, float d, String e) { return format(a, b, c, d, e); }

    /** prefix, the value, suffix. */
    public static String format(int value, String prefix, String suffix) {
        // The value comes first among the arguments but second in the output. format(3, "(", ")")
        // gives "(3)".
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        // This returns the builder unfinished, so the caller can keep appending with appendFields,
        // appendInt or finish before the text is produced.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Seven aliases of startBuilder follow. builderOf and format also have overloads taking
     * floats, and Java picks among them by argument types, so a float call never reaches
     * startBuilder.
     */
    public static StringBuilder builder(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder concat(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder format(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder start(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder startString(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }
    public static StringBuilder startWith(String a, String b, String c, String d, String e) { return startBuilder(a, b, c, d, e); }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startInts(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        // This returns nothing. The text accumulates in the caller's builder, which must be the
        // same one later passed to appendInt or finish.
        builder.append(a).append(b).append(c).append(d);
    }

    /**
     * These five names are aliases of appendFields.
     */
    public static void A(StringBuilder builder, String a, String b, String c, String d) { appendFields(builder, a, b, c, d); }
    public static void append(StringBuilder builder, String a, String b, String c, String d) { appendFields(builder, a, b, c, d); }
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) { appendFields(builder, a, b, c, d); }
    public static void appendPair(StringBuilder builder, String a, String b, String c, String d) { appendFields(builder, a, b, c, d); }
    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) { appendFields(builder, a, b, c, d); }

    /** The builder's text with value and suffix appended. */
    public static String appendInt(int value, String suffix, StringBuilder builder) {
        // toString ends the chain, but the builder still holds its text, so further appends extend
        // it rather than start over.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder builder) { return appendInt(value, suffix, builder); }
    public static String appendValue(int value, String suffix, StringBuilder builder) { return appendInt(value, suffix, builder); }
    public static String finish(int value, String suffix, StringBuilder builder) { return appendInt(value, suffix, builder); }
    public static String finishWith(int value, String suffix, StringBuilder builder) { return appendInt(value, suffix, builder); }
    /**
     * The short widens to int at the call, so a negative value keeps its sign. k((short) -1, ")",
     * sb) appends "-1)".
     */
    public static String k(short value, String suffix, StringBuilder builder) { return appendInt(value, suffix, builder); }

    public static String finish(StringBuilder builder, List list, String suffix) {
        // The list is appended through its own toString. For an ArrayList of "a" and "b" that is
        // "[a, b]", and a null list appends "null".
        return builder.append(list).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, List list, String suffix) { return finish(builder, list, suffix); }
    public static String concat(StringBuilder builder, List list, String suffix) { return finish(builder, list, suffix); }

    /** The parameters that must not be null. */
    public static void requireAllNonNull(String a, String b, String c, String d, String e) {
        // The checks run from a to e. The first null throws a NullPointerException without a
        // message, and the later parameters are not looked at.
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
        Objects.requireNonNull(d);
        Objects.requireNonNull(e);
    }

    public static void checkAllNotNull(String a, String b, String c, String d, String e) { requireAllNonNull(a, b, c, d, e); }
    public static void checkNotNull(String a, String b, String c, String d, String e) { requireAllNonNull(a, b, c, d, e); }
    public static void requireNonNulls(String a, String b, String c, String d, String e) { requireAllNonNull(a, b, c, d, e); }

    /** checked must not be null; text trimmed of white space (null stays null). */
    public static String trimInput(String checked, String text) {
        // checked is tested first, so a null checked throws even when text is null.
        Objects.requireNonNull(checked);
        // A null text returns null without calling StringUtils.trim.
        return text == null ? null : StringUtils.trim(text).toString();
    }

    public static String keyScope(String checked, String text) { return trimInput(checked, text); }
    public static String normalize(String checked, String text) { return trimInput(checked, text); }
    public static String normalizeInput(String checked, String text) { return trimInput(checked, text); }

    public static String lowercase(Locale locale, String text, Locale locale2) {
        // The result depends on the locale. Under a Turkish locale, "I" lowercases to a dotless i.
        // A null text throws NullPointerException.
        return text.toLowerCase(locale);
    }

    public static String formatLowerCase(Locale locale, String text, Locale locale2) { return lowercase(locale, text, locale2); }
    public static String toLowerCase(Locale locale, String text, Locale locale2) { return lowercase(locale, text, locale2); }

    public static IllegalStateException illegalState(String message) {
        // The exception is returned, not thrown, so callers write throw
        // Formatter2.illegalState(message).
        return new IllegalStateException(message);
    }

    public static IllegalStateException error(String message) { return illegalState(message); }
}
