package unnamed;

import androidx.media3.datasource.DataSourceException;

/** The first commit's name of Media3's DataSourceException (a read failure with its error code), as its failures extend it. */
public class ErrorWithCode extends DataSourceException {
    public ErrorWithCode(int reason) {
        super(reason);
    }

    public ErrorWithCode(Throwable cause, int reason) {
        super(cause, reason);
    }

    public ErrorWithCode(String message, int reason) {
        super(message, reason);
    }

    public ErrorWithCode(String message, Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
