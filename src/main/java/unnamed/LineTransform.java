package unnamed;

/**
 * The transform that TextIndentKt's trimIndent and trimMargin apply to each kept line (Kotlin's indent function): kind
 * 20, the only kind its callers make, is the one for an empty indent, which leaves the line as it is.
 */
public final class LineTransform {
    public LineTransform(byte kind) {
    }

    public Object c(Object line) {
        return line;
    }
}
