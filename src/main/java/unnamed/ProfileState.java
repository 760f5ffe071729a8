package unnamed;

import java.util.Collection;
import java.util.Objects;

/**
 * The search state that the chat list and the global search share (ChatAppUtils.ChatListScreen's
 * searchState, ConversationPane's profileState): a whether the search is open, b its query, c whether
 * the state is stale (swapped for ProfileStateTransforms.transform's copy), d the scope id the filters
 * belong to (MultiCaseFunction2 0), e and f the chat and sender filters, g the date filter and h the
 * category filter (ComposableLambdaDispatcher 27 keys all eight in this order). The category filter is
 * named two ways by its callers (GlobalSearchCategoryFilter, ContentFilterSet): h is held as it is
 * given and read as a ContentFilterSet under ActionDispatcher5's name, filter.
 */
public final class ProfileState {
    /**
     * The Compose compiler's stability of the class (its $stable): 8, unstable, as it holds collections
     * and untyped values; ConversationPane shifts it into the chat list's changed mask, where the bit
     * has the screen compare the state by instance.
     */
    public static final int stable = 8;

    public final boolean a;
    public final String b;
    public final boolean c;
    public final String d;
    public final Collection e;
    public final Collection f;
    public final GlobalSearchDateFilter g;
    public final Object h;

    /** ActionDispatcher5's names of e, f and h (the chip removals read the filters under them). */
    public final Collection chats;
    public final Collection senders;
    public final ContentFilterSet filter;

    public ProfileState(boolean a, String b, boolean c, String d, Collection e, Collection f, GlobalSearchDateFilter g,
            Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.chats = e;
        this.senders = f;
        this.filter = (ContentFilterSet) h;
    }

    public boolean isActive() {
        return a;
    }

    public String query() {
        return b;
    }

    public boolean needsTransform() {
        return c;
    }

    /**
     * The copy with the given values where a bit of mask is clear (bit 1 the query, 2 stale, 3 the
     * scope id, 4 and 5 the filter lists, 7 the category filter); a clear bit 6 resets the date filter to
     * its default, any date (ActionDispatcher5's removal of the date chip).
     */
    public static ProfileState copy(ProfileState state, String query, boolean stale, String scopeId, Collection chats,
            Collection senders, Object category, int mask) {
        return new ProfileState(state.a, (mask & 2) != 0 ? state.b : query, (mask & 4) != 0 ? state.c : stale,
                (mask & 8) != 0 ? state.d : scopeId, (mask & 16) != 0 ? state.e : chats, (mask & 32) != 0 ? state.f : senders,
                (mask & 64) != 0 ? state.g : AnyDate.a, (mask & 128) != 0 ? state.h : category);
    }

    /** The same copy under MultiCaseFunction2's name. */
    public static ProfileState a(ProfileState state, String query, boolean stale, String scopeId, Collection chats,
            Collection senders, Object category, int mask) {
        return copy(state, query, stale, scopeId, chats, senders, category, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileState)) {
            return false;
        }
        ProfileState state = (ProfileState) other;
        return a == state.a && c == state.c && Objects.equals(b, state.b) && Objects.equals(d, state.d)
                && Objects.equals(e, state.e) && Objects.equals(f, state.f) && Objects.equals(g, state.g)
                && Objects.equals(h, state.h);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h);
    }
}
