/*
 * Abstract parser exception base; every subclass passes 0 to NetworkException.
 */
package unnamed;

public abstract class BaseParserException extends NetworkException {
    protected BaseParserException() {
        super(0);
    }
}
