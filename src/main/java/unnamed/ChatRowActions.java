package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds one chat row's action flags and callbacks. e lays the rows out in a fixed order: read or
 * unread, folder, pin, move up, move down, archive, mute, select, delete. The folder, archive,
 * mute, select and delete rows always appear.
 */
public final class ChatRowActions implements Function3 {
    public final boolean canMarkRead;
    public final Function0 onDismiss;
    public final Function0 onMarkRead;
    public final boolean canMarkUnread;
    public final Function0 onMarkUnread;
    public final Function0 onAddToFolder;
    public final boolean canPin;
    public final boolean isPinned;
    public final Function0 onTogglePin;
    public final boolean canMoveUp;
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
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        sz3 composer = (sz3) composerArg;
        int changed = (Integer) changedArg;
        // When this test fails, none of the rows are built and only composer.Y() runs.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = eo9.h0(an.k0(fi8.f(Modifier.Companion, 1.0F), an.U(composer), false, 14), eo9.m);
            MeasurePolicy measurePolicy = vl1.a(n56.c_2, nj1.m0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            m27 localMap = composer.l();
            Modifier materialized = uo4.Y(composer, modifier);
            composer.h0();
            if (composer.S) {
                composer.k(jw4.R0);
            } else {
                composer.q0();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer boxedKeyHash = keyHash;
            lc9.e(o56.f0, composer, boxedKeyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, materialized);
            a36 empty = iq1.a;
            // canMarkRead wins: if both canMarkRead and canMarkUnread are true, only the mark-read
            // row appears.
            if (canMarkRead) {
                composer.e0(1125444557);
                String label = gj5.r0(R.string.chat_row_action_mark_read, composer);
                ImageVector icon = gza.i();
                // The | operator always evaluates both composer.f calls, whereas || would skip the
                // second whenever the first is true. A new DismissingAction is built only when
                // invalid is set or composer.Q() returned empty; otherwise the stored object is
                // reused. Every row below repeats this pattern with its own callback.
                boolean invalid = composer.f(onDismiss) | composer.f(onMarkRead);
                Object onClick = composer.Q();
                if (invalid || onClick == empty) {
                    // Every wrapper also receives onDismiss. The DismissingAction byte tags in
                    // this method run 1 to 8 with no repeat.
                    onClick = new DismissingAction(onMarkRead, onDismiss, (byte) 4);
                    composer.n0(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.q(false);
            } else if (canMarkUnread) {
                composer.e0(1125726471);
                String label = gj5.r0(R.string.chat_row_action_mark_unread, composer);
                ImageVector icon = jza.c();
                boolean invalid = composer.f(onDismiss) | composer.f(onMarkUnread);
                Object onClick = composer.Q();
                if (invalid || onClick == empty) {
                    onClick = new DismissingAction(onMarkUnread, onDismiss, (byte) 5);
                    composer.n0(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.q(false);
            } else {
                // The empty branch still calls e0 and q(false), with its own constant, so every
                // path makes the same pair of calls.
                composer.e0(1125981136);
                composer.q(false);
            }
            String folderLabel = gj5.r0(R.string.chat_list_action_add_to_folder, composer);
            ImageVector folderIcon = alb.c();
            boolean folderInvalid = composer.f(onDismiss) | composer.f(onAddToFolder);
            Object onFolderClick = composer.Q();
            if (folderInvalid || onFolderClick == empty) {
                onFolderClick = new DismissingAction(onAddToFolder, onDismiss, (byte) 6);
                composer.n0(onFolderClick);
            }
            ActionRows.actionRow(folderLabel, folderIcon, false, (Function0) onFolderClick, composer, 0, 4);
            if (canPin) {
                composer.e0(1126249937);
                // isPinned picks both the label and the icon, so the row offers the opposite of
                // the current pin state.
                String label = gj5.r0(isPinned ? R.string.chat_row_action_unpin : R.string.chat_row_action_pin, composer);
                ImageVector icon = isPinned ? ykb.d() : zkb.g();
                boolean invalid = composer.f(onDismiss) | composer.f(onTogglePin);
                Object onClick = composer.Q();
                if (invalid || onClick == empty) {
                    onClick = new DismissingAction(onTogglePin, onDismiss, (byte) 7);
                    composer.n0(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.q(false);
            } else {
                composer.e0(1126648752);
                composer.q(false);
            }
            if (canMoveUp) {
                composer.e0(1126691687);
                String label = gj5.r0(R.string.chat_row_action_move_up, composer);
                ImageVector icon = lnb.b();
                boolean invalid = composer.f(onDismiss) | composer.f(onMove);
                Object onClick = composer.Q();
                if (invalid || onClick == empty) {
                    // Move up and move down share onMove and onDismiss. Only the byte tag, 2
                    // versus 3, tells the two DismissingMove objects apart.
                    onClick = new DismissingMove(onMove, onDismiss, (byte) 2);
                    composer.n0(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.q(false);
            } else {
                composer.e0(1126946352);
                composer.q(false);
            }
            if (canMoveDown) {
                composer.e0(1126991364);
                String label = gj5.r0(R.string.chat_row_action_move_down, composer);
                ImageVector icon = jnb.b();
                // onMove is checked again here, because the move-up row's check does not carry
                // over.
                boolean invalid = composer.f(onDismiss) | composer.f(onMove);
                Object onClick = composer.Q();
                if (invalid || onClick == empty) {
                    onClick = new DismissingMove(onMove, onDismiss, (byte) 3);
                    composer.n0(onClick);
                }
                ActionRows.actionRow(label, icon, false, (Function0) onClick, composer, 0, 4);
                composer.q(false);
            } else {
                composer.e0(1127248912);
                composer.q(false);
            }
            String archiveLabel = gj5.r0(isArchived ? R.string.chat_row_action_unarchive : R.string.chat_row_action_archive, composer);
            ImageVector archiveIcon = isArchived ? q8b.f() : enb.d();
            boolean archiveInvalid = composer.f(onDismiss) | composer.f(onToggleArchive);
            Object onArchiveClick = composer.Q();
            if (archiveInvalid || onArchiveClick == empty) {
                onArchiveClick = new DismissingAction(onToggleArchive, onDismiss, (byte) 8);
                composer.n0(onArchiveClick);
            }
            ActionRows.actionRow(archiveLabel, archiveIcon, false, (Function0) onArchiveClick, composer, 0, 4);
            String muteLabel = gj5.r0(isMuted ? R.string.chat_row_action_unmute : R.string.chat_row_action_mute, composer);
            ImageVector muteIcon = isMuted ? igb.b() : jgb.b();
            boolean muteInvalid = composer.f(onDismiss) | composer.f(onToggleMute);
            Object onMuteClick = composer.Q();
            if (muteInvalid || onMuteClick == empty) {
                onMuteClick = new DismissingAction(onToggleMute, onDismiss, (byte) 1);
                composer.n0(onMuteClick);
            }
            ActionRows.actionRow(muteLabel, muteIcon, false, (Function0) onMuteClick, composer, 0, 4);
            String selectLabel = gj5.r0(R.string.select, composer);
            ImageVector selectIcon = v0b.b();
            boolean selectInvalid = composer.f(onDismiss) | composer.f(onSelect);
            Object onSelectClick = composer.Q();
            if (selectInvalid || onSelectClick == empty) {
                onSelectClick = new DismissingAction(onSelect, onDismiss, (byte) 2);
                composer.n0(onSelectClick);
            }
            ActionRows.actionRow(selectLabel, selectIcon, false, (Function0) onSelectClick, composer, 0, 4);
            String deleteLabel = gj5.r0(R.string.delete, composer);
            ImageVector deleteIcon = igb.a();
            boolean deleteInvalid = composer.f(onDismiss) | composer.f(onDelete);
            Object onDeleteClick = composer.Q();
            if (deleteInvalid || onDeleteClick == empty) {
                onDeleteClick = new DismissingAction(onDelete, onDismiss, (byte) 3);
                composer.n0(onDeleteClick);
            }
            // Only the delete row passes true as the third argument and 384, 0 as the last two.
            ActionRows.actionRow(deleteLabel, deleteIcon, true, (Function0) onDeleteClick, composer, 384, 0);
            composer.q(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
