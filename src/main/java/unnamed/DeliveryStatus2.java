package unnamed;

/**
 * A forward target's phase, in the order ForwardUiKt's status text reads the ordinals: waiting, uploading
 * the attachments, sending the messages, completed (its text forward_sent), failed (StateReducer's
 * Failed), cancelled. ChatUtils.kt names Completed, Failed and Cancelled (cancelIncompleteItems).
 */
public enum DeliveryStatus2 {
    Waiting,
    Uploading,
    Sending,
    Completed,
    Failed,
    Cancelled
}
