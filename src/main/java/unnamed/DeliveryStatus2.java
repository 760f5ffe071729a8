package unnamed;

/**
 * A forward target's phase, in the order ForwardUiKt's status text reads the ordinals: waiting, uploading
 * the attachments, sending the messages, sent, failed (StateReducer's Failed), cancelled.
 */
public enum DeliveryStatus2 {
    Waiting,
    Uploading,
    Sending,
    Sent,
    Failed,
    Cancelled
}
