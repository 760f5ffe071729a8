package unnamed;

/**
 * The scanned link's reading (LinkParser.linkRegex): QrCodeParser's result in the link scanner's terms.
 * A profile key opens the chat with that profile; an nsec (with or without "nostr:") names an account by
 * its secret key, which switchAccount resolves to the account (a reading chosen: no file writes the link
 * forms; the profile forms are QrCodeParser's).
 */
public final class LinkRegex {
    public LinkResult read(String link, LinkContext context) {
        QrScanResult result = QrCodeParser.parse(link, context.scanPurpose);
        if (result instanceof QrPublicKey) {
            return new GroupLink(((QrPublicKey) result).value);
        }
        if (result instanceof QrUnsupported) {
            QrUnsupported entity = (QrUnsupported) result;
            if (!entity.prefix.equals("nsec")) {
                return new UnsupportedLink(entity.prefix);
            }
            String text = StringUtils.trim(link).toString();
            return new AccountLink(text.regionMatches(true, 0, "nostr:", 0, 6) ? text.substring(6) : text);
        }
        return InvalidLink.INSTANCE;
    }
}
