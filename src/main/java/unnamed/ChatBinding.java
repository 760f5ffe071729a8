package unnamed;

/** An open chat with its connection, kept across a session switch (MainShellViewModel.resolveSession). */
public final class ChatBinding {
    public final ChatListItem chat;
    public final ConnectionState connection;

    public ChatBinding(ChatListItem chat, ConnectionState connection) {
        this.chat = chat;
        this.connection = connection;
    }
}
