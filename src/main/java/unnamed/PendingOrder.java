package unnamed;

import java.util.Map;

/** A reordering of the chat list not yet applied: row positions by key, for the snapshot it was made on. */
public record PendingOrder(Object source, Map positions) {
}
