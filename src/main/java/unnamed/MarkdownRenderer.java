package unnamed;

/**
 * The message markdown's link check, under the name the link taps call (DispatchAction 16,
 * DispatchedLambda 24: the tapped URL is opened with ACTION_VIEW when it parses, and ignored when
 * not). Only the member those callers use.
 */
public final class MarkdownRenderer {
    private MarkdownRenderer() {
    }

    /**
     * A mention of a user in a message's text: "nostr:" and the user's npub (as a picked profile is sent into a chat,
     * DragRecognizer 6), the npub as group 1; ChatComposables' reply preview puts display names in their place.
     */
    public static final kotlin.text.Regex NostrMentionPattern = new kotlin.text.Regex("nostr:(npub1[ac-hj-np-z02-9]{58})");

    /**
     * The link's URL, trimmed, when it is a web link (http or https, in any case), as
     * MessageCache.collectInlineLinks takes a markdown link's target; else null.
     */
    public static ParsedUrl parseLinkUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (dt8.a0(trimmed, "http://", true) || dt8.a0(trimmed, "https://", true)) {
            return new ParsedUrl(trimmed);
        }
        return null;
    }
}
