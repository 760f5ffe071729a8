package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHost;
import java.util.Collections;
import java.util.List;

/**
 * A toolbar's menu providers as MultiAdapter's menu callback refreshes them: the toolbar keeps its providers to itself
 * and re-runs all of them when its menu is invalidated, so the toolbar is the one host to invalidate.
 */
public final class MenuProviderEntry {
    public final MenuHost host;

    private MenuProviderEntry(MenuHost host) {
        this.host = host;
    }

    public static List<MenuProviderEntry> of(Toolbar toolbar) {
        return Collections.singletonList(new MenuProviderEntry(toolbar));
    }
}
