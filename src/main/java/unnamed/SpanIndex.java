/*
 * Keeps one insertion-ordered map whose keys depend on the methods used: Long keys to xh1 chunks
 * (addIfAbsent, merge), String tags to lists of TaggedEntry (register, unregister,
 * hasNoOtherActive, entriesFor), and Integer indexes to TtsChunk (put, get, removeAt,
 * computeSpans). computeSpans looks up the chunk stored under an item's index and turns a
 * character range of its text into visible spans. It builds them either from overlapping
 * replacement spans or by walking the sorted spans piece by piece. The getters cast whatever value
 * they find, so one instance must keep to one key family.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class SpanIndex {
    public final LinkedHashMap records;

    /**
     * Each value of b yields the same empty insertion-ordered map, so the byte changes nothing
     * here.
     */
    public SpanIndex(byte b) {
        switch (b) {
            case 1:
                records = new LinkedHashMap<>();
                return;
            case 2:
                records = new LinkedHashMap<>();
                return;
            default:
                records = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Returns null when the message id is empty or there are no visible spans. Otherwise it
     * returns a Passage with the item's ids and timeline, and with oc3.X in the span slot, which
     * computeSpans later replaces.
     */
    public static Passage toResult(TtsChunk item) {
        if (item.messageIdHex.length() == 0 || item.visibleSpans.isEmpty()) {
            return null;
        }
        return new Passage(item.messageIdHex, item.sentenceIndex, item.projectionId, item.timelineAt, oc3.X);
    }

    /**
     * Stores the chunk under the first element of its e array, boxed as a Long. A chunk with an
     * empty e is not stored, and a later chunk with the same first key leaves the first one in
     * place.
     */
    public void addIfAbsent(xh1 chunk) {
        long[] keys = chunk.e;
        if (keys.length > 0) {
            Long key = keys[0];
            Map map = this.records;
            if (!map.containsKey(key)) {
                map.put(chunk.e[0], chunk);
            }
        }
    }

    /**
     * Returns false as soon as another entry under the same tag is active. The entry itself is
     * skipped by identity, so its own state does not matter, and an unknown tag falls back to
     * oc3.X.
     */
    public boolean hasNoOtherActive(TaggedEntry entry) {
        List list = (List) records.get(entry.tag);
        if (list == null) {
            list = oc3.X;
        }
        if (!list.isEmpty()) {
            for (TaggedEntry other : (List<TaggedEntry>) list) {
                if (other != entry && other.active) {
                    return false;
                }
            }
        }
        return true;
    }

    public void clear() {
        this.records.clear();
    }

    public List entriesFor(String tag) {
        return (List) records.get(tag);
    }

    /**
     * Builds one xh1 from every stored chunk in map insertion order; the four part lists are
     * filled in the same loop, so position k of each belongs to the same chunk.
     */
    public xh1 merge() {
        ArrayList bParts = new ArrayList<>();
        ArrayList cParts = new ArrayList<>();
        ArrayList dParts = new ArrayList<>();
        ArrayList eParts = new ArrayList<>();
        for (xh1 chunk : (Collection<xh1>) records.values()) {
            bParts.add(chunk.b);
            cParts.add(chunk.c);
            dParts.add(chunk.d);
            eParts.add(chunk.e);
        }
        int[][] intArrays = (int[][]) bParts.toArray(new int[bParts.size()][]);
        // The lengths are summed as a long so the check can tell whether the total survives the
        // cast to int. For arrays of length 3 and 2, the merged array has length 5 and the second
        // is copied at offset 3.
        long total = 0L;
        for (int[] array : intArrays) {
            total += (long) array.length;
        }
        int length = (int) total;
        zjb.d(total, "the total number of elements (%s) in the arrays must fit in an int", total == length);
        int[] merged = new int[length];
        int offset = 0;
        for (int[] array : intArrays) {
            System.arraycopy(array, 0, merged, offset, array.length);
            offset += array.length;
        }
        long[] mergedC = rya.e((long[][]) cParts.toArray(new long[cParts.size()][]));
        long[] mergedD = rya.e((long[][]) dParts.toArray(new long[dParts.size()][]));
        long[] mergedE = rya.e((long[][]) eParts.toArray(new long[eParts.size()][]));
        return new xh1(merged, mergedC, mergedD, mergedE);
    }

    /**
     * Returns null when toResult does. It returns the base passage with oc3.X spans when no chunk
     * is stored under item.index or neither path below yields words. The range is half-open:
     * startChar is inclusive and endChar exclusive.
     */
    public Passage computeSpans(TtsChunk item, int startChar, int endChar) {
        Passage baseResult = toResult(item);
        List words = null;
        if (baseResult == null) {
            return null;
        }
        TtsChunk stored = (TtsChunk) this.records.get(item.index);
        if (stored != null) {
            Iterable spans = stored.visibleSpans;
            String sourceText = stored.sourceText;
            TtsTextRange senderPrefix = stored.senderPrefix;
            String text = stored.text;
            Locale locale = stored.locale;
            ArrayList replacements = new ArrayList<>();
            for (Object obj : spans) {
                Span span = (Span) obj;
                if (span.type == SpanType.Replacement) {
                    TtsTextRange range = span.range;
                    // A replacement span overlaps when it starts before endChar and ends after
                    // startChar, so spans that only touch an end are left out.
                    if (range.start < endChar && range.end > startChar) {
                        replacements.add(obj);
                    }
                }
            }
            Span replacementSegment = (Span) ListUtils.firstOrNull(replacements);
            int senderLen = 0;
            List replacementWords = null;
            if (replacementSegment != null) {
                TtsTextRange segmentRange = replacementSegment.range;
                // every overlapping replacement has to cover the same range
                boolean sameRange = true;
                int count = replacements.size();
                for (int n = 0; n < count; n++) {
                    if (!EqualityUtils.areEqual(((Span) replacements.get(n)).range, segmentRange)) {
                        sameRange = false;
                        break;
                    }
                }
                // This path needs every overlapping replacement to share one range. The selection
                // must lie after the sender prefix and inside both that range and the text, and
                // both ends must fall on safe split, grapheme and word boundaries.
                if (sameRange
                        && startChar >= Math.max(senderPrefix != null ? senderPrefix.end : 0, segmentRange.start)
                        && endChar <= Math.min(text.length(), segmentRange.end) && endChar > startChar
                        && CachedApkInfo.isSafeSplitIndex(startChar, text) && CachedApkInfo.isGraphemeBoundary(text, startChar, locale)
                        && CachedApkInfo.isSafeSplitIndex(endChar, text) && CachedApkInfo.isGraphemeBoundary(text, endChar, locale)) {
                    BreakIterator wbi = BreakIterator.getWordInstance(locale);
                    wbi.setText(text);
                    if (wbi.isBoundary(startChar) && wbi.isBoundary(endChar)) {
                        ArrayList visibleParts = new ArrayList<>(CollectionUtils2.sizeOrDefault(replacements, 10));
                        for (int n = 0; n < count; n++) {
                            visibleParts.add(((Span) replacements.get(n)).visible);
                        }
                        replacementWords = ListUtils.toList(ListUtils.toSet(visibleParts));
                    }
                }
            }
            if (replacementWords != null) {
                words = replacementWords;
            } else {
                int sourceEnd = stored.sourceEnd;
                int sourceStart = stored.sourceStart;
                if (senderPrefix != null) {
                    senderLen = senderPrefix.end;
                }
                // Only characters after the sender prefix have a counterpart in the source text,
                // so the mapping requires sourceEnd minus sourceStart to equal this length.
                int visibleLength = text.length() - senderLen;
                TtsTextRange sourceRange;
                if (startChar >= 0 && endChar > startChar && endChar <= text.length() && senderLen >= 0
                        && senderLen <= text.length() && startChar >= senderLen && sourceStart >= 0
                        && sourceEnd <= sourceText.length() && sourceEnd - sourceStart == visibleLength) {
                    // Shifts the selection into source coordinates: with a sender prefix ending at
                    // 5, sourceStart 10 and selection 7 to 12, the source range is 12 to 17. That
                    // range serves only as a boundary check before the span walk.
                    sourceRange = new TtsTextRange(sourceStart + startChar - senderLen, sourceStart + endChar - senderLen);
                } else {
                    sourceRange = null;
                }
                if (sourceRange != null && CachedApkInfo.isRangeOnBoundaries(sourceText, sourceRange, locale)) {
                    ArrayList mapped = new ArrayList<>();
                    Iterator it = ListUtils.sortedWith(spans, new SortComparator2((byte) 20)).iterator();
                    int cursor = startChar;
                    while (true) {
                        if (!it.hasNext()) {
                            // Words are set only when the pieces reach endChar without a gap and
                            // at least one piece was found; otherwise words stays null.
                            if (cursor == endChar && !mapped.isEmpty()) {
                                words = mapped;
                            }
                            break;
                        }
                        Span current = (Span) it.next();
                        TtsTextRange range = current.range;
                        int overlapStart = Math.max(startChar, range.start);
                        int overlapEnd = Math.min(endChar, range.end);
                        if (overlapStart < overlapEnd) {
                            // A span whose overlap does not start at the cursor marks a gap or a
                            // double cover, and the walk stops with no words.
                            if (overlapStart != cursor) {
                                break;
                            }
                            TtsVisibleTextSpan visibleRange = current.visible;
                            // Moves the overlap into the span's visible coordinates: a span over 5
                            // to 15 shown at 100 to 110, with selection 7 to 12, yields visible
                            // 102 to 107.
                            int visibleStart = overlapStart - range.start + visibleRange.start;
                            String id = visibleRange.id;
                            int visibleEnd = overlapEnd - overlapStart + visibleStart;
                            TtsVisibleTextSpan visibleSpan = new TtsVisibleTextSpan(visibleStart, visibleEnd, id);
                            TtsVisibleTextSpan visibleLast = (TtsVisibleTextSpan) ListUtils.lastOrNull(mapped);
                            // adjacent pieces of the same source are joined into one span
                            if (EqualityUtils.areEqual(visibleLast != null ? visibleLast.id : null, id) && visibleLast.end == visibleStart) {
                                mapped.set(mapped.size() - 1, new TtsVisibleTextSpan(visibleLast.start, visibleEnd, visibleLast.id));
                            } else {
                                mapped.add(visibleSpan);
                            }
                            cursor = overlapEnd;
                        }
                    }
                }
            }
        }
        List spanResult = words == null ? oc3.X : words;
        return new Passage(baseResult.messageId, baseResult.sentenceIndex, baseResult.projectionId, baseResult.timelineAt, spanResult);
    }

    public void put(TtsChunk item) {
        Integer index = item.index;
        this.records.put(index, item);
    }

    /**
     * Creates the tag's list on first use, so entries under one tag keep their registration order.
     */
    public void register(TaggedEntry entry) {
        String tag = entry.tag;
        LinkedHashMap map = this.records;
        Object entries = map.get(tag);
        if (entries == null) {
            entries = new ArrayList<>();
            map.put(tag, entries);
        }
        ((List) entries).add(entry);
    }

    public void removeAt(int i) {
        this.records.remove(Integer.valueOf(i));
    }

    /**
     * The int is boxed to an Integer, matching the keys that put writes; a Long key with the same
     * number would not match.
     */
    public TtsChunk get(int i) {
        return (TtsChunk) this.records.get(i);
    }

    /**
     * Removes the entries that EntryMatcher accepts and drops the tag once its list is empty; an
     * unknown tag is ignored.
     */
    public void unregister(TaggedEntry entry) {
        String tag = entry.tag;
        LinkedHashMap map = this.records;
        List entries = (List) map.get(tag);
        if (entries != null) {
            MutableListUtils.removeAllMatching(new EntryMatcher(entry, (byte) 12), entries);
            if (entries.isEmpty()) {
                map.remove(tag);
            }
        }
    }
}
