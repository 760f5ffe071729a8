/*
 * Enum of five content kinds: prose, inline code, code blocks, diagrams and math.
 */
package unnamed;

public enum ContentKind2 {
    Prose,
    InlineCode,
    CodeBlock,
    Diagram,
    Math
}
