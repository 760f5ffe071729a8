/*
 * Implements one callback type whose behaviour is picked by the kind byte fixed at construction. c
 * casts the three stored objects and its argument to the types that branch expects, then returns
 * either the shared tp9.a value or a branch-specific result such as a disposal handle, a set, a
 * boolean or a traversal action. The branches cover Compose effect setup, outline and
 * text-highlight drawing, lazy list content, semantics actions, clipboard URI filtering, task and
 * coroutine completion, scroll animation steps, drag-and-drop session start and a placement step.
 * The object's own fields are final; all mutation happens in the objects it captured, such as
 * tracker maps, caches and MutableState holders.
 */
package unnamed;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwner;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.textclassifier.TextClassification;
import android.widget.ImageView;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.text.Regex;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * One-argument function shared by several call sites; {@code kind} selects which body runs
 * and the three captured values are interpreted accordingly.
 */
public final class f3 implements ay3 {
    /**
     * Selects the branch of c; values 0 to 28 have their own case and every other value runs the
     * placement branch under default.
     */
    public final byte kind;
    /**
     * The three captured values are untyped here and are cast inside c according to kind, so a
     * mismatch between kind and the objects passed in shows up as a ClassCastException only when c
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 24, the scroll-animation step, storing the last value holder, the scroller and
     * the velocity holder in that order.
     */
    public f3(pq7 lastValue, b38 scroller, pq7 velocity, qr2 ignored) {
        kind = 24;
        first = lastValue;
        second = scroller;
        this.third = velocity;
    }

    /**
     * The argument order puts the function third, but it is stored in second, so a branch reading
     * second gets the function and third gets the middle argument; case 27 relies on this layout.
     */
    public f3(Object first, Object third, kotlin.Function second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General constructor: values are stored in argument order and the caller chooses the branch
     * through kind.
     */
    public f3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 14, the scroll-consumption check, storing the node, the job to cancel and the
     * scroll scope.
     */
    public f3(cy1 node, ar9 ignored, Job continuation, v38 scope) {
        kind = 14;
        first = node;
        second = continuation;
        this.third = scope;
    }

    @Override
    public final Object c(Object arg) {
        // The whole dispatch runs inside a try so any throwable, checked or not, can be rethrown
        // without c declaring it.
        try {
            byte selector = kind;
            // Locals shared across branches: flag stays false unless a branch sets it and doubles
            // as the false result in cases 6, 12 and 28, target and icon start as null and are
            // only assigned in the branches that need them.
            float zero = 0.0F;
            DragAndDropTarget target = null;
            ComposableLambdaImpl icon = null;
            boolean flag = false;
            switch (selector) {
                // Registers a lifecycle observer that forwards events to onEvent and returns an h3
                // built from onDispose, the owner and that same observer, so the dispose side can
                // refer to the exact instance that was added.
                case 0:
                    {
                        LifecycleOwner owner = (LifecycleOwner) first;
                        Function1 onEvent = (Function1) second;
                        Function0 onDispose = (Function0) this.third;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        g3 observer = new g3(onEvent, (byte) 0);
                        owner.getLifecycle().addObserver(observer);
                        return new h3(onDispose, owner, observer, (byte) 0);
                    }
                // Draws the holder's view into the Compose canvas only when holder.d0 is not GONE
                // (visibility 8); holder.A0 is set to true for the duration of the draw and reset
                // afterwards.
                case 1:
                    {
                        bt holder = (bt) first;
                        jw4 layoutNode = (jw4) second;
                        View view = (bt) this.third;
                        androidx.compose.ui.graphics.Canvas canvas = ((DrawScope) arg).getDrawContext().getCanvas();
                        if (holder.d0.getVisibility() != 8) {
                            holder.A0 = true;
                            kx6 owner = layoutNode.m0;
                            lm composeView;
                            // Drawing needs the layout node's owner to be an lm; for any other
                            // owner, or null, the draw is skipped but A0 is still toggled and
                            // cleared.
                            if (owner instanceof lm) {
                                composeView = (lm) owner;
                            } else {
                                composeView = null;
                            }
                            if (composeView != null) {
                                Canvas nativeCanvas = ll.b(canvas);
                                // The handler is fetched only for its null check via getClass, so
                                // a missing handler fails here before the view draws.
                                composeView.getAndroidViewsHandler$ui().getClass();
                                view.draw(nativeCanvas);
                            }
                            holder.A0 = false;
                        }
                        return tp9.a;
                    }
                case 2:
                    {
                        // Applies the image settings to an ImageView each time this runs, so a
                        // changed contentScale, drawable or description is pushed onto the same
                        // view.
                        ContentScale contentScale = (ContentScale) first;
                        AnimatedImageDrawable drawable = (AnimatedImageDrawable) second;
                        String description = (String) this.third;
                        ImageView view = (ImageView) arg;
                        view.getClass();
                        // Maps three ContentScale values to matching scale types; any other
                        // ContentScale falls back to CENTER_CROP, the same result as ky1.a.
                        view.setScaleType(contentScale.equals(ky1.a) ? ImageView.ScaleType.CENTER_CROP
                                : contentScale.equals(ky1.b) ? ImageView.ScaleType.FIT_CENTER
                                : contentScale.equals(ky1.c) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
                        view.setImageDrawable(drawable);
                        view.setContentDescription(description);
                        return tp9.a;
                    }
                case 3:
                    {
                        // Completion handler for a tracked job: everything runs under tracker.lock
                        // so status updates and job removal are seen together by other code
                        // holding that lock.
                        TaskTracker tracker = (TaskTracker) first;
                        String key = (String) second;
                        pv2 job = (pv2) this.third;
                        Throwable cause = (Throwable) arg;
                        synchronized (tracker.lock) {
                            // The status is only changed when to4.a accepts the cause; otherwise
                            // the branch goes straight to job cleanup.
                            if (to4.a(cause)) {
                                MutableStateFlow state = (MutableStateFlow) ((LinkedHashMap) tracker.statuses).get(key);
                                if (state != null) {
                                    TaskStatus status = (TaskStatus) state.getValue();
                                    status.getClass();
                                    // Only statuses with ordinal 0 or 2 set flag and are moved to
                                    // Cancelled; ordinals 1 and 3 to 6 are left as they are, and
                                    // an ordinal outside 0 to 6 throws mn1.
                                    switch (status.ordinal()) {
                                        case 0:
                                        case 2:
                                            flag = true;
                                            break;
                                        case 1:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            break;
                                        default:
                                            throw new mn1();
                                    }
                                    if (!flag) {
                                        state = null;
                                    }
                                    if (state != null) {
                                        tracker.setStatus(key, state, TaskStatus.Cancelled);
                                    }
                                }
                            }
                            // The job is removed only when the map still holds this exact instance
                            // (reference comparison), so a newer job stored under the same key is
                            // left in place and onJobRemoved is not called for it.
                            if (((LinkedHashMap) tracker.jobs).get(key) == job) {
                                ((LinkedHashMap) tracker.jobs).remove(key);
                                tracker.onJobRemoved(key);
                            }
                        }
                        return tp9.a;
                    }
                case 4:
                    {
                        // On each focus event, launches a SwitchCoroutine with the event, the
                        // state and the tooltip through xp2.V in the captured scope, so the
                        // handler itself returns immediately.
                        CoroutineScope scope = (CoroutineScope) first;
                        MutableState state = (MutableState) second;
                        TooltipState host = (TooltipState) this.third;
                        FocusStateImpl event = (FocusStateImpl) arg;
                        xp2.V(scope, null, null, new SwitchCoroutine(event, state, host, null, (byte) 8), 3);
                        return tp9.a;
                    }
                case 5:
                    {
                        // Adds a semantics entry through j88.f with the label and an e3 built from
                        // the scope and tooltip, recomputed each time semantics are collected.
                        String label = (String) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        TooltipState host = (TooltipState) this.third;
                        j88.f((SemanticsPropertyReceiver) arg, label, new e3(scope, host, (byte) 19));
                        return tp9.a;
                    }
                case 6:
                    {
                        nc holder = (nc) first;
                        wx7 roundRect = (wx7) second;
                        Brush brush = (Brush) this.third;
                        DrawScope drawScope = (DrawScope) arg;
                        // The stroke width comes from the holder's tt8 value; negative widths are
                        // clamped to zero, so a width of -3 is treated as 0.
                        tt8 width = (tt8) holder.Y;
                        width.getClass();
                        float floatValue = Float.valueOf(width.X).floatValue();
                        if (floatValue < 0.0F) {
                            floatValue = 0.0F;
                        }
                        float halfStroke = floatValue / 2.0F;
                        // When twice the stroke exceeds the smaller extent, the stroked shape
                        // would overlap itself, so the first branch passes the full rectangle
                        // without a stroke; for example a width of 6 with extents 10 and 40 gives
                        // 12 > 10 and takes that branch.
                        float doubleStroke = floatValue * 2.0F;
                        float min = Math.min(Math.abs(roundRect.b()), Math.abs(roundRect.a()));
                        float left = roundRect.a;
                        float top = roundRect.b;
                        boolean fill = doubleStroke > min ? true : flag;
                        long cornerRadius = roundRect.e;
                        Stroke stroke = StrokeStyle.create(floatValue, 0.0F, 0, 0, 30);
                        if (fill) {
                            // Packs two floats into one long by raw bits: left goes in the high 32
                            // bits and top in the low 32 bits, masked so a negative top cannot
                            // spill sign bits into the high half.
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float rectWidth = roundRect.b();
                            float rectHeight = roundRect.a();
                            g63.O0(drawScope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL,
                                    cornerRadius, 0.0F, null, null, 240);
                        } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfStroke) {
                            // The clip rectangle is the shape inset by a full stroke width on
                            // every side; for left 10 and width 8 the clip starts at 18.
                            float insetLeft = left + floatValue;
                            float insetTop = top + floatValue;
                            float insetRight = roundRect.c - floatValue;
                            float insetBottom = roundRect.d - floatValue;
                            DrawContext drawContext = drawScope.getDrawContext();
                            // The current size is saved before save() so the finally block can
                            // restore both canvas state and size through vj2.y even when the call
                            // inside throws.
                            long savedSize = ContextHandleNamesKt.currentSize(drawContext);
                            drawContext.getCanvas().save();
                            try {
                                ContextHandleNamesKt.clipRect(drawContext.getCanvas(), insetLeft, insetTop, insetRight, insetBottom, 0);
                                long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                float rectWidth = roundRect.b();
                                float rectHeight = roundRect.a();
                                g63.O0(drawScope, brush, topLeft,
                                        (long) Float.floatToRawIntBits(rectWidth) << 32
                                        | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, cornerRadius, 0.0F, null, null, 240);
                            } finally {
                                vj2.y(drawContext, savedSize);
                            }
                        } else {
                            // Stroke case: the stroke is centred on its path, so the rectangle is
                            // inset by half the stroke and shrunk by a full stroke; stroke 4 on a
                            // rect at 0,0 sized 100 by 50 gives top-left 2,2 and size 96 by 46,
                            // with the corner radius adjusted by zka.b using the half stroke.
                            long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                    | Float.floatToRawIntBits(top + halfStroke) & 0xffffffffL;
                            float innerWidth = roundRect.b() - floatValue;
                            float innerHeight = roundRect.a() - floatValue;
                            g63.O0(drawScope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                                    zka.b(cornerRadius, halfStroke), 0.0F, stroke, null, 208);
                        }
                        return tp9.a;
                    }
                case 7:
                    {
                        nc holder = (nc) first;
                        Rect rect = (Rect) second;
                        float top = rect.getTop();
                        float bottom = rect.getBottom();
                        float left = rect.getLeft();
                        float right = rect.getRight();
                        Brush brush = (Brush) this.third;
                        DrawScope drawScope = (DrawScope) arg;
                        // Same width rule as case 6 but for a plain Rect: negative widths become
                        // zero.
                        tt8 width = (tt8) holder.Y;
                        width.getClass();
                        float floatValue = Float.valueOf(width.X).floatValue();
                        if (floatValue < 0.0F) {
                            floatValue = 0.0F;
                        }
                        // Uses right minus left and bottom minus top as the extents; stroke 10 on
                        // a 15-wide rect gives 20 > 15, so flag is set and the full bounds are
                        // used with ll3.a as the style.
                        if (floatValue * 2.0F > Math.min(Math.abs(right - left), Math.abs(bottom - top))) {
                            flag = true;
                        }
                        long topLeft;
                        if (flag) {
                            topLeft = Bounds.topLeft(rect);
                        } else {
                            // Otherwise the top-left is moved in by half the stroke and the size
                            // reduced by a full stroke, matching the stroke branch of case 6; with
                            // stroke 4 a rect from 0,0 to 100,50 becomes 2,2 sized 96 by 46.
                            float halfStroke = floatValue / 2.0F;
                            long xBits = Float.floatToRawIntBits(left + halfStroke);
                            topLeft = Float.floatToRawIntBits(halfStroke + top) & 0xffffffffL | xBits << 32;
                        }
                        g63.w(drawScope, brush, topLeft,
                                flag ? Bounds.size(rect)
                                : (long) Float.floatToRawIntBits(right - left - floatValue) << 32
                                | Float.floatToRawIntBits(bottom - top - floatValue) & 0xffffffffL, 0.0F,
                                flag ? ll3.a : StrokeStyle.create(floatValue, 0.0F, 0, 0, 30), null, 104);
                        return tp9.a;
                    }
                case 8:
                    {
                        // Emits one lazy list item per element of items, with key and content type
                        // derived from the list through q6 and t81 and the row content from
                        // ScreenContentLambda5 using onClick and the selected set.
                        List items = (List) first;
                        Function1 onClick = (Function1) second;
                        Set selected = (Set) this.third;
                        LazyListScope scope = (LazyListScope) arg;
                        scope.getClass();
                        e81 keyOf = new e81((byte) 1);
                        int size = items.size();
                        q6 key = new q6(keyOf, items, (byte) 3);
                        t81 contentType = new t81(items, (byte) 0, false);
                        ScreenContentLambda5 content = new ScreenContentLambda5(items, onClick, selected, (byte) 0);
                        scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                        return tp9.a;
                    }
                case 9:
                    {
                        // End-of-drag handler: arg says whether the drop should be committed.
                        ReorderState state = (ReorderState) first;
                        ArrayList items = (ArrayList) second;
                        Function2 onMove = (Function2) this.third;
                        boolean booleanValue = (Boolean) arg;
                        state.getClass();
                        onMove.getClass();
                        MutableState draggedKey = state.draggedKey;
                        // The dragged key and target index are read before draggedKey is cleared
                        // and dragOffset reset, so both reflect the drag as it ended rather than
                        // the reset state.
                        String value = (String) draggedKey.getValue();
                        int targetIndex = state.targetIndex(items);
                        draggedKey.setValue(null);
                        state.dragOffset.i(0.0F);
                        // onMove runs only for a committed drop with a non-null dragged key and a
                        // target index other than zero; the drag state is reset in every case.
                        if (booleanValue && value != null && targetIndex != 0) {
                            onMove.invoke(value, targetIndex);
                        }
                        return tp9.a;
                    }
                case 10:
                    {
                        // Computes the set of group ids for a folder id under the active account;
                        // with no active account, or when matchingGroupIds returns null, vc3.X is
                        // returned instead.
                        AccountRepository viewModel = (AccountRepository) first;
                        ChatRepository source = (ChatRepository) second;
                        FlowHandler filter = (FlowHandler) this.third;
                        String id = (String) arg;
                        id.getClass();
                        String accountKey = viewModel.getActiveAccountKey();
                        MessageSender3 records = viewModel.records;
                        Set set;
                        if (accountKey != null) {
                            // A folder record with includesArchived set switches the source list
                            // to archived chats; without a record the regular chat list is used.
                            CategoryPrefs record = records.folderFor(accountKey, id);
                            List list = record != null && record.includesArchived ? source.archivedChats() : source.chats();
                            // The chosen list is turned into a sequence, filtered by one e81
                            // predicate and mapped by another, and the results are collected into
                            // keys, which is then passed in through vf1.
                            Sequence sequence = wk1.r0(list);
                            e81 predicate = new e81((byte) 12);
                            Sequence filtered = SequencesKt.filter(sequence, predicate);
                            e81 transform = new e81((byte) 13);
                            Set keys = a98.t0(a98.p0(filtered, transform));
                            Set selectedKeys = records.memberIdsFor(accountKey, id);
                            AccountSummaryFfi account = viewModel.getActiveAccount();
                            // The active account id is passed as null when there is no active
                            // account summary even though an account key exists.
                            set = SharedHelpers.matchingGroupIds(list, selectedKeys, record, account != null ? account.getAccountIdHex() : null,
                                    new vf1(keys, (byte) 0), new h91(viewModel, filter, (byte) 1));
                        } else {
                            set = null;
                        }
                        return set == null ? vc3.X : set;
                    }
                case 11:
                    {
                        // Installs an AccessibilityAction under the w78.d semantics key whose
                        // behaviour is the xz built from the scroll state, text value and state.
                        androidx.compose.foundation.ScrollState owner = (androidx.compose.foundation.ScrollState) first;
                        TextFieldValue textValue = (TextFieldValue) second;
                        MutableState state = (MutableState) this.third;
                        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                        semantics.getClass();
                        xz action = new xz(owner, textValue, state, (byte) 12);
                        KProperty[] properties = j88.a;
                        semantics.set(w78.d, new AccessibilityAction(null, action));
                        return tp9.a;
                    }
                case 12:
                    {
                        // Filters one clip item: a URI is kept when its resolved MIME type
                        // qualifies, kept URIs are appended to uris, and the boolean result tells
                        // the caller whether this item was kept.
                        km2 clipEntry = (km2) first;
                        ArrayList uris = (ArrayList) second;
                        Context context = (Context) this.third;
                        ClipData.Item item = (ClipData.Item) arg;
                        item.getClass();
                        ClipDescription description = ((wi1) clipEntry.Z).a;
                        bn5 mimeHelper = bn5.a;
                        // Records once whether the clip description declares an image MIME type; a
                        // missing description counts as no image type.
                        int hasImageType = description != null && description.hasMimeType("image/*") ? 1 : 0;
                        Uri uri = item.getUri();
                        if (uri == null) {
                            uri = null;
                        } else {
                            Object result;
                            // Resolving the type may throw, so the outcome is wrapped in Result
                            // and any failure becomes an empty type instead of propagating.
                            try {
                                ContentResolver contentResolver = context.getContentResolver();
                                contentResolver.getClass();
                                result = bn5.o(contentResolver, uri);
                            } catch (Throwable e) {
                                result = new Result.Failure(e);
                            }
                            String mimeType = (String) (result instanceof Result.Failure ? null : result);
                            if (mimeType == null) {
                                mimeType = "";
                            }
                            // Keep image URIs, or URIs without a type when the clip itself is declared as an image
                            if (!dt8.a0(mimeType, "image/", true) && (!ws8.t0(mimeType) || hasImageType == 0)) {
                                uri = null;
                            }
                        }
                        if (uri != null) {
                            uris.add(uri);
                        }
                        return uri != null ? true : flag;
                    }
                case 13:
                    {
                        // Handles one scanned QR string: scanning is turned off first so it stops
                        // regardless of the outcome.
                        TextFieldState navController = (TextFieldState) first;
                        AppViewModel viewModel = (AppViewModel) second;
                        MutableState scanning = (MutableState) this.third;
                        String scanned = (String) arg;
                        scanned.getClass();
                        scanning.setValue(Boolean.FALSE);
                        Regex companion = QrCodeParser.Companion;
                        QrScanResult result = QrCodeParser.parse(scanned, QrScanPurpose.PickRecipient);
                        // A public key result navigates to the recipient, while invalid,
                        // unsupported and unreadable results all show the same error string; any
                        // other result type calls v63.a and returns null instead of tp9.a.
                        if (result instanceof QrPublicKey) {
                            NavigationActions.openRecipient(navController, ((QrPublicKey) result).value);
                        } else if (result.equals(QrInvalid.INSTANCE)) {
                            viewModel.showError(R.string.error_qr_not_valid_npub_or_public_key, true);
                        } else {
                            if (!(result instanceof QrUnsupported) && !(result instanceof QrUnreadable)) {
                                v63.a();
                                return null;
                            }
                            viewModel.showError(R.string.error_qr_not_valid_npub_or_public_key, true);
                        }
                        return tp9.a;
                    }
                case 14:
                    {
                        cy1 node = (cy1) first;
                        Job continuation = (Job) second;
                        v38 scope = (v38) this.third;
                        float floatValue = (Float) arg;
                        float sign;
                        // node.p0 picks the sign, so with p0 false an input of 10 becomes a delta
                        // of -10 before it is converted and dispatched.
                        if (node.p0) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float delta = sign * floatValue;
                        y38 logic = node.o0;
                        long offset = logic.f(logic.i(delta));
                        y38 scrollLogic = scope.a;
                        // The amount the scroll scope consumed is converted back to a float and
                        // multiplied by the same sign, so it can be compared with the input in the
                        // input's direction.
                        float consumed = logic.h(logic.f(scrollLogic.d(scrollLogic.k, offset, 1))) * sign;
                        // When less than the requested amount was consumed, the animation's job is
                        // cancelled with a message giving both values; for example consumed 4
                        // against 10 cancels with "(4.0 < 10.0)".
                        if (Math.abs(consumed) < Math.abs(floatValue)) {
                            continuation.cancel(ojb.a(vj2.l("Scroll animation cancelled because scroll was not consumed (", consumed, " < ",
                                    floatValue, ")"), null));
                        }
                        return tp9.a;
                    }
                case 15:
                    {
                        Function2 callback = (Function2) first;
                        WindowInsets resolver = (WindowInsets) second;
                        Density input = (Density) this.third;
                        // The first argument is the low 32 bits of the rn4 value read as an int;
                        // the second is the bottom inset resolved against the captured density.
                        callback.invoke((int) (((rn4) arg).a & 0xffffffffL), resolver.getBottom(input));
                        return tp9.a;
                    }
                case 16:
                    {
                        // Adds a LifecycleCallback built from the context and state to the owner's
                        // lifecycle and returns a b6 holding the owner and that observer as the
                        // effect's result.
                        LifecycleOwner owner = (LifecycleOwner) first;
                        Context context = (Context) second;
                        MutableState state = (MutableState) this.third;
                        ((DisposableEffectScope) arg).getClass();
                        LifecycleCallback observer = new LifecycleCallback(context, state, (byte) 0);
                        owner.getLifecycle().addObserver(observer);
                        return new b6(owner, observer, (byte) 5);
                    }
                case 17:
                    {
                        View view = (View) first;
                        MutableState primaryState = (MutableState) second;
                        MutableState secondaryState = (MutableState) this.third;
                        ((DisposableEffectScope) arg).getClass();
                        // The ViewTreeObserver is captured once and handed to the b6 result, so
                        // the listener is tied to the same observer instance it was added to.
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // The pre-draw listener is built from two StateToggleAction instances, one
                        // for each captured state.
                        u72 listener = new u72(new StateToggleAction(primaryState, (byte) 2), new StateToggleAction(secondaryState, (byte) 3), (byte) 0);
                        viewTreeObserver.addOnPreDrawListener(listener);
                        return new b6(viewTreeObserver, listener, (byte) 6);
                    }
                case 18:
                    {
                        // Removes the attachment at the given index: any upload for it is
                        // cancelled through its uploadId, then a copy of the list without that
                        // element is passed to onChange.
                        List attachments = (List) first;
                        AttachmentUploader uploader = (AttachmentUploader) this.third;
                        Function1 onChange = (Function1) second;
                        int intValue = (Integer) arg;
                        DraftAttachment attachment = (DraftAttachment) wk1.C0(intValue, attachments);
                        if (attachment != null) {
                            String uploadId = attachment.uploadId;
                            if (uploadId != null) {
                                uploader.cancel(uploadId);
                            }
                        }
                        // A new ArrayList is built so the captured list is not changed; an index
                        // outside 0 to size-1 removes nothing, and onChange still receives the
                        // copy.
                        ArrayList remaining = new ArrayList<>(attachments);
                        if (intValue >= 0 && intValue < remaining.size()) {
                            remaining.remove(intValue);
                        }
                        onChange.invoke(remaining);
                        return tp9.a;
                    }
                case 19:
                    {
                        // Returns whether a message's content matches target19, reusing the cached
                        // result when the stored token document is the same object or equal to the
                        // current one.
                        MessageMatchCache cache = (MessageMatchCache) first;
                        String target19 = (String) second;
                        AccountRepository viewModel = (AccountRepository) this.third;
                        MessageItem item = (MessageItem) arg;
                        item.getClass();
                        AppMessageRecordFfi record = item.record;
                        String messageIdHex = record.getMessageIdHex();
                        MarkdownDocumentFfi contentTokens = record.getContentTokens();
                        cache.getClass();
                        messageIdHex.getClass();
                        contentTokens.getClass();
                        LinkedHashMap entries = cache.entries;
                        CachedMatch cached = (CachedMatch) entries.get(messageIdHex);
                        boolean matches;
                        if (cached != null) {
                            MarkdownDocumentFfi cachedTokens = cached.tokens;
                            if (cachedTokens == contentTokens || cachedTokens.equals(contentTokens)) {
                                matches = cached.matches;
                                return matches;
                            }
                        }
                        // On a miss the match is computed with a u20 built from the view model and
                        // stored together with the tokens it was computed from, so a later edit to
                        // the content invalidates the entry by inequality.
                        matches = MarkdownScanner.containsMatch(record.getContentTokens(), target19, new u20(viewModel, (byte) 8));
                        // Putting an existing key into a LinkedHashMap keeps its original position
                        // in iteration order, so a recomputed entry does not move to the end.
                        entries.put(messageIdHex, new CachedMatch(contentTokens, matches));
                        // Evict the oldest entries once the cache grows past its limit
                        while (entries.size() > 512) {
                            Set set = entries.entrySet();
                            set.getClass();
                            Map.Entry entry = (Map.Entry) wk1.A0((Iterable) set);
                            // A null entry or key stops eviction instead of looping forever.
                            if (entry == null) {
                                break;
                            }
                            String key = (String) entry.getKey();
                            if (key == null) {
                                break;
                            }
                            entries.remove(key);
                        }
                        return matches;
                    }
                case 20:
                    {
                        fi2 tracker = (fi2) first;
                        MutableFloatState offsetY = (MutableFloatState) second;
                        MutableFloatState height = (MutableFloatState) this.third;
                        LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                        coordinates.getClass();
                        // The root position packs x in the high 32 bits and y in the low 32 bits;
                        // y is written to offsetY and the size's low half, read as an int, to
                        // height.
                        long position = Packing.localToRoot(coordinates, 0L);
                        int yBits = (int) (position & 0xffffffffL);
                        offsetY.setFloatValue(Float.intBitsToFloat(yBits));
                        height.setFloatValue((int) (Packing.size(coordinates) & 0xffffffffL));
                        nc holder = tracker.b;
                        MutableLongState version = (MutableLongState) holder.d0;
                        int xBits;
                        // Bounds are built from the root position plus the size halves; at
                        // position 10,20 with size 100 by 40 the rect is 10,20 to 110,60.
                        Rect bounds = new Rect(Float.intBitsToFloat(xBits = (int) (position >> 32)), Float.intBitsToFloat(yBits),
                                Float.intBitsToFloat(xBits) + (int) (Packing.size(coordinates) >> 32),
                                Float.intBitsToFloat(yBits) + (int) (Packing.size(coordinates) & 0xffffffffL));
                        MutableState boundsState = (MutableState) holder.c0;
                        // Nothing changes unless uo4.l reports the stored and new bounds differ;
                        // on a change holder.Z.a is called only when earlier bounds existed, then
                        // the bounds are stored and the version counter is incremented by one.
                        if (!uo4.l((Rect) boundsState.getValue(), bounds)) {
                            if ((Rect) boundsState.getValue() != null) {
                                ((ep8) holder.Z).a();
                            }
                            boundsState.setValue(bounds);
                            version.setLongValue(version.getLongValue() + 1L);
                        }
                        return tp9.a;
                    }
                case 21:
                    {
                        ChatViewModel chat = (ChatViewModel) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        Context context = (Context) this.third;
                        ((DisposableEffectScope) arg).getClass();
                        // Registers this chat group as the current entry of ActiveGroupRegistry
                        // with a new token object and a StateMachineTask handler, replacing any
                        // earlier registration.
                        String groupIdHex = chat.getGroup().getGroupIdHex();
                        ActiveGroupRegistry registry = ActiveGroupRegistry.INSTANCE;
                        StateMachineTask handler = new StateMachineTask(chat, scope, groupIdHex, context, (byte) 7);
                        groupIdHex.getClass();
                        // A fresh token per registration lets the c98 release, wrapped in the
                        // returned co, identify this registration among later ones for the same
                        // group id.
                        Object token = new Object();
                        ActiveGroupRegistry.current = new ActiveGroupRegistration(groupIdHex, token, handler);
                        c98 release = new c98(token, (byte) 1);
                        return new co(release, (byte) 12);
                    }
                case 22:
                    {
                        v15 selection = (v15) first;
                        TextFieldValue textValue = (TextFieldValue) second;
                        mq6 offsetMapping = (mq6) this.third;
                        DrawScope drawScope = (DrawScope) arg;
                        // Nothing is drawn when the selection has no layout result.
                        l79 layoutResult = selection.d();
                        if (layoutResult != null) {
                            androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                            long primaryRange = ((v79) selection.A.getValue()).a;
                            long secondaryRange = ((v79) selection.B.getValue()).a;
                            TextLayoutResult layout = layoutResult.a;
                            eq paint = selection.y;
                            long highlightColor = selection.z;
                            // Only one range is highlighted: the primary range if v79.d is false
                            // for it, else the secondary range, else the text field's own
                            // selection.
                            if (!v79.d(primaryRange)) {
                                paint.e(highlightColor);
                                // Range ends are mapped through offsetMapping before drawing, and
                                // a range whose mapped start and end are equal draws nothing.
                                int start = offsetMapping.t(v79.g(primaryRange));
                                int end = offsetMapping.t(v79.f(primaryRange));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), dl1.paint(paint.a));
                                }
                            } else if (!v79.d(secondaryRange)) {
                                // The secondary highlight uses the layout's text color, falling
                                // back to dl1.b when that color equals 16L, with its dl1.c
                                // component multiplied by 0.2; a value of 1.0 becomes 0.2.
                                long textColor = dl1.textColor(layout);
                                Color color = dl1.box(textColor);
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long resolved;
                                if (color != null) {
                                    resolved = dl1.a(color);
                                } else {
                                    resolved = dl1.b;
                                }
                                paint.e(dl1.b(resolved, dl1.c(resolved) * 0.2F));
                                int start = offsetMapping.t(v79.g(secondaryRange));
                                int end = offsetMapping.t(v79.f(secondaryRange));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), dl1.paint(paint.a));
                                }
                            } else if (!v79.d(u69.selection(textValue))) {
                                paint.e(highlightColor);
                                long range = u69.selection(textValue);
                                int start = offsetMapping.t(v79.g(range));
                                int end = offsetMapping.t(v79.f(range));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), dl1.paint(paint.a));
                                }
                            }
                            // a2b.c runs after any highlight and for every non-null layout, even
                            // when no range was drawn.
                            a2b.c(canvas, layout);
                        }
                        return tp9.a;
                    }
                case 23:
                    {
                        Unit unit = Unit.INSTANCE;
                        // Completion handler bridging a job to a CompletableDeferred: a
                        // CancellationException cancels it, any other throwable completes it
                        // exceptionally, and a null cause passes deferred.k() to the callback
                        // before completing with Unit.
                        pv2 deferred = (pv2) first;
                        CompletableDeferred continuation = (CompletableDeferred) second;
                        i49 callback = (i49) this.third;
                        Throwable cause = (Throwable) arg;
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                continuation.cancel((CancellationException) cause);
                            } else {
                                continuation.completeExceptionally(cause);
                            }
                        } else {
                            callback.c(deferred.k());
                            continuation.complete(unit);
                        }
                        return unit;
                    }
                case 24:
                    {
                        pq7 lastValue = (pq7) first;
                        b38 scroller = (b38) second;
                        pq7 velocity = (pq7) this.third;
                        sv animation = (sv) arg;
                        // Each frame, the change since the last applied value is sent to the
                        // scroller, and both the last value and velocity are updated from the
                        // animation whatever was consumed.
                        float delta = ((Number) animation.e.getValue()).floatValue() - lastValue.X;
                        float consumed = scroller.a(delta);
                        lastValue.X = ((Number) animation.e.getValue()).floatValue();
                        velocity.X = ((Number) animation.b()).floatValue();
                        // If more than 0.5 of the delta went unconsumed, animation.a is called;
                        // delta 10 with 9.2 consumed leaves 0.8 and triggers it, while 9.6
                        // consumed leaves 0.4 and does not.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            animation.a();
                        }
                        return tp9.a;
                    }
                case 25:
                    {
                        z19 menu = (z19) first;
                        Context context = (Context) second;
                        l29 session = (l29) this.third;
                        qy1 scope = (qy1) arg;
                        // Walks the menu components in order and adds one entry per g29 or m29, or
                        // mwa.b for a k29; any other component type adds nothing.
                        List components = menu.a;
                        int size = components.size();
                        int i = 0;
                        while (i < size) {
                            y19 component = (y19) components.get(i);
                            if (component instanceof g29) {
                                g29 item = (g29) component;
                                ar2 label = new ar2(item, (byte) 1);
                                // An icon is created only when item.c is non-zero; icon is cleared
                                // at the end of each iteration so an item without an icon does not
                                // reuse the previous one.
                                if (item.c != 0) {
                                    f29 iconContent = new f29(item, (byte) 2);
                                    icon = new ComposableLambdaImpl(-1930700965, true, iconContent);
                                }
                                qy1.b(scope, label, icon, new hd2(item, session, (byte) 6), 6);
                            } else if (component instanceof m29) {
                                m29 classified = (m29) component;
                                // Classified entries are skipped entirely when no context is
                                // available.
                                if (context != null) {
                                    int actionIndex = classified.c;
                                    TextClassification classification = classified.b;
                                    Drawable drawable = classified.d;
                                    // A negative action index uses the TextClassification itself
                                    // for label and click; otherwise the RemoteAction at that
                                    // index is used, which throws if the index is past the end of
                                    // the action list.
                                    if (actionIndex < 0) {
                                        r78 label = new r78(classification, (byte) 6);
                                        ComposableLambdaImpl actionIcon;
                                        if (drawable != null) {
                                            f29 iconContent = new f29(drawable, (byte) 0);
                                            actionIcon = new ComposableLambdaImpl(-1123224187, true, iconContent);
                                        } else {
                                            actionIcon = null;
                                        }
                                        qy1.b(scope, label, actionIcon, new yc8(context, classification, (byte) 7), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        r78 label = new r78(action, (byte) 7);
                                        ComposableLambdaImpl actionIcon;
                                        if (drawable != null) {
                                            f29 iconContent = new f29(drawable, (byte) 1);
                                            actionIcon = new ComposableLambdaImpl(1106162332, true, iconContent);
                                        } else {
                                            actionIcon = null;
                                        }
                                        qy1.b(scope, label, actionIcon, new zb8(action, (byte) 3), 6);
                                    }
                                }
                            } else if (component instanceof k29) {
                                scope.a.add(mwa.b);
                            }
                            i++;
                            icon = null;
                        }
                        return tp9.a;
                    }
                case 26:
                    {
                        s17 state = (s17) first;
                        Function1 onSelect = (Function1) second;
                        String label = (String) this.third;
                        // Passes a ComposableLambdaImpl wrapping an xz built from the state,
                        // onSelect and label to scope.a.
                        fb8 scope = (fb8) arg;
                        scope.getClass();
                        xz content = new xz(state, onSelect, label, (byte) 19);
                        scope.a(new ComposableLambdaImpl(-713206248, true, content));
                        return tp9.a;
                    }
                case 27:
                    {
                        // Builds the share sheet list: a header, then the main content with both
                        // callbacks, then a hint item only when sendMode is SendOnFinish.
                        ShareOptions options = (ShareOptions) first;
                        Function0 onPrimary = (Function0) this.third;
                        Function0 onSecondary = (Function0) second;
                        LazyListScope scope = (LazyListScope) arg;
                        scope.getClass();
                        d05.n0(scope, null, ShareSheetItems.header, 3);
                        tz2 content = new tz2(options, onPrimary, onSecondary, (byte) 7);
                        d05.n0(scope, null, new ComposableLambdaImpl(-145134503, true, content), 3);
                        if (options.sendMode == DeliveryMode.SendOnFinish) {
                            d05.n0(scope, null, ShareSheetItems.sendOnFinishHint, 3);
                        }
                        return tp9.a;
                    }
                case 28:
                    {
                        // Visits one node at the start of a drag session; the returned action
                        // tells the traversal whether to descend.
                        e43 event = (e43) first;
                        k43 rootNode = (k43) second;
                        oq7 accepted = (oq7) this.third;
                        k43 node = (k43) arg;
                        wg9 action;
                        // A node with m0 false is neither asked nor recorded, and its whole
                        // subtree is skipped.
                        if (!node.m0) {
                            action = wg9.SkipSubtreeAndContinueTraversal;
                        } else {
                            // p0 must be cleared between sessions; a leftover reference is
                            // reported through zk4.b, then overwritten below.
                            if (node.p0 != null) {
                                zk4.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                            }
                            Function1 onStarted = node.n0;
                            if (onStarted != null) {
                                // A node without an n0 callback gets a null target and is not
                                // recorded.
                                target = (l43) onStarted.invoke(event);
                            }
                            node.p0 = target;
                            int interested;
                            if (target != null) {
                                interested = 1;
                            } else {
                                interested = 0;
                            }
                            // Nodes that return a target are added to the drag-and-drop manager's
                            // collection from the root's owner, so later drag events reach them.
                            if (interested != 0) {
                                ((io_2) ((lm) gj5.l0(rootNode)).getDragAndDropManager_2()).b.add(node);
                            }
                            // accepted.X is an OR over all visited nodes, so one interested node
                            // makes it true and later uninterested nodes never reset it.
                            accepted.X = accepted.X || interested != 0 ? true : flag;
                            action = wg9.ContinueTraversal;
                        }
                        return action;
                    }
                default:
                    {
                        Unit unit = Unit.INSTANCE;
                        Orientation horizontal = Orientation.Horizontal;
                        lo4 measureScope = (vj5) first;
                        w53 node = (w53) second;
                        Placeable placeable = (Placeable) this.third;
                        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                        // The offset comes from the state's lookahead value when measuring ahead,
                        // otherwise from its current value.
                        boolean lookingAhead = measureScope.i0();
                        ok state = node.n0;
                        float offset;
                        if (lookingAhead) {
                            offset = state.c().f(node.n0.i.getValue());
                        } else {
                            offset = state.j.g();
                        }
                        boolean lookingAheadNow = measureScope.i0();
                        // A NaN offset throws pk carrying the lookahead flag, node.q0 and the
                        // state's values instead of placing at an undefined position.
                        if (Float.isNaN(offset)) {
                            throw new pk(lookingAheadNow, node.q0, node.n0.c(), node.n0.i.getValue());
                        }
                        // Horizontal offsets are negated in a right-to-left layout so the content
                        // moves the same way visually; vertical offsets are never flipped.
                        float direction = gj5.k0(node).y0 == LayoutDirection.Rtl && node.p0 == horizontal ? -1.0F : 1.0F;
                        Orientation orientation = node.p0;
                        // Only the axis matching node.p0 gets the offset; the other stays 0, so a
                        // horizontal offset of 30 in RTL places at x -30, y 0.
                        float x = orientation == horizontal ? direction * offset : 0.0F;
                        float y = orientation == Orientation.Vertical ? offset : zero;
                        // Placement happens inside withMotionFrameOfReferencePlacement, with x and
                        // y converted through gj5.o0 before j67.g places the child.
                        placementScope.withMotionFrameOfReferencePlacement(scope -> {
                        j67.g(placementScope, placeable, gj5.o0(x), gj5.o0(y));
                        return unit; });
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave c unchanged through sneakyThrow, so callers may see them
            // even though c declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime because of erasure, so no exception wrapping takes
        // place.
        throw (T) thrown;
    }
}
