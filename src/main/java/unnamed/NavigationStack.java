package unnamed;

import androidx.navigationevent.NavigationEventInfo;

import java.util.List;

/**
 * The app's navigation stack as the back handler knows it (SearchComposables.handleNavigationBack: the
 * handler's current info, read from NavigationHost.stackState; OpenChatRoute keeps one in a state): the
 * destinations from the root to the top.
 */
public final class NavigationStack extends NavigationEventInfo {
    public final List entries;

    public NavigationStack(List entries) {
        this.entries = entries;
    }
}
