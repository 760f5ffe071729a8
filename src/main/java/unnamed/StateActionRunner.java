/*
 * Zero-argument callback that launches a MessageSyncTask on the captured account, built from the
 * chat controller and message entry. Kind maps to the task's mode with the middle two swapped: 0
 * gives 0, 1 gives 2, 2 gives 1, and any other kind gives 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a {@link MessageSyncTask} on the account; {@code kind} selects the task's mode.
 */
public final class StateActionRunner implements yx3 {
    public final byte kind;
    public final AccountController target;
    public final ChatController config;
    public final MessageEntry2 onAction;

    public StateActionRunner(AccountController accountRepository, ChatController config, MessageEntry2 onAction, byte kind) {
        this.kind = kind;
        this.target = accountRepository;
        this.config = config;
        this.onAction = onAction;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        MessageEntry2 entry = this.onAction;
        ChatController chat = this.config;
        AccountController account = this.target;
        switch (kind) {
            case 0:
                // Each call builds a new task with a null third argument and hands it to
                // launchAccountJob.
                account.launchAccountJob(new MessageSyncTask(chat, entry, null, (byte) 0));
                break;
            case 1:
                account.launchAccountJob(new MessageSyncTask(chat, entry, null, (byte) 2));
                break;
            case 2:
                account.launchAccountJob(new MessageSyncTask(chat, entry, null, (byte) 1));
                break;
            default:
                account.launchAccountJob(new MessageSyncTask(chat, entry, null, (byte) 3));
        }

        // Returns Unit for every kind.
        return result;
    }
}
