package unnamed;

/**
 * The colours of a chat list row's delivery mark (MessageStatusUi.renderDeliveryStatus, by DeliveryState), as the
 * theme's colour set gives them (ThemeColors.deliveryColors): a message still being sent in the muted content colour,
 * a sent one in the accent, a failed one in the error colour.
 */
public final class DeliveryColors {
    public final long sending;
    public final long sent;
    public final long failed;

    public DeliveryColors(long sending, long sent, long failed) {
        this.sending = sending;
        this.sent = sent;
        this.failed = failed;
    }

    /** The colour of the mark of [state]. */
    public long colorOf(DeliveryState state) {
        switch (state) {
            case Sending:
                return this.sending;
            case Sent:
                return this.sent;
            default:
                return this.failed;
        }
    }
}
