package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * material3's ModalBottomSheet under the name its callers give it (ChatFolderScreens.SearchablePicker,
 * EmojiPickerKt; MediaMixUi's DialogHost.alertDialog is the same call), in the form R8 left: the
 * library's parameters in its order less the tonal elevation (always at its default), under the
 * library's masks, whose positions count it: onDismissRequest, modifier, sheetState, sheetMaxWidth,
 * sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle,
 * contentWindowInsets, properties, content.
 */
public final class ComponentNames {
    private ComponentNames() {
    }

    public static void modalSheet(Function0 onDismissRequest, Modifier modifier, Object sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // The emoji picker holds its sheet state as a ScaffoldState; the other callers hold material3's SheetState.
        SheetState state = sheetState instanceof ScaffoldState ? ((ScaffoldState) sheetState).sheet : (SheetState) sheetState;
        ModalSheetCallsKt.modalBottomSheet(onDismissRequest, modifier, state, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, 0f, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults | 256);
    }

    /**
     * The modal sheet's remembered state under EmojiPickerKt's name: material3's
     * rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) with its own masks.
     */
    public static ScaffoldState rememberScaffoldState(boolean skipPartiallyExpanded, Function1 confirmValueChange, Composer composer, int changed, int defaults) {
        return new ScaffoldState(BottomSheets.rememberState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults));
    }

    /** The read-aloud queue's layout with no entries (PlaybackSession before and after a session). */
    public static TtsQueueProjection empty() {
        return TtsQueueProjection.EMPTY;
    }

    /**
     * The read-aloud queue's layout over its entries (CacheEntry): their chunks one after another,
     * each numbered by its place in the whole queue, where each entry's first chunk stands, and how
     * many sentences each entry has (its last sentence index plus one; none without chunks).
     */
    public static TtsQueueProjection of(List entries) {
        ArrayList<TtsChunk> chunks = new ArrayList<>();
        ArrayList<Integer> firstChunkIndex = new ArrayList<>();
        ArrayList<Integer> sentenceCount = new ArrayList<>();
        for (Object o : entries) {
            firstChunkIndex.add(chunks.size());
            int sentences = 0;
            for (Object c : ((CacheEntry) o).getChunks()) {
                TtsChunk chunk = (TtsChunk) c;
                sentences = Math.max(sentences, chunk.getSentenceIndex() + 1);
                // 0x7C1 keeps every value of the chunk but its index.
                chunks.add(TtsChunk.copy$default(chunk, null, chunks.size(), null, null, 0L, null, null, 0x7C1));
            }
            sentenceCount.add(sentences);
        }
        return new TtsQueueProjection(chunks, firstChunkIndex, sentenceCount);
    }

    /** The layout over the entries under the name TtsController.kt calls (SentenceIndexing.build). */
    public static TtsQueueProjection build(List entries) {
        return of(entries);
    }
}
