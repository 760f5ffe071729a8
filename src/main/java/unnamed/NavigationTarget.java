package unnamed;

/**
 * Where a navigation step leads, such as OpenConversation (a chat's group and message).
 */
public interface NavigationTarget {
}
