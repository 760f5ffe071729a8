package unnamed;

import java.util.Objects;

/**
 * A share that is waiting to be opened in a chat once its account is ready (NotificationSuspendAction's
 * last kind): the account it belongs to, by its label, the chat it opens in, and how many more chats
 * it was staged for ("Also ready to share in %d more chats"). It is dropped, with a toast, when the
 * account is not one of the signing accounts any more.
 */
public final class StagedShare {
    public final String accountLabel;
    public final String chatId;
    public final int otherChatCount;

    public StagedShare(String accountLabel, String chatId, int otherChatCount) {
        this.accountLabel = accountLabel;
        this.chatId = chatId;
        this.otherChatCount = otherChatCount;
    }

    public final String getAccountLabel() {
        return this.accountLabel;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final int getOtherChatCount() {
        return this.otherChatCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StagedShare && Objects.equals(((StagedShare) other).accountLabel, this.accountLabel)
                && Objects.equals(((StagedShare) other).chatId, this.chatId)
                && ((StagedShare) other).otherChatCount == this.otherChatCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accountLabel, this.chatId, this.otherChatCount);
    }

    @Override
    public String toString() {
        return "StagedShare(accountLabel=" + this.accountLabel + ", chatId=" + this.chatId + ", otherChatCount=" + this.otherChatCount + ")";
    }
}
