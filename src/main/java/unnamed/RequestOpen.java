/*
 * Camera controller request to open a virtual camera together with the ids of the cameras it
 * shares, a graph state listener and a foreground observer. equals compares the camera, listener
 * and observer by reference and the id list by content. hashCode and toString also fold in a
 * constant false for a prewarm flag that has no field.
 */
package unnamed;

import java.util.List;

public final class RequestOpen extends CameraControllerRequest {
   public final VirtualCameraHandle virtualCamera;
   public final List sharedCameraIds;
   public final GraphStateListener graphListener;
   public final ForegroundObserverCheck foregroundObserver;

   public RequestOpen(VirtualCameraHandle virtualCamera, List sharedCameraIds, GraphStateListener graphListener, ForegroundObserverCheck foregroundObserver) {
      this.virtualCamera = virtualCamera;
      this.sharedCameraIds = sharedCameraIds;
      this.graphListener = graphListener;
      this.foregroundObserver = foregroundObserver;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RequestOpen) {
         RequestOpen request = (RequestOpen)other;
         // Because these are reference comparisons, two requests holding distinct but equal
         // handles, listeners or observers are unequal.
         if (this.virtualCamera != request.virtualCamera) {
            return false;
         } else if (!this.sharedCameraIds.equals(request.sharedCameraIds)) {
            return false;
         } else if (this.graphListener != request.graphListener) {
            return false;
         } else {
            return this.foregroundObserver == request.foregroundObserver;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Fields combine in the order toString prints them, with a constant false in the prewarm
      // position, so that step adds the same amount to every hash.
      int hash = this.virtualCamera.hashCode() * 31;
      hash = HashCombiner.combineListHash(hash, 31, this.sharedCameraIds);
      hash = BooleanHashUtils.combineBoolean((this.graphListener.hashCode() + hash) * 31, 31, false);

      return this.foregroundObserver.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // isPrewarm is printed as a literal false, and the foreground observer appears under the
      // isForegroundObserver label.
      return "RequestOpen(virtualCamera=" + this.virtualCamera + ", sharedCameraIds=" + this.sharedCameraIds + ", graphListener=" + this.graphListener + ", isPrewarm=false, isForegroundObserver=" + this.foregroundObserver + ")";
   }
}
