package unnamed;

/**
 * What makes AttachmentResolver's playlist parsers (its copy of an HLS playlist parser factory, which
 * nothing hands to a player): the default parser, and one for a media playlist of a parent playlist.
 */
public interface PlaylistParserFactory {
    PlaylistParser copyWithDefaults();

    PlaylistParser withDecoder(ParentPlaylist decoder, PreviousPlaylist resultCallback);
}
