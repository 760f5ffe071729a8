package unnamed;

/**
 * onPrepare takes a PacketReader, and onDraw draws with a clock, a scope and an id source.
 */
public interface DrawTarget
{
    public void onPrepare(PacketReader reader);

    public void onDraw(MediaClock mediaClock, DrawScope drawScope, IdGenerator dataSourceProducer);
}
