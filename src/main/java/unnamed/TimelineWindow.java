/*
 * Describes one window of a media timeline: its uid, media item, manifest, live configuration,
 * wall-clock and position times, seek and dynamic flags, and the range of periods it covers.
 * Callers fill an instance through setWindow, which overwrites every field, so one object can be
 * reused. equals and hashCode cover the same fields, so two windows that compare equal also hash
 * equal. A static block creates the placeholder uid and the default media item that new and reset
 * windows start from.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * A fresh Object, so it equals only itself. Every window starts with this uid and goes back to
     * it on each setWindow.
     */
    public static final Object PLACEHOLDER_UID;
    /**
     * Used whenever setWindow receives a null media item, so mediaItem is never null after
     * construction or after setWindow.
     */
    public static final ChannelConfig DEFAULT_MEDIA_ITEM;
    public Object manifest;
    public LiveConfig liveConfiguration;
    public boolean isSeekable;
    public boolean isDynamic;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long defaultPositionUs;
    public long durationUs;
    public long positionInFirstPeriodUs;
    public boolean isPlaceholder;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public Object uid = PLACEHOLDER_UID;
    public ChannelConfig mediaItem = DEFAULT_MEDIA_ITEM;

    static {
        Object obj = new Object();
        PLACEHOLDER_UID = obj;
        ClippingBuilder clippingBuilder = new ClippingBuilder((byte) 3);
        new DrmConfigBuilder();
        List emptyList = Collections.EMPTY_LIST;
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        ArraySequence emptySequence = ArraySequence.EMPTY;
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is a non-null constant, so the local config is always built here, with empty
        // lists and the empty sequence.
        DEFAULT_MEDIA_ITEM = new ChannelConfig("androidx.media3.common.Timeline", new ClippingInfo(clippingBuilder), uri != null ? new gn5(uri, null, null, emptyList, emptySequence, -9223372036854775807L) : null, new LiveConfig(liveConfigBuilder), fo5.C, requestInfo);
        ExceptionFactory.fieldKeys(1, 2, 3, 4, 5);
        ExceptionFactory.fieldKeys(6, 7, 8, 9, 10);
        DefaultStringValue.radixKey(11);
        DefaultStringValue.radixKey(12);
        DefaultStringValue.radixKey(13);
        DefaultStringValue.radixKey(14);
    }

    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }

    /**
     * Resets the whole window in one call. Whatever the values were before, the period indexes
     * return to 0, isPlaceholder returns to false and uid returns to the placeholder.
     */
    public final void setWindow(ChannelConfig mediaItem, Object metadata, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveConfig liveConfiguration, long defaultPositionUs, long durationUs, long positionInFirstPeriodUs) {
        this.uid = PLACEHOLDER_UID;
        // A null item falls back to the default, which keeps the null-free hashCode of mediaItem
        // from failing.
        ChannelConfig mediaItem2 = mediaItem == null ? DEFAULT_MEDIA_ITEM : mediaItem;
        this.mediaItem = mediaItem2;
        if (mediaItem != null) {
            gn5 localConfig = mediaItem.localConfig;
        }
        this.manifest = metadata;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // Both indexes are 0, so a window set here spans exactly the first period.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not just instanceof, before any field is compared.
        if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
            TimelineWindow timelineWindow = (TimelineWindow) obj;
            if (Objects.equals(this.uid, timelineWindow.uid) && Objects.equals(this.mediaItem, timelineWindow.mediaItem) && Objects.equals(this.manifest, timelineWindow.manifest) && Objects.equals(this.liveConfiguration, timelineWindow.liveConfiguration) && this.presentationStartTimeMs == timelineWindow.presentationStartTimeMs && this.windowStartTimeMs == timelineWindow.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == timelineWindow.elapsedRealtimeEpochOffsetMs && this.isSeekable == timelineWindow.isSeekable && this.isDynamic == timelineWindow.isDynamic && this.isPlaceholder == timelineWindow.isPlaceholder && this.defaultPositionUs == timelineWindow.defaultPositionUs && this.durationUs == timelineWindow.durationUs && this.firstPeriodIndex == timelineWindow.firstPeriodIndex && this.lastPeriodIndex == timelineWindow.lastPeriodIndex && this.positionInFirstPeriodUs == timelineWindow.positionInFirstPeriodUs) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 217 is 7 × 31, so this is the usual seed-7, multiplier-31 fold. uid and mediaItem are
        // hashed without a null check because the initialisers and setWindow never leave them
        // null.
        int iHashCode = (this.uid.hashCode() + 217) * 31;
        ChannelConfig channelConfig = this.mediaItem;
        int iHashCode2 = (iHashCode + channelConfig.hashCode()) * 31;
        Object manifest = this.manifest;
        int iHashCode3 = (iHashCode2 + (manifest == null ? 0 : manifest.hashCode())) * 31;
        LiveConfig liveConfig = this.liveConfiguration;
        // manifest and liveConfiguration may be null, and a null value counts as 0.
        int iHashCode4 = liveConfig != null ? liveConfig.hashCode() : 0;
        long j = this.presentationStartTimeMs;
        long j2 = this.windowStartTimeMs;
        long j3 = this.elapsedRealtimeEpochOffsetMs;
        // Each long is folded as (int)(v ^ v >>> 32), the same as Long.hashCode. For example, 1L
        // << 32 folds to 1.
        int iHashCode5 = (((iHashCode3 + iHashCode4) * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        int iHashCode6 = ((((iHashCode5 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isSeekable ? 1 : 0);
        int iHashCode7 = ((((iHashCode6 * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31;
        long j4 = this.defaultPositionUs;
        long j5 = this.durationUs;
        long j6 = this.positionInFirstPeriodUs;
        return ((((((((iHashCode7 + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31) + ((int) (j6 ^ (j6 >>> 32)));
    }
}
