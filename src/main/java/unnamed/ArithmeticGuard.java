package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A holder of helpers that the app calls under one name. The members here are those of Kotlin's
 * standard library (list builders and the index and count overflow checks of
 * kotlin.collections.CollectionsKt) and of kotlinx.coroutines (CoroutineScope), each handing on to
 * the library.
 */
public class ArithmeticGuard {
    /**
     * filterIsInstance's step as AppGroupHelper.collectMatchingGroups filters its groups: whether an
     * element is a chat list item.
     */
    public static final Function1<Object, Boolean> INSTANCE = element -> element instanceof ChatListItem;

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf over an array's elements (Kotlin's vararg listOf), not a list holding the array. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The row menu's targets: the one chat the menu is open for (MultiActionTask 5; as ActionTask 5 and 6). */
    public static List collectTargets(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List toArgList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List uriToList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List K(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfItems(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfArray(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List combine(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List arrayToList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static IntRange indices(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static IntRange getIndices(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static List create() {
        return CollectionsKt.createListBuilder();
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static Set newSetBuilder() {
        return SetsKt.createSetBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List buildList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static Set build(Set builder) {
        return SetsKt.build(builder);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void Y() {
        CollectionsKt.throwCountOverflow();
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static ViewModelScope createScope(CoroutineContext context) {
        return ViewModelScope.of(context);
    }

    public static ViewModelScope scopeOf(CoroutineContext context) {
        return ViewModelScope.of(context);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void closeScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object execute(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object run(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runBlock(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runSuspending(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object u(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }


    // The app's own members: the notification tap-token store (NotificationTapTokenStore).

    public static NotificationTapTokenStore createTapTokenStore(Context context) {
        return NotificationTapTokenStoreKt.notificationTapTokenStore(context);
    }

    public static NotificationTapTokenStore getTokenStore(Context context) {
        return NotificationTapTokenStoreKt.notificationTapTokenStore(context);
    }

    public static String tokenKey(String name) {
        return NotificationTapTokenStore.keyFor(name);
    }

    public static boolean isValidToken(String token) {
        return NotificationTapTokenStore.isValid(token);
    }

    /** Compose ui's stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** FontScaleConverterTable's lookup: value's place among from, interpolated onto to. */
    public static float interpolate(float value, float[] from, float[] to) {
        return new androidx.compose.ui.unit.fontscaling.FontScaleConverterTable(from, to).convertSpToDp(value);
    }

    /** Kotlin's Iterable.toList: the list's elements as a read-only list (the emoji catalog's). */
    public static List toImmutable(Iterable list) {
        return CollectionsKt.toList(list);
    }

    /** foundation's Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) under the name the image search content calls. */
    public static androidx.compose.ui.Modifier sized(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return CommonUtils.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** foundation's Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) under the name the media gallery's cells call (ListItemContent). */
    public static androidx.compose.ui.Modifier aspectRatio(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return sized(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** Compose ui's stringResource(id), under the name the folder dialog's content reads it by (ComposeScaffoldLambda). */
    public static String B(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /**
     * androidx.collection's binarySearch over the first size keys (sorted ascending): the key's index, else
     * -(insertion point) - 1 (SparseArrayUtils.getValue).
     */
    public static int binarySearch(int size, int key, int[] keys) {
        return androidx.collection.internal.ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
