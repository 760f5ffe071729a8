package unnamed;

/** Whom a message is for (MessageVisibility): the reader, or a debug row only. */
public enum Visibility {
    UserVisible,
    Debug
}
