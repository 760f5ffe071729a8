package unnamed;

/**
 * The side of the read-aloud window that a fetch loads (TtsWindowController.startFetch picks it by
 * comparing the message's time with the window's last entry): older messages go before the
 * window, newer ones after it (GroupEventHelper.selectRecentMessages).
 */
public enum ResultListener {
    Older,
    Newer
}
