/*
 * Holds the state for a loaded list of licenses. Equality, hash code and the Loaded(licenses=...)
 * text all come from the list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedLicenses implements LicenseState {
  public final ArrayList licenses;

  public LoadedLicenses(ArrayList licenses) {
    this.licenses = licenses;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadedLicenses)) {
      return false;
    }
    LoadedLicenses s = (LoadedLicenses) other;
    // ArrayList equality compares elements in order, so the same licenses in a different order are
    // not equal.
    return this.licenses.equals(s.licenses);
  }

  @Override
  public final int hashCode() {
    return this.licenses.hashCode();
  }

  @Override
  public final String toString() {
    return "Loaded(licenses=" + this.licenses + ")";
  }
}
