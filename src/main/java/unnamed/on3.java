package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/** A shared holder of the app's string outlines: the parts joined in the order the callers give. */
public final class on3 {
    private on3() {
    }

    public static String z(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String q(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String p(String a, int b, String c, int d, String e) {
        return StringBuilders.build(a, b, c, d, e).toString();
    }

    /** s1, a, s2, b. */
    public static String h(int a, int b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    /** prefix followed by the value. */
    public static String i(int value, String prefix) {
        return StringConcat.concat(value, prefix);
    }

    /** A string resource in a replace group of its own. */
    public static String m(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    /** A new int state holding value, stored in the composer's empty slot. */
    public static MutableIntState f(int value, Composer composer) {
        return IntStates.remember(value, composer);
    }
}
