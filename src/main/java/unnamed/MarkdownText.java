/*
 * Turns a parsed Markdown document into one flat preview line of at most 200 chars, with optional
 * style spans. render walks the top-level blocks, and appendBlock recurses into quotes, lists and
 * tables. Each piece of text becomes a MarkdownSegment, which appendSegment joins onto the shared
 * MarkdownBuilder with single spaces. The builder's text length is the budget every method checks,
 * and spans are kept only when the builder's collectSpans flag is set.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public abstract class MarkdownText {
    /**
     * Collapses any run of whitespace in code and math text into a single space.
     */
    public static final Regex WHITESPACE = new Regex("\\s+");

    public static final void appendBlock(MarkdownBuilder markdownBuilder, MarkdownBlockFfi markdownBlockFfi, Function1 callback, int i) {
        // Stops once 200 chars are written or at nesting depth 24; quotes and list items recurse
        // with depth + 1, so content nested more deeply is dropped.
        if (markdownBuilder.text.length() < 200 && i < 24) {
            if (markdownBlockFfi instanceof MarkdownBlockFfi.Paragraph) {
                appendInlines(markdownBuilder, ((MarkdownBlockFfi.Paragraph) markdownBlockFfi).getInlines(), callback);
            } else if (markdownBlockFfi instanceof MarkdownBlockFfi.Heading) {
                appendInlines(markdownBuilder, ((MarkdownBlockFfi.Heading) markdownBlockFfi).getInlines(), callback);
            } else if (!BoxModifierFactory.equalsNullSafe(markdownBlockFfi, MarkdownBlockFfi.ThematicBreak.INSTANCE)) {
                if (markdownBlockFfi instanceof MarkdownBlockFfi.CodeBlock) {
                    appendPlainText(markdownBuilder, ((MarkdownBlockFfi.CodeBlock) markdownBlockFfi).getContent());
                } else if (markdownBlockFfi instanceof MarkdownBlockFfi.MathBlock) {
                    appendPlainText(markdownBuilder, ((MarkdownBlockFfi.MathBlock) markdownBlockFfi).getContent());
                } else if (markdownBlockFfi instanceof MarkdownBlockFfi.BlockQuote) {
                    Iterator it = ChatMessageUtils.limitItems(((MarkdownBlockFfi.BlockQuote) markdownBlockFfi).getBlocks()).iterator();
                    while (it.hasNext()) {
                        appendBlock(markdownBuilder, (MarkdownBlockFfi) it.next(), callback, i + 1);
                    }
                } else if (markdownBlockFfi instanceof MarkdownBlockFfi.ListBlock) {
                    Iterator it2 = ChatMessageUtils.limitItems(((MarkdownBlockFfi.ListBlock) markdownBlockFfi).getItems()).iterator();
                    while (it2.hasNext()) {
                        Iterator it3 = ChatMessageUtils.limitItems(((MarkdownListItemFfi) it2.next()).getBlocks()).iterator();
                        while (it3.hasNext()) {
                            appendBlock(markdownBuilder, (MarkdownBlockFfi) it3.next(), callback, i + 1);
                        }
                    }
                } else if (markdownBlockFfi instanceof MarkdownBlockFfi.Table) {
                    MarkdownBlockFfi.Table table = (MarkdownBlockFfi.Table) markdownBlockFfi;
                    TableRows limitNestedItems = ChatMessageUtils.limitNestedItems(table.getHeader(), table.getRows());
                    Iterator it4 = ListUtils.zipLists(MiscUtils.toIterable(limitNestedItems.header), limitNestedItems.rows).iterator();
                    while (it4.hasNext()) {
                        Iterator it5 = ((List) ((MarkdownTableRowWindow) it4.next()).cells).iterator();
                        while (it5.hasNext()) {
                            // Checked for each cell, so a large table stops as soon as the budget
                            // is full.
                            if (markdownBuilder.text.length() >= 200) {
                                return;
                            }
                            appendInlines(markdownBuilder, ((MarkdownTableCellFfi) it5.next()).getInlines(), callback);
                        }
                    }
                } else {
                    UnreachableHandler.unreachable();
                }
            }
        }
    }

    /**
     * Clamps i into 0..length and steps back one when the cut would fall between a high surrogate
     * and its pair. Example: for "a" followed by a two-char emoji (length 3), i = 2 gives 1, so
     * the emoji is dropped whole; i = 5 clamps to 3.
     */
    public static final int safeIndex(int i, String str) {
        int clampInt = ComposeMath.clampInt(i, 0, str.length());
        if (clampInt <= 0 || clampInt >= str.length() || !Character.isHighSurrogate(str.charAt(clampInt - 1))) {
            return clampInt;
        }
        return clampInt - 1;
    }

    public static final void appendPlainText(MarkdownBuilder markdownBuilder, String str) {
        str.getClass();
        // Source text is cut at 1600 chars first, so a long code block is not trimmed and
        // collapsed in full.
        int safeIndex = safeIndex(1600, str);
        if (safeIndex != str.length()) {
            str = str.substring(0, safeIndex);
        }
        String replace = WHITESPACE.replace(StringUtils.trim(ChatMessageUtils.truncateToCodePoints(Integer.MAX_VALUE, str)).toString(), " ");
        boolean z = markdownBuilder.collectSpans;
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        int size = arrayList.size();
        int length = sb.length();
        InlineStyle spanStyle = InlineStyle.Code;
        // With spans on, an empty Code span is added before the text and replaced after it, so it
        // covers the whole text from 0 to its length.
        if (z) {
            arrayList.add(new StyledSpan(spanStyle, length, length));
        }
        sb.append(replace);
        if (z) {
            arrayList.set(size, new StyledSpan(spanStyle, length, sb.length()));
        }
        appendSegment(markdownBuilder, new MarkdownSegment(sb.toString(), ListUtils.toImmutableList(arrayList)));
    }

    public static final void appendInlines(MarkdownBuilder markdownBuilder, List list, Function1 callback) {
        if (markdownBuilder.text.length() >= 200) {
            return;
        }
        // A fresh builder renders the inlines so that their spans start at 0; appendSegment then
        // shifts them to their place in the shared text.
        MarkdownBuilder markdownBuilder2 = new MarkdownBuilder(markdownBuilder.collectSpans);
        InlineRenderer.renderInlines(markdownBuilder2, list, callback, 0);
        appendSegment(markdownBuilder, new MarkdownSegment(markdownBuilder2.text.toString(), ListUtils.toImmutableList(markdownBuilder2.spans)));
    }

    public static final void appendSegment(MarkdownBuilder markdownBuilder, MarkdownSegment markdownSegment) {
        int i;
        String str = markdownSegment.text;
        StringBuilder sb = markdownBuilder.text;
        // A separator space goes before every segment but the first, and it counts against the
        // budget.
        if (sb.length() > 0) {
            i = 1;
        } else {
            i = 0;
        }
        // Example: with 190 chars written, the budget is 200 - 190 - 1 = 9, so a 20-char segment
        // is cut to 9 and the text ends at exactly 200.
        int i2 = 200 - sb.length() - i;
        // An empty segment or a used-up budget adds nothing, not even the space.
        if (str.length() == 0) {
            return;
        }
        if (i2 <= 0) {
            return;
        }
        if (str.length() > i2) {
            markdownSegment = truncate(markdownSegment, i2);
        }
        String str2 = markdownSegment.text;
        // truncate can return empty text, for example when the budget is 1 and the segment starts
        // with a surrogate pair.
        if (str2.length() == 0) {
            return;
        }
        if (i == 1) {
            sb.append(' ');
        }
        // Spans are offset by the length after the space, so they point at the segment's first
        // char.
        int length2 = sb.length();
        if (markdownBuilder.collectSpans) {
            ArrayList arrayList = markdownBuilder.spans;
            Iterable list = markdownSegment.spans;
            ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(list, 10));
            for (StyledSpan styledSpan : (Iterable<StyledSpan>) list) {
                arrayList2.add(new StyledSpan(styledSpan.style, styledSpan.start + length2, styledSpan.end + length2));
            }
            MutableCollections.addAll(arrayList, arrayList2);
        }
        sb.append(str2);
    }

    // Builds a plain-text preview capped at 200 characters.
    public static final MarkdownSegment render(MarkdownDocumentFfi markdownDocumentFfi, Function1 callback, boolean z) {
        // z becomes the builder's collectSpans flag, which every append step checks.
        MarkdownBuilder markdownBuilder = new MarkdownBuilder(z);
        Iterator it = ChatMessageUtils.limitItems(markdownDocumentFfi.getBlocks()).iterator();
        while (it.hasNext()) {
            MarkdownBlockFfi markdownBlockFfi = (MarkdownBlockFfi) it.next();
            if (markdownBuilder.text.length() >= 200) {
                break;
            }
            appendBlock(markdownBuilder, markdownBlockFfi, callback, 0);
        }
        StringBuilder sb = markdownBuilder.text;
        MarkdownSegment markdownSegment = new MarkdownSegment(sb.toString(), ListUtils.toImmutableList(markdownBuilder.spans));
        String sb2 = sb.toString();
        if (sb2.length() > 200) {
            markdownSegment = truncate(markdownSegment, 200);
        }
        return markdownSegment;
    }

    public static final MarkdownSegment truncate(MarkdownSegment markdownSegment, int i) {
        String str = markdownSegment.text;
        int safeIndex = safeIndex(i, str);
        // Nothing needs cutting, so the same segment is returned.
        if (safeIndex == str.length()) {
            return markdownSegment;
        }
        String substring = str.substring(0, safeIndex);
        Iterable list = markdownSegment.spans;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            StyledSpan styledSpan = (StyledSpan) obj;
            int i2 = styledSpan.start;
            int i3 = styledSpan.end;
            // A span is kept when it overlaps the kept prefix (start < cut and end > 0), or when
            // it starts at 0 and is either empty or the cut is at 0.
            if ((i2 != i3 && safeIndex != 0 || i2 != 0) && (i2 >= safeIndex || i3 <= 0)) {
                continue;
            }
            arrayList.add(obj);
        }
        ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StyledSpan styledSpan2 = (StyledSpan) it.next();
            // Kept spans are clipped to the cut: with the cut at 10, a span 8..14 becomes 8..10,
            // while a span 12..15 was dropped above.
            arrayList2.add(new StyledSpan(styledSpan2.style, Math.max(0, styledSpan2.start), Math.min(safeIndex, styledSpan2.end)));
        }
        return new MarkdownSegment(substring, arrayList2);
    }
}
