package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The modifier a member's row is drawn with (MemberRowComposable kind 0 hands RowVariant.DEFAULT in
 * UserListItem's modifier place, not leaving it at its default): the plain modifier, the row adding its own.
 */
public final class RowVariant {
    public static final Modifier DEFAULT = Modifier.Companion;

    private RowVariant() {
    }
}
