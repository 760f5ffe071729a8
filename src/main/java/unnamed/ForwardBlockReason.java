package unnamed;

/**
 * Why a message cannot be forwarded. ForwardUiKt.forwardBlockedReason gives each its message by
 * ordinal (forward_blocked_unsupported, _pending, _failed, _malformed, _expired, _unavailable,
 * _restricted, in that order), so the order stays.
 */
public enum ForwardBlockReason {
    Unsupported,
    Pending,
    Failed,
    Malformed,
    Expired,
    Unavailable,
    Restricted
}
