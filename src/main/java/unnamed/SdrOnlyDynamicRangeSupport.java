/*
 * Dynamic range support that accepts only standard dynamic range. The supported set holds just
 * DynamicRange.SDR, and no camera2 DynamicRangeProfiles object is exposed.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class SdrOnlyDynamicRangeSupport implements DynamicRangeSupport {
   public static final ExtractorHolder instance;
   public static final Set supportedProfiles;

   @Override
   public final DynamicRangeProfiles getDynamicRangeProfiles() {
      return null;
   }

   @Override
   public final Set getSupportedProfiles() {
      return supportedProfiles;
   }

   @Override
   public final Set getProfilesFor(DynamicRange dynamicRange) {
      // Any range other than SDR is passed to checkArgument as unsupported, with the range named
      // in the message; SDR gets the same one-element set.
      boolean supported = DynamicRange.SDR.equals(dynamicRange);
      ChatAppUtils.checkArgument("DynamicRange is not supported: " + dynamicRange, supported);
      return supportedProfiles;
   }

   static {
      instance = new ExtractorHolder(new SdrOnlyDynamicRangeSupport(), (byte) 29);
      supportedProfiles = (Set) ChatAppUtils.singletonSet(DynamicRange.SDR);
   }
}
