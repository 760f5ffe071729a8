package unnamed;

/**
 * A field type of SuspendContinuation16 (the first commit's copy of parseMarkdownDocument's
 * continuation, where the parse's perf logger stands); no file reads a member of it, so it
 * declares none (as ImageLoadState).
 */
public interface ParseConfig {
}
