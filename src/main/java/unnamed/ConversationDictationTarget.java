/*
 * Immutable value describing where a dictation session writes. It holds the conversation (account
 * and group), the draft and its revision as captured at start, the start mode, an optional silence
 * timeout and the delivery mode. equals, hashCode and toString cover all seven fields, so two
 * targets are equal only when every field matches, including when both silence timeouts are null.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDictationTarget {
    public final String accountRef;
    public final TextFieldValue capturedDraft;
    /**
     * Revision of capturedDraft at capture time, compared by value in equals.
     */
    public final long capturedDraftRevision;
    /**
     * Null means no silence-based finish. This is the only field that equals and hashCode handle
     * as possibly null.
     */
    public final Long finishAfterSilenceMillis;
    public final String groupIdHex;
    public final DeliveryMode deliveryMode;
    public final StartMode mode;

    public ConversationDictationTarget(String str, String str2, TextFieldValue textfieldvalue, long j, StartMode startmode, Long l, DeliveryMode deliverymode) {
        // Only the delivery mode is null-checked here: getClass() throws NullPointerException on a
        // null reference.
        deliverymode.getClass();
        this.accountRef = str;
        this.groupIdHex = str2;
        this.capturedDraft = textfieldvalue;
        this.capturedDraftRevision = j;
        this.mode = startmode;
        this.finishAfterSilenceMillis = l;
        this.deliveryMode = deliverymode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConversationDictationTarget) {
                ConversationDictationTarget conversationdictationtarget = (ConversationDictationTarget) obj;
                // Strings and the draft compare with equals, and enums and the revision compare
                // with ==. The nullable silence timeout uses a null-safe comparison, so two nulls
                // count as equal.
                if (this.accountRef.equals(conversationdictationtarget.accountRef) && this.groupIdHex.equals(conversationdictationtarget.groupIdHex) && this.capturedDraft.equals(conversationdictationtarget.capturedDraft) && this.capturedDraftRevision == conversationdictationtarget.capturedDraftRevision && this.mode == conversationdictationtarget.mode && Intrinsics.areEqual(this.finishAfterSilenceMillis, conversationdictationtarget.finishAfterSilenceMillis) && this.deliveryMode == conversationdictationtarget.deliveryMode) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 between fields. The string step and the long step
        // are delegated to HashCombiner.hashString and ExceptionFactory.hashLong.
        int i = HashCombiner.hashString(this.accountRef.hashCode() * 31, 31, this.groupIdHex);
        int code = ExceptionFactory.hashLong((this.capturedDraft.hashCode() + i) * 31, 31, this.capturedDraftRevision);
        // A null silence timeout contributes 0, which keeps the hash consistent with equals, where
        // two nulls are equal.
        int i2 = 0;
        int code2 = (this.mode.hashCode() + code) * 31;
        Long l = this.finishAfterSilenceMillis;
        if (l != null) {
            i2 = l.hashCode();
        }
        return this.deliveryMode.hashCode() + ((code2 + i2) * 31);
    }

    @Override
    public final String toString() {
        String str = this.accountRef;
        String str2 = this.groupIdHex;
        TextFieldValue textfieldvalue = this.capturedDraft;
        long revision = this.capturedDraftRevision;
        StartMode startMode = this.mode;
        Long l = this.finishAfterSilenceMillis;
        DeliveryMode deliveryMode = this.deliveryMode;
        // Produces ConversationDictationTarget(accountRef=…, groupIdHex=…, …, deliveryMode=…) with
        // the fields in the order appended below.
        StringBuilder builder = GeneralUtils.concatParts("ConversationDictationTarget(accountRef=", str, ", groupIdHex=", str2, ", capturedDraft=");
        builder.append(textfieldvalue);
        builder.append(", capturedDraftRevision=");
        builder.append(revision);
        builder.append(", mode=");
        builder.append(startMode);
        builder.append(", finishAfterSilenceMillis=");
        builder.append(l);
        builder.append(", deliveryMode=");
        builder.append(deliveryMode);
        builder.append(")");
        return builder.toString();
    }
}
