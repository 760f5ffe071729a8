/*
 * Message segment kinds: title, metadata, message body, or none.
 */
package unnamed;

public enum MessageSegmentKind {
    TITLE,
    METADATA,
    MESSAGE,
    NONE;
}
