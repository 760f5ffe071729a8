/*
 * Firebase ObjectEncoder that writes a BatchedLogRequest as a single field, "logRequest", holding
 * its list of log requests.
 */
package unnamed;

import java.util.List;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.android.datatransport.cct.internal.LogRequest;
import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    /**
     * Stateless, so one shared instance serves all encodes.
     */
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final BatchedLogRequest logRequest = (BatchedLogRequest)o;
        final ObjectEncoderContext writer = (ObjectEncoderContext)o2;
        final List entries = logRequest.getLogRequests();
        // The whole list goes under one field, and the context encodes each element.
        writer.add(LogRequestEncoder.logRequestKey, entries);
    }
}
