package unnamed;

import java.util.WeakHashMap;

/**
 * Foundation's per-view map of window insets holders under the name the conversation's bottom bar reads it by before
 * it reads the insets (ChatMessageComposables.ChatMessageItem): the same map as jaa.w and InsetsRegistry.VIEWS.
 */
public final class ViewHolderCache {
    public static final WeakHashMap instances = jaa.w;

    private ViewHolderCache() {
    }
}
