package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of ForwardUiKt.ShowMessageActionsMenu so the menu can be invoked again
 * later with a Composer.
 */
public final class EditorConfig implements Function2 {
   public final byte kind;
   public final boolean visible;
   public final Function0 onPin;
   public final Function0 onMute;
   public final boolean showStar;
   public final Function0 onStar;
   public final Function0 onCopy;
   public final boolean showInfo;
   public final Function0 onInfo;
   public final Function0 onShare;
   public final MenuState state;
   public final Float alpha;
   public final Function0 onEdit;
   public final Function0 onDownload;
   public final boolean showShare;
   public final boolean showDownload;
   public final boolean showBlock;
   public final Function0 onReply;
   public final boolean showReport;
   public final Function0 onReport;
   public final Function0 onForward;
   public final Function0 onOpen;
   public final boolean showDivider;
   public final Function0 onBlock;
   public final boolean showBody;
   public final boolean showActions;
   public final boolean showFooter;
   public final List items;
   public final Function0 onDelete;
   public final boolean showHeader;
   public final Function1 onDismiss;
   public final boolean showBadge;
   public final BlockReason blockedReason;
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
    * Parameters follow ShowMessageActionsMenu's order, not the field order, so check positions
    * when adding an option. Only kind and the menu arguments are stored.
    */
   public EditorConfig(boolean visible, MenuState state, Float alpha, boolean showHeader, boolean showBody, boolean showFooter, boolean showActions, boolean showDivider, boolean showBadge, BlockReason blockedReason, boolean showPin, boolean showMute, boolean showStar, boolean showReport, boolean showBlock, boolean showDownload, boolean showShare, boolean showInfo, List items, Function0 onOpen, Function1 onDismiss, Function0 onCopy, Function0 onReply, Function0 onForward, Function0 onPin, Function0 onMute, Function0 onStar, Function0 onReport, Function0 onBlock, Function0 onDownload, Function0 onShare, Function0 onInfo, Function0 onEdit, Function0 onDelete, int flags, byte kind) {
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
      // Always returns Unit.
      Object result = Unit.INSTANCE;
      // Every kind value makes the same call with the same arguments.
      switch(kind) {
      case 0: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // The changed flags come from the constant 1, not from the Integer passed in.
         int changed = ComposeUnits.updateChangedFlags(1);
         ForwardUiKt.ShowMessageActionsMenu(this.visible, this.state, this.alpha, this.showHeader, this.showBody, this.showFooter, this.showActions, this.showDivider, this.showBadge, this.blockedReason, this.showPin, this.showMute, this.showStar, this.showReport, this.showBlock, this.showDownload, this.showShare, this.showInfo, this.items, this.onOpen, this.onDismiss, this.onCopy, this.onReply, this.onForward, this.onPin, this.onMute, this.onStar, this.onReport, this.onBlock, this.onDownload, this.onShare, this.onInfo, this.onEdit, this.onDelete, composer, changed);
         return result;
      }
      case 2: {
         ((Integer)second).getClass();
         ForwardUiKt.ShowGroupMembers(this.accountManager, this.entries, this.groupId, this.messageId, this.onClose, this.forwardDraft, (Composer)first, ComposeUnits.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
         return result;
      }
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
