package unnamed;

/**
 * What a message's markdown body does when its highlight is tapped, as MessageMarkdown holds it and hands it to
 * MarkdownRenderer.renderDocument with the message's other callbacks (the plain text does not route it).
 */
public interface HighlightCallback {
}
