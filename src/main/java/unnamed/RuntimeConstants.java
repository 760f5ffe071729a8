package unnamed;

// A constant read (and left unused) by TimedEntries.appendEntries.
final class RuntimeConstants {
    static final String TEXT = "text";

    private RuntimeConstants() {
    }
}
