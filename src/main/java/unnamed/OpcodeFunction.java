/*
 * Implements oy3's two-argument m as a switch over a byte opcode fixed at construction, so one
 * class serves 29 explicit cases. These include composable screen entries, an animation pairing,
 * Rust future completion, intrinsic-size queries, a comparator, a list merge, and many saver
 * functions that turn state objects into strings, lists or plain values. Each branch casts both
 * arguments to its own expected types, so callers must pair an opcode with matching arguments. The
 * nested classes and interfaces describe the inputs for cases 12, 22 and 27.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.runtime.saveable.SaverScope;
import dev.ipf.marmotkit.OnboardingSubscription;
import dev.ipf.marmotkit.PresentedChatListSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;

import java.util.ArrayList;
import unnamed.LayoutEntry.ConfigHolder;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Several small two-argument functions, selected by the opcode.
public final class OpcodeFunction implements oy3 {

    /**
     * No case stores state between calls. A pair of arguments that does not match the opcode fails
     * with ClassCastException.
     */
    @Override
    public final Object m(Object first, Object second) {
        // Shared loop index for cases 8 and 20, starting at 0 on each call.
        int i = 0;
        // Returned by case 8 for an empty list, and used by case 22 when the mode has no kind.
        Object fallback = "";
        // Stays null unless case 18 or 22 assigns it; case 20 returns it as the crossed entry when
        // there is no selection.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0:
                {
                    // Pairs a spring-driven fade-in with a spring-driven scale-out to 0.7 around
                    // PivotPoints.center, so the outgoing content shrinks while the incoming
                    // content fades in.
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) first;
                    ((Integer) second).getClass();
                    EnterTransition enter = EnterExitTransitions.fadeIn(AnimationSpecs.springSpec(1.0F, 1600.0F, null, 4), 2);
                    SpringSpec spring = AnimationSpecs.springSpec(0.0F, 400.0F, null, 5);
                    long center = PivotPoints.center;
                    Object none = ExitAnim.none;
                    ExitTransition exit = EnterExitTransitions.scaleOut(spring, 0.7F, center);
                    return AnimatedContentKt.togetherWith(enter, exit);
                }
            case 1:
                {
                    // Cases 1, 2, 9, 11, 26 and 28 share this shape. The second argument must be a
                    // non-null Integer, but its value is ignored. A fixed flag goes through
                    // IntUtils.adjustFlags, and Unit is returned.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ScreenEntries.showPrimary(IntUtils.adjustFlags(7), composer);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ScreenEntries.showSecondary(IntUtils.adjustFlags(1), composer);
                    return unit;
                }
            case 3:
                // Cases 3 and 10 pass the future handle and call status to a generated binding and
                // return its result unchanged.
                return OnboardingSubscription.completeRustFuture((Long) first, (UniffiRustCallStatus) second);
            case 4:
                // Cases 4 to 7 forward to the Compose intrinsic queries; the Integer is the
                // opposite dimension, that is, the height for width queries and the width for
                // height queries.
                return ((IntrinsicMeasurable) first).maxIntrinsicWidth((Integer) second);
            case 5:
                return ((IntrinsicMeasurable) first).maxIntrinsicHeight((Integer) second);
            case 6:
                return ((IntrinsicMeasurable) first).minIntrinsicWidth((Integer) second);
            case 7:
                return ((IntrinsicMeasurable) first).minIntrinsicHeight((Integer) second);
            case 8:
                {
                    // Flattens a list of MediaSlot into one versioned string. Each slot's value is
                    // turned into text with toString, so a null value throws NullPointerException.
                    SaverScope scope = (SaverScope) first;
                    Iterable iterable = (List) second;
                    // Presizes the list through Iterables.sizeOrDefault, passing 10 as the
                    // default.
                    int capacity = Iterables.sizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (MediaSlot slot : (Iterable<MediaSlot>) iterable) {
                        String key = slot.key;
                        String value = slot.value.toString();
                        list.add(new Tuple2(key, value));
                    }
                    // An empty list returns the empty fallback rather than the bare prefix.
                    if (!list.isEmpty()) {
                        // Each part is written as "<length>:<text>" so the joined key stays unambiguous.
                        StringBuilder builder = new StringBuilder("media-slots-v1:");
                        int size = list.size();
                        while (i < size) {
                            Object item = list.get(i);
                            i++;
                            Tuple2 pair = (Tuple2) item;
                            String name = (String) pair.first;
                            String text = (String) pair.second;
                            // Example: key "ab" with value "xyz" appends 2:ab3:xyz, so a one-slot
                            // list gives media-slots-v1:2:ab3:xyz. Lengths are counted in UTF-16
                            // chars.
                            builder.append(name.length());
                            builder.append(':');
                            builder.append(name);
                            builder.append(text.length());
                            builder.append(':');
                            builder.append(text);
                        }
                        fallback = builder.toString();
                    }
                    return fallback;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PanelEntries.show(IntUtils.adjustFlags(1), composer);
                    return unit;
                }
            case 10:
                return PresentedChatListSubscription.completeRustFuture((Long) first, (UniffiRustCallStatus) second);
            case 11:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    DialogEntries.show(IntUtils.adjustFlags(1), composer);
                    return unit;
                }
            case 12:
                {
                    ((Integer) first).intValue();
                    // The first argument must be an Integer and is otherwise ignored. Example:
                    // scope "chat", id "42" and stamp 7 give "chat:42:7"; a null stamp gives
                    // "chat:42:null".
                    CompositeKey key = (CompositeKey) second;
                    return key.scope + ":" + key.id + ":" + Encoders.encode(key.stamp);
                }
            case 13:
                {
                    // Saves a LabeledValue as a two-item list: first its key, then its amount
                    // wrapped in an IntHolder and saved with SaverRegistry.intHolderSaver.
                    // Restoring must read the items in this order.
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) first;
                    LabeledValue entry = (LabeledValue) second;
                    values[0] = entry.key;
                    Saver saver = SaveSupport.autoSaver;
                    int amount = entry.amount;
                    values[1] = SaveSupport.saveValue(new IntHolder(amount), SaverRegistry.intHolderSaver, scope);
                    return ArithmeticGuard.listOfArray(values);
                }
            // Cases 14, 15, 17, 19, 24 and 27 are save functions that ignore the SaverScope and
            // return one plain value taken from the holder.
            case 14:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((IntHolder) second).value;
                }
            case 15:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((ValueHolder) second).getValue();
                }
            case 16:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) first;
                    IndexedEntry entry = (IndexedEntry) second;
                    int index = entry.index;
                    // The order is the reverse of case 13: the saved index comes first and the
                    // payload second.
                    values[0] = SaveSupport.saveValue(new IndexHolder(index), SaverRegistry.indexHolderSaver, scope);
                    values[1] = entry.payload;
                    return ArithmeticGuard.listOfArray(values);
                }
            case 17:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((IndexHolder) second).index;
                }
            case 18:
                {
                    // Returns null when there is no current selection and the same range when swap
                    // is false. When swap is true, it returns a new range with start and end
                    // exchanged and its third argument set to true.
                    SelectionSource source = (SelectionSource) first;
                    boolean swap = (Boolean) second;
                    SelectionRange range = source.currentSelection();
                    if (range != null) {
                        if (swap) {
                            SelectionAnchor end = range.end;
                            SelectionAnchor start = range.start;
                            result = new SelectionRange(end, start, true);
                        } else {
                            result = range;
                        }
                    }
                    return result;
                }
            case 19:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((StateHolder) second).current.get();
                }
            case 20:
                {
                    // Saves a selection snapshot as an eight-item list: the saved span items, then
                    // the start anchor's offset, target id and direction name, then the same three
                    // for the end anchor, then the crossed flag. A missing range, anchor or
                    // direction puts null in its slot.
                    SaverScope scope = (SaverScope) first;
                    SelectionSnapshot snapshot = (SelectionSnapshot) second;
                    List items = snapshot.items();
                    int size = items.size();
                    ArrayList saved = new ArrayList<>(size);
                    int count = items.size();
                    for (; i < count; i++) {
                        SpanItem item = (SpanItem) items.get(i);
                        // Each item is saved through the save function of SpanItem.saverHolder,
                        // called as a Function2 with the scope.
                        saved.add(((Function2) SpanItem.saverHolder.saveFunction).invoke(scope, item));
                    }
                    SelectionRange range = snapshot.selection();
                    SelectionAnchor startAnchor;
                    Integer startOffset;
                    if (range != null && (startAnchor = range.start) != null) {
                        startOffset = startAnchor.offset;
                    } else {
                        startOffset = null;
                    }
                    SelectionRange range1 = snapshot.selection();
                    SelectionAnchor startAnchor1;
                    Long startTarget;
                    if (range1 != null && (startAnchor1 = range1.start) != null) {
                        startTarget = startAnchor1.targetId;
                    } else {
                        startTarget = null;
                    }
                    SelectionRange range2 = snapshot.selection();
                    SelectionAnchor startAnchor2;
                    TextDir startDirection;
                    String startDirectionName;
                    if (range2 != null && (startAnchor2 = range2.start) != null && (startDirection = startAnchor2.direction) != null) {
                        startDirectionName = startDirection.name();
                    } else {
                        startDirectionName = null;
                    }
                    SelectionRange range3 = snapshot.selection();
                    SelectionAnchor endAnchor;
                    Integer endOffset;
                    if (range3 != null && (endAnchor = range3.end) != null) {
                        endOffset = endAnchor.offset;
                    } else {
                        endOffset = null;
                    }
                    SelectionRange range4 = snapshot.selection();
                    SelectionAnchor endAnchor1;
                    Long endTarget;
                    if (range4 != null && (endAnchor1 = range4.end) != null) {
                        endTarget = endAnchor1.targetId;
                    } else {
                        endTarget = null;
                    }
                    SelectionRange range5 = snapshot.selection();
                    SelectionAnchor endAnchor2;
                    TextDir endDirection;
                    String endDirectionName;
                    if (range5 != null && (endAnchor2 = range5.end) != null && (endDirection = endAnchor2.direction) != null) {
                        endDirectionName = endDirection.name();
                    } else {
                        endDirectionName = null;
                    }
                    SelectionRange range6 = snapshot.selection();
                    return ArithmeticGuard.listOfItems(saved, startOffset, startTarget, startDirectionName, endOffset, endTarget, endDirectionName,
                            range6 != null ? Boolean.valueOf(range6.crossed) : result);
                }
            case 21:
                {
                    // Orders two LayoutEntry objects by their orderKey semantics value, treating a
                    // missing value as 0. Example: left 2.5 with right missing gives
                    // Float.compare(2.5, 0) = 1.
                    LayoutEntry left = (LayoutEntry) first;
                    LayoutEntry right = (LayoutEntry) second;
                    Object zero = 0.0F;
                    ConfigHolder config = left.config;
                    SemanticsPropertyKey key = PropertyKeys.orderKey;
                    Object leftValue = config.values.lookup(key);
                    float leftOrder = ((Number) (leftValue == null ? zero : leftValue)).floatValue();
                    Object rightValue = right.config.values.lookup(key);
                    return Float.compare(leftOrder, ((Number) (rightValue != null ? rightValue : zero)).floatValue());
                }
            case 22:
                {
                    SaverScope scope = (SaverScope) first;
                    // Saves a ModeState as a list of kind name, label and extra, with the empty
                    // fallback in place of the name when kind is null.
                    ModeState state = (ModeState) second;
                    ModeKind kind = state.kind;
                    if (kind != null) {
                        result = kind.name();
                    }
                    return ArithmeticGuard.listOfItems(result != null ? result : fallback, state.label, state.extra);
                }
            case 23:
                {
                    // Merges two IdLists field by field. For first, left.first and right.first are
                    // joined, deduplicated through a set copy and turned back into a list; second
                    // is handled the same way. Example: [1, 2] and [2, 3] yield a list that holds
                    // 1, 2 and 3 once each.
                    IdLists left = (IdLists) first;
                    IdLists right = (IdLists) second;
                    List firstIds = ListOps.toListCopy(ListOps.toSetCopy(ListOps.concat(left.first, right.first)));
                    List secondIds = ListOps.toListCopy(ListOps.toSetCopy(ListOps.concat(left.second, right.second)));
                    return new IdLists(firstIds, secondIds);
                }
            case 24:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((SnapshotSource) second).snapshot();
                }
            case 25:
                {
                    SaverScope scope = (SaverScope) first;
                    // Saves the navigation state as three Longs. The pending token and the armed
                    // generation become 0 when null, while navigationGeneration is passed as it
                    // is.
                    ShellNavigationState triple = (ShellNavigationState) second;
                    Long firstValue = triple.navigationGeneration;
                    Long secondValue = triple.pendingCreateRequestToken;
                    Long secondOrZero = secondValue != null ? secondValue.longValue() : 0L;
                    Long thirdValue = triple.notificationArmedGeneration;
                    return ArithmeticGuard.listOfItems(new Long[]{firstValue, secondOrZero, thirdValue != null ? thirdValue.longValue() : 0L});
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    BannerEntries.show(IntUtils.adjustFlags(1), composer);
                    return unit;
                }
            case 27:
                {
                    SaverScope scope = (SaverScope) first;
                    return (FlowValue) ((FlowOwner) second).source.state.getValue();
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SheetEntries.show(IntUtils.adjustFlags(1), composer);
                    return unit;
                }
            default:
                // Any opcode outside 0 to 28 falls back to the same min intrinsic height query as
                // case 7.
                return ((IntrinsicMeasurable) first).minIntrinsicHeight((Integer) second);
        }
    }

    public final byte opcode;
    /**
     * The int argument is not stored, so this constructor behaves like the one-argument
     * constructor.
     */
    public OpcodeFunction(int unused, byte opcode) { this.opcode = opcode; }
    public OpcodeFunction(byte opcode) { this.opcode = opcode; }

    /** Kind 12's key: the scope and id it belongs to and the stamp it was made at (the caller's value). */
    public static final class CompositeKey {
        public final String scope;
        public final String id;
        public final Object stamp;

        public CompositeKey(String scope, String id, Object stamp) {
            this.scope = scope;
            this.id = id;
            this.stamp = stamp;
        }
    }

    /** How kind 12 writes a key's stamp into its text: the stamp's own text ("null" for none). */
    public static final class Encoders {
        private Encoders() {
        }

        public static String encode(Object stamp) {
            return String.valueOf(stamp);
        }
    }

    /** Kind 22's saved mode: which kind it is (null for none), its label and its extra value. */
    public static final class ModeState {
        public final ModeKind kind;
        public final String label;
        public final Object extra;

        public ModeState(ModeKind kind, String label, Object extra) {
            this.kind = kind;
            this.label = label;
            this.extra = extra;
        }
    }

    /** A mode's kind as kind 22 saves it: by its name. */
    public interface ModeKind {
        /**
         * Case 22 saves this name as the first item of its list.
         */
        String name();
    }

    /** A value kind 27's flow publishes. */
    public interface FlowValue {
    }
}
