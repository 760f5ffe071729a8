package unnamed

import dev.ipf.marmotkit.RelayTelemetrySettingsFfi
import dev.ipf.marmotkit.UsageDiagnosticsSettingsFfi
import dev.ipf.marmotkit.UsageDiagnosticsStatusFfi

/** The diagnostics settings as healthSnapshot reads them from the core, in its order: consent, status, relay telemetry. */
class HealthSnapshot(
    @JvmField val consent: UsageDiagnosticsSettingsFfi,
    @JvmField val status: UsageDiagnosticsStatusFfi,
    @JvmField val relayTelemetry: RelayTelemetrySettingsFfi,
)
