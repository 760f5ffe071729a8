/*
 * Fills a lazy conversation list in a fixed order: a top spacer, a group-recovery item when
 * needed, a top load-error item, an older-messages loading item while older pages load, one item
 * per message, and a bottom load-error item. All state comes from the constructor and is held in
 * final fields. The chat controller is read during composition for flags, recovery status and load
 * errors. The message items are drawn by a ThreadMessageRenderer built from nearly every captured
 * field.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Every field except $screenMode is forwarded to the ThreadMessageRenderer, and $screenMode
 * reaches only the two load-error items. A new field must be added to the constructor and, if the
 * renderer needs it, to that call as well.
 */
public final class ConversationLoadContent implements ay3 {
   public final ChatController $chatController;
   public final boolean $compact;
   public final List $items;
   public final MessageCache $messageCache;
   public final LazyListState $listState;
   public final boolean $showAvatars;
   public final Context $context;
   public final LinkHandler $linkHandler;
   public final SessionController $sessionController;
   public final MutableState $authorState;
   public final MutableState $relayState;
   public final MutableState $currentUserState;
   public final MutableState $layoutState;
   public final MutableState $zapState;
   public final Map $zapMap;
   public final MutableState $replyState;
   public final MutableState $deletionState;
   public final MutableState $mutedState;
   public final MutableState $contactState;
   public final Set $pinnedIds;
   public final MutableFloatState $filter;
   public final List $pendingList;
   public final Set $expandedIds;
   public final Map $drafts;
   public final AccountManager $accounts;
   public final String $accountPubkey;
   public final ConversationUiState $uiState;
   public final StateBox $stateBox;
   public final EventFetcher $eventFetcher;
   public final Function4 $dispatcher;
   public final Color $policy;
   public final Locale $locale;
   public final int $pageSize;
   public final ScreenMode $screenMode;
   public final MutableState $userState;
   public final GroupBinder $groupBinder;
   public final SyncStateController $presenter;
   public final CoroutineScope $scope;
   public final SessionLauncher $launcher;
   public final Function0 $onAction;
   public final MessageActions $mentionInfo;

   /**
    * Parameters arrive in a different order from the field declarations, so each assignment pairs
    * a field with the parameter of the same name rather than by position.
    */
   public ConversationLoadContent(ChatController chatController, ScreenMode screenMode, List items, AccountManager accounts, CoroutineScope scope, Locale locale, int pageSize, String accountPubkey, ConversationUiState uiState, StateBox stateBox, EventFetcher eventFetcher, Function4 dispatcher, Color policy, boolean compact, MutableState authorState, MutableState replyState, MutableState deletionState, Map zapMap, MessageCache messageCache, MutableState zapState, MutableState relayState, GroupBinder groupBinder, SyncStateController presenter, LazyListState listState, MutableState contactState, MutableState mutedState, Set pinnedIds, MutableFloatState filter, List pendingList, Set expandedIds, Map drafts, LinkHandler linkHandler, MutableState userState, MutableState currentUserState, Context context, SessionLauncher launcher, Function0 onAction, MessageActions mentionInfo, boolean showAvatars, SessionController sessionController, MutableState layoutState) {
      this.$chatController = chatController;
      this.$screenMode = screenMode;
      this.$items = items;
      this.$accounts = accounts;
      this.$scope = scope;
      this.$locale = locale;
      this.$pageSize = pageSize;
      this.$accountPubkey = accountPubkey;
      this.$uiState = uiState;
      this.$stateBox = stateBox;
      this.$eventFetcher = eventFetcher;
      this.$dispatcher = dispatcher;
      this.$policy = policy;
      this.$compact = compact;
      this.$authorState = authorState;
      this.$replyState = replyState;
      this.$deletionState = deletionState;
      this.$zapMap = zapMap;
      this.$messageCache = messageCache;
      this.$zapState = zapState;
      this.$relayState = relayState;
      this.$groupBinder = groupBinder;
      this.$presenter = presenter;
      this.$listState = listState;
      this.$contactState = contactState;
      this.$mutedState = mutedState;
      this.$pinnedIds = pinnedIds;
      this.$filter = filter;
      this.$pendingList = pendingList;
      this.$expandedIds = expandedIds;
      this.$drafts = drafts;
      this.$linkHandler = linkHandler;
      this.$userState = userState;
      this.$currentUserState = currentUserState;
      this.$context = context;
      this.$launcher = launcher;
      this.$onAction = onAction;
      this.$mentionInfo = mentionInfo;
      this.$showAvatars = showAvatars;
      this.$sessionController = sessionController;
      this.$layoutState = layoutState;
   }

   @Override
   public final Object c(Object receiver) {
      // The receiver is the lazy list scope that every item below is added to.
      LazyListScope listScope = (LazyListScope) receiver;
      d05.n0(listScope, "top-spacer", ConversationSingletons.topSpacer, 2);
      ChatController controller = this.$chatController;
      // Newer events force the recovery item on their own, and the recovery status is only fetched
      // when there are none.
      boolean showRecovery = (Boolean) controller.hasNewerEvents.getValue();
      if (!showRecovery) {
         GroupRecoveryStatusFfi recoveryStatus = controller.getRecoveryStatus();
         // A null status counts as no recovery needed.
         showRecovery = recoveryStatus != null && GroupRecoveryUi.needsRecovery(recoveryStatus);
      }
      if (showRecovery) {
         // The recovery item's content gets the controller and the account manager, and the byte
         // selects the ItemContent variant.
         ItemContent recoveryContent = new ItemContent(controller, this.$accounts, (byte) 12);
         d05.n0(listScope, "group-recovery", new ComposableLambdaImpl(90445519, true, recoveryContent), 2);
      }

      // The top and bottom error items read the same error and current direction. They differ only
      // in key, retry variant and the fixed LoadDirection argument, so which edge shows the error
      // is decided inside loadErrorItem.
      ErrorPresentation topError = controller.getLoadError();
      LoadDirection topDirection = controller.getLoadDirection();
      LoadRetryAction topRetry = new LoadRetryAction(this.$scope, controller, (byte) 1);
      ConversationListItems.loadErrorItem(listScope, "conversation-load-error-top", topError, this.$screenMode, topDirection, LoadDirection.TOP, topRetry);
      // The loading row is added if either of the two older-load checks is true, and is left out
      // otherwise.
      if (controller.isLoadingOlder() || controller.isPagingOlder()) {
         ItemContent loadingContent = new ItemContent(controller, this.$scope, (byte) 13);
         d05.n0(listScope, "older-messages-loading", new ComposableLambdaImpl(-1270589832, true, loadingContent), 2);
      }

      KeyLambda keyLambda = new KeyLambda((byte) 21);
      List items = this.$items;
      // The size is read once, so the item count for this pass is fixed at that moment. The key
      // and content-type lambdas index into the same list.
      int size = items.size();
      IndexedKey itemKey = new IndexedKey(keyLambda, items, (byte) 7);
      ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 2, false);
      // The items list is passed twice, as the renderer's first two arguments.
      ThreadMessageRenderer renderer = new ThreadMessageRenderer(this.$items, this.$items, this.$locale, this.$pageSize, this.$accountPubkey, this.$uiState, this.$accounts, this.$chatController, this.$stateBox, this.$eventFetcher, this.$dispatcher, this.$policy, this.$compact, this.$authorState, this.$replyState, this.$deletionState, this.$zapMap, this.$messageCache, this.$zapState, this.$relayState, this.$groupBinder, this.$presenter, this.$listState, this.$contactState, this.$mutedState, this.$pinnedIds, this.$filter, this.$pendingList, this.$expandedIds, this.$drafts, this.$linkHandler, this.$userState, this.$scope, this.$currentUserState, this.$context, this.$launcher, this.$onAction, this.$mentionInfo, this.$showAvatars, this.$sessionController, this.$layoutState);
      // Message items are added between the top and bottom entries, so the load-error rows stay at
      // the two ends of the list.
      listScope.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, renderer));

      ErrorPresentation bottomError = controller.getLoadError();
      LoadDirection bottomDirection = controller.getLoadDirection();
      // Retry variant 2 belongs to the bottom edge, and variant 1 to the top.
      LoadRetryAction bottomRetry = new LoadRetryAction(this.$scope, controller, (byte) 2);
      ConversationListItems.loadErrorItem(listScope, "conversation-load-error-bottom", bottomError, this.$screenMode, bottomDirection, LoadDirection.BOTTOM, bottomRetry);
      return tp9.a;
   }
}
