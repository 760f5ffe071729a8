package unnamed;

import java.util.Objects;

/**
 * The connection indicator's state: what it shows, whether it is visible, and the attempt it was made
 * for. Compared by value, as the composer compares the model it keys its effect on.
 */
public final class IndicatorModel implements tv1 {
    public final IndicatorState indicator;
    public final boolean visible;
    public final ConnectionAttempt attempt;

    public IndicatorModel(IndicatorState indicator, boolean visible, ConnectionAttempt attempt) {
        this.indicator = indicator;
        this.visible = visible;
        this.attempt = attempt;
    }

    /**
     * The model with another attempt (ConnectionStatusContent, on NoAttempt): what the indicator
     * shows and whether it is visible stay as they are; the mask is the copy's defaults mask, the
     * fields taken from [model].
     */
    public static IndicatorModel copy(IndicatorModel model, ConnectionAttempt attempt, int mask) {
        return new IndicatorModel(model.indicator, model.visible, attempt);
    }

    /**
     * The steps of the connection as a step indicator shows them (ChipRowLambda 18): one per ConnectionAttempt, from
     * offline to connected.
     */
    public int total() {
        return ConnectionAttempt.values().length;
    }

    /** The step the connection is at: its attempt's place among them. */
    public int current() {
        return attempt.ordinal();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorModel)) {
            return false;
        }
        IndicatorModel model = (IndicatorModel) other;
        return indicator == model.indicator && visible == model.visible && attempt == model.attempt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(indicator, visible, attempt);
    }
}
