/*
 * Three notification actions, whose declaration order gives them ordinals 0, 1 and 2.
 */
package unnamed;

public enum NotificationActionType {
    REPLY, REACT, MARK_READ
}
