/*
 * Runs one of sixteen small coroutine bodies, picked by the variant byte, for a direct-messaging
 * app's state. The bodies save media to files, read or import drafts and attachments, load
 * thumbnails, build profile and content previews from lists of relay events, prune filter and
 * account state, launch background jobs and store or clear per-account settings. Each instance
 * holds up to three arguments. invoke(scope, continuation) calls create to make a fresh copy with
 * the same variant. That copy runs its branch of invokeSuspend once, with Unit as the resume
 * value. Some variants box failures as Result values and others return Unit, a Boolean or a Job.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.RetentionSweepGroupOutcomeFfi;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;
import kotlin.Result.Failure;

/**
 * The class is not a hand-written coroutine state machine. No branch of invokeSuspend suspends, so
 * one call to invokeSuspend runs a variant's body from start to end and never returns a suspension
 * marker.
 */
public final class DmAppStateWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch of create, invokeSuspend and invoke. Values 0 to 14 have their own branch,
     * and create turns any other value into 15.
     */
    public final byte variant;
    /**
     * Left non-final because create assigns it after construction for variants 4, 5, 6, 9, 10, 14
     * and 15, which take the coroutine receiver here. In the other variants it holds the first
     * captured argument.
     */
    public Object firstArg;
    /**
     * Second captured argument. Its type depends on the variant, and each branch casts it to the
     * type it expects.
     */
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Two-argument form used by create for receiver-taking variants. firstArg stays null until
     * create stores the receiver in it.
     */
    public DmAppStateWorker(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.secondArg = obj;
        this.thirdArg = obj2;
    }

    /**
     * Full form that fills all three argument slots. create uses it for variants whose firstArg is
     * a captured value rather than the receiver.
     */
    public DmAppStateWorker(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * The form MediaSaver.saveVideoFile builds (variant 0, with its three arguments and no completion) to run the
     * body at once with invoke().
     */
    public DmAppStateWorker(Object obj, Object obj2, Object obj3, byte b) {
        // Passes a null continuation, which is enough because the body is run directly through
        // invoke() and never resumes a caller.
        this(obj, obj2, obj3, null, b);
    }

    /** Runs the variant's body once, on the caller's thread, and gives its result (MediaSaver: the saved file's TRUE). */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same variant and the same arguments, cast back to their
        // expected types. Each invoke(scope, continuation) call therefore runs on its own object
        // and leaves this one unchanged.
        byte b = variant;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        switch (b) {
            case 0:
                DmAppStateWorker dmAppStateWorker = new DmAppStateWorker((SaveParams) firstArg, (File) obj3, (MediaAttachmentReferenceFfi) obj2, continuation, (byte) 0);
                return dmAppStateWorker;
            case 1:
                DmAppStateWorker dmAppStateWorker2 = new DmAppStateWorker((NetworkClient) firstArg, (String) obj3, (String) obj2, continuation, (byte) 1);
                return dmAppStateWorker2;
            case 2:
                DmAppStateWorker dmAppStateWorker3 = new DmAppStateWorker((List) firstArg, (EventFetcher) obj3, (String) obj2, continuation, (byte) 2);
                return dmAppStateWorker3;
            case 3:
                DmAppStateWorker dmAppStateWorker4 = new DmAppStateWorker((List) firstArg, (EventFetcher) obj3, (ChatMetadata) obj2, continuation, (byte) 3);
                return dmAppStateWorker4;
            case 4:
                // For this receiver-taking variant, obj (the receiver passed to invoke) becomes
                // firstArg of the copy. For variants 4, 5, 14 and 15 it is not read afterwards.
                DmAppStateWorker dmAppStateWorker5 = new DmAppStateWorker((DraftAttachmentImporter) obj3, (AttachmentRequest) obj2, continuation, (byte) 4);
                dmAppStateWorker5.firstArg = obj;
                return dmAppStateWorker5;
            case 5:
                DmAppStateWorker dmAppStateWorker6 = new DmAppStateWorker((CacheDefaults) obj3, (String) obj2, continuation, (byte) 5);
                dmAppStateWorker6.firstArg = obj;
                return dmAppStateWorker6;
            case 6:
                DmAppStateWorker dmAppStateWorker7 = new DmAppStateWorker((Context) obj3, (Uri) obj2, continuation, (byte) 6);
                dmAppStateWorker7.firstArg = obj;
                return dmAppStateWorker7;
            case 7:
                DmAppStateWorker dmAppStateWorker8 = new DmAppStateWorker((AccountSwitchState) firstArg, (MutableTransitionState) obj3, (Function1) obj2, continuation, (byte) 7);
                return dmAppStateWorker8;
            case 8:
                DmAppStateWorker dmAppStateWorker9 = new DmAppStateWorker((GroupSummary) firstArg, (FilterStateHolder) obj3, (HashSet) obj2, continuation, (byte) 8);
                return dmAppStateWorker9;
            case 9:
                DmAppStateWorker dmAppStateWorker10 = new DmAppStateWorker((SessionPresenter) obj3, (NetworkMonitor) obj2, continuation, (byte) 9);
                dmAppStateWorker10.firstArg = obj;
                return dmAppStateWorker10;
            case 10:
                DmAppStateWorker dmAppStateWorker11 = new DmAppStateWorker((ToggleState) obj3, (NetworkMonitor) obj2, continuation, (byte) 10);
                dmAppStateWorker11.firstArg = obj;
                return dmAppStateWorker11;
            case 11:
                DmAppStateWorker dmAppStateWorker12 = new DmAppStateWorker((BooleanHolder) firstArg, (FloatView) obj3, (Calendar2) obj2, continuation, (byte) 11);
                return dmAppStateWorker12;
            case 12:
                DmAppStateWorker dmAppStateWorker13 = new DmAppStateWorker((AccountRepository) firstArg, (String) obj3, (RetentionSweepGroupOutcomeFfi) obj2, continuation, (byte) 12);
                return dmAppStateWorker13;
            case 13:
                DmAppStateWorker dmAppStateWorker14 = new DmAppStateWorker((PrefsHolder) firstArg, (String) obj3, (String) obj2, continuation, (byte) 13);
                return dmAppStateWorker14;
            case 14:
                DmAppStateWorker dmAppStateWorker15 = new DmAppStateWorker((AccountRepository) obj3, (CredentialPair) obj2, continuation, (byte) 14);
                dmAppStateWorker15.firstArg = obj;
                return dmAppStateWorker15;
            default:
                // The default branch always builds variant 15, so a variant byte outside 0 to 14
                // behaves exactly like 15 from here on.
                DmAppStateWorker dmAppStateWorker16 = new DmAppStateWorker((AccountRepository) obj3, (String) obj2, continuation, (byte) 15);
                dmAppStateWorker16.firstArg = obj;
                return dmAppStateWorker16;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch passes the resume value obj to RuntimeSupport.rethrowIfFailed before its
        // main work. invoke passes Unit, so that value never carries a failure in this class's own
        // calls.
        byte b = variant;
        switch (b) {
            case 0: {
                RuntimeSupport.rethrowIfFailed(obj);
                Context context = ((SaveParams) firstArg).context;
                File file = (File) secondArg;
                MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi = (MediaAttachmentReferenceFfi) thirdArg;
                ContentUtils.saveToFile(context, file, mediaAttachmentReferenceFfi.getFileName(), mediaAttachmentReferenceFfi.getMediaType());
                return Boolean.TRUE;
            }
            case 1: {
                RuntimeSupport.rethrowIfFailed(obj);
                Object outcome;
                try {
                    // Reads a message draft from the client's storage, keyed by the two captured
                    // strings. A CancellationException is rethrown so cancellation still ends the
                    // coroutine. Any other Exception becomes a Failure value.
                    outcome = ((DraftStorage) ((NetworkClient) firstArg).storage).getMessageDraft((String) secondArg, (String) thirdArg);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    outcome = new Failure(e);
                }
                // Returns a boxed Result, either the draft outcome or a Failure wrapping the
                // caught exception.
                return ResultBoxes.box(outcome);
            }
            case 2: {
                RuntimeSupport.rethrowIfFailed(obj);
                // Profile lookup. Events pass the fetcher's verifier, then the SearchQuery built
                // from the captured query string, then are sorted. Only the first event after
                // sorting is used.
                Sequence events = ListUtils.asSequence((List) firstArg);
                Function1 verifier = ((EventFetcher) secondArg).verifier;
                FilteringSequence verified = new FilteringSequence(events, true, verifier);
                String query = (String) thirdArg;
                SearchQuery searchQuery = new SearchQuery(query, (byte) 3);
                Sequence matching = new FilteringSequence(verified, true, searchQuery);
                SortOrderComparator sortOrderComparator = new SortOrderComparator((byte) 24);
                SortComparator3 sortComparator3 = new SortComparator3(sortOrderComparator, (byte) 20);
                ArrayList candidates = new ArrayList<>();
                for (Iterator sequenceIterator = matching.iterator(); sequenceIterator.hasNext();) {
                    Object next = sequenceIterator.next();
                    candidates.add(next);
                }
                // The sequence is copied into a list before sorting, so both filters run over
                // every event once, before the first event is picked.
                SortHelper.sortInPlace(sortComparator3, candidates);
                Iterator iterator = candidates.iterator();
                // An empty candidate list gives null here, and the branch returns null at the end.
                RelayEvent relayEvent = (RelayEvent) (!iterator.hasNext() ? null : iterator.next());
                if (relayEvent != null) {
                    Object parsed;
                    try {
                        String content = relayEvent.content;
                        // The event's content is parsed as a JSON object. Malformed content is
                        // caught as a Failure and becomes a null profile instead of an error.
                        parsed = new JSONObject(content);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    JSONObject profile = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    if (profile != null) {
                        NameResolver nameResolver = NameResolver.INSTANCE;
                        Object displayName = profile.opt("display_name");
                        // Prefers "display_name". It falls back to "name" only when
                        // NameResolver.nonBlank gives null, for example when display_name is
                        // missing, not a string, or blank.
                        String name = NameResolver.nonBlank(displayName instanceof String ? (String) displayName : null);
                        if (name == null) {
                            Object rawName = profile.opt("name");
                            name = NameResolver.nonBlank(rawName instanceof String ? (String) rawName : null);
                        }
                        Object picture = profile.opt("picture");
                        // Any non-string "picture" value is treated as absent before
                        // NameResolver.normalizeUrl is applied.
                        String pictureUrl = NameResolver.normalizeUrl(picture instanceof String ? (String) picture : null);
                        ProfileMetadata profileMetadata = new ProfileMetadata(name, pictureUrl);
                        // Metadata is returned only if it has a name or a picture URL. A profile
                        // with neither gives null, the same as no event at all.
                        if (name != null || pictureUrl != null) {
                            return profileMetadata;
                        }
                    }
                }
                return null;
            }
            case 3: {
                // Content preview. Events pass the verifier, are matched against the captured
                // pointer and sorted, and the first match is turned into a DocumentState.
                ContentType note = ContentType.Note;
                ContentType article = ContentType.Article;
                ContentType release = ContentType.Release;
                ContentType video = ContentType.Video;
                RuntimeSupport.rethrowIfFailed(obj);
                List events = (List) firstArg;
                Function1 verifier = ((EventFetcher) secondArg).verifier;
                ArrayList verified = new ArrayList<>();
                for (Object event : events) {
                    // Verification here runs eagerly into a list, unlike the lazy sequences of the
                    // profile branch.
                    if ((Boolean) verifier.invoke(event)) {
                        verified.add(event);
                    }
                }
                ChatMetadata pointer = (ChatMetadata) thirdArg;
                ArrayList matching = new ArrayList<>();
                int size = verified.size();
                int index = 0;
                while (index < size) {
                    Object next = verified.get(index);
                    index++;
                    RelayEvent candidate = (RelayEvent) next;
                    boolean matches;
                    // An EventRecord pointer matches on event id, ignoring case. Any other pointer
                    // must be an AddressReference.
                    if (pointer instanceof EventRecord) {
                        matches = candidate.id.equalsIgnoreCase(((EventRecord) pointer).eventId);
                    } else {
                        // Any pointer type other than these two goes to
                        // UnreachableHandler.unreachable(), followed by a null return.
                        if (!(pointer instanceof AddressReference)) {
                            UnreachableHandler.unreachable();
                            return null;
                        }
                        String pubkey = candidate.pubkey;
                        AddressReference address = (AddressReference) pointer;
                        // An AddressReference matches when the pubkey is equal ignoring case, the
                        // kind is the same, and the single "d" tag value equals the reference's
                        // identifier. A null identifier matches only an event without a single "d"
                        // tag value.
                        matches = pubkey.equalsIgnoreCase(address.pubkey) && candidate.kind == address.kind
                                && ObjectUtils.equalsNullSafe(Sha256Utils.findSingleTagValue(candidate, "d"), address.identifier);
                    }
                    if (matches) {
                        matching.add(next);
                    }
                }
                SortOrderComparator sortOrderComparator = new SortOrderComparator((byte) 25);
                // ListUtils.firstOf gives null when no event matches. That case skips the preview
                // and falls through to the HasContent or NoContent result.
                RelayEvent firstOf = (RelayEvent) ListUtils.firstOf(ListUtils.sortedWith(matching, new SortComparator3(sortOrderComparator, (byte) 21)));
                if (firstOf != null) {
                    String content = firstOf.content;
                    int kind = firstOf.kind;
                    // Map the event kind to the type of content it carries
                    ContentType contentType;
                    // Example: an event of kind 30023 maps to Article. Kind 21, 22, 34235 or 34236
                    // maps to Video. Kind 7, or any kind not listed, maps to Generic.
                    if (kind == 1) {
                        contentType = note;
                    } else if (kind == 1063) {
                        contentType = ContentType.File;
                    } else if (kind == 30023) {
                        contentType = article;
                    } else if (kind == 30063) {
                        contentType = release;
                    } else if (kind == 21 || kind == 22 || kind == 34235 || kind == 34236) {
                        contentType = video;
                    } else {
                        contentType = ContentType.Generic;
                    }
                    // Video metadata is looked up only for Video events. It is the first tag that
                    // passes the tag filter and maps to a non-null NostrEventVideoMetadata.
                    RelayEvent videoEvent = contentType == video ? firstOf : null;
                    NostrEventVideoMetadata videoMetadata;
                    if (videoEvent != null) {
                        Set keys = VideoMetadataKeys.KEYS;
                        List tags = videoEvent.tags;
                        Sequence tagSequence = CollectionsKt.asSequence(tags);
                        EventLambdas tagFilter = new EventLambdas((byte) 26);
                        Sequence filteredTags = SequencesKt.filter(tagSequence, tagFilter);
                        MetadataMapper mapper = MetadataMapper.INSTANCE;
                        videoMetadata = (NostrEventVideoMetadata) SequenceUtils.firstOrNull(
                                SequenceUtils.mapNotNull(SequencesKt.map(filteredTags, mapper), new EventLambdas((byte) 27)));
                    } else {
                        videoMetadata = null;
                    }
                    String title = TagReader.readTag(firstOf, "title");
                    if (title == null) {
                        title = TagReader.readTag(firstOf, "name");
                    }
                    // Each candidate description has control characters stripped and is cut to 420
                    // code points. A result that is blank after that counts as missing.
                    String summary = Sha256Utils.findSingleTagValue(firstOf, "summary");
                    String description;
                    if (summary == null || StringUtils.isBlank(description = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(summary)))) {
                        description = null;
                    }
                    // The "description" tag is consulted only when the "summary" tag gave nothing
                    // usable.
                    if (description == null) {
                        String rawDescription = Sha256Utils.findSingleTagValue(firstOf, "description");
                        if (rawDescription != null) {
                            description = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(rawDescription));
                            if (StringUtils.isBlank(description)) {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                    }
                    // Identity fields are copied from the chosen event before the title rules.
                    String id = firstOf.id;
                    String pubkey = firstOf.pubkey;
                    long createdAt = firstOf.createdAt;
                    int eventKind = firstOf.kind;
                    int ordinal = contentType.ordinal();
                    // Title rules by ordinal: 0 drops any title; 1, 2 and 5 keep it; 3 falls back
                    // to the "i" tag; 4 falls back to the "filename" tag. Any other ordinal ends
                    // in unreachable() and a null return.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        UnreachableHandler.unreachable();
                                        return null;
                                    }
                                } else if (title == null) {
                                    title = TagReader.readTag(firstOf, "filename");
                                }
                            } else if (title == null) {
                                title = TagReader.readTag(firstOf, "i");
                            }
                        }
                    } else {
                        title = null;
                    }
                    // TileUtils.sanitize is applied to the title, and a missing title stays null.
                    String heading = title != null ? TileUtils.sanitize(title) : null;
                    // For Release events a usable "changelog" tag replaces the description.
                    // Without one, the description is kept, or the event content is used when
                    // there is no description.
                    if (contentType == release) {
                        String changelog = Sha256Utils.findSingleTagValue(firstOf, "changelog");
                        String changelogText;
                        if (changelog == null || StringUtils.isBlank(changelogText = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(changelog)))) {
                            changelogText = null;
                        }
                        if (changelogText == null) {
                            if (description == null) {
                                description = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(content));
                            }
                        } else {
                            description = changelogText;
                        }
                    } else if (description == null) {
                        // Every other type falls back to the event content only when both the
                        // summary and description tags gave nothing.
                        description = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(content));
                    }
                    // Trimmed and truncated again because the content fallback may itself be over
                    // 420 code points. A blank description is not turned into null here.
                    String summaryText = TileUtils.truncateToCodePoints(420, TileUtils.stripControlChars(description));
                    Iterable details;
                    // Detail lines per ordinal. Ordinals 0 and 5 add none; 1 adds a published
                    // date; 2 adds duration and dimensions; 3 adds the "version" tag; 4 adds MIME
                    // type and size.
                    switch (contentType.ordinal()) {
                        case 0:
                            details = NoItems.INSTANCE;
                            break;
                        case 1: {
                            String publishedAt = TagReader.readTag(firstOf, "published_at");
                            String publishedDate = null;
                            if (publishedAt != null) {
                                // published_at is parsed as a base-10 number of epoch seconds.
                                // Zero, negative or unparsable values give no date line.
                                Long seconds = StringUtil.parseNumber(10, publishedAt);
                                if (seconds != null && seconds.longValue() > 0L) {
                                    long epochSeconds = seconds.longValue();
                                    Object formatted;
                                    try {
                                        // The date is formatted as ISO local date (year-month-day)
                                        // in UTC. Any formatting error gives no date line instead
                                        // of an exception.
                                        formatted = DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochSecond(epochSeconds)
                                                .atZone(ZoneOffset.UTC));
                                    } catch (Throwable e) {
                                        formatted = new Failure(e);
                                    }
                                    publishedDate = (String) (formatted instanceof Failure ? null : formatted);
                                }
                            }
                            // SingletonLists.ofNullable is used, so a null date adds no detail
                            // line.
                            details = SingletonLists.ofNullable(publishedDate);
                            break;
                        }
                        case 2: {
                            String duration;
                            // The duration and dimensions from the video metadata are preferred.
                            // The "duration" and "dim" tags are read only when those are missing.
                            if (videoMetadata == null || (duration = videoMetadata.duration) == null) {
                                duration = TagReader.readTag(firstOf, "duration");
                            }
                            String durationText = null;
                            if (duration != null) {
                                Long seconds = StringUtil.parseNumber(10, duration);
                                // Only durations from 0 to 604800 seconds inclusive are shown.
                                // Larger, negative or unparsable values add no duration line.
                                if (seconds != null && 0L <= seconds.longValue() && seconds.longValue() < 604801L) {
                                    long totalSeconds = seconds;
                                    long minutes = totalSeconds / 60L;
                                    long remainder = totalSeconds % 60L;
                                    // Example: 45 gives "45s". For 125, minutes is 2 and remainder
                                    // is 5, giving "2:" followed by "5" padded to two characters
                                    // by StringUtils.padStart.
                                    durationText = minutes == 0L ? remainder + "s" : minutes + ":" + StringUtils.padStart(2, String.valueOf(remainder));
                                }
                            }
                            String dimensions;
                            if (videoMetadata == null || (dimensions = videoMetadata.dimensions) == null) {
                                dimensions = TagReader.readTag(firstOf, "dim");
                            }
                            // CollectionUtils.listOfNotNull is used, so a missing duration or
                            // dimension simply adds no line.
                            details = CollectionUtils.listOfNotNull(new String[]{durationText, dimensions});
                            break;
                        }
                        case 3:
                            details = SingletonLists.ofNullable(TagReader.readTag(firstOf, "version"));
                            break;
                        case 4: {
                            String mimeType = TagReader.readTag(firstOf, "m");
                            String sizeTag = TagReader.readTag(firstOf, "size");
                            String sizeText = null;
                            if (sizeTag != null) {
                                Long bytes = StringUtil.parseNumber(10, sizeTag);
                                // Sizes from 0 to 17179869184 bytes inclusive are formatted.
                                // Anything outside that range, or unparsable, adds no size line.
                                if (bytes != null && 0L <= bytes.longValue() && bytes.longValue() < 17179869185L) {
                                    long byteCount = bytes;
                                    // Locale.ROOT keeps "." as the decimal separator. Example:
                                    // 1536 bytes gives "1.5 KB", 2097152 gives "2.0 MB", and 500
                                    // gives "500 B".
                                    sizeText = byteCount >= 1048576L
                                            ? String.format(Locale.ROOT, "%.1f MB",
                                            Arrays.copyOf(new Object[]{Double.valueOf(byteCount / 1.048576E06)}, 1))
                                            : byteCount >= 1024L
                                            ? String.format(Locale.ROOT, "%.1f KB",
                                            Arrays.copyOf(new Object[]{Double.valueOf(byteCount / 1024.0)}, 1)) : byteCount + " B";
                                }
                            }
                            // The MIME type comes from the "m" tag and is listed before the size.
                            // A missing value in either slot is dropped.
                            details = CollectionUtils.listOfNotNull(new String[]{mimeType, sizeText});
                            break;
                        }
                        case 5:
                            details = NoItems.INSTANCE;
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return null;
                    }
                    // Pre-sizes the list from the details' size, or 10 when
                    // CollectionSizes.sizeOrDefault falls back to its default.
                    int capacity = CollectionSizes.sizeOrDefault(details, 10);
                    ArrayList detailTexts = new ArrayList<>(capacity);
                    // Every detail line is passed through TileUtils.sanitize, the same as the
                    // heading.
                    for (String detail : (Iterable<String>) details) {
                        detailTexts.add(TileUtils.sanitize(detail));
                    }
                    NameResolver nameResolver = NameResolver.INSTANCE;
                    // The body text is normalized, trimmed and capped at 65536 code points, much
                    // larger than the 420-point summary.
                    String body = TileUtils.truncateToCodePoints(65536, StringUtils.trim(NameResolver.normalizeContent(content)).toString());
                    // A body is kept only for Note and Article events and only when it is not
                    // blank. Every other type gets a null body.
                    String bodyText = contentType != note && contentType != article || StringUtils.isBlank(body) ? null : body;
                    String videoUrl = videoMetadata != null ? videoMetadata.url : null;
                    String videoMimeType = videoMetadata != null ? videoMetadata.mimeType : null;
                    // The final argument is always null from this branch.
                    DocumentState documentState = new DocumentState(contentType, id, pubkey, createdAt, eventKind, heading, summaryText, detailTexts, bodyText, videoUrl, videoMimeType, null);
                    return new ContentLoaded(documentState);
                }
                // With no match, the result depends on the original events list, not the verified
                // one. A non-empty list gives HasContent, even if nothing in it passed
                // verification.
                return !events.isEmpty() ? HasContent.INSTANCE : NoContent.INSTANCE;
            }
            case 4: {
                RuntimeSupport.rethrowIfFailed(obj);
                DraftAttachmentImporter importer = (DraftAttachmentImporter) secondArg;
                AttachmentRequest request = (AttachmentRequest) thirdArg;
                Object outcome;
                try {
                    // Imports the file at the request's attachment path. Any Throwable is caught
                    // into a Failure, so the caller gets a boxed Result instead of an exception.
                    outcome = importer.draftRepository.importFile(request.attachment.path);
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                return ResultBoxes.box(outcome);
            }
            case 5: {
                RuntimeSupport.rethrowIfFailed(obj);
                CacheDefaults cacheDefaults = (CacheDefaults) secondArg;
                String reference = (String) thirdArg;
                Object outcome;
                try {
                    // Releases the reference held by the captured string. Success and failure both
                    // come back as a boxed Result.
                    outcome = ((ReferenceStore) cacheDefaults.first).releaseReference(reference);
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                return ResultBoxes.box(outcome);
            }
            case 6: {
                RuntimeSupport.rethrowIfFailed(obj);
                Context context = (Context) secondArg;
                Uri uri = (Uri) thirdArg;
                Object thumbnail;
                try {
                    // Loads a thumbnail at ThumbnailSize.DEFAULT through the content resolver,
                    // with no cancellation signal.
                    thumbnail = context.getContentResolver().loadThumbnail(uri, ThumbnailSize.DEFAULT, null);
                } catch (Throwable failure) {
                    thumbnail = new Failure(failure);
                }
                // Returns null if loading the thumbnail threw. Otherwise it returns the loaded
                // thumbnail.
                return !(thumbnail instanceof Failure) ? thumbnail : null;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                MutableTransitionState transitionController = (MutableTransitionState) secondArg;
                RuntimeSupport.rethrowIfFailed(obj);
                AccountSwitchState accountSwitchState = (AccountSwitchState) firstArg;
                // A null switch state means no account switch is in progress, and the branch does
                // nothing.
                if (accountSwitchState != null) {
                    // The item's visibility counts as settled once its transition is idle and
                    // both its current and its target state are hidden (false).
                    boolean settled = transitionController.isIdle() && !((Boolean) transitionController.getCurrentState()).booleanValue()
                            && !((Boolean) transitionController.getTargetState()).booleanValue();
                    // The callback fires with the target account id only for an animated switch in
                    // the RevealingTarget phase, after the hide transition has settled. Each run
                    // of this body can fire it once more.
                    if (accountSwitchState.animationMode == AnimationMode.Animated && accountSwitchState.phase == SwitchPhase.RevealingTarget && settled) {
                        Function1 callback = (Function1) thirdArg;
                        long targetId = accountSwitchState.targetId;
                        callback.invoke(new Long(targetId));
                    }
                }
                return unit;
            }
            case 8: {
                Unit unit = Unit.INSTANCE;
                MutableState state = ((FilterStateHolder) secondArg).state;
                RuntimeSupport.rethrowIfFailed(obj);
                // Pruning is skipped while the group is disabled, so the stored selection stays as
                // it is.
                if (!((GroupSummary) firstArg).isDisabled) {
                    Iterable current = (Iterable) state.getValue();
                    ArrayList kept = new ArrayList<>();
                    HashSet allowed = (HashSet) thirdArg;
                    for (Object next : current) {
                        // Keeps only the selected entries found in the allowed set, in their
                        // current order. Example: with [a, b, c] selected and {a, c} allowed, the
                        // result is [a, c].
                        if (allowed.contains((String) next)) {
                            kept.add(next);
                        }
                    }
                    // The state is written only when the pruned list differs, so running this
                    // again with the same inputs makes no state change.
                    if (!kept.equals(state.getValue())) {
                        state.setValue(kept);
                    }
                }
                return unit;
            }
            case 9: {
                RuntimeSupport.rethrowIfFailed(obj);
                CoroutineScope scope = (CoroutineScope) firstArg;
                SessionPresenter sessionPresenter = (SessionPresenter) secondArg;
                ToggleState toggleState = sessionPresenter.toggleState;
                NetworkMonitor networkMonitor2 = (NetworkMonitor) thirdArg;
                // One TtsPickAction instance is built here and shared by the
                // BackgroundJobCoroutine and the StatusJob.
                TtsPickAction ttsPickAction2 = new TtsPickAction(toggleState, sessionPresenter, (byte) 9);
                // UNDISPATCHED makes each job start at once on the calling thread and run until
                // its first suspension, before the next launch line runs.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // Each of the three jobs is launched in the receiver scope, so cancelling that
                // scope cancels all of them.
                BuildersKt.launch(scope, null, start, new RosterSync(toggleState, networkMonitor2, null, (byte) 0), 1);
                BuildersKt.launch(scope, null, start, new BackgroundJobCoroutine(sessionPresenter, toggleState, networkMonitor2, ttsPickAction2, null, (byte) 11), 1);
                BuildersKt.launch(scope, null, start, new StatusJob(toggleState, networkMonitor2, ttsPickAction2, null, (byte) 7), 1);
                return Unit.INSTANCE;
            }
            case 10: {
                RuntimeSupport.rethrowIfFailed(obj);
                CoroutineScope scope = (CoroutineScope) firstArg;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ToggleState toggleState = (ToggleState) secondArg;
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdArg;
                BuildersKt.launch(scope, null, start, new RosterSync(toggleState, networkMonitor, null, (byte) 1), 1);
                BuildersKt.launch(scope, null, start, new RosterSync(toggleState, networkMonitor, null, (byte) 2), 1);
                // The Job of the third launch is returned as the branch's result, and invoke
                // passes it back to the caller.
                return BuildersKt.launch(scope, null, start, new RosterSync(networkMonitor, toggleState, null), 1);
            }
            case 11: {
                Calendar2 calendar23 = (Calendar2) thirdArg;
                FloatView floatView = (FloatView) secondArg;
                RuntimeSupport.rethrowIfFailed(obj);
                BooleanHolder booleanHolder2 = (BooleanHolder) firstArg;
                Boolean bool2 = booleanHolder2.value;
                Boolean bool = Boolean.TRUE;
                // The start and end values are copied from the calendar only when the holder was
                // already TRUE. The first run, with null or FALSE, only sets the flag.
                if (ObjectUtils.equalsNullSafe(bool2, bool)) {
                    floatView.setStart(calendar23.startValue());
                    floatView.setEnd(calendar23.endValue());
                }
                // Example: the first run sees null, skips the copy and stores TRUE. Every later
                // run then copies the start and end values.
                booleanHolder2.value = bool;
                return Unit.INSTANCE;
            }
            case 12: {
                RuntimeSupport.rethrowIfFailed(obj);
                AccountRepository accountRepository = (AccountRepository) firstArg;
                // Candidate keys come from snapshots of both caches, combined with ListUtils.zip
                // and flattened into one sequence.
                Iterable keys = (Iterable) ListUtils.flatten(ListUtils.zip(accountRepository.primaryCache.snapshot(), accountRepository.secondaryCache.snapshot()));
                String accountKey = (String) secondArg;
                RetentionSweepGroupOutcomeFfi outcome = (RetentionSweepGroupOutcomeFfi) thirdArg;
                ArrayList matches = new ArrayList<>();
                for (Object key : keys) {
                    // A key is chosen when RuntimeSupport.containsJoinedPair finds the account key
                    // and the sweep outcome's group id hex in it.
                    if (RuntimeSupport.containsJoinedPair((String) key, accountKey, outcome.getGroupIdHex())) {
                        matches.add(key);
                    }
                }
                // All matching keys are collected before any deleteAccount call, so no deletion
                // happens while the snapshot keys are being walked.
                int size = matches.size();
                int index = 0;
                while (index < size) {
                    Object key = matches.get(index);
                    index++;
                    accountRepository.deleteAccount((String) key);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RuntimeSupport.rethrowIfFailed(obj);
                PrefsHolder prefsHolder = (PrefsHolder) firstArg;
                String str17 = (String) secondArg;
                String str18 = (String) thirdArg;
                boolean saved = false;
                // Values rejected by PrefsHolder.VALIDATOR are never stored, and the branch
                // returns false.
                if (PrefsHolder.VALIDATOR.isValid(str18)) {
                    // Locale.ROOT lowercasing gives the same stored form whatever the device
                    // locale is.
                    String lowerCase = str18.toLowerCase(Locale.ROOT);
                    // The availability check and the write happen under one shared lock. Another
                    // writer holding PrefsHolder.LOCK cannot change availability between the two
                    // steps.
                    synchronized (PrefsHolder.LOCK) {
                        if (prefsHolder.isAccountAvailable(str17)) {
                            // commit() writes synchronously and reports success. That result is
                            // what this branch returns.
                            saved = prefsHolder.prefs.edit().putString(OnboardingScreen.keyFor(str17), lowerCase).commit();
                        }
                    }
                }
                // Returned as a boxed Boolean. It is false when the value is invalid, the account
                // is unavailable, or the commit failed.
                return saved;
            }
            case 14: {
                RuntimeSupport.rethrowIfFailed(obj);
                AccountRepository accountRepository = (AccountRepository) secondArg;
                CredentialPair credentialPair = (CredentialPair) thirdArg;
                try {
                    // Any Throwable from the notification builder is discarded, and the branch
                    // returns Unit whatever happens.
                    accountRepository.notificationBuilder.apply(credentialPair.first, credentialPair.second);
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
            }
            default: {
                RuntimeSupport.rethrowIfFailed(obj);
                AccountRepository accountRepository2 = (AccountRepository) secondArg;
                String str19 = (String) thirdArg;
                Object outcome;
                try {
                    // The state store is restored only when clearAccount reports true and the
                    // session store gives a non-null snapshot map.
                    if (accountRepository2.sessionStore.clearAccount(str19)) {
                        Map map = accountRepository2.sessionStore.snapshotMap();
                        if (map != null) {
                            accountRepository2.stateStore.restore(map);
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                // On failure only the fixed tag and message are logged, not the exception. The
                // Failure is still returned to the caller.
                if (ResultExceptions.exceptionOrNull(outcome) != null) {
                    Log.e("DMAppState", "operation_failed");
                }
                return ResultBoxes.box(outcome);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke is the entry point for a coroutine builder. It makes a fresh copy through create
        // with the receiver scope and runs that copy's body once.
        byte b = variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (b) {
            case 0:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return Boolean.TRUE;
            case 1:
                // These variants pass the body's own result through: a boxed Result, profile
                // metadata, a preview state, a thumbnail, a Job or a saved flag.
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 2:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 3:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 4:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 5:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 6:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 7:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 11:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
            case 14:
                ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                // Variant 15, and any unknown variant turned into 15 by create, returns the boxed
                // Result from clearing the account.
                return ((DmAppStateWorker) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }
}
