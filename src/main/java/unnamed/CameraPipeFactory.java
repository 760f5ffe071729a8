/*
 * Builds a CameraPipeHandle from a PipeConfig, creating its CameraComponent inside a "CameraPipe"
 * trace section; also holds a shared counter that starts at zero.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory
{
    public static final IntCounter cameraScope;
    
    static {
        cameraScope = Counters.of(0);
    }
    
    public static final CameraPipeHandle createCameraPipe(final PipeConfig pipeConfig) {
        CameraComponent component;
        try {
            Trace.beginSection("CameraPipe");
            component = new CameraComponent(new ExtractorHolder(pipeConfig, (byte)12), new ObjectPool(pipeConfig.appContext));
        }
        finally {
            // Runs in finally so the trace section is closed even when building the component
            // throws.
            Trace.endSection();
        }
        return new CameraPipeHandle(component);
    }
}
