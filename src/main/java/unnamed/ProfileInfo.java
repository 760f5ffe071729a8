package unnamed;

/** AccountFields under the name the settings graph (ScopedAction 17) gives the profile it shows first. */
public final class ProfileInfo extends AccountFields {
    public ProfileInfo(String npub, String metaText, String detailText, String footerText) {
        super(npub, metaText, detailText, footerText);
    }
}
