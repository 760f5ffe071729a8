package unnamed;

/**
 * A field type of SuspendContinuation16 (the first commit's copy of parseMarkdownDocument's
 * continuation); no file reads a member of it, so it declares none (as ImageLoadState).
 */
public interface MessageTarget {
}
