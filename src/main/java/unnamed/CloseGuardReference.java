package unnamed;

import android.util.CloseGuard;

import java.lang.ref.WeakReference;

/**
 * Holds the guard strongly while the tm7 referent is held only weakly.
 */
public final class CloseGuardReference extends WeakReference {
  public final Object guard;

  public CloseGuardReference(tm7 referent, CloseGuard closeGuard) {
    super(referent);
    this.guard = closeGuard;
  }

  public final Object getGuard() {
    return this.guard;
  }
}
