package unnamed;

/** The reasons a paste is rejected (ClipboardNostrHelper.processPastedTokens): InputValidationError's under this name. */
public final class PasteRejectReason {
    public static final InputValidationError TooLarge = InputValidationError.TooLarge;

    private PasteRejectReason() {
    }
}
