/*
 * Enumerates two kinds of relay list; declaration order sets each constant's ordinal.
 */
package unnamed;

public enum RelayListType {
    Nip65,
    Inbox
}
