package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

public final class ClientMetricsSink implements BiAction {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldKeys.named("clientMetrics");
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
