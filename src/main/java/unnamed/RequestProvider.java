package unnamed;

/** Makes the stream request of a media item (Media3's MediaSource.Factory as RequestFactory implements it). */
public interface RequestProvider {
    Request createStream(ChannelConfig config);
}
