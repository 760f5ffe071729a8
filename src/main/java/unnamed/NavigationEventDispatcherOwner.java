package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

/** An owner of a navigation event dispatcher as SearchComposables.handleNavigationBack reads it (LocalBackLocals). */
public interface NavigationEventDispatcherOwner {
    NavigationEventDispatcher dispatcher();
}
