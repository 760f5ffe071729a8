/*
 * Carries a message, a cause and an integer code, all passed unchanged to ErrorWithCode.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedException2 extends ErrorWithCode {
    public WrappedException2(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
