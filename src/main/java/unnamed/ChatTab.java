package unnamed;

/** The chat list's tab, as ResetSelectedChatEffect reads it: the plain list is the Chats tab. */
public enum ChatTab {
    Chats
}
