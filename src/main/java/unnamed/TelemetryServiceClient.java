/*
 * Play services client for the client-telemetry service. The base GmsClient starts and binds the
 * service using getStartServiceAction and getServiceDescriptor. It turns the returned binder into
 * a proxy through createServiceInterface. It also sends the telemetry options' bundle as extra
 * request arguments. The options are fixed for each instance, and 270 goes to the base constructor
 * as this client's service id.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.common.Feature;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends GmsClient {
   public final TelemetryLoggingOptions telemetryConfig;

   public TelemetryServiceClient(Context context, Looper looper, ClientSettings notificationSettings, TelemetryLoggingOptions clientTelemetryConfig, ConnectionCallbacks telemetryConnectionCallbacks, OnConnectionFailedListener telemetryFailureListener) {
      // The context, looper, settings and both listeners go straight to GmsClient; only the
      // telemetry options are kept here.
      super(context, looper, 270, notificationSettings, telemetryConnectionCallbacks, telemetryFailureListener);
      this.telemetryConfig = clientTelemetryConfig;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // queryLocalInterface returns an implementation in this process when one exists. One that
         // is already a RemoteBinderProxy is reused; anything else, including null, leads to
         // wrapping the raw binder with the same descriptor.
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         return (RemoteBinderProxy)(iInterface instanceof RemoteBinderProxy ? (RemoteBinderProxy)iInterface : new RemoteBinderProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte)0));
      }
   }

   @Override
   public final Feature[] getApiFeatures() {
      return zaf.zab;
   }

   @Override
   public final Bundle getGetServiceRequestExtraArgs() {
      TelemetryLoggingOptions telemetryConfig = this.telemetryConfig;
      // Read when the base client builds its service request, so the options given at construction
      // go with that request.
      return telemetryConfig.zaa();
   }

   @Override
   public final int getMinApkVersion() {
      // Fixed minimum Play services APK version, which the base client checks before connecting.
      return 203400000;
   }

   @Override
   public final String getServiceDescriptor() {
      // Must match the descriptor used in createServiceInterface, which looks up the local
      // interface by it.
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final boolean getUseDynamicLookup() {
      return true;
   }
}
