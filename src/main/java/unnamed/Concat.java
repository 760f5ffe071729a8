package unnamed;

/**
 * R8's shared piece of string concatenation under the name that StateMachineTask (kind 19: a custom
 * accessibility action's description, prefix + ": " + label) and SwitchCoroutine.kt (the dictated
 * text joined to the field's text) give it: the parts in the order given, handing on to StringConcat
 *.
 */
public final class Concat {
    private Concat() {
    }

    public static String concat3(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    public static String join3(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    /** The two-part form (StateMachineTask 20: a section header's item key from the section's key and "header-"). */
    public static String concat2(String a, String b) {
        return a + b;
    }
}
