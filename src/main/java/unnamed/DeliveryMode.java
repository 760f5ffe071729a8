package unnamed;

/** What a finished dictation does with its text: pasted into the draft, or sent when it finishes. */
public enum DeliveryMode {
    PasteIntoDraft,
    SendOnFinish
}
