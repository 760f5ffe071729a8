package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.LinkAnnotation;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.List;

/**
 * The message markdown's link check, under the name the link taps call (DispatchAction 16,
 * DispatchedLambda 24: the tapped URL is opened with ACTION_VIEW when it parses, and ignored when
 * not), and the document composable that a message and an embedded nostr event show.
 */
public final class MarkdownRenderer {
    private MarkdownRenderer() {
    }

    /**
     * What a Nostr entity in a message is spoken as (MarkdownSpeechRenderer.appendNostrEntity): a mention's label from
     * onLabel, a nostr: link's from onUrl, each given the entity's bech32; no label (null) gives no key.
     */
    public static NostrEntityLabel nostrEntityInfo(dev.ipf.marmotkit.MarkdownNostrEntityFfi entity, boolean isMention, Function1 onLabel, Function1 onUrl) {
        Object label = (isMention ? onLabel : onUrl).invoke(entity.getBech32());
        return label == null ? new NostrEntityLabel(null, "") : new NostrEntityLabel(entity.getBech32(), label.toString());
    }

    /** The renderer's defaults as the chat row's preview reads them (ComposeLambda4 3). */
    public static final MarkdownDefaults defaults = new MarkdownDefaults();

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

    /**
     * One line of [text] in [style], cut with an ellipsis where it does not fit, [onTextLayout] told of its layout
     * (whether it was cut); ComposableThunk 3 restarts it. Reading chosen (nothing calls it): the one-argument callback
     * is the text's layout callback, as a library Text takes one.
     */
    public static void renderEllipsis(String text, Modifier modifier, androidx.compose.ui.text.TextStyle style,
            Function1 onTextLayout, Composer composer, int changed, int defaults) {
        MarkdownEllipsisKt.EllipsisText(text, modifier, style, onTextLayout, composer, changed & 1);
    }

    /** ContentLambda3's markdown text: [text] with its decoration, style and size ({@link MarkdownTextContent#render}). */
    public static void renderText(String text, androidx.compose.ui.text.style.TextDecoration decoration, Modifier modifier,
            androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.TextUnit fontSize, Function1 onHtmlClick,
            Composer composer, int changed, int defaults) {
        MarkdownTextContent.render(text, decoration, modifier, style, fontSize, onHtmlClick, composer, changed, defaults);
    }

    /**
     * A message's or an embedded nostr event's markdown document as a composable (MessageMarkdown 124,
     * NostrEventReaderKt 163, MarkdownDocumentContent's restart): {@link #render} with no style, the document in the
     * modifier (the defaults mask's bit 1, or null, leaves it plain), selectable when asked, a nostr: mention named by
     * resolveName (its bech32 given); a web link's tap goes to onOpenLink with the context and its URL when given, else
     * links and nostr: references open as URLs. The sentence source's sentences (TtsComposablesKt.sentenceChoices: one
     * "read from" entry, or one that opens the chooser of them) are the text's accessibility actions; the source reads
     * its own text, so the body hands in no content of its own. The mention's tap (onMentionClick) and the other
     * callbacks ride along with the callers' arguments; the plain text does not route them.
     */
    public static void renderDocument(MarkdownDocumentFfi document, Modifier modifier, Function1 resolveName, Function1 onItems, Function1 onMentionClick, boolean selectable, Function1 onMediaState, Function3 onCopyImages, Function4 onRemoveAttachment, Function1 onOpenImage, Function1 onSubmit, Function2 onOpenLink, Object onHighlightClick, Function4 onReaction, SentenceSource sentenceSource, Composer composer, int changed, int defaults) {
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Function1 openLink = onOpenLink == null ? null : url -> onOpenLink.invoke(context, url);
        List<androidx.compose.ui.semantics.CustomAccessibilityAction> readFrom = new java.util.ArrayList<>();
        for (Object choice : TtsComposablesKt.sentenceChoices("", "", sentenceSource, composer, 0)) {
            TtsChoiceEntry entry = (TtsChoiceEntry) choice;
            readFrom.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(entry.label, () -> {
                entry.action.invoke();
                return true;
            }));
        }
        if (!readFrom.isEmpty()) {
            modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics((defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, false,
                    semantics -> {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setCustomActions(semantics, readFrom);
                        return kotlin.Unit.INSTANCE;
                    });
            defaults &= ~2;
        }
        render(document, (defaults & 2) != 0 ? null : modifier, resolveName, null, null, selectable, null, null, null, openLink, null, null, null, null,
                null, composer, 0, 0);
    }

    /**
     * A message's markdown document in the message's style (ComposeLambda4's message body over its theme's style and
     * secondary style, a quote's text in the latter's colour): the blocks as MarkdownStyledText draws them, selectable
     * when asked; the document's counted blank lines set the space between blocks. A web link's tap (parseLinkUrl)
     * goes to onOpenLink with its URL, a nostr: mention's to onMentionClick with its bech32, shown as resolveName
     * names it; without them a link opens as a URL.
     */
    public static void render(MarkdownDocumentFfi document, Modifier modifier, Function1 resolveName, Function1 onItems, Function1 onMentionClick,
            boolean selectable, Function1 onMediaState, MarkdownStyle style, MarkdownStyle secondaryStyle, Function1 onOpenLink, Object onSubmit,
            Object onOpenUrl, Object onHighlightClick, Object onReaction, Object sentenceSource, Composer composer, int changed, int defaults) {
        Function1 onLink = onOpenLink == null ? null : annotation -> {
            ParsedUrl parsed = parseLinkUrl(((LinkAnnotation.Url) annotation).getUrl());
            if (parsed != null) {
                onOpenLink.invoke(parsed.url);
            }
            return kotlin.Unit.INSTANCE;
        };
        MarkdownDocumentTextKt.MarkdownStyledText(document.getBlocks(), document.getBlankLinesBefore(), style, secondaryStyle,
                modifier == null ? Modifier.Companion : modifier, selectable, onLink, onMentionClick, resolveName, composer, 0);
    }

    /**
     * Markdown blocks in a message's style (ScreenContentLambda2 15: a document's blocks at the top level, depth 0):
     * MarkdownStyledText over them with the blank lines counted before each; a link's tap goes to onLink, as the
     * app's link taps take it (the tapped LinkAnnotation, DispatchedLambda 24), when given.
     */
    public static void renderBlocks(List blocks, MarkdownStyle style, int depth, Modifier modifier, Function1 onLink, byte[] blankLinesBefore,
            Object first, Object second, Composer composer, int changed, int defaults) {
        MarkdownDocumentTextKt.MarkdownStyledText(blocks, blankLinesBefore, style, null, modifier == null ? Modifier.Companion : modifier, false,
                onLink, null, null, composer, 0);
    }

    /**
     * The URL of the first of a message's links (URL to its bounds in the window, MessageCache.links) whose
     * bounds hold the packed window position, or null when none does (MessageSearchAction's press).
     */
    /** Whether a press at position fell on one of the links (MessageRecordHandler: such a tap is the link's). */
    public static boolean hasLinkAt(java.util.Map links, long position) {
        return findLinkAt(links, position) != null;
    }

    public static String findLinkAt(java.util.Map links, long position) {
        for (Object entry : links.entrySet()) {
            java.util.Map.Entry link = (java.util.Map.Entry) entry;
            if (pg5.y((androidx.compose.ui.geometry.Rect) link.getValue(), position)) {
                return (String) link.getKey();
            }
        }
        return null;
    }
}
