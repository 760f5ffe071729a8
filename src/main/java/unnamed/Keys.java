/*
 * Exposes Compose UI internals under many field names so that callers can each use their own name.
 * Four groups of static fields each read one ComposeUiNode.Companion setter: measure policy,
 * resolved composition locals, composite key hash and modifier. Fields in one group all hold the
 * value of the same getter call, so they are interchangeable. Keys is also a holder type: its one
 * shown instance, NO_COOKIES, carries OkHttp's no-cookie jar. A few static helpers pass snapshot
 * entry and exit on to ComposeInternals and compare packed key longs, and several fields hold
 * Compose key constants and defaults.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's setters under the names the screens give them. */
public final class Keys {
    /**
     * Every field from here through setPolicy holds the measure-policy setter; a node laid out
     * through any of them gets the same call, so changing one name changes nothing about
     * behaviour.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> POLICY_SETTER = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> policy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * These fields, from LOCALS_SETTER through setResolvedLocals, all hold the
     * resolved-composition-locals setter, including density and densityKey, which set composition
     * locals rather than anything density-specific; pass them a CompositionLocalMap, not a
     * density.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCALS_SETTER = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_COMPOSITION_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> density = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> densityKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * These fields, from HASH_SETTER through version, all hold the composite-key-hash setter
     * taking an Integer; id and version are this setter too, despite their names.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> HASH_SETTER = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH_CODE = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> f0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> id = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> version = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * These fields, from MODIFIER_SETTER through setModifier, all hold the modifier setter;
     * compositionLocalsKey, despite its name, is the modifier setter and takes a Modifier, not a
     * locals map.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER_SETTER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> c0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> compositionLocalsKey = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierKey = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /** OkHttp's cookie jar that keeps no cookies, under the name OkHttpClientBuilder gives its default cookie jar. */
    public static final Keys NO_COOKIES = new Keys(okhttp3.CookieJar.NO_COOKIES);

    /** The cookie jar of the cookie-jar shape (NO_COOKIES); null in the others. */
    public okhttp3.CookieJar cookieJar;

    /**
     * Builds an instance with no cookie jar; cookieJar then stays null until assigned, since the
     * field is public and not final.
     */
    private Keys() {
    }

    /**
     * Used by NO_COOKIES; the jar passed in becomes the instance's cookieJar, which
     * OkHttpClientBuilder reads as its default.
     */
    private Keys(okhttp3.CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    /** Snapshot.withoutReadObservation inlined (ComposeInternals' three steps). */
    public static Snapshot enterSnapshot() {
        // First of the three snapshot steps: whatever ComposeInternals.currentSnapshot returns is
        // what the caller later hands to enterSnapshotWith.
        return ComposeInternals.currentSnapshot();
    }

    /**
     * Second step: the snapshot returned here is the one to pass as previous to restoreSnapshot,
     * so hold on to it until the work inside is done.
     */
    public static Snapshot enterSnapshotWith(Snapshot snapshot) {
        return ComposeInternals.enterNonObservable(snapshot);
    }

    /**
     * Last step: takes the entered snapshot, the one it replaced and the read observer to put
     * back; skipping it after enterSnapshotWith leaves the non-observable state in place for later
     * reads.
     */
    public static void restoreSnapshot(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        ComposeInternals.exitNonObservable(snapshot, previous, readObserver);
    }

    /** The key that sends or confirms (TextDefaults' trigger keys): Enter, as Compose's Key. */
    public static final long TRIGGER = KeyCodes.toKey(android.view.KeyEvent.KEYCODE_ENTER);
    /** R8's class-initialisation read before Key values are compared; its value is not used. */
    public static final int STABLE_FLAGS = 0;

    /** Key equality (Key.equals): the same key code. */
    public static boolean same(long key, long other) {
        // Compose keys here are packed longs, so equality is plain long comparison; for example, a
        // key compares equal to TRIGGER only when it holds exactly the long that KeyCodes.toKey
        // produced for Enter.
        return key == other;
    }

    /** The coroutine context key of compose's MotionDurationScale (ScaledElement's key). */
    public static final androidx.compose.ui.MotionDurationScale.Key scaleKey = androidx.compose.ui.MotionDurationScale.Key;

    /**
     * The window recomposer factory that a window's root view starts with (compose ui's
     * WindowRecomposerFactory.LifecycleAware): the first value of StateHolder3's swappable factory.
     */
    public static final androidx.compose.ui.platform.WindowRecomposerFactory DEFAULT = androidx.compose.ui.platform.WindowRecomposerFactory.Companion.getLifecycleAware();

    /** The key material3's parent semantics node is found by (ParentSemanticsNodeKey): StateBoundFragment's ancestor walks. */
    public static final Object TRAVERSAL_KEY = androidx.compose.material3.internal.ParentSemanticsNodeKey.INSTANCE;
}
