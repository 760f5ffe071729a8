package unnamed;

import dev.ipf.marmotkit.MarmotInterface;
import kotlin.jvm.functions.Function0;

public final class ChatMuteAction implements yx3 {
    public final byte variant;
    public final NotificationSettingsApi client;
    public final String accountRef;
    public final String chatRef;
    public final Long mutedUntil;

    public ChatMuteAction(NotificationSettingsApi client, String accountRef, String chatRef, Long mutedUntil, byte variant) {
        this.variant = variant;
        this.client = client;
        this.accountRef = accountRef;
        this.chatRef = chatRef;
        this.mutedUntil = mutedUntil;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                Long mutedUntil;
                MutedUntilPredicate rc = new MutedUntilPredicate(mutedUntil = this.mutedUntil, (byte) 0);
                NotificationSettingsApi api;
                String accountRef;
                String chatRef;
                return (api = this.client).runUpdate(accountRef = this.accountRef, chatRef = this.chatRef, rc, new ChatMuteAction(api, accountRef, chatRef, mutedUntil, (byte) 1));
            }
            default: {
                CompositeHandler handler = (CompositeHandler) this.client.backend;
                String accountRef = this.accountRef;
                accountRef.getClass();
                String chatRef = this.chatRef;
                chatRef.getClass();
                return ((MarmotInterface) ((RelayKey) handler.target).get()).setChatMuted(accountRef, chatRef, this.mutedUntil);
            }
        }
    }
}
