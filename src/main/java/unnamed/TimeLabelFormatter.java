/*
 * Builds an error label for a time sample, or an empty string when the sample passes.
 * formatTimeLabel checks three cases in order, each filling its own format string: a missing
 * sample uses singleFormat, an index outside bounds uses rangeFormat, and a time the validator
 * rejects uses limitFormat. Only a sample that passes both checks gives "".
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TimeLabelFormatter {
    public final Config unitSource;
    public final TimestampFilter validator;
    public final EmptyIntRange bounds;
    public final String limitFormat;
    public final String rangeFormat;
    public final String singleFormat;
    public final DateFormatter formatter;

    public TimeLabelFormatter(EmptyIntRange bounds, TimestampFilter validator, Config unitSource, DateFormatter formatter, String singleFormat, String rangeFormat, String limitFormat) {
        this.bounds = bounds;
        this.validator = validator;
        this.unitSource = unitSource;
        this.formatter = formatter;
        this.singleFormat = singleFormat;
        this.rangeFormat = rangeFormat;
        this.limitFormat = limitFormat;
    }

    public final String formatTimeLabel(TimeSample sample, Locale locale) {
        if (sample == null) {
            // The unit label is upper-cased under Locale.ROOT, so the result does not change with
            // the device locale, and fills singleFormat.
            Object[] args = new Object[]{this.unitSource.label.toUpperCase(Locale.ROOT)};
            return String.format(this.singleFormat, Arrays.copyOf(args, args.length));
        } else {
            long time = sample.time;
            int trackIndex = sample.index;
            EmptyIntRange bounds = this.bounds;
            if (!bounds.contains(trackIndex)) {
                // Both ends of bounds are formatted through LocaleDigits with locale and 7; e.g.
                // bounds 1..12 fill rangeFormat's two placeholders.
                Object[] args = new Object[]{LocaleDigits.format(bounds.first, locale, 7), LocaleDigits.format(bounds.last, locale, 7)};
                return String.format(this.rangeFormat, Arrays.copyOf(args, args.length));
            } else {
                TimestampFilter validator = this.validator;
                validator.getClass();
                if (!validator.accept(time)) {
                    Object[] args = new Object[1];
                    // The rejected time, formatted by formatter for locale with false, fills
                    // limitFormat.
                    args[0] = formatter.formatDate(time, locale, false);
                    return String.format(this.limitFormat, Arrays.copyOf(args, args.length));
                } else {
                    return "";
                }
            }
        }
    }
}
