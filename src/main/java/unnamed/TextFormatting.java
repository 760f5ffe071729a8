package unnamed;

/** Text joins under the name MediaMixUi.formatSpeed calls: a speed's number with the sign after it ("1.5" + "×"). */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static String appendTimesSign(String value, String sign) {
        return value + sign;
    }
}
