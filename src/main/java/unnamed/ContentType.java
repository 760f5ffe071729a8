/*
 * Lists six content kinds, from Note to Generic, with no fields or behavior.
 */
package unnamed;

public enum ContentType {
    Note,
    Article,
    Video,
    Release,
    File,
    Generic
}
