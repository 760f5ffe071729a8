package unnamed;

/**
 * A mode picked in a chooser (ValueEmitter 13 and 14 send ModeOption(1) and ModeOption(0); DragRecognizer
 * 15 restores the first of its options): the mode's number.
 */
public final class ModeOption {
    public final int mode;

    public ModeOption(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeOption && ((ModeOption) other).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.mode);
    }
}
