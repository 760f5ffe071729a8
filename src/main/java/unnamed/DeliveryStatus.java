package unnamed;

/**
 * A timeline message's delivery status, in the order of the core's ChatListMessageDeliveryStateFfi
 * (TtsBar maps NOT_APPLICABLE to Received, PENDING to Pending and DELIVERED to Sent). The bubble,
 * its status label and the message info compare it by ordinal; a Failed own message gets retry and
 * discard buttons; the message info shows Streaming (ordinal 4) as streaming.
 */
public enum DeliveryStatus implements SendPhase {
    Received,
    Pending,
    Sent,
    Failed,
    Streaming
}
