/*
 * Lets compose run GroupComposables.showGroupDetails again when its scope is invalidated. One
 * instance stores every argument of the call and its four change masks, and compose later calls
 * invoke with a new composer, which passes the stored values back in the same order. The fields,
 * the constructor and the call below each list all the parameters by position. Adding, removing or
 * reordering a parameter of showGroupDetails therefore means changing all three together;
 * otherwise, wherever neighbouring parameters share a type, values land in the wrong slots without
 * a type error.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** GroupComposables.showGroupDetails's restart: composes it again with the same arguments. */
public final class GroupDetailsLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow showGroupDetails' parameter order. Many neighbours share a type, as in the
     * runs of Function1 and boolean, so a slip in order still compiles and silently swaps
     * callbacks or flags.
     */
    public final String anchorKey;
    public final MessageEntry2 messageRecord;
    public final ChatController controller;
    public final AccountManager accountManager;
    public final Function1 mutationCallback;
    public final EventFetcher eventFetcher;
    public final Function4 decisionHandler;
    public final Color contextWrapper;
    public final boolean isMuted;
    public final boolean isBlocked;
    public final boolean isHidden;
    public final Function1 onMessageClick;
    public final Function1 onMessageLongClick;
    public final boolean isSelected;
    public final boolean isHighlighted;
    public final Function0 onMessageTap;
    public final boolean requestPush;
    public final Function1 onAuthorClick;
    public final Function1 onParentToggle;
    public final Function0 parentContent;
    public final Function0 headerContent;
    public final List responses;
    public final List attachments;
    public final Function1 onDownload;
    public final boolean isMetadataEditable;
    public final Function1 onCopyLink;
    public final Function1 onDeleteEvent;
    public final Function0 onReplyAction;
    public final Function1 onReportContent;
    public final OverlayMode menuOverlay;
    public final Function0 toolbarContent;
    public final List reactions;
    public final boolean canShare;
    public final boolean canViewSource;
    public final boolean supportsSpoilers;
    public final boolean supportsComposer;
    public final boolean supportsWebView;
    public final SessionController sessionController;
    public final GroupRef threadReference;
    public final Function1 editContent;
    /**
     * overlayContent is a Function2 like this restart itself; it is only carried and passed on as
     * a value, never invoked here.
     */
    public final Function2 overlayContent;
    /**
     * These are the change masks of the original call. Compose spreads a long parameter list's
     * change bits over several ints, so each mask is kept apart and goes back in its own position.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * The constructor takes the arguments by position in the same order as the fields and the
     * call. Nothing is checked or copied, so the lists such as responses, attachments and
     * reactions stay the caller's own instances.
     */
    public GroupDetailsLambda(String anchorKey, MessageEntry2 messageRecord, ChatController controller, AccountManager accountManager, Function1 mutationCallback, EventFetcher eventFetcher, Function4 decisionHandler, Color contextWrapper, boolean isMuted, boolean isBlocked, boolean isHidden, Function1 onMessageClick, Function1 onMessageLongClick, boolean isSelected, boolean isHighlighted, Function0 onMessageTap, boolean requestPush, Function1 onAuthorClick, Function1 onParentToggle, Function0 parentContent, Function0 headerContent, List responses, List attachments, Function1 onDownload, boolean isMetadataEditable, Function1 onCopyLink, Function1 onDeleteEvent, Function0 onReplyAction, Function1 onReportContent, OverlayMode menuOverlay, Function0 toolbarContent, List reactions, boolean canShare, boolean canViewSource, boolean supportsSpoilers, boolean supportsComposer, boolean supportsWebView, SessionController sessionController, GroupRef threadReference, Function1 editContent, Function2 overlayContent, int changed1, int changed2, int changed3, int changed4) {
        this.anchorKey = anchorKey;
        this.messageRecord = messageRecord;
        this.controller = controller;
        this.accountManager = accountManager;
        this.mutationCallback = mutationCallback;
        this.eventFetcher = eventFetcher;
        this.decisionHandler = decisionHandler;
        this.contextWrapper = contextWrapper;
        this.isMuted = isMuted;
        this.isBlocked = isBlocked;
        this.isHidden = isHidden;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.onMessageTap = onMessageTap;
        this.requestPush = requestPush;
        this.onAuthorClick = onAuthorClick;
        this.onParentToggle = onParentToggle;
        this.parentContent = parentContent;
        this.headerContent = headerContent;
        this.responses = responses;
        this.attachments = attachments;
        this.onDownload = onDownload;
        this.isMetadataEditable = isMetadataEditable;
        this.onCopyLink = onCopyLink;
        this.onDeleteEvent = onDeleteEvent;
        this.onReplyAction = onReplyAction;
        this.onReportContent = onReportContent;
        this.menuOverlay = menuOverlay;
        this.toolbarContent = toolbarContent;
        this.reactions = reactions;
        this.canShare = canShare;
        this.canViewSource = canViewSource;
        this.supportsSpoilers = supportsSpoilers;
        this.supportsComposer = supportsComposer;
        this.supportsWebView = supportsWebView;
        this.sessionController = sessionController;
        this.threadReference = threadReference;
        this.editContent = editContent;
        this.overlayContent = overlayContent;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first mask gets bit 1, which compose reads as forcing the body to run instead
        // of skipping. The rest pass through updateChangedFlags unchanged, and the Integer that
        // invoke receives never replaces any stored mask.
        GroupComposables.showGroupDetails(this.anchorKey, this.messageRecord, this.controller, this.accountManager, this.mutationCallback, this.eventFetcher, this.decisionHandler, this.contextWrapper, this.isMuted, this.isBlocked, this.isHidden, this.onMessageClick, this.onMessageLongClick, this.isSelected, this.isHighlighted, this.onMessageTap, this.requestPush, this.onAuthorClick, this.onParentToggle, this.parentContent, this.headerContent, this.responses, this.attachments, this.onDownload, this.isMetadataEditable, this.onCopyLink, this.onDeleteEvent, this.onReplyAction, this.onReportContent, this.menuOverlay, this.toolbarContent, this.reactions, this.canShare, this.canViewSource, this.supportsSpoilers, this.supportsComposer, this.supportsWebView, this.sessionController, this.threadReference, this.editContent, this.overlayContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3), RecomposeScopeImplKt.updateChangedFlags(this.changed4));
        // Unit.INSTANCE is the value compose expects back from a restart typed as a Function2 that
        // yields Unit.
        return Unit.INSTANCE;
    }
}
