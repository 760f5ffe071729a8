package unnamed;

import android.util.Log;

/**
 * The app's log calls, handed on to android.util.Log.
 */
public final class AppLog {
   private AppLog() {
   }

   public static void warn(String tag, String message) {
      Log.w(tag, message);
   }
}
