package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicServiceHolder {
  public static final AtomicServiceHolder INSTANCE = new AtomicServiceHolder();
  public static final ServiceImpl DEFAULT = new ServiceImpl();
  public final AtomicReference<ServiceImpl> current = new AtomicReference<>();

  public static AtomicServiceHolder getInstance() {
    return INSTANCE;
  }

  public final ServiceImpl getCurrent() {
    ServiceImpl service = current.get();
    return service != null ? service : DEFAULT;
  }
}
