package unnamed;

import androidx.media3.common.MediaItem;
import java.util.Objects;

public final class PlaybackPosition {
  static {
    ExceptionFactory.l(0, 1, 2, 3, 4);
    DefaultStringValue.H(5);
    DefaultStringValue.H(6);
  }

  public final Object mediaItemUid;
  public final int mediaItemIndex;
  public final MediaItem mediaItem;
  public final Object manifest;
  public final int periodIndex;
  public final long positionMs;
  public final long contentPositionMs;
  public final int adGroupIndex;
  public final int adIndex;

  public PlaybackPosition(
      Object mediaItemUid,
      int mediaItemIndex,
      MediaItem mediaItem,
      Object manifest,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndex) {
    boolean valid = true;
    Preconditions2.f((mediaItemIndex >= 0) ? valid : false);

    Preconditions2.f((periodIndex >= 0) ? valid : false);

    this.mediaItemUid = mediaItemUid;
    this.mediaItemIndex = mediaItemIndex;
    this.mediaItem = mediaItem;
    this.manifest = manifest;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndex = adIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;

    if (PlaybackPosition.class != other.getClass()) return false;

    PlaybackPosition that = (PlaybackPosition) other;
    return this.mediaItemIndex == that.mediaItemIndex &&
            this.periodIndex == that.periodIndex &&
            this.positionMs == that.positionMs &&
            this.contentPositionMs == that.contentPositionMs &&
            this.adGroupIndex == that.adGroupIndex &&
            this.adIndex == that.adIndex &&
            Objects.equals(this.mediaItem, that.mediaItem) &&
            Objects.equals(this.mediaItemUid, that.mediaItemUid) &&
            Objects.equals(this.manifest, that.manifest);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
            this.mediaItemUid,
            this.mediaItemIndex,
            this.mediaItem,
            this.manifest,
            this.periodIndex,
            this.positionMs,
            this.contentPositionMs,
            this.adGroupIndex,
            this.adIndex
    );
  }

  @Override
  public final String toString() {
    String positionStr =
            "mediaItem=" + this.mediaItemIndex
            + ", period=" + this.periodIndex
            + ", pos=" + this.positionMs;

    if (this.adGroupIndex == -1) {
      return positionStr;
    }

    StringBuilder sb = ExceptionFactory.i(positionStr, ", contentPos=");
    sb.append(this.contentPositionMs);
    sb.append(", adGroup=");
    sb.append(this.adGroupIndex);
    sb.append("");
    sb.append(this.adIndex);

    return sb.toString();
  }
}
