/*
 * Immutable, ordered list of media track groups with value equality, a lazily cached hash and a
 * shared EMPTY instance. The constructor copies the groups and compares every pair, logging an
 * error for each identical pair instead of throwing, so duplicate groups are still kept.
 */
package unnamed;

import androidx.media3.common.util.Log;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackGroup;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY;
    public final int length;
    /**
     * Filled on the first hashCode call, with 0 meaning not yet computed, so a list whose hash is
     * 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final ImmutableList trackGroups;

    static {
        EMPTY = new TrackGroupArray();
        DefaultStringValue.encode(0);
    }

    public TrackGroupArray(TrackGroup... groups) {
        this.trackGroups = ImmutableLists.copyOf(groups);
        this.length = groups.length;
        // Every pair is compared, so the check grows quadratically with the number of groups;
        // three identical groups form three pairs and log three errors.
        for (int i = 0; i < this.trackGroups.size(); i++) {
            for (int i2 = i + 1; i2 < this.trackGroups.size(); i2++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(i2))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public int indexOf(TrackGroup group) {
        int index = this.trackGroups.indexOf(group);
        if (index >= 0) {
            return index;
        }
        return -1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    public int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = this.trackGroups.hashCode();
        }
        return this.cachedHashCode;
    }

    public String toString() {
        return this.trackGroups.toString();
    }
}
