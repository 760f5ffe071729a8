package unnamed;

import android.text.format.DateUtils;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Functions that the app calls as ChatSupport.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatSupport {
    private ChatSupport() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static <T> Lazy<T> createPresenter(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy lazy(LazyThreadSafety mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int coerceIn(int value, int min, int max) {
        return Ranges.clamp(value, min, max);
    }


    // the Compose runtime's effects (EffectsKt); the keys before the block, as the runtime takes them
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** A DisposableEffect under three keys (FileAttachmentCardKt's attachment registration). */
    public static void attachmentEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    public static void launchEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void runEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void observeEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void observeRoute(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /**
     * An account's colours in the account switcher (ScreenContentLambda 0: the accountColors of SectionContentLambda,
     * whose AccountStatusBadges draws the account's unread badge in them): the account's own bubble colour in the theme
     * in use (the theme mode the app is set to, the system's dark mode for System; AMOLED keeps its own), as
     * ChatBubbleUiKt keeps it for the account (tp0.y, its own side), with black or white on it, whichever reads; with
     * none chosen, the theme's raised accent and its text.
     */
    public static AccountActionColors rememberThemeColors(int changed, Composer composer, AccountRepository repository, String accountKey) {
        ThemeColors colors = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors;
        ThemeVariant variant = ThemeVariants.resolve(repository.getThemeMode(), mca.Y(composer));
        Long own = accountKey == null ? null : tp0.C(repository.prefs, tp0.y(BubbleSide.Mine, variant, accountKey.trim()));
        if (own == null) {
            return new AccountActionColors(colors.surfaceAccent, colors.onAccentContainer);
        }
        return new AccountActionColors(own, ColorKt.Color(dl1.luminance(own) > 0.5f ? 0xFF000000L : 0xFFFFFFFFL));
    }

    /** Compose UI's Modifier.testTag (DisappearingMessageUi2's quick account switch cue). */
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /**
     * animation's AnimatedVisibility over a transition state (DisappearingMessageUi2.AccountSwitchItem): a null
     * modifier or label stands at the library's default.
     */
    public static void animatedVisibility(MutableTransitionState<Boolean> state, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(state, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** SideEffect under another name (ComposeUiDefaults' popup host update, SearchComposables' back handler update). */
    public static void scrollToStart(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect keyed on a dialog host's action mode controller (ImageSearchScreen.rememberDialogHost: its dismiss handler). */
    public static void bindActionMode(Object controller, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(controller, effect, composer, 0);
    }

    public static void keyedEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect under the shrunk name (ComposableLambdaImpl's pointer-input modifier: keyed on its interaction source). */
    public static void g(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The video player's DisposableEffect keyed on the player (NostrEventReaderKt: it releases it). */
    public static void attachPlayer(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void runEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void observeLifecycle(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void registerEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void disposable(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void clipboardEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return rememberFlow(composer);
    }

    /** The coroutine scope that rememberCoroutineScope keeps in the slot (the caller stores it). */
    public static CoroutineScope rememberFlow(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }


    /** The texts of a chat's title where it has none of its own (ChatFolderScreens' chat rows): kz1.O0's, the chat list's. */
    public static TitleStrings groupTitleStrings(Composer composer) {
        return new TitleStrings(kz1.O0(composer));
    }

    /** The modifier with a test tag (kz1.b1): the screens tell their buttons apart by it. */
    public static Modifier withTag(Modifier modifier, String tag) {
        return kz1.b1(modifier, tag);
    }

    /** The same, under its library name (the AI agent rows' tags, AgentToggleLambda). */
    public static Modifier b1(Modifier modifier, String tag) {
        return withTag(modifier, tag);
    }

    /** The same, under the name that the share sheet's account picker calls. */
    public static Modifier tagged(Modifier modifier, String tag) {
        return withTag(modifier, tag);
    }

    /**
     * A message's current row in the timeline list, null while it is not shown (ScrollOffsetCalculator2
     * re-reads its scroll target by it as older pages load): the rows before the messages, one, then its
     * place among the messages that are not hidden, as ConversationTimelineKt.currentTimelineListIndex
     * counts it.
     */
    public static Integer cachedIndex(ChatController chat, String messageIdHex) {
        java.util.ArrayList<TimelineMessage> shown = new java.util.ArrayList<>();
        for (TimelineMessage message : chat.entries()) {
            if (!MessageFilters.isHidden(message.appRecord)) {
                shown.add(message);
            }
        }
        for (int index = 0; index < shown.size(); index++) {
            if (messageIdHex.equals(shown.get(index).appRecord.getMessageIdHex())) {
                return chat.paginationIndexOffset(shown.size()) + 1 + index;
            }
        }
        return null;
    }

    // The media cache's key of one attachment (DeveloperToolsUtils.downloadMediaPlaintext reads the
    // cache twice under it): its four parts, joined by ':', which no part holds.
    public static String buildCacheKey(String accountRef, String groupIdHex, int index, String messageId) {
        return accountRef + ':' + groupIdHex + ':' + index + ':' + messageId;
    }

    /** The same key under the name MessageMediaUtils.fetchMediaBytes builds it by (MediaKeys.buildPath). */
    public static String buildPath(String mediaRoot, String groupIdHex, int index, String name) {
        return buildCacheKey(mediaRoot, groupIdHex, index, name);
    }

    // A group's details as the group's record and its members' records (GroupDetailsLoader.loadDetails;
    // AppGroupHelper's loader reads a loaded group as a ResolveResult), each member as StateAction kind 18
    // copies a roster member: its id, account and local flag.
    public static ResolveResult toGroupDetails(dev.ipf.marmotkit.GroupDetailsFfi details) {
        java.util.ArrayList<dev.ipf.marmotkit.AppGroupMemberRecordFfi> members = new java.util.ArrayList<>();
        for (dev.ipf.marmotkit.GroupMemberDetailsFfi member : details.getMembers()) {
            members.add(new dev.ipf.marmotkit.AppGroupMemberRecordFfi(member.getMemberIdHex(), member.getAccount(), member.getLocal()));
        }
        return new ResolveResult(details.getGroup(), members);
    }

    /** foundation's Modifier.selectable with its $default mask (SelectableModifiers). */
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask) {
        return SelectableModifiers.selectable(modifier, selected, enabled, role, onClick, mask);
    }

    /**
     * foundation's Modifier.selectable with an interaction source and an indication (a selectable
     * surface's pointer input: ColorPickerContent's ripple surface, GroupRecoveryContent's column).
     */
    public static Modifier applyPointerInput(Modifier modifier, boolean selected,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled,
            androidx.compose.ui.semantics.Role role, Function0 onClick) {
        return ComposeCallsKt.selectableWithIndication(modifier, selected, interactionSource, indication, enabled, role, onClick);
    }

    /**
     * material3's childSemantics with no properties of its own: the last modifier of a selectable surface's box, as
     * material3's Surface chains it after the selectable (ColorPickerContent).
     */
    public static Modifier wrapModifier(Modifier modifier) {
        return androidx.compose.material3.internal.ChildParentSemanticsKt.childSemantics(modifier, properties -> kotlin.Unit.INSTANCE);
    }

    /** The media cache's key of one attachment under the name the file card reads it by (buildCacheKey). */
    public static String attachmentKey(String accountRef, String groupIdHex, int index, String messageId) {
        return buildCacheKey(accountRef, groupIdHex, index, messageId);
    }

    /** LaunchedEffect keyed on [key] (ih1's ripple and focus animations: the block's keys after the composer). */
    public static void k(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** A packed Size's centre as a packed Offset (Size.center: half its width and height; RotatedPathDrawer). */
    public static long halveSize(long size) {
        float halfWidth = Float.intBitsToFloat((int) (size >>> 32)) / 2f;
        float halfHeight = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
    }

    /** Modifier.onGloballyPositioned (the conversation list's and the field box's layout callbacks). */
    public static Modifier withCallback(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /**
     * How many of the conversation's messages (oldest first) come after the one with id [messageIdHex]
     * (DispatchAction 0: the count below the unread marker); 0 with no such message.
     */
    public static int countUnreadAfter(String messageIdHex, List<? extends MessageItem> messages) {
        if (messageIdHex == null) {
            return 0;
        }
        int count = -1;
        for (MessageItem message : messages) {
            if (count >= 0) {
                count++;
            } else if (messageIdHex.equals(message.record.getMessageIdHex())) {
                count = 0;
            }
        }
        return Math.max(count, 0);
    }

    /**
     * A message's time as its row shows it (MessageRecordRenderer: the record's recorded time, in seconds): relative
     * to now in minutes, hours and days as the system words it (DateUtils.getRelativeTimeSpanString); no time (0)
     * shows nothing.
     */
    public static String formatRelativeTimestamp(long unixSeconds, Composer composer) {
        if (unixSeconds == 0L) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(unixSeconds * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The pending items sent to a producer's channel in pages, paced (ChatSupportPages; ResumeContinuation is its frame). */
    public static Object collectMediaPages(TtsSuspendBuffer sink, long intervalMillis, int pageSize, List pending, Function0 onDone, Continuation continuation) {
        return ChatSupportPages.collectMediaPages(sink, intervalMillis, pageSize, pending, onDone, continuation);
    }

    /**
     * A chat's title as [accountRef] sees it (the forward sheet's targets, ForwardUiKt.resolveChatTitle's rule): for
     * another account than the active one, the row's own title, else one built from its group with that account's
     * names (ChatEditPolicy.resolveTitle); for the active account or none, the chat list's title.
     */
    public static String resolveChatTitle(ChatListItem chat, AccountManager accountManager, String accountRef, FlowHandler strings) {
        if (accountRef != null && !accountRef.equals(accountManager.activeAccountIdHex())) {
            String title = chat.getTitle();
            if (title != null) {
                return title;
            }
            dev.ipf.marmotkit.ChatListRowFfi projection = chat.projection;
            return ChatEditPolicy.resolveTitle(chat.group, chat.presentationOtherMemberAccount, chat.presentationMemberCount,
                    new DisplayNameLookup(accountManager, accountRef, (byte) 3), strings, projection != null ? projection.getConversationKind() : null,
                    chat.presentationActiveAccountIsSoleMember);
        }
        return ChatTitleResolver.defaultTitle(chat, accountManager, strings);
    }

    /**
     * The member a chat stands for (ForwardUiKt.resolveOtherMemberId's rule): for an invite not yet confirmed, its
     * welcomer, else its other member, each when not blank; otherwise the other member of a name-less two-member
     * chat; null for any other chat.
     */
    public static String resolveWelcomerName(ChatListItem chat) {
        dev.ipf.marmotkit.AppGroupRecordFfi group = chat.group;
        String otherMember = chat.presentationOtherMemberAccount;
        if (group.getPendingConfirmation()) {
            String welcomer = group.getWelcomerAccountIdHex();
            if (welcomer != null && !StringUtils.isBlank(welcomer)) {
                return welcomer;
            }
            if (otherMember != null && !StringUtils.isBlank(otherMember)) {
                return otherMember;
            }
        }
        if (otherMember != null && ChatEditPolicy.isValidName(group.getName()) && chat.presentationMemberCount == 2) {
            return otherMember;
        }
        return null;
    }

    /**
     * The names of a chat's members but [accountRef] through [nameLookup], blank ones left out, at most six joined
     * with ", " (ForwardUiKt.resolveMemberNames' rule), for a chat that no single member stands for
     * ([resolveWelcomerName]); null without a member snapshot or a name.
     */
    public static String resolveMemberNames(ChatListItem chat, String accountRef, Function1 nameLookup) {
        if (resolveWelcomerName(chat) != null || chat.memberSnapshot == null) {
            return null;
        }
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (String memberId : chat.memberSnapshot.memberIds) {
            if (names.size() == 6) {
                break;
            }
            if (memberId.equalsIgnoreCase(accountRef)) {
                continue;
            }
            String name = (String) nameLookup.invoke(memberId);
            if (name != null && !StringUtils.isBlank(name)) {
                names.add(name);
            }
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /** A text action: a text button labelled [text] (SettingsScreenLambda 3 is its restart). */
    public static void actionText(String text, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ChatSupportUi.actionText(text, onClick, modifier, composer, changed);
    }

    /**
     * Leaves group [groupIdHex] as [account] at once, with no admin check (groupSendSummary's direct path): the core's
     * leaveGroup, waited for as ChatRepository waits for a row's group; what the core sent.
     */
    public static dev.ipf.marmotkit.SendSummaryFfi loadMessages(AccountManager accounts, String account, String groupIdHex)
            throws InterruptedException {
        return (dev.ipf.marmotkit.SendSummaryFfi) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.getMarmot().leaveGroup(account, groupIdHex, (kotlin.coroutines.Continuation) continuation));
    }

    /** Compose's DisposableEffect with two keys (ImageDecodeUtils' lifecycle observer, MultiCaseFunction2 kind 25). */
    public static void bindLifecycleObserver(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** Compose's LaunchedEffect with two keys (ImageDecodeUtils' FallbackAction). */
    public static void launchKeyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
