package unnamed;

/**
 * The media playlist read before the one being parsed, which a reload is parsed against
 * (PlaylistParserFactory.withDecoder); null on the first load.
 */
public final class PreviousPlaylist {
}
