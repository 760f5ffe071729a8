/*
 * Immutable pairing of a downloaded APK file with its asset, exposed as a DownloadedUpdate; both
 * parts are required, and both define equality.
 */
package unnamed;

import java.io.File;

public final class VerifiedApk implements DownloadedUpdate {
   public final ApkAsset asset;
   public final File apkFile;

   public VerifiedApk(ApkAsset asset, File apkFile) {
      // getClass throws NullPointerException on a null asset or file, so neither field is ever
      // null.
      asset.getClass();
      apkFile.getClass();
      this.asset = asset;
      this.apkFile = apkFile;
   }

   public final ApkAsset getAsset() {
      return this.asset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifiedApk)) {
         return false;
      } else {
         VerifiedApk that = (VerifiedApk)other;
         // Files compare by abstract pathname under java.io.File.equals, so two differently
         // spelled paths to the same file are unequal.
         return BoxModifierFactory.equalsNullSafe(this.asset, that.asset) && BoxModifierFactory.equalsNullSafe(this.apkFile, that.apkFile);
      }
   }

   @Override
   public final int hashCode() {
      return this.apkFile.hashCode() + this.asset.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Verified(asset=" + this.asset + ", apkFile=" + this.apkFile + ")";
   }
}
