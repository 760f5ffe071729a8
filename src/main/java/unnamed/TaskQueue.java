package unnamed;

import java.util.ArrayDeque;

/**
 * A first-in, first-out queue of pending items (ActionDispatcher2 6 and 10 add an item at its end: a QueueOwner's
 * queue, a NotificationSettingsApi's pending queue).
 */
public class TaskQueue extends ArrayDeque<Object> {
}
