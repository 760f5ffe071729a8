/*
 * Captures every argument of MessageContentRenderer.renderAttachments so the composable call can
 * be replayed later with a fresh Composer. m receives the Composer and an Integer, checks the
 * Integer for null without using it, and calls the renderer with the captured values. A flags
 * value derived from the captured int goes with them.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.AppMessageRecordFfi;

    public final class ViewerAction implements oy3 {
    public final ColumnScope context;
    public final MessageEntry2 scope;
    public final AppMessageRecordFfi message;
    public final ChatController conversation;
    public final AccountRepository account;
    public final ay3 callback;
    public final AttachmentGroups viewState;
    public final GeoPoint downloadPriority;
    public final Contact visibility;
    public final AccountSwitchState pendingState;
    public final boolean showPreview;
    public final boolean autoPlay;
    public final boolean allowSave;
    public final boolean allowShare;
    public final boolean isMuted;
    public final boolean isOutgoing;
    public final String mediaId;
    public final yx3 cancelAction;
    public final boolean isVideo;
    public final int index;

    /**
     * Only stores the references, so the renderer sees these objects as they are when m runs, not
     * as they were at construction.
     */
    public ViewerAction(ColumnScope modifierFactory, MessageEntry2 messageEntry2, AppMessageRecordFfi appMessageRecordFfi, ChatController conversationController, AccountRepository accountRepository, ay3 function1, AttachmentGroups attachmentList, GeoPoint geoPoint, Contact contact, AccountSwitchState shareRequest, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str, yx3 function0, boolean z7, int i) {
        this.context = modifierFactory;
        this.scope = messageEntry2;
        this.message = appMessageRecordFfi;
        this.conversation = conversationController;
        this.account = accountRepository;
        this.callback = function1;
        this.viewState = attachmentList;
        this.downloadPriority = geoPoint;
        this.visibility = contact;
        this.pendingState = shareRequest;
        this.showPreview = z;
        this.autoPlay = z2;
        this.allowSave = z3;
        this.allowShare = z4;
        this.isMuted = z5;
        this.isOutgoing = z6;
        this.mediaId = str;
        this.cancelAction = function0;
        this.isVideo = z7;
        this.index = i;
    }

        @Override
        public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured int has its lowest bit set before it goes through IntUtils.applyFlags,
        // whatever value it held; for example, 4 becomes 5 before the call.
        int flags = IntUtils.applyFlags(this.index | 1);
        // Arguments go in the same order as the constructor's parameters, with the composer and
        // the flags last.
        MessageContentRenderer.renderAttachments(this.context, this.scope, this.message, this.conversation, this.account, this.callback, this.viewState, this.downloadPriority, this.visibility, this.pendingState, this.showPreview, this.autoPlay, this.allowSave, this.allowShare, this.isMuted, this.isOutgoing, this.mediaId, this.cancelAction, this.isVideo, composer, flags);
        return tp9.a;
        }
        }
