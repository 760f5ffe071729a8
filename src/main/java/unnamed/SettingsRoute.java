package unnamed;

/**
 * The main screen's route while the settings are open (PendingStateAction 8, the chat list's menu
 * button: it sets the route so before the tab becomes "Settings"); the chat list reads the route as its
 * ListFilter, and this one narrows nothing.
 */
public final class SettingsRoute extends ListFilter {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }
}
