package unnamed;

/** The system event texts (SystemEventStrings) under the name MessageTextCopy reads them by. */
public final class EventStrings {
    public static final SystemEventStrings DEFAULT = SystemEventStrings.DEFAULT;

    private EventStrings() {
    }
}
