package unnamed;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Collections;
import kotlin.reflect.KProperty;

/**
 * SemanticsPropertiesKt's setters as R8 left them in the merged semantics lambdas, under the name those give
 * them. Only the setter that the callers show is here.
 */
public final class SinkUtils {
    private SinkUtils() {
    }

    /** Hands a value to a float target (DispatchFunction3 9 and its default kind). */
    public static void writeFloat(FloatTarget target, float value) {
        target.update(value);
    }

    /** The node's contentDescription. */
    public static void bindValue(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    /**
     * The node's liveRegion, Polite (ActionDispatcher5's case 3, material3's year-picker button text: Polite, then
     * the contentDescription).
     */
    public static void reset(SemanticsPropertyReceiver receiver) {
        j88.n(receiver, 0);
    }

    /**
     * The node's liveRegion from its int (Polite 0, Assertive 1): ActionDispatcher5's case 8 sets Assertive and
     * then the paneTitle, as material3's tooltip popup does.
     */
    public static void setMode(SemanticsPropertyReceiver receiver, int mode) {
        j88.n(receiver, mode);
    }

    /**
     * The node's liveRegion from its int, as setMode: AppStateCallback 21 is RenderLambda's relay connectivity row
     * (offline, connecting, connected) and sets 0, Polite, so that a change of the status is announced (reading
     * chosen, as LiveRegionSemantics' status line; R8 gave the setter a second name, as setName/bindValue).
     */
    public static void applyState(SemanticsPropertyReceiver receiver, int mode) {
        setMode(receiver, mode);
    }

    /** The node's paneTitle (ActionDispatcher5's case 10 sets it and then traversalIndex 0, as material3's modal sheet does). */
    public static void setTag(SemanticsPropertyReceiver receiver, String title) {
        j88.o(receiver, title);
    }

    /**
     * The node's contentDescription, after a Polite liveRegion in ActionDispatcher5's cases 25 and 26 (material3's
     * date and date-range picker headlines do the same).
     */
    public static void setName(SemanticsPropertyReceiver receiver, String description) {
        bindValue(receiver, description);
    }

    /** Sets SinkOptions.prepareKey (ActionDispatcher5 4, before its FLAG and paneTitle). */
    public static void prepare(SemanticsPropertyReceiver receiver) {
        receiver.set(SinkOptions.prepareKey, Unit.INSTANCE);
    }

    /** The node's traversalIndex. */
    public static void setScale(SemanticsPropertyReceiver receiver, float index) {
        SemanticsPropertiesKt.setTraversalIndex(receiver, index);
    }

    /** The delegated properties' table that R8's class initialisation reads (nothing uses it). */
    public static final KProperty[] properties = new KProperty[0];

    /** The same table under the name ValueConverter 8 reads it by. */
    public static final KProperty[] ARGS = properties;

    /** The same table under the name RenderTask case 0 (the sheet's semantics) reads it by. */
    public static final KProperty[] sinkArguments = properties;

    /** Marks SinkOptions.FLUSH (ValueMapper 10 and 11; ValueMapper 8 sets it in line). */
    public static void flush(SemanticsPropertyReceiver receiver) {
        receiver.set(SinkOptions.FLUSH, Unit.INSTANCE);
    }

    /** Hands the caller's int to the callback under SinkOptions.setupKey (ValueMapper 24). */
    public static void setup(ItemCallback callback, int value) {
        callback.onResult(SinkOptions.setupKey, value);
    }

    /** Sets the caller's int on SinkOptions.flushKey (ValueConverter 27). */
    public static void flush(SemanticsPropertyReceiver receiver, int value) {
        receiver.set(SinkOptions.flushKey, value);
    }

    /** Sets the caller's int on SinkOptions.selectKey (ViewAndErrorMapper 20). */
    public static void selectIndex(SemanticsPropertyReceiver receiver, int value) {
        receiver.set(SinkOptions.selectKey, value);
    }

    /** Sets the caller's int on SinkOptions.scrollKey (ViewAndErrorMapper 23). */
    public static void scrollToIndex(SemanticsPropertyReceiver receiver, int value) {
        receiver.set(SinkOptions.scrollKey, value);
    }

    /** Sets the caller's int on SinkOptions.assignKey. */
    public static void assign(SemanticsPropertyReceiver receiver, int value) {
        receiver.set(SinkOptions.assignKey, value);
    }

    /** Sets SinkOptions.markKey. */
    public static void mark(SemanticsPropertyReceiver receiver) {
        receiver.set(SinkOptions.markKey, Unit.INSTANCE);
    }

    /** A drop target's accessibility action under its label (StateLambda 8: the callback performs the drop). */
    public static void performItemDropTarget(SemanticsPropertyReceiver receiver, String label, Function0<Boolean> action) {
        SemanticsPropertiesKt.setCustomActions(receiver, Collections.singletonList(new CustomAccessibilityAction(label, action)));
    }

    /** The node's click action with its label (DispatchFunction2 kind 14: no label, the row's tap callback). */
    public static void subscribe(SemanticsPropertyReceiver receiver, String label, Function0 action) {
        SemanticsPropertiesKt.onClick(receiver, label, action);
    }

    /**
     * The node's selected state (DispatchFunction2 kind 14 gives it after the click action, as a selectable
     * row does; reading chosen: the call shows only a Boolean state).
     */
    public static void emitValue(SemanticsPropertyReceiver receiver, Boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    /** Hands the caller's int to the callback under SinkOptions.drainKey (ValueConverter2 1). */
    public static void drain(ItemCallback callback, int value) {
        callback.onResult(SinkOptions.drainKey, value);
    }

    /** Marks SinkOptions.closeKey on the callback (ValueConverter2 4). */
    public static void close(ItemCallback callback) {
        callback.onResult(SinkOptions.closeKey, Unit.INSTANCE);
    }

    /** Sets the caller's int on SinkOptions.kindKey (AppStateCallback 16 sets 1, 28 sets 0). */
    public static void applyKind(SemanticsPropertyReceiver receiver, int value) {
        receiver.set(SinkOptions.kindKey, value);
    }

    /** Marks SinkOptions.appliedKey (AppStateCallback 24). */
    public static void applyDefault(SemanticsPropertyReceiver receiver) {
        receiver.set(SinkOptions.appliedKey, Unit.INSTANCE);
    }
}
