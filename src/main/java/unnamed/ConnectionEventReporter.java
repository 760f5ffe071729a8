/*
 * Builds a telemetry record for one finished API call and posts it to the manager's handler.
 * onValue receives the call's task and checks that reporting is on, that the root config is absent
 * or enabled, and that the client is registered. It then takes timing, batching and call-limit
 * values from the root config, from a per-method client config found by resolveConfig, or from
 * fixed defaults. The task's outcome becomes a status code and an error code, and the record is
 * sent as message 18 on the manager's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class ConnectionEventReporter implements ValueObserver {
    public final ApiManager gmsClient;
    public final char sessionId;
    public final LookupKey2 clientKey;
    public final long startTimeMs;
    public final long endTimeMs;

    public ConnectionEventReporter(ApiManager apiManager, int i, LookupKey2 key, long startTimeMs, long endTimeMs) {
        gmsClient = apiManager;
        // The int id is narrowed to 16 bits, so 65537 becomes 1.
        sessionId = (char) i;
        clientKey = key;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    // Returns the client's config only when the method is sampled and the call limit is not reached yet.
    public static TelemetryConfig resolveConfig(ClientState clientState,
            com.google.android.gms.common.internal.a client, int methodId) {
        ConnectionDetails details = client.v;
        TelemetryConfig config;
        if (details == null) {
            config = null;
        } else {
            config = details.telemetryConfig;
        }
        if (config != null && config.enabled) {
            int[] included = config.includedMethods;
            int index = 0;
            // When includedMethods is set it takes precedence and excludedMethods is never read:
            // with included {3, 7}, method 7 passes and method 5 returns null.
            if (included != null) {
                while (true) {
                    if (index >= included.length) {
                        return null;
                    }
                    if (included[index] == methodId) {
                        break;
                    }
                    index++;
                }
            } else {
                // Without an include list, a method is rejected only if it appears in
                // excludedMethods; a null exclude list lets every method through.
                int[] excluded = config.excludedMethods;
                if (excluded != null) {
                    for (; index < excluded.length; index++) {
                        if (excluded[index] == methodId) {
                            return null;
                        }
                    }
                }
            }
            // Even a method that passes the lists gets null once the client's callCount has
            // reached maxCalls.
            if (clientState.callCount < config.maxCalls) {
                return config;
            }
        }
        return null;
    }

    @Override
    public final void onValue(PendingTask task) {
        ApiManager gmsClientObject = gmsClient;
        // A failed check here, on the root config, or in the client lookup ends the call without
        // reporting anything.
        if (gmsClientObject.shouldReport()) {
            RootTelemetryConfig rootConfig = (RootTelemetryConfig) ExtractorHolder.getInstance().config;
            if (rootConfig == null || rootConfig.enabled) {
                LookupKey2 lookupKey2Var = clientKey;
                ClientState clientStateObject = (ClientState) gmsClientObject.clients.get(lookupKey2Var);
                if (clientStateObject != null) {
                    com.google.android.gms.common.internal.a client = clientStateObject.client;
                    // This also rules out a null client, since instanceof is false for null.
                    if (client instanceof com.google.android.gms.common.internal.a) {
                        long startTime = this.startTimeMs;
                        int errorCode = 0;
                        // Timing is reported only when a start time was recorded; the root config
                        // can switch it off further.
                        boolean timingEnabled = startTime > 0L;
                        short clientVersion = client.p;
                        int maxCalls;
                        int configVersion;
                        int batchPeriod;
                        if (rootConfig != null) {
                            timingEnabled &= rootConfig.timingEnabled;
                            batchPeriod = rootConfig.batchPeriodMs;
                            maxCalls = rootConfig.maxCalls;
                            configVersion = rootConfig.version;
                            // A client with its own config, when m() is false, must pass
                            // resolveConfig or nothing is reported; its timing flag and call limit
                            // then replace the root's, while the root's batch period and version
                            // are kept.
                            if (client.v != null && !client.m()) {
                                TelemetryConfig config = resolveConfig(clientStateObject, client, sessionId);
                                if (config == null) {
                                    return;
                                }
                                timingEnabled = config.timingEnabled && startTime > 0L;
                                maxCalls = config.maxCalls;
                            }
                        } else {
                            // Without a root config, fixed values apply: a batch period of 5000,
                            // version 0 and at most 100 calls.
                            batchPeriod = 5000;
                            configVersion = 0;
                            maxCalls = 100;
                        }
                        int elapsed = -1;
                        int statusCode2;
                        // Outcome codes: success gives status 0 and error 0; cancellation gives
                        // 100 and -1; a StatusException gives its status code and its outcome's
                        // code (or -1 without an outcome); any other failure gives 101 and -1.
                        if (task.isSuccessful()) {
                            statusCode2 = 0;
                        } else if (task.canceled) {
                            errorCode = -1;
                            statusCode2 = 100;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).status;
                                statusCode2 = status.X;
                                ConnectionOutcome outcome = status.c0;
                                if (outcome != null) {
                                    errorCode = outcome.code;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode2 = 101;
                                errorCode = -1;
                            }
                        }
                        long currentTimeMillis;
                        if (timingEnabled) {
                            long endTime = this.endTimeMs;
                            currentTimeMillis = System.currentTimeMillis();
                            // endTimeMs must come from the elapsedRealtime clock for this
                            // difference to hold; an end at 10000 read at 10250 gives 250.
                            elapsed = (int) (SystemClock.elapsedRealtime() - endTime);
                        } else {
                            // With timing off, both timestamps are sent as 0 and elapsed stays -1.
                            startTime = 0L;
                            currentTimeMillis = 0L;
                        }
                        char i2 = sessionId;
                        InvocationRecord record = new InvocationRecord(i2, statusCode2, errorCode, startTime,
                                currentTimeMillis, null, null, clientVersion, elapsed);
                        InvocationReport report = new InvocationReport(record, configVersion, batchPeriod, maxCalls);
                        Handler handler = gmsClientObject.handler;
                        // The record is sent together with the version, batch period and call
                        // limit chosen above.
                        handler.sendMessage(handler.obtainMessage(18, report));
                    }
                }
            }
        }
    }
}
