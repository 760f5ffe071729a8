package unnamed;

/**
 * A marker value told apart by identity (ChatCreationUtils.kt's file-level sentinel, built with the
 * tag 21). The tag only names it.
 */
public final class SentinelMarker {
    public final int tag;

    public SentinelMarker(int tag) {
        this.tag = tag;
    }
}
