package unnamed;

import java.util.Objects;

/**
 * A chat the global search is narrowed to, the chat twin of GlobalSearchSenderFilter: ProfileState.e holds
 * them, and ActionDispatcher5 19 drops the one whose chatKey ("chat:" and the chat's id) its chip names.
 */
public final class GlobalSearchChatFilter {
    public final String stableId;
    public final String displayLabel;
    public final String chatKey;

    /** stableId and displayLabel under the names the search's cache key reads (ComposableLambdaDispatcher 27). */
    public final String a;

    public final String b;

    public GlobalSearchChatFilter(String stableId, String displayLabel) {
        this.stableId = stableId;
        this.displayLabel = displayLabel;
        this.a = stableId;
        this.b = displayLabel;
        this.chatKey = "chat:".concat(stableId);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GlobalSearchChatFilter filter && stableId.equals(filter.stableId)
                && Objects.equals(displayLabel, filter.displayLabel);
    }

    @Override
    public int hashCode() {
        return stableId.hashCode() * 31 + Objects.hashCode(displayLabel);
    }
}
