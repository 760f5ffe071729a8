package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.TagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A holder of helpers that the app calls under one name. The members here are those of Kotlin's
 * standard library (kotlin.jvm.internal.Intrinsics, CoroutineContext) and of kotlinx.coroutines,
 * each handing on to the library.
 */
public class UiUtils {
    /** The holder read as a Kotlin object (AccountSettingsUi). */
    public static final UiUtils INSTANCE = new UiUtils();

    /** A profile picture's URL as stored: trimmed, blank as none (NameFilter.normalizeUrl; AccountSettingsUi). */
    public static String normalizeName(String pictureUrl) {
        return NameFilter.normalizeUrl(pictureUrl);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** ActionTask 14's name: the indicator model is stored only when it differs. */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareLong(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object runBlockingEventLoop(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isJobActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static Job requireJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static Modifier Y(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withComposedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withComposedModifierGroup(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier withCorners(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static ImageVector getSearchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** The custom colour field's leading icon: Tag, the "#" of "#RRGGBB". */
    public static ImageVector hexFieldIcon() {
        return TagKt.getTag(Icons.Filled.INSTANCE);
    }

    /** material3's internal ProvideContentColorTextStyle: the content with the colour (packed) and the style merged into LocalTextStyle. */
    public static void provideContentColorAndStyle(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        ListItemCallsKt.provideContentColorTextStyle(color, style, content, composer, changed);
    }

    // animation

    /** updateTransition(targetState, label); changed and mask as the library's. */
    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed, int mask) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, mask);
    }

    /**
     * Transition.animateFloat as compiled code inlines it: the transition's animation between the
     * initial and target values, under animateFloat's default label ("FloatAnimation").
     */
    public static State animateTransitionValue(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec,
            TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer, changed);
    }

    /**
     * Whether a URL's host is this machine: the name localhost (or a name under it) or a loopback or
     * unspecified address literal. Names are not looked up.
     */
    public static boolean isLocalHost(String host) {
        String name = host.toLowerCase(java.util.Locale.ROOT);
        name = name.startsWith("[") && name.endsWith("]") ? name.substring(1, name.length() - 1) : name;
        name = name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
        if (name.equals("localhost") || name.endsWith(".localhost")) {
            return true;
        }
        if (!android.net.InetAddresses.isNumericAddress(name)) {
            return false;
        }
        java.net.InetAddress address = android.net.InetAddresses.parseNumericAddress(name);
        return address.isLoopbackAddress() || address.isAnyLocalAddress();
    }

    /**
     * A resolved address that is not a public one (UrlContentFetcher; NetworkHelpers blocks a host
     * with one): unspecified, loopback, link-local, site-local (private IPv4), multicast, or an IPv6
     * unique-local address (fc00::/7).
     */
    public static boolean isPrivateAddress(java.net.InetAddress address) {
        byte[] raw = address.getAddress();
        return address.isAnyLocalAddress() || address.isLoopbackAddress() || address.isLinkLocalAddress()
                || address.isSiteLocalAddress() || address.isMulticastAddress()
                || (raw.length == 16 && (raw[0] & 0xFE) == 0xFC);
    }

    /** The chat list's no-results icon (ChatListStates.noResultsState): material-icons' Inbox (reading chosen). */
    public static ImageVector emptyListIcon() {
        return androidx.compose.material.icons.filled.InboxKt.getInbox(Icons.Filled.INSTANCE);
    }
    /**
     * The snackbar a SnackbarHost shows for its current message (MaterialIcons.shrinkSpec, ComposeActionLambda 14):
     * material3's Snackbar(snackbarData) with its defaults, through ComposeCalls' snackbarData.
     */
    public static void showSnackbars(androidx.compose.material3.SnackbarData data, androidx.compose.runtime.Composer composer, int changed) {
        ComposeCallsKt.snackbarData(data, null, false, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14, 0x1FE);
    }

    /** The modifier drawing its content through block (a selection handle's icon, ComposeUtils3): ComposableLambdaFactory.withDrawing. */
    public static Modifier withDrawing(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return ComposableLambdaFactory.withDrawing(modifier, block);
    }

    /** Removes every notification the app shows (AppStateJob 7, over the chat notifications' context). */
    public static void clearNotifications(android.content.Context context) {
        androidx.core.app.NotificationManagerCompat.from(context).cancelAll();
    }
}
