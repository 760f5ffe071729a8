package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes a LogRequest as its entries list under the single field "logRequest".
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final LogRequest logRequest = (LogRequest)o;
        final ValueWriter writer = (ValueWriter)o2;
        // The cast requires the LogRequestImpl implementation. Any other LogRequest throws
        // ClassCastException.
        final ArrayList entries = ((LogRequestImpl)logRequest).entries;
        writer.writeValue(LogRequestEncoder.logRequestKey, entries);
    }
}
