/*
 * Broadcast receiver whose kind byte picks the handler for target. Kind 0 calls a
 * BroadcastListener, 1 refreshes an AudioRouteReceiver's audio capabilities and 2 forwards media
 * mount and unmount events. Any other value queues a ReceiverTask on an ObserverRegistry's
 * executor. target must be the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public MultiActionReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((BroadcastListener) obj).onBroadcast();
                break;
            case 1:
                AudioRouteReceiver audioRouteReceiver = (AudioRouteReceiver) obj;
                // The sticky value delivered at registration is ignored. Only later broadcasts
                // rebuild the capabilities from the intent, the stored attributes, the routed
                // device and the current device list.
                if (!isInitialStickyBroadcast()) {
                    List list = audioRouteReceiver.availableDevices();
                    audioRouteReceiver.onCapabilitiesChanged(AudioCaps.fromIntent(context, intent, (AudioAttrs) audioRouteReceiver.audioAttributes, (AudioDeviceInfo) audioRouteReceiver.routedDevice, list));
                }
                break;
            case 2:
                StorageMonitor storageMonitor = (StorageMonitor) obj;
                String action = intent.getAction();
                if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
                    storageMonitor.onMediaMounted();
                } else if ("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
                    storageMonitor.onMediaUnmounted();
                }
                break;
            default:
                ((ObserverRegistry) obj).executor.execute(new ReceiverTask(this, context, (byte) 20));
                break;
        }
    }
}
