package unnamed;

/** A user's row in a people list (ListItemContentLambda 2 shows one): the user's public key, hex. */
public final class ChatRow {
    public final String id;

    public ChatRow(String id) {
        this.id = id;
    }
}
