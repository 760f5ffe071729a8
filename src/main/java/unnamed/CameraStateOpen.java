/*
 * Camera state holding the opened device, compared and hashed solely by that device, so two
 * instances for the same device are interchangeable.
 */
package unnamed;

public final class CameraStateOpen extends CameraState {
   public final AttachmentCallback cameraDevice;

   public CameraStateOpen(AttachmentCallback cameraDevice) {
      this.cameraDevice = cameraDevice;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CameraStateOpen)) {
            return false;
         }

         CameraStateOpen that = (CameraStateOpen)other;
         // The constructor accepts a null device, but equals and hashCode then throw
         // NullPointerException.
         if (!this.cameraDevice.equals(that.cameraDevice)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.cameraDevice.hashCode();
   }

   @Override
   public final String toString() {
      return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
   }
}
