/*
 * Collects identifying data for a module and submits throttled event tasks for it. The constructor
 * records the package name and version, starts two background lookups held as LazyModule values,
 * and resolves a local version for moduleId when it is a key of moduleNames. submitThrottled
 * accepts an event for a ThrottleKey only when its last accepted event is more than 30000 ms old.
 * It then hands a SubmissionTask, carrying the request's task and the resolved module name, to
 * HashCombiner.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class BarcodeModuleLoader {
  public static final ModuleNameMap moduleNames;

  static {
    Object[] entries = { "optional-module-barcode", "com.google.android.gms.vision.barcode" };
    Objects.requireNonNull(entries[0]);
    Objects.requireNonNull(entries[1]);
    moduleNames = new ModuleNameMap(entries, (byte) 0);
  }

  public final String packageName;
  public final String moduleVersion;
  public final ClientOptions clientOptions;

  public final int moduleStatus;

  public final String moduleId;

  public final CompositeListener eventLogger;

  public final LazyModule primaryModule;
  public final LazyModule fallbackModule;

  public static ImmutableArray moduleLoader;

  public final HashMap lastEventTimes = new HashMap();
  public final HashMap listeners = new HashMap();

  public BarcodeModuleLoader(Context context, ClientOptions clientOptions, CompositeListener eventLogger, String string) {
    packageName = context.getPackageName();
    moduleVersion = ModuleVersions.versionName(context);
    this.clientOptions = clientOptions;
    this.eventLogger = eventLogger;
    ModuleSetup.init();
    this.moduleId = string;

    TypedHolder.getHandler();
    primaryModule = TypedHolder.submitCallable(new PrimaryModuleCallable(this, (byte) 4));

    TypedHolder.getHandler();
    this.clientOptions.getClass();
    fallbackModule = TypedHolder.submitCallable(new FallbackModuleCallable(this.clientOptions, (byte) 2));

    // -1 marks an id with no entry in moduleNames; otherwise the mapped value is resolved with the
    // last argument false.
    moduleStatus = moduleNames.containsKey(string) ? ModuleResolver.resolveLocalVersion(context, (String) moduleNames.get(string), false) : -1;
  }

  public static long percentile(ArrayList list, double percent) {
    // With 10 items and percent 90, ceil(9)-1 gives index 8; with percent 0, ceil(0)-1 is -1 and
    // is clamped to 0. An empty list throws from get.
    int index = Math.max((int) Math.ceil((percent / 100) * list.size()) - 1, 0);
    return (Long) list.get(index);
  }

  public final void submitThrottled(ModuleRequest request, ThrottleKey throttleKey) {
    long now = SystemClock.elapsedRealtime();
    if (!isThrottleExpired(throttleKey, now)) {
      return;
    }
    // The time is stored before the task is built, so an event whose getTask call throws still
    // counts toward the throttle.
    lastEventTimes.put(throttleKey, now);

    final MixedStateHolder task = request.getTask();


    String name = resolveModuleName();
    HashCombiner.submit(1,
        new SubmissionTask(this, task, throttleKey, name));
  }

  public final String resolveModuleName() {
    LazyModule module = primaryModule;
    if (module.isPresent()) {
      return (String) module.get();
    } else {
      return ModuleNames.instance.nameFor(moduleId);
    }
  }

  public final boolean isThrottleExpired(ThrottleKey throttleKey, long now) {
    // Times come from elapsedRealtime in milliseconds; a gap of exactly 30000 is still throttled
    // because the comparison is strict.
    return lastEventTimes.get(throttleKey) == null
        || now - ((Long) lastEventTimes.get(throttleKey)) > 30000L;
  }
}
