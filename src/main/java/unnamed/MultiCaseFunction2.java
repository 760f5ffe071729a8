/*
 * Packs many unrelated one-argument callbacks into one class. The byte type, chosen at
 * construction, selects one of twenty-nine switch branches in c, and that branch casts payload,
 * context and the argument to the types it needs. Most branches run a side effect and return
 * tp9.a. The disposable-effect branches return a b6 or h3 built from their captured objects. A few
 * return a Boolean, String or Intent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MultiCaseFunction2 implements ay3, ValueCallback {
    public final byte type;
    public final Object payload;
    public final Object context;

    /**
     * The caller picks the case selector directly, and it must agree with the objects passed: c
     * casts payload and context without checks, so a mismatch throws ClassCastException.
     */
    public MultiCaseFunction2(Object payload, Object context, byte type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Fixed to case 18; the tab list goes into payload and the state into context, the reverse of
     * this constructor's parameter order.
     */
    public MultiCaseFunction2(MutableState content, ArrayList tabs) {
        type = 18;
        this.context = content;
        this.payload = tabs;
    }

    /**
     * The same call under the first commit's ValueCallback (ForwardUiKt hands kind 6 to its chat list as one): the
     * result is dropped.
     */
    @Override
    public final void accept(Object p1) {
        invoke(p1);
    }

    @Override
    public final Object c(Object p1) {
        // The local copy shadows the field. outcome stays null unless case 8 assigns it, and
        // response starts false for the cases that return a boolean.
        byte type = this.type;
        Boolean outcome = null;
        boolean response = false;
        switch (type) {
            case 0: {
                a14 account = (a14) payload;
                MutableState message = (MutableState) context;
                Function1 function1 = (Function1) p1;
                function1.getClass();
                ProfileState identity = (ProfileState) message.getValue();
                identity.getClass();
                String name = account.a;
                String id = new StringBuilder(q8b.d(name != null ? name : "")).append('\u001d').append(account.b).toString();
                // The profile is rebuilt with the new key through ProfileState.a only when
                // identity.d differs from it. Otherwise the current state goes to function1
                // unchanged, and function1's return value becomes the new state.
                ProfileState state = !uo4.l(identity.d, id)
                        ? ProfileState.a(identity, null, false, id, vc3.X, vc3.X, null, 199)
                        : identity;
                message.setValue((ProfileState) function1.invoke(state));
                return tp9.a;
            }
            case 1: {
                BindingNode binder = (BindingNode) payload;
                Function1 update = (Function1) context;
                String state = (String) p1;
                state.getClass();
                // The string argument is only null-checked; binder.a receives the captured update
                // function, not the string.
                binder.a(update);
                return tp9.a;
            }
            case 2: {
                MessageCache pendingRequests = (MessageCache) payload;
                String requestId = (String) context;
                AnchorRequest state = (AnchorRequest) p1;
                // A null request removes the entry for requestId, and any other value is stored
                // under that id.
                if (state == null) {
                    pendingRequests.remove(requestId);
                } else {
                    pendingRequests.put(requestId, state);
                }
                return tp9.a;
            }
            case 3: {
                MainShellViewModel result = (MainShellViewModel) payload;
                MainShellViewModel disposableEffectResult = (MainShellViewModel) context;
                ((DisposableEffectScope) p1).getClass();
                // The scope argument is only null-checked; the b6 built from both view models is
                // returned as the effect's result.
                return new b6(result, disposableEffectResult, (byte) 12);
            }
            case 4: {
                AccountStateHolder accountSwitchDisposable = (AccountStateHolder) payload;
                tf7 callback = (tf7) context;
                eo7 updater = (eo7) p1;
                updater.getClass();
                // Two states are cleared to null and one is set to false before callback.a runs
                // with the updater.
                accountSwitchDisposable.g1.setValue(null);
                accountSwitchDisposable.h1.setValue(null);
                accountSwitchDisposable.i1.setValue(Boolean.FALSE);
                callback.getClass();
                callback.a(updater);
                return tp9.a;
            }
            case 5: {
                ExoPlayer player = (ExoPlayer) payload;
                State videoSizeState = (MutableState) context;
                ((DisposableEffectScope) p1).getClass();
                ((Function1) videoSizeState.getValue()).invoke(player);
                return new b6(player, videoSizeState, (byte) 13);
            }
            case 6: {
                ConversationState message = (ConversationState) payload;
                Map bubblePositionsByMessageId = (Map) context;
                LazyListScope newEntries = (LazyListScope) p1;
                newEntries.getClass();
                // One lazy item is declared per entry of message.d. Both t81 objects wrap the same
                // list, and the composable row also receives the bubble-position map.
                List entries = message.d;
                newEntries.items(entries.size(), new t81((byte)14, entries), new t81(entries, (byte)15, false), (Function4) new ComposableLambdaImpl(802480018, true, new ListItemContentLambda(entries, bubblePositionsByMessageId, (byte)1)));
                return tp9.a;
            }
            case 7: {
                androidx.compose.ui.layout.LayoutCoordinates[] collectedIdentities = (androidx.compose.ui.layout.LayoutCoordinates[]) payload;
                MessageCache latestMessage = (MessageCache) context;
                Offset message = (Offset) p1;
                // When slot 0 of the array is null, the hit test is skipped and false is returned.
                // Otherwise the offset is converted to root coordinates and tested with pg5.y
                // against latestMessage.c0.
                androidx.compose.ui.layout.LayoutCoordinates identity = collectedIdentities[0];
                if (identity != null) {
                    response = pg5.y(latestMessage.c0, Packing.localToRoot(identity, message.getPackedValue()));
                }
                return response;
            }
            case 8: {
                IdProvider outgoingIntent = (IdProvider) payload;
                Iterable keyPackageRecords = (List) context;
                TimelineMessageRecordFfi storedMessage = (TimelineMessageRecordFfi) p1;
                storedMessage.getClass();
                // Only sent messages of kind 9 can match; any other stored message yields false.
                if (uo4.l(storedMessage.getDirection(), "sent") && storedMessage.getKind_s_VKNKU() == 9L) {
                    if (outgoingIntent instanceof mc7) {
                        // A mc7 intent matches only when the plaintext equals its text and the
                        // stored message carries no media.
                        response = uo4.l(storedMessage.getPlaintext(), ((mc7) outgoingIntent).a) && storedMessage.getMedia().isEmpty();
                    } else if (outgoingIntent instanceof MediaPayload) {
                        // For a MediaPayload, a null caption is compared as the empty string. The
                        // stored and expected ciphertext SHA-256 lists must then be equal element
                        // by element in order, so [h1, h2] against [h2, h1] does not match.
                        if (uo4.l(storedMessage.getPlaintext(), ((MediaPayload) outgoingIntent).a != null ? ((MediaPayload) outgoingIntent).a : "")) {
                            List expected = storedMessage.getMedia();
                            ArrayList stored = new ArrayList(xk1.h0(expected, 10));
                            for (MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi : (Iterable<MediaAttachmentReferenceFfi>) expected) {
                                stored.add(mediaAttachmentReferenceFfi.getCiphertextSha256());
                            }
                            ArrayList expectedHashes = new ArrayList(xk1.h0(keyPackageRecords, 10));
                            for (MediaAttachmentReferenceFfi attachment : (Iterable<MediaAttachmentReferenceFfi>) keyPackageRecords) {
                                expectedHashes.add(attachment.getCiphertextSha256());
                            }
                            if (stored.equals(expectedHashes)) {
                                response = true;
                            }
                        }
                    } else {
                        v63.a();
                        return outcome;
                    }
                }
                outcome = response;
                return outcome;
            }
            case 10: {
                ChatState4 result = (ChatState4) payload;
                NativePushFallbackOwner packageName = (NativePushFallbackOwner) context;
                Throwable it = (Throwable) p1;
                // The failure is wrapped by NativePushFallbackKt.h with the "native disable" label
                // and the owner's a value, then handed to result.i.c.
                result.i.c(NativePushFallbackKt.h("native disable", packageName.a, it));
                return tp9.a;
            }
            case 11: {
                Job listener = (Job) payload;
                ze7 endpoint = (ze7) context;
                uw1 it = (uw1) p1;
                // The captured job's cancellation is requested before endpoint.c receives the
                // argument.
                listener.cancel(null);
                endpoint.c(it);
                return tp9.a;
            }
            case 12: {
                LifecycleOwner result = (LifecycleOwner) payload;
                ExoPlayer player = (ExoPlayer) context;
                ((DisposableEffectScope) p1).getClass();
                // An observer tied to the player is added to the owner's lifecycle; the returned
                // b6 keeps the owner and this same observer instance.
                g3 listener = new g3(player, (byte) 3);
                result.getLifecycle().addObserver(listener);
                return new b6(result, listener, (byte) 15);
            }
            case 13: {
                String groupName = (String) payload;
                ParcelableBase outgoingGroupName = (ParcelableBase) context;
                String publicKeyHex = (String) p1;
                publicKeyHex.getClass();
                // A non-null group name is returned as is; only a null one triggers the lookup by
                // public key through outgoingGroupName.b.a.J.
                return groupName == null ? outgoingGroupName.b.a.J(publicKeyHex) : groupName;
            }
            case 14: {
                WakeReason trigger = (WakeReason) payload;
                Number fallbackGeneration = (Long) context;
                Context serviceContext = (Context) p1;
                serviceContext.getClass();
                // Builds an explicit intent for the notification stream service carrying the
                // trigger value. The fallback-generation extra is added only when a generation was
                // supplied, so the service can receive the intent without it.
                Intent action = new Intent(serviceContext, (Class<?>)NotificationStreamForegroundService.class)
                        .setAction("dev.ipf.whitenoise.android.notifications.START_STREAM_FOREGROUND_SERVICE")
                        .putExtra("dev.ipf.whitenoise.android.notifications.EXTRA_START_TRIGGER", trigger.trigger);
                if (fallbackGeneration != null) {
                    action.putExtra("dev.ipf.whitenoise.android.notifications.EXTRA_CAPABILITY_FALLBACK_GENERATION", fallbackGeneration.longValue());
                }
                action.getClass();
                return action;
            }
            case 15: {
                nq6 offsetPx = (nq6) payload;
                Placeable placeable = (Placeable) context;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p1;
                // Both coordinates come from n0 and o0 through j67.z0. When p0 is set, j67.j
                // places the child; otherwise it is placed directly with a z-index of 0.
                if (offsetPx.p0) {
                    j67.j(layout, placeable, j67.z0(layout, offsetPx.n0), j67.z0(layout, offsetPx.o0));
                } else {
                    layout.place(placeable, j67.z0(layout, offsetPx.n0), j67.z0(layout, offsetPx.o0), 0.0f);
                }
                return tp9.a;
            }
            case 16: {
                qq6 sizePx = (qq6) payload;
                Placeable placeable = (Placeable) context;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p1;
                // The packed long holds x in the high 32 bits and y in the low 32 bits, so
                // 0x0000000A00000014 gives x 10 and y 20. The flag o0 chooses j67.k over j67.m.
                long offset = ((kn4) sizePx.n0.c(layout)).a;
                if (sizePx.o0) {
                    j67.k(layout, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                } else {
                    j67.m(layout, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
                }
                return tp9.a;
            }
            case 17: {
                Function2 result = (Function2) payload;
                ComponentHolder callbackIndex = (ComponentHolder) context;
                cc7 it = (cc7) p1;
                // result is called with the argument's a and the b field of the holder's current
                // I() value.
                result.invoke(it.a, callbackIndex.I().b);
                return tp9.a;
            }
            case 18: {
                State content = (MutableState) context;
                ArrayList tabs = (ArrayList) payload;
                j67 it = (j67) p1;
                eo placeTabs = new eo(tabs, (byte)3);
                // X is true only while placeTabs.c runs and is reset right after, so later code on
                // the same j67 sees it false again.
                it.X = true;
                placeTabs.c(it);
                it.X = false;
                content.getValue();
                return tp9.a;
            }
            case 19: {
                z98 onDragEvent = (z98) payload;
                z97 dispatcher = (z97) context;
                MotionEvent event = (MotionEvent) p1;
                // Action 0 is MotionEvent.ACTION_DOWN. Only on that event does the dispatcher's
                // boolean result decide whether Z becomes Dispatching or NotDispatching; other
                // events are forwarded with the result ignored.
                if (event.getActionMasked() == 0) {
                    boolean status = ((Boolean)((vs)dispatcher.a()).c(event)).booleanValue();
                    onDragEvent.Z = status ? y97.Dispatching : y97.NotDispatching;
                } else {
                    ((vs)dispatcher.a()).c(event);
                }
                return tp9.a;
            }
            case 20: {
                ei0 previewsPane = (ei0) payload;
                tp1 onClick = (tp1) context;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                // The click handler is attached as soon as the effect starts, and the returned b6
                // pairs the pane with that same handler.
                previewsPane.a(onClick);
                return new b6(previewsPane, onClick, (byte) 16);
            }
            case 21: {
                f8a urlCheck = (f8a) payload;
                f8a overrideCheck = (f8a) context;
                String url = (String) p1;
                url.getClass();
                // A URL passes when urlCheck rejects it or overrideCheck accepts it, and
                // overrideCheck runs only when urlCheck returned true. For example, urlCheck true
                // with overrideCheck false yields false.
                return !((Boolean)urlCheck.c(url)).booleanValue() || ((Boolean)overrideCheck.c(url)).booleanValue();
            }
            case 22: {
                a5 onStopOrDispose = (a5) payload;
                Object waitForClose = context;
                ((DisposableEffectScope) p1).getClass();
                // Nothing runs at start apart from the null check; the returned b6 carries the two
                // captured values.
                return new b6(onStopOrDispose, waitForClose, (byte) 17);
            }
            case 23: {
                String displayName = (String) payload;
                Boolean about = (Boolean) context;
                SemanticsPropertyReceiver publish = (SemanticsPropertyReceiver) p1;
                publish.getClass();
                // Each semantics property is set only when its value is non-null, so a null leaves
                // that property untouched.
                if (displayName != null) {
                    j88.s(publish, displayName);
                }
                if (about != null) {
                    j88.q(publish, about);
                }
                return tp9.a;
            }
            case 24: {
                dp7 owner = (dp7) payload;
                Throwable error = (Throwable) context;
                Throwable cause = (Throwable) p1;
                // The lock on owner.c_2 makes the error, its suppressed cause and the ShutDown
                // transition happen together. owner.e is overwritten even when error is null, and
                // u moves to ShutDown on every call.
                synchronized (owner.c_2) {
                    if (error != null && cause != null) {
                        // Cancellation is not recorded as a suppressed cause
                        Throwable suppressed = cause instanceof CancellationException ? null : cause;
                        if (suppressed != null) {
                            qjb.a(error, suppressed);
                        }
                    }
                    owner.e = error;
                    owner.u.n(null, yo7.ShutDown);
                }
                return tp9.a;
            }
            case 25: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) payload;
                op1 state = (op1) context;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                // With no lifecycle owner, no observer is registered; instead the state is moved
                // to the RESUMED target of ON_RESUME and a() is called directly. The returned h3
                // holds the owner, observer and state.
                g3 observer = new g3(state, (byte) 4);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null)
                        lifecycle.addObserver(observer);
                }
                if (lifecycleOwner == null) {
                    Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
                    state.getClass();
                    state.Y = event.getTargetState();
                    state.a();
                }
                return new h3(lifecycleOwner, observer, state);
            }
            case 26: {
                v38 controlState = (v38) payload;
                y38 isScrollable = (y38) context;
                s43 event = (s43) p1;
                // The sign negates the delta when event.b is set. The axis value passed to jq6.a
                // is 1 for horizontal and 2 otherwise, and the scaled result goes to
                // controlState.a with 1.
                float sign = event.b ? -1.0f : 1.0f;
                long delta = event.a;
                controlState.a(1, jq6.h(isScrollable.d == Orientation.Horizontal ? jq6.a(0.0f, 1, delta) : jq6.a(0.0f, 2, delta), sign));
                return tp9.a;
            }
            case 27: {
                CoroutineScope text = (CoroutineScope) payload;
                Clipboard annotations = (Clipboard) context;
                fw messageObject = (fw) p1;
                // Launches bx5 with the clipboard and the argument in the text scope, passing
                // lk2.UNDISPATCHED as the start mode.
                xp2.V(text, null, lk2.UNDISPATCHED, new bx5(annotations, messageObject, null, (byte) 16), 1);
                return tp9.a;
            }
            case 28: {
                f78 selectionManager = (f78) payload;
                Function1 focusEvent = (Function1) context;
                g68 focusChange = (g68) p1;
                // The selection manager handles the focus change before the outer callback
                // receives it.
                selectionManager.p(focusChange);
                focusEvent.invoke(focusChange);
                return tp9.a;
            }
            default: {
                f78 menuRequest = (f78) payload;
                Context menuContext = (Context) context;
                x19 menuScope = (x19) p1;
                // menuScope.a() is called both before and after the items are added, bracketing
                // all the additions.
                menuScope.a();
                f76 menuBuilder = menuScope.a;
                boolean canCopy = menuRequest.l();
                j68 copyAction = new j68(menuRequest, (byte) 7);
                Resources resources = menuContext.getResources();
                h78 copyItem = new h78(copyAction, null, (byte) 0);
                // Copy is offered only when menuRequest.l() is true, using the platform copy label
                // and icon.
                if (canCopy) {
                    Object copyKey = nib.b;
                    String copyLabel = resources.getString(android.R.string.copy);
                    menuBuilder.a(new g29(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                s78 selection = menuRequest.X;
                ArrayList ranges = selection.f(menuRequest.n());
                // Select All is offered unless every non-empty text is already fully selected
                boolean allSelected = true;
                if (!ranges.isEmpty()) {
                    int size = ranges.size();
                    for (int index = 0; index < size; index++) {
                        e66 range = (e66) ranges.get(index);
                        fw text = range.e();
                        if (text.Y.length() != 0) {
                            g68 selectionRange = (g68) selection.a().e(range.a);
                            // A text counts as fully selected when the distance between the
                            // selection's two end offsets equals its length, for example ends 0
                            // and 12 on a 12-character text. A missing selection or a shorter span
                            // clears allSelected. With no ranges at all, allSelected stays true
                            // and Select All is hidden.
                            if (selectionRange == null || Math.abs(selectionRange.a.b - selectionRange.b.b) != text.Y.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                j68 secondaryAction = new j68(menuRequest, (byte) 8);
                j68 selectAllAction = new j68(menuRequest, (byte) 9);
                Resources selectAllResources = menuContext.getResources();
                // The Select All item holds the select-all action first and action 8 as its second
                // argument.
                h78 selectAllItem = new h78(selectAllAction, secondaryAction, (byte) 0);
                if (!allSelected) {
                    Object selectAllKey = nib.d;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    menuBuilder.a(new g29(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                menuScope.a();
                return tp9.a;
            }
        }
    }
}
