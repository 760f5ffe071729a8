package unnamed;

/**
 * The relay connection as its status row shows it (RenderLambda 1, by ordinal): nothing shown, then
 * offline (its mark and "Offline"), connecting (a spinner and "Connecting…") and connected (the
 * connected mark and "Connected"), in that order.
 */
public enum ConnectivityState {
    HIDDEN,
    OFFLINE,
    CONNECTING,
    CONNECTED
}
