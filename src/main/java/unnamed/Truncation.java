package unnamed;

/**
 * A source text cut to the speech builder's limit (MessengerIpcClient.addTruncated), as
 * MarkdownSpeechRenderer.fromPlainText cuts one: at most limit code points, hands on to
 * ChatMessageUtils.truncateToCodePoints.
 */
public final class Truncation {
    private Truncation() {
    }

    public static String truncate(int limit, String content) {
        return ChatMessageUtils.truncateToCodePoints(limit, content);
    }
}
