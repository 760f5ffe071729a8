package unnamed;

/**
 * The link scanner's reading of a scanned text (ScopedAction 15), as LinkRegex gives it; and the composer's mentions
 * as LinkAnnotator shows them.
 */
public final class LinkParser {
    public static final LinkRegex linkRegex = new LinkRegex();

    /** A picked mention in the composer's text: '@' and the member's npub (TextEditHelper's), the npub as group 1. */
    public static final kotlin.text.Regex pattern = new kotlin.text.Regex("@(npub1[ac-hj-np-z02-9]{58})");

    private LinkParser() {
    }

    public static LinkResult parse(String link, LinkContext context) {
        return linkRegex.read(link, context);
    }

    /**
     * The text as LinkAnnotator shows it: each mention whose npub [names] names becomes '@' and that name, the others
     * stay; each mention is a link, with its range in the shown text and in the given one. Reading chosen: the map's
     * keys are npubs and its values display names (nothing builds the annotator; the composer writes mentions so).
     */
    public static ParsedLinks parse(String text, java.util.Map names) {
        StringBuilder shown = new StringBuilder(text.length());
        java.util.List<LinkMatch> links = new java.util.ArrayList<>();
        java.util.regex.Matcher matcher = pattern.toPattern().matcher(text);
        int from = 0;
        while (matcher.find()) {
            shown.append(text, from, matcher.start());
            Object name = names.get(matcher.group(1));
            int start = shown.length();
            shown.append(name != null ? "@" + name : matcher.group());
            links.add(new LinkMatch(new EmptyIntRange(start, shown.length() - 1, 1), new EmptyIntRange(matcher.start(), matcher.end() - 1, 1)));
            from = matcher.end();
        }
        shown.append(text, from, text.length());
        return new ParsedLinks(shown.toString(), links);
    }
}
