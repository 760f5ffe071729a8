package unnamed;

import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownNostrEntityFfi;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Renders a message's inline Markdown into a preview's plain text (MarkdownText.appendInlines).
 * Formatting and code add a span of their style when the builder collects spans; a link shows its
 * label, an image its alt text; a Nostr mention shows what resolveMention gives for its bech32 (the
 * key MarkdownMentions collected), or the bech32 itself when that is null.
 */
public abstract class InlineRenderer {
    public static final void renderInlines(MarkdownBuilder builder, List inlines, Function1 resolveMention, int depth) {
        // The same caps as MarkdownText.appendBlock: 200 characters, 24 levels of nesting.
        for (MarkdownInlineFfi inline : (List<MarkdownInlineFfi>) inlines) {
            if (builder.text.length() >= 200 || depth >= 24) {
                return;
            }
            if (inline instanceof MarkdownInlineFfi.Text) {
                builder.text.append(((MarkdownInlineFfi.Text) inline).getContent());
            } else if (inline == MarkdownInlineFfi.SoftBreak.INSTANCE || inline == MarkdownInlineFfi.HardBreak.INSTANCE) {
                // The preview is one line: a break is a space, as code's line breaks are.
                builder.text.append(' ');
            } else if (inline instanceof MarkdownInlineFfi.Code) {
                appendStyled(builder, InlineStyle.Code, ((MarkdownInlineFfi.Code) inline).getContent());
            } else if (inline instanceof MarkdownInlineFfi.Math) {
                // Math is shown as code, as MarkdownText.appendPlainText shows a math block.
                appendStyled(builder, InlineStyle.Code, ((MarkdownInlineFfi.Math) inline).getContent());
            } else if (inline instanceof MarkdownInlineFfi.Strong) {
                renderStyled(builder, InlineStyle.Strong, ((MarkdownInlineFfi.Strong) inline).getChildren(), resolveMention, depth);
            } else if (inline instanceof MarkdownInlineFfi.Emph) {
                renderStyled(builder, InlineStyle.Emph, ((MarkdownInlineFfi.Emph) inline).getChildren(), resolveMention, depth);
            } else if (inline instanceof MarkdownInlineFfi.Strikethrough) {
                renderStyled(builder, InlineStyle.Strikethrough, ((MarkdownInlineFfi.Strikethrough) inline).getChildren(), resolveMention, depth);
            } else if (inline instanceof MarkdownInlineFfi.Link) {
                renderInlines(builder, ((MarkdownInlineFfi.Link) inline).getChildren(), resolveMention, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Image) {
                renderInlines(builder, ((MarkdownInlineFfi.Image) inline).getAlt(), resolveMention, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Autolink) {
                builder.text.append(((MarkdownInlineFfi.Autolink) inline).getUrl());
            } else if (inline instanceof MarkdownInlineFfi.NostrMention) {
                appendMention(builder, ((MarkdownInlineFfi.NostrMention) inline).getEntity(), resolveMention);
            } else if (inline instanceof MarkdownInlineFfi.NostrUri) {
                appendMention(builder, ((MarkdownInlineFfi.NostrUri) inline).getEntity(), resolveMention);
            } else {
                UnreachableHandler.unreachable();
            }
        }
    }

    private static void appendMention(MarkdownBuilder builder, MarkdownNostrEntityFfi entity, Function1 resolveMention) {
        Object resolved = resolveMention.invoke(entity.getBech32());
        builder.text.append(resolved != null ? resolved.toString() : entity.getBech32());
    }

    private static void appendStyled(MarkdownBuilder builder, InlineStyle style, String content) {
        int start = builder.text.length();
        builder.text.append(content);
        if (builder.collectSpans) {
            builder.spans.add(new StyledSpan(style, start, builder.text.length()));
        }
    }

    /** The span goes in ahead of the spans of the children, as MarkdownText.appendPlainText places its own. */
    private static void renderStyled(MarkdownBuilder builder, InlineStyle style, List children, Function1 resolveMention, int depth) {
        int index = builder.spans.size();
        int start = builder.text.length();
        if (builder.collectSpans) {
            builder.spans.add(new StyledSpan(style, start, start));
        }
        renderInlines(builder, children, resolveMention, depth + 1);
        if (builder.collectSpans) {
            builder.spans.set(index, new StyledSpan(style, start, builder.text.length()));
        }
    }
}
