/*
 * Holds eight prebuilt composable lambdas, a test-tag helper, a grid entry point that fills in
 * unset arguments before handing off to ComposeContent.listContent, two small numeric and stream
 * helpers, and the speech preparation routine. describe first picks at most one rejection for a
 * request. It then drives a TextChunker through the runs, starting at the chunker's lastChunkIndex
 * and skipping segments below pendingCount(), so a repeated call resumes where the last chunk
 * ended. Tables, diagrams, prose and code each become annotated text whose spans point back into
 * the source runs. The first non-null result from chunker.append ends the call; otherwise the
 * collected chunks are returned as PrepareDone.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * Only static members; being abstract, the class is never instantiated and serves purely as a
 * namespace.
 */
public abstract class DescriptionUtils {
    /**
     * The static initializer sets all eight, each once. SPEC_3 and SPEC_8 wrap a
     * ComposeActionLambda and the other six a ChatSettingsStringsContent, each picked by its byte
     * variant.
     */
    public static final ComposableLambdaImpl SPEC_1;
    public static final ComposableLambdaImpl SPEC_2;
    public static final ComposableLambdaImpl SPEC_3;
    public static final ComposableLambdaImpl SPEC_4;
    public static final ComposableLambdaImpl SPEC_5;
    public static final ComposableLambdaImpl SPEC_6;
    public static final ComposableLambdaImpl SPEC_7;
    public static final ComposableLambdaImpl SPEC_8;

    static {
        // Each ComposableLambdaImpl gets a fixed int key and false for its tracked flag. The key
        // is what Compose uses to identify that lambda's group, so changing one changes the
        // identity Compose sees across recompositions.
        ChatSettingsStringsContent content1 = new ChatSettingsStringsContent((byte) 1);
        SPEC_1 = new ComposableLambdaImpl(1229630547, false, content1);
        ChatSettingsStringsContent content2 = new ChatSettingsStringsContent((byte) 2);
        SPEC_2 = new ComposableLambdaImpl(-51730509, false, content2);
        ComposeActionLambda content17 = new ComposeActionLambda((byte) 17);
        SPEC_3 = new ComposableLambdaImpl(1657826582, false, content17);
        ChatSettingsStringsContent content3 = new ChatSettingsStringsContent((byte) 3);
        SPEC_4 = new ComposableLambdaImpl(861539765, false, content3);
        ChatSettingsStringsContent content4 = new ChatSettingsStringsContent((byte) 4);
        SPEC_5 = new ComposableLambdaImpl(377468764, false, content4);
        ChatSettingsStringsContent content5 = new ChatSettingsStringsContent((byte) 5);
        SPEC_6 = new ComposableLambdaImpl(1284824907, false, content5);
        ChatSettingsStringsContent content6 = new ChatSettingsStringsContent((byte) 6);
        SPEC_7 = new ComposableLambdaImpl(-372283350, false, content6);
        ComposeActionLambda content18 = new ComposeActionLambda((byte) 18);
        SPEC_8 = new ComposableLambdaImpl(1707278497, false, content18);
    }

    /** Compose UI's Modifier.testTag under the name the image search sheet calls (its results grid and action row). */
    public static final Modifier withTag(Modifier modifier, String tag) {
        // Returns whatever ChatSupport.testTag produces for the pair; the tag is not checked or
        // altered here.
        return ChatSupport.testTag(modifier, tag);
    }

    // Remembers the defaults for unset arguments and delegates to the list layout.
    public static final void composeContent(ItemQuery query, Modifier modifier, LazyGridState scope, PaddingValues padding, Arrangement.Vertical bounds, Arrangement.Horizontal arrangement, FlingBehavior processor, boolean flag, OverscrollEffect alignment, Function1 onItem, Composer composer, int changed, int defaultFlags) {
        // The restart group opened here is closed by endRestartGroup on both paths below, after
        // either the defaults-and-delegate branch or the skip branch. bits accumulates Compose's
        // per-parameter change state in 3-bit slots above a force bit. Where the caller left a
        // slot at 0 (uncertain), composer.changed is asked, giving 4 for different and 2 for same.
        // For example, if the caller passes changed with bits 1 and 2 clear and query is a new
        // object, the query slot becomes 4.
        composer.startRestartGroup(-2072102870);
        int bits;
        if ((changed & 6) == 0) {
            bits = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.changed(modifier) ? 32 : 16;
        }
        LazyGridState scope1;
        // For scope, a set bit 4 in defaultFlags means the argument was omitted, so it is recorded
        // as same (128) without comparing; the real default is filled in later inside the defaults
        // block.
        if ((changed & 0x180) == 0) {
            int scopeBits;
            if ((defaultFlags & 4) == 0) {
                scope1 = scope;
                if (composer.changed(scope)) {
                    scopeBits = 256;
                } else {
                    scopeBits = 128;
                }
            } else {
                scope1 = scope;
                scopeBits = 128;
            }
            bits |= scopeBits;
        } else {
            scope1 = scope;
        }
        // Bit 8 of defaultFlags marks padding as omitted. Its slot is then filled with the fixed
        // 0xc00 pattern instead of a comparison, and a zero padding is substituted at the defaults
        // step.
        int rxDefault = defaultFlags & 8;
        PaddingValues padding1;
        if (rxDefault != 0) {
            bits |= 0xc00;
            padding1 = padding;
        } else if ((changed & 0xc00) == 0) {
            padding1 = padding;
            bits |= composer.changed(padding) ? 2048 : 1024;
        } else {
            padding1 = padding;
        }
        // This slot is set to a fixed pattern and is never compared with composer.changed in this
        // method.
        int bits2 = bits | 0x6000;
        if ((changed & 0x30000) == 0) {
            bits2 |= composer.changed(bounds) ? 131072 : 65536;
        }
        // Bit 0x40 of defaultFlags marks arrangement as omitted and is handled the same way as
        // padding: a fixed slot pattern now, with n56.a substituted as the default later.
        int arrangementDefault = defaultFlags & 0x40;
        Arrangement.Horizontal arrangement1;
        if (arrangementDefault != 0) {
            bits2 |= 0x180000;
            arrangement1 = arrangement;
        } else if ((0x180000 & changed) == 0) {
            arrangement1 = arrangement;
            bits2 |= composer.changed(arrangement) ? 1048576 : 524288;
        } else {
            arrangement1 = arrangement;
        }
        // The remaining high slots are filled from constants rather than comparisons. bits3
        // additionally gets 0x10000000 only when the caller left that last slot uncertain.
        if ((0xc00000 & changed) == 0) {
            bits2 |= 0x400000;
        }
        int bits3 = 0x6000000 | bits2;
        if ((changed & 0x30000000) == 0) {
            bits3 = 0x16000000 | bits2;
        }
        // The change state of onItem is kept in its own small word, because listContent receives
        // it in a second changed argument. Here 4 means a different instance and 2 means the same
        // one.
        int callbackBits;
        if (composer.changedInstance(onItem)) {
            callbackBits = 4;
        } else {
            callbackBits = 2;
        }
        int one = 1;
        OverscrollEffect alignment1;
        FlingBehavior processor1;
        // The masks pick bit 0 and the lowest bit of each slot. The method body runs unless every
        // selected bit reads as the unchanged pattern and onItem is unchanged (callbackBits & 3 ==
        // 2). The force bit (bits3 & 1) can still make shouldExecute return true.
        if (composer.shouldExecute((bits3 & 0x12492493) != 306783378 || (callbackBits & 3) != 2, bits3 & 1)) {
            // Computing defaults between startDefaults and endDefaults keeps them in their own
            // group, so remembered defaults survive recomposition.
            composer.startDefaults();
            Object empty = iq1.a;
            int bits5;
            // A forced recomposition whose defaults are still valid keeps the arguments as passed
            // and skips the default group. In that case the bits of defaulted parameters are
            // cleared so that those parameters are later read as uncertain rather than unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                alignment1 = alignment;
                processor1 = processor;
                bits5 = ((defaultFlags & 4) != 0 ? bits3 & ~0x380 : bits3) & 0x8e3fffff;
            } else {
                if ((defaultFlags & 4) != 0) {
                    // When scope was omitted, scope1 is replaced by the value ey4.a returns for
                    // this composer, and the scope slot is cleared.
                    scope1 = ey4.a(0, 3, composer);
                    bits3 &= ~0x380;
                }
                // An omitted padding becomes a vx6 built from four zeros; a passed padding is
                // kept.
                padding1 = rxDefault != 0 ? new vx6(0.0F, 0.0F, 0.0F, 0.0F) : padding1;
                arrangement1 = arrangementDefault != 0 ? n56.a : arrangement1;
                // This follows the remember pattern keyed on configHolder. A new qr2 is built only
                // on first composition (slot equals the empty sentinel) or when composer.changed
                // reports a new spec. Otherwise the stored instance is reused, so processor1 stays
                // the same object across recompositions.
                DecayAnimationSpec configHolder = fo8.a(composer);
                boolean changedZp = composer.changed(configHolder);
                Object slot = composer.rememberedValue();
                if (changedZp || slot == empty) {
                    slot = new qr2(configHolder);
                    composer.updateRememberedValue(slot);
                }
                processor1 = (qr2) slot;
                alignment1 = gx6.b(composer);
                bits5 = bits3 & 0x8e3fffff;
                // In this branch flag is always true, whatever the caller passed.
                flag = true;
            }
            composer.endDefaults();
            // Packs two slots into one small word: query's slot in bits 1-3, and arrangement's
            // slot moved down by 15 bits into bits 4-6.
            int keyBits = bits5 & 0xe | bits5 >> 15 & 0x70;
            // needsLambda is 1 when query or arrangement1 changed. For each of them, an uncertain
            // slot triggers a composer.changed call, and a slot already holding the different
            // pattern counts directly. Worked example for query: a slot value of 0 gives 0^6 = 6 >
            // 4, so composer.changed(query) is asked; a slot value of 4 gives (4 & 6) == 4, so it
            // counts; a slot value of 2 gives 2^6 = 4, which is not > 4, and 2 & 6 is not 4, so it
            // does not count.
            int needsLambda = ((keyBits & 0xe ^ 6) > 4 && composer.changed(query) || (keyBits & 6) == 4 ? 1 : 0) | (((keyBits & 0x70 ^ 0x30) <= 32 || !composer.changed(arrangement1)) && (keyBits & 0x30) != 32 ? 0 : one);
            // The LambdaHolder is remembered and rebuilt only when needsLambda is set or nothing
            // is stored yet. Without this, listContent would get a new lambda on every
            // recomposition.
            Object slot = composer.rememberedValue();
            if (needsLambda != 0 || slot == empty) {
                slot = new LambdaHolder(new ComposeLambda5(query, arrangement1, (byte) 12));
                composer.updateRememberedValue(slot);
            }
            LambdaHolder lambda = (LambdaHolder) slot;
            // shifted and the masks below repack bits5 into the slot layout of listContent's own
            // parameter order, which differs from this method's. onItem's state moves into the
            // second changed word at bits 4-6.
            int shifted = bits5 >> 3;
            ComposeContent.listContent(modifier, scope1, lambda, padding1, processor1, flag, alignment1, bounds, arrangement1, onItem, composer, shifted & 0x1c00000 | (shifted & 0xe | 0x30000 | shifted & 0x70 | bits5 & 0x1c00 | 0xe000 & bits5) | bits5 << 12 & 0x70000000, bits5 >> 18 & 0xe | callbackBits << 3 & 0x70);
        } else {
            // Skip path: nothing below the group is re-run. processor1 and alignment1 take the
            // passed values so that the restart block has values to capture.
            composer.skipToGroupEnd();
            processor1 = processor;
            alignment1 = alignment;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise RecomposeBlock
        // re-invokes this method with the resolved scope, padding and arrangement, the original
        // changed and defaultFlags, and the remaining arguments.
        ScopeUpdateScope scope7 = composer.endRestartGroup();
        if (scope7 != null) {
            scope7.updateScope(new RecomposeBlock(query, modifier, scope1, padding1, bounds, arrangement1, processor1, flag, alignment1, onItem, changed, defaultFlags));
        }
    }

    // Splits the total minus the gaps into count parts; the first parts take the remainder.
    public static final ArrayList distributeEvenly(int total, int count, int spacing) {
        // available is what is left after count - 1 gaps. For example, total 101, count 3 and
        // spacing 5 give available 91, base 30 and extra 1, so the result is [31, 30, 30]. A count
        // of 0 throws ArithmeticException at the division. When the gaps exceed total, available
        // is negative, Java's truncating division makes extra zero or negative, and every part
        // becomes base.
        int available = total - (count - 1) * spacing;
        int base = available / count;
        int extra = available % count;
        // The list is sized exactly to count; a negative count makes this constructor throw
        // IllegalArgumentException.
        ArrayList list = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Parts with index below extra get one more than base. When available is not negative,
            // the parts sum to exactly available.
            list.add(Integer.valueOf((index < extra ? 1 : 0) + base));
        }
        return list;
    }

    // Copies the whole input to the output and returns the number of bytes copied.
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        // The buffer is reused for every read. Neither stream is closed or flushed here; both stay
        // owned by the caller.
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop. Only the bytesRead bytes actually
        // filled are written, so a short read never writes stale buffer contents.
        int bytesRead = input.read(buffer);
        long total = 0L;
        for (; bytesRead >= 0; bytesRead = input.read(buffer)) {
            output.write(buffer, 0, bytesRead);
            // A long counter keeps the count correct past the int range for streams over 2 GiB.
            total += (long) bytesRead;
        }
        return total;
    }

    // Builds the next spoken chunk for the request, resuming from its cursor when one is given.
    public static SpeechResult describe(SpeechPreparationRequest request, Function0 cancelCheck) {
        List runs = request.runs;
        SpeechContext context = request.context;
        Locale voiceLocale = context.voiceLocale;
        SpeechMode mode = context.mode;
        String sourceRevisionId = request.sourceRevisionId;
        // The provenance for this request is derived from the context and revision and is compared
        // with the cursor's provenance below.
        SpeechProvenance provenance = SpeechSupport.provenanceOf(context, sourceRevisionId);
        // Cancellation is checked before anything else, so a cancelled call reports Cancelled even
        // if the request would also fail the other checks. The same check repeats for each run,
        // for each segment and at the end.
        boolean isCancelled = (Boolean) cancelCheck.invoke();
        SourceRejection unsupported = SourceRejection.UnsupportedInput;
        SourceRejection cancelledRejection = SourceRejection.Cancelled;
        SourceRejection rejection;
        // Exactly one rejection is chosen, in priority order: Cancelled; IncompatibleCursor;
        // BlankSource; UnsupportedInput. A null rejection accepts the request.
        decided: {
            if (isCancelled) {
                rejection = cancelledRejection;
            } else {
                SpeechCursor cursor = request.cursor;
                if (cursor != null) {
                    // A cursor is rejected when uo4.l returns false for its revision id and the
                    // request's.
                    if (!uo4.l(cursor.sourceRevisionId, sourceRevisionId)) {
                        rejection = SourceRejection.IncompatibleCursor;
                        break decided;
                    }
                    SpeechProvenance cursorProvenance = cursor.provenance;
                    // A cursor with null provenance skips this comparison, so only a recorded
                    // provenance that differs causes a rejection.
                    if (cursorProvenance != null && !cursorProvenance.equals(provenance)) {
                        rejection = SourceRejection.IncompatibleCursor;
                        break decided;
                    }
                }
                blankCheck: {
                    // Empty runs fall through to BlankSource.
                    if (!runs.isEmpty()) {
                        Iterator iterator = runs.iterator();
                        // The loop passes over runs for which ws8.t0 returns true on their text.
                        // If it runs off the end, the request is BlankSource; if it stops at a
                        // run, the limits below are checked.
                        do {
                            if (!iterator.hasNext()) {
                                break blankCheck;
                            }
                        } while (ws8.t0(((SpeechSourceRun) iterator.next()).text));
                        // The limits are checked only after a qualifying run is found. A
                        // maxOutputChars of zero or less, or more than 4096 runs, gives
                        // UnsupportedInput.
                        if (request.maxOutputChars > 0 && runs.size() <= 4096) {
                            rejection = null;
                            break decided;
                        }
                        rejection = unsupported;
                        break decided;
                    }
                }
                rejection = SourceRejection.BlankSource;
            }
        }
        if (rejection != null) {
            return new RejectedResult(rejection);
        }
        // The chunker carries the resume state that the rest of this method reads and writes
        // directly. lastChunkIndex is the index of the next run to handle, extraState is the
        // source offset of that run, and sequenceNumber is the position of the current segment.
        // Positions below pendingCount() are treated as already emitted.
        TextChunker chunker = new TextChunker(request, cancelCheck);
        SpeechCursor previous = chunker.previousState;
        SpeechResult result;
        if (previous != null) {
            // A pending sentence is one the previous call could not finish. It is handled before
            // any run.
            SentenceState pendingSentence = previous.pendingSentence;
            if (pendingSentence != null) {
                String text = pendingSentence.annotated.text;
                int length = text.length();
                ArrayList chunks = chunker.chunks;
                int maxLength = chunker.maxLength;
                // Only a sentence longer than maxLength is cut. A shorter one is queued whole and
                // the run loop continues after it.
                if (length > maxLength) {
                    // Cut the pending sentence at the last break point that still fits.
                    ArrayList list = BreakPoints.find(text);
                    // The iterator walks the break points backwards and accepts the first value
                    // from 1 to maxLength. For example, breaks [4, 30, 90] with maxLength 50
                    // reject 90 and accept 30. A break at 0 is never accepted, so each cut makes
                    // progress.
                    ListIterator iterator = list.listIterator(list.size());
                    Object candidate;
                    int value;
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                        value = ((Number) candidate).intValue();
                    } while (1 > value || value > maxLength);
                    Integer breakPoint = (Integer) candidate;
                    if (breakPoint != null) {
                        int cut = breakPoint;
                        // The head up to the cut becomes a chunk, and takeChunks collects it
                        // together with anything queued earlier.
                        chunks.add(ComposeContent.slice(pendingSentence, 0, cut));
                        ChunkResult partial = chunker.takeChunks();
                        SentenceState rest = ComposeContent.slice(pendingSentence, cut, length);
                        int spokenOffset = previous.spokenOffset + cut;
                        String prevRevision = previous.sourceRevisionId;
                        int prevOffset = previous.offset;
                        int prevOrdinal = previous.ordinal;
                        String prevLeafPath = previous.leafPath;
                        SpeechProvenance prevProvenance = previous.provenance;
                        int prevRunIndex = previous.runIndex;
                        int prevUnitIndex = previous.unitIndex;
                        int prevTraversal = previous.traversal;
                        // getClass() throws NullPointerException if the revision id or leaf path
                        // is null, before the cursor is built.
                        prevRevision.getClass();
                        prevLeafPath.getClass();
                        // The new cursor copies every position field of the previous one. Only the
                        // remaining sentence and spokenOffset change, so the next call resumes
                        // inside the same sentence; for example, spokenOffset 40 with a cut at 30
                        // becomes 70.
                        SpeechCursor nextCursor = new SpeechCursor(prevRevision, prevOffset, prevOrdinal, prevLeafPath, prevProvenance, prevRunIndex, prevUnitIndex, prevTraversal, rest, spokenOffset);
                        // A non-null result makes the run loop below do nothing, so this call
                        // returns only the sentence head.
                        result = new MessageContinuation(partial, nextCursor);
                    } else {
                        // A sentence with no break point in range cannot be split and is reported
                        // as unsupported.
                        result = new RejectedResult(unsupported);
                    }
                } else {
                    chunks.add(pendingSentence);
                    // totalLength counts the characters already queued in the chunker.
                    chunker.totalLength = chunker.totalLength + length;
                    result = null;
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // The loop stops at the first non-null result, such as a full chunk or a cancellation, or
        // when every run is consumed. Each branch either sets result or advances lastChunkIndex,
        // and the labeled continue re-tests the condition.
        loop: while (result == null && chunker.lastChunkIndex < runs.size()) {
            SpeechSourceRun run = (SpeechSourceRun) runs.get(chunker.lastChunkIndex);
            if ((Boolean) cancelCheck.invoke()) {
                result = new RejectedResult(cancelledRejection);
            } else {
                RunStructure structure = run.structure;
                ContentKind2 role = run.role;
                String leafId = run.leafId;
                String text = run.text;
                int minCapacity = 16;
                ContentKind2 prose = ContentKind2.Prose;
                if (structure != null) {
                    // Table: read every row as its cells, each prefixed by its column header.
                    Iterable remaining = wk1.v0(runs, chunker.lastChunkIndex);
                    ArrayList group = new ArrayList();
                    for (Object item : remaining) {
                        Object current;
                        Object taken = current = item;
                        if (((SpeechSourceRun) current).structure == null) {
                            break;
                        }
                        group.add(taken);
                    }
                    ArrayList tableHeaders = new ArrayList();
                    int size = group.size();
                    int index = 0;
                    while (index < size) {
                        Object item = group.get(index);
                        index = index + 1;
                        if (((SpeechSourceRun) item).structure instanceof TableHeader) {
                            tableHeaders.add(item);
                        }
                    }
                    // The header map is sized from mf5.P but never below 16.
                    int capacity = mf5.P(xk1.h0(tableHeaders, 10));
                    if (capacity >= 16) {
                        minCapacity = capacity;
                    }
                    // Maps column to header run. A later header for the same column replaces an
                    // earlier one.
                    LinkedHashMap map = new LinkedHashMap(minCapacity);
                    int size1 = tableHeaders.size();
                    int index1 = 0;
                    while (index1 < size1) {
                        Object item = tableHeaders.get(index1);
                        index1 = index1 + 1;
                        RunStructure structure1 = ((SpeechSourceRun) item).structure;
                        structure1.getClass();
                        map.put(((TableHeader) structure1).column, item);
                    }
                    ArrayList indexed = new ArrayList();
                    int size2 = group.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        Object item = group.get(index2);
                        index2 = index2 + 1;
                        if (((SpeechSourceRun) item).structure instanceof CellMarker) {
                            indexed.add(item);
                        }
                    }
                    // Cells are grouped by row in first-seen order. The TreeMap copy below then
                    // orders rows by ascending row index, whatever their source order.
                    LinkedHashMap byRow = new LinkedHashMap();
                    int size3 = indexed.size();
                    int index3 = 0;
                    while (index3 < size3) {
                        Object item = indexed.get(index3);
                        index3 = index3 + 1;
                        RunStructure structure1 = ((SpeechSourceRun) item).structure;
                        structure1.getClass();
                        Integer rowIndex = ((CellMarker) structure1).row;
                        Object rowEntry = byRow.get(rowIndex);
                        if (rowEntry == null) {
                            ArrayList rowList = new ArrayList();
                            byRow.put(rowIndex, rowList);
                            rowEntry = rowList;
                        }
                        ((List) rowEntry).add(item);
                    }
                    Iterator iterator = ((Iterable) new TreeMap(byRow).entrySet()).iterator();
                    int rowPos = 0;
                    while (iterator.hasNext()) {
                        int nextPos = rowPos + 1;
                        Object item = iterator.next();
                        item.getClass();
                        Map.Entry entry = (Map.Entry) item;
                        // Rows at a position below pendingCount() were emitted by an earlier call
                        // and are skipped. For example, pendingCount 2 skips rows 0 and 1 and
                        // resumes at row 2. sequenceNumber records the row being appended.
                        if (rowPos >= chunker.pendingCount()) {
                            chunker.sequenceNumber = rowPos;
                            List value = (List) entry.getValue();
                            AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
                            value.getClass();
                            // Cells are sorted with the SortOrderComparator variant 28 before
                            // being read.
                            for (SpeechSourceRun cell : (List<SpeechSourceRun>) wk1.Z0(value, new SortOrderComparator((byte) 28))) {
                                RunStructure cellStructure = cell.structure;
                                cellStructure.getClass();
                                SpeechSourceRun header = (SpeechSourceRun) map.get(((CellMarker) cellStructure).column);
                                // A cell whose column has no header is read without a prefix.
                                // Otherwise it is spoken as the header, ": ", the cell text, then
                                // ". ", for example "Price: 4. ".
                                if (header != null) {
                                    LinkedHashMap plainEntries = PlainFormatter.ENTRIES;
                                    builder.append(PlainFormatter.format(header.text, header.leafId, context));
                                    AnnotatedStringBuilder.appendText(builder, ": ");
                                }
                                LinkedHashMap plainEntries = PlainFormatter.ENTRIES;
                                builder.append(PlainFormatter.format(cell.text, cell.leafId, context));
                                AnnotatedStringBuilder.appendText(builder, ". ");
                            }
                            // Each row is appended as prose under the leaf id of wk1.z0(value).
                            // Every row reports the table's start offset, extraState.
                            result = chunker.append(AnnotatedStringBuilder.build(builder), prose, ((SpeechSourceRun) wk1.z0(value)).leafId, chunker.extraState);
                            // A non-null result leaves lastChunkIndex unchanged, so the next call
                            // re-enters this table and skips the rows already counted by
                            // pendingCount().
                            if (result != null) {
                                continue loop;
                            }
                        }
                        rowPos = nextPos;
                    }
                    // Once all rows are done, the source offset moves past the combined text
                    // length of the table runs, and lastChunkIndex moves past the whole group.
                    int offset = chunker.extraState;
                    int size4 = group.size();
                    int textLength = 0;
                    int index4 = 0;
                    while (index4 < size4) {
                        Object item = group.get(index4);
                        index4 = index4 + 1;
                        textLength = textLength + ((SpeechSourceRun) item).text.length();
                    }
                    chunker.extraState = offset + textLength;
                    int lastIndex = chunker.lastChunkIndex;
                    chunker.lastChunkIndex = group.size() + lastIndex;
                } else {
                    ContentKind2 diagram = ContentKind2.Diagram;
                    SpeechMode literalCode = SpeechMode.LiteralCode;
                    // In LiteralCode mode only prose and diagram runs take this path. Any other
                    // role is spoken as one formatted chunk at the end of the loop body.
                    if (mode != literalCode || role == prose || role == diagram) {
                        SpanType replacement = SpanType.Replacement;
                        ContentKind2 codeBlock = ContentKind2.CodeBlock;
                        if (role == diagram) {
                            Regex arrowPattern = DiagramPatterns.ARROW_PATTERN;
                            String runDescription = run.languageTag;
                            text.getClass();
                            leafId.getClass();
                            // For a voice language other than "en" according to uo4.l, the diagram
                            // is read literally through describeLiteral with no highlight ranges.
                            boolean isEnglish = uo4.l(voiceLocale.getLanguage(), "en");
                            EmptyList noSpans = EmptyList.INSTANCE;
                            ProcessedText highlight;
                            if (!isEnglish) {
                                AnnotatedText annotated = SpeechSupport.describeLiteral(text, leafId);
                                highlight = new ProcessedText(false, annotated, noSpans);
                            } else if (mode == literalCode) {
                                LinkedHashMap spanEntries = SpanFormatter.ENTRIES;
                                AnnotatedText annotated = SpanFormatter.format(text, leafId, codeBlock, context);
                                highlight = new ProcessedText(false, annotated, noSpans);
                            } else if (runDescription != null && !ws8.t0(runDescription) || !DiagramPatterns.ARROW_PATTERN.containsMatchIn(text)) {
                                if (runDescription != null && !ws8.t0(runDescription) || !DiagramPatterns.isTree(ws8.y0(text))) {
                                    // Read the diagram as text, speaking runs of dashes as a count.
                                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
                                    AnnotatedStringBuilder.appendText(builder, "Diagram, reading line by line. ");
                                    // The pattern matches runs of three or more hyphens or U+2500
                                    // characters.
                                    Sequence dashes = new Regex("[-\u2500]{3,}").findAll(text, 0);
                                    Iterator sequence = dashes.iterator();
                                    int lineStart = 0;
                                    while (sequence.hasNext()) {
                                        MatchResult match = (MatchResult) sequence.next();
                                        // Text before each dash run is formatted on its own and
                                        // shifted by lineStart, so its spans index the whole
                                        // diagram text.
                                        if (lineStart < match.getRange().getFirst()) {
                                            LinkedHashMap spanEntries = SpanFormatter.ENTRIES;
                                            builder.append(SegmentUtils.shift(SpanFormatter.format(text.substring(lineStart, match.getRange().getFirst()), leafId, codeBlock, context), lineStart));
                                        }
                                        List words = DashUtils.WORDS;
                                        // For example, in "a----b" the match covers 1 to 4. "a" is
                                        // formatted first, then DashUtils.spell(4) plus " dashes "
                                        // is spoken for source span 1 to 5, and the trailing "b"
                                        // is shifted by 5.
                                        String dashText = GeneralUtils.concat(DashUtils.spell(match.getValue().length()), " dashes ");
                                        int matchStart = match.getRange().getFirst();
                                        int matchEnd = match.getRange().getLast() + 1;
                                        // Replacement emphasis ties the spoken words to the source
                                        // range they stand for, so highlighting can cover the
                                        // dashes.
                                        builder.appendSpoken(dashText, qi7.J(new SpeechSourceSpan(matchStart, matchEnd, leafId)), replacement);
                                        lineStart = match.getRange().getLast() + 1;
                                    }
                                    if (lineStart < text.length()) {
                                        LinkedHashMap spanEntries = SpanFormatter.ENTRIES;
                                        builder.append(SegmentUtils.shift(SpanFormatter.format(text.substring(lineStart), leafId, codeBlock, context), lineStart));
                                    }
                                    AnnotatedText annotated = AnnotatedStringBuilder.build(builder);
                                    highlight = new ProcessedText(false, annotated, noSpans);
                                } else {
                                    // Tree: the first line is the root, every further line a child.
                                    Iterable lines = ws8.y0(text);
                                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
                                    int lineIndex = 0;
                                    int lineOffset = 0;
                                    for (Object item : lines) {
                                        int nextLine = lineIndex + 1;
                                        if (lineIndex < 0) {
                                            qi7.Z();
                                            throw null;
                                        }
                                        String line = (String) item;
                                        // The first line is only trimmed. Later lines first go
                                        // through ws8.M0 with the two-character marker.
                                        String trimmed = (lineIndex == 0 ? ws8.T0(line) : ws8.T0(ws8.M0(line, "\u2500\u2500", line))).toString();
                                        // found is the position ws8.r0 reports for trimmed within
                                        // line. Adding lineOffset turns it into an offset in the
                                        // whole diagram text.
                                        int found = ws8.r0(line, trimmed, 0, false, 6);
                                        if (lineIndex > 0) {
                                            AnnotatedStringBuilder.appendText(builder, " Child: ");
                                        }
                                        int start = found + lineOffset;
                                        int length2 = trimmed.length();
                                        builder.appendSpoken(trimmed, qi7.J(new SpeechSourceSpan(start, length2 + start, leafId)), replacement);
                                        AnnotatedStringBuilder.appendText(builder, ".");
                                        // The + 1 accounts for the separator between lines.
                                        lineOffset = line.length() + 1 + lineOffset;
                                        lineIndex = nextLine;
                                    }
                                    AnnotatedText annotated = AnnotatedStringBuilder.build(builder);
                                    // Tree and flow results are flagged true on ProcessedText; the
                                    // literal and line-by-line results are flagged false.
                                    highlight = new ProcessedText(true, annotated, noSpans);
                                }
                            } else {
                                // Flow: speak each pair of neighbouring nodes as "A points to B".
                                AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
                                ArrayList pairsOut = new ArrayList();
                                // The regex finds runs of characters other than '>', the right
                                // arrow and '-', which are the node texts. PatternMapper turns
                                // each into a text and source-span pair. With n nodes, n - 1
                                // sentences are built; for A, B and C this gives "A points to B. B
                                // points to C.".
                                List pairs = a98.s0(a98.p0(new Regex("[^>\u2192-]+").findAll(text, 0), new PatternMapper(leafId, (byte) 11)));
                                int pairCount = pairs.size() - 1;
                                int pairIndex = 0;
                                while (pairIndex < pairCount) {
                                    if (pairIndex > 0) {
                                        AnnotatedStringBuilder.appendText(builder, " ");
                                    }
                                    StringBuilder sb = builder.buffer;
                                    int sbStart = sb.length();
                                    Pair first = (Pair) pairs.get(pairIndex);
                                    String firstText = (String) first.getFirst();
                                    SpeechSourceSpan firstSpan = (SpeechSourceSpan) first.getSecond();
                                    pairIndex = pairIndex + 1;
                                    Pair second = (Pair) pairs.get(pairIndex);
                                    String secondText = (String) second.getFirst();
                                    SpeechSourceSpan secondSpan = (SpeechSourceSpan) second.getSecond();
                                    builder.appendSpoken(firstText, qi7.J(firstSpan), replacement);
                                    AnnotatedStringBuilder.appendText(builder, " points to ");
                                    builder.appendSpoken(secondText, qi7.J(secondSpan), replacement);
                                    AnnotatedStringBuilder.appendText(builder, ".");
                                    // Each sentence's range in the output buffer is recorded with
                                    // both node spans, so speaking that sentence highlights both
                                    // nodes.
                                    SpeechSourceSpan[] spanPair = {firstSpan, secondSpan};
                                    int sbEnd = sb.length();
                                    TtsTextRange pairRange = new TtsTextRange(sbStart, sbEnd);
                                    List pairSpans = qi7.K(spanPair);
                                    pairsOut.add(new RangeHighlight(pairRange, pairSpans));
                                }
                                AnnotatedText annotated = AnnotatedStringBuilder.build(builder);
                                highlight = new ProcessedText(true, annotated, pairsOut);
                            }
                            AnnotatedText highlightText = highlight.annotated;
                            String highlightString = highlightText.text;
                            Iterable highlightSpans = highlight.highlights;
                            // Only flow results carry ranges. When there are none, the whole text
                            // becomes one range from 0 to its length, and so becomes one chunk.
                            int spanCount = xk1.h0(highlightSpans, 10);
                            ArrayList ranges = new ArrayList(spanCount);
                            List rangeList = ranges;
                            for (RangeHighlight rangeHighlight : (Iterable<RangeHighlight>) highlightSpans) {
                                ranges.add(rangeHighlight.range);
                            }
                            if (ranges.isEmpty()) {
                                int length3 = highlightString.length();
                                rangeList = qi7.J(new TtsTextRange(0, length3));
                            }
                            Iterator rangeIterator = rangeList.iterator();
                            int rangeIndex = 0;
                            while (rangeIterator.hasNext()) {
                                int nextRange = rangeIndex + 1;
                                TtsTextRange range = (TtsTextRange) rangeIterator.next();
                                // Ranges below pendingCount() were already emitted. For example, a
                                // flow of three sentences with pendingCount 1 resumes at the
                                // second sentence.
                                if (rangeIndex >= chunker.pendingCount()) {
                                    chunker.sequenceNumber = rangeIndex;
                                    String sliced = highlightString.substring(range.start, range.end);
                                    Iterable highlightSpanList = highlightText.spans;
                                    ArrayList kept = new ArrayList();
                                    for (DescribedSpan span : (Iterable<DescribedSpan>) highlightSpanList) {
                                        // clipSpan fits each span to the range and rebases it on
                                        // range.start. Spans that return null are dropped.
                                        DescribedSpan adjusted = SpeechSupport.clipSpan(span, range, range.start);
                                        if (adjusted != null) {
                                            kept.add(adjusted);
                                        }
                                    }
                                    SpanMode verbalized = SpanMode.Verbalized;
                                    result = chunker.append(new AnnotatedText(sliced, kept, verbalized), role, leafId, chunker.extraState);
                                    if (result != null) {
                                        continue loop;
                                    }
                                }
                                rangeIndex = nextRange;
                            }
                            // After the last range, the offset moves past the run's text and
                            // exactly one run is consumed.
                            int offset = chunker.extraState;
                            chunker.extraState = text.length() + offset;
                            chunker.lastChunkIndex = chunker.lastChunkIndex + 1;
                            result = null;
                            continue;
                        }
                        List group;
                        if (role == prose) {
                            // Join following prose runs of the same parent path.
                            Iterable remaining = wk1.v0(runs, chunker.lastChunkIndex);
                            ArrayList group1 = new ArrayList();
                            group = group1;
                            for (Object item : remaining) {
                                Object current;
                                Object taken = current = item;
                                SpeechSourceRun next = (SpeechSourceRun) current;
                                // A following run joins only if it is prose, has no structure, and
                                // gives the same ws8.O0(leafId, '/') value as the current run.
                                // Collection stops at the first run that fails this test.
                                if (next.role == prose && next.structure == null && ws8.O0(next.leafId, '/').equals(ws8.O0(leafId, '/'))) {
                                    group1.add(taken);
                                    continue;
                                }
                                break;
                            }
                        } else {
                            group = qi7.J(run);
                        }
                        // All group texts are joined with no separator, so positions in joined add
                        // up run by run.
                        String joined = wk1.G0(group, "", null, null, new ValueConverter2((byte) 16), 30);
                        Number number = 0;
                        // offsets holds running totals of run text lengths starting at 0; for
                        // lengths 5 and 7 this gives [0, 5, 12]. When xk1.h0 reports 0, offsets is
                        // just [0].
                        int lengthCount = xk1.h0(group, 9);
                        List offsets;
                        if (lengthCount == 0) {
                            offsets = qi7.J(number);
                        } else {
                            lengthCount = lengthCount + 1;
                            ArrayList offsetList = new ArrayList(lengthCount);
                            offsetList.add(number);
                            for (SpeechSourceRun next : (List<SpeechSourceRun>) group) {
                                int intValue = number.intValue();
                                number = next.text.length() + intValue;
                                offsetList.add(number);
                            }
                            offsets = offsetList;
                        }
                        // offsetsTail, taken through wk1.w0(1, offsets), is indexed by run number
                        // when spans are mapped back below.
                        List offsetsTail = wk1.w0(1, offsets);
                        int providerIndex = context.verbalizerVersion;
                        ArrayList segments;
                        // For a non-English voice and a non-code role, sentences come from the
                        // locale's BreakIterator. Otherwise the rule-based splitter below is used.
                        if (role != codeBlock && !uo4.l(voiceLocale.getLanguage(), Locale.ENGLISH.getLanguage())) {
                            BreakIterator sentenceInstance = BreakIterator.getSentenceInstance(voiceLocale);
                            sentenceInstance.setText(joined);
                            ArrayList bounds = new ArrayList();
                            int first = sentenceInstance.first();
                            // Each break interval is narrowed from both ends past characters for
                            // which an.N holds. An interval that narrows to nothing is dropped.
                            for (int next = sentenceInstance.next(); next != -1; next = sentenceInstance.next()) {
                                int begin;
                                for (begin = first; begin < next && an.N(joined.charAt(begin)); begin = begin + 1) {
                                }
                                first = next;
                                for (; next > begin && an.N(joined.charAt(next - 1)); next = next - 1) {
                                }
                                if (begin < next) {
                                    bounds.add(new TtsTextRange(begin, next));
                                }
                            }
                            int boundCapacity = xk1.h0(bounds, 10);
                            segments = new ArrayList(boundCapacity);
                            int boundSize = bounds.size();
                            int boundIndex = 0;
                            int segOrdinal = 0;
                            while (boundIndex < boundSize) {
                                Object item = bounds.get(boundIndex);
                                boundIndex = boundIndex + 1;
                                int nextOrdinal = segOrdinal + 1;
                                if (segOrdinal < 0) {
                                    qi7.Z();
                                    throw null;
                                }
                                TtsTextRange boundRange = (TtsTextRange) item;
                                // The key joins the source revision, the verbalizer version and
                                // the ordinal, and is completed by KeyFormat.complete with the
                                // segment start. It changes whenever any of these change.
                                String segKey = KeyFormat.complete(boundRange.start, ":", new StringBuilder(sourceRevisionId).append(":").append(providerIndex).append(":").append(segOrdinal));
                                segments.add(new SegmentCandidate(segKey, segOrdinal, boundRange, role));
                                segOrdinal = nextOrdinal;
                            }
                        } else {
                            // A newline always cuts, including in code. Sentence punctuation cuts
                            // only for roles other than code block.
                            ArrayList cuts = new ArrayList();
                            Ref.IntRef cut = new Ref.IntRef();
                            for (int pos = 0; pos < joined.length(); pos = pos + 1) {
                                char charAt = joined.charAt(pos);
                                if (charAt == '\n') {
                                    SentenceSplitter.addCut(cut, joined, cuts, pos);
                                    cut.element = pos + 1;
                                } else if (role != codeBlock && ws8.f0(".!?", charAt)) {
                                    int end;
                                    int afterPunct = end = pos + 1;
                                    // Closing quotes after the punctuation stay with the sentence,
                                    // so the boundary moves past them.
                                    for (; end < joined.length() && ws8.f0("\"'\u201d\u2019", joined.charAt(end)); end = end + 1) {
                                    }
                                    Integer boundary = end;
                                    // The boundary holds only at the end of the text or before a
                                    // character for which an.N holds. Otherwise the punctuation is
                                    // taken as part of the sentence.
                                    if (end != joined.length() && !an.N(joined.charAt(end))) {
                                        boundary = null;
                                    }
                                    if (boundary != null) {
                                        int sentenceStart = cut.element;
                                        int boundaryValue = boundary;
                                        // sentence runs from the last cut to just after the
                                        // punctuation. abbrev is derived from it through ws8.N0
                                        // and lower-cased for comparison with the lists below.
                                        String sentence = ws8.V0(joined.substring(sentenceStart, afterPunct)).toString();
                                        String abbrev = ws8.N0(sentence, ' ', sentence).toLowerCase(Locale.ROOT);
                                        abbrev.getClass();
                                        String afterText = ws8.X0(joined.substring(boundaryValue)).toString();
                                        // A period after a common abbreviation does not end the sentence.
                                        if (!x30.Q0(new String[]{"dr.", "mr.", "mrs.", "ms.", "prof.", "sr.", "jr.", "e.g.", "i.e."}).contains(abbrev)) {
                                            // "no." followed by a digit, as in "No. 5", is not a
                                            // sentence end.
                                            if (abbrev.equals("no.")) {
                                                Character character = ws8.l0(afterText);
                                                if (character != null && Character.isDigit(character.charValue())) {
                                                    continue;
                                                }
                                            }
                                            // "a.m.", "p.m." or "u.s." followed by a lowercase
                                            // letter continues the sentence, as in "at 5 p.m.
                                            // and". Before an uppercase letter they cut.
                                            if (x30.Q0(new String[]{"a.m.", "p.m.", "u.s."}).contains(abbrev)) {
                                                Character character = ws8.l0(afterText);
                                                if (character != null && Character.isLowerCase(character.charValue())) {
                                                    continue;
                                                }
                                            }
                                            SentenceSplitter.addCut(cut, joined, cuts, boundary);
                                            // Setting pos to boundary - 1 makes the for loop's
                                            // increment resume exactly at the boundary, past any
                                            // closing quotes.
                                            pos = boundary.intValue() - 1;
                                        }
                                    }
                                }
                            }
                            // The final cut at the text length flushes whatever follows the last
                            // boundary.
                            SentenceSplitter.addCut(cut, joined, cuts, joined.length());
                            int segCapacity = xk1.h0(cuts, 10);
                            segments = new ArrayList(segCapacity);
                            int cutSize = cuts.size();
                            int cutIndex = 0;
                            int cutOrdinal = 0;
                            while (cutIndex < cutSize) {
                                Object item = cuts.get(cutIndex);
                                cutIndex = cutIndex + 1;
                                int nextOrdinal = cutOrdinal + 1;
                                if (cutOrdinal < 0) {
                                    qi7.Z();
                                    throw null;
                                }
                                TtsTextRange cutRange = (TtsTextRange) item;
                                String segKey = KeyFormat.complete(cutRange.start, ":", new StringBuilder(sourceRevisionId).append(":").append(providerIndex).append(":").append(cutOrdinal));
                                segments.add(new SegmentCandidate(segKey, cutOrdinal, cutRange, role));
                                cutOrdinal = nextOrdinal;
                            }
                        }
                        Iterator segIterator = segments.iterator();
                        result = null;
                        int segIndex = 0;
                        int lastOffset = 0;
                        while (segIterator.hasNext()) {
                            int nextSeg = segIndex + 1;
                            SegmentCandidate candidate = (SegmentCandidate) segIterator.next();
                            // Cancellation is checked before each segment. A cancelled result ends
                            // the run loop without advancing lastChunkIndex.
                            if ((Boolean) cancelCheck.invoke()) {
                                result = new RejectedResult(cancelledRejection);
                                continue loop;
                            }
                            // Already-emitted segments still update lastOffset, so Indent and
                            // Dedent are decided against the right previous line when resuming.
                            if (segIndex < chunker.pendingCount()) {
                                // Already spoken; only track the indentation of its line.
                                int lineStart = ws8.v0(joined, '\n', candidate.range.start - 1, 4) + 1;
                                lastOffset = candidate.range.start - lineStart;
                                segIndex = nextSeg;
                                continue;
                            }
                            chunker.sequenceNumber = segIndex;
                            candidate.getClass();
                            TtsTextRange segRange = candidate.range;
                            int segStart = segRange.start;
                            // Formatting uses the role and leaf id of wk1.z0(group) for the whole
                            // joined segment.
                            SpeechSourceRun segRun = (SpeechSourceRun) wk1.z0(group);
                            String segText = joined.substring(segStart, segRange.end);
                            ContentKind2 segRole = segRun.role;
                            String segLeaf = segRun.leafId;
                            AnnotatedText segAnnotated;
                            if (segRole == prose) {
                                LinkedHashMap plainEntries = PlainFormatter.ENTRIES;
                                segAnnotated = PlainFormatter.format(segText, segLeaf, context);
                            } else {
                                LinkedHashMap spanEntries = SpanFormatter.ENTRIES;
                                segAnnotated = SpanFormatter.format(segText, segLeaf, segRole, context);
                            }
                            // Map the spans of the joined text back onto the single runs.
                            Iterable segSpans = segAnnotated.spans;
                            int spanCapacity = xk1.h0(segSpans, 10);
                            ArrayList adjustedSpans = new ArrayList(spanCapacity);
                            for (DescribedSpan span : (Iterable<DescribedSpan>) segSpans) {
                                Iterable spanRanges = span.ranges;
                                ArrayList shiftedRanges = new ArrayList();
                                for (SpeechSourceSpan sourceSpan : (Iterable<SpeechSourceSpan>) spanRanges) {
                                    // Segment-relative span positions are shifted into joined,
                                    // intersected with each run's range [offset, offset + length],
                                    // and rebased to that run. For example, runs "Hello " (0 to 6)
                                    // and "world" (6 to 11) with a span from 4 to 8 give (4, 6) in
                                    // the first run and (0, 2) in the second.
                                    int shiftedStart = sourceSpan.start + segStart;
                                    int shiftedEnd = sourceSpan.end + segStart;
                                    IntRange indices = qi7.y(group);
                                    ArrayList clipped = new ArrayList();
                                    Iterator indexIterator = indices.iterator();
                                    while (((IntIterator) indexIterator).hasNext()) {
                                        int runIndex = ((IntIterator) indexIterator).nextInt();
                                        int max = Math.max(shiftedStart, ((Number) offsetsTail.get(runIndex)).intValue());
                                        int runOffset = ((Number) offsetsTail.get(runIndex)).intValue();
                                        int min = Math.min(shiftedEnd, ((SpeechSourceRun) group.get(runIndex)).text.length() + runOffset);
                                        // In multi-run groups, replacement spans are narrowed at
                                        // both ends past characters for which an.N holds. Empty
                                        // intersections produce no clip.
                                        if (span.emphasis == replacement && group.size() > 1) {
                                            for (; max < min && an.N(joined.charAt(max)); max = max + 1) {
                                            }
                                            for (; min > max && an.N(joined.charAt(min - 1)); min = min - 1) {
                                            }
                                        }
                                        SpeechSourceSpan clip;
                                        if (max < min) {
                                            String runLeaf = ((SpeechSourceRun) group.get(runIndex)).leafId;
                                            int localStart = max - ((Number) offsetsTail.get(runIndex)).intValue();
                                            int localEnd = min - ((Number) offsetsTail.get(runIndex)).intValue();
                                            clip = new SpeechSourceSpan(localStart, localEnd, runLeaf);
                                        } else {
                                            clip = null;
                                        }
                                        if (clip != null) {
                                            clipped.add(clip);
                                        }
                                    }
                                    bl1.j0(shiftedRanges, clipped);
                                }
                                adjustedSpans.add(DescribedSpan.copy(span, null, shiftedRanges, 5));
                            }
                            AnnotatedText segResult = AnnotatedText.withSpans(segAnnotated, adjustedSpans);
                            // Code lines are prefixed with spoken layout cues. "New line. " is
                            // added for any segment not starting at 0, and "Indent. " or "Dedent.
                            // " when the column differs from the previous line's. For example,
                            // column 4 after column 0 gives "New line. Indent. ".
                            if (segRun.role == codeBlock) {
                                int indent = segStart - (ws8.v0(joined, '\n', segStart - 1, 4) + 1);
                                AnnotatedStringBuilder builder = new AnnotatedStringBuilder((byte) 1);
                                if (segStart > 0) {
                                    AnnotatedStringBuilder.appendText(builder, "New line. ");
                                }
                                if (indent > lastOffset) {
                                    AnnotatedStringBuilder.appendText(builder, "Indent. ");
                                }
                                if (indent < lastOffset) {
                                    AnnotatedStringBuilder.appendText(builder, "Dedent. ");
                                }
                                builder.append(segResult);
                                segResult = AnnotatedStringBuilder.build(builder);
                                lastOffset = indent;
                            }
                            // The offset passed is the source position of the segment start,
                            // extraState + segStart. A non-null result breaks out and leaves
                            // lastChunkIndex unchanged, so the group resumes at this segment next
                            // call.
                            result = chunker.append(segResult, role, leafId, chunker.extraState + segStart);
                            if (result != null) {
                                break;
                            }
                            segIndex = nextSeg;
                        }
                        // Only a fully emitted group advances the offset by the joined length and
                        // lastChunkIndex by the group size.
                        if (result == null) {
                            int offset = chunker.extraState;
                            chunker.extraState = joined.length() + offset;
                            int lastIndex = chunker.lastChunkIndex;
                            chunker.lastChunkIndex = group.size() + lastIndex;
                        }
                        continue;
                    }
                    // Roles spoken literally form a single chunk with sequence number 0. A
                    // pendingCount() above zero means that chunk was already emitted, so it is not
                    // appended again.
                    if (chunker.pendingCount() == 0) {
                        chunker.sequenceNumber = 0;
                        LinkedHashMap spanEntries = SpanFormatter.ENTRIES;
                        result = chunker.append(SpanFormatter.format(text, leafId, role, context), role, leafId, chunker.extraState);
                        // A non-null result exits the loop without consuming the run, so the next
                        // call retries it.
                        if (result != null) {
                            continue;
                        }
                    }
                    int offset = chunker.extraState;
                    chunker.extraState = text.length() + offset;
                    chunker.lastChunkIndex = chunker.lastChunkIndex + 1;
                }
                result = null;
            }
        }
        // Reaching the end of all runs with no result gives one more cancellation check, then
        // hands over the queued chunks as PrepareDone. Any earlier non-null result is returned as
        // it is.
        if (result == null) {
            if ((Boolean) cancelCheck.invoke()) {
                return new RejectedResult(cancelledRejection);
            }
            ChunkResult partial = chunker.takeChunks();
            result = new PrepareDone(partial);
        }
        return result;
    }
}
