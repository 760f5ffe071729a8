/*
 * Success variant of CameraResult that carries the active camera session, with value-style equals,
 * hashCode and toString.
 */
package unnamed;

public final class CameraSuccessResult implements CameraResult {
   public final CameraSession activeCamera;

   public CameraSuccessResult(CameraSession activeCamera) {
      this.activeCamera = activeCamera;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof CameraSuccessResult)) {
         return false;
      }

      CameraSuccessResult otherResult = (CameraSuccessResult)other;
      // Sessions are compared by identity, so two results are equal only when they wrap the very
      // same session object; equal results therefore also have equal hash codes.
      return this.activeCamera == otherResult.activeCamera;
   }

   @Override
   public final int hashCode() {
      return this.activeCamera.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(activeCamera=" + this.activeCamera + ")";
   }
}
