package unnamed;

/** What navigates to a screen (StateMachineTask 22 opens a scanned profile through Navigation.openProfile). */
public interface Navigator {
    /** Shows the profile of the public key (npub or hex). */
    void openProfile(String publicKey);
}
