package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The message row's body (GroupComposables.showGroupDetails hands it the message and the row's states): the
 * author and the text in one clickable row, then the record's attachments by file name and the reactions. A tap
 * calls onMessageTap, then onMessageClick with whether the row is now selected; a long press reports the row's
 * bounds in the window to onMessageLongClick. A selected or highlighted row is drawn on its container colour. A
 * blocked or hidden message shows a short notice in place of its text.
 */
public final class GroupDetailsScreen {
    private GroupDetailsScreen() {
    }

    public static final void showContent(MessageEntry2 messageRecord, ChatController controller, AccountManager accountManager,
            Function1 mutationCallback, EventFetcher eventFetcher, Function4 decisionHandler, Color contextWrapper,
            boolean isMuted, boolean isBlocked, boolean isHidden, Function1 onMessageClick, Function1 onMessageLongClick,
            boolean isSelected, boolean isHighlighted, Function0 onMessageTap, boolean requestPush, Function1 onAuthorClick,
            Function1 onParentToggle, Function0 parentContent, Function0 headerContent, List responses, List attachments,
            Function1 onDownload, boolean isMetadataEditable, Function1 onCopyLink, Function1 onDeleteEvent,
            Function0 onReplyAction, Function1 onReportContent, OverlayMode menuOverlay, boolean disbanded, boolean member,
            Function0 onOpenGroup, Function0 onToolbarAction, List reactions, boolean canShare, boolean canViewSource,
            boolean supportsSpoilers, boolean supportsComposer, boolean supportsWebView, Passage passage,
            MessageList messageList, ContentDetails details, SessionController sessionController, GroupRef threadReference,
            Function1 editContent, Object anchorToken, Function2 overlay, Composer composer, int changed1, int changed2,
            int changed3, int changed4, int changed5) {
        composer.startReplaceGroup(-1350266437);
        AppMessageRecordFfi record = messageRecord.message;
        StringBuilder body = new StringBuilder(accountManager.displayName(record.getSender()));
        body.append('\n');
        if (isBlocked || isHidden) {
            body.append(NotificationUiHelpers.getStringRes(R.string.forward_blocked_unavailable, composer));
        } else {
            body.append(record.getPlaintext());
            for (Object attachment : controller.attachmentsOf(record)) {
                body.append('\n').append(((MediaAttachmentReferenceFfi) attachment).getFileName());
            }
            if (!reactions.isEmpty()) {
                body.append('\n');
                for (Object reaction : reactions) {
                    body.append(reaction).append(' ');
                }
            }
        }
        // The row's bounds in the window, kept as the row is placed, for the long press to report.
        Object boundsSlot = composer.rememberedValue();
        if (boundsSlot == EmptySlot.EMPTY) {
            boundsSlot = GeneralUtils.rememberMutableState(null, composer);
        }
        MutableState bounds = (MutableState) boundsSlot;
        RowAction tap = new RowAction(bounds, onMessageTap, onMessageClick, !isSelected, (byte) 0);
        RowAction longPress = new RowAction(bounds, null, onMessageLongClick, false, (byte) 1);
        RowAction placed = new RowAction(bounds, null, null, false, (byte) 2);
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, placed);
        modifier = ComposeUnits.combinedClickable(modifier, true, null, null, null, longPress, tap, 14);
        if (isSelected || isHighlighted) {
            ThemeColors colors = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette;
            modifier = UiSpecs.background(modifier, isSelected ? colors.secondaryContainer : colors.primaryContainer,
                    SqlExecutor.rectangleShape);
        }
        TextComposables.text(body.toString(), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262140);
        composer.endReplaceGroup();
    }

    /** The row's gestures: kind 0 the tap, 1 the long press, 2 the placement that keeps the row's bounds. */
    static final class RowAction implements Function0, Function1 {
        final MutableState bounds;
        final Function0 onTap;
        final Function1 callback;
        final boolean selected;
        final byte kind;

        RowAction(MutableState bounds, Function0 onTap, Function1 callback, boolean selected, byte kind) {
            this.bounds = bounds;
            this.onTap = onTap;
            this.callback = callback;
            this.selected = selected;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            if (this.kind == 0) {
                this.onTap.invoke();
                this.callback.invoke(this.selected);
            } else if (this.bounds.getValue() != null) {
                this.callback.invoke(this.bounds.getValue());
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object coordinates) {
            Rect rect = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates, true);
            this.bounds.setValue(rect);
            return Unit.INSTANCE;
        }
    }
}
