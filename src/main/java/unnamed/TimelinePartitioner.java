/*
 * Builds a media and link view from a list of message entries. It filters the entries, sorts their
 * attachments into gallery, image, video, audio and file lists, and extracts links from each
 * message's markdown. It groups each list through MediaContent.groupByMonth and returns everything
 * in one TimelineState. The constructor captures the inputs, create copies them into a new
 * instance per coroutine start, and m runs it. The work reads only captured values and the
 * MessageCache maps, which it accesses only inside synchronized blocks.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MessageTagFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

import java.net.URI;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity 2 given to the superclass matches m, which receives a CoroutineScope and a
 * Continuation.
 */
public final class TimelinePartitioner extends ox8 implements oy3 {

    public final List<MessageEntry> messages;

    public final String accountId;

    public final Set<String> excludedIds;

    public final Set<String> removedIds;

    /**
     * Compared directly with each retention expiry, so it must be in the same unit as those
     * values.
     */
    public final long now;

    public TimelinePartitioner(List<MessageEntry> arrayList, String str, Set<String> set, Set<String> set2, long j, Continuation continuation) {
        super(2, continuation);
        this.messages = arrayList;
        this.accountId = str;
        this.excludedIds = set;
        this.removedIds = set2;
        this.now = j;
    }

    /**
     * Makes a fresh instance with the same captured values for the new continuation; the scope
     * argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List<MessageEntry> list = this.messages;
        String str = this.accountId;
        Set<String> set = this.excludedIds;
        Set<String> set2 = this.removedIds;
        long j = this.now;
        return new TimelinePartitioner(list, str, set, set2, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kz1.c1(obj);
        Iterable<MessageEntry> iterable = this.messages;
        String str = this.accountId;
        Set<String> set = this.excludedIds;
        Set<String> set2 = this.removedIds;
        long j = this.now;
        ZoneId zoneId = MediaContent.systemZone;
        // Keep kind-9 messages that are neither deleted, excluded, removed nor past their retention time.
        ArrayList<MessageEntry> arrayList = new ArrayList<>();
        for (MessageEntry messageEntry : iterable) {
            AppMessageRecordFfi record = messageEntry.record;
            if (record.getKind_s_VKNKU() == 9L) {
                TimelineMessageRecordFfi timeline = messageEntry.timeline;
                // A missing timeline counts as not deleted. The exclusion test goes through
                // MessageFilters.isExcluded, while removedIds needs an exact id match.
                if (timeline != null && timeline.getDeleted()
                        || (MessageFilters.isExcluded(record.getMessageIdHex(), set) || set2.contains(record.getMessageIdHex()))) {
                    continue;
                }
                ULong retentionExpiresAt_6VbMDqA = record.getRetentionExpiresAt_6VbMDqA();
                if (retentionExpiresAt_6VbMDqA != null) {
                    // A zero expiry means the message never expires.
                    if (Long.compareUnsigned(ULongBoxes.valueOf(retentionExpiresAt_6VbMDqA), 0L) <= 0) {
                        retentionExpiresAt_6VbMDqA = null;
                    }
                    // Expiry and now are compared as unsigned 64-bit values, and an expiry equal
                    // to now already drops the message: with now 1000, expiry 1000 is dropped,
                    // 1001 is kept and 0 is kept.
                    if (retentionExpiresAt_6VbMDqA != null
                            && Long.compareUnsigned(ULongBoxes.valueOf(retentionExpiresAt_6VbMDqA), j) <= 0) {
                        continue;
                    }
                }
                arrayList.add(messageEntry);
            }
        }
        // The gallery holds images and videos together in encounter order, and each gallery item
        // is also added to exactly one of imageItems or videoItems. So the same object sits in two
        // lists.
        ArrayList galleryItems = new ArrayList<>();
        ArrayList imageItems = new ArrayList<>();
        ArrayList videoItems = new ArrayList<>();
        ArrayList audioItems = new ArrayList<>();
        ArrayList fileItems = new ArrayList<>();
        for (MessageEntry messageEntry : arrayList) {
            AppMessageRecordFfi record = messageEntry.record;
            boolean isFromAccount = MessageFilters.isFromAccount(record, str);
            TimelineMessageRecordFfi timeline = messageEntry.timeline;
            Iterable media;
            // Attachments come from the timeline when it has a media list. Otherwise they are
            // parsed from the record's tags, with a missing source epoch passed as 0.
            if (timeline == null || (media = timeline.getMedia()) == null) {
                List<MessageTagFfi> tags = record.getTags();
                ULong sourceEpoch_6VbMDqA = record.getSourceEpoch_6VbMDqA();
                media = MediaTagParser.parseAttachments(sourceEpoch_6VbMDqA != null ? ULongBoxes.valueOf(sourceEpoch_6VbMDqA) : 0L, tags);
            }
            // index is the attachment's position within its own message and restarts at 0 for each
            // message, so it identifies an attachment only together with the message id.
            int index = 0;
            for (Object item : media) {
                int nextIndex = index + 1;
                if (index < 0) {
                    qi7.Z();
                    throw null;
                }
                MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi = (MediaAttachmentReferenceFfi) item;
                // The "image/" and "video/" checks through dt8.a0 come first, then "audio/". Any
                // other media type lands in fileItems.
                if (!dt8.a0(mediaAttachmentReferenceFfi.getMediaType(), "image/", true)
                        && !dt8.a0(mediaAttachmentReferenceFfi.getMediaType(), "video/", true)) {
                    if (dt8.a0(mediaAttachmentReferenceFfi.getMediaType(), "audio/", true)) {
                        String messageIdHex = record.getMessageIdHex();
                        long recordedAt_s_VKNKU = record.getRecordedAt_s_VKNKU();
                        String sender = record.getSender();
                        audioItems.add(new MediaFileItem(index, recordedAt_s_VKNKU, mediaAttachmentReferenceFfi, messageIdHex, sender, isFromAccount));
                    } else {
                        String messageIdHex = record.getMessageIdHex();
                        long recordedAt_s_VKNKU = record.getRecordedAt_s_VKNKU();
                        String sender = record.getSender();
                        fileItems.add(new MediaFileItem(index, recordedAt_s_VKNKU, mediaAttachmentReferenceFfi, messageIdHex, sender, isFromAccount));
                    }
                } else {
                    String messageIdHex = record.getMessageIdHex();
                    long recordedAt_s_VKNKU = record.getRecordedAt_s_VKNKU();
                    String sender = record.getSender();
                    // The video test is repeated here to set the GalleryItem flag and to pick the
                    // sub-list.
                    boolean isVideo = dt8.a0(mediaAttachmentReferenceFfi.getMediaType(), "video/", true);
                    GalleryItem galleryItem = new GalleryItem(messageIdHex, index, mediaAttachmentReferenceFfi, isFromAccount, recordedAt_s_VKNKU, sender, isVideo);
                    galleryItems.add(galleryItem);
                    if (isVideo) {
                        videoItems.add(galleryItem);
                    } else {
                        imageItems.add(galleryItem);
                    }
                }
                index = nextIndex;
            }
        }
        // Reversal puts later messages, and later attachments within a message, first. For input
        // messages A then B, with B holding attachments 0 and 1, the gallery reads B1, B0, then
        // A's items. All five lists are reversed so their orders agree.
        Collections.reverse(galleryItems);
        Collections.reverse(imageItems);
        Collections.reverse(videoItems);
        Collections.reverse(audioItems);
        Collections.reverse(fileItems);
        ArrayList<AppMessageRecordFfi> records = new ArrayList<>(xk1.h0(arrayList, 10));
        for (MessageEntry messageEntry : arrayList) {
            records.add(messageEntry.record);
        }
        ArrayList links = new ArrayList<>();
        for (AppMessageRecordFfi appMessageRecordFfi : records) {
            String messageIdHex = appMessageRecordFfi.getMessageIdHex();
            long recordedAt_s_VKNKU = appMessageRecordFfi.getRecordedAt_s_VKNKU();
            long receivedAt_s_VKNKU = appMessageRecordFfi.getReceivedAt_s_VKNKU();
            // The key combines both timestamps with the id, so a record whose timestamps differ
            // gets its own cache entry even under the same id.
            MessageCacheKey key = new MessageCacheKey(recordedAt_s_VKNKU, receivedAt_s_VKNKU, messageIdHex);
            CacheMap recentKeys = MessageCache.recentKeys;
            synchronized (recentKeys) {
                recentKeys.get(key);
            }
            CacheMap linkCache = MessageCache.linkCache;
            List cachedLinks;
            // Each cache access holds the map's lock only for that single get or put. Extraction
            // runs unlocked, so two callers may compute the same entry.
            synchronized (linkCache) {
                cachedLinks = (List) linkCache.get(key);
            }
            if (cachedLinks == null) {
                ArrayList mediaLinks = new ArrayList<>();
                ArrayList textLinks = new ArrayList<>();
                MarkdownDocumentFfi contentTokens = appMessageRecordFfi.getContentTokens();
                ArrayList<String> urls = new ArrayList<>();
                try {
                    // URLs from all visited blocks go into one list, each block starting at depth
                    // 0; MarkdownBlocks.limitItems decides which blocks are visited.
                    Iterator iterator = MarkdownBlocks.limitItems(contentTokens.getBlocks()).iterator();
                    while (iterator.hasNext()) {
                        MessageCache.collectUrls((MarkdownBlockFfi) iterator.next(), urls, 0);
                    }
                } catch (StackOverflowError unused) {
                    // Deeply nested markdown: keep the URLs collected so far.
                }
                for (String url : urls) {
                    Object parsed;
                    // A URL that URI cannot parse is not dropped: it becomes a null URI and is
                    // filed as a plain link.
                    try {
                        parsed = new URI(url);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    URI uri = (URI) parsed;
                    String path;
                    boolean isMediaLink;
                    // A media link needs a parsed URI, a scheme that dt8.U accepts against
                    // "https", and a non-empty path that MessageCache.pathChecker matches.
                    if (uri != null && dt8.U(uri.getScheme(), "https") && (path = uri.getPath()) != null
                            && path.length() != 0) {
                        isMediaLink = MessageCache.pathChecker.matches(path);
                    } else {
                        isMediaLink = false;
                    }
                    if (isMediaLink) {
                        String linkMessageIdHex = appMessageRecordFfi.getMessageIdHex();
                        String sender = appMessageRecordFfi.getSender();
                        long linkRecordedAt = appMessageRecordFfi.getRecordedAt_s_VKNKU();
                        MediaUrl mediaUrl = new MediaUrl(url);
                        mediaLinks.add(new MediaEntry(linkMessageIdHex, sender, linkRecordedAt, mediaUrl));
                    } else {
                        String linkMessageIdHex = appMessageRecordFfi.getMessageIdHex();
                        String sender = appMessageRecordFfi.getSender();
                        long linkRecordedAt = appMessageRecordFfi.getRecordedAt_s_VKNKU();
                        textLinks.add(new LinkItem(linkMessageIdHex, sender, linkRecordedAt, url));
                    }
                }
                // Only the plain links are cached per message.
                synchronized (linkCache) {
                    linkCache.put(key, textLinks);
                    // On a miss, the freshly built list is also used directly for this record.
                    cachedLinks = textLinks;
                }
            }
            // Links of all records are concatenated in filtered message order, which, unlike the
            // attachment lists, is not reversed.
            links.addAll(cachedLinks);
        }
        // The links are wrapped in a NestedList, and linkGroups are built from wk1 calls on that
        // wrapper rather than from links directly.
        NestedList nestedList = new NestedList(links);
        // Each list is grouped by MediaContent.groupByMonth with its own GroupKeySelector; the
        // combined gallery list is returned ungrouped.
        List imageGroups = MediaContent.groupByMonth(new GroupKeySelector((byte) 10), imageItems);
        List videoGroups = MediaContent.groupByMonth(new GroupKeySelector((byte) 11), videoItems);
        List audioGroups = MediaContent.groupByMonth(new GroupKeySelector((byte) 14), audioItems);
        List fileGroups = MediaContent.groupByMonth(new GroupKeySelector((byte) 17), fileItems);
        List linkItems = wk1.g1(wk1.l1(nestedList));
        List linkGroups = MediaContent.groupByMonth(new GroupKeySelector((byte) 20), linkItems);
        // Only audio, files or links set hasOtherContent; images and videos alone leave it false.
        boolean hasOtherContent = !audioItems.isEmpty() || !fileItems.isEmpty() || !nestedList.isEmpty();
        return new TimelineState(galleryItems, imageItems, videoItems, audioItems, fileItems, nestedList, imageGroups, videoGroups, audioGroups, fileGroups, linkGroups, hasOtherContent);
    }

    /**
     * Invoking the lambda builds a fresh copy through create and runs it with Unit, so each call
     * repeats the whole partitioning.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        return ((TimelinePartitioner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
