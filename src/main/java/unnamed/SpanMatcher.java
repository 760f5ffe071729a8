/*
 * Maps a paged projection layout onto a segmented text and finds highlight ranges in it. For every
 * page, the constructor finds where each distinct span on that page overlaps a text segment from
 * the same source. It shifts each overlap into segmented-text positions and stores the results in
 * matches as TtsChunk entries. findMatches feeds those chunks to collectHighlights, then
 * intersects the resulting ranges with the text's segments and with the spans found for a query.
 * It returns a HighlightResult only when every stage yields something, and null otherwise. The
 * same cache map is passed to every findMatchingSpans call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SpanMatcher {
    public final SegmentedText first;
    public final ProjectionLayout second;
    public final ArrayList matches;
    public final HashMap cache;

    public SpanMatcher(SegmentedText first, ProjectionLayout second) {
        // Both arguments are required, and getClass throws NullPointerException on null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;

        Iterable pages = second.pages;
        ArrayList pageChunks = new ArrayList<>();

        for (ProjectionPage page : (Iterable<ProjectionPage>) pages) {
            Iterable lines = page.content.lines;
            ArrayList sourceSpans = new ArrayList<>();

            for (ProjectionLine line : (Iterable<ProjectionLine>) lines) {
                CollectionUtils.addAll(sourceSpans, line.spans);
            }

            // A span that repeats across a page's lines is matched only once for that page.
            Iterable distinctSpans = ListUtils.toList(ListUtils.toMutableSet(sourceSpans));
            ArrayList spanChunks = new ArrayList<>();

            for (SourceSpan span : (Iterable<SourceSpan>) distinctSpans) {
                Iterable segments = first.segments;
                ArrayList segmentChunks = new ArrayList<>();

                for (TextSegment segment : (Iterable<TextSegment>) segments) {
                    String sourceId = segment.sourceId;
                    int segmentStart = segment.start;
                    boolean sameSource = UiUtils.equalsNullSafe(sourceId, span.sourceId);
                    TtsChunk chunk = null;
                    if (sameSource) {
                        // The overlap is [max start, min end). Ranges that only touch or do not
                        // meet give start >= end, and no chunk is made.
                        int start = Math.max(span.start, segmentStart);
                        int end = Math.min(span.end, segment.end);
                        // Shift the overlap from source positions into positions of the segmented text
                        if (start < end) {
                            int pageIndex = page.index;
                            int offset = segment.offset;
                            // Span 10–30 against segment 20–50 with offset 100 overlaps at 20–30.
                            // This yields a chunk from 100 to 110 on that page.
                            chunk = new TtsChunk(
                                    "",
                                    pageIndex,
                                    pageIndex,
                                    start + offset - segmentStart,
                                    offset + end - segmentStart,
                                    null,
                                    null,
                                    4064
                            );
                        }
                    }

                    if (chunk != null) {
                        segmentChunks.add(chunk);
                    }
                }

                CollectionUtils.addAll(spanChunks, segmentChunks);
            }

            CollectionUtils.addAll(pageChunks, spanChunks);
        }

        // Chunks are grouped by page, in the layout's page order.
        this.matches = pageChunks;
        this.cache = new HashMap<>();
        // These fields are assigned the same objects as first, second, matches and cache, so each
        // pair refers to one shared instance. Only index is newly built.
        this.annotation = first;
        this.source = second;
        this.words = pageChunks;
        this.ranges = this.cache;
        this.record = first;
        this.index = new WordIndex(second);
    }

    /**
     * Rejects null arguments, then returns a SettingsScreenLambda tagged 23 that captures the
     * passage, the text and this matcher.
     */
    public final SettingsScreenLambda createSpanQuery(Passage passage, String text) {
        passage.getClass();
        text.getClass();

        return new SettingsScreenLambda(
                passage,
                text,
                this,
                (byte) 23
        );
    }

    public final HighlightResult findMatches(
            int projectionId,
            String spanOutlineId,
            String text
    ) {
        // Empty text returns null without touching the layout.
        if (text.length() != 0) {
            ArrayList matches = this.matches;
            ProjectionLayout second = this.second;
            SegmentedText first = this.first;

            List ranges = MessageAttachmentUtils.collectHighlights(
                    projectionId,
                    matches,
                    first,
                    second
            );
            // No highlight ranges, or a null span list below, ends the search with null.
            if (!ranges.isEmpty()) {
                List spans = MessageAttachmentUtils.findMatchingSpans(
                        first,
                        spanOutlineId,
                        text,
                        cache
                );
                if (spans != null) {
                    ArrayList segmentHits = new ArrayList<>();
                    for (TextBounds range : (List<TextBounds>) ranges) {
                        Iterable segments = first.segments;
                        ArrayList rangeHits = new ArrayList<>();
                        for (TextSegment segment : (Iterable<TextSegment>) segments) {
                            // Segments get the full text's length as the third argument, while
                            // spans below get Integer.MAX_VALUE.
                            TtsSentenceProjectionSegment hit = MessageAttachmentUtils.intersectRange(segment, range, first.text.length());
                            if (hit != null) {
                                rangeHits.add(hit);
                            }
                        }
                        // Duplicate hits within one range are dropped before merging, and
                        // segmentSet then drops duplicates across ranges.
                        CollectionUtils.addAll(segmentHits, (Iterable) ListUtils.toSet(rangeHits));
                    }
                    Set segmentSet = ListUtils.toSet(segmentHits);

                    ArrayList spanHits = new ArrayList<>();
                    for (TextBounds range : (List<TextBounds>) ranges) {
                        ArrayList rangeHits = new ArrayList<>();
                        Iterator iterator = spans.iterator();
                        while (iterator.hasNext()) {
                            TtsSentenceProjectionSegment hit = MessageAttachmentUtils.intersectRange(
                                    ((RenderedProjectionSpan) iterator.next()).source,
                                    range,
                                    Integer.MAX_VALUE
                            );
                            if (hit != null) {
                                rangeHits.add(hit);
                            }
                        }
                        CollectionUtils.addAll(spanHits, (Iterable) ListUtils.toSet(rangeHits));
                    }
                    Set spanSet = ListUtils.toSet(spanHits);

                    // Both sets must be non-empty. Otherwise no clipping happens and null is
                    // returned.
                    if (!segmentSet.isEmpty() && !spanSet.isEmpty()) {
                        ArrayList clippedMatches = new ArrayList<>();
                        Iterator iterator = ranges.iterator();
                        while (iterator.hasNext()) {
                            CollectionUtils.addAll(clippedMatches, MessageAttachmentUtils.clipMatches(spans, (TextBounds) iterator.next()));
                        }
                        // Clipped matches are deduplicated across ranges, and an empty result also
                        // yields null.
                        List unwrappedTextChunks = ListUtils.toList(ListUtils.toMutableSet(clippedMatches));
                        if (!unwrappedTextChunks.isEmpty()) {
                            return new HighlightResult(
                                    unwrappedTextChunks,
                                    spanSet,
                                    segmentSet
                            );
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The span query's names (SettingsScreenLambda 23) for the text, the layout, the chunks and the span cache. */
    public final TextAnnotation annotation;
    public final TextSpanSource source;
    public final ArrayList words;
    public final HashMap ranges;
    /**
     * The names a message's tap handler reads (MessageRecordHandler): the projection a press is looked up in
     * (first), and the sentence of each of the layout's spans (second's pages).
     */
    public final SegmentedText record;
    public final WordIndex index;
}
