package unnamed;

import java.util.List;

/** What the chat list's order snapshot was taken for: its chat keys, query, archive view and ordering. */
public record OrderInputs(List chatKeys, String query, boolean showArchived, Object orderingKey) {
}
