package unnamed;

/**
 * Where a navigation step leads, such as OpenConversation (a chat's group and message); OpenChatRoute's decisions
 * (RouteDecision) are such targets.
 */
public interface NavigationTarget {
}
