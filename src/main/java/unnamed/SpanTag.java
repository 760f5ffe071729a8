package unnamed;

/**
 * The source of one character of a spoken text (MessengerIpcClient.build groups consecutive ones
 * into a SpanRange): the key of the source text it comes from and its index in that text.
 */
public class SpanTag {
    public final String key;
    public final int index;

    public SpanTag(String key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanTag && ((SpanTag) other).index == this.index && this.key.equals(((SpanTag) other).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.index;
    }
}
