package unnamed;

/**
 * A non-negative number read from a string up to its ':' separator, and the position just after that
 * separator, where the next field starts (AacUtil.parseIndexedInt: "12:x" read from 0 gives 12 and 3).
 */
public final class ParsedIndex {
    public final int value;
    public final int next;

    public ParsedIndex(int value, int next) {
        this.value = value;
        this.next = next;
    }
}
