/*
 * Immutable metadata for a media item, created from a MediaMetadataBuilder whose untyped fields
 * the constructor casts into typed ones. While copying, the constructor reconciles isBrowsable,
 * folderType and mediaType so that a value missing from one can be derived from the others. a()
 * turns an instance back into a builder so a changed copy can be built. equals and hashCode cover
 * the same fields, comparing text by content and artwork bytes by content. EMPTY is built from a
 * fresh builder with an empty commands list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY;
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence description;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isBrowsable;
    public final Integer year;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final CharSequence mediaTypeHint;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence station;
    public final Integer mediaType;
    public final ImmutableListBase commands;

    static {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        ListItr emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        // EMPTY gets an empty but non-null commands list, so equals and hashCode compare a real
        // list for it.
        builder.commands = ArraySharedList.EMPTY;
        EMPTY = new MediaMetadata(builder);
        RadixKeys.ofAll(0, 1, 2, 3, 4);
        RadixKeys.ofAll(5, 6, 8, 9, 10);
        RadixKeys.ofAll(11, 12, 13, 14, 15);
        RadixKeys.ofAll(16, 17, 18, 19, 20);
        RadixKeys.ofAll(21, 22, 23, 24, 25);
        RadixKeys.ofAll(26, 27, 28, 29, 30);
        RadixKeys.ofAll(31, 32, 33, 34, 35);
        RadixKey.of(1000);
    }

    /**
     * If isBrowsable is false, folderType becomes -1. If it is true and folderType is null or -1,
     * folderType is derived from mediaType: 21 to 25 map to 2 to 6, the listed types map to 1, any
     * other value (20 or 26 to 30, for example) maps to 0, and a null mediaType also gives 0. If
     * isBrowsable is null and folderType is set, isBrowsable becomes false for -1 and true
     * otherwise. In the true case a null mediaType is then derived: folderType 1 gives 0, 2 to 6
     * give 21 to 25, and others give 20. With both isBrowsable and folderType null, nothing is
     * derived.
     */
    public MediaMetadata(MediaMetadataBuilder builder) {
        Boolean isBrowsable = (Boolean) builder.isBrowsable;
        Integer folderType = (Integer) builder.folderType;
        Integer mediaType = (Integer) builder.mediaType;
        // value starts as 1. It is the folder type for the listed media types in the first branch
        // and the browsable flag in the second. mapped stays 0 unless a case sets it.
        int value = 1;
        int mapped = 0;
        // Fill in whichever of folder type and media type is missing from the other
        if (isBrowsable != null) {
            if (!isBrowsable) {
                folderType = -1;
            } else if (folderType == null || folderType.intValue() == -1) {
                if (mediaType != null) {
                    switch (mediaType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            value = 2;
                            break;
                        case 22:
                            value = 3;
                            break;
                        case 23:
                            value = 4;
                            break;
                        case 24:
                            value = 5;
                            break;
                        case 25:
                            value = 6;
                            break;
                        default:
                            value = 0;
                            break;
                    }
                    // Example: isBrowsable true, no folderType and mediaType 23 gives value 4, so
                    // folderType becomes 4. mediaType 7 keeps value 1 and gives folderType 1.
                    mapped = value;
                }
                // This runs even when mediaType is null, so a browsable item without a folder type
                // ends up with folderType 0 rather than null.
                folderType = mapped;
            }
        } else if (folderType != null) {
            if (folderType.intValue() == -1) {
                value = 0;
            }
            // Example: folderType 3 with no isBrowsable gives isBrowsable true and, when mediaType
            // is null, mediaType 22. folderType -1 gives isBrowsable false and leaves mediaType as
            // it was.
            isBrowsable = value != 0;
            if (value != 0 && mediaType == null) {
                switch (folderType) {
                    case 1:
                        break;
                    case 2:
                        mapped = 21;
                        break;
                    case 3:
                        mapped = 22;
                        break;
                    case 4:
                        mapped = 23;
                        break;
                    case 5:
                        mapped = 24;
                        break;
                    case 6:
                        mapped = 25;
                        break;
                    default:
                        mapped = 20;
                        break;
                }
                mediaType = mapped;
            }
        }
        this.title = (CharSequence) builder.title;
        this.artist = (CharSequence) builder.artist;
        this.albumTitle = (CharSequence) builder.albumTitle;
        this.albumArtist = (CharSequence) builder.albumArtist;
        this.description = (CharSequence) builder.description;
        this.artworkData = (byte[]) builder.artworkData;
        this.artworkDataType = (Integer) builder.artworkDataType;
        this.trackNumber = (Integer) builder.trackNumber;
        this.totalTrackCount = (Integer) builder.totalTrackCount;
        this.folderType = folderType;
        this.isBrowsable = isBrowsable;
        // year and recordingYear both come from builder.recordingYear, so the two fields always
        // hold the same value.
        this.year = (Integer) builder.recordingYear;
        this.recordingYear = this.year;
        this.recordingMonth = (Integer) builder.recordingMonth;
        this.recordingDay = (Integer) builder.recordingDay;
        this.releaseYear = (Integer) builder.releaseYear;
        this.releaseMonth = (Integer) builder.releaseMonth;
        this.releaseDay = (Integer) builder.releaseDay;
        this.writer = (CharSequence) builder.writer;
        this.composer = (CharSequence) builder.composer;
        this.conductor = (CharSequence) builder.conductor;
        this.mediaTypeHint = (CharSequence) builder.mediaTypeHint;
        this.discNumber = (Integer) builder.discNumber;
        this.totalDiscCount = (Integer) builder.totalDiscCount;
        this.genre = (CharSequence) builder.genre;
        this.station = (CharSequence) builder.station;
        this.mediaType = mediaType;
        // The builder holds its fields untyped, so each one is cast here. A value of the wrong
        // type fails with ClassCastException at construction.
        this.commands = (ImmutableListBase) builder.commands;
    }

    /**
     * Copies every field back into a new builder. year has no builder field of its own because it
     * equals recordingYear. The artwork array is shared by reference. Rebuilding from the result
     * gives equal values, since the stored isBrowsable, folderType and mediaType already pass
     * reconciliation unchanged.
     */
    public final MediaMetadataBuilder a() {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.title = this.title;
        builder.artist = this.artist;
        builder.albumTitle = this.albumTitle;
        builder.albumArtist = this.albumArtist;
        builder.description = this.description;
        builder.artworkData = this.artworkData;
        builder.artworkDataType = this.artworkDataType;
        builder.trackNumber = this.trackNumber;
        builder.totalTrackCount = this.totalTrackCount;
        builder.folderType = this.folderType;
        builder.isBrowsable = this.isBrowsable;
        builder.recordingYear = this.recordingYear;
        builder.recordingMonth = this.recordingMonth;
        builder.recordingDay = this.recordingDay;
        builder.releaseYear = this.releaseYear;
        builder.releaseMonth = this.releaseMonth;
        builder.releaseDay = this.releaseDay;
        builder.writer = this.writer;
        builder.composer = this.composer;
        builder.conductor = this.conductor;
        builder.discNumber = this.discNumber;
        builder.mediaTypeHint = this.mediaTypeHint;
        builder.totalDiscCount = this.totalDiscCount;
        builder.genre = this.genre;
        builder.station = this.station;
        builder.mediaType = this.mediaType;
        builder.commands = this.commands;
        return builder;
    }

    /**
     * Requires the exact class. TextUtils.equals compares the CharSequence fields by their
     * characters, so a String and another CharSequence with the same text are equal. Arrays.equals
     * compares the artwork bytes. year is not compared on its own because it always equals
     * recordingYear.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && MediaMetadata.class == obj.getClass()) {
                MediaMetadata mediaMetadata = (MediaMetadata) obj;
                if (TextUtils.equals(this.title, mediaMetadata.title) && TextUtils.equals(this.artist, mediaMetadata.artist)
                        && TextUtils.equals(this.albumTitle, mediaMetadata.albumTitle)
                        && TextUtils.equals(this.albumArtist, mediaMetadata.albumArtist)
                        && TextUtils.equals(null, null) && TextUtils.equals(null, null)
                        && TextUtils.equals(this.description, mediaMetadata.description)
                        && Arrays.equals(this.artworkData, mediaMetadata.artworkData)
                        && Objects.equals(this.artworkDataType, mediaMetadata.artworkDataType)
                        && Objects.equals(this.trackNumber, mediaMetadata.trackNumber)
                        && Objects.equals(this.totalTrackCount, mediaMetadata.totalTrackCount)
                        && Objects.equals(this.folderType, mediaMetadata.folderType)
                        && Objects.equals(this.isBrowsable, mediaMetadata.isBrowsable)
                        && Objects.equals(this.recordingYear, mediaMetadata.recordingYear)
                        && Objects.equals(this.recordingMonth, mediaMetadata.recordingMonth)
                        && Objects.equals(this.recordingDay, mediaMetadata.recordingDay)
                        && Objects.equals(this.releaseYear, mediaMetadata.releaseYear)
                        && Objects.equals(this.releaseMonth, mediaMetadata.releaseMonth)
                        && Objects.equals(this.releaseDay, mediaMetadata.releaseDay)
                        && TextUtils.equals(this.writer, mediaMetadata.writer)
                        && TextUtils.equals(this.composer, mediaMetadata.composer)
                        && TextUtils.equals(this.conductor, mediaMetadata.conductor)
                        && TextUtils.equals(this.mediaTypeHint, mediaMetadata.mediaTypeHint)
                        && Objects.equals(this.discNumber, mediaMetadata.discNumber)
                        && Objects.equals(this.totalDiscCount, mediaMetadata.totalDiscCount)
                        && TextUtils.equals(this.genre, mediaMetadata.genre) && TextUtils.equals(null, null)
                        && TextUtils.equals(this.station, mediaMetadata.station)
                        && Objects.equals(this.mediaType, mediaMetadata.mediaType)
                        && Objects.equals(this.commands, mediaMetadata.commands)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes a 36-slot array in a fixed order. The slots holding null or the constant true do not
     * vary between instances. Any field added to or removed from equals needs the matching change
     * here to keep equal objects hashing alike.
     */
    @Override
    public final int hashCode() {
        Object[] objArr = new Object[36];
        // A content hash, consistent with the Arrays.equals check in equals. A null array hashes
        // to 0.
        Integer artworkHash = Arrays.hashCode(this.artworkData);
        Boolean extrasAbsent = true;
        objArr[0] = this.title;
        objArr[1] = this.artist;
        objArr[2] = this.albumTitle;
        objArr[3] = this.albumArtist;
        objArr[4] = null;
        objArr[5] = null;
        objArr[6] = this.description;
        objArr[7] = null;
        objArr[8] = null;
        objArr[9] = null;
        objArr[10] = artworkHash;
        objArr[11] = this.artworkDataType;
        objArr[12] = null;
        objArr[13] = this.trackNumber;
        objArr[14] = this.totalTrackCount;
        objArr[15] = this.folderType;
        objArr[16] = this.isBrowsable;
        objArr[17] = null;
        objArr[18] = this.recordingYear;
        objArr[19] = this.recordingMonth;
        objArr[20] = this.recordingDay;
        objArr[21] = this.releaseYear;
        objArr[22] = this.releaseMonth;
        objArr[23] = this.releaseDay;
        objArr[24] = this.writer;
        objArr[25] = this.composer;
        objArr[26] = this.conductor;
        objArr[27] = this.mediaTypeHint;
        objArr[28] = this.discNumber;
        objArr[29] = this.totalDiscCount;
        objArr[30] = this.genre;
        objArr[31] = null;
        objArr[32] = this.station;
        objArr[33] = this.mediaType;
        objArr[34] = extrasAbsent;
        objArr[35] = this.commands;
        return Objects.hash(objArr);
    }
}
