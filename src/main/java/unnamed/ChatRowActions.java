/*
 * Renders the action list for one chat row as a vertically scrolling column of action rows inside
 * a single layout node. Each row's click is a DismissingAction, or a DismissingMove for the move
 * rows, that pairs the row callback with onDismiss and carries a byte tag. The click is kept in
 * composition memory and rebuilt only when one of those functions changes. Mark read and mark
 * unread are exclusive, and read wins when both are allowed. Pin and the move rows appear only
 * when allowed, while folder, archive, mute, select and delete always appear.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds the row's flags and callbacks as final fields, and e renders purely from them, so a
 * changed chat state needs a new instance.
 */
public final class ChatRowActions implements qy3 {
    /**
     * canMarkRead is checked first, so when it and canMarkUnread are both true only the mark read
     * row shows.
     */
    public final boolean canMarkRead;
    /**
     * onDismiss is paired with every row's callback and is part of every row's invalidation check.
     */
    public final Function0 onDismiss;
    public final Function0 onMarkRead;
    public final boolean canMarkUnread;
    public final Function0 onMarkUnread;
    public final Function0 onAddToFolder;
    /**
     * canPin decides whether the pin row shows at all, and isPinned then picks the unpin or pin
     * label and icon.
     */
    public final boolean canPin;
    public final boolean isPinned;
    public final Function0 onTogglePin;
    public final boolean canMoveUp;
    /**
     * Shared by both move rows. The rows differ only in the tag passed to DismissingMove, 2 for up
     * and 3 for down.
     */
    public final Function1 onMove;
    public final boolean canMoveDown;
    public final boolean isArchived;
    public final Function0 onToggleArchive;
    public final boolean isMuted;
    public final Function0 onToggleMute;
    public final Function0 onSelect;
    public final Function0 onDelete;

    public ChatRowActions(boolean canMarkRead, Function0 onDismiss, Function0 onMarkRead, boolean canMarkUnread, Function0 onMarkUnread,
            Function0 onAddToFolder, boolean canPin, boolean isPinned, Function0 onTogglePin, boolean canMoveUp, Function1 onMove,
            boolean canMoveDown, boolean isArchived, Function0 onToggleArchive, boolean isMuted, Function0 onToggleMute,
            Function0 onSelect, Function0 onDelete) {
        this.canMarkRead = canMarkRead;
        this.onDismiss = onDismiss;
        this.onMarkRead = onMarkRead;
        this.canMarkUnread = canMarkUnread;
        this.onMarkUnread = onMarkUnread;
        this.onAddToFolder = onAddToFolder;
        this.canPin = canPin;
        this.isPinned = isPinned;
        this.onTogglePin = onTogglePin;
        this.canMoveUp = canMoveUp;
        this.onMove = onMove;
        this.canMoveDown = canMoveDown;
        this.isArchived = isArchived;
        this.onToggleArchive = onToggleArchive;
        this.isMuted = isMuted;
        this.onToggleMute = onToggleMute;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer allows skipping for these change flags, the whole body is replaced by
        // skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The column scrolls vertically with a scroll state remembered across recompositions.
            Modifier modifier = eo9.h0(ScrollModifiers.verticalScroll(fi8.f(Modifier.Companion, 1.0F), ScrollModifiers.rememberScrollState(composer), false, 14), eo9.m);
            MeasurePolicy measurePolicy = vl1.a(n56.c_2, nj1.m0, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = uo4.Y(composer, modifier);
            // Opens the node that holds every row. It is created while inserting and reused
            // otherwise, then receives its measure policy, locals, key hash and modifier before
            // any row is emitted. endNode closes it after the delete row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer boxedKeyHash = keyHash;
            lc9.e(o56.f0, composer, boxedKeyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materialized);
            Object empty = iq1.a;
            if (canMarkRead) {
                // Each conditional branch opens a replace group with its own key, and the false
                // branches open an empty one. Toggling a flag therefore swaps the group instead of
                // shifting later rows' remembered values.
                composer.startReplaceGroup(1125444557);
                String label = gj5.r0(R.string.chat_row_action_mark_read, composer);
                ImageVector icon = gza.i();
                // Repeated for each row: the click lambda is rebuilt when onDismiss or the row's
                // callback changed, or when the slot still holds iq1.a because nothing was stored
                // there yet.
                boolean invalid = composer.changed(onDismiss) | composer.changed(onMarkRead);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new DismissingAction(onMarkRead, onDismiss, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (canMarkUnread) {
                composer.startReplaceGroup(1125726471);
                String label = gj5.r0(R.string.chat_row_action_mark_unread, composer);
                ImageVector icon = MarkUnreadIcon.get();
                boolean invalid = composer.changed(onDismiss) | composer.changed(onMarkUnread);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new DismissingAction(onMarkUnread, onDismiss, (byte) 5);
                    composer.updateRememberedValue(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1125981136);
                composer.endReplaceGroup();
            }
            String folderLabel = gj5.r0(R.string.chat_list_action_add_to_folder, composer);
            ImageVector folderIcon = FolderIcon.get();
            boolean folderInvalid = composer.changed(onDismiss) | composer.changed(onAddToFolder);
            Object onFolderClick = composer.rememberedValue();
            if (folderInvalid || onFolderClick == empty) {
                onFolderClick = new DismissingAction(onAddToFolder, onDismiss, (byte) 6);
                composer.updateRememberedValue(onFolderClick);
            }
            ActionRows.actionRow(folderLabel, folderIcon, false, (Function0) onFolderClick, composer, 0, 4);
            if (canPin) {
                composer.startReplaceGroup(1126249937);
                // Label and icon follow isPinned, while the same onTogglePin handles both
                // directions under tag 7.
                String label = gj5.r0(isPinned ? R.string.chat_row_action_unpin : R.string.chat_row_action_pin, composer);
                ImageVector icon = isPinned ? ykb.d() : zkb.g();
                boolean invalid = composer.changed(onDismiss) | composer.changed(onTogglePin);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new DismissingAction(onTogglePin, onDismiss, (byte) 7);
                    composer.updateRememberedValue(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1126648752);
                composer.endReplaceGroup();
            }
            if (canMoveUp) {
                composer.startReplaceGroup(1126691687);
                String label = gj5.r0(R.string.chat_row_action_move_up, composer);
                ImageVector icon = lnb.b();
                boolean invalid = composer.changed(onDismiss) | composer.changed(onMove);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new DismissingMove(onMove, onDismiss, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1126946352);
                composer.endReplaceGroup();
            }
            if (canMoveDown) {
                composer.startReplaceGroup(1126991364);
                String label = gj5.r0(R.string.chat_row_action_move_down, composer);
                ImageVector icon = jnb.b();
                // Both move rows watch onMove, so replacing it rebuilds both lambdas.
                boolean invalid = composer.changed(onDismiss) | composer.changed(onMove);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new DismissingMove(onMove, onDismiss, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127248912);
                composer.endReplaceGroup();
            }
            // The label and icon follow isArchived, and one onToggleArchive handles both
            // directions.
            String archiveLabel = gj5.r0(isArchived ? R.string.chat_row_action_unarchive : R.string.chat_row_action_archive, composer);
            ImageVector archiveIcon = isArchived ? q8b.f() : enb.d();
            boolean archiveInvalid = composer.changed(onDismiss) | composer.changed(onToggleArchive);
            Object onArchiveClick = composer.rememberedValue();
            if (archiveInvalid || onArchiveClick == empty) {
                onArchiveClick = new DismissingAction(onToggleArchive, onDismiss, (byte) 8);
                composer.updateRememberedValue(onArchiveClick);
            }
            ActionRows.actionRow(archiveLabel, archiveIcon, false, (Function0) onArchiveClick, composer, 0, 4);
            // The label and icon follow isMuted, and one onToggleMute handles both directions.
            String muteLabel = gj5.r0(isMuted ? R.string.chat_row_action_unmute : R.string.chat_row_action_mute, composer);
            ImageVector muteIcon = isMuted ? igb.b() : jgb.b();
            boolean muteInvalid = composer.changed(onDismiss) | composer.changed(onToggleMute);
            Object onMuteClick = composer.rememberedValue();
            if (muteInvalid || onMuteClick == empty) {
                onMuteClick = new DismissingAction(onToggleMute, onDismiss, (byte) 1);
                composer.updateRememberedValue(onMuteClick);
            }
            ActionRows.actionRow(muteLabel, muteIcon, false, (Function0) onMuteClick, composer, 0, 4);
            String selectLabel = gj5.r0(R.string.select, composer);
            ImageVector selectIcon = v0b.b();
            boolean selectInvalid = composer.changed(onDismiss) | composer.changed(onSelect);
            Object onSelectClick = composer.rememberedValue();
            if (selectInvalid || onSelectClick == empty) {
                onSelectClick = new DismissingAction(onSelect, onDismiss, (byte) 2);
                composer.updateRememberedValue(onSelectClick);
            }
            ActionRows.actionRow(selectLabel, selectIcon, false, (Function0) onSelectClick, composer, 0, 4);
            String deleteLabel = gj5.r0(R.string.delete, composer);
            ImageVector deleteIcon = igb.a();
            boolean deleteInvalid = composer.changed(onDismiss) | composer.changed(onDelete);
            Object onDeleteClick = composer.rememberedValue();
            if (deleteInvalid || onDeleteClick == empty) {
                onDeleteClick = new DismissingAction(onDelete, onDismiss, (byte) 3);
                composer.updateRememberedValue(onDeleteClick);
            }
            // Only the delete row passes true as the third argument and 384, 0 as the trailing
            // flags; every other row passes false and 0, 4.
            ActionRows.actionRow(deleteLabel, deleteIcon, true, (Function0) onDeleteClick, composer, 384, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
