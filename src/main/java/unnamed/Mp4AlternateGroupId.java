/*
 * Media3 metadata entry that carries an MP4 alternate group number; equality and hashing depend on
 * that number alone.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class Mp4AlternateGroupId implements Metadata.Entry {
  public final int groupId;

  public Mp4AlternateGroupId(int groupId) {
    this.groupId = groupId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mp4AlternateGroupId other)) {
      return false;
    }
    return groupId == other.groupId;
  }

  @Override
  public int hashCode() {
    // The hash is the group id itself, so group 3 hashes to 3 and equal entries hash alike.
    return groupId;
  }

  @Override
  public String toString() {
    return "Mp4AlternateGroup: " + groupId;
  }
}
