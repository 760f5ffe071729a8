/*
 * Breaks message text into length-limited read-aloud chunks and packs them into CacheEntry values.
 * wrapList first runs the batch through ResultPreprocessor, then calls wrapText per result,
 * polling the cancellation callback between results and discarding the whole batch on cancellation
 * or on any null result. wrapText takes one of two routes: text with no spans and no projection
 * runs is trimmed, split into sentences and cut at spaces; otherwise the text is cut into prose
 * and projection runs, passed through DescriptionUtils.describe, and its lines are merged,
 * remapped and cut at grapheme boundaries. Both routes size chunks from the maxLength field minus
 * the room a speaker prefix takes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.EmptyList;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Acts as a ParagraphSpaceProvider that reserves nothing and offers maxLength as the space for any
 * text; the same maxLength bounds the chunks wrapText builds.
 */
public final class ParagraphWrapper implements ParagraphSpaceProvider {

    /**
     * Upper bound on chunk length in chars, read once at the start of each wrapText call. The
     * plain-text route requires it to be positive, and the projected route returns null unless it
     * exceeds the prefix room.
     */
    public int maxLength;

    public ParagraphWrapper(int maxLength) {
        this.maxLength = maxLength;
    }

    public ParagraphWrapper(int maxLength, WrapperOwner owner) {
        this.maxLength = maxLength;
    }

    /**
     * Returns the space taken by a visible prefix followed by ": ", or 0 for an empty prefix.
     */
    public static int prefixLength(String prefix) {
        // An empty prefix is turned into null so it falls through to 0; a non-empty one counts its
        // own length plus two for the separator, so "Re" gives 4. Callers pass the trimmed prefix,
        // so a prefix of only spaces also counts 0.
        if (prefix.length() <= 0) {
            prefix = null;
        }
        if (prefix != null) {
            return prefix.concat(": ").length();
        }
        return 0;
    }

    public static List wrapAll(ParagraphWrapper wrapper, List fetchResults, Locale locale) {
        // Runs wrapList with a fresh CancellationLambda as the cancellation check; what that check
        // reports is decided in that class.
        return wrapper.wrapList(fetchResults, locale, new CancellationLambda((byte) 9));
    }

    @Override
    public int reservedSpace(Context context, String text, boolean forced) {
        return 0;
    }

    @Override
    public int availableSpace(Context context, String text) {
        // Offers the whole current maxLength for any text.
        return maxLength;
    }

    /**
     * Returns null when the text is blank, when no chunk survives, when the prefix leaves no room
     * on the projected route, when preparation is aborted or cancelled, or when some grapheme is
     * wider than the room left for text. isBerserk is polled during preparation and once per line
     * while merging and remapping.
     */
    public CacheEntry wrapText(FetchResult result, Locale locale, CancellationCheck isBerserk) {
        // Taken once so the whole call works with one limit.
        int maxLength = this.maxLength;
        String fullText = result.text;
        Map projectionRuns = result.projectionRuns;
        String prefix = result.prefix;
        List spans = result.spans;
        boolean noSpans = spans.isEmpty();
        // Starts as the shared empty collection; the plain route replaces it with its chunk list,
        // and the projected route only reads it when a line has no grapheme boundaries.
        Collection wordChunks = EmptyCollections.EMPTY;
        // The plain route needs both no spans and no projection runs; having either sends the text
        // to the projected route further down.
        if (noSpans && projectionRuns.isEmpty()) {
            // Plain text: split the trimmed text into sentence chunks
            int length = fullText.length();
            int firstNonSpace = 0;
            // Scans forward for the first char ColorUtils.isSpace rejects; -1 marks text that is
            // empty or all spaces, which ends in a null return.
            while (true) {
                if (firstNonSpace >= length) {
                    firstNonSpace = -1;
                    break;
                }
                if (!ColorUtils.isSpace(fullText.charAt(firstNonSpace))) {
                    break;
                }
                firstNonSpace++;
            }
            Integer leadingEnd = firstNonSpace;
            if (firstNonSpace < 0) {
                leadingEnd = null;
            }
            if (leadingEnd != null) {
                int trimStart = leadingEnd;
                int lastNonSpace = fullText.length() - 1;
                // Labeled block: finding a non-space char breaks out with its index kept, while
                // running off the front falls through to -1. A non-space char was already found
                // from the front, so this backward scan stops on one as well.
                trailingSearch: {
                    if (lastNonSpace >= 0) {
                        while (true) {
                            int previous = lastNonSpace - 1;
                            if (!ColorUtils.isSpace(fullText.charAt(lastNonSpace))) {
                                break trailingSearch;
                            }
                            if (previous < 0) {
                                break;
                            }
                            lastNonSpace = previous;
                        }
                    }
                    lastNonSpace = -1;
                }
                // Example: "  hi there " gives trimStart 2 and lastNonSpace 9, so trimmedFull is
                // "hi there"; trimStart is kept to move chunk offsets back into fullText later.
                String trimmedFull = fullText.substring(trimStart, lastNonSpace + 1);
                String trimmedPrefix = StringUtils.trim(prefix).toString();
                // Room taken by the spoken prefix in front of the first piece.
                int reservedPrefix = prefixLength(trimmedPrefix);
                // maxLength must be positive and the prefix room non-negative, otherwise
                // Failures.requireFailed is called with the messages below. prefixLength never
                // returns a negative value, so the second check only guards that invariant.
                if (maxLength > 0) {
                    if (reservedPrefix >= 0) {
                        // Capping the reserve at maxLength - 1 leaves at least one char for a
                        // first piece: maxLength 10 with a 12-char prefix room caps it to 9, so
                        // firstLimit is 1.
                        int maxReserve = maxLength - 1;
                        if (reservedPrefix > maxReserve) {
                            reservedPrefix = maxReserve;
                        }
                        // Blank text leaves wordChunks as the empty collection, which is turned
                        // into null below and ends in a null return.
                        if (!StringUtils.isBlank(trimmedFull)) {
                            Iterable sentences = SentenceSplitter.splitSentences(trimmedFull, locale);
                            // Limit for the first piece of each sentence; maxLength 40 with prefix
                            // room 4 gives 36. Later pieces of the same sentence get the full
                            // maxLength.
                            int firstLimit = maxLength - reservedPrefix;
                            ArrayList indexedPieces = new ArrayList<>();
                            int sentenceIndex = 0;
                            // sentenceIndex counts sentences from zero; the negative check guards
                            // that counter against int overflow.
                            for (Object o : sentences) {
                                int nextSentenceIndex = sentenceIndex + 1;
                                if (sentenceIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                SentenceSpan sentence = (SentenceSpan) o;
                                int pieceStart = sentence.start;
                                String sentenceText = sentence.text;
                                int sentenceEnd = sentence.end;
                                List pieces;
                                // A sentence whose span fits firstLimit is kept whole; start and
                                // end index into sentence.text, so the span length is end minus
                                // start.
                                if (sentenceEnd - pieceStart <= firstLimit) {
                                    pieces = CollectionUtils.listOf(sentence);
                                } else {
                                    ArrayList splitPieces = new ArrayList<>();
                                    pieces = splitPieces;
                                    // The first piece leaves room for the prefix, later ones use the full length
                                    for (int limit = firstLimit; sentenceEnd - pieceStart > limit; limit = maxLength) {
                                        // limit is relative to pieceStart; the loop only runs
                                        // while the rest is longer than limit, so
                                        // remaining.charAt(limit) below stays in range.
                                        String remaining = sentenceText.substring(pieceStart, sentenceEnd);
                                        // Candidates run from limit down to 1, picking the last
                                        // space at or before the limit. Example: remaining "hello
                                        // world foo" with limit 8 checks 8, 7, 6 and stops at the
                                        // space at 5, so the piece is "hello". Index 0 is never
                                        // tried, so a leading space cannot produce an empty cut.
                                        int lastCandidate = ProgressionUtils.lastElement(limit, 1, -1);
                                        IntProgressionIterator candidates = new IntProgressionIterator(limit, lastCandidate, -1);
                                        Object found;
                                        do {
                                            if (!candidates.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = candidates.next();
                                        } while (!ColorUtils.isSpace(remaining.charAt(((Number) found).intValue())));
                                        Integer spaceAt = (Integer) found;
                                        if (spaceAt != null) {
                                            // The cut lands on the space itself, so the space
                                            // stays out of this piece and is skipped after it.
                                            limit = spaceAt;
                                        } else {
                                            // No space: avoid cutting a surrogate pair
                                            int beforeLimit = limit - 1;
                                            if (Character.isHighSurrogate(remaining.charAt(beforeLimit))
                                                    && Character.isLowSurrogate(remaining.charAt(limit))) {
                                                // Stepping back one keeps the surrogate pair whole
                                                // for the next piece; with limit 1 stepping back
                                                // would leave an empty piece, so the cut moves
                                                // forward to 2 and this piece holds the whole pair,
                                                // one char over the limit.
                                                if (limit == 1) {
                                                    limit = 2;
                                                } else {
                                                    limit = beforeLimit;
                                                }
                                            }
                                        }
                                        // Converts the relative cut back into an index of
                                        // sentence.text.
                                        int pieceEnd = limit + pieceStart;
                                        // trimRange narrows the range inside sentenceText; a null
                                        // result adds no piece.
                                        SentenceSpan piece = SentenceSplitter.trimRange(pieceStart, pieceEnd, sentenceText);
                                        if (piece != null) {
                                            splitPieces.add(piece);
                                        }
                                        // Moves past spaces after the cut so the next piece starts
                                        // on a non-space char, or at sentenceEnd.
                                        for (pieceStart = pieceEnd; pieceStart < sentenceEnd && ColorUtils.isSpace(sentenceText.charAt(pieceStart)); pieceStart++) {}
                                    }
                                    // Whatever is left after the loop, now within the limit,
                                    // becomes the last piece of the sentence.
                                    SentenceSpan lastPiece = SentenceSplitter.trimRange(pieceStart, sentenceEnd, sentenceText);
                                    if (lastPiece != null) {
                                        splitPieces.add(lastPiece);
                                    }
                                }
                                // Each piece of this sentence is paired with the sentence index,
                                // which stays attached after the pieces of all sentences are
                                // flattened together.
                                int pieceCount = CollectionSizes.sizeOrDefault(pieces, 10);
                                ArrayList indexed = new ArrayList<>(pieceCount);
                                for (SentenceSpan piece : (List<SentenceSpan>) pieces) {
                                    Integer index = sentenceIndex;
                                    indexed.add(new Pair(index, piece));
                                }
                                CollectionAppend.addAll(indexedPieces, indexed);
                                sentenceIndex = nextSentenceIndex;
                            }
                            // Drops pieces whose text is blank, so they take no chunk index.
                            ArrayList nonBlankPieces = new ArrayList<>();
                            int indexedCount = indexedPieces.size();
                            int indexedPosition = 0;
                            while (indexedPosition < indexedCount) {
                                Object o = indexedPieces.get(indexedPosition);
                                indexedPosition++;
                                SentenceSpan piece = (SentenceSpan) ((Pair) o).getSecond();
                                if (!StringUtils.isBlank(piece.text.substring(piece.start, piece.end))) {
                                    nonBlankPieces.add(o);
                                }
                            }
                            int chunkCapacity = CollectionSizes.sizeOrDefault(nonBlankPieces, 10);
                            ArrayList chunkList = new ArrayList<>(chunkCapacity);
                            wordChunks = chunkList;
                            int nonBlankCount = nonBlankPieces.size();
                            int nonBlankPosition = 0;
                            // chunkIndex numbers the kept pieces from zero without gaps across
                            // sentences, while the sentence number repeats for pieces of one
                            // sentence.
                            int chunkIndex = 0;
                            while (nonBlankPosition < nonBlankCount) {
                                Object o = nonBlankPieces.get(nonBlankPosition);
                                nonBlankPosition++;
                                int nextChunkIndex = chunkIndex + 1;
                                if (chunkIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                Pair pair = (Pair) o;
                                int sentenceNumber = ((Number) pair.getFirst()).intValue();
                                SentenceSpan piece = (SentenceSpan) pair.getSecond();
                                String pieceText = piece.text.substring(piece.start, piece.end);
                                int pieceStart = piece.start;
                                int pieceEnd = piece.end;
                                // Offsets are the piece's start and end within the sentence text,
                                // trimmedFull goes along as the chunk's full text, and the locale
                                // argument is passed through.
                                chunkList.add(new TtsChunk(pieceText, chunkIndex, sentenceNumber, pieceStart, pieceEnd, trimmedFull, locale, 1984));
                                chunkIndex = nextChunkIndex;
                            }
                        }
                        if (wordChunks.isEmpty()) {
                            wordChunks = null;
                        }
                        if (wordChunks != null) {
                            String sectionId = result.sectionId;
                            // Preview is trimmedFull cut to 120 chars by StringUtils.truncate.
                            String preview = StringUtils.truncate(120, trimmedFull);
                            int entryCapacity = CollectionSizes.sizeOrDefault(wordChunks, 10);
                            ArrayList entryChunks = new ArrayList<>(entryCapacity);
                            for (TtsChunk chunk : (Collection<TtsChunk>) wordChunks) {
                                // Adding trimStart moves the chunk's offsets from trimmedFull into
                                // fullText coordinates, where span ranges are measured.
                                int chunkStart = trimStart + chunk.sourceStart;
                                int chunkEnd = trimStart + chunk.sourceEnd;
                                String messageIdHex = result.messageIdHex;
                                String senderAnnouncement = result.senderAnnouncement;
                                long timestampMs = result.timestampMs;
                                ArrayList chunkSpans = new ArrayList<>();
                                for (TimelineSpan span : (List<TimelineSpan>) spans) {
                                    TtsTextRange range = span.range;
                                    VisibleTextRange visibleText = span.visibleText;
                                    // Clips each span to the chunk: span range [10,20) with
                                    // visible start 100 against chunk [15,30) overlaps at [15,20),
                                    // giving local range [0,5) and visible range [105,110) on the
                                    // same leaf. Spans that do not reach into the chunk are
                                    // dropped.
                                    int overlapStart = Math.max(chunkStart, range.start);
                                    int overlapEnd = Math.min(chunkEnd, range.end);
                                    TimelineSpan clipped;
                                    if (overlapStart >= overlapEnd) {
                                        clipped = null;
                                    } else {
                                        int visibleStart = visibleText.start;
                                        int shiftedStart = overlapStart - range.start + visibleStart;
                                        TtsTextRange localRange = new TtsTextRange(overlapStart - chunkStart, overlapEnd - chunkStart);
                                        String leafId = visibleText.leafId;
                                        VisibleTextRange shiftedText = new VisibleTextRange(shiftedStart, overlapEnd - overlapStart + shiftedStart, leafId);
                                        clipped = new TimelineSpan(localRange, shiftedText);
                                    }
                                    if (clipped != null) {
                                        chunkSpans.add(clipped);
                                    }
                                }
                                // The copy attaches the result's message id, sender announcement,
                                // timestamp and the clipped spans to the chunk.
                                entryChunks.add(TtsChunk.copy(chunk, null, 0, messageIdHex, senderAnnouncement, timestampMs, chunkSpans, null, 3133));
                            }
                            String messageIdHex = result.messageIdHex;
                            String senderAnnouncement = result.senderAnnouncement;
                            long timestampMs = result.timestampMs;
                            // Plain-route entries carry no Section and false for the flag.
                            return new CacheEntry(sectionId, trimmedPrefix, preview, entryChunks, messageIdHex, senderAnnouncement, timestampMs, false, null);
                        }
                        return null;
                    }
                    Failures.requireFailed("leadingChunkReserve must be non-negative");
                    return null;
                }
                Failures.requireFailed("maxChunkLength must be positive");
                return null;
            }
            // All-space text yields no entry.
            return null;
        }
        // The projected route needs the prefix room to be below maxLength so at least one char is
        // left for text; otherwise it returns null.
        if (prefixLength(StringUtils.trim(prefix).toString()) < maxLength) {
            // Projected text: build speech runs, prepare them and fragment the result
            SpeechMode voiceHints = result.voiceHints;
            SemanticHint none = SemanticHint.None;
            // One speech context serves the whole text: the given locale, SemanticHint.None and
            // the result's voice hints.
            SpeechContext ttsContext = new SpeechContext(locale, null, none, voiceHints, 1);
            Map headerTexts = result.headerTexts;
            ArrayList runs = new ArrayList<>();
            Regex projectionPattern = ProjectionParser.PROJECTION_PATTERN;
            ArrayList projectedSpans = new ArrayList<>();
            // Keeps only spans whose leaf id is a projection-run key or wholly matches
            // PROJECTION_PATTERN, since Regex.matches needs the entire id to match. All other text
            // reaches the runs only as prose.
            Iterator spanIterator = spans.iterator();
            while (spanIterator.hasNext()) {
                Object o = spanIterator.next();
                TimelineSpan span = (TimelineSpan) o;
                if (!projectionRuns.containsKey(span.visibleText.leafId) && !projectionPattern.matches(span.visibleText.leafId)) {
                    continue;
                }
                projectedSpans.add(o);
            }
            // Groups projected spans by key: the leaf id itself for known runs, or capture groups
            // 1 and 2 of the pattern joined with "/", so spans with different ids that share both
            // groups land in one group. A group is created only when a span is added to it, so
            // none is empty.
            LinkedHashMap spansByProjection = new LinkedHashMap<>();
            int projectedCount = projectedSpans.size();
            int projectedIndex = 0;
            while (projectedIndex < projectedCount) {
                Object o = projectedSpans.get(projectedIndex);
                projectedIndex++;
                TimelineSpan span = (TimelineSpan) o;
                boolean knownRun = projectionRuns.containsKey(span.visibleText.leafId);
                VisibleTextRange visibleText = span.visibleText;
                String groupKey;
                if (knownRun) {
                    groupKey = visibleText.leafId;
                } else {
                    // The earlier filter let this id through only by matching the pattern, so
                    // matchEntire finds a match here.
                    MatchResult match = projectionPattern.matchEntire(visibleText.leafId);
                    Object firstGroup = ((List) match.getGroupValues()).get(1);
                    Object secondGroup = ((List) match.getGroupValues()).get(2);
                    groupKey = firstGroup + "/" + secondGroup;
                }
                Object group = spansByProjection.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    spansByProjection.put(groupKey, group);
                }
                ((List) group).add(o);
            }
            // Groups are visited in the order LambdaComparator gives; cursor tracks the fullText
            // index up to which text has already become runs.
            Iterator groups = ListUtils.sortedWith((Iterable) spansByProjection.values(), new LambdaComparator((byte) 23)).iterator();
            int cursor = 0;
            ContentKind2 prose;
            while (true) {
                boolean hasNext = groups.hasNext();
                prose = ContentKind2.Prose;
                if (!hasNext) {
                    break;
                }
                List projectionSpans = (List) groups.next();
                Iterator startIterator = projectionSpans.iterator();
                if (startIterator.hasNext()) {
                    // A group covers from the smallest range start of its spans to the largest
                    // range end.
                    int start = ((TimelineSpan) startIterator.next()).range.start;
                    while (startIterator.hasNext()) {
                        int candidate = ((TimelineSpan) startIterator.next()).range.start;
                        if (start > candidate) {
                            start = candidate;
                        }
                    }
                    Iterator endIterator = projectionSpans.iterator();
                    if (endIterator.hasNext()) {
                        int end = ((TimelineSpan) endIterator.next()).range.end;
                        while (endIterator.hasNext()) {
                            int candidate = ((TimelineSpan) endIterator.next()).range.end;
                            if (end < candidate) {
                                end = candidate;
                            }
                        }
                        // Text between the previous group and this one becomes a prose run; when
                        // groups overlap, start lies below cursor and no prose is added.
                        if (cursor < start) {
                            ProjectionParser.addProseSegment(result, runs, cursor, start);
                        }
                        // The run comes from projectionRuns keyed by the last span's leaf id; when
                        // absent, one is built from the pattern match on that id.
                        SpeechSourceRun header = (SpeechSourceRun) projectionRuns.get(((TimelineSpan) ListUtils.last(projectionSpans)).visibleText.leafId);
                        if (header == null) {
                            MatchResult match = projectionPattern.matchEntire(((TimelineSpan) ListUtils.last(projectionSpans)).visibleText.leafId);
                            TableElement structure;
                            // A non-empty group 3 holds one column number; otherwise groups 4 and
                            // 5 give the first and last column of a range.
                            if (((CharSequence) ((List) match.getGroupValues()).get(3)).length() > 0) {
                                // Single column
                                int column = Integer.parseInt((String) ((List) match.getGroupValues()).get(3));
                                structure = new TableHeader(column);
                            } else {
                                // Column range
                                int firstColumn = Integer.parseInt((String) ((List) match.getGroupValues()).get(4));
                                int lastColumn = Integer.parseInt((String) ((List) match.getGroupValues()).get(5));
                                structure = new TableCellRange(firstColumn, lastColumn);
                            }
                            // The built run takes its text from fullText between the group's start
                            // and end, is marked Prose and carries the table structure; its id is
                            // built by StringConcat from start and "projection:".
                            String runId = StringConcat.concat(start, "projection:");
                            String runText = fullText.substring(start, end);
                            header = new SpeechSourceRun(runId, runText, prose, null, structure, 8);
                        }
                        runs.add(header);
                        // Moving the cursor to the group's end makes the next prose run start
                        // after it.
                        cursor = end;
                        continue;
                    }
                    CollectionErrors.emptyCollection();
                    return null;
                }
                CollectionErrors.emptyCollection();
                return null;
            }
            // cursor reaches fullText.length() only when the last group ends at the end of the
            // text.
            if (cursor < fullText.length()) {
                // Add trailing text
                ProjectionParser.addProseSegment(result, runs, cursor, fullText.length());
            }
            String messageIdHex = result.messageIdHex;
            String senderAnnouncement = result.senderAnnouncement;
            // The first request has no cursor and caps output at 32000 chars; describe is called
            // again with each returned cursor until it reports done or aborted.
            SpeechPreparationRequest sectionRequest = new SpeechPreparationRequest(messageIdHex, senderAnnouncement, runs, ttsContext, null, 32000, null);
            PrepareStep prepareStep = DescriptionUtils.describe(sectionRequest, isBerserk);
            ArrayList sections = new ArrayList<>();
            // Each MessageContinuation adds one section and resumes with a request equal to the
            // old one except for its cursor; PrepareDone adds the last section, PrepareAborted
            // sets the section list to null, and any other step type goes to
            // WhenErrors.noBranchMatched.
            while (true) {
                if (prepareStep instanceof PrepareAborted) {
                    sections = null;
                    break;
                }
                if (!(prepareStep instanceof PrepareDone)) {
                    if (prepareStep instanceof MessageContinuation) {
                        MessageContinuation messageContinuation = (MessageContinuation) prepareStep;
                        sections.add(messageContinuation.message);
                        SpeechCursor nextCursor = messageContinuation.cursor;
                        String requestMessageIdHex = sectionRequest.messageIdHex;
                        String requestAnnouncement = sectionRequest.senderAnnouncement;
                        List requestRuns = sectionRequest.runs;
                        SpeechContext requestContext = sectionRequest.context;
                        String requestTag = sectionRequest.tag;
                        int maxOutputChars = sectionRequest.maxOutputChars;
                        prepareStep = DescriptionUtils.describe(new SpeechPreparationRequest(requestMessageIdHex, requestAnnouncement, requestRuns, requestContext, requestTag, maxOutputChars, nextCursor), isBerserk);
                        continue;
                    }
                    WhenErrors.noBranchMatched();
                    return null;
                }
                sections.add(((PrepareDone) prepareStep).result);
                break;
            }
            // Identity is given to segments split out during remapping and is checked again when
            // chunk spans are built.
            SpanType identity = SpanType.Identity;
            Section newSegment;
            if (sections != null) {
                // Merge consecutive lines with the same key
                ArrayList mergedLines = new ArrayList<>();
                // Lines of all sections are flattened first, so merging can join lines across
                // section borders.
                ArrayList allLines = new ArrayList<>();
                int sectionCount = sections.size();
                int sectionIndex = 0;
                while (sectionIndex < sectionCount) {
                    Object o = sections.get(sectionIndex);
                    sectionIndex++;
                    CollectionAppend.addAll(allLines, ((Section) o).lines);
                }
                int lineCount = allLines.size();
                int lineIndex = 0;
                Section merged;
                while (true) {
                    if (lineIndex >= lineCount) {
                        // Result is a copy of the last section carrying the merged lines.
                        merged = Section.copy((Section) ListUtils.last(sections), mergedLines, null, null, 29);
                        break;
                    }
                    Object o = allLines.get(lineIndex);
                    lineIndex++;
                    Line line = (Line) o;
                    // Cancellation is polled once per line; a cancel leaves merged null and the
                    // whole result null.
                    if ((Boolean) isBerserk.check()) {
                        merged = null;
                        break;
                    }
                    Line lastLine = (Line) ListUtils.lastOrNull(mergedLines);
                    String lastKey = lastLine != null ? lastLine.key : null;
                    String thisKey = line.key;
                    LineContent content = line.content;
                    // A line whose key equals the last kept line's key is folded into it, and its
                    // segments are shifted by the old text length: after "Hello", a segment at
                    // [0,3) becomes [5,8) in the merged text.
                    if (UiUtils.equalsNullSafe(lastKey, thisKey)) {
                        LineContent lastContent = lastLine.content;
                        String lastText = lastContent.text;
                        int oldLen = lastText.length();
                        int lastIndex = mergedLines.size() - 1;
                        String mergedText = GeneralUtils.mergeText(lastText, content.text);
                        List lastSegments = lastContent.segments;
                        Iterable addedSegments = content.segments;
                        int shiftedCapacity = CollectionSizes.sizeOrDefault(addedSegments, 10);
                        ArrayList shiftedSegments = new ArrayList<>(shiftedCapacity);
                        for (SpanEntry segment : (Iterable<SpanEntry>) addedSegments) {
                            TtsTextRange range = segment.range;
                            int shiftedStart = range.start + oldLen;
                            int shiftedEnd = range.end + oldLen;
                            shiftedSegments.add(SpanEntry.copy(segment, new TtsTextRange(shiftedStart, shiftedEnd), null, 6));
                        }
                        mergedLines.set(lastIndex, Line.copy(lastLine, LineContent.copy(lastContent, mergedText, ListUtils.plus(lastSegments, shiftedSegments), null, 12)));
                        continue;
                    }
                    // A different key starts a new kept line.
                    mergedLines.add(line);
                }
                if (merged != null) {
                    Iterable mergedLineList = merged.lines;
                    int remappedCapacity = CollectionSizes.sizeOrDefault(mergedLineList, 10);
                    ArrayList remappedLines = new ArrayList<>(remappedCapacity);
                    for (Line line : (Iterable<Line>) mergedLineList) {
                        // Polled once per line; a cancel sets remappedLines to null and the whole
                        // result to null.
                        if ((Boolean) isBerserk.check()) {
                            remappedLines = null;
                            break;
                        }
                        LineContent content = line.content;
                        Iterable lineSegments = content.segments;
                        ArrayList remappedSegments = new ArrayList<>();
                        for (SpanEntry segment : (Iterable<SpanEntry>) lineSegments) {
                            SpanType type = segment.type;
                            List sourceSpans = segment.spans;
                            List replacement;
                            remap: {
                                keepSegment: {
                                    // A segment stays unchanged when it is Synthetic, has no
                                    // source spans, or all its spans name projection runs; only a
                                    // segment with a span outside projectionRuns is rebuilt.
                                    if (type != SpanType.Synthetic && !sourceSpans.isEmpty()) {
                                        Iterator sourceIterator = sourceSpans.iterator();
                                        do {
                                            if (!sourceIterator.hasNext()) {
                                                break keepSegment;
                                            }
                                        } while (projectionRuns.containsKey(((SpeechSourceSpan) sourceIterator.next()).leafId));
                                        ArrayList splitSegments = new ArrayList<>();
                                        replacement = splitSegments;
                                        for (SpeechSourceSpan span : (List<SpeechSourceSpan>) sourceSpans) {
                                            // Remap offsets to full TTS coordinates
                                            String leafId = span.leafId;
                                            // The number after the colon in the leaf id, read in
                                            // base 10, shifts the span into fullText coordinates,
                                            // and a non-number gives 0; id "run:40" with span
                                            // [2,7) becomes [42,47).
                                            Integer parsedOffset = StringUtil.parseIntOrNull(10, StringUtils.substringAfter(leafId, ":", leafId));
                                            int adjust;
                                            if (parsedOffset != null) {
                                                adjust = parsedOffset;
                                            } else {
                                                adjust = 0;
                                            }
                                            SpeechSourceSpan shifted = SpeechSourceSpan.withRange(span, span.start + adjust, span.end + adjust);
                                            int internalStart = shifted.start;
                                            ArrayList overlaps = new ArrayList<>();
                                            // Each timeline span that overlaps the shifted span
                                            // yields a ClippedSpan holding the overlap in fullText
                                            // coordinates.
                                            for (TimelineSpan timelineSpan : (Iterable<TimelineSpan>) spans) {
                                                int overlapStart = Math.max(internalStart, timelineSpan.range.start);
                                                int overlapEnd = Math.min(shifted.end, timelineSpan.range.end);
                                                ClippedSpan clipped;
                                                if (overlapStart >= overlapEnd) {
                                                    clipped = null;
                                                } else {
                                                    Integer boxedStart = overlapStart;
                                                    Integer boxedEnd = overlapEnd;
                                                    clipped = new ClippedSpan(timelineSpan, boxedStart, boxedEnd);
                                                }
                                                if (clipped != null) {
                                                    overlaps.add(clipped);
                                                }
                                            }
                                            // A Replacement segment keeps its range and gets one
                                            // source span per overlap, moved into visible-text
                                            // coordinates; it is dropped when nothing overlaps.
                                            if (segment.type == SpanType.Replacement) {
                                                int replacedCapacity = CollectionSizes.sizeOrDefault(overlaps, 10);
                                                ArrayList replacedSpans = new ArrayList<>(replacedCapacity);
                                                int overlapCount = overlaps.size();
                                                int overlapIndex = 0;
                                                while (overlapIndex < overlapCount) {
                                                    Object o = overlaps.get(overlapIndex);
                                                    overlapIndex++;
                                                    ClippedSpan clipped = (ClippedSpan) o;
                                                    TimelineSpan timelineSpan = (TimelineSpan) clipped.span;
                                                    int clippedStart = ((Number) clipped.start).intValue();
                                                    int clippedEnd = ((Number) clipped.end).intValue();
                                                    VisibleTextRange visibleText = timelineSpan.visibleText;
                                                    String visibleLeafId = visibleText.leafId;
                                                    int visibleStart = visibleText.start;
                                                    int timelineStart = timelineSpan.range.start;
                                                    // Example: timeline range start 45, visible start
                                                    // 200 and overlap [45,50) give source span [200,205)
                                                    // on the visible leaf.
                                                    replacedSpans.add(new SpeechSourceSpan(visibleStart + clippedStart - timelineStart, visibleStart + clippedEnd - timelineStart, visibleLeafId));
                                                }
                                                if (!replacedSpans.isEmpty()) {
                                                    splitSegments.add(SpanEntry.copy(segment, null, replacedSpans, 5));
                                                }
                                            } else {
                                                // Other segment types split into one Identity
                                                // segment per overlap, so a segment with no overlap
                                                // disappears.
                                                int overlapCount = overlaps.size();
                                                int overlapIndex = 0;
                                                while (overlapIndex < overlapCount) {
                                                    Object o = overlaps.get(overlapIndex);
                                                    overlapIndex++;
                                                    ClippedSpan clipped = (ClippedSpan) o;
                                                    TimelineSpan timelineSpan = (TimelineSpan) clipped.span;
                                                    int clippedStart = ((Number) clipped.start).intValue();
                                                    int clippedEnd = ((Number) clipped.end).intValue();
                                                    // Example: segment start 12, shifted span start 40
                                                    // and overlap [45,50) give the new range [17,22).
                                                    int segmentStart = segment.range.start;
                                                    // Remap back to visible text coordinates
                                                    TtsTextRange newRange = new TtsTextRange(segmentStart + clippedStart - internalStart, segmentStart + clippedEnd - internalStart);
                                                    VisibleTextRange visibleText = timelineSpan.visibleText;
                                                    String visibleLeafId = visibleText.leafId;
                                                    int visibleStart = visibleText.start;
                                                    int timelineStart = timelineSpan.range.start;
                                                    List newSpans = CollectionUtils.listOf(new SpeechSourceSpan(visibleStart + clippedStart - timelineStart,
                                                            visibleStart + clippedEnd - timelineStart, visibleLeafId));
                                                    splitSegments.add(new SpanEntry(newRange, newSpans, identity));
                                                }
                                            }
                                        }
                                        break remap;
                                    }
                                }
                                // Don't change the segment
                                replacement = CollectionUtils.listOf(segment);
                            }
                            CollectionAppend.addAll(remappedSegments, replacement);
                        }
                        // The remapped segments replace the line's segments in a copy of its
                        // content.
                        remappedLines.add(Line.copy(line, LineContent.copy(content, null, remappedSegments, null, 13)));
                    }
                    if (remappedLines != null) {
                        // Header text is the first header value, falling back to fullText when
                        // there are none.
                        String headerText = (String) ListUtils.firstOrNull((Iterable) headerTexts.values());
                        if (headerText == null) {
                            headerText = fullText;
                        }
                        List headers;
                        // With no header texts the merged section's headers stay; otherwise each
                        // entry maps to its projection run, or to a new Prose run with the key as
                        // id and the value as text.
                        if (headerTexts.isEmpty()) {
                            headers = merged.headers;
                        } else {
                            int headerCount = headerTexts.size();
                            ArrayList headerRuns = new ArrayList<>(headerCount);
                            for (Map.Entry entry : (Set<Map.Entry>) headerTexts.entrySet()) {
                                String key = (String) entry.getKey();
                                String value = (String) entry.getValue();
                                SpeechSourceRun projectionRun = (SpeechSourceRun) projectionRuns.get(key);
                                if (projectionRun == null) {
                                    projectionRun = new SpeechSourceRun(key, value, prose, null, null, 24);
                                }
                                headerRuns.add(projectionRun);
                            }
                            headers = headerRuns;
                        }
                        newSegment = Section.copy(merged, remappedLines, headerText, headers, 5);
                    } else {
                        newSegment = null;
                    }
                } else {
                    newSegment = null;
                }
            } else {
                newSegment = null;
            }
            if (newSegment != null) {
                // Section is prepared, convert it to chunks
                String sectionId = result.sectionId;
                String trimmedPrefix = StringUtils.trim(prefix).toString();
                // Room for text per chunk after the prefix, at least 1; maxLength 50 with prefix
                // room 6 gives 44.
                int maxTextLength = maxLength - prefixLength(StringUtils.trim(prefix).toString());
                if (maxTextLength < 1) {
                    maxTextLength = 1;
                }
                long timestampMs = result.timestampMs;
                SpeechProvenance provenance = newSegment.provenance;
                if (maxTextLength > 0) {
                    ArrayList lineResults = new ArrayList<>();
                    Iterator lineIterator = newSegment.lines.iterator();
                    Object outcome;
                    while (true) {
                        if (!lineIterator.hasNext()) {
                            // Reaching the end of the lines without a failure wraps all collected
                            // fragments as a WrapSuccess.
                            outcome = new WrapSuccess(lineResults);
                            break;
                        }
                        Line line = (Line) lineIterator.next();
                        ArrayList lineFragments = new ArrayList<>();
                        LineContent content = line.content;
                        String key = line.key;
                        String lineText = content.text;
                        // Boundaries are indexes into lineText between graphemes; consecutive
                        // pairs give the span of each grapheme.
                        ArrayList graphemeBoundaries = GraphemeBoundaries.boundariesOf(lineText);
                        Iterator boundaryIterator = graphemeBoundaries.iterator();
                        Collection boundaryPairs;
                        if (!boundaryIterator.hasNext()) {
                            // With no boundaries the pair collection is wordChunks, which this
                            // route never fills.
                            boundaryPairs = wordChunks;
                        } else {
                            ArrayList pairs = new ArrayList<>();
                            boundaryPairs = pairs;
                            Object previous = boundaryIterator.next();
                            while (boundaryIterator.hasNext()) {
                                Object next = boundaryIterator.next();
                                pairs.add(new Pair(previous, next));
                                previous = next;
                            }
                        }
                        fragmentLine: {
                            splitLine: {
                                // A single grapheme longer than the limit cannot be split
                                if (!boundaryPairs.isEmpty()) {
                                    Iterator pairIterator = boundaryPairs.iterator();
                                    Pair pair;
                                    int pairStart;
                                    do {
                                        if (!pairIterator.hasNext()) {
                                            break splitLine;
                                        }
                                        pair = (Pair) pairIterator.next();
                                        pairStart = ((Number) pair.getFirst()).intValue();
                                    } while (((Number) pair.getSecond()).intValue() - pairStart <= maxTextLength);
                                    // A pair wider than maxTextLength makes the line unsplittable,
                                    // so its fragments become null and the result fails with the
                                    // line's key.
                                    lineFragments = null;
                                    break fragmentLine;
                                }
                            }
                            // Fragments are cut left to right; codepointStart is used as a char
                            // index into lineText.
                            int codepointStart = 0;
                            fragmentLoop:
                            while (codepointStart < lineText.length()) {
                                // Skip leading spaces
                                for (; codepointStart < lineText.length() && ColorUtils.isSpace(lineText.charAt(codepointStart)); codepointStart++) {}
                                if (codepointStart == lineText.length()) {
                                    break;
                                }
                                // The cut may go at most maxTextLength chars past the start.
                                int limit = Math.min(lineText.length(), codepointStart + maxTextLength);
                                // Walks boundaries from the end to take the largest one not past
                                // limit; if none qualifies, noMatchingElement is raised.
                                ListIterator reverseBoundaries = graphemeBoundaries.listIterator(graphemeBoundaries.size());
                                while (reverseBoundaries.hasPrevious()) {
                                    Number boundary = (Number) reverseBoundaries.previous();
                                    if (boundary.intValue() <= limit) {
                                        int breakLocation = boundary.intValue();
                                        if (breakLocation < lineText.length()) {
                                            // Prefer a space that is also a grapheme boundary
                                            int lastCandidate = ProgressionUtils.lastElement(breakLocation, codepointStart + 1, -1);
                                            IntProgressionIterator candidates = new IntProgressionIterator(breakLocation, lastCandidate, -1);
                                            Object found;
                                            int candidate;
                                            do {
                                                if (!candidates.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = candidates.next();
                                                candidate = ((Number) found).intValue();
                                            } while (candidate >= lineText.length() || !ColorUtils.isSpace(lineText.charAt(candidate))
                                                    || !graphemeBoundaries.contains(candidate));
                                            Integer spaceBoundary = (Integer) found;
                                            if (spaceBoundary != null) {
                                                breakLocation = spaceBoundary;
                                            }
                                        }
                                        // The cut must lie past the start; otherwise
                                        // Failures.checkFailed stops wrapping.
                                        if (breakLocation > codepointStart) {
                                            // Split text and adjust segments
                                            TtsTextRange fragmentRange = new TtsTextRange(codepointStart, breakLocation);
                                            TtsTextRange contentRange = content.range;
                                            TtsTextRange overlap;
                                            // overlap marks how much of this fragment lies inside
                                            // content.range, measured from the fragment start:
                                            // range end 5 with fragment [3,10) gives [0,2), and a
                                            // range ending at or before the start gives null.
                                            if (contentRange != null) {
                                                int rangeEnd = contentRange.end;
                                                if (rangeEnd > codepointStart) {
                                                    int overlapEnd = Math.min(rangeEnd, breakLocation) - codepointStart;
                                                    overlap = new TtsTextRange(0, overlapEnd);
                                                } else {
                                                    overlap = null;
                                                }
                                            } else {
                                                overlap = null;
                                            }
                                            String fragmentText = lineText.substring(codepointStart, breakLocation);
                                            int lineOffset = line.offset;
                                            Iterable contentSegments = content.segments;
                                            ArrayList clippedSegments = new ArrayList<>();
                                            for (SpanEntry segment : (Iterable<SpanEntry>) contentSegments) {
                                                // SegmentClipper.clip gets the fragment range and
                                                // its start; null results are dropped.
                                                SpanEntry clipped = SegmentClipper.clip(segment, fragmentRange, codepointStart);
                                                if (clipped != null) {
                                                    clippedSegments.add(clipped);
                                                }
                                            }
                                            lineFragments.add(new Fragment(fragmentText, key, lineOffset, codepointStart, clippedSegments, overlap, content));
                                            // The next fragment starts at the cut; a space there
                                            // is skipped at the top of the loop.
                                            codepointStart = breakLocation;
                                            continue fragmentLoop;
                                        }
                                        Failures.checkFailed("Validated grapheme boundary must advance");
                                        return null;
                                    }
                                }
                                CollectionErrors.noMatchingElement("List contains no element matching the predicate.");
                                return null;
                            }
                        }
                        if (lineFragments == null) {
                            // WrapFailure records the key of the first line that could not be
                            // split and ends the loop.
                            outcome = new WrapFailure(key);
                            break;
                        }
                        // Fragments are appended line by line, so chunk order follows line order.
                        CollectionAppend.addAll(lineResults, lineFragments);
                    }
                    WrapSuccess success;
                    if (outcome instanceof WrapSuccess) {
                        success = (WrapSuccess) outcome;
                    } else {
                        success = null;
                    }
                    ArrayList fragments;
                    CacheEntry entry;
                    // A failed line or a section with no fragments gives no entry.
                    if (success != null && !(fragments = success.fragments).isEmpty()) {
                        int chunkCapacity = CollectionSizes.sizeOrDefault(fragments, 10);
                        ArrayList chunks = new ArrayList<>(chunkCapacity);
                        int fragmentCount = fragments.size();
                        int fragmentIndex = 0;
                        int chunkIndex = 0;
                        while (fragmentIndex < fragmentCount) {
                            Object o = fragments.get(fragmentIndex);
                            fragmentIndex++;
                            int nextChunkIndex = chunkIndex + 1;
                            if (chunkIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Fragment fragment = (Fragment) o;
                            TtsTextRange overlap = fragment.overlap;
                            int overlapEnd = overlap != null ? overlap.end : 0;
                            String fragmentText = fragment.text;
                            int lineOffset = fragment.offset;
                            int fragmentStart = fragment.start;
                            // The source range leaves out the fragment's overlap part: start 10,
                            // text length 20 and overlap [0,4) give [14,30).
                            int sourceStart = fragmentStart + overlapEnd;
                            int sourceEnd = fragmentText.length() + fragmentStart;
                            String lineText = fragment.content.text;
                            String sectionMessageIdHex = newSegment.messageIdHex;
                            String announcement = provenance.announcement;
                            ArrayList fragmentSegments = fragment.segments;
                            ArrayList chunkSpans = new ArrayList<>();
                            int segmentCount = fragmentSegments.size();
                            int segmentIndex = 0;
                            while (segmentIndex < segmentCount) {
                                Object segmentObject = fragmentSegments.get(segmentIndex);
                                segmentIndex++;
                                SpanEntry segment = (SpanEntry) segmentObject;
                                TtsTextRange segmentRange = segment.range;
                                SpanType type = segment.type;
                                // position walks through the segment range: for Identity segments
                                // each span gets a range as long as its own, so start 5 with spans
                                // of length 3 and 4 gives [5,8) and [8,12); other types give each
                                // span the whole segment range.
                                int position = segmentRange.start;
                                Iterable segmentSpans = segment.spans;
                                int spanCapacity = CollectionSizes.sizeOrDefault(segmentSpans, 10);
                                ArrayList mappedSpans = new ArrayList<>(spanCapacity);
                                for (SpeechSourceSpan span : (Iterable<SpeechSourceSpan>) segmentSpans) {
                                    TtsTextRange spanRange;
                                    if (type == identity) {
                                        int spanEnd = span.end + position - span.start;
                                        spanRange = new TtsTextRange(position, spanEnd);
                                    } else {
                                        spanRange = segment.range;
                                    }
                                    int end = span.end;
                                    int start = span.start;
                                    String leafId = span.leafId;
                                    VisibleTextRange visibleText = new VisibleTextRange(start, end, leafId);
                                    mappedSpans.add(new TimelineSpan(spanRange, visibleText, type));
                                    position = end - start + position;
                                }
                                CollectionAppend.addAll(chunkSpans, mappedSpans);
                            }
                            TtsTextRange fragmentOverlap = fragment.overlap;
                            // The chunk locale comes from the provenance language tag, not from
                            // the locale argument.
                            Locale chunkLocale = Locale.forLanguageTag(provenance.languageTag);
                            // The line offset goes in the slot the plain route fills with the
                            // sentence number, and chunkIndex runs across all lines of the
                            // section.
                            chunks.add(new TtsChunk(fragmentText, chunkIndex, lineOffset, sourceStart, sourceEnd, lineText, sectionMessageIdHex, announcement, timestampMs, chunkSpans, fragmentOverlap, chunkLocale));
                            chunkIndex = nextChunkIndex;
                        }
                        String sectionText = newSegment.text;
                        String sectionMessageIdHex = newSegment.messageIdHex;
                        String announcement = provenance.announcement;
                        // This entry, flagged true, is rebuilt just below with the preview cut to
                        // 120 chars and the flag false.
                        entry = new CacheEntry(sectionId, trimmedPrefix, sectionText, chunks, sectionMessageIdHex, announcement, timestampMs, true, newSegment);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        // Only the preview changes; chunks, ids, timestamp and section are carried
                        // over.
                        String preview = StringUtils.truncate(120, entry.preview);
                        String entrySectionId = entry.sectionId;
                        String entryPrefix = entry.prefix;
                        List entryChunks = entry.chunks;
                        String entryMessageIdHex = entry.messageIdHex;
                        String entryAnnouncement = entry.senderAnnouncement;
                        long entryTimestampMs = entry.timestampMs;
                        Section entrySection = entry.section;
                        return new CacheEntry(entrySectionId, entryPrefix, preview, entryChunks, entryMessageIdHex, entryAnnouncement, entryTimestampMs, false, entrySection);
                    }
                    return null;
                }
                Failures.requireFailed("Failed requirement.");
            }
            return null;
        }
        return null;
    }

    /**
     * Wraps every prepared result; returns an empty list if cancelled or if any result cannot be wrapped.
     */
    public List wrapList(List fetchResults, Locale locale, CancellationCheck isBerserk) {
        // Entries are made from the preprocessed results, not from fetchResults directly.
        Iterable preparedResults = ResultPreprocessor.preprocess(fetchResults);
        ArrayList wraps = new ArrayList<>(CollectionSizes.sizeOrDefault(preparedResults, 10));
        for (FetchResult result : (Iterable<FetchResult>) preparedResults) {
            // Cancellation is checked before each result; a cancel or a null wrap discards the
            // entries made so far and returns the shared empty collection. An empty input gives an
            // empty list.
            if (!(Boolean) isBerserk.check()) {
                CacheEntry entry = wrapText(result, locale, isBerserk);
                if (entry != null) {
                    wraps.add(entry);
                    continue;
                }
            }
            return EmptyCollections.EMPTY;
        }
        return wraps;
    }

    /**
     * Plain texts as read-aloud entries (TtsController's own split): each text one entry with no
     * message, key or prefix, wrapped as wrapList wraps prepared results.
     */
    public List<CacheEntry> split(List texts, Locale locale) {
        // Each text becomes a FetchResult with empty strings, an empty list and maps, timestamp 0
        // and SpeechMode.Default, then goes through wrapAll, so one text that cannot be wrapped
        // empties the whole result.
        ArrayList results = new ArrayList<>(texts.size());
        for (Object text : texts) {
            results.add(new FetchResult("", "", "", (String) text, "", EmptyList.INSTANCE, java.util.Collections.emptyMap(), java.util.Collections.emptyMap(), "", 0L, SpeechMode.Default));
        }
        return (List<CacheEntry>) wrapAll(this, results, locale);
    }

    /**
     * Leaves maxLength at 0 until set; with 0 the plain route fails its positive-length check and
     * the projected route returns null.
     */
    public ParagraphWrapper() {}
}
