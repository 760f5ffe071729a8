/*
 * Network I/O error carrying an error code and a one-byte sub code, plus a factory that turns an
 * IOException into a code. The three constructors without a sub code fix it at 1 and always
 * replace code 2000 with 2001. The sub-code constructor makes that replacement only when the sub
 * code is 1.
 */
package unnamed;

import com.google.common.base.Ascii;
import androidx.media3.datasource.DataSourceException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends ErrorWithCode {
    public final byte subCode;

    public NetworkException(String str, int errorCode) {
        super(str, errorCode == 2000 ? 2001 : errorCode);
        this.subCode = (byte) 1;
    }

    public NetworkException(int errorCode) {
        super(errorCode == 2000 ? 2001 : errorCode);
        this.subCode = (byte) 1;
    }

    public NetworkException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode == 2000 ? 2001 : errorCode);
        this.subCode = (byte) 1;
    }

    public NetworkException(IOException cause, int errorCode, int subCode) {
        super(cause, errorCode == 2000 && subCode == 1 ? 2001 : errorCode);
        this.subCode = (byte) subCode;
    }

    /**
     * SocketTimeoutException is checked before InterruptedIOException because it is a subclass of
     * it and would otherwise get 1004.
     */
    public static NetworkException fromIOException(IOException exception, int subCode) {
        String msg = exception.getMessage();
        int errorCode;
        if (exception instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (exception instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (msg != null && Ascii.toLowerCase(msg).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        if (errorCode == 2007) {
            return new CleartextTrafficException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", exception, 2007);
        }
        return new NetworkException(exception, errorCode, subCode);
    }
}
