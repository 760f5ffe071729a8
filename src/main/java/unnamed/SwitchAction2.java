package unnamed;

/**
 * What a quick account switch request does (QuickAccountSwitchRequest, by ordinal): start a switch to
 * another account, cancel a pending switch back to the current one, or ignore a repeated request.
 */
public enum SwitchAction2 {
    Start,
    CancelPendingToCurrent,
    Ignore
}
