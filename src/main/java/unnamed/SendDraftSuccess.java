/*
 * Value result for a sent draft, holding the draft, its attachment, an output plan and a recovery
 * flag, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;
import dev.ipf.marmotkit.MessageDraftFfi;
import java.util.Objects;

public final class SendDraftSuccess implements MutationResult {
    public final MessageDraftFfi draft;
    public final MessageDraftAttachmentFfi attachment;
    public final PhotoEditorOutputPlan outputPlan;
    public final boolean sessionRecoveryPending;

    static {
        int stable = PhotoEditorOutputPlan.e;
    }

    public SendDraftSuccess(MessageDraftFfi draft, MessageDraftAttachmentFfi attachment, PhotoEditorOutputPlan outputPlan, boolean sessionRecoveryPending) {
        this.draft = draft;
        this.attachment = attachment;
        this.outputPlan = outputPlan;
        this.sessionRecoveryPending = sessionRecoveryPending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendDraftSuccess)) {
            return false;
        }
        SendDraftSuccess success = (SendDraftSuccess) other;
        // draft and attachment may be null and compare null-safely. outputPlan.equals is called
        // directly, so equality expects outputPlan to be non-null.
        return UiUtils.equalsNullSafe(this.draft, success.draft) && UiUtils.equalsNullSafe(this.attachment, success.attachment) && this.outputPlan.equals(success.outputPlan) && this.sessionRecoveryPending == success.sessionRecoveryPending;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 in the order draft, attachment, outputPlan, flag. With a null draft and
        // attachment, plan hash h and flag false, the result is h*31 + 1237; a true flag adds 1231
        // instead.
        return Boolean.hashCode(this.sessionRecoveryPending) + ((this.outputPlan.hashCode() + ((Objects.hashCode(this.attachment) + (Objects.hashCode(this.draft) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Success(draft=" + this.draft + ", attachment=" + this.attachment + ", outputPlan=" + this.outputPlan + ", sessionRecoveryPending=" + this.sessionRecoveryPending + ')';
    }
}
