/*
 * Gives the screens' compiled code one place for resource strings, concatenations, null checks,
 * remembered int state and the closing of a composed group. Many methods are alias names with the
 * same shape that forward to one worker (stringInGroup, concat, wrap, finish, formatTwoValues,
 * checkNotNull, a, rememberCounter, renderContent), so a change to a worker reaches every alias of
 * it. The resource reads pass 0 as their changed flags. stringInGroup opens and closes its own
 * replace group, while renderContent closes one that its caller opened before it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.Objects;

/**
 * stringResource and pluralStringResource under the names the screens give them; the screens
 * leave out the unused changed word. The other members are the pieces of
 * strings, toString and parameter checks that the callers share, each part in the order given, and
 * the composers' remembered int state and content calls.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Reads the string for id in the composer's current configuration; an id that names no string
     * resource fails inside the resource lookup.
     */
    public static String stringOf(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * count picks the plural form from the resource's quantity rules, while formatArgs fill its
     * placeholders, so count and the number shown can differ.
     */
    public static String plural(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    // A stringResource inside a replace group of its own: startReplaceGroup(key), the string,
    // endReplaceGroup(), as the screens' compiled code has it.
    public static String formatString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String m(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    /**
     * The string read sits inside a replace group keyed by key, so its slots stay apart from those
     * of other calls at the same position; start and end must stay paired, or the composer's
     * groups no longer match.
     */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        group.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return value;
    }

    /**
     * The boolean node plays no part in the string read.
     */
    public static String stringResource(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) { return concat(a, b, c); }
    public static String concatWithSeparator(String a, String b, String c) { return concat(a, b, c); }
    public static String join(String a, String b, String c) { return concat(a, b, c); }
    public static String join3(String a, String b, String c) { return concat(a, b, c); }
    public static String joinParts(String a, String b, String c) { return concat(a, b, c); }
    public static String wrap(String a, String b, String c) { return concat(a, b, c); }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat5(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }
    public static String concatAll(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }
    public static String format(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }
    public static String join(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }
    public static String join5(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }

    /** prefix, the value, suffix. */
    public static String wrap(long value, String prefix, String suffix) {
        // The long is written in decimal between the two strings, e.g. wrap(42L, "(", ")") gives
        // "(42)".
        return prefix + value + suffix;
    }

    public static String concatInt(int value, String prefix, String suffix) { return wrap(value, prefix, suffix); }
    public static String formatOneValue(int value, String prefix, String suffix) { return wrap(value, prefix, suffix); }
    public static String surround(long value, String prefix, String suffix) { return wrap(value, prefix, suffix); }
    /**
     * Widening to long keeps every int value exactly, so int and long callers get the same text.
     */
    public static String wrap(int value, String prefix, String suffix) { return wrap((long) value, prefix, suffix); }
    public static String wrapInt(int value, String prefix, String suffix) { return wrap(value, prefix, suffix); }
    public static String format(int value, String prefix, String suffix) { return wrap(value, prefix, suffix); }
    public static String wrapLong(long value, String prefix, String suffix) { return wrap(value, prefix, suffix); }

    /** prefix followed by the value. */
    public static String concat(long value, String prefix) {
        // The value is written after the prefix, although the arguments give it first: concat(7,
        // "#") gives "#7".
        return prefix + value;
    }

    public static String appendIndex(int value, String prefix) { return concat(value, prefix); }
    public static String formatWithPrefix(int value, String prefix) { return concat(value, prefix); }
    public static String prefixedInt(int value, String prefix) { return concat(value, prefix); }
    public static String withNumber(int value, String prefix) { return concat(value, prefix); }

    public static String concat(String a, int b, String c, int d, String e) { return formatTwoValues(a, b, c, d, e); }

    public static String formatTwoValues(String a, int b, String c, int d, String e) {
        // The ints are written in decimal between the strings: formatTwoValues("w=", 3, " h=", 4,
        // "") gives "w=3 h=4".
        return a + b + c + d + e;
    }

    /** first, index, second, size. */
    public static String indexMessage(int index, int size, String first, String second) {
        // index and size come after first and second in the text: indexMessage(3, 5, "index ", "
        // size ") gives "index 3 size 5".
        return first + index + second + size;
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startPairs(String a, float b, String c, float d, String e) {
        // Floats are appended in Float.toString form, so 2f shows as "2.0" and 1.5f as "1.5".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendLabeled(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    /** The builder's text with value and suffix appended. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        // Appends to the caller's builder, which keeps the appended text after the call.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder builder, String value, String suffix) { return finish(builder, value, suffix); }
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) { return finish(builder, value, suffix); }
    public static String build(StringBuilder builder, String value, String suffix) { return finish(builder, value, suffix); }
    public static String close(StringBuilder builder, String value, String suffix) { return finish(builder, value, suffix); }
    public static String finishWithString(StringBuilder builder, String value, String suffix) { return finish(builder, value, suffix); }

    /** The parameters that must not be null. */
    public static void checkNotNull(String a, String b, String c) {
        // The checks run in the order a, b, c, and the first null stops them with a
        // NullPointerException.
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
    }

    public static void check(String a, String b, String c) { checkNotNull(a, b, c); }
    public static void checkIdentifiers(String a, String b, String c) { checkNotNull(a, b, c); }

    /** Tink's FIPS compatibility of an algorithm, given as its constant's ordinal + 1. */
    public static boolean a(int compatibility) {
        // The argument counts from 1, so 1 picks the first constant; 0 or a value above the number
        // of constants throws ArrayIndexOutOfBoundsException.
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }

    public static boolean b(int compatibility) { return a(compatibility); }

    /** A new int state holding value, stored in the composer's current slot. */
    public static MutableIntState rememberCounter(int value, Composer composer) {
        return IntStates.remember(value, composer);
    }

    public static MutableIntState rememberIntState(int value, Composer composer) { return rememberCounter(value, composer); }

    /** Composes content with its changed flags, then closes the node (or the replace group) that the caller opened. */
    public static void renderContent(int changed, Function2 content, Composer composer, boolean node) {
        // The content is composed before the close, so everything it emits lands inside the
        // caller's open node or group.
        content.invoke(composer, changed);
        // node must match what the caller opened, a node or a replace group, or the composer's
        // start and end calls stop pairing up.
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void invokeGroup(int changed, Function2 content, Composer composer, boolean node) {
        renderContent(changed, content, composer, node);
    }

    public static String format(String a, String b, String c) { return concat(a, b, c); }
}
