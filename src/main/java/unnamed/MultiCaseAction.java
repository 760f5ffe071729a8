/*
 * A one-argument function whose result depends on the byte $dictateTarget$0, fixed at
 * construction, with source, clip and the boolean flag read as different types in each case. Most
 * cases set up Compose UI: accessibility semantics, lazy list content, a back callback, the window
 * background, a hit test, pager actions and placement, with the default case handling snackbar
 * semantics. Cases 3 and 6 return objects built from vs1 and a6 for the DisposableEffectScope they
 * receive, case 9 returns a Boolean, and the rest return Unit. The constructors differ only in
 * argument order, except two that fix the case to 5 or 6.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import dev.ipf.whitenoise.android.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.reflect.KProperty;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MultiCaseAction implements ay3 {
    public final byte $dictateTarget$0;
    public final boolean $lastPendingId$inlined;
    public final Object $clip;
    public final Object $source;

    /**
     * The fifth boolean is not stored; only the first boolean reaches $lastPendingId$inlined.
     */
    public MultiCaseAction(byte b, Object clip, Object source, boolean z, boolean ignored) {
        this.$dictateTarget$0 = b;
        this.$lastPendingId$inlined = z;
        this.$clip = clip;
        this.$source = source;
    }

    public MultiCaseAction(Object source, boolean z, Object clip, byte b) {
        this.$dictateTarget$0 = b;
        this.$source = source;
        this.$lastPendingId$inlined = z;
        this.$clip = clip;
    }

    /**
     * Fixes case 5, with the list in $clip and the item callback in $source, the reverse of case
     * 2, which reads its list from source.
     */
    public MultiCaseAction(List list, boolean z, ay3 function1) {
        this.$dictateTarget$0 = 5;
        this.$clip = list;
        this.$lastPendingId$inlined = z;
        this.$source = function1;
    }

    public MultiCaseAction(boolean z, Object source, Object clip, byte b) {
        this.$dictateTarget$0 = b;
        this.$lastPendingId$inlined = z;
        this.$source = source;
        this.$clip = clip;
    }

    /**
     * Fixes case 6, with the activity in $source and the account manager in $clip.
     */
    public MultiCaseAction(MainActivity activity, AccountManager accountManager, boolean z) {
        this.$dictateTarget$0 = 6;
        this.$source = activity;
        this.$clip = accountManager;
        this.$lastPendingId$inlined = z;
    }

    @Override
    public final Object c(Object obj) {
        byte b = this.$dictateTarget$0;
        // disposer stays null unless case 3 registers a callback; z is always true, and handled is
        // the result case 9 gives when it skips the test.
        ActionTask disposer = null;
        boolean z = true;
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.$lastPendingId$inlined;
        Object clip = this.$clip;
        Object source = this.$source;
        switch (b) {
            case 0:
                {
                    Function1 onColorChange = (Function1) source;
                    MutableState hexText = (MutableState) clip;
                    Object[] args = new Object[1];
                    // opaqueColor receives the flag along with the picked colour, and the same
                    // returned colour feeds both the hex text and the callback.
                    long color = ChatBubbleUiKt.opaqueColor((Long) obj, flag);
                    Locale locale = Locale.ROOT;
                    // Masking keeps the low 24 bits, so 0xFF12AB34 is shown as #12AB34 with the
                    // top byte dropped, and %06X pads 0xAB out to #0000AB.
                    args[0] = 0xffffffL & color;
                    hexText.setValue(String.format(locale, "#%06X", Arrays.copyOf(args, 1)));
                    onColorChange.invoke(color);
                    return unit;
                }
            case 1:
                {
                    String label = (String) source;
                    ToggleableState state = (ToggleableState) clip;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    semantics.getClass();
                    // The label is set first in both branches, and the flag then decides whether
                    // the tri-state value or a plain boolean follows.
                    j88.i(semantics, label);
                    if (flag) {
                        j88.t(semantics, state);
                    } else {
                        // Because z is true, this passes true exactly when state is zc9.On and
                        // false for every other value.
                        j88.q(semantics, state != zc9.On ? false : z);
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) source;
                    Function4 content = (Function4) clip;
                    LazyListScope scope = (LazyListScope) obj;
                    scope.getClass();
                    // Reads the field directly, which holds the same value as flag.
                    mca.s(this.$lastPendingId$inlined, list, content, scope, null, false);
                    return unit;
                }
            case 3:
                {
                    OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) source;
                    MutableState state = (MutableState) clip;
                    ((DisposableEffectScope) obj).getClass();
                    // Register a back callback only while enabled; the result unregisters it on dispose.
                    if (flag) {
                        ns1 callback = new ns1(state, (byte) 0);
                        if (dispatcher != null) {
                            jb.s(dispatcher, callback);
                            disposer = new ActionTask(dispatcher, callback, (byte) 12);
                        }
                    }
                    // disposer is null when the flag is false or the dispatcher is null, and vs1
                    // is still built and returned in either case.
                    return new vs1(disposer, (byte) 0);
                }
            case 4:
                {
                    MutableState changed = (MutableState) clip;
                    MutableState text = (MutableState) source;
                    String value = (String) obj;
                    // getClass throws on a null string before any state changes; with the flag
                    // set, changed is marked true before the text is stored.
                    value.getClass();
                    if (flag) {
                        changed.setValue(Boolean.TRUE);
                    }
                    text.setValue(value);
                    return unit;
                }
            case 5:
                {
                    List list = (List) clip;
                    Function1 onItem = (Function1) source;
                    LazyListScope listScope = (LazyListScope) obj;
                    listScope.getClass();
                    // The item count is read from list.size() once, each time the scope runs, and
                    // the key factory, content type and item content are all built over the same
                    // list.
                    ry2 keys = new ry2((byte) 24);
                    int size = list.size();
                    q6 keyFactory = new q6(keys, list, (byte) 15);
                    t81 contentType = new t81(list, (byte) 7, false);
                    ub3 itemContent = new ub3(list, flag, onItem);
                    listScope.items(size, keyFactory, contentType, (Function4) new ComposableLambdaImpl(-1117249557, true, itemContent));
                    return unit;
                }
            case 6:
                {
                    MainActivity activity = (MainActivity) source;
                    AccountManager accountManager = (AccountManager) clip;
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    int stability = MainActivity.DEFAULT_ZERO;
                    effectScope.getClass();
                    // The theme mode is read from the account manager each time this effect runs
                    // and is applied together with the flag.
                    activity.applyWindowBackground(accountManager.getThemeMode(), flag);
                    return new a6((byte) 8);
                }
            case 7:
                {
                    List list = (List) source;
                    State state = (MutableState) clip;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    semantics.getClass();
                    // Any one of three conditions is enough: the state is true, the flag is set,
                    // or the list is empty; the state is read first.
                    if ((Boolean) state.getValue() || flag || list.isEmpty()) {
                        j88.a(semantics);
                    }
                    return unit;
                }
            case 8:
                {
                    String text = (String) source;
                    String alternateText = (String) clip;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    semantics.getClass();
                    j88.i(semantics, flag ? alternateText : text);
                    return unit;
                }
            case 9:
                {
                    LayoutCoordinates[] holders = (LayoutCoordinates[]) clip;
                    Function1 predicate = (Function1) source;
                    Offset event = (Offset) obj;
                    // With the flag set, or with no coordinates in holders[0], the event is not
                    // tested and false is returned.
                    if (!flag) {
                        LayoutCoordinates holder = holders[0];
                        if (holder != null) {
                            // The event is mapped to root coordinates, and only the low 32 bits,
                            // which hold y in Compose's packed Offset, reach the predicate as a
                            // float.
                            handled = (Boolean) predicate.invoke(Float.intBitsToFloat((int) (Packing.localToRoot(holder, event.getPackedValue()) & 0xffffffffL)));
                        }
                    }
                    return handled;
                }
            case 10:
                {
                    PagerState target = (PagerState) source;
                    CoroutineScope coroutineScope = (CoroutineScope) clip;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    // The flag picks one pair of semantics keys, either w78.y and w78.A with dy6
                    // modes 0 and 1, or w78.z and w78.B with modes 2 and 3; this call sets only
                    // the chosen pair.
                    if (flag) {
                        dy6 action = new dy6(target, coroutineScope, (byte) 0);
                        KProperty[] properties = j88.a;
                        semantics.set(w78.y, new AccessibilityAction(null, action));
                        dy6 action2 = new dy6(target, coroutineScope, (byte) 1);
                        semantics.set(w78.A, new AccessibilityAction(null, action2));
                    } else {
                        dy6 action = new dy6(target, coroutineScope, (byte) 2);
                        KProperty[] properties = j88.a;
                        semantics.set(w78.z, new AccessibilityAction(null, action));
                        dy6 action2 = new dy6(target, coroutineScope, (byte) 3);
                        semantics.set(w78.B, new AccessibilityAction(null, action2));
                    }
                    return unit;
                }
            case 11:
                {
                    State state = (State) source;
                    // Places at the origin with a z-index equal to the state's value plus 5 when
                    // the flag is set; for example, 2.0 becomes 7.0.
                    Placeable placeable = (Placeable) clip;
                    ((Placeable.PlacementScope) obj).place(placeable, 0, 0, ((Number) state.getValue()).floatValue() + (flag ? 5.0F : 0.0F));
                    return unit;
                }
            default:
                {
                    // Reached for any byte outside 0 to 11, including negative bytes; the flag
                    // only adds the j88.n call, and the hj8 action and the text are set in every
                    // case.
                    String text = (String) source;
                    SnackbarData target = (SnackbarData) clip;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    if (flag) {
                        j88.n(semantics, 0);
                    }
                    hj8 action = new hj8(target, (byte) 0);
                    KProperty[] properties = j88.a;
                    semantics.set(w78.v, new AccessibilityAction(null, action));
                    j88.o(semantics, text);
                    return unit;
                }
        }
    }
}
