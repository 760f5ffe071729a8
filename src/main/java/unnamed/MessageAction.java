/*
 * Names five message actions: reply, info, copy, forward and save.
 */
package unnamed;

public enum MessageAction {
    Reply,
    Info,
    Copy,
    Forward,
    Save
}
