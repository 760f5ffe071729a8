package unnamed;

/**
 * The choice a finished dictation's sheet shows (f3 27, the "When dictation finishes" list): what the dictation does
 * with its text, pasted into the draft or sent; the sheet adds its send hint in SendOnFinish.
 */
public final class ShareOptions {
    public final DeliveryMode sendMode;

    public ShareOptions(DeliveryMode sendMode) {
        this.sendMode = sendMode;
    }
}
