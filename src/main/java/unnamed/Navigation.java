package unnamed;

/** The navigation steps that StateMachineTask 22 takes: a scanned profile code opens that profile. */
public final class Navigation {
    private Navigation() {
    }

    public static void openProfile(Navigator navigator, String publicKey) {
        navigator.openProfile(publicKey);
    }
}
