/*
 * Mutable pair of an item and a boxed position, which may be null.
 */
package unnamed;

public final class ChatRecord {
    public fh2 item;
    public Integer position;
}
