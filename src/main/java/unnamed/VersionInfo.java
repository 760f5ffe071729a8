/*
 * Parcelable record of eight version fields. writeToParcel writes them as numbered fields 1 to 8
 * inside a header it opens and closes, and CREATOR is the Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends ParcelableBase
{
    public final int major;

    public final int minor;

    public final int patch;

    public final int build;

    public final int revision;

    public final int channel;

    public final boolean stable;

    public final String label;

    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreatorFactory((byte) 25);

    public VersionInfo(int major, int minor, int patch, int build, int revision, int channel, boolean stable, String label) {

        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.revision = revision;
        this.channel = channel;
        this.stable = stable;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // beginHeader returns a position that endHeader needs to finish the header, so every field
        // write must come between the two calls.
        int offset = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, major);
        ParcelWriter.writeInt(dest, 2, minor);
        ParcelWriter.writeInt(dest, 3, patch);
        ParcelWriter.writeInt(dest, 4, build);
        ParcelWriter.writeInt(dest, 5, revision);
        ParcelWriter.writeInt(dest, 6, channel);
        ParcelWriter.writeBoolean(dest, 7, stable);
        ParcelWriter.writeString(dest, 8, label);
        ParcelWriter.endHeader(dest, offset);
    }
}
