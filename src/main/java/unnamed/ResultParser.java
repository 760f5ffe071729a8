package unnamed;

/**
 * Reads an external signer's answer (the extras of its result intent or its provider's row) and
 * checks the package that answered.
 */
public final class ResultParser {
    private ResultParser() {
    }

    /**
     * A rejected or cancelled request is Rejected. A signed event is read from event, every other
     * answer from result; an empty one is an Error. packageName is the package the signer reports.
     */
    public static ParseResult parse(SignRequestType type, boolean resultOk, boolean rejected, String result,
            String event, String packageName) {
        if (rejected || !resultOk) {
            return ParseResultRejected.INSTANCE;
        }
        String value = type == SignRequestType.SignEvent ? event : result;
        if (value == null || ws8.t0(value)) {
            return new ParseResultError("signer returned no " + (type == SignRequestType.SignEvent ? "event" : "result"));
        }
        return new PackageValue(value, packageName);
    }

    /**
     * The error when the package that handled the request is not the expected one, else null. A
     * side that is not known (null or blank) is not compared.
     */
    public static String validatePackage(String handledPackage, String expectedPackage) {
        if (handledPackage == null || ws8.t0(handledPackage) || expectedPackage == null || ws8.t0(expectedPackage)) {
            return null;
        }
        return handledPackage.equals(expectedPackage) ? null : "signer package mismatch";
    }

    /** ui's Modifier.onKeyEvent(handler): the color sliders' key input (ColorPickerComponents.colorSlider). */
    public static androidx.compose.ui.Modifier applyHandler(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 handler) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /**
     * Under the same name, MultiAdapter's reading of a URI string (the steering manifest's reload
     * address): the index of the scheme's colon (-1 when there is no scheme, so the URI is relative),
     * where the path starts, and where the query and the fragment start (the length when absent).
     */
    public static int[] segmentIndices(String uri) {
        int length = uri.length();
        int fragment = uri.indexOf('#');
        if (fragment == -1) {
            fragment = length;
        }
        int query = uri.indexOf('?');
        if (query == -1 || query > fragment) {
            query = fragment;
        }
        int schemeLimit = uri.indexOf('/');
        if (schemeLimit == -1 || schemeLimit > query) {
            schemeLimit = query;
        }
        int scheme = uri.indexOf(':');
        if (scheme > schemeLimit) {
            scheme = -1;
        }
        boolean authority = scheme + 2 < query && uri.charAt(scheme + 1) == '/' && uri.charAt(scheme + 2) == '/';
        int path;
        if (authority) {
            path = uri.indexOf('/', scheme + 3);
            if (path == -1 || path > query) {
                path = query;
            }
        } else {
            path = scheme + 1;
        }
        return new int[] {scheme, path, query, fragment};
    }

    /** reference resolved against base, as a Uri (media3's UriUtil.resolveToUri). */
    public static android.net.Uri resolve(String base, String reference) {
        return androidx.media3.common.util.UriUtil.resolveToUri(base, reference);
    }

    /**
     * The row of a conversation that MessageRecordCall's kind 1 scrolls to: its newest message's (the last of the
     * controller's shown timeline), 0 while it is empty.
     */
    public static int conversationIdOf(ChatController controller) {
        return Math.max(controller.getTimelineItems().size() - 1, 0);
    }

    /** validatePackage under the name AmberExternalSigner calls it by. */
    public static String relayPackageError(String handledPackage, String expectedPackage) {
        return validatePackage(handledPackage, expectedPackage);
    }
}
