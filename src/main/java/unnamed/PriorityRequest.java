package unnamed;

/**
 * A queued request that is moved to the front of the queue, ahead of the others and in its own
 * order (AccountFunctionAdapter kind 2).
 */
public class PriorityRequest extends QueuedRequest {
}
