/*
 * Levels of network connectivity a requirement can name, from NOT_REQUIRED upward.
 */
package unnamed;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED;
    
    private NetworkType() {
    }
}
