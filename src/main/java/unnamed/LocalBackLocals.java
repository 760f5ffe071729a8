package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;

/**
 * The dispatcher owner the composition provides (SearchComposables.handleNavigationBack): navigationevent-compose's
 * LocalNavigationEventDispatcherOwner (or the view tree's), null when there is none.
 */
public final class LocalBackLocals {
    private LocalBackLocals() {
    }

    public static NavigationEventDispatcherOwner currentOwner(Composer composer) {
        androidx.navigationevent.NavigationEventDispatcherOwner owner = LocalNavigationEventDispatcherOwner.INSTANCE.getCurrent(composer, 0);
        return owner == null ? null : owner::getNavigationEventDispatcher;
    }
}
