package unnamed;

/**
 * The media types a media list can be narrowed to, in MediaType's order (DispatchingCallback 5 keeps the chosen
 * one's ordinal in the list's selected index).
 */
public enum MediaFilter {
    Image,
    Audio,
    Video,
    Document
}
