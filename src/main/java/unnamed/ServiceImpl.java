package unnamed;

import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.MonitoringAnnotations;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.MonitoringUtil;

/**
 * The monitoring client in use while none is registered (AtomicServiceHolder.DEFAULT): its
 * loggers are Tink's do-nothing logger.
 */
public final class ServiceImpl implements MonitoringClient {
    @Override
    public MonitoringClient.Logger createLogger(KeysetHandleInterface keysetInfo, MonitoringAnnotations annotations, String primitive, String api) {
        return MonitoringUtil.DO_NOTHING_LOGGER;
    }
}
