/*
 * A protobuf GeneratedMessageLite.Builder that adds no members; its constructor passes the default
 * instance straight to the superclass.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingScope extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DelegatingScope(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
