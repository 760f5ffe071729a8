/*
 * Value object for the app's own build: CURRENT is the shared instance and toString gives its
 * display name. Ordering, equality and hashing all use only the integer versionCode.
 */
package unnamed;

public final class AppVersion implements Comparable {
   public static final AppVersion CURRENT = new AppVersion();
   public final int versionCode;

   public AppVersion() {
      // Every instance gets this same code, so compareTo returns 0 and equals is true for any two
      // AppVersion objects.
      this.versionCode = 132106;
   }

   @Override
   public final String toString() {
      return "2.4.10";
   }

   @Override
   public final int compareTo(Object other) {
      // A non-AppVersion argument fails this cast with ClassCastException, and a null one passes
      // the cast but fails the getClass call below with NullPointerException.
      AppVersion version = (AppVersion)other;
      version.getClass();
      return this.versionCode - version.versionCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         AppVersion version;
         if (other instanceof AppVersion) {
            version = (AppVersion)other;
         } else {
            version = null;
         }

         if (version == null) {
            return false;
         } else {
            return this.versionCode == version.versionCode;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.versionCode;
   }
}
