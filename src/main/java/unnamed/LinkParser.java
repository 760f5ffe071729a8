package unnamed;

/** The link scanner's reading of a scanned text (ScopedAction 15), as LinkRegex gives it. */
public final class LinkParser {
    public static final LinkRegex linkRegex = new LinkRegex();

    private LinkParser() {
    }

    public static LinkResult parse(String link, LinkContext context) {
        return linkRegex.read(link, context);
    }
}
