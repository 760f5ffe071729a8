package unnamed;

/**
 * A nostr profile link's npub as ClipboardNostrHelper reads it (OnboardingScreens
 * extractNostrLinkIdentifier): the identifier of the profile the link names. ProfileLink is its
 * one kind.
 */
public class NostrLink {
    public final String identifier;

    public NostrLink(String identifier) {
        this.identifier = identifier;
    }
}
