package unnamed;

/**
 * The multivariant (parent) playlist whose media playlists a playlist parser reads
 * (PlaylistParserFactory.withDecoder).
 */
public final class ParentPlaylist {
}
