package unnamed;

/** A media item's stream request as a RequestProvider makes it; what it plays is the item it was made for. */
public interface Request {
    ChannelConfig getConfig();
}
