/*
 * Zero-argument supplier whose behavior is chosen by the variant byte, with the target cast to the
 * type that variant expects; a target of the wrong type throws ClassCastException. The variants
 * read or reset Compose state, create and cache a graphics layer, send a remote action's intent,
 * start a camera handler thread, toggle a flag, build a BigInteger from three parts, release a
 * media player and publish a fresh playback state, and read camera quirks and stream
 * configuration.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.work.Worker;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;

import java.math.BigInteger;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SuspendableSupplier implements Callback0 {
    public final byte variant;
    public final Object target;

    public SuspendableSupplier(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    /**
     * This constructor fixes variant 7 and keeps only the registry; the camera context argument is
     * not stored.
     */
    public SuspendableSupplier(CameraContext cameraContext, CleanupRegistry registry) {
        this.variant = 7;
        this.target = registry;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (b) {
            case 0: {
                OffsetHolder holder = (OffsetHolder) target;
                MutableState offsetState = holder.offsetState;
                // 9205357640488583168L marks an unspecified packed offset
                return ((PackedOffset) offsetState.getValue()).packed != 9205357640488583168L && !PackedOffset.isUnset(((PackedOffset) offsetState.getValue()).packed)
                        ? holder.resolver.resolve(((PackedOffset) offsetState.getValue()).packed) : obj;
            }
            case 1:
                ((MutableFloatState) target).setFloatValue(0.0f);
                return unit;
            case 2: {
                StyleNode styleNode = (StyleNode) target;
                GraphicsLayer layer = styleNode.graphicsLayer;
                // The layer is created through the node's owner on the first call and stored on
                // the node, so later calls return the same layer.
                if (layer == null) {
                    layer = DelegatableNodeKt.requireOwner(styleNode).getGraphicsContext().createGraphicsLayer();
                    styleNode.graphicsLayer = layer;
                }
                return layer;
            }
            case 3:
                PendingIntentHelper.sendPendingIntent(((RemoteAction) target).getActionIntent());
                return unit;
            case 4: {
                MessageVerifier node = (ConfigNode) target;
                // A detached node gives ConfigDefaults.EMPTY instead of collecting.
                return node.isAttached() ? ConfigNode.collect(node) : ConfigDefaults.EMPTY;
            }
            case 5: {
                ScreenStateHolder holder = (ScreenStateHolder) target;
                long packed = holder.handleCenter();
                return new OffsetValue(packed);
            }
            case 6: {
                long size = ((SizeSource) target).currentSize();
                return new SizeValue(size);
            }
            case 7: {
                CleanupRegistry registry = (CleanupRegistry) target;
                // Each call starts a new thread. The thread must be started before getLooper,
                // which waits until the thread's looper is ready, and its ReleaseAction is
                // registered with the cleanup registry under ResourceKind.THREAD.
                HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
                thread.start();
                ReleaseAction release = new ReleaseAction(thread, (byte) 19);
                registry.register(ResourceKind.THREAD, release);
                return new Handler(thread.getLooper());
            }
            case 8:
                return (Executor) ((TtsPickAction) target).provide();
            case 9: {
                ToggleController controller = (ToggleController) target;
                // The toggle is set to the opposite of controller.enabled, not to the opposite of
                // the toggle's own current value.
                controller.toggle.set(!controller.enabled);
                return unit;
            }
            case 10:
                return ((FeatureFlags) target).snapshot();
            case 11:
                return ((CameraQuirkOwner) ((MultiAdapter) target).source).quirks().lookup(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 12: {
                ThreePartNumber number = (ThreePartNumber) target;
                // Result is high shifted left 64, ORed with middle shifted left 32, ORed with low;
                // for example, high 1, middle 0 and low 5 give 2^64 + 5. The parts fall into
                // separate fields only when middle and low fit in 32 unsigned bits.
                return BigInteger.valueOf(number.high).shiftLeft(32).or(BigInteger.valueOf(number.middle)).shiftLeft(32)
                        .or(BigInteger.valueOf(number.low));
            }
            case 13: {
                MediaPlayer player = (MediaPlayer) target;
                VoicePlaybackController playback = VoicePlaybackController.INSTANCE;
                // Release is prepared first, then the player is released with any error swallowed,
                // and then a new default VoicePlaybackState is pushed to the shared flow, so the
                // reset is published even if release throws.
                PlaybackState.prepareRelease();
                try {
                    player.release();
                } catch (Throwable ignored) {
                }
                MutableFlowState stateFlow = PlaybackState.stateFlow;
                VoicePlaybackState snapshot = new VoicePlaybackState();
                stateFlow.update(null, snapshot);
                return unit;
            }
            case 14:
                return CollectionAdapters.fromSet((Set) target);
            case 15:
                return ((Worker) target).getForegroundInfo();
            case 16: {
                CharacteristicsSource characteristics = ((CameraInfoHolder) target).characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                // A missing stream configuration map goes to Failures.illegalState with "Required
                // value was null."; if that call returns, this branch returns null.
                Object value = ((CachedCharacteristics) characteristics).get(key);
                if (value != null) {
                    obj = (StreamConfigurationMap) value;
                } else {
                    Failures.illegalState("Required value was null.");
                }
                return obj;
            }
            default:
                // Any variant outside 0 to 16 passes the target, cast to ExternalAccountSignerFfi,
                // to the publicKey member of the uniffi callback interface.
                return uniffiCallbackInterfaceExternalAccountSignerFfi.publicKey.b((ExternalAccountSignerFfi) target);
        }
    }
}
