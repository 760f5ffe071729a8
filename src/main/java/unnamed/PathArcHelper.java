package unnamed;


import java.util.List;

/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo (the others are other parts'). */
public final class PathArcHelper {
    private PathArcHelper() {
    }

    /** A row's gap and label string as R8 outlined the pair (ActionLabelContent's buttons): SpacerKit.spaceAndString. */
    public static String spacedStringRes(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer spacerComposer, int id, androidx.compose.runtime.Composer composer) {
        return SpacerKit.spaceAndString(modifier, width, spacerComposer, id, composer);
    }

    /** The same gap-and-label pair under the name ComposeActionLambda's new-chat button (kind 20) calls it by. */
    public static String label(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer spacerComposer, int id, androidx.compose.runtime.Composer composer) {
        return spacedStringRes(modifier, width, spacerComposer, id, composer);
    }

    public static e07 create(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }

    public static e07 createPath(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }

    public static e07 startAt(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }

    public static e07 startPath(float x1, float y1, float x2, float y2) {
        return (e07) new e07().i(x1, y1).g(x2, y2);
    }

    public static void twoLinesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1).lineTo(x2, y2).close();
    }

    // the shared pieces of the data classes' hashCode and toString (as HashCombiner's and
    // ExceptionFactory's).

    public static int a(int hash, int multiplier, List value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int combineHash(int hash, int multiplier, List value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int hashObject(int hash, int multiplier, List value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int hashStep(int hash, int multiplier, List value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static void m(int a, int b, String first, String second, StringBuilder builder) { HashCombiner.appendIntPair(a, b, first, second, builder); }
    public static void appendInts(int a, int b, String first, String second, StringBuilder builder) { HashCombiner.appendIntPair(a, b, first, second, builder); }
    public static String concat(StringBuilder builder, String a, String b, String c, String d) { return HashCombiner.finishToString(builder, a, b, c, d); }
    public static String finishBuilder(StringBuilder builder, String a, String b, String c, String d) { return HashCombiner.finishToString(builder, a, b, c, d); }

    /** The builder's text with prefix and value appended. */
    public static String appendIndex(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** prefix, the list, suffix. */
    public static String surround(String prefix, String suffix, List list) {
        return prefix + list + suffix;
    }

    public static String wrapList(String prefix, String suffix, List list) { return surround(prefix, suffix, list); }
}
