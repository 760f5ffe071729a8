package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The reply preview's mention replacement (ChatComposables.renderReplyPreview, kind 4): for a match of
 * MarkdownRenderer.NostrMentionPattern, what the display name resolver gives for the npub (group 1), or the npub
 * itself when it gives none, as InlineRenderer shows a mention it cannot resolve.
 */
public final class qf1 implements Function1<MatchResult, CharSequence> {
    public final Function1 resolver;
    public final byte kind;

    public qf1(Function1 resolver, byte kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        String npub = match.getGroupValues().get(1);
        Object name = resolver.invoke(npub);
        return name != null ? name.toString() : npub;
    }
}
