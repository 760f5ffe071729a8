package unnamed;

import androidx.core.text.BidiFormatter;

/**
 * core's BidiFormatter under its shrunk name (ForwardScreenUtils.forwardSummary picks `d` or `e` by the layout
 * direction, as BidiFormatter.getInstance(rtl) does between its LTR and RTL default instances, and hands it to
 * the summary's joinToString transform): a holder that hands on to the library's own instances.
 */
public final class an0 {
    /** The left-to-right default formatter. */
    public static final an0 d = new an0(BidiFormatter.getInstance(false));
    /** The right-to-left default formatter. */
    public static final an0 e = new an0(BidiFormatter.getInstance(true));

    public final BidiFormatter formatter;

    private an0(BidiFormatter formatter) {
        this.formatter = formatter;
    }
}
