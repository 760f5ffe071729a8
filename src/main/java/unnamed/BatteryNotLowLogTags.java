package unnamed;

public abstract class BatteryNotLowLogTags {
  /**
   * The tag is computed once when the class loads and shared by all callers.
   */
  public static final String TAG = o95.f("BatteryNotLowTracker");

  public static final String getTag() {
    return TAG;
  }
}
