/*
 * One Function1 whose mode byte, fixed at construction, picks which of many small callbacks invoke
 * runs against the single held target. invoke casts the target and the argument to the types that
 * mode expects, performs one action, and returns Unit, a Boolean, a string or a computed value.
 * Several branches are completion handlers that ignore the Throwable they receive. Others push
 * into queues or channels, update Compose state, set graphics-layer properties or answer
 * predicates. dispatch is only a void entry into invoke, and the second constructor pins the seek
 * branch.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.content.MediaType;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.Collection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke. A mode with no case of its own, such as 11 or anything above
     * 28, falls to the default branch.
     */
    public final byte mode;
    /**
     * Cast on every call to the type the mode expects, so a mismatched mode and target fail with
     * ClassCastException at invoke time, not at construction.
     */
    public final Object target;

    public ActionDispatcher2(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    // Seek handler; the frame argument is not used.
    public ActionDispatcher2(SeekController controller, ScrollScope frame) {
        // Mode 4 is the seek branch of invoke; the scroll scope is neither stored nor read.
        this.mode = 4;
        this.target = controller;
    }

    /** Runs this callback on a function it is handed (DispatchFunction2 kind 8: a producer node's builder, run on the collector). */
    public final void dispatch(Function1 function) {
        // The returned value is dropped, so only the side effect of the chosen branch matters
        // here.
        invoke(function);
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        String thisLabel = "(this)";
        boolean flag = true;
        float zeroF = 0.0F;
        boolean defaultFlag = false;
        LayerEffect colorFilter = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object held = this.target;
        switch (mode) {
            case 0: {
                PendingOp op = (PendingOp) held;
                // Identity comparison: true only when the pair's second element is this exact op,
                // not merely an equal one.
                return ((SwappedPair) input).getSecond() != op ? false : flag;
            }
            case 1: {
                SessionHelper helper = (SessionHelper) held;
                Throwable error = (Throwable) input;
                ((SessionGate) helper.third).release();
                return unit;
            }
            case 2: {
                VersionedEntry previous = (VersionedEntry) held;
                VersionedEntry current = (VersionedEntry) input;
                // getClass throws NullPointerException on a null entry before any field is read.
                current.getClass();
                // True only for the same scope and a strictly newer sequence. With a previous
                // sequence of 5, a current sequence of 5 gives false and 6 gives true.
                return !current.scope.equals(previous.scope) || current.sequence <= previous.sequence ? false : flag;
            }
            case 3:
                // An element that is the held frame itself prints as "(this)" instead of through
                // its own String.valueOf.
                return input != (WalkFrame) held ? String.valueOf(input) : thisLabel;
            case 4: {
                SeekController controller = (SeekController) held;
                float floatValue = (Float) input;
                PlaybackState playbackState = controller.playbackState;
                // Turns the float delta into whole steps, or 0 when stepSize is 0 so nothing is
                // divided by zero. For example, 30 over a step size of 10 gives 3.
                int step = NotificationUiHelpers.roundFloatSafe(playbackState.stepSize() != 0 ? floatValue / playbackState.stepSize() : zeroF);
                // With the cursor at 4 and a step of 3, the candidate 7 goes through clampIndex
                // before it becomes the target, so a large step is pulled back into range.
                int nextIndex = playbackState.clampIndex(((MutableIntState) playbackState.cursor.state).getIntValue() + step);
                playbackState.targetIndex.set(nextIndex);
                return unit;
            }
            case 5: {
                MotionSource source = (MotionSource) held;
                MotionEvent event = (MotionEvent) input;
                ((MotionHandler) source.handler()).handle(event);
                return unit;
            }
            case 6:
                ((TaskQueue) ((QueueOwner) held).queue).addLast(input);
                return unit;
            case 7: {
                CompletableDeferred handle = (CompletableDeferred) held;
                Throwable error = (Throwable) input;
                // Completes the deferred with Unit whatever the Throwable was, so waiters resume
                // even after a failure.
                handle.complete(unit);
                return unit;
            }
            case 8: {
                CompletionHolder holder = (CompletionHolder) held;
                Throwable error = (Throwable) input;
                // Same as mode 7, but completes the holder's signal.
                holder.signal.complete(unit);
                return unit;
            }
            case 9: {
                ChannelOwner owner = (ChannelOwner) held;
                Event event = (Event) input;
                event.getClass();
                NotificationSettingsApi api = owner.settingsApi;
                EventEnvelope wrapper = new EventEnvelope(event);
                // The event is null-checked, then wrapped before TrySend hands it to the settings
                // channel.
                TrySend.send((Channel) api.channel, wrapper);
                return unit;
            }
            case 10:
                ((TaskQueue) ((NotificationSettingsApi) held).pendingQueue).addLast(input);
                return unit;
            case 12:
                ((EventSink) held).accept((SinkEvent) input);
                return unit;
            case 13: {
                DraftStateHolder draft = (DraftStateHolder) held;
                String text = (String) input;
                text.getClass();
                draft.getClass();
                draft.textState.setValue(text);
                return unit;
            }
            case 14: {
                ValueResolver resolver = (ValueResolver) held;
                MutableState mutable = (MutableState) input;
                if (mutable instanceof PolicyState) {
                    PolicyState policyState = (PolicyState) mutable;
                    if (policyState.getValue() != null) {
                        Object inner = policyState.getValue();
                        inner.getClass();
                        // Only a non-null value is passed to resolve; a null value leaves result
                        // null.
                        result = resolver.resolve(inner);
                    }
                    StatePolicy policy = policyState.policy();
                    policy.getClass();
                    // The new state is built with the source's own policy, so the copy keeps the
                    // same equality rules. It holds the resolved value or null.
                    result = SnapshotStateKt.mutableStateOf(result, policy);
                } else Logger2.invalidArgument("Failed requirement.");
                return result;
            }
            case 15: {
                ListenerHolder holder = (ListenerHolder) held;
                ChangeListener listener = (ChangeListener) input;
                listener.getClass();
                holder.listener = listener;
                return unit;
            }
            case 16:
                ((java.util.Collection) held).add(input);
                return unit;
            case 17:
                return input != (TreeFrame) held ? String.valueOf(input) : thisLabel;
            case 18:
                ((MessageCache) held).remove(input);
                return unit;
            case 19: {
                MessageRangeGate gate = (MessageRangeGate) held;
                SampleEntry entry = (SampleEntry) input;
                // The entry fires only when the gate reports its index as ready; otherwise nothing
                // happens.
                if (gate.isReady(entry.index)) entry.trigger();
                return unit;
            }
            case 20: {
                ShadowSpec spec = (ShadowSpec) held;
                LayerProperties painter = (LayerProperties) input;
                // Elevation scales with density: a factor of 2 gives an elevation of 6.
                painter.setShadowElevation(painter.density.factor() * 3.0F);
                painter.setShape(spec.shape);
                painter.setClip(spec.clip);
                painter.setAmbientColor(spec.ambientColor);
                painter.setSpotColor(spec.spotColor);
                return unit;
            }
            case 21:
                return ((SizeConverter) held).convert(ComposeUnits.toUnit(((PendingOp) input).value()));
            case 22: {
                StyleNode styleNode = (StyleNode) held;
                LayerProperties painter = (LayerProperties) input;
                Style style = StyleNode.resolveStyle(styleNode, 4);
                // Each property takes the style's value only when its flag is set. Otherwise it
                // resets to the identity value, 1 for scale and alpha and 0 for translation and
                // rotation, so a cleared flag undoes an earlier setting.
                painter.setScaleX(style.hasFlag((byte) 21) ? style.scaleX : 1.0F);
                painter.setScaleY(style.hasFlag((byte) 22) ? style.scaleY : 1.0F);
                painter.setAlpha(style.hasFlag((byte) 23) ? style.alpha : 1.0F);
                painter.setTranslationX(style.hasFlag((byte) 24) ? style.translationX : 0.0F);
                painter.setTranslationY(style.hasFlag((byte) 25) ? style.translationY : 0.0F);
                painter.setRotationX(style.hasFlag((byte) 26) ? style.rotationX : 0.0F);
                painter.setRotationY(style.hasFlag((byte) 27) ? style.rotationY : 0.0F);
                painter.setRotationZ(style.hasFlag((byte) 28) ? style.rotationZ : zeroF);
                if (style.hasField(54)) {
                    // The effect stays null unless the style carries this field, so a missing
                    // effect clears any earlier one.
                    colorFilter = style.effect;
                    result = colorFilter;
                    result.getClass();
                }
                painter.setEffect(colorFilter);
                long sizeBits = TransformOrigins.DEFAULT;
                // Origin is packed as two floats: high 32 bits x, low 32 bits y.
                if (style.hasFlag((byte) 29) || style.hasFlag((byte) 30)) {
                    // Only the half whose flag is set is replaced; the other half keeps the
                    // default origin's coordinate.
                    float high = Float.intBitsToFloat((int) (sizeBits >> 32));
                    float width = style.hasFlag((byte) 29) ? style.originX : high;
                    float low = Float.intBitsToFloat((int) (sizeBits & 0xffffffffL));
                    sizeBits = PackedFloats.pack(width, style.hasFlag((byte) 30) ? style.originY : low);
                }
                painter.setOrigin(sizeBits);
                // Clip defaults to false and the shape to SqlExecutor.defaultShape when the style
                // leaves them unset.
                painter.setClip(style.hasFlag((byte) 31) ? style.clip : defaultFlag);
                Shape defaultShape = SqlExecutor.defaultShape;
                painter.setShape(style.hasField(53) ? style.shape : defaultShape);
                return unit;
            }
            case 23: {
                Density density = (Density) held;
                ((Float) input).getClass();
                // The float argument is only null-checked; the result is always 56 converted
                // through the density.
                return ax2.toPx(density, 56.0F);
            }
            case 24: {
                Drawable drawable = (Drawable) held;
                DrawScope drawContext = (DrawScope) input;
                Canvas canvas = drawContext.getDrawContext().getCanvas();
                // The drawable is sized to the draw scope, with the width from the high 32 bits of
                // the packed size and the height from the low 32 bits, each truncated to int.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (g63.size(drawContext) >> 32)),
                        (int) Float.intBitsToFloat((int) (0xffffffffL & g63.size(drawContext))));
                // Drawing goes to the platform canvas behind the Compose canvas.
                drawable.draw(CanvasBridge.nativeCanvas(canvas));
                return unit;
            }
            case 25: {
                TextContextMenuBuilderScope payload = (TextContextMenuBuilderScope) held;
                ((Function1) input).invoke(payload);
                return unit;
            }
            case 26: {
                StoreHolder holder = (StoreHolder) held;
                LayoutCoordinates identity = (LayoutCoordinates) input;
                Rect bounds = (Rect) holder.layoutState.bounds.getValue();
                // Missing bounds fall back to Bounds.EMPTY instead of failing.
                if (bounds == null) bounds = Bounds.EMPTY;
                LayoutCoordinates parent = holder.parentTracker.current();
                // The parent coordinates are required. Without them the failure is logged and
                // reported, and result stays null.
                if (parent != null) result = BoundsMath.resolve(bounds, parent, identity);
                else {
                    Diagnostics.log("Required value was null.");
                    Logger2.fail();
                }
                return result;
            }
            case 27: {
                AcceptedTypesSource source = (AcceptedTypesSource) held;
                ClipDescription clipDescription = ((DragPayload) input).event.getClipDescription();
                Iterable iterable = (Iterable) source.acceptedTypes();
                // An empty collection skips the loop and yields false; an iterable that is not a
                // collection is always walked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (MediaType requested : (Iterable<MediaType>) iterable) {
                        if (!UiUtils.equalsNullSafe(requested, MediaType.Companion.getAll()) && (clipDescription == null || !clipDescription.hasMimeType(requested.getRepresentation())))
                            continue;
                        return flag;
                    }
                }
                flag = false;
                return flag;
            }
            case 28: {
                ScrollRange range = (ScrollRange) held;
                float delta = (Float) input;
                MutableFloatState lower = range.lower;
                float next = lower.getFloatValue() + delta;
                MutableFloatState upper = range.upper;
                // Clamps the new offset into the range 0 to upper and returns the delta actually
                // applied. With lower at 40 and upper at 100, a delta of 80 becomes 60 and a delta
                // of -50 becomes -40.
                if (next > upper.getFloatValue()) delta = upper.getFloatValue() - lower.getFloatValue();
                else if (next < 0.0F) delta = -lower.getFloatValue();
                lower.setFloatValue(lower.getFloatValue() + delta);
                return delta;
            }
            default: {
                TaskHolder holder = (TaskHolder) held;
                Throwable error = (Throwable) input;
                // Mode 11 and every mode above 28 end here: the active task is dropped whatever
                // the Throwable was.
                holder.activeTask = null;
                return unit;
            }
        }
    }
}
