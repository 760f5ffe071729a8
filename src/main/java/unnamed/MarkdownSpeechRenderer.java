/*
 * Turns a parsed Markdown document, or plain text, into speakable text whose pieces keep their
 * source mapping, and hashes such a projection into a hex digest. renderDocument hands each
 * top-level block to renderBlock, which dispatches on block kind and recurses through quotes,
 * lists and tables. Paragraphs, headings and table cells go through renderInlineList, which
 * renders inlines into a scratch builder with renderInlines, splits the result into lines and
 * appends each line to the client. The MessengerIpcClient carries the shared state: the target
 * builder, the run map, the pending map and the budget checks tryAcquire and isFull. Each node
 * gets a path string built from its indices, for example a quote's first block under path +
 * "/q/b0". Work is capped at 64 inline levels, 24 block levels, 256 children per list and 32000
 * characters of target text.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownAutolinkKindFfi;
import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownLinkDestinationKindFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownNostrEntityFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.TransformingSequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Holds only static methods; none of them keeps state between calls.
 */
public abstract class MarkdownSpeechRenderer {
    /**
     * Appends at most the first 256 inlines to out and recurses one level deeper for nested
     * inlines. Below depth 64 only; deeper content is dropped silently. limit is measured against
     * out's own length, so callers using a scratch builder pass the budget left for that builder.
     */
    public static final void renderInlines(AnnotatedStringBuilder out, List inlines, MessengerIpcClient client, Function1 onLabel, Function1 onUrl, int depth, int limit, String path) {
        if (depth >= 64) {
            return;
        }
        int lim = Math.min(inlines.size(), 256);
        for (int i = 0; i < lim; i++) {
            StringBuilder sb = out.builder;
            // sb is out's live builder, so this check sees everything appended so far, including
            // text from recursive calls; hitting the limit or a refused tryAcquire ends the whole
            // list, not just this item.
            if (sb.length() >= limit || !client.tryAcquire()) {
                return;
            }
            MarkdownInlineFfi inline = (MarkdownInlineFfi) inlines.get(i);
            // Child paths append "/n" and the index, so inline 2 under path "p" becomes "p/n2".
            String childPath = new StringBuilder(path).append("/n").append(i).toString();
            if (inline instanceof MarkdownInlineFfi.Text) {
                String content = ((MarkdownInlineFfi.Text) inline).getContent();
                // The span gets only the remaining room; with limit 100 and 30 characters already
                // written, loadSpan receives 70.
                out.appendAll(client.loadSpan(limit - sb.length(), content, childPath));
            } else if (UiUtils.equalsNullSafe(inline, MarkdownInlineFfi.SoftBreak.INSTANCE) || UiUtils.equalsNullSafe(inline, MarkdownInlineFfi.HardBreak.INSTANCE)) {
                // Soft and hard breaks both become a newline, which renderInlineList later splits
                // into separate lines.
                out.appendPlain("\n");
            } else if (inline instanceof MarkdownInlineFfi.Code) {
                MarkdownInlineFfi.Code code = (MarkdownInlineFfi.Code) inline;
                // Inline code is registered with putEntry under its own path as InlineCode before
                // its text is appended like plain text.
                client.putEntry(code.getContent(), childPath, ContentKind2.InlineCode);
                String content2 = code.getContent();
                out.appendAll(client.loadSpan(limit - sb.length(), content2, childPath));
            } else if (inline instanceof MarkdownInlineFfi.Emph) {
                MarkdownInlineFfi.Emph emph = (MarkdownInlineFfi.Emph) inline;
                // Emphasis, strong and strikethrough add no words of their own; only their
                // children are spoken, one level deeper.
                renderInlines(out, emph.getChildren(), client, onLabel, onUrl, depth + 1, limit, childPath);
            } else if (inline instanceof MarkdownInlineFfi.Strong) {
                MarkdownInlineFfi.Strong strong = (MarkdownInlineFfi.Strong) inline;
                renderInlines(out, strong.getChildren(), client, onLabel, onUrl, depth + 1, limit, childPath);
            } else if (inline instanceof MarkdownInlineFfi.Strikethrough) {
                MarkdownInlineFfi.Strikethrough strikethrough = (MarkdownInlineFfi.Strikethrough) inline;
                renderInlines(out, strikethrough.getChildren(), client, onLabel, onUrl, depth + 1, limit, childPath);
            } else if (inline instanceof MarkdownInlineFfi.Link) {
                MarkdownInlineFfi.Link link = (MarkdownInlineFfi.Link) inline;
                // Only a WEB classification counts as a web link; the label gets the room still
                // left in out, not the full limit.
                appendLinkSpeech(out, link.getChildren(), link.getDest(), link.getClassification() == MarkdownLinkDestinationKindFfi.WEB, client, onLabel, onUrl, depth + 1, limit - sb.length(), childPath);
            } else if (inline instanceof MarkdownInlineFfi.Image) {
                MarkdownInlineFfi.Image image = (MarkdownInlineFfi.Image) inline;
                // Image alt text is treated exactly like a link label.
                appendLinkSpeech(out, image.getAlt(), image.getDest(), image.getClassification() == MarkdownLinkDestinationKindFfi.WEB, client, onLabel, onUrl, depth + 1, limit - sb.length(), childPath);
            } else if (inline instanceof MarkdownInlineFfi.Autolink) {
                MarkdownInlineFfi.Autolink autolink = (MarkdownInlineFfi.Autolink) inline;
                // Only email autolinks produce speech; other autolink kinds add nothing.
                if (autolink.getKind() == MarkdownAutolinkKindFfi.EMAIL) {
                    String url = autolink.getUrl();
                    out.appendAll(client.loadSpan(limit - sb.length(), url, childPath));
                }
            } else if (inline instanceof MarkdownInlineFfi.Math) {
                String content3 = ((MarkdownInlineFfi.Math) inline).getContent();
                out.appendAll(client.loadSpan(limit - sb.length(), content3, childPath));
            } else if (inline instanceof MarkdownInlineFfi.NostrMention) {
                // Mentions pass true and bare Nostr URIs pass false as the mention flag.
                appendNostrEntity(out, ((MarkdownInlineFfi.NostrMention) inline).getEntity(), true, onLabel, onUrl, limit - sb.length(), childPath);
            } else if (inline instanceof MarkdownInlineFfi.NostrUri) {
                appendNostrEntity(out, ((MarkdownInlineFfi.NostrUri) inline).getEntity(), false, onLabel, onUrl, limit - sb.length(), childPath);
            } else {
                // An unrecognised inline kind is reported and also ends rendering of the rest of
                // this list.
                ErrorReporter2.reportUnreachable();
                return;
            }
        }
    }

    /**
     * Renders the children into a fresh builder, so remaining counts from zero there, then decides
     * whether to append that label to out. For non-web destinations the label is always appended.
     */
    public static final void appendLinkSpeech(AnnotatedStringBuilder out, List children, String dest, boolean isWeb, MessengerIpcClient client, Function1 onLabel, Function1 onUrl, int depth, int remaining, String path) {
        AnnotatedStringBuilder label = new AnnotatedStringBuilder((byte) 0);
        renderInlines(label, children, client, onLabel, onUrl, depth, remaining, path);
        MappedText labelAnnotated = label.toAnnotated();
        Regex collapsePattern = SpeakableText.COLLAPSE_PATTERN;
        // Trailing . , ; : ! ? are stripped only for the comparison below; the appended label
        // keeps them, so "example.com." compares as "example.com".
        String normalizedLabel = StringUtils.trimEnd(Formatter2.compose(dest, labelAnnotated.text), '.', ',', ';', ':', '!', '?');
        String destLink = null;
        // An empty label yields null, which can never match the destination, so the empty label is
        // appended.
        String labelLink = !isWeb || normalizedLabel.length() <= 0 ? null : normalizedLabel;
        String normalizedUri = labelLink == null ? null : SpeakableText.normalizeLink(labelLink);
        // Clearing dest for non-web links leaves destLink null, so the skip below cannot trigger.
        if (!isWeb) {
            dest = null;
        }
        if (dest != null) {
            destLink = SpeakableText.normalizeLink(dest);
        }
        // A web link whose label only repeats its target is not spoken.
        if (normalizedUri != null && normalizedUri.equals(destLink)) {
            return;
        }
        out.appendAll(labelAnnotated);
    }

    /**
     * Asks MarkdownRenderer.nostrEntityInfo for a label and appends its text, cut to at most
     * remaining characters, as a range tagged with path.
     */
    public static final void appendNostrEntity(AnnotatedStringBuilder out, MarkdownNostrEntityFfi entity, boolean isMention, Function1 onLabel, Function1 onUrl, int remaining, String path) {
        NostrEntityLabel versionedKeyValueNostrEntityInfo = MarkdownRenderer.nostrEntityInfo(entity, isMention, onLabel, onUrl);
        // With no key the entity is spoken as a single space, and that space is not counted
        // against remaining.
        if (versionedKeyValueNostrEntityInfo.key == null) {
            out.appendPlain(" ");
            return;
        }
        MappedText mappedTextEmpty = MappedText.EMPTY;
        String stringValue = versionedKeyValueNostrEntityInfo.text;
        Regex collapsePattern = SpeakableText.COLLAPSE_PATTERN;
        stringValue.getClass();
        // Example: a 10-character label with remaining 4 keeps substring(0, 4), or only 3
        // characters when index 3 is a high surrogate followed by a low one.
        if (stringValue.length() > remaining) {
            if (remaining <= 0) {
                // A zero or negative budget still appends an empty range for the path.
                stringValue = "";
            } else {
                // Never cut a surrogate pair in half.
                int cut = Character.isHighSurrogate(stringValue.charAt(remaining - 1)) && Character.isLowSurrogate(stringValue.charAt(remaining)) ? remaining - 1 : remaining;
                stringValue = stringValue.substring(0, cut);
            }
        }
        out.appendAll(ChatComposablesKt.buildRange(stringValue, path));
    }

    /**
     * Writes into the client's target builder; past depth 24, or when tryAcquire refuses, the
     * block produces nothing. A thematic break also produces nothing.
     */
    public static final void renderBlock(MarkdownBlockFfi block, MessengerIpcClient client, ay3 onLabel, ay3 onUrl, int depth, String path) {
        AnnotatedStringBuilder out = (AnnotatedStringBuilder) client.target;
        if (depth < 24 && client.tryAcquire()) {
            if (block instanceof MarkdownBlockFfi.Paragraph) {
                // Headings are spoken the same way as paragraphs; their level is not voiced.
                renderInlineList(((MarkdownBlockFfi.Paragraph) block).getInlines(), client, onLabel, onUrl, path);
                return;
            }
            if (block instanceof MarkdownBlockFfi.Heading) {
                renderInlineList(((MarkdownBlockFfi.Heading) block).getInlines(), client, onLabel, onUrl, path);
                return;
            }
            if (!UiUtils.equalsNullSafe(block, MarkdownBlockFfi.ThematicBreak.INSTANCE)) {
                if (block instanceof MarkdownBlockFfi.CodeBlock) {
                    MarkdownBlockFfi.CodeBlock codeBlock = (MarkdownBlockFfi.CodeBlock) block;
                    String code = codeBlock.getContent();
                    String codePath = path.concat("/code");
                    String info = codeBlock.getInfo();
                    code.getClass();
                    String language = null;
                    if (info != null) {
                        // The language is the first space-separated word of the trimmed info
                        // string, so "python title=x" gives "python"; a blank first word leaves it
                        // null.
                        String langTag = StringUtils.trim(info).toString();
                        String firstWord = StringUtils.substringBefore(langTag, ' ');
                        if (!StringUtils.isBlank(firstWord)) {
                            language = firstWord;
                        }
                    }
                    // Untagged code blocks that look like diagrams are spoken differently.
                    boolean isDiagram = false;
                    if (language == null) {
                        Regex diagramPattern = DiagramDetector.DIAGRAM_PATTERN;
                        List lines = StringUtils.lines(code);
                        // A match of the whole text or of its lines marks the block as a diagram.
                        if (DiagramDetector.DIAGRAM_PATTERN.matches(code) || DiagramDetector.matchesLines(lines)) {
                            isDiagram = true;
                        } else if (lines.size() >= 3 && DiagramDetector.FENCE_PATTERN.matches((CharSequence) ListUtils.first(lines)) && DiagramDetector.FENCE_PATTERN.matches((CharSequence) ListUtils.last(lines))) {
                            List list = lines.subList(1, lines.size() - 1);
                            Regex bodyPattern = DiagramDetector.BODY_PATTERN;
                            isDiagram = true;
                            for (Object line : list) {
                                if (!bodyPattern.matches((CharSequence) line)) {
                                    isDiagram = false;
                                    break;
                                }
                            }
                        }
                    }
                    ((LinkedHashMap) client.handler).put(codePath, new SpeechSourceRun(codePath, StringUtils.take(32000, code), isDiagram ? ContentKind2.Diagram : ContentKind2.CodeBlock, language, null, 16));
                    // The remaining document budget is 32000 minus what the target already holds,
                    // clamped at 0.
                    int remaining = 32000 - out.builder.length();
                    client.appendText(client.loadSpan(remaining >= 0 ? remaining : 0, code, codePath));
                    return;
                }
                if (block instanceof MarkdownBlockFfi.BlockQuote) {
                    // Quoted blocks render one level deeper under "/q".
                    renderBlocks(((MarkdownBlockFfi.BlockQuote) block).getBlocks(), client, onLabel, onUrl, depth + 1, path.concat("/q"));
                    return;
                }
                if (block instanceof MarkdownBlockFfi.ListBlock) {
                    List items = ((MarkdownBlockFfi.ListBlock) block).getItems();
                    int childDepth = depth + 1;
                    int lim = Math.min(items.size(), 256);
                    // tryAcquire is checked before each item; every item's blocks share the same
                    // child depth and live under "/i" plus the item index.
                    for (int itemIndex = 0; itemIndex < lim && client.tryAcquire(); itemIndex++) {
                        renderBlocks(((MarkdownListItemFfi) items.get(itemIndex)).getBlocks(), client, onLabel, onUrl, childDepth, new StringBuilder(path).append("/i").append(itemIndex).toString());
                    }
                    return;
                }
                if (block instanceof MarkdownBlockFfi.Table) {
                    MarkdownBlockFfi.Table table = (MarkdownBlockFfi.Table) block;
                    // state.value is a cell budget of 256 shared by the header and all rows. With
                    // 12-cell rows the header uses 12, twenty rows use 240, and row 21 gets the
                    // last 4 cells before the loop stops.
                    StyleResult state = new StyleResult();
                    state.value = 256;
                    renderTableRow(state, client, onLabel, onUrl, table.getHeader(), path.concat("/h"));
                    int rowLimit = Math.min(table.getRows().size(), 256);
                    for (int rowIndex = 0; rowIndex < rowLimit && !client.isFull() && state.value > 0; rowIndex++) {
                        renderTableRow(state, client, onLabel, onUrl, (List) table.getRows().get(rowIndex), new StringBuilder(path).append("/r").append(rowIndex).append("/c").toString());
                    }
                    return;
                }
                // After all other kinds are handled only MathBlock remains; anything else is
                // reported as unreachable.
                if (!(block instanceof MarkdownBlockFfi.MathBlock)) {
                    ErrorReporter2.reportUnreachable();
                    return;
                }
                MarkdownBlockFfi.MathBlock mathBlock = (MarkdownBlockFfi.MathBlock) block;
                // Math is registered with putEntry as Math under "/math" and then appended within
                // the remaining budget, like code.
                client.putEntry(mathBlock.getContent(), path.concat("/math"), ContentKind2.Math);
                String content = mathBlock.getContent();
                String codePath2 = path.concat("/math");
                content.getClass();
                int remaining2 = 32000 - out.builder.length();
                client.appendText(client.loadSpan(remaining2 >= 0 ? remaining2 : 0, content, codePath2));
            }
        }
    }

    /**
     * Renders up to 256 blocks at the given depth and stops once the client is full; each block's
     * path appends "/b" and its index.
     */
    public static final void renderBlocks(List blocks, MessengerIpcClient client, ay3 onLabel, ay3 onUrl, int depth, String path) {
        int lim = Math.min(blocks.size(), 256);
        for (int i = 0; i < lim && !client.isFull(); i++) {
            renderBlock((MarkdownBlockFfi) blocks.get(i), client, onLabel, onUrl, depth, new StringBuilder(path).append("/b").append(i).toString());
        }
    }

    /**
     * Inline depth restarts at 0 here, independent of block depth, and the budget is what the
     * target can still hold out of 32000. Each line from the split is appended until the client
     * reports full.
     */
    public static final void renderInlineList(List inlines, MessengerIpcClient client, Function1 onLabel, Function1 onUrl, String path) {
        AnnotatedStringBuilder line = new AnnotatedStringBuilder((byte) 0);
        int remaining = 32000 - ((AnnotatedStringBuilder) client.target).builder.length();
        renderInlines(line, inlines, client, onLabel, onUrl, 0, remaining < 0 ? 0 : remaining, path);
        Iterator it = line.toAnnotated().splitLines().iterator();
        while (it.hasNext()) {
            MappedText mappedText = (MappedText) it.next();
            if (!client.isFull()) {
                client.appendText(mappedText);
            } else {
                return;
            }
        }
    }

    /**
     * Renders at most 12 cells and never more than the shared budget left in state; each rendered
     * cell lowers that budget by one.
     */
    public static final void renderTableRow(StyleResult state, MessengerIpcClient client, Function1 onLabel, Function1 onUrl, List cells, String path) {
        int cellLimit = Math.min(cells.size(), Math.min(12, state.value));
        for (int i = 0; i < cellLimit && client.tryAcquire(); i++) {
            state.value--;
            MarkdownTableCellFfi cell = (MarkdownTableCellFfi) cells.get(i);
            renderInlineList(cell.getInlines(), client, onLabel, onUrl, StringFormatter.appendIndex(i, path));
        }
    }

    /**
     * Truncates text to 32000 code points, records it under "plain" in the pending map, and
     * appends each line after collapseAndTrim. Once the client is full, the remaining lines are
     * skipped.
     */
    public static final SpeechSourceRunsResult fromPlainText(String text) {
        text.getClass();
        MessengerIpcClient client = new MessengerIpcClient((byte) 3);
        String truncated = ChatMessageUtils.truncateToCodePoints(32000, text);
        ((LinkedHashMap) client.pending).put("plain", truncated);
        MappedText mappedTextEmpty = MappedText.EMPTY;
        Iterator it = ChatComposablesKt.buildRange(truncated, "plain").splitLines().iterator();
        while (it.hasNext()) {
            MappedText mappedText = (MappedText) it.next();
            if (!client.isFull()) {
                client.appendText(collapseAndTrim(mappedText));
            }
        }
        return client.buildResult();
    }

    /**
     * Renders up to 256 top-level blocks at depth 0, stops once the client is full, and returns
     * what the client builds from its accumulated state.
     */
    public static final SpeechSourceRunsResult renderDocument(MarkdownDocumentFfi document, ay3 onLabel, ay3 onUrl) {
        document.getClass();
        MessengerIpcClient client = new MessengerIpcClient((byte) 3);
        int lim = Math.min(document.getBlocks().size(), 256);
        for (int i = 0; i < lim && !client.isFull(); i++) {
            renderBlock((MarkdownBlockFfi) document.getBlocks().get(i), client, onLabel, onUrl, 0, StringFormatter.appendIndex(i, "b"));
        }
        return client.buildResult();
    }

    /**
     * Rebuilds text and source list with every pattern match replaced by the function's output;
     * unmatched stretches are copied with their sources. With no match the same object is
     * returned.
     */
    public static final MappedText replaceMatches(MappedText mappedText, Regex pattern, Function1 replacement) {
        List matchResults = a98.s0(pattern.findAll(mappedText.text, 0));
        if (matchResults.isEmpty()) {
            return mappedText;
        }
        StringBuilder sb = new StringBuilder();
        ArrayList sources = new ArrayList();
        int lastEnd = 0;
        for (Object match : matchResults) {
            MatchResult availabilityQuery = (MatchResult) match;
            // Regex ranges have inclusive ends, so one is added; a match covering indices 1 to 2
            // of "a--b" yields "a", then the replacement for "--", then "b".
            int end = availabilityQuery.getRange().getLast() + 1;
            MappedText segment = mappedText.subText(lastEnd, availabilityQuery.getRange().getFirst());
            sb.append(segment.text);
            sources.addAll(segment.sources);
            MappedText replText = (MappedText) replacement.invoke(mappedText.subText(availabilityQuery.getRange().getFirst(), end));
            replText.getClass();
            sb.append(replText.text);
            sources.addAll(replText.sources);
            lastEnd = end;
        }
        MappedText tail = mappedText.subText(lastEnd, mappedText.text.length());
        sb.append(tail.text);
        sources.addAll(tail.sources);
        return new MappedText(sb.toString(), ListUtils.toList(sources));
    }

    /**
     * Hashes with SHA-256 a domain label, the projection, the unit count and five fields per unit,
     * in that order. The result is 64 lowercase hex characters.
     */
    public static final String computeDigest(String projection, ArrayList units, Map reverseSource, Map runs) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.getClass();
            updateString(messageDigest, "whitenoise-speakable-projection-v1");
            updateString(messageDigest, projection);
            updateInt(messageDigest, units.size());
            Iterator it = units.iterator();
            while (it.hasNext()) {
                ProjectionSource projectionUnit = (ProjectionSource) it.next();
                updateInt(messageDigest, projectionUnit.start);
                updateInt(messageDigest, projectionUnit.end);
                updateString(messageDigest, projectionUnit.chatId);
                updateInt(messageDigest, projectionUnit.sourceStart);
                updateInt(messageDigest, projectionUnit.sourceEnd);
            }
            // When both maps are empty this section is omitted entirely, including its label.
            if (!reverseSource.isEmpty() || !runs.isEmpty()) {
                updateString(messageDigest, "visible-source-and-roles-v1");
                // Sorted copies keep the digest independent of map order.
                for (Object sourceEntry : new TreeMap(reverseSource).entrySet()) {
                    Map.Entry entry = (Map.Entry) sourceEntry;
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    key.getClass();
                    updateString(messageDigest, key);
                    value.getClass();
                    updateString(messageDigest, value);
                }
                runs.getClass();
                for (Object runEntry : new TreeMap(runs).entrySet()) {
                    Map.Entry entry2 = (Map.Entry) runEntry;
                    String runKey = (String) entry2.getKey();
                    SpeechSourceRun run = (SpeechSourceRun) entry2.getValue();
                    runKey.getClass();
                    updateString(messageDigest, runKey);
                    updateString(messageDigest, run.role.name());
                    String languageTag = run.languageTag;
                    // A missing language tag is hashed as an empty string.
                    if (languageTag == null) {
                        languageTag = "";
                    }
                    updateString(messageDigest, languageTag);
                    updateString(messageDigest, run.text);
                }
            }
            StringBuilder sb = new StringBuilder(64);
            byte[] bArrDigest = messageDigest.digest();
            bArrDigest.getClass();
            // Each byte becomes two hex digits, high nibble first, so 0x3F gives "3f".
            for (byte b : bArrDigest) {
                sb.append("0123456789abcdef".charAt((b & 255) >>> 4));
                sb.append("0123456789abcdef".charAt(b & 15));
            }
            return sb.toString();
        } catch (Throwable th) {
            // Any failure, such as a missing SHA-256 provider, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Always trims trailing whitespace and trims leading whitespace only when keepLeading is
     * false. Returns the same instance when nothing changes, and EMPTY when only whitespace
     * remains. For example, "  hi " without keepLeading gives subText(2, 4), "hi".
     */
    public static final MappedText trimWhitespace(MappedText mappedText, boolean keepLeading) {
        String str = mappedText.text;
        int start = 0;
        if (!keepLeading) {
            while (start < str.length() && ChatEditPolicy.isWhitespace(str.charAt(start))) {
                start++;
            }
        }
        int end = str.length();
        while (end > start && ChatEditPolicy.isWhitespace(str.charAt(end - 1))) {
            end--;
        }
        return (start == 0 && end == str.length()) ? mappedText : start >= end ? MappedText.EMPTY : mappedText.subText(start, end);
    }

    /**
     * Writes the int as four big-endian bytes, so 258 becomes 00 00 01 02.
     */
    public static final void updateInt(MessageDigest messageDigest, int value) {
        messageDigest.update((byte) (value >>> 24));
        messageDigest.update((byte) (value >>> 16));
        messageDigest.update((byte) (value >>> 8));
        messageDigest.update((byte) value);
    }

    /**
     * The byte-length prefix keeps neighbouring strings apart, so "ab" then "c" hashes differently
     * from "a" then "bc".
     */
    public static final void updateString(MessageDigest messageDigest, String value) {
        byte[] bytes = value.getBytes(w61.a);
        bytes.getClass();
        updateInt(messageDigest, bytes.length);
        messageDigest.update(bytes);
    }

    /**
     * Each COLLAPSE_PATTERN match spans start to end and is rebuilt as a single space plus the
     * part from keepStart to end, so the part from start to keepStart is dropped. The rest of the
     * text is kept. Trimming happens only when at least one match exists; otherwise the input is
     * returned unchanged.
     */
    public static final MappedText collapseAndTrim(MappedText mappedText) {
        List matches = a98.s0(new TransformingSequence(SpeakableText.COLLAPSE_PATTERN.findAll(mappedText.text, 0), new ChatViewModelShared$realtimeEmoji$1((byte) 25)));
        if (matches.isEmpty()) {
            return mappedText;
        }
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 0);
        int end = 0;
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            VersionedMatch versionedMatch = (VersionedMatch) it.next();
            int start = versionedMatch.start;
            int replEnd = versionedMatch.end;
            builder.appendAll(mappedText.subText(end, start));
            builder.appendPlain(" ");
            builder.appendAll(mappedText.subText(versionedMatch.keepStart, replEnd));
            end = replEnd;
        }
        builder.appendAll(mappedText.subText(end, mappedText.text.length()));
        // Leading whitespace is kept, and only trailing whitespace is trimmed.
        MappedText mappedTextTrimWhitespace = trimWhitespace(builder.toAnnotated(), true);
        String strText = mappedTextTrimWhitespace.text;
        char[] cArr = {':', ';', ','};
        int length = strText.length();
        // Trailing colons, semicolons and commas are stripped after trimming, so "items:," ends as
        // "items"; whitespace exposed by stripping stays.
        while (length > 0 && CollectionUtils.contains(cArr, strText.charAt(length - 1))) {
            length--;
        }
        return length == mappedTextTrimWhitespace.text.length() ? mappedTextTrimWhitespace : mappedTextTrimWhitespace.subText(0, length);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked at runtime, so the original throwable propagates; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
