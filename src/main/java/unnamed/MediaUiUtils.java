/*
 * Static UI helpers for media attachments: fourteen composable lambda slots created once at class
 * load, a cached "Filled.Keyboard" vector icon, a remembered split of attachments and pending
 * uploads into media-type buckets, and an empty-state test. buildSortedMedia must run inside
 * composition, because it reads and writes the composer's remembered slot. Its result stays the
 * same object until either input list changes. The icon getter fills the static keyboardIcon field
 * on first use and returns that value afterwards.
 */
package unnamed;

import dev.ipf.marmotkit.EncryptedMediaVersionFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;

public abstract class MediaUiUtils {

    /**
     * Null until getKeyboardIcon first runs.
     */
    public static ImageVector keyboardIcon;

    public static final ComposableLambdaImpl slotA;
    public static final ComposableLambdaImpl slotB;
    public static final ComposableLambdaImpl slotC;
    public static final ComposableLambdaImpl slotD;
    public static final ComposableLambdaImpl slotE;
    public static final ComposableLambdaImpl slotF;
    public static final ComposableLambdaImpl slotG;
    public static final ComposableLambdaImpl slotH;
    public static final ComposableLambdaImpl slotI;
    public static final ComposableLambdaImpl slotJ;
    public static final ComposableLambdaImpl slotK;
    public static final ComposableLambdaImpl slotL;
    public static final ComposableLambdaImpl slotM;
    public static final ComposableLambdaImpl slotN;

    static {
        // Each slot wraps one lambda object, picked by its byte argument, in a
        // ComposableLambdaImpl. The int is the Compose group key and false marks the lambda
        // untracked; no two slots share a key.
        slotA = new ComposableLambdaImpl((int) 724302178, false, new KeyFactory((byte) 29));
        slotB = new ComposableLambdaImpl((int) 183872672, false, new ComposeActionLambda((byte) 4));
        slotC = new ComposableLambdaImpl((int) 548589627, false, new SettingsContentLambda((byte) 15));
        slotD = new ComposableLambdaImpl((int) 391659040, false, new ComposeActionLambda((byte) 5));
        slotE = new ComposableLambdaImpl((int) -148770466, false, new ComposeActionLambda((byte) 6));
        slotF = new ComposableLambdaImpl((int) 215946489, false, new SettingsContentLambda((byte) 16));
        slotG = new ComposableLambdaImpl((int) -1922146177, false, new ComposeActionLambda((byte) 0));
        slotH = new ComposableLambdaImpl((int) 1832391613, false, new ComposeActionLambda((byte) 1));
        slotI = new ComposableLambdaImpl((int) -2097858728, false, new SettingsContentLambda((byte) 11));
        slotJ = new ComposableLambdaImpl((int) -220589833, false, new SettingsContentLambda((byte) 12));
        slotK = new ComposableLambdaImpl((int) 972673763, false, new ComposeActionLambda((byte) 2));
        slotL = new ComposableLambdaImpl((int) -116696649, false, new SettingsContentLambda((byte) 13));
        slotM = new ComposableLambdaImpl((int) -544548877, false, new SettingsContentLambda((byte) 14));
        slotN = new ComposableLambdaImpl((int) -1927619662, false, new ComposeActionLambda((byte) 3));
    }

    public static final ImageVector getKeyboardIcon() {
        ImageVector icon = MediaUiUtils.keyboardIcon;
        if (icon != null) {
            return icon;
        }
        // Built once: a first closed sub-path comes first and eleven small closed sub-paths
        // follow, all added as a single path with one solid fill.
        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Filled.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int i = Colors.DEFAULT_FILL_TYPE;
        SolidColor pathBuilder2 = xl8.create(ColorValue.DEFAULT_COLOR);
        // HashCombiner.create supplies the starting PathBuilder from four coordinates, and the
        // curve and line calls after it trace the first sub-path up to its close.
        final PathBuilder pathBuilder = HashCombiner.create(20.0F, 5.0F, 4.0F, 5.0F);
        pathBuilder.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        pathBuilder.lineTo(2.0F, 17.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.horizontalLineToRelative(16.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(22.0F, 7.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        // Each following block draws a small closed shape, mostly 2 by 2 units; this one runs from
        // (11,8) to (13,8), (13,10), (11,10) and back.
        pathBuilder.moveTo(11.0F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.lineTo(11.0F, 8.0F);
        pathBuilder.close();
        pathBuilder.moveTo(11.0F, 11.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(8.0F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(8.0F, 10.0F);
        pathBuilder.lineTo(8.0F, 8.0F);
        pathBuilder.close();
        pathBuilder.moveTo(8.0F, 11.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(8.0F, 13.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 13.0F);
        pathBuilder.lineTo(5.0F, 13.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 10.0F);
        pathBuilder.lineTo(5.0F, 10.0F);
        pathBuilder.lineTo(5.0F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        // The one wider shape runs from (16,17) to (8,17), (8,15), (16,15) and back, an 8 by 2
        // bar.
        pathBuilder.moveTo(16.0F, 17.0F);
        pathBuilder.lineTo(8.0F, 17.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(8.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(16.0F, 13.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(16.0F, 10.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.lineTo(14.0F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(19.0F, 13.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(19.0F, 10.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.lineTo(17.0F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, pathBuilder2);
        ImageVector vectorValue = imageVectorBuilder.build();
        // Stored so later calls skip the build and return this instance.
        MediaUiUtils.keyboardIcon = vectorValue;
        return vectorValue;
    }

    public static final MediaBuckets buildSortedMedia(List attachments, List pendingAttachments, Composer composer) {
        // A null attachments list throws here.
        attachments.getClass();
        // The non-short-circuit | makes both changed calls run every time. Compose expects changed
        // to be called for the same inputs on every composition, so skipping the second call when
        // the first returns true would misalign the remembered slots.
        final boolean changed = composer.changed(attachments) | composer.changed(pendingAttachments);
        Object remembered = composer.rememberedValue();
        // Recomputes when either list changed or nothing has been remembered yet
        // (ComposerEmpty.EMPTY); otherwise the stored MediaBuckets is returned untouched.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            // Elements are read as MediaAttachment items with an index and a value, and this
            // iterable is walked four times, once per bucket.
            Iterable indexedAttachments = ListUtils.asIterable(ListUtils.copyOf(attachments));
            ArrayList imageList = new ArrayList();
            for (Object element : indexedAttachments) {
                final MediaAttachment attachment = (MediaAttachment) element;
                // Every media-type test passes true as the third argument, so all buckets use the
                // same prefix matching.
                if (StringUtil.startsWith(((MediaAttachmentReferenceFfi) attachment.value).getMediaType(), "image/", true)) {
                    imageList.add(element);
                }
            }
            List images = imageList;
            ArrayList audioList = new ArrayList();
            Iterator audioIterator = indexedAttachments.iterator();
            while (audioIterator.hasNext()) {
                final MediaAttachment attachment = (MediaAttachment) audioIterator.next();
                if (StringUtil.startsWith(((MediaAttachmentReferenceFfi) attachment.value).getMediaType(), "audio/", true)) {
                    audioList.add(attachment);
                }
            }
            List audio = audioList;
            ArrayList videoList = new ArrayList();
            Iterator videoIterator = indexedAttachments.iterator();
            while (videoIterator.hasNext()) {
                final MediaAttachment attachment = (MediaAttachment) videoIterator.next();
                if (StringUtil.startsWith(((MediaAttachmentReferenceFfi) attachment.value).getMediaType(), "video/", true)) {
                    videoList.add(attachment);
                }
            }
            List videos = videoList;
            ArrayList otherList = new ArrayList();
            Iterator otherIterator = indexedAttachments.iterator();
            while (otherIterator.hasNext()) {
                final MediaAttachment attachment = (MediaAttachment) otherIterator.next();
                String mediaType = ((MediaAttachmentReferenceFfi) attachment.value).getMediaType();
                // Others takes whatever none of the three prefixes match. The prefixes are
                // distinct six-character strings, so each attachment lands in exactly one of
                // images, audio, videos or others; for example, "image/png" goes to images and
                // "application/pdf" to others.
                if (!(StringUtil.startsWith(mediaType, "image/", true) ? true : StringUtil.startsWith(mediaType, "audio/", true) ? true : StringUtil.startsWith(mediaType, "video/", true))) {
                    otherList.add(attachment);
                }
            }
            List others = otherList;
            Iterable indexedPending = ListUtils.asIterable(ListUtils.copyOf(pendingAttachments));
            ArrayList pendingAudioList = new ArrayList();
            Iterator pendingAudioIterator = indexedPending.iterator();
            while (pendingAudioIterator.hasNext()) {
                final MediaAttachment pending = (MediaAttachment) pendingAudioIterator.next();
                // Pending items are read as PendingAttachment values, and only audio, image and
                // video types are kept, so a pending item of any other type appears in neither
                // pending list.
                if (StringUtil.startsWith(((PendingAttachment) pending.value).mediaType, "audio/", true)) {
                    pendingAudioList.add(pending);
                }
            }
            List pendingAudio = pendingAudioList;
            ArrayList pendingVisualList = new ArrayList();
            Iterator pendingVisualIterator = indexedPending.iterator();
            while (pendingVisualIterator.hasNext()) {
                final MediaAttachment pending = (MediaAttachment) pendingVisualIterator.next();
                String mediaType = ((PendingAttachment) pending.value).mediaType;
                if (StringUtil.startsWith(mediaType, "image/", true) ? true : StringUtil.startsWith(mediaType, "video/", true)) {
                    pendingVisualList.add(pending);
                }
            }
            List pendingVisual = pendingVisualList;
            ArrayList pendingVisualItemList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(pendingVisual, 10));
            Iterator pendingVisualItemIterator = pendingVisual.iterator();
            while (pendingVisualItemIterator.hasNext()) {
                final MediaAttachment pendingItem = (MediaAttachment) pendingVisualItemIterator.next();
                // Each visual pending item keeps its index and carries its fileName, mediaType,
                // dim and thumbhash into the reference built below.
                PendingAttachment pendingValue = (PendingAttachment) pendingItem.value;
                // Pending uploads are shown as unencrypted placeholder references
                pendingVisualItemList.add(new MediaAttachment(pendingItem.index, new MediaAttachmentReferenceFfi(EmptyList.INSTANCE, "", "", "", pendingValue.fileName, pendingValue.mediaType, EncryptedMediaVersionFfi.V1, 0L, pendingValue.dim, pendingValue.thumbhash, null)));
            }
            List pendingVisualItems = pendingVisualItemList;
            // Images followed by videos, then sorted with SortOrderComparator((byte) 7); audio and
            // other files are not part of this list.
            List displayedMedia = ListUtils.sortedWith(ListUtils.concatenate(images, videos), new SortOrderComparator((byte) 7));
            // The seven lists go to MediaBuckets in this order: images, audio, videos, others, the
            // sorted visual list, pending audio, pending visual items.
            MediaBuckets buckets = new MediaBuckets(images, audio, videos, others, displayedMedia, pendingAudio, pendingVisualItems);
            // Remembering the buckets lets the next composition with unchanged lists return this
            // same object.
            composer.updateRememberedValue(buckets);
            remembered = buckets;
        }
        return (MediaBuckets) remembered;
    }

    public static final boolean isEmptyState(boolean isLoading, boolean error, int imageCount, int fileCount, boolean hasNoAttachments) {
        // True only when nothing is loading, no error is set, both counts are 0 and
        // hasNoAttachments is true. For example, (false, false, 0, 0, true) gives true, while an
        // imageCount of 1 or isLoading true gives false.
        return !isLoading && !error && imageCount == 0 && fileCount == 0 && hasNoAttachments;
    }
}
