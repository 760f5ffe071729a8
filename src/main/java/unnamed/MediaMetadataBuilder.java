package unnamed;

/**
 * The fields of a MediaMetadata under construction (the first commit's copy of Media3's
 * MediaMetadata.Builder, whose fields the library keeps private): every field starts null, and
 * MediaMetadata's constructor reads them all; MediaMetadata.a() seeds one from a record.
 */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence description;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isBrowsable;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public Integer discNumber;
    public CharSequence mediaTypeHint;
    public Integer totalDiscCount;
    public CharSequence genre;
    public CharSequence station;
    public Integer mediaType;
    public ImmutableListBase commands;
}
