package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambda in which kind chooses the screen function that invoke runs again.
 * Kind 2 is built only by the short constructor and reruns ForwardUiKt.ShowGroupMembers from the
 * non-final fields. Any other kind is built by the full constructor and reruns
 * ForwardUiKt.ShowMessageActionsMenu with the stored flags, list and callbacks. Fields that belong
 * to the other kind stay null, false or 0 and are not read.
 */
public final class EditorConfig implements SuspendFunction2 {
   /**
    * This field picks invoke's branch: 2 selects ShowGroupMembers, and every other value selects
    * ShowMessageActionsMenu.
    */
   public final byte kind;
   public final boolean visible;
   public final Callback onPin;
   public final Callback onMute;
   public final boolean showStar;
   public final Callback onStar;
   public final Callback onCopy;
   public final boolean showInfo;
   public final Callback onInfo;
   public final Callback onShare;
   public final ActionsState state;
   public final Float alpha;
   public final Callback onEdit;
   public final Callback onDownload;
   public final boolean showShare;
   public final boolean showDownload;
   public final boolean showBlock;
   public final Callback onReply;
   public final boolean showReport;
   public final Callback onReport;
   public final Callback onForward;
   public final Callback onOpen;
   public final boolean showDivider;
   public final Callback onBlock;
   public final boolean showBody;
   public final boolean showActions;
   public final boolean showFooter;
   public final List items;
   public final Callback onDelete;
   public final boolean showHeader;
   public final ValueCallback onDismiss;
   public final boolean showBadge;
   public final ForwardBlockReason blockedReason;
   public final boolean showPin;
   public final boolean showMute;

   /** ForwardUiKt.ShowGroupMembers' arguments, kept by its restart (kind 2). */
   public AccountManager accountManager;
   public List entries;
   public String groupId;
   public String messageId;
   public Function0 onClose;
   public ForwardDraft forwardDraft;
   public int changedFlags;
   public int defaultFlags;

   /**
    * ForwardUiKt.ShowGroupMembers' restart (kind 2): composes the forward sheet again with the same
    * arguments, the caller's changed flags and its defaulted ones.
    */
   public EditorConfig(AccountManager accountManager, List entries, String groupId, String messageId, Function0 onClose, ForwardDraft forwardDraft, int changedFlags, int defaultFlags) {
      // Chains to the full constructor with every menu field false or null and kind 2, so only the
      // group-member fields assigned below carry data. The kind 2 branch of invoke never reads
      // those empty menu fields.
      this(false, null, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, (byte) 2);
      this.accountManager = accountManager;
      this.entries = entries;
      this.groupId = groupId;
      this.messageId = messageId;
      this.onClose = onClose;
      this.forwardDraft = forwardDraft;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * kind is kept exactly as given, and any value other than 2, not only 0, ends in the
    * ShowMessageActionsMenu branch of invoke.
    */
   public EditorConfig(boolean visible, ActionsState state, Float alpha, boolean showHeader, boolean showBody, boolean showFooter, boolean showActions, boolean showDivider, boolean showBadge, ForwardBlockReason blockedReason, boolean showPin, boolean showMute, boolean showStar, boolean showReport, boolean showBlock, boolean showDownload, boolean showShare, boolean showInfo, List items, Callback onOpen, ValueCallback onDismiss, Callback onCopy, Callback onReply, Callback onForward, Callback onPin, Callback onMute, Callback onStar, Callback onReport, Callback onBlock, Callback onDownload, Callback onShare, Callback onInfo, Callback onEdit, Callback onDelete, int flags, byte kind) {
      this.kind = kind;
      this.visible = visible;
      this.state = state;
      this.alpha = alpha;
      this.showHeader = showHeader;
      this.showBody = showBody;
      this.showFooter = showFooter;
      this.showActions = showActions;
      this.showDivider = showDivider;
      this.showBadge = showBadge;
      this.blockedReason = blockedReason;
      this.showPin = showPin;
      this.showMute = showMute;
      this.showStar = showStar;
      this.showReport = showReport;
      this.showBlock = showBlock;
      this.showDownload = showDownload;
      this.showShare = showShare;
      this.showInfo = showInfo;
      this.items = items;
      this.onOpen = onOpen;
      this.onDismiss = onDismiss;
      this.onCopy = onCopy;
      this.onReply = onReply;
      this.onForward = onForward;
      this.onPin = onPin;
      this.onMute = onMute;
      this.onStar = onStar;
      this.onReport = onReport;
      this.onBlock = onBlock;
      this.onDownload = onDownload;
      this.onShare = onShare;
      this.onInfo = onInfo;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      // Every branch returns Unit, so the result never depends on kind.
      Object result = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         // first must be a Composer and second a non-null Integer whose value is otherwise
         // ignored; a wrong type throws ClassCastException.
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // The menu branch builds its changed word from the constant 1 alone and passes no
         // defaults word. Kind 2, by contrast, ORs 1 into the stored changedFlags.
         int changed = ComposeUnits.updateChangedFlags(1);
         ForwardUiKt.ShowMessageActionsMenu(this.visible, this.state, this.alpha, this.showHeader, this.showBody, this.showFooter, this.showActions, this.showDivider, this.showBadge, this.blockedReason, this.showPin, this.showMute, this.showStar, this.showReport, this.showBlock, this.showDownload, this.showShare, this.showInfo, this.items, this.onOpen, this.onDismiss, this.onCopy, this.onReply, this.onForward, this.onPin, this.onMute, this.onStar, this.onReport, this.onBlock, this.onDownload, this.onShare, this.onInfo, this.onEdit, this.onDelete, composer, changed);
         return result;
      }
      case 2: {
         ((Integer)second).getClass();
         // The caller's stored changedFlags gets the lowest bit added before conversion, and
         // defaultFlags is passed as it was stored, unconverted.
         ForwardUiKt.ShowGroupMembers(this.accountManager, this.entries, this.groupId, this.messageId, this.onClose, this.forwardDraft, (Composer)first, ComposeUnits.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
         return result;
      }
      // Any kind other than 0 and 2 lands here and does exactly what case 0 does, so both copies
      // must be changed together.
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         int changed = ComposeUnits.updateChangedFlags(1);
         ForwardUiKt.ShowMessageActionsMenu(this.visible, this.state, this.alpha, this.showHeader, this.showBody, this.showFooter, this.showActions, this.showDivider, this.showBadge, this.blockedReason, this.showPin, this.showMute, this.showStar, this.showReport, this.showBlock, this.showDownload, this.showShare, this.showInfo, this.items, this.onOpen, this.onDismiss, this.onCopy, this.onReply, this.onForward, this.onPin, this.onMute, this.onStar, this.onReport, this.onBlock, this.onDownload, this.onShare, this.onInfo, this.onEdit, this.onDelete, composer, changed);
         return result;
      }
      }
   }
}
