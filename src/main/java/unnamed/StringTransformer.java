package unnamed;

/**
 * The text transformation of AccountFunctionAdapter 1: the text it is handed, without its leading and trailing
 * white space.
 */
public final class StringTransformer {
    private StringTransformer() {
    }

    public static String transform(String text) {
        return text.trim();
    }
}
