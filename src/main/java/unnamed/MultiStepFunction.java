/*
 * Packs many small one-argument callbacks into one class. The kind byte chosen at construction
 * selects which case of invoke runs. first and second carry the two captured objects, which that
 * case casts to its own types, and arg is cast the same way, so a kind paired with the wrong
 * objects fails with a ClassCastException. Cases that only cause effects return Unit. The others
 * hand back a value such as a disposer, an index, a view, a list of constraints, a created item or
 * a Boolean.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.media3.common.util.ListenerSet;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.widget.NumberPicker;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ranges.IntRange;

/**
 * One-argument callback whose behaviour is picked by {@link #kind};
 * {@link #first} and {@link #second} hold the captured values.
 */
public final class MultiStepFunction implements UnaryFunction {
    /**
     * Values 0 to 28 pick their own case; any other value runs the default placement case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiStepFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared return value for every case that has nothing to give back.
        Unit done = Unit.INSTANCE;
        switch (kind) {
            // arg is an index into the captured item list. An out-of-range index yields no item
            // and does nothing. For an item whose key is not loaded yet, the key becomes the
            // selected one. A load is launched on the model's scope only if that key was not
            // already requested, so repeated taps do not start duplicate loads.
            case 0:
                {
                    List items = (List) first;
                    SelectionModel model = (SelectionModel) second;
                    OptionItem item = (OptionItem) ListAccess.getOrNull((Integer) arg, items);
                    if (item != null) {
                        Map loaded = model.loadedItems();
                        String key = item.key;
                        if (!loaded.containsKey(key)) {
                            model.selectedKey = key;
                            if (!model.requestedKeys().contains(key)) {
                                Launcher.launch(model.scope, null, null, new LaunchBlock(model, item, null, (byte) 0), 3);
                            }
                        }
                    }
                    return done;
                }
            // Forwards the row and the checked flag to the captured two-argument callback.
            case 1:
                {
                    Function2 callback = (Function2) first;
                    ChatPolicyRow target = (ChatPolicyRow) second;
                    Boolean checked = (Boolean) arg;
                    callback.invoke(target, checked);
                    return done;
                }
            // Wraps the handler in an observer and adds it to the host's lifecycle at the moment
            // of the call. The Disposer returned keeps both host and observer.
            case 2:
                {
                    LifecycleOwner host = (LifecycleOwner) first;
                    EventHandler handler = (EventHandler) second;
                    ObserverAdapter observer = new ObserverAdapter(handler, (byte) 1);
                    host.getLifecycle().addObserver(observer);
                    return new Disposer(host, observer, (byte) 8);
                }
            // Gives the semantics node the label as its description and a click action under the
            // same label that acts on the captured boolean holder.
            case 3:
                {
                    String label = (String) first;
                    BooleanStateHolder target = (BooleanStateHolder) second;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                    SemanticsSetters.setDescription(semantics, label);
                    SemanticsSetters.setClick(semantics, label, new ClickAction(target, (byte) 1));
                    return done;
                }
            // Clears the pending state first, then posts the work for the chosen item onto the
            // controller's runner instead of running it inline.
            case 4:
                {
                    ScreenController controller = (ScreenController) first;
                    MutableState pending = (MutableState) second;
                    SelectedItem selected = (SelectedItem) arg;
                    pending.setValue(null);
                    controller.runner.post(new PendingAction(selected, controller, null, (byte) 2));
                    return done;
                }
            // Replaces the session's draft only when four things hold: the session in state is
            // still the one captured (same id), the new text is not blank, the cursor is not
            // negative, and the draft actually differs. A stale edit from an earlier session is
            // dropped, and an unchanged draft causes no state write.
            case 5:
                {
                    EditorModel editor = (EditorModel) first;
                    EditSession session = (EditSession) second;
                    TextDraft draft = (TextDraft) arg;
                    long sessionId = session.id;
                    StateCell state = editor.session;
                    EditSession current = (EditSession) state.getValue();
                    if (current != null && current.id == sessionId && !TextChecks.isBlank(draft.text) && draft.cursor >= 0 && !current.draft.equals(draft)) {
                        state.setValue(EditSession.copy(current, null, draft, 3));
                    }
                    return done;
                }
            // Prefers the index found by the lookup. Otherwise it clamps the requested index into
            // [0, itemCount-1]. For example, requesting 12 with 10 items gives 9, and with no
            // items last is -1, so the upper bound becomes 0 and the result is 0.
            case 6:
                {
                    PageModel pages = (PageModel) first;
                    IndexSource source = (IndexSource) second;
                    IndexRequest request = (IndexRequest) arg;
                    Integer found = IndexLookup.find(source, request);
                    int index;
                    if (found != null) {
                        index = found;
                    } else {
                        int requested = request.index;
                        int last = pages.layoutInfo().itemCount - 1;
                        index = Bounds.coerceInt(requested, 0, last < 0 ? 0 : last);
                    }
                    return index;
                }
            // The content is drawn first, so the outline lands on top of it. The outline appears
            // while either of the node's two flags is true.
            case 7:
                {
                    OutlineNode node = (OutlineNode) first;
                    Shape shape = (Shape) second;
                    ContentDrawScope canvas = (ContentDrawScope) arg;
                    canvas.drawContent();
                    if ((Boolean) node.primaryShown.getValue() || (Boolean) node.secondaryShown.getValue()) {
                        Painting.drawOutline(canvas, shape, 0L, 0L, 0.0F, null, null, 126);
                    }
                    return done;
                }
            // Relays how a completion ended into the captured deferred. With no error it completes
            // with the source's result. A CancellationException cancels the deferred rather than
            // failing it. Any other error completes it exceptionally.
            case 8:
                {
                    PendingResult source = (PendingResult) first;
                    CompletableDeferred target = (CompletableDeferred) second;
                    Throwable error = (Throwable) arg;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            CancellationException cancellation = (CancellationException) error;
                            target.cancel(cancellation);
                        } else {
                            target.completeExceptionally(error);
                        }
                    } else {
                        target.complete(source.result());
                    }
                    return done;
                }
            // Tells the listener how the deferred ended. getCompleted is read only in the branch
            // where no error was passed. A CancellationException goes to onCancelled, and every
            // other error goes to onFailure.
            case 9:
                {
                    ResultListener listener = (ResultListener) first;
                    Deferred job = (CompletableDeferred) second;
                    Throwable error = (Throwable) arg;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            listener.onCancelled();
                        } else {
                            listener.onFailure(error);
                        }
                    } else {
                        listener.onSuccess(job.getCompleted());
                    }
                    return done;
                }
            // Rebuilds a date selection from a saved list in fixed order: start and end (Long, may
            // be null), range start and end (Integer), then mode (Integer). The list must hold at
            // least five entries of those types, or the reads and casts fail.
            case 10:
                {
                    DateTextFormat format = (DateTextFormat) first;
                    Locale locale = (Locale) second;
                    List saved = (List) arg;
                    Long selectedStart = (Long) saved.get(0);
                    Long selectedEnd = (Long) saved.get(1);
                    Object defaultSpan = IntRange.Companion;
                    int rangeStart = (Integer) saved.get(2);
                    int rangeEnd = (Integer) saved.get(3);
                    IntRange range = new IntRange(rangeStart, rangeEnd);
                    int mode = (Integer) saved.get(4);
                    return new DateSelection(selectedStart, selectedEnd, range, mode, format, locale);
                }
            // Records the entry under the captured tag in the host's entry registry.
            case 11:
                {
                    EntryHost host = (EntryHost) first;
                    EntryTag tag = (EntryTag) second;
                    EntryItem entry = (EntryItem) arg;
                    host.entries.register(entry, tag);
                    return done;
                }
            // Adds one item to the lazy list whose composable content shows the row and carries
            // its action.
            case 12:
                {
                    RowData row = (RowData) first;
                    Function0 action = (Function0) second;
                    LazyListScope scope = (LazyListScope) arg;
                    ItemContent content = new ItemContent(row, action, (byte) 1);
                    scope.item(null, null, (Function3) new ComposableLambdaImpl(-1945399858, true, content));
                    return done;
                }
            // Hands the slot scope composable content built from the section and its action.
            case 13:
                {
                    Section section = (Section) first;
                    Function0 action = (Function0) second;
                    SlotScope slots = (SlotScope) arg;
                    SlotContent content = new SlotContent(section, action);
                    slots.content(new ComposableLambdaImpl(292957909, true, content));
                    return done;
                }
            // Builds a NumberPicker tied to the two int states through its change listener. The
            // minimum is 0 and the wheel does not wrap past its ends. No maximum is set here.
            case 14:
                {
                    MutableIntState selection = (MutableIntState) first;
                    MutableIntState amount = (MutableIntState) second;
                    Context context = (Context) arg;
                    NumberPicker picker = new NumberPicker(context);
                    picker.setTag("disappearing_custom_unit_picker");
                    picker.setMinValue(0);
                    picker.setWrapSelectorWheel(false);
                    picker.setOnValueChangedListener(new UnitPickerListener(selection, amount));
                    return picker;
                }
            // Returns the captured match when the predicate accepts the candidate, and null
            // otherwise.
            case 15:
                {
                    Function1 predicate = (Function1) first;
                    Match match = (Match) second;
                    return ((Boolean) predicate.invoke((Candidate) arg)).booleanValue() ? match : null;
                }
            // Launches work on the sheet only when arg is true; false does nothing.
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    SheetState sheet = (SheetState) second;
                    if ((Boolean) arg) {
                        Launcher.launch(scope, null, null, new LaunchBlock(sheet, null, (byte) 14), 3);
                    }
                    return done;
                }
            // Removes the handle from the registry however the work ended; the cause is not
            // examined.
            case 17:
                {
                    Subscription subscription = (Subscription) first;
                    SubscriptionHandle handle = (SubscriptionHandle) second;
                    Throwable cause = (Throwable) arg;
                    subscription.registry.remove(handle);
                    return done;
                }
            // Same as kind 17 for a listener set: the listener is removed whatever the cause.
            case 18:
                {
                    ListenerSet listeners = (ListenerSet) first;
                    ChangeListener listener = (ChangeListener) second;
                    Throwable cause = (Throwable) arg;
                    listeners.remove(listener);
                    return done;
                }
            case 19:
                {
                    if (first instanceof ChatSession2 session) {
                        // A forward's send loop ended (ComposeLambda4 12 attaches this to it): the session no
                        // longer holds it as its load job, unless a newer one replaced it.
                        if (session.loadJob == second) {
                            session.loadJob = null;
                        }
                        return done;
                    }
                    // Clears the active task only while it is still the one captured. A newer task
                    // started since then stays in place.
                    ListController controller = (ListController) first;
                    RunningTask task = (RunningTask) second;
                    Throwable cause = (Throwable) arg;
                    if (controller.activeTask == task) {
                        controller.activeTask = null;
                    }
                    return done;
                }
            case 20:
                {
                    // rows.get fails for an out-of-range index. Only LinkedRow entries bind their
                    // anchor to the list state; other rows do nothing.
                    List rows = (List) first;
                    ListController controller = (ListController) second;
                    Object row = rows.get((Integer) arg);
                    LinkedRow linked = null;
                    if (row instanceof LinkedRow) {
                        linked = (LinkedRow) row;
                    }
                    if (linked != null) {
                        Tracking.bind(linked.anchor, controller.listState);
                    }
                    return done;
                }
            // arg is the previous count. The count stored in the map and pushed into the tracked
            // state is one higher; for example, 2 becomes 3.
            case 21:
                {
                    ListController controller = (ListController) first;
                    String key = (String) second;
                    int count = ((Integer) arg).intValue() + 1;
                    controller.counts.put(key, count);
                    Tracking.update(controller.trackedState, key, new CountUpdate(count, (byte) 6));
                    return done;
                }
            // Clamps the value into [0, bounds.max] before passing it to whatever function the
            // state holds at call time, and returns that function's Boolean. For example, -5 is
            // passed as 0.
            case 22:
                {
                    FloatBounds bounds = (FloatBounds) first;
                    State holder = (MutableState) second;
                    float value = (Float) arg;
                    Boolean accepted = (Boolean) ((Function1) holder.getValue()).invoke(Bounds.coerceFloat(value, 0.0F, bounds.max));
                    return accepted;
                }
            case 23:
                {
                    Path path = (Path) first;
                    IndicatorNode node = (IndicatorNode) second;
                    ContentDrawScope canvas = (ContentDrawScope) arg;
                    canvas.drawContent();
                    // The fill color is read from the animation's current value on each draw,
                    // after the content is drawn.
                    Animatable colorAnimation = node.colorAnimation;
                    long color = dl1.a(((Color) colorAnimation.getValue()));
                    Painting.drawPathWith(canvas, path, xl8.create(color), 0.0F, null, null, 60);
                    return done;
                }
            // Without a dispatcher it returns a disposer that does nothing. Otherwise it registers
            // a back callback tied to the enabled state and returns a Disposer holding the
            // dispatcher and that callback.
            case 24:
                {
                    OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) first;
                    MutableState enabled = (MutableState) second;
                    Object result;
                    if (dispatcher == null) {
                        result = new NoOpDisposer((byte) 7);
                    } else {
                        BackCallback callback = new BackCallback(enabled, (byte) 1);
                        BackDispatch.register(dispatcher, callback);
                        result = new Disposer(dispatcher, callback, (byte) 10);
                    }
                    return result;
                }
            // For one grid line, pairs each item index with constraints for its place in the row.
            // The index starts at the line's first index and goes up by one per span, and the
            // offset adds up the spans before it. For example, spans 1 and 2 starting at item 5
            // give (5, offset 0, span 1) and (6, offset 1, span 2).
            case 25:
                {
                    GridSpans spans = (GridSpans) first;
                    GridMeasurer measurer = (GridMeasurer) second;
                    GridLine line = spans.lineAt((Integer) arg);
                    int itemIndex = line.firstIndex;
                    List lineSpans = line.spans;
                    int size = lineSpans.size();
                    ArrayList result = new ArrayList<>(size);
                    int count = lineSpans.size();
                    int offset = 0;
                    for (int i = 0; i < count; i++) {
                        int span = (int) ((GridSpan) lineSpans.get(i)).value;
                        Integer index = itemIndex;
                        long constraints = measurer.constraintsFor(offset, span);
                        SizeConstraints sizeConstraints = new SizeConstraints(constraints);
                        result.add(new Tuple(index, sizeConstraints));
                        itemIndex++;
                        offset += span;
                    }
                    return result;
                }
            // Creates the item at the given index, measured at offset 0 with that index's own
            // span.
            case 26:
                {
                    GridMeasurer measurer = (GridMeasurer) first;
                    ItemProvider provider = (ItemProvider) second;
                    int index = (Integer) arg;
                    GridSpans spans = measurer.spans;
                    int slotCount = spans.slotCount;
                    int span = spans.spanOf(index);
                    long constraints = measurer.constraintsFor(0, span);
                    return provider.createItem(index, 0, span, provider.key, constraints);
                }
            // Copies the animation's current float into the target, then invalidates the node's
            // owner so the new value is picked up.
            case 27:
                {
                    FloatTarget target = (FloatTarget) first;
                    ScrollNode node = (ScrollNode) second;
                    target.update(((Number) ((Animatable) arg).getValue()).floatValue());
                    node.owner.invalidate();
                    return done;
                }
            // Takes one observer entry from the registry's map.
            case 28:
                {
                    StageRegistry registry = (StageRegistry) first;
                    LifecycleOwner host = (LifecycleOwner) second;
                    Map.Entry entry = (Map.Entry) arg;
                    StageObserver observer = (StageObserver) entry.getKey();
                    ObserverSlot slot = (ObserverSlot) entry.getValue();
                    // steps the observer down one stage at a time until it reaches the registry's stage
                    while (true) {
                        Stage current = slot.stage;
                        Stage target = registry.state;
                        ArrayList pending = registry.pendingStages;
                        if (current.compareTo(target) <= 0 || registry.newEventOccurred) {
                            break;
                        }
                        ObserverMap observers = registry.observers;
                        if (!((EntryMap) observers.entries).containsKey(observer)) {
                            break;
                        }
                        Stage from = slot.stage;
                        int ordinal = from.ordinal();
                        StageEvent event;
                        // Ordinal 4 steps down with ON_PAUSE, 3 with ON_STOP and 2 with
                        // ON_DESTROY; any other stage has no downward event and is reported as an
                        // illegal state.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    event = null;
                                } else {
                                    event = StageEvent.ON_PAUSE;
                                }
                            } else {
                                event = StageEvent.ON_STOP;
                            }
                        } else {
                            event = StageEvent.ON_DESTROY;
                        }
                        if (event == null) {
                            Failures.illegalState("no event down from ", slot.stage);
                            return null;
                        }
                        // The stage being moved to stays on the registry's pending list only for
                        // the length of the dispatch callback.
                        pending.add(event.targetStage());
                        slot.dispatch(host, event);
                        MutableLists.removeLast(pending);
                    }
                    return done;
                }
            // Places each collected item at the offset its provider returns, or at a zero packed
            // offset when it has none. A null collection places nothing.
            default:
                {
                    List items = (List) first;
                    LayoutBlock block = (LayoutBlock) second;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                    ArrayList placements = Placements.collect(items, (Function0) block.offsetProvider);
                    if (placements != null) {
                        int size = placements.size();
                        for (int i = 0; i < size; i++) {
                            Tuple pair = (Tuple) placements.get(i);
                            MeasuredItem item = (MeasuredItem) pair.first;
                            Function0 offset = (Function0) pair.second;
                            PlaceScope.place(scope, item, offset != null ? ((IntOffsetValue) offset.invoke()).packed : 0L);
                        }
                    }
                    return done;
                }
        }
    }

    /**
     * Kind 2's handler, told each lifecycle event of the host it observes (unnamed.EventHandler is the media
     * loader's callback, another shape under the same name).
     */
    public interface EventHandler extends LifecycleEventObserver {
    }

    /**
     * Kind 9's listener, told how the deferred it waits on ended (unnamed.ResultListener is the timeline's side,
     * another shape under the same name).
     */
    public interface ResultListener {
        /**
         * Used by kind 9 with the deferred's completed value when no error was passed.
         */
        void onSuccess(Object value);

        /**
         * Used by kind 9 for every error other than a CancellationException.
         */
        void onFailure(Throwable error);

        /**
         * Used by kind 9 when the error is a CancellationException.
         */
        void onCancelled();
    }
}
