package unnamed;

/** The markdown renderer's shared defaults as a chat row's preview takes them (ComposeLambda4 3); no member is read. */
public final class MarkdownDefaults {
    MarkdownDefaults() {
    }
}
