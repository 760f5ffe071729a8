package unnamed;

/** What the chat list's connection indicator shows (ConnectionStatusContent, GroupComposables.showStatusRow). */
public enum IndicatorState {
    Offline,
    Hidden,
    Connecting,
    JustConnected
}
