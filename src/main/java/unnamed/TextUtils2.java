/*
 * Text helpers for selectable text layouts. They normalize spacing, hit-test a pointer against
 * attached layouts to find the character under it, and find multi-term matches that run across
 * consecutive layouts. The match offsets are computed in a joined text: each layout's text with
 * ensureTerminalPunctuation applied, plus one extra character counted for each preceding layout.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public abstract class TextUtils2 {
    public static final Regex WHITESPACE_PATTERN = new Regex("\\s+");

    /**
     * Group 1 keeps the punctuation mark, so replacing with $1 drops only the whitespace before
     * it.
     */
    public static final Regex SPACE_BEFORE_PUNCTUATION_PATTERN = new Regex("\\s+([,.;:!?])");

    /**
     * Trims, collapses inner whitespace runs to one space, removes spaces before , . ; : ! ?, then
     * lowercases. For example, "  Hello ,  World ! " becomes "Hello , World !", then "Hello,
     * World!", then "hello, world!".
     */
    public static final String normalizeSpacing(final String input) {
        String trimmed = ws8.trim(input).toString();

        String collapsed = WHITESPACE_PATTERN.replace(trimmed, " ");

        String punctuationFixed = SPACE_BEFORE_PUNCTUATION_PATTERN.replace(collapsed, "$1");

        // Locale.ROOT avoids locale-specific case rules, so the result does not depend on the
        // device language.
        Locale locale = Locale.ROOT;
        return Formatter2.toLowerCase(locale, punctuationFixed, locale);
    }

    /**
     * Returns null when no attached layout with non-blank text has visible bounds containing the
     * pointer, or when the chosen layout's key is not a String.
     */
    public static final TextHitResult findMatch(List layouts, Offset screenPosition) {
        long pointerPosition = screenPosition.getPackedValue();

        ArrayList textPairs = new ArrayList();
        for (Object item : layouts) {
            SelectableTextLayoutInfo textInfo = (SelectableTextLayoutInfo) item;

            if (textInfo.coordinates.isAttached()) {
                String originalText = textInfo.layoutResult.getLayoutInput().getText().getText();

                if (!ws8.isBlank(originalText)) {
                    if (SqlExecutor.visibleBounds(textInfo.coordinates, true).contains(pointerPosition)) {
                        textPairs.add(item);
                    }
                }
            }
        }

        // One candidate is chosen from the hits; if this gives null, no result is returned.
        SelectableTextLayoutInfo matchedInfo = (SelectableTextLayoutInfo) wk1.elementOrNull(textPairs);
        if (matchedInfo != null) {
            TextLayoutResult textLayout = matchedInfo.layoutResult;
            LayoutCoordinates layoutCoordinates = matchedInfo.coordinates;
            Object mentionKey = matchedInfo.key;

            String mentionText = null;
            if (mentionKey instanceof String) {
                mentionText = (String) mentionKey;
            }

            if (mentionText != null) {
                String fullText = textLayout.getLayoutInput().getText().getText();
                // Offset packs x into the high 32 bits and y into the low 32 bits as float bits.
                // The local point is unpacked, each coordinate is clamped between 0 and the
                // matching half of the layout size, and the point is repacked the same way, so a
                // pointer just outside the text maps to its nearest edge.
                long packedPoint = Packing.windowToLocal(layoutCoordinates, pointerPosition);

                int xInt = (int)(packedPoint >> 32);
                float xFloat = Float.intBitsToFloat(xInt);
                float clampedX = ComposeMath.clampFloat(xFloat, 0f, (int)(Packing.size(layoutCoordinates) >> 32));

                int yInt = (int)(packedPoint & 0xffffffff);
                float yFloat = Float.intBitsToFloat(yInt);
                float clampedY = ComposeMath.clampFloat(yFloat, 0f, (int)(Packing.size(layoutCoordinates) & 0xffffffff));

                long reconstructed = (((long)Float.floatToRawIntBits(clampedX)) << 32) |
                        (Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);

                // The clamped point is resolved to a character offset in the layout and returned
                // with the key and the layout's full text.
                int characterOffset = Packing.offsetAt(textLayout, reconstructed);
                return new TextHitResult(characterOffset, mentionText, fullText);
            }
        }

        return null;
    }

    /**
     * Returns one HighlightRange for each occurrence of the first term in a layout whose following
     * layouts contain the remaining terms, one term per layout. An empty term list, no attached
     * layouts or any blank term gives an empty list.
     */
    public static final List computeHighlightRanges(List layouts, List searchTerms) {
        boolean hasNoTerms = searchTerms.isEmpty();

        EmptyList noRanges = EmptyList.INSTANCE;

        if (hasNoTerms) {
            return noRanges;
        }

        ArrayList allTextLayouts = new ArrayList();
        for (Object info : layouts) {
            if (((SelectableTextLayoutInfo) info).coordinates.isAttached()) {
                allTextLayouts.add(info);
            }
        }

        // Attached layouts are sorted with this comparator before windows are formed, so window
        // order and absolute offsets follow the sorted order.
        OperationDispatcher comparator = new OperationDispatcher((byte) 11);
        List visibleLayouts = wk1.sortedWith(allTextLayouts, new SortComparator(comparator, (byte) 6));

        ArrayList termStrings = new ArrayList(CollectionUtils2.sizeOrDefault(searchTerms, 10));
        for (Object term : searchTerms) {
            termStrings.add(((AnnotatedString) term).getText());
        }

        if (visibleLayouts.isEmpty()) {
            return noRanges;
        } else {
            boolean hasBlankTerm = false;
            for (Object term : termStrings) {
                if (ws8.isBlank((String) term)) {
                    hasBlankTerm = true;
                    break;
                }
            }
            if (hasBlankTerm) {
                return noRanges;
            } else {
                IntRange layoutIndices = ArithmeticGuard.indices(visibleLayouts);

                ArrayList highlightRanges = new ArrayList();

                Iterator layoutIndexIterator = layoutIndices.iterator();

                while (((IntRangeIterator) layoutIndexIterator).hasRemaining) {
                    int startLayoutIndex = ((IntRangeIterator) layoutIndexIterator).nextInt();
                    Iterable offsetToSelectableRangeMap = noRanges;
                    // Only start indices that leave room for one layout per term are tried. With 5
                    // layouts and 2 terms, starts 0 to 3 qualify and start 4 adds no ranges.
                    if (termStrings.size() - 1 + startLayoutIndex <=
                            visibleLayouts.size() - 1) {

                        List subLayouts =
                                wk1.take(
                                        wk1.drop(visibleLayouts, startLayoutIndex),
                                        termStrings.size()
                                );
                        SelectableTextLayoutInfo firstLayout = (SelectableTextLayoutInfo) wk1.first(subLayouts);

                        // A non-String key gives a null id in every range from this window.
                        String id = firstLayout.key instanceof String ? (String) firstLayout.key : null;
                        String layoutText = firstLayout.layoutResult.getLayoutInput().getText().getText();

                        Iterable termIndices = ArithmeticGuard.indices(termStrings);

                        boolean allTermsMatch = true;
                        // Each term is checked only against its own layout in the window, term j
                        // against layout j, and the first miss rejects the window.
                        if (!(termIndices instanceof Collection) || !((Collection) termIndices).isEmpty()) {
                            IntRangeIterator termIndexIterator = (IntRangeIterator) termIndices.iterator();

                            while (termIndexIterator.hasRemaining) {
                                int termIndex = termIndexIterator.nextInt();
                                if (!ws8.contains(
                                        ((SelectableTextLayoutInfo) subLayouts.get(termIndex)).layoutResult.getLayoutInput().getText().getText(),
                                        (CharSequence) termStrings.get(termIndex),
                                        false)) {
                                    allTermsMatch = false;
                                    break;
                                }
                            }
                        }

                        if (allTermsMatch) {
                            String firstTerm = (String) wk1.first(termStrings);

                            // Only the first term is located, and only inside the window's first
                            // layout; the other terms were checked for presence, not position.
                            List matchOffsets = ArithmeticGuard.newListBuilder();

                            // the last argument is the default-argument mask
                            int matchOffset = ws8.indexOf(layoutText, firstTerm, 0, false, 6);

                            while (matchOffset >= 0) {
                                matchOffsets.add(matchOffset);
                                // Stepping one past the previous match start, rather than past its
                                // end, also finds overlapping occurrences: first term "aa" in
                                // "aaa" gives offsets 0 and 1.
                                matchOffset += 1;
                                matchOffset = ws8.indexOf(layoutText, firstTerm, matchOffset, false, 4);
                            }

                            List foundOffsets = ArithmeticGuard.buildList(matchOffsets);
                            Collection ranges = new ArrayList(CollectionUtils2.sizeOrDefault(foundOffsets, 10));
                            offsetToSelectableRangeMap = ranges;

                            ListIterator offsetIterator = foundOffsets.listIterator(0);

                            while (((ListIterator) offsetIterator).hasNext()) {
                                int offsetInText = ((Number) offsetIterator.next()).intValue();
                                // Layouts before the window count with ensureTerminalPunctuation
                                // applied, so one without end punctuation counts one character
                                // longer.
                                Iterator precedingLayouts = wk1.take(visibleLayouts, startLayoutIndex).iterator();
                                int precedingLength = 0;

                                while (precedingLayouts.hasNext()) {
                                    SelectableTextLayoutInfo it = (SelectableTextLayoutInfo) precedingLayouts.next();
                                    precedingLength += ensureTerminalPunctuation(it.layoutResult.getLayoutInput().getText().getText()).length();
                                }

                                // Adds one character for each preceding layout. If the preceding
                                // texts are "Hi" and "Yes.", they count 3 and 4; with start index
                                // 2 and a match at offset 1, the start is 7 + 2 + 1 = 10.
                                int absoluteStart = precedingLength + startLayoutIndex + offsetInText;

                                int termsLength = 0;
                                for (Object term : termStrings) {
                                    termsLength += ((String) term).length();
                                }

                                // Counts every term plus one character between consecutive terms:
                                // terms "ab" and "cd" give 2 + 2 + 1 = 5.
                                int rangeLength = termsLength + (termStrings.size() - 1);
                                ranges.add(new HighlightRange(absoluteStart, rangeLength, offsetInText, id, layoutText));
                            }
                        }
                    }

                    // Windows that were skipped or rejected add the empty list, so only accepted
                    // windows contribute ranges.
                    bl1.addAll((List) highlightRanges, offsetToSelectableRangeMap);
                }

                return highlightRanges;
            }
        }
    }

    /**
     * Appends a period when the text, ignoring trailing whitespace, ends in a character other than
     * . ! ? ; : or comma. The period goes after the untrimmed text, so "Hi " becomes "Hi .", while
     * empty or all-whitespace text is returned unchanged.
     */
    public static final String ensureTerminalPunctuation(final String text) {
        Character lastChar = ws8.lastOrNull(ws8.trimEnd(text).toString());
        return lastChar != null && !ws8.containsChar(".!?;:,", lastChar) ? text + "." : text;
    }
}
