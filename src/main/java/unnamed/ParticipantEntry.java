package unnamed;

/** One of the items a forward to several chats starts from (ComposeLambda4 12 collects their keys to leave out the chats already in it). */
public interface ParticipantEntry {
    String key();
}
