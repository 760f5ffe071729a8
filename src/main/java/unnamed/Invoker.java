/*
 * Adapts a seven-argument callback to TelemetryLogger.logEventDefaults. It casts each argument,
 * inserts a fixed 0L after the long, passes the constant 136 last, and returns Unit. A null obj3
 * throws NullPointerException when it is unboxed.
 */
package unnamed;


import kotlin.Unit;

public final class Invoker implements Lambda7 {
    @Override
    public final Object invoke(Object obj, Object obj2, Long obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        TelemetryPayload telemetryPayload = (TelemetryPayload) obj;
        HomeRoute homeRoute = (HomeRoute) obj2;
        long jLongValue = obj3;
        SyncStatus syncStatus = (SyncStatus) obj4;
        PlatformType platformType = (PlatformType) obj5;
        Integer num = (Integer) obj6;
        Integer num2 = (Integer) obj7;
        TelemetryLogger.logEventDefaults(telemetryPayload, homeRoute, jLongValue, 0L, syncStatus, platformType, num, num2, 136);
        return Unit.INSTANCE;
    }
}
