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
}
