/*
 * Holds the logger tag for battery-not-low tracking, built once with the WorkManager prefix when
 * the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowLogTags {
  public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");

  public static final String getTag() {
    return TAG;
  }
}
