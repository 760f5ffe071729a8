package unnamed;

/**
 * The delivery indicator of a chat list row's last message, mapped from the core's
 * ChatListMessageDeliveryStateFfi: still being sent, sent, or failed (a received message shows
 * none).
 */
public enum DeliveryState {
    Sending,
    Sent,
    Failed
}
