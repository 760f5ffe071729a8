/*
 * Wraps a string value in a StatusBase subtype by passing it straight up.
 */
package unnamed;

public final class StatusMessage extends StatusBase {

    public StatusMessage(String value) {
        super(value);
    }
}
