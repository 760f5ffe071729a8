/*
 * Lists the reasons a resolve attempt can fail.
 */
package unnamed;

public enum ResolveError {
    InvalidIdentity,
    NotInstalled,
    RequiresNetwork,
    Ambiguous,
    ;

    ResolveError() {
    }
}
