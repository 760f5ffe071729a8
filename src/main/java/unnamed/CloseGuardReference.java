package unnamed;

import okhttp3.internal.connection.RealCall;
import android.util.CloseGuard;

import java.lang.ref.WeakReference;

import okhttp3.internal.connection.RealCall;

/**
 * Holds the guard strongly while the call referent is held only weakly.
 */
public final class CloseGuardReference extends WeakReference {
  public final Object guard;

  public CloseGuardReference(RealCall referent, CloseGuard closeGuard) {
    super(referent);
    this.guard = closeGuard;
  }

  public final Object getGuard() {
    return this.guard;
  }
}
