/*
 * Reads and writes fields of androidx.window sidecar types across implementations that expose them
 * either as public fields or as getter and setter methods. Each method tries direct field access
 * first and catches NoSuchFieldError. It then falls back to reflection, and when neither works it
 * returns a neutral value, posture 0 or an empty list. getSafePosture builds on getPosture and
 * limits its results to 0 through 4.
 */
package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class SidecarCompat {
    /**
     * Returns 0 when the field is absent and the getPosture method is missing, inaccessible or
     * throws.
     */
    public static int getPosture(SidecarDeviceState state) {
        state.getClass();
        try {
            return state.posture;
        } catch (NoSuchFieldError ignored) {
            // SidecarDeviceState differs between androidx.window sidecar implementations
        }
        try {
            Method getter = SidecarDeviceState.class.getMethod("getPosture");
            Object result = getter.invoke(state);
            result.getClass();
            return (int) result;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            return 0;
        }
    }

    public static int getSafePosture(SidecarDeviceState state) {
        state.getClass();
        int posture = getPosture(state);
        // postures outside 0..4 are reported as 0
        if (posture < 0 || posture > 4) {
            return 0;
        }

        return posture;
    }

    /**
     * A null field value also yields the empty list; the result of the reflective getter is
     * returned as it is.
     */
    public static List getDisplayFeatures(SidecarWindowLayoutInfo layoutInfo) {
        EmptyList empty = EmptyList.INSTANCE;
        layoutInfo.getClass();
        List features;
        try {
            features = layoutInfo.displayFeatures;
        } catch (NoSuchFieldError ignored) {
            // SidecarWindowLayoutInfo differs between androidx.window sidecar implementations
            try {
                var getDisplayFeaturesMethod = SidecarWindowLayoutInfo.class
                    .getMethod("getDisplayFeatures");
                var result = getDisplayFeaturesMethod.invoke(layoutInfo);
                result.getClass();
                return (List)result;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignoredToo) {
                return empty;
            }
        }
        if (features != null) return features;
        return empty;
    }

    /**
     * If neither the field nor a setPosture(int) method can be used, the call does nothing.
     */
    public static void setPosture(SidecarDeviceState state, int posture) {
        try {
            state.posture = posture;
        } catch (NoSuchFieldError fieldError) {
            try {
                Class stateClass = SidecarDeviceState.class;
                Method setter = stateClass.getMethod("setPosture", new Class[]{Integer.TYPE});
                setter.invoke(state, posture);
            } catch (IllegalAccessException | InvocationTargetException invokeError) {
            } catch (NoSuchMethodException missingMethod) {
            }
        }
    }
}
