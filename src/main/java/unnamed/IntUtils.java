package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Helpers under the names that the screens call. The Compose runtime ones hand on to the runtime:
 * the changed-flags helpers all turn a restart lambda's flags into the ones that the composable
 * gets again (updateChangedFlags).
 */
public final class IntUtils {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name ActionIconLambda's restarts (kinds 6, 7) call. */
    public static int toDp(int flags) {
        return updateChangedFlags(flags);
    }

    public static int o0(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int applyFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int flagsOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int identity(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mix(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int remapFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int setLowBit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int withChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The runtime keeps the produced value in a mutable state, which is how the callers hold it. */
    public static MutableState produceState(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initialValue, key, producer, composer, changed);
    }

    /** produceState under two keys, held the same way. */
    public static MutableState rememberAsync(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initialValue, key1, key2, producer, composer, changed);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static long longSystemProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    public static Object requireNonNull(Object value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** `value!!` where R8 kept the throw: a NullPointerException for null. */
    public static void throwNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** TextRange(start, end), packed. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** Modifier.clickable (foundation) with its mask, as the screens call it. */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ComposeCallsKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The same Modifier.clickable, as the TTS transport bar calls it for its return-to-source label. */
    public static androidx.compose.ui.Modifier clickableWithLabel(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** foundation's Canvas(modifier, onDraw), as the radio dot calls it. */
    public static void drawCanvas(int changed, kotlin.jvm.functions.Function1 onDraw, Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** The same Canvas, as the color sliders call it (ColorPickerComponents.colorSlider). */
    public static void canvas(int changed, kotlin.jvm.functions.Function1 onDraw, Composer composer, androidx.compose.ui.Modifier modifier) {
        drawCanvas(changed, onDraw, composer, modifier);
    }

    /**
     * The rows that the connection's last statement changed (SQLite's changes()), as Room's generated update
     * code answers them (DispatchFunction2 kind 25: the work spec rows whose state was set).
     */
    public static int countRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** Modifier.graphicsLayer(block): the drawing layer whose properties the block sets (ConversationScreen's list, SharePickerComposables). */
    public static androidx.compose.ui.Modifier withLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /**
     * One row of the chat list (ContactPickerContent): ChatListRow with the row's values in the order
     * the row content hands them; the caller's changed flags are not its own slots, so the row compares
     * every value itself.
     */
    public static void renderContactRow(ChatListItem item, AccountRepository repository, String accountName, boolean muted,
            boolean settled, boolean selecting, boolean selected, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function1 onOpenProfile, kotlin.jvm.functions.Function0 onOpenMenu,
            kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function1 onDrag,
            kotlin.jvm.functions.Function0 onDragEnd, kotlin.jvm.functions.Function0 onDragCancel, boolean menuOpen,
            kotlin.jvm.functions.Function0 onToggleSelection, ResourceEntry hit, Composer composer, int changed, int changed1) {
        ChatListRowKt.ChatListRow(item, repository, accountName, muted, settled, selecting, selected, onOpen, onOpenProfile,
                onOpenMenu, onDragStart, onDrag, onDragEnd, onDragCancel, menuOpen, onToggleSelection, hit, composer, 0, 0);
    }

    /** The lock that a snapshot state record's copy takes (SyncableNode.copyFrom, as SnapshotStateList's records share one). */
    public static final Object lock = new Object();

    /** The lock of SnapshotStateSet's record updates (as the runtime's SnapshotStateSet keeps its own sync object). */
    public static final Object sync = new Object();

    /** Throws IllegalArgumentException with message unless condition holds (ImageAnalyzer's format checks, Preconditions.checkArgument). */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A text range from start to end packed as TextRange packs it (TextFieldState's new selection). */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The same packed range under the name ToggleCoroutine's copy gives it (the collapsed selection). */
    public static long range(int start, int end) {
        return pack(start, end);
    }

    /** A packed text range with both ends brought into 0..length (TextFieldState's first value, as TextRange.coerceIn). */
    public static long clampSelection(int length, long selection) {
        int start = RangesKt.coerceIn((int) (selection >> 32), 0, length);
        int end = RangesKt.coerceIn((int) (selection & 0xffffffffL), 0, length);
        return pack(start, end);
    }

    /** The part of the run's text that the packed range covers (ForwardUiKt.addLineSegment's before and after text). */
    public static String substringOf(long range, LineRun run) {
        int start = (int) (range >> 32);
        int end = (int) range;
        return run.text.subSequence(Math.min(start, end), Math.max(start, end)).toString();
    }

    /** Takes the host off its listener (ViewAndErrorMapper 14): later updates publish nothing. */
    public static void detach(ChannelHost host) {
        host.listener = null;
    }

    /** Foundation's combinedClickable with its defaults (AudioPlaybackContent's play surface): mask bit 0 leaves it enabled; a tap runs onClick, a long press onLongClick. */
    public static androidx.compose.ui.Modifier withSlots(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, String onLongClickLabel, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return AudioPlaybackNames.slotClickable(modifier, (mask & 1) != 0 || enabled, onLongClick, onClick);
    }
}
