package unnamed;

/**
 * A hex id's short form (SuspendActionLambda2 11: a group without a name in the timeline export): its
 * first eight and last four characters, as the app shortens keys it has no name for.
 */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static String shortHexName(String hex) {
        return DisplayNames.INSTANCE.shorten(hex);
    }
}
