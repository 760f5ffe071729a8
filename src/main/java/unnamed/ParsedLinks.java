package unnamed;

import java.util.List;

/** A text as LinkParser.parse shows its mentions: the shown text and its links, in order. */
public final class ParsedLinks {
    public final String text;
    public final List<LinkMatch> links;

    public ParsedLinks(String text, List<LinkMatch> links) {
        this.text = text;
        this.links = links;
    }
}
