/*
 * Value object describing a camera capture session to create: a session type, an optional input
 * configuration, output configurations, the executor and state callback for session events, a
 * template id and session parameters. equals compares all seven fields, hashCode folds them with
 * 31, and toString prints them plus a fixed sessionColorSpace=null.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {
    public final int sessionType;
    public final List inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Executor executor;
    public final CameraCaptureSession.StateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;

    public SessionConfigData(int sessionType, ArrayList inputConfiguration, ArrayList outputConfigurations, Executor executor, CameraCaptureSession.StateCallback stateCallback, int sessionTemplateId, Map sessionParameters) {
        // Only executor is null-checked. hashCode also calls methods on outputConfigurations,
        // stateCallback and sessionParameters, so those must be non-null there, while
        // inputConfiguration may be null.
        executor.getClass();
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigData)) {
            return false;
        }
        SessionConfigData sessionConfigData = (SessionConfigData) other;
        // stateCallback is matched by reference, so two configs are equal only when they share the
        // same callback object.
        return this.sessionType == sessionConfigData.sessionType && UiUtils.equalsNullSafe(this.inputConfiguration, sessionConfigData.inputConfiguration) && this.outputConfigurations.equals(sessionConfigData.outputConfigurations) && UiUtils.equalsNullSafe(this.executor, sessionConfigData.executor) && this.stateCallback == sessionConfigData.stateCallback && this.sessionTemplateId == sessionConfigData.sessionTemplateId && this.sessionParameters.equals(sessionConfigData.sessionParameters);
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.sessionType) * 31;
        List inputConfiguration = this.inputConfiguration;
        int i1 = (i + (inputConfiguration == null ? 0 : inputConfiguration.hashCode())) * 31;
        int i2 = (this.outputConfigurations.hashCode() + i1) * 31;
        int i3 = (this.executor.hashCode() + i2) * 31;
        int i4 = (this.stateCallback.hashCode() + i3) * 31;
        int templateHash = Formatter2.hashInt(this.sessionTemplateId, i4, 31);
        // Each step adds a field's hash and multiplies by 31, and the final sum after
        // sessionParameters is also multiplied by 31.
        return (this.sessionParameters.hashCode() + templateHash) * 31;
    }

    @Override
    public final String toString() {
        // sessionColorSpace is not a field, so it is always printed as null.
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfiguration + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null)";
    }
}
