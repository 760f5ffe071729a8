/*
 * Value snapshot of a draft in two shapes. The composer shape holds the text field value, the
 * focus flag and the time in seconds; the coordinator shape holds the store state, the content and
 * the time in milliseconds. equals compares all six fields, while hashCode and toString cover only
 * the composer fields.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

public final class DraftSnapshot implements GroupEdit {

    public final TextFieldValue textFieldValue;
    public final boolean focusOnRestore;
    public final Long draftedAtSeconds;

    /**
     * Composer shape; the coordinator fields stay null.
     */
    public DraftSnapshot(TextFieldValue textFieldValue, boolean focusOnRestore, Long draftedAtSeconds) {
        this.textFieldValue = textFieldValue;
        this.focusOnRestore = focusOnRestore;
        this.draftedAtSeconds = draftedAtSeconds;
    }

    /*
     * The draft coordinator's shape (CameraController's draft layout: updateDraft, buildSnapshot): what
     * the store answered for the change (a DraftState; LoadedDraft(null) when the text was blank), the
     * content written and the draft's update time in milliseconds. The composer's fields stay empty.
     */
    public Object state;
    public String content;
    public Long updatedAtMs;

    /**
     * Delegates to the composer constructor with null, false and null, so focusOnRestore is false
     * in every coordinator snapshot.
     */
    public DraftSnapshot(Object state, String content, Long updatedAtMs) {
        this(null, false, null);
        this.state = state;
        this.content = content;
        this.updatedAtMs = updatedAtMs;
    }

    public final TextFieldValue getTextFieldValue() {
        return this.textFieldValue;
    }

    /**
     * Compares the fields one by one: identity first, then type, then each field through
     * equalsNullSafe.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftSnapshot)) {
            return false;
        }
        DraftSnapshot draftSnapshot = (DraftSnapshot) obj;
        if (!UiUtils.equalsNullSafe(this.textFieldValue, draftSnapshot.textFieldValue)) {
            return false;
        }
        return this.focusOnRestore == draftSnapshot.focusOnRestore && UiUtils.equalsNullSafe(this.draftedAtSeconds, draftSnapshot.draftedAtSeconds)
                && UiUtils.equalsNullSafe(this.state, draftSnapshot.state) && UiUtils.equalsNullSafe(this.content, draftSnapshot.content)
                && UiUtils.equalsNullSafe(this.updatedAtMs, draftSnapshot.updatedAtMs);
    }

    /**
     * Hashes only the composer fields, which stays consistent with equals. Two snapshots that
     * differ only in state, content or updatedAtMs hash alike but are unequal.
     */
    public final int hashCode() {
        // A null textFieldValue adds 0 to the hash.
        int compute = HashCombiner.combine((this.textFieldValue == null ? 0 : this.textFieldValue.hashCode()) * 31, 31, this.focusOnRestore);
        Long draftedAt = this.draftedAtSeconds;
        return compute + (draftedAt == null ? 0 : draftedAt.hashCode());
    }

    /**
     * Leaves out state, content and updatedAtMs, so a coordinator snapshot prints as null, false
     * and null.
     */
    public final String toString() {
        return "ComposerDraftSnapshot(textFieldValue=" + this.textFieldValue + ", focusOnRestore=" + this.focusOnRestore + ", draftedAtSeconds=" + this.draftedAtSeconds + ")";
    }
}
