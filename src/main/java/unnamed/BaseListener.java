package unnamed;

/**
 * The parent of EventListener (a node-init event's receiver). No file calls a member of its own.
 */
public interface BaseListener {
}
