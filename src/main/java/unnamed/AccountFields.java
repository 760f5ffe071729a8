package unnamed;

/**
 * The texts of an account's profile header as the settings' profile screen shows them (ScreenContentLambda2 27 hands
 * them to AccountSettingsUi.profilePictureSection in this order): the npub, the meta line, the detail and the footer.
 */
public class AccountFields {
    public final String npub;
    public final String metaText;
    public final String detailText;
    public final String footerText;

    public AccountFields(String npub, String metaText, String detailText, String footerText) {
        this.npub = npub;
        this.metaText = metaText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
