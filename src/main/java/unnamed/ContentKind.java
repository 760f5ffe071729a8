/*
 * Names four content kinds; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum ContentKind {
    Generic,

    Voice,

    Files,

    Urls
}
