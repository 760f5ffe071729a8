package unnamed;

/**
 * The delivery indicator of a chat list row's last message, mapped from the core's
 * ChatListMessageDeliveryStateFfi: still being sent, sent, or failed (a received message shows
 * none).
 */
public enum DeliveryState {
    Sending,
    Sent,
    Failed;

    /** The timeline's delivery status that this indicator shows (ActionLambda 23 clears a Failed one). */
    public DeliveryStatus getStatus() {
        return this == Sending ? DeliveryStatus.Pending : this == Sent ? DeliveryStatus.Sent : DeliveryStatus.Failed;
    }
}
