/*
 * Groups stateless helpers for selecting and editing text, plus fixed arrays of platform attribute
 * ids for vector drawable, group, path, clip-path and animation target attributes. The main text
 * path starts at replaceMatchingText, which locates where new text belongs in the current field
 * value. It then hands the chosen range to replaceRangeWithSpacing, which splices the text in with
 * spacing and puts the cursor after it. buildSelectionRange and createSelectionState build
 * selection structures, and combineAffinity merges two positions. Ranges are packed longs, with
 * the start in the high 32 bits and the end in the low 32 bits.
 */
package unnamed;

import android.media.ImageReader;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;

/** Static helpers for vector drawable attributes, text selection and replacing recognized text. */
public abstract class EditorUtils {

    /**
     * Each array's order defines the indexes noted beside its entries; adding or reordering
     * entries changes those indexes.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {
        android.R.attr.name,                  // 0
        android.R.attr.tint,                  // 1
        android.R.attr.height,                // 2
        android.R.attr.width,                 // 3
        android.R.attr.alpha,                 // 4
        android.R.attr.autoMirrored,          // 5
        android.R.attr.tintMode,              // 6
        android.R.attr.viewportWidth,         // 7
        android.R.attr.viewportHeight         // 8
    };

    public static final int[] GROUP_ATTRS = {
        android.R.attr.name,                  // 0
        android.R.attr.pivotX,               // 1
        android.R.attr.pivotY,               // 2
        android.R.attr.scaleX,               // 3
        android.R.attr.scaleY,               // 4
        android.R.attr.rotation,             // 5
        android.R.attr.translateX,           // 6
        android.R.attr.translateY            // 7
    };

    public static final int[] PATH_ATTRS = {
        android.R.attr.name,                 // 0
        android.R.attr.fillColor,            // 1
        android.R.attr.pathData,             // 2
        android.R.attr.strokeColor,          // 3
        android.R.attr.strokeWidth,          // 4
        android.R.attr.trimPathStart,        // 5
        android.R.attr.trimPathEnd,          // 6
        android.R.attr.trimPathOffset,       // 7
        android.R.attr.strokeLineCap,        // 8
        android.R.attr.strokeLineJoin,       // 9
        android.R.attr.strokeMiterLimit,     // 10
        android.R.attr.strokeAlpha,          // 11
        android.R.attr.fillAlpha,            // 12
        android.R.attr.fillType              // 13
    };

    public static final int[] CLIP_PATH_ATTRS = {
        android.R.attr.name,                 // 0
        android.R.attr.pathData,             // 1
        android.R.attr.fillType              // 2
    };

    public static final int[] DRAWABLE_ATTRS = {
        android.R.attr.drawable              // 0
    };

    public static final int[] TARGET_ATTRS = {
        android.R.attr.name,                 // 0
        android.R.attr.animation             // 1
    };

    /** Builds a record for the given hit from the controller's collection id, or null when it has none. */
    public static final GroupId createRecord(ChatController ctrl, String hitId, int version) {
        // getClass() throws NullPointerException for a null hitId before the controller is read.
        hitId.getClass();
        String collectionId = ctrl.collectionId;
        // Without a collection id no record is built, and getGroup is never called.
        if (collectionId == null) return null;
        String groupName = ctrl.getGroup().getGroupIdHex();
        return new GroupId(collectionId, groupName, version, hitId);
    }

    /** Creates a holder wrapping an ImageReader created via ImageReader.newInstance(int, int, int, int). */
    public static fp createImageReaderHolder(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new fp(reader);
    }

    /** Builds a selection range map from anchors: fills intermediate selectables between start and end. */
    public static final v66 buildSelectionRange(g68 selection, ArrayList ar,
            Function1 idOf, Function2 defaultFn, Function4 anchorFn) {
        // selection.a holds the start anchor and selection.b the end. The c field of each is
        // matched against idOf, and its b field is passed to anchorFn.
        long startId = selection.a.c;
        f68 end = selection.b;
        long endId = end.c;
        if (startId == endId) {
            // Single selectable: the whole selection maps to it
            v66 map = t95.a;
            v66 builder = new v66();
            builder.i(startId, selection);
            return builder;
        }
        int startIdx = -1, i = 0;
        // Each search keeps the first item whose id matches, so with duplicate ids a later item is
        // never taken as an endpoint.
        for (Object item : ar) { if (((Number) idOf.invoke(item)).longValue() == startId) { startIdx = i; break; } i++; }
        int endIdx = -1; i = 0;
        for (Object item : ar) { if (((Number) idOf.invoke(item)).longValue() == endId) { endIdx = i; break; } i++; }
        if (startIdx == -1 || endIdx == -1) {
            // Selectable not found: return the empty map
            v66 map = t95.a;
            map.getClass();
            return map;
        }
        int minIdx = Math.min(startIdx, endIdx);
        int maxIdx = Math.max(startIdx, endIdx);
        // Example: ids [10, 20, 30] with start 30 and end 10 give startIdx 2, endIdx 0 and
        // isReversed true. The walk then visits indexes 0 to 2, giving 10 the end anchor, 20 the
        // default and 30 the start anchor.
        boolean isReversed = startIdx > endIdx;
        v66 map = t95.a;
        v66 builder = new v66();
        if (minIdx > maxIdx) return builder;
        // The loop runs from minIdx through maxIdx inclusive and stops only by the check at its
        // end, since the header has no condition.
        for (int idx = minIdx; ; idx++) {
            Object item = ar.get(idx);
            long itemId = ((Number) idOf.invoke(item)).longValue();
            g68 sr;
            if (itemId == startId) {
                sr = (g68) anchorFn.invoke(item, Boolean.TRUE, selection.a.b, isReversed);
            } else if (itemId == endId) {
                sr = (g68) anchorFn.invoke(item, Boolean.FALSE, end.b, isReversed);
            } else {
                sr = (g68) defaultFn.invoke(item, isReversed);
            }
            // A null result from either function leaves that item out of the map.
            if (sr != null) builder.i(itemId, sr);
            if (idx == maxIdx) break;
        }
        return builder;
    }

    /** Builds a selection state; the selection is left null when {@code isCollapsed} is set. */
    public static final th8 createSelectionState(TextLayoutResult layoutResult, int startOffset,
            int endOffset, int previousOffset, long selectionRange, boolean isCollapsed, boolean isStartHandle) {
        g68 selection = null;
        if (!isCollapsed) {
            // The high 32 bits of selectionRange give the start offset and the low 32 bits the
            // end; a range packed from 3 and 7 yields start 3 and end 7.
            int start = (int)(selectionRange >> 32);
            f68 startAnchor = new f68(
                nu1.i(layoutResult, start),
                start,
                1L
            );
            int end = (int)(selectionRange & 0xFFFFFFFFL);
            f68 endAnchor = new f68(
                nu1.i(layoutResult, end),
                end,
                1L
            );
            selection = new g68(startAnchor, endAnchor, v79.h(selectionRange));
        }
        // The layout record is built whether or not the selection is collapsed.
        u58 layout = new u58(1L, 1, startOffset, endOffset, previousOffset, layoutResult);
        return new th8(isStartHandle, 1, 1, selection, layout);
    }

    /** Returns true if the speech result bundle contains any non-blank recognized text. */
    public static final boolean hasNonBlankResult(Bundle results) {
        if (results == null) return false;
        // results_recognition is the key android.speech.SpeechRecognizer uses for its list of
        // recognized strings.
        ArrayList<String> texts = results.getStringArrayList("results_recognition");
        if (texts == null || texts.isEmpty()) return false;
        for (String text : texts) {
            // Returns on the first entry ws8.t0 rejects; a null bundle, a missing list and an
            // empty list all give false.
            if (!ws8.t0(text)) return true;
        }
        return false;
    }

    /** Replaces the word range in the value with text, adding spaces at word boundaries as needed. */
    public static final TextFieldValue replaceRangeWithSpacing(TextFieldValue value, long range, String replacement) {
        // start and end are ordered with min and max, so a reversed range gives the same result as
        // a forward one.
        int rangeStart = (int)(range >> 32);
        int rangeEnd = (int)(range & 0xFFFFFFFFL);
        int min = Math.min(rangeStart, rangeEnd);
        AnnotatedString annotated = value.getAnnotatedString();
        int start = zl7.C(min, 0, annotated.getText().length());
        int end = zl7.C(Math.max(rangeStart, rangeEnd), start, annotated.getText().length());
        String text = annotated.getText();
        // Widening to word boundaries means a selection inside a word replaces the whole word.
        int wordStart = WordBoundaries.findWordStart(start, text);
        int wordEnd = WordBoundaries.findWordEnd(end, text);
        // A space goes before the replacement only when it does not start the text and an.N
        // rejects both the preceding character and ws8.k0 of the replacement. A space goes after
        // only when the next character is a letter or digit and an.N rejects ws8.u0 of the
        // replacement.
        boolean spaceBefore = wordStart > 0 && !an.N(text.charAt(wordStart - 1)) && !an.N(ws8.k0(replacement));
        boolean spaceAfter = wordEnd < text.length() && Character.isLetterOrDigit(text.codePointAt(wordEnd)) && !an.N(ws8.u0(replacement));
        StringBuilder sb = new StringBuilder();
        if (spaceBefore) sb.append(' ');
        sb.append(replacement);
        if (spaceAfter) sb.append(' ');
        String padded = sb.toString();
        String result = ws8.F0(text, wordStart, wordEnd, padded).toString();
        // The cursor lands just after the inserted text, including any added spaces; for wordStart
        // 4 and padded text " cat " of length 5 it sits at 9.
        int newCursor = padded.length() + wordStart;
        return u69.create(w79.n(newCursor, newCursor), 4, result);
    }

    /** Attempts to replace matching text in the current value with the given text.
     * If the selected and current texts are identical, replaces at the selection directly.
     * Otherwise finds the best matching range in the current text using a prefix/suffix heuristic. */
    public static final CorrectionResult replaceMatchingText(TextFieldValue selectedValue, TextFieldValue currentValue, String text) {
        long selection = u69.selection(selectedValue); // source selection
        String text2 = SharedHelpers.normalizeText(text, text);
        // An empty result after normalization returns the current value unchanged, wrapped as an
        // applied correction.
        if (text2.length() == 0) return new AppliedCorrection(currentValue);

        boolean textsDiffer = !uo4.l(currentValue.getAnnotatedString().getText(), selectedValue.getAnnotatedString().getText());
        // When both values hold the same text, the source selection is applied to the current
        // value with no search.
        if (!textsDiffer) {
            // Same text: replace directly
            return new AppliedCorrection(replaceRangeWithSpacing(currentValue, selection, text2));
        }

        AnnotatedString selectedText = selectedValue.getAnnotatedString();
        // When the text has changed and the source is empty, there is no context to match against.
        if (selectedText.getText().length() == 0) return NoCorrection.INSTANCE;

        // ---- Find best matched range in the current text ----
        String source = selectedText.getText();
        String target = currentValue.getAnnotatedString().getText();
        int rawStart = (int)(selection >> 32);
        int rawEnd = (int)(selection & 0xFFFFFFFFL);
        int annStart = zl7.C(Math.min(rawStart, rawEnd), 0, source.length());
        int annEnd = zl7.C(Math.max(rawStart, rawEnd), annStart, source.length());
        // The selected word and the text on each side form the pattern: the word is searched for,
        // and the prefix and suffix score each hit.
        int wordStart = WordBoundaries.findWordStart(annStart, source);
        int wordEnd = WordBoundaries.findWordEnd(annEnd, source);
        String word = source.substring(wordStart, wordEnd);
        String prefix = source.substring(0, wordStart);
        String suffix = source.substring(wordEnd);

        Iterable candidates;
        if (word.length() == 0) {
            // Empty word selected: try positions in the current text, or only two seeds for long texts
            int sourceLength = source.length();
            Sequence positions;
            // Up to 4096 characters, every offset from 0 to the length inclusive is a candidate.
            // Beyond that, only two seeds are used: the word's offset from the start and the same
            // distance from the end. Example: source length 100, wordStart 40 and target length
            // 5000 give 40 and 4940, each passed through zl7.C with bounds 0 and 5000 and then
            // through the mapper.
            if (target.length() <= 4096) {
                positions = CollectionsKt.asSequence(new IntRange(0, target.length()));
            } else {
                Integer[] seeds = new Integer[2];
                int base = zl7.C(wordStart, 0, target.length());
                int baseEnd = zl7.C(target.length() + wordStart - sourceLength, 0, target.length());
                seeds[0] = base;
                seeds[1] = baseEnd;
                Sequence seedSequence = a98.i0(x30.n0(seeds));
                TextOffsetMapper mapper = new TextOffsetMapper(target, (byte)13);
                positions = a98.i0(new mn3(seedSequence, mapper, e98.g0));
            }
            TextRangeFactory factory = TextRangeFactory.INSTANCE;
            candidates = a98.s0(a98.p0(positions, factory));
        } else {
            List offsets;
            if (word.length() != 0) {
                // Find all occurrences of the selected word in the current text
                ArrayList found = new ArrayList();
                offsets = found;
                // A negative result from ws8.r0 ends the search. Otherwise the offset is recorded,
                // and the loop increment starts the next search one character after it.
                for (int from = 0; from <= target.length() - word.length(); from++) {
                    from = ws8.r0(target, word, from, false, 4);
                    if (from < 0) break;
                    found.add(Integer.valueOf(from));
                }
            } else {
                offsets = wk1.g1(new IntRange(0, target.length()));
            }

            // Map offsets to (start, end) ranges
            ArrayList ranges = new ArrayList(xk1.h0(offsets, 10));
            Iterator offsetIt = offsets.iterator();
            while (offsetIt.hasNext()) {
                int src = ((Number) offsetIt.next()).intValue();
                // Each hit becomes a range of the word's length starting at the hit; offset 12
                // with a 5-character word is built from 12 and 17.
                ranges.add(new v79(w79.n(src, word.length() + src)));
            }
            candidates = ranges;
        }

        // Keep only ranges whose start and end lie on word boundaries of the current text
        ArrayList valid = new ArrayList();
        for (Object candidate : candidates) {
            long packedRange = ((v79) candidate).a;
            int rStart = (int)(packedRange >> 32);
            // Both ends must lie within the text and equal their own findWordStart, so a range
            // that cuts through a word is dropped.
            if (rStart >= 0 && rStart <= target.length() && WordBoundaries.findWordStart(rStart, target) == rStart) {
                int rEnd = (int)(packedRange & 0xFFFFFFFFL);
                if (rEnd >= 0 && rEnd <= target.length() && WordBoundaries.findWordStart(rEnd, target) == rEnd) {
                    valid.add(candidate);
                }
            }
        }
        // When no candidate lies on word boundaries, the value is left untouched.
        if (valid.isEmpty()) return NoCorrection.INSTANCE;

        // Score by: length of prefix matching before the range + length of suffix matching after it
        ArrayList scored = new ArrayList(xk1.h0(valid, 10));
        for (Object candidate : valid) {
            v79 range = (v79) candidate;
            long packedRange = range.a;
            int rStart = (int)(packedRange >> 32);
            // Prefix agreement counts characters backwards from the range start, and suffix
            // agreement counts forwards from its end, each capped at 64 and by the text available.
            // Example: prefix "say the " against target text "see the " before the range scores 5,
            // stopping at the y/e mismatch.
            int prefixLimit = Math.min(prefix.length(), Math.min(rStart, 64));
            int prefixMatch;
            for (prefixMatch = 0; prefixMatch < prefixLimit
                    && prefix.charAt(prefix.length() - 1 - prefixMatch) == target.charAt(rStart - 1 - prefixMatch); prefixMatch++) {}
            int rEnd = (int)(packedRange & 0xFFFFFFFFL);
            int suffixLimit = Math.min(suffix.length(), Math.min(target.length() - rEnd, 64));
            int suffixMatch;
            for (suffixMatch = 0; suffixMatch < suffixLimit && suffix.charAt(suffixMatch) == target.charAt(rEnd + suffixMatch); suffixMatch++) {}
            Integer score = prefixMatch + suffixMatch;
            scored.add(new Pair(range, score));
        }

        // Find max score
        Iterator maxIt = scored.iterator();
        if (!maxIt.hasNext()) { AmberRelayReceiver.throwNoSuchElement(); return null; }
        int maxScore = ((Number)((Pair)maxIt.next()).getSecond()).intValue();
        while (maxIt.hasNext()) {
            int s = ((Number)((Pair)maxIt.next()).getSecond()).intValue();
            if (maxScore < s) maxScore = s;
        }

        // Threshold = min(3, context length), at least 1
        int baseScore = Math.min(3, suffix.length() + prefix.length());
        int threshold = baseScore < 1 ? 1 : baseScore;

        // The threshold only gates the empty-word case: when a word was selected, the best-scoring
        // hit is used even with a score of 0.
        if (word.length() != 0 || maxScore >= threshold) {
            // Collect all items with maxScore
            ArrayList bestList = new ArrayList();
            for (Object e : scored) {
                if (((Number)((Pair)e).getSecond()).intValue() == maxScore) bestList.add(e);
            }
            // All entries sharing the top score are kept and wk1.X0 chooses among them; a null
            // choice gives no correction.
            Pair best = (Pair)wk1.X0(bestList);
            if (best != null) {
                long bestPacked = ((v79)best.getFirst()).a;
                return new AppliedCorrection(replaceRangeWithSpacing(currentValue, bestPacked, text2));
            }
            return NoCorrection.INSTANCE;
        }
        return NoCorrection.INSTANCE;
    }

    /** Combines two positions: BEFORE and AFTER in {@code current} win, ON defers to {@code previous}. */
    public static final c03 combineAffinity(c03 previous, c03 current) {
        // BEFORE and AFTER in current decide alone; only ON consults previous and returns it
        // unchanged.
        switch(current) {
            case BEFORE: {
                return c03.BEFORE;
            }
            case ON: {
                switch(previous) {
                    case BEFORE: return c03.BEFORE;
                    case ON: return c03.ON;
                    case AFTER: return c03.AFTER;
                    default: v63.a(); return null;
                }
            }
            case AFTER: {
                return c03.AFTER;
            }
            default: {
                v63.a();
                return null;
            }
        }
    }
}
