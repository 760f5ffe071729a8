/*
 * Snackbar content whose behaviour follows from a tier: ActionableError stays up indefinitely with
 * a dismiss control, and any other tier is short and has none. The int-flag constructor derives
 * copyable, tier and copyText and hands them to the full constructor, which derives actionable and
 * duration.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

public final class ToastSnackbarVisuals implements SnackbarVisuals {

    public final String message;
    public final boolean copyable;
    public final ConfirmationKind tier;
    public final String copyText;
    public final boolean actionable;

    // Flag bit 2 turns off copying (and the error tier); bit 8 drops the copy text.
    public ToastSnackbarVisuals(int flags, String message, String title) {
        // Example: flags 0 gives copyable true, ActionableError and copyText equal to title, so
        // the snackbar is Indefinite with a dismiss control. Flags 10 (bits 2 and 8) gives
        // copyable false, Confirmation, a null copyText and Short.
        this(
            message,
            (flags & 2) == 0,
            (flags & 2) == 0 ? ConfirmationKind.ActionableError : ConfirmationKind.Confirmation,
            (flags & 8) != 0 ? null : title
        );
    }

    public ToastSnackbarVisuals(String message, boolean copyable, ConfirmationKind tier, String copyText) {
        this.message = message;
        this.copyable = copyable;
        this.tier = tier;
        this.copyText = copyText;
        this.actionable = tier == ConfirmationKind.ActionableError;
        this.duration = tier == ConfirmationKind.ActionableError ? SnackbarDuration.Indefinite : SnackbarDuration.Short;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getActionLabel() {
        // With no action label the snackbar shows no action button, so dismissal rests on
        // getWithDismissAction.
        return null;
    }

    @Override
    public boolean getWithDismissAction() {
        return actionable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToastSnackbarVisuals)) return false;

        ToastSnackbarVisuals that = (ToastSnackbarVisuals) other;

        // actionable and duration are left out because both follow from tier, which is compared.
        if (!BoxModifierFactory.equalsNullSafe(this.message, that.message)) return false;
        if (this.copyable != that.copyable) return false;
        if (this.tier != that.tier) return false;
        if (!BoxModifierFactory.equalsNullSafe(this.copyText, that.copyText)) return false;

        return true;
    }

    @Override
    public SnackbarDuration getDuration() {
        return duration;
    }

    public final SnackbarDuration duration;

    @Override public int hashCode() {
        // Mixes the same four fields that equals compares.
        int h = HashCombiner.hashCombine(message.hashCode() * 31, 31, copyable);
        h = (tier.hashCode() + h) * 31;
        h = h + (copyText == null ? 0 : copyText.hashCode());
        return h;
    }

    @Override public String toString() {
        return "ToastSnackbarVisuals(message=" + message + ", copyable=" + copyable
                + ", tier=" + tier + ", copyText=" + copyText + ")";
    }
}
