package unnamed;

/**
 * Where a chat's notifications of one category go once its notification scope is set
 * (WorkerCoroutine 7): the global channel of the category, or the chat's own channel.
 */
public abstract class NotificationRoute {
}
