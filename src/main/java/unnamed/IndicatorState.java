package unnamed;

/** What the chat list's connection indicator shows (ConnectionStatusContent). */
public enum IndicatorState {
    Offline,
    Hidden,
    Connecting,
    JustConnected
}
