package unnamed

/** The pane state of the chats tab (ScreenLambda: a chat opened by its group id shows the "Chats" tab), as EmptyPane is the pane with nothing selected. */
object ChatsTab
