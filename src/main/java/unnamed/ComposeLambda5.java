/*
 * A single class stands in for many small Compose lambdas. The byte switchId picks which body m
 * runs, and two captured objects supply that body's data; their types differ from case to case.
 * For most ids m is a composable body that takes a Composer and an Integer of changed flags, then
 * either renders with remembered callbacks or skips to its group end. Id 8 instead sorts a slot
 * value for a RememberManager, id 12 measures a grid's columns, and ids 15 and 16 are plain
 * callbacks. All three fields are final and set once by a constructor.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.platform.ClipboardManager;

import android.net.Uri;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ForwardKt;
import androidx.compose.material.icons.filled.ReplyKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.platform.ClipboardManager;

/**
 * m is the only entry point. Each case casts first, second and both captured objects to the types
 * it expects, so a wrong combination of id and arguments fails with ClassCastException rather than
 * doing anything else.
 */
public final class ComposeLambda5 implements oy3 {
    /**
     * Selects the case in m. Values 0 to 28 each have their own case, and every other byte,
     * negatives included, goes to the default case.
     */
    public final byte switchId;
    /**
     * First captured object, cast per case: for example a String in case 0, a ChatController in
     * case 9 and a Function1 in case 26.
     */
    public final Object capturedValue;
    /**
     * Second captured object, also cast per case; it is paired with capturedValue only through the
     * constructor that was used.
     */
    public final Object capturedReceiver;

    /**
     * The int argument is ignored; switchId is stored exactly as given.
     */
    public ComposeLambda5(byte switchId, int unused, Object capturedValue, Object capturedReceiver) {
        this.switchId = switchId;
        this.capturedValue = capturedValue;
        this.capturedReceiver = capturedReceiver;
    }

    /**
     * Same result as the first constructor, with the arguments in a different order and no ignored
     * int.
     */
    public ComposeLambda5(Object capturedValue, Object capturedReceiver, byte switchId) {
        this.switchId = switchId;
        this.capturedValue = capturedValue;
        this.capturedReceiver = capturedReceiver;
    }

    /**
     * Differs from the others only in requiring a String for capturedValue.
     */
    public ComposeLambda5(Object capturedReceiver, String capturedValue, byte switchId) {
        this.switchId = switchId;
        this.capturedReceiver = capturedReceiver;
        this.capturedValue = capturedValue;
    }

    /**
     * Fixes switchId at 23, so m renders ShowForwardStatus with this progress and label. The int
     * argument is ignored.
     */
    public ComposeLambda5(ForwardTargetProgress progress, String capturedValue, int unused) {
        this.switchId = 23;
        this.capturedReceiver = progress;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object m(Object first, Object second) {
        byte id = this.switchId;
        // text and lastValue start as null. Case 19 sets them from a group title. Case 25 returns
        // lastValue on its error path, where it is still null.
        String text = null;
        Object lastValue = null;
        Function0 rootKey = ComposeKeys.ROOT;
        Modifier.Companion companion = Modifier.Companion;
        // Compared by identity with rememberedValue() to tell a slot that has never been written
        // from one holding a stored value.
        Object emptyMarker = EmptySlot.EMPTY;
        // Starts false. In cases 5, 13, 25, 26 and 27 it is the second arm of the shouldExecute
        // test, so that test equals plain (bits & 3) != 2. Case 9 sets it to mark a pending
        // override.
        boolean hasFlag = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.capturedReceiver;
        Object captured = this.capturedValue;
        switch (id) {
            case 0:
                {
                    String label = (String) captured;
                    DatePickerColors chatParams = (DatePickerColors) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    // Changed-flags check: shouldExecute gets whether bits & 3 differs from 2,
                    // plus bit 0. When it declines, skipToGroupEnd must be called so the composer
                    // moves past this group's slots.
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Remember pattern used throughout: the handler is rebuilt only when label
                        // changed or the slot is still empty. Otherwise the instance stored in an
                        // earlier composition is reused, keeping the handler's identity across
                        // recompositions.
                        boolean changed = composer.changed(label);
                        Object cache1 = composer.rememberedValue();
                        if (changed || cache1 == emptyMarker) {
                            cache1 = new ActionDispatcher5(label, (byte) 3);
                            composer.updateRememberedValue(cache1);
                        }
                        // The text gets a modifier built from the remembered handler and the date
                        // picker's navigation content color. The trailing integers are passed
                        // through as flag masks.
                        TextComposables.render(label, ModifierExtensions.applyContentModifierWithFlag(companion, false, (Function1) cache1), DatePickerCalls.navigationContentColor(chatParams), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, /* style= */ null, composer, 0, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ContentRenderer renderer = (ContentRenderer) captured;
                    SessionHelper session = (SessionHelper) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Calls the captured renderer with the session and fresh flags.
                    renderer.render(session, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 2:
                {
                    TextContextMenuDataProvider repository = (TextContextMenuDataProvider) captured;
                    ManagedResource resource = (ManagedResource) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Keyed on the provider. A different provider builds a new State whose
                        // getter calls that provider's data() through a method reference; the same
                        // provider keeps the existing State.
                        boolean changed = composer.changed(repository);
                        Object cache1 = composer.rememberedValue();
                        if (changed || cache1 == emptyMarker) {
                            cache1 = RememberedState.fromGetter(new ActionRefAdapter(0, repository, TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 5));
                            composer.updateRememberedValue(cache1);
                        }
                        State booleanState = (State) cache1;
                        // getValue is read on every execution, so renderActions gets the data the
                        // getter returns now, not the data from when the State was built.
                        ChatMenus.renderActions(resource, (TextContextMenuData) booleanState.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ManagedResource resource = (ManagedResource) captured;
                    TextContextMenuData menuState = (TextContextMenuData) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same renderActions call as case 2, but with menu data already resolved by
                    // the caller.
                    ChatMenus.renderActions(resource, menuState, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 4:
                {
                    PerformanceLogState performanceLog = (PerformanceLogState) captured;
                    Function1 function = (Function1) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the performance log state and the callback straight through.
                    DiagnosticsScreens.renderPerformanceLogs(performanceLog, function, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 5:
                {
                    Function1 function = (Function1) captured;
                    MutableLongState memberState = (MutableLongState) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2 ? true : hasFlag, bits & 1)) {
                        // Joined with | rather than || so both changed() calls always run. Each
                        // call reads a slot, and short-circuiting would shift the slots read after
                        // it.
                        boolean changed = composer.changed(function) | composer.changed(memberState);
                        Object cache1 = composer.rememberedValue();
                        if (changed || cache1 == emptyMarker) {
                            cache1 = new ActionDispatcher(function, memberState, (byte) 8);
                            composer.updateRememberedValue(cache1);
                        }
                        // The remembered dispatcher, built from the callback and the long state,
                        // becomes the floating button's first argument, with
                        // SectionDefaults.content as its content.
                        AppBarCallsKt.floatingActionButton((Function0) cache1, null, null, 0L, 0L, null, SectionDefaults.content, 126, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    AccountManager accountManager = (AccountManager) captured;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the account manager and modifier on with flags from changedBits(9).
                    ComposeSurface.render(accountManager, modifier, composer, IntUtils.changedBits(9));
                    return unit;
                }
            case 7:
                {
                    ChatMessageState messageState = (ChatMessageState) captured;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // messageState is only null-checked. The row lambda gets receiver uncast,
                        // with zero flags.
                        messageState.getClass();
                        MessageStatusUi.messageRowLambda.invoke(receiver, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    RememberManager target = (RememberManager) captured;
                    SlotWriter intentHolder = (SlotWriter) receiver;
                    // first carries a slot index and second the stored value; which branch runs
                    // depends only on second's runtime type.
                    int index = ((Integer) first).intValue();
                    // Node lifecycle callbacks are reported to the manager as deactivating and are
                    // not recorded.
                    if (second instanceof ComposeNodeLifecycleCallback) {
                        ComposeNodeLifecycleCallback valueEvent = (ComposeNodeLifecycleCallback) second;
                        target.deactivating(valueEvent);
                    } else if (!(second instanceof ReusableRememberObserverHolder)) {
                        if (second instanceof RememberObserverHolder) {
                            // The event is recorded against the writer and index before
                            // forgetting, so the record always precedes the forget call.
                            SqlExecutor.recordEvent(intentHolder, index, second);
                            target.forgetting((RememberObserverHolder) second);
                        } else if (second instanceof RecomposeScopeImpl) {
                            // Recompose scopes are recorded, then released. A value of any other
                            // type falls through with no effect.
                            SqlExecutor.recordEvent(intentHolder, index, second);
                            ((RecomposeScopeImpl) second).release();
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    ChatController controller = (ChatController) captured;
                    MutableState archived = (MutableState) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // A non-null archived value is a pending override. It sets hasFlag and
                        // also replaces the controller's own archived flag.
                        Boolean value = (Boolean) archived.getValue();
                        boolean isArchived = controller.isArchived();
                        if (value != null) {
                            hasFlag = true;
                        }
                        if (value != null) {
                            isArchived = value.booleanValue();
                        }
                        // Worked cases: null with the controller not archived gives archive_chat;
                        // null with it archived gives unarchive_chat; TRUE gives archiving_chat;
                        // FALSE gives restoring_chat.
                        int resId = R.string.archive_chat;
                        if (hasFlag && isArchived) {
                            resId = R.string.archiving_chat;
                        } else if (hasFlag) {
                            resId = R.string.restoring_chat;
                        } else if (isArchived) {
                            resId = R.string.unarchive_chat;
                        }
                        String label = NotificationUiHelpers.getStringRes(resId, composer);
                        // The text color comes from the theme scheme read through the composition
                        // local.
                        TextComposables.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).scheme.textColor, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    List list = (List) captured;
                    ClipboardManager colorScheme = (ClipboardManager) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Hands the list and the clipboard manager to the member list with fresh
                    // flags.
                    MemberListComposables.render(list, colorScheme, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 11:
                {
                    List list = (List) captured;
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the list and content lambda on with flags from changedBits(49).
                    ChatComposables.renderMemberList(list, lambda, composer, IntUtils.changedBits(49));
                    return unit;
                }
            case 12:
                {
                    ItemQuery query = (ItemQuery) captured;
                    Arrangement.Horizontal grid = (Arrangement.Horizontal) receiver;
                    Density density = (Density) first;
                    Constraints constraints = (Constraints) second;
                    // A value of Integer.MAX_VALUE read from the constraints is the unbounded case
                    // named by the check message. The same read is repeated below if
                    // Assertions.check returns.
                    if (ConstraintsAccess.h(ConstraintsAccess.a(constraints)) == Integer.MAX_VALUE) {
                        Assertions.check("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int maxWidth = ConstraintsAccess.h(ConstraintsAccess.a(constraints));
                    // queryItems gets the density, the width and the grid spacing rounded to whole
                    // pixels, and its result becomes sizes. positions has the same length so
                    // arrange can write one offset per size.
                    int[] sizes = ListUtils.toIntArray(query.queryItems(density, maxWidth, ax2.roundToPx(density, Arrangement2.spacing(grid))));
                    int[] positions = new int[sizes.length];
                    // The layout direction is fixed to Ltr, so offsets are computed from the left
                    // edge whatever the composition's direction.
                    grid.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                    // Hands sizes and their computed positions back together as the measurement
                    // result.
                    return new MicrophoneArbiter(sizes, positions, (byte) 7);
                }
            case 13:
                {
                    ListItemColors params = (ListItemColors) captured;
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2 ? true : hasFlag, bits & 1)) {
                        // The supporting color taken from the list item colors, plus
                        // ListItemDefaults.spacing, wrap the captured content lambda.
                        ListItemComposable.render(ListItemCallsKt.supportingColor(params), ListItemDefaults.spacing, lambda, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    AccountManager accountManager = (AccountManager) captured;
                    MainActivity activity = (MainActivity) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    int defaultZero = MainActivity.DEFAULT_ZERO;
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // The five remembers below read consecutive slots, so their count and
                        // order must stay the same on every composition. Each is keyed on the
                        // activity instance and rebuilt only when a different activity arrives.
                        MainShellViewModel viewModel = activity.getViewModel();
                        int trackingId = activity.launchSessionId;
                        int current = activity.startedCount.getIntValue();
                        // These state reads happen during composition, and their current values
                        // are passed to ChatScreen as plain arguments.
                        String value = (String) activity.pendingTextState.getValue();
                        boolean changedInstance = composer.changedInstance(activity);
                        Object cache1 = composer.rememberedValue();
                        if (changedInstance || cache1 == emptyMarker) {
                            // The same ActivityClearCallback type is built with byte 0 here and
                            // byte 1 for cache4, giving two distinct callbacks.
                            cache1 = new ActivityClearCallback(activity, (byte) 0);
                            composer.updateRememberedValue(cache1);
                        }
                        Function1 clearCallback = (Function1) cache1;
                        GroupRecord value2 = (GroupRecord) activity.pendingNotificationState.getValue();
                        long current2 = activity.notificationSequence.getLongValue();
                        boolean changedInstance2 = composer.changedInstance(activity);
                        Object cache2 = composer.rememberedValue();
                        if (changedInstance2 || cache2 == emptyMarker) {
                            // Method reference to handleNotificationTarget, which takes the
                            // notification target and a long, matching the sequence value read
                            // just before.
                            cache2 = new GroupSuspendAdapter(2, activity, MainActivity.class, "handleNotificationTarget", "handleNotificationTarget(Ldev/ipf/whitenoise/android/notifications/NotificationTarget;J)V", 0, (byte) 12);
                            composer.updateRememberedValue(cache2);
                        }
                        Function2 function2 = (Function2) ((FunctionReferenceImpl) cache2);
                        ShareItem value3 = (ShareItem) activity.getViewModel().getSelectedShare().getValue();
                        boolean changedInstance3 = composer.changedInstance(activity);
                        Object cache3 = composer.rememberedValue();
                        if (changedInstance3 || cache3 == emptyMarker) {
                            // Method reference to handleShareRequest, which takes one share
                            // request.
                            cache3 = new ActionHandler(1, activity, MainActivity.class, "handleShareRequest", "handleShareRequest(Ldev/ipf/whitenoise/android/share/ShareRequest;)V", 0, (byte) 6);
                            composer.updateRememberedValue(cache3);
                        }
                        Function1 function1 = (Function1) ((FunctionReferenceImpl) cache3);
                        int current3 = activity.updateRequestCount.getIntValue();
                        boolean changedInstance4 = composer.changedInstance(activity);
                        Object cache4 = composer.rememberedValue();
                        if (changedInstance4 || cache4 == emptyMarker) {
                            cache4 = new ActivityClearCallback(activity, (byte) 1);
                            composer.updateRememberedValue(cache4);
                        }
                        Function1 secondCallback = (Function1) cache4;
                        boolean changedInstance5 = composer.changedInstance(activity);
                        Object cache5 = composer.rememberedValue();
                        if (changedInstance5 || cache5 == emptyMarker) {
                            // Method reference to requestAppUnlock with no arguments. It is
                            // stored, then assigned to cache5, the same result as the other
                            // branches give.
                            ActionRefAdapter unlockReference = new ActionRefAdapter(0, activity, MainActivity.class, "requestAppUnlock", "requestAppUnlock()V", 0, (byte) 9);
                            composer.updateRememberedValue(unlockReference);
                            cache5 = unlockReference;
                        }
                        // All values, the remembered callbacks and the unlock reference go to
                        // ChatScreen in one call.
                        ChatScreen.render(accountManager, viewModel, trackingId, current, value, clearCallback, value2, current2, function2, value3, function1, current3, secondCallback, (Function0) ((FunctionReferenceImpl) cache5), composer, 1073741896);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Function3 triFunction = (Function3) captured;
                    PendingDraft share = (PendingDraft) receiver;
                    String name = (String) first;
                    List photo = (List) second;
                    // Both arguments are null-checked before the function is called.
                    name.getClass();
                    photo.getClass();
                    // The three-argument function must return a Boolean. Unboxing throws
                    // NullPointerException on null, and the value is boxed again because m returns
                    // Object.
                    Boolean result = (Boolean) triFunction.invoke(share, name, photo);
                    return result.booleanValue();
                }
            case 16:
                {
                    ResetCallback reset = (ResetCallback) captured;
                    Function2 function = (Function2) receiver;
                    ChatListItem item = (ChatListItem) first;
                    Long longValue = (Long) second;
                    // Both values are null-checked, then the reset runs before function receives
                    // item and the long, so the callback always sees the state after the reset.
                    longValue.getClass();
                    item.getClass();
                    reset.reset(null);
                    function.invoke(item, longValue);
                    return unit;
                }
            case 17:
                {
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) captured;
                    ComposeAction action = (ComposeAction) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Forwards action to the captured composable lambda with zero flags.
                        lambda.invoke(action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    AccountManager accountManager = (AccountManager) captured;
                    MainShellViewModel viewModel = (MainShellViewModel) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the account manager and view model on with flags from
                    // changedBits(73).
                    ChatHeaders.render(accountManager, viewModel, composer, IntUtils.changedBits(73));
                    return unit;
                }
            case 19:
                {
                    GroupInfo info = (GroupInfo) receiver;
                    String fallback = (String) captured;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Children are spaced 8 apart under a layout node that this case opens
                        // itself.
                        Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(8.0f);
                        MeasurePolicy measurePolicy = ColorProvider.shape(arrangement, ColorSchemes.defaultShape, composer, 6);
                        // The key hash, local map and composed modifier are gathered before the
                        // node opens, because they become node properties below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = UiUtils.withComposedModifierGroup(composer, companion);
                        Constants.composeNode.getClass();
                        composer.startReusableNode();
                        // createNode runs only while the composer is inserting new content; on
                        // recomposition the existing node is reused through useNode.
                        if (composer.getInserting()) {
                            composer.createNode(rootKey);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy, local map,
                        // key hash, the empty update, then modifier.
                        ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                        ComposeNodeUpdater.applyEmptyUpdate(composer);
                        ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, modifier);
                        // text stays null when info is null or its title is null.
                        if (info != null) {
                            text = info.title;
                            lastValue = text;
                        }
                        // The two branches use different group keys, so switching between having
                        // and lacking a title replaces the group instead of reusing its slots.
                        if (text == null) {
                            composer.startReplaceGroup(1019804339);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1019804340);
                            TextStyle style = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).scheme.titleStyle;
                            TextComposables.render(text, null, 0L, 0L, TextDefaults.contentColor, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006);
                            composer.endReplaceGroup();
                        }
                        // The subtitle falls back to the captured string when info is null. Either
                        // one is cut to at most 500 code points.
                        String displayName2 = ChatMessageUtils.truncateToCodePoints(500, info != null ? info.displayName : fallback);
                        TextComposables.render(displayName2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).scheme.subtitleStyle, composer, 0, 24960, 110590);
                        // Closes the node opened by startReusableNode; every path through the
                        // executed branch reaches this call.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Function0 content = (Function0) captured;
                    MutableIntState counter = (MutableIntState) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Same node sequence as case 19, but with the default spacing and the
                        // modifier companion.
                        MeasurePolicy measurePolicy = ColorProvider.shape(Arrangement2.defaultSpacing, ColorSchemes.defaultShape, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = UiUtils.withComposedModifierGroup(composer, companion);
                        Constants.composeNode.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rootKey);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                        ComposeNodeUpdater.applyEmptyUpdate(composer);
                        ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, modifier);
                        // The top bar's content is a composable lambda wrapping content, created
                        // under its own fixed key.
                        Function2 lambda = ComposableLambdaFactory.create(400707021, new ItemContent(content, (byte) 4), composer);
                        AppBarCallsKt.topAppBar(Backgrounds.background, null, lambda, null, 0.0f, null, null, null, 506, composer, 0);
                        // The tab row's index is read from counter here, and the tab content
                        // lambda also gets counter.
                        AppBarCallsKt.scrollableTabRow(counter.getIntValue(), 12.0f, (Function2) ComposableLambdaFactory.create(-596074445, new AccountSettingsProvider(counter, (byte) 11), composer), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Uri uri = (Uri) captured;
                    PreviewState media = (PreviewState) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the uri and preview state to DocumentPreview with fresh flags.
                    MediaPreviewContent.DocumentPreview(uri, media, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 22:
                {
                    List list = (List) captured;
                    Function1 function = (Function1) receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the list and callback to ListScreens.render with fresh flags.
                    ListScreens.render(list, function, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 23:
                {
                    ForwardTargetProgress progress = (ForwardTargetProgress) receiver;
                    String label = (String) captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Renders the forward status for the progress and label set by the fixed-id
                    // constructor.
                    ForwardUiKt.ShowForwardStatus(progress, label, composer, IntUtils.changedBits(1));
                    return unit;
                }
            case 24:
                {
                    ThemeHolder2 theme = (ThemeHolder2) captured;
                    Function0 function = (Function0) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // The theme is compared by instance and the callback with changed(). They
                        // are joined with | so both slots are always consumed.
                        boolean changed = composer.changedInstance(theme) | composer.changed(function);
                        Object cache1 = composer.rememberedValue();
                        if (changed || cache1 == emptyMarker) {
                            // The remembered ThemeCallback holds both the theme and the callback
                            // and is the first argument of the call below.
                            cache1 = new ThemeCallback(theme, function, (byte) 0);
                            composer.updateRememberedValue(cache1);
                        }
                        eo9.h((Function0) cache1, null, false, null, null, MediaDownloader.defaultColors, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    MessageAction action = (MessageAction) receiver;
                    String label = (String) captured;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2 ? true : hasFlag, bits & 1)) {
                        // Maps the action's ordinal to an icon: 0 reply, 1 info, 2 copy, 3
                        // forward, 4 download.
                        int i = action.ordinal();
                        ImageVector imageVector = null;
                        switch (i) {
                            case 0:
                                imageVector = ReplyKt.getReply(Icons.Filled.INSTANCE);
                                break;
                            case 1:
                                imageVector = SettingsScreensKt.getInfoIcon();
                                break;
                            case 2:
                                imageVector = TimelineFormats.getContentCopyIcon();
                                break;
                            case 3:
                                imageVector = ForwardKt.getForward(Icons.Filled.INSTANCE);
                                break;
                            case 4:
                                imageVector = DownloadIconHelpers.downloadIcon();
                                break;
                            default:
                                // Any other ordinal reports through ErrorReporter2 and returns
                                // lastValue, still null here, without drawing and without reaching
                                // the Unit return.
                                ErrorReporter2.report();
                                return lastValue;
                        }
                        // The chosen icon is drawn with label as its second argument.
                        IconComposables.render(imageVector, label, null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    lastValue = unit;
                    return lastValue;
                }
            case 26:
                {
                    Function1 function = (Function1) captured;
                    TimePickerState calendar = (TimePickerState) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2 ? true : hasFlag, bits & 1)) {
                        // Tags the confirm button's modifier with this string.
                        Modifier modifier = ChatSupport.withTag(companion, "mute-custom-time-confirm");
                        // Rebuilt when the callback changes or a different TimePickerState
                        // instance arrives; the DispatchingCallback holds both.
                        boolean changedInstance = composer.changed(function) | composer.changedInstance(calendar);
                        Object cache1 = composer.rememberedValue();
                        if (changedInstance || cache1 == emptyMarker) {
                            cache1 = new DispatchingCallback(function, calendar, (byte) 14);
                            composer.updateRememberedValue(cache1);
                        }
                        ActionButtons.textButton((Function0) cache1, modifier, false, null, null, null, WorkMediaUtil.springLow, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    DatePickerState flow = (DatePickerState) captured;
                    Function1 function = (Function1) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2 ? true : hasFlag, bits & 1)) {
                        // Same as case 26, but with the date picker and a different tag and final
                        // style argument.
                        Modifier modifier = ChatSupport.withTag(companion, "mute-custom-date-confirm");
                        // Both the date picker state and the callback are compared with changed(),
                        // joined with |.
                        boolean changedInstance = composer.changed(flow) | composer.changed(function);
                        Object cache1 = composer.rememberedValue();
                        if (changedInstance || cache1 == emptyMarker) {
                            cache1 = new DispatchingCallback(flow, function, (byte) 13);
                            composer.updateRememberedValue(cache1);
                        }
                        ActionButtons.textButton((Function0) cache1, modifier, false, null, null, null, WorkMediaUtil.springStiff, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    MessageHolder holder = (MessageHolder) captured;
                    MutableState archived = (MutableState) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        Modifier modifier = xp2.d0(companion, 16.0f, 16.0f);
                        VerticalBias alignment = ColorSchemes.centerVertical;
                        // Contents are laid out with Arrangement2.center and
                        // ColorSchemes.centerVertical inside a 16 by 16 modified area.
                        MeasurePolicy measurePolicy = BoxMeasure.boxMeasure(Arrangement2.center, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = UiUtils.withComposedModifierGroup(composer, modifier);
                        Constants.composeNode.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rootKey);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
                        ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                        ComposeNodeUpdater.applyEmptyUpdate(composer);
                        ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, modifier2);
                        // archived must hold a non-null Boolean here. True shows PlayerSetup in a
                        // padded area and false shows the chat icon, each in its own keyed group.
                        if (((Boolean) archived.getValue()).booleanValue()) {
                            composer.startReplaceGroup(1860746397);
                            PlayerSetup.render(PaddingModifiers.padding(companion, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1860879108);
                            IconComposables.render(ChatMessageUtils.createChatIcon(), null, null, 0L, composer, 48, 12);
                            composer.endReplaceGroup();
                        }
                        // An 8-padded spacer separates the indicator from the label.
                        ChatEditPolicy.spacer(composer, PaddingModifiers.padding(companion, 8.0f));
                        // The label is resolved from holder.labelRes through the string resource
                        // helper.
                        String label = NotificationUiHelpers.getStringRes(holder.labelRes, composer);
                        TextComposables.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MessageKind kind = (MessageKind) captured;
                    Function1 function = (Function1) receiver;
                    Composer composer = (Composer) first;
                    int bits = ((Integer) second).intValue();
                    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
                        // Keyed on the kind's ordinal as an int rather than on the enum object,
                        // alongside the callback.
                        boolean changed = composer.changed(function) | composer.changed(kind.ordinal());
                        Object cache1 = composer.rememberedValue();
                        if (changed || cache1 == emptyMarker) {
                            cache1 = new DispatchingCallback(function, kind, (byte) 17);
                            composer.updateRememberedValue(cache1);
                        }
                        // The remembered DispatchingCallback, holding the callback and kind, is
                        // passed as MessageKindContent's click handler.
                        MessageKindContent.render(kind, (Function0) cache1, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
