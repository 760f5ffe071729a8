/*
 * Subclass of ErrorWithCode that hands the cause and the integer code straight to its superclass.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedException extends ErrorWithCode {
    public WrappedException(Exception exc, int i) {
        super(exc, i);
    }
}
