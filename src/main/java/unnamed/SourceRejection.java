/*
 * Lists the reasons a source can be rejected.
 */
package unnamed;

public enum SourceRejection {
    BlankSource,
    Cancelled,
    IncompatibleCursor,
    UnsupportedInput,
    ;

    SourceRejection() {
    }
}
