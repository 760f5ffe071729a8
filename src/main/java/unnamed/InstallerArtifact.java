/*
 * Immutable value describing an installer file together with its media type and the name to
 * present it under, with value equality.
 */
package unnamed;

import java.io.File;

public final class InstallerArtifact {
    public final String fileName;
    public final File file;
    public final String mediaType;


    public InstallerArtifact(File file, String mediaType, String fileName) {

        this.file = file;

        this.mediaType = mediaType;

        this.fileName = fileName;

    }

    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;

        }

        if (!(obj instanceof InstallerArtifact)) {

            return false;

        }

        InstallerArtifact installerArtifact = (InstallerArtifact) obj;

        // All three fields must match: file, then media type, then file name.
        if (UiUtils.equalsNullSafe(this.file, installerArtifact.file) && UiUtils.equalsNullSafe(this.mediaType, installerArtifact.mediaType)) {

            return UiUtils.equalsNullSafe(this.fileName, installerArtifact.fileName);

        }

        return false;

    }

    public final int hashCode() {

        // Combines the file, mediaType and fileName hashes with multiplier 31, matching the three
        // fields equals compares; it calls hashCode on file and fileName directly.
        return this.fileName.hashCode() + HashCombiner.mixString(this.file.hashCode() * 31, 31, this.mediaType);

    }

    public final String toString() {

        // Renders as InstallerArtifact(file=..., mediaType=..., fileName=...).
        StringBuilder sb = new StringBuilder("InstallerArtifact(file=");

        sb.append(this.file);

        sb.append(", mediaType=");

        sb.append(this.mediaType);

        sb.append(", fileName=");

        return StringFormatter.finishWithString(sb, this.fileName, ")");

    }
}
