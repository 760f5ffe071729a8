package unnamed;

/**
 * What asked the timeline to scroll (a ScrollEvent's source).
 */
public enum ScrollSource {
   FocusMessage
}
