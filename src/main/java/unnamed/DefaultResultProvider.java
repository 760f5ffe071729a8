package unnamed;

import androidx.compose.ui.Modifier;

/**
 * q returns the constant b29.a; the delegate field is not read there.
 */
public final class DefaultResultProvider extends g36 implements xg9 {
  public vf1 delegate;

  @Override
  public final Object q() {
    return b29.a;
  }
}
