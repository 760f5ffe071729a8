package unnamed;

/** A text field's receiver of rich content: when one is set, the connection offers the accepted MIME types. */
public interface ContentReceiver {
}
