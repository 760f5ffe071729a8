/*
 * WorkerCoroutine is one suspend-lambda class that carries sixteen background jobs, chosen by the
 * state byte. The jobs include a cache lookup that falls back to a private leased copy, handing a
 * file to ContentUtils.saveStream, marking timeline messages read, pruning a stale selection,
 * writing a JSON transcript, setting a chat's notification scope, starting two watchers, reporting
 * a group selection, opening a share chooser, marking groups for removal, hiding a message id and
 * recording a reply-recovery point. The constructors park each job's captured values in four
 * generic slots, whose meaning depends on the kind. m builds a fresh copy through create and runs
 * invokeSuspend on it with Unit. invokeSuspend switches on state and rethrows any throwable
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import dev.ipf.marmotkit.MarmotInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * One class serves every kind, so the type of each slot is known only from the state value; create
 * and invokeSuspend must cast each slot the same way for a given kind, or a ClassCastException
 * follows.
 */
public final class WorkerCoroutine extends ox8 implements oy3 {
    /**
     * For most kinds this holds the main key or data, such as the cache key, file name, selection
     * state, transcript bytes or group id.
     */
    public final Object input;
    public final Object argument;
    /**
     * Not final because create assigns it after construction for kinds 2, 6, 9 and 14, where it
     * takes the lambda's own argument, not a captured value.
     */
    public Object receiver;
    /**
     * Often the consumer of the result, such as a Function1, Function3 or MutableState, though
     * some kinds keep plain data here, like a MIME type string or an Instant.
     */
    public final Object callback;
    /**
     * Selects the body: values 0 to 14 are matched explicitly, and any other value, 15 included,
     * runs the recovery body in the default branches.
     */
    public final byte state;

    /**
     * Used by kinds 2, 6, 9 and 14, which leave receiver null here; create fills it with the
     * lambda argument before invokeSuspend reads it.
     */
    public WorkerCoroutine(Object input, Object argument, Object callback, Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.input = input;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * The general constructor used by most kinds, storing all four captured values directly.
     */
    public WorkerCoroutine(Object receiver, Object input, Object argument, Object callback, Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.receiver = receiver;
        this.input = input;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Kind 1 only: the file goes into argument and the name into input, the reverse of the
     * parameter order, and create's case 1 reads them back from the same slots.
     */
    public WorkerCoroutine(Context context, File file, String name, String type, Continuation completion) {
        super(2, completion);
        this.state = (byte) 1;
        this.receiver = context;
        this.argument = file;
        this.input = name;
        this.callback = type;
    }

    /**
     * Kind 12 only: primaryGroups becomes input (used for mode ordinal 1) and secondaryGroups
     * becomes argument (used for ordinal 2).
     */
    public WorkerCoroutine(AddableGroupsState primaryGroups, AddableGroupsState secondaryGroups, AccountManager accountManager, MutableState modeState, Continuation completion) {
        super(2, completion);
        this.state = (byte) 12;
        this.input = primaryGroups;
        this.argument = secondaryGroups;
        this.receiver = accountManager;
        this.callback = modeState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.state) {
            case 0:
                return new WorkerCoroutine((AccountManager) this.receiver, (String) this.input, (Function0) this.argument, (Function1) this.callback, completion, (byte) 0);
            case 1:
                return new WorkerCoroutine((Context) this.receiver, (File) this.argument, (String) this.input, (String) this.callback, completion);
            case 2: {
                // Here value is the MarmotInterface that m passes in, which case 2 of
                // invokeSuspend reads back from receiver.
                WorkerCoroutine b1 = new WorkerCoroutine((String) this.input, (ChatListItem) this.argument, (String) this.callback, completion, (byte) 2);
                b1.receiver = value;
                return b1;
            }
            case 3:
                return new WorkerCoroutine((Set) this.receiver, (MutableState) this.input, (SnapshotStateSet) this.argument, (MutableState) this.callback, completion, (byte) 3);
            case 4:
                return new WorkerCoroutine((ChatOwner) this.receiver, (Set) this.input, (SnapshotStateList) this.argument, (TextFieldState) this.callback, completion, (byte) 4);
            case 5:
                return new WorkerCoroutine((File) this.receiver, (byte[]) this.input, (ChatController) this.argument, (Instant) this.callback, completion, (byte) 5);
            case 6: {
                WorkerCoroutine b2 = new WorkerCoroutine((String) this.input, (ChatController) this.argument, (String) this.callback, completion, (byte) 6);
                b2.receiver = value;
                return b2;
            }
            case 7:
                return new WorkerCoroutine((NotificationSettings2) this.receiver, (ChatNotificationRequest) this.input, (ChatKind) this.argument, (ChannelPolicy) this.callback, completion, (byte) 7);
            case 8:
                return new WorkerCoroutine((LazyListState) this.receiver, (String) this.input, (WorkerCoroutine_Presenter) this.argument, (ChatController) this.callback, completion, (byte) 8);
            case 9: {
                // For kind 9, value is the CoroutineScope from m, later used to launch the two
                // child jobs.
                WorkerCoroutine b3 = new WorkerCoroutine((NetworkMonitor) this.input, (PlaybackListener) this.argument, (TextFieldSelectionManager) this.callback, completion, (byte) 9);
                b3.receiver = value;
                return b3;
            }
            case 10:
                return new WorkerCoroutine((List) this.receiver, (Function3) this.input, (GroupSelection) this.argument, (MutableState) this.callback, completion, (byte) 10);
            case 11:
                return new WorkerCoroutine((LauncherDelegate) this.receiver, (Context) this.input, (File) this.argument, (oq7) this.callback, completion, (byte) 11);
            case 12:
                return new WorkerCoroutine((AddableGroupsState) this.input, (AddableGroupsState) this.argument, (AccountManager) this.receiver, (MutableState) this.callback, completion);
            case 13:
                return new WorkerCoroutine((AccountManager) this.receiver, (String) this.input, (String) this.argument, (String) this.callback, completion, (byte) 13);
            case 14: {
                WorkerCoroutine b4 = new WorkerCoroutine((String) this.input, (String) this.argument, (String) this.callback, completion, (byte) 14);
                b4.receiver = value;
                return b4;
            }
            default:
                // Reached for state 15 and any other unmatched byte, building the recovery job.
                return new WorkerCoroutine((RecoveryStore) this.receiver, (String) this.input, (String) this.argument, (NotificationReplyRecoveryBoundary) this.callback, completion, (byte) 15);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            switch (state) {
                case 0: {
                    kz1.c1(value);
                    // The fast path: a non-null readBytes result becomes CachedBytes, and no lease
                    // file is created.
                    FileStore cache = ((AccountManager) this.receiver).contentCache;
                    String key = (String) this.input;
                    cache.getClass();
                    byte[] bytes = cache.readBytes(key, true);
                    Object result = null;
                    if (bytes != null) {
                        result = new CachedBytes(bytes);
                    } else {
                        FileStore store = ((AccountManager) this.receiver).contentCache;
                        String storeKey = (String) this.input;
                        Function0 ensureActive = (Function0) this.argument;
                        store.getClass();
                        ensureActive.getClass();
                        // The same sanitized key indexes entries and is passed to fileFor,
                        // writeEntry and evict, so all of them refer to one entry.
                        String safe = store.safeKey(storeKey);
                        store.prepare();
                        FileSnapshot snapshot = null;
                        CacheRecord record;
                        long generation = 0L;
                        // Record and generation are read together under the store's monitor, so
                        // the stale check later compares against a consistent pair; generation
                        // stays 0 when no record exists.
                        synchronized (store) {
                            record = (CacheRecord) store.entries.get(safe);
                            if (record != null) {
                                generation = store.clock.counter.get();
                            }
                        }
                        // With no indexed record, snapshot stays null and the result, and what the
                        // callback receives, is null.
                        if (record != null) {
                            File lease = store.fileFor(safe, "lease");
                            // Once the lease belongs to the snapshot it must survive failures.
                            boolean leased = false;
                            boolean stale = false;
                            try {
                                try {
                                    // ensureActive runs before any disk work, is handed to
                                    // writeEntry, and runs again after the copy, so the job can be
                                    // aborted at each stage.
                                    ensureActive.invoke();
                                    store.root.mkdirs();
                                    // createNewFile returns false when the file already exists, so
                                    // an existing lease is never reused or overwritten; this
                                    // counts as an I/O failure.
                                    if (!lease.createNewFile()) {
                                        throw new IOException("failed to create private cache lease");
                                    }
                                    // All permissions are first removed for everyone, then read
                                    // and write are granted to the owner alone; any false return,
                                    // or a file still executable, raises an IOException and the
                                    // copy is never written.
                                    boolean locked = lease.setReadable(false, false) && lease.setWritable(false, false) && lease.setExecutable(false, false);
                                    boolean ownerOnly = lease.setReadable(true, true) && lease.setWritable(true, true);
                                    if (!locked || !ownerOnly || lease.canExecute()) {
                                        throw new IOException("failed to restrict cache lease permissions");
                                    }
                                    FileOutputStream stream = new FileOutputStream(lease);
                                    try {
                                        // Copies the cached entry into the lease; on failure the
                                        // stream and the throwable go to gj5.J before the rethrow,
                                        // and on success it is passed null.
                                        store.writeEntry(record.file, safe, stream, ensureActive);
                                    } catch (Throwable e) {
                                        gj5.J(stream, e);
                                        throw e;
                                    }
                                    gj5.J(stream, null);
                                    store.lock.b();
                                    ensureActive.invoke();
                                    // The copy is stale if the generation moved on or the key now
                                    // maps to another record. For example, if a concurrent
                                    // evict-and-reinsert replaced the record, the lease is deleted
                                    // below and the result is null.
                                    synchronized (store) {
                                        stale = !store.clock.isCurrent(generation) || store.entries.get(safe) != record;
                                    }
                                    if (!stale) {
                                        // Only a fresh copy refreshes the source file's
                                        // modification time and becomes the snapshot; leased is
                                        // set just before the FileSnapshot wraps the lease.
                                        record.file.setLastModified(System.currentTimeMillis());
                                        leased = true;
                                        snapshot = new FileSnapshot(lease);
                                    }
                                } catch (Throwable e) {
                                    // Only I/O, crypto and provider failures are recovered from; everything else propagates.
                                    if (e instanceof CancellationException
                                            || !(e instanceof IOException || e instanceof GeneralSecurityException
                                                    || e instanceof ProviderException || e instanceof OutOfMemoryError)) {
                                        // OutOfMemoryError is in the recovered set, so a copy that
                                        // runs out of memory yields a null result, not a crash;
                                        // cancellation and any other error reach the outer catch.
                                        throw e;
                                    }
                                    // Cause-based cleanup: corrupt or unreadable data evicts the
                                    // entry with the captured generation. A plain I/O error only
                                    // drops the index entry if the backing file has vanished.
                                    if (e instanceof IOException) {
                                        IOException ioFailure = (IOException) e;
                                        if (!FileStore.indicatesCorruption(ioFailure) && !FileStore.indicatesUnreadable(ioFailure)) {
                                            if (!record.file.isFile()) {
                                                synchronized (store) {
                                                    // The removal happens only if the key still maps to
                                                    // this record, so an entry inserted concurrently is
                                                    // not dropped, and totalSize is reduced by exactly
                                                    // the removed record's size.
                                                    if (store.entries.get(safe) == record) {
                                                        store.entries.remove(safe);
                                                        store.totalSize -= (long) record.size;
                                                    }
                                                }
                                            }
                                        } else {
                                            store.evict(safe, record, generation);
                                        }
                                    } else if (e instanceof GeneralSecurityException) {
                                        // Security failures evict only when they indicate
                                        // corruption; ProviderException and OutOfMemoryError leave
                                        // the entry indexed.
                                        if (FileStore.indicatesCorruption((GeneralSecurityException) e)) {
                                            store.evict(safe, record, generation);
                                        }
                                    }
                                    // A recovered failure never hands the lease on, so it is
                                    // removed and snapshot stays null; deletion errors are
                                    // swallowed so cleanup cannot mask the outcome.
                                    if (!leased) {
                                        try {
                                            lease.delete();
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // Covers throwables rethrown by the filter above, including
                                // cancellation, so a half-written lease is not left behind before
                                // the error propagates.
                                if (!leased) {
                                    try {
                                        lease.delete();
                                    } catch (Throwable ignored) {
                                    }
                                }
                                throw e;
                            }
                            // A stale copy was fully written but never handed on, so it is deleted
                            // here.
                            if (stale) {
                                lease.delete();
                            }
                        }
                        // Only a fresh lease becomes CachedFile; recovered failures and stale
                        // copies leave the result null.
                        if (snapshot != null) {
                            result = new CachedFile(snapshot);
                        }
                    }
                    ((Function1) this.callback).invoke(result);
                    // The callback has already received this same object, whether CachedBytes,
                    // CachedFile or null, before it is returned.
                    return result;
                }
                case 1: {
                    kz1.c1(value);
                    Context receiver = (Context) this.receiver;
                    File file = (File) this.argument;
                    String input = (String) this.input;
                    String callback = (String) this.callback;
                    ContentConfig config = ContentUtils.CONFIG;
                    // getClass on each argument throws NullPointerException for a null value
                    // before the file is opened.
                    receiver.getClass();
                    file.getClass();
                    input.getClass();
                    callback.getClass();
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        // On failure the stream and error go to gj5.J and the error is rethrown;
                        // on success the stream is closed and the result is always TRUE.
                        ContentUtils.saveStream(receiver, stream, input, callback);
                    } catch (Throwable e) {
                        gj5.J(stream, e);
                        throw e;
                    }
                    stream.close();
                    return Boolean.TRUE;
                }
                case 2: {
                    MarmotInterface marmot = (MarmotInterface) this.receiver;
                    kz1.c1(value);
                    // The group id comes from the chat list item's group; the result of
                    // markTimelineMessageRead is returned unchanged.
                    return marmot.markTimelineMessageRead((String) this.input, ((ChatListItem) this.argument).group.getGroupIdHex(),
                            (String) this.callback);
                }
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    kz1.c1(value);
                    MutableState selection = (MutableState) this.input;
                    String selected = (String) selection.getValue();
                    // A null selection is left alone. For example, with "abc" selected and
                    // receiver holding {"def"}, clearSelection runs with true; with "def"
                    // selected, nothing changes.
                    if (selected != null && !((Set) this.receiver).contains(selected)) {
                        ChatAppUtils.clearSelection((SnapshotStateSet) this.argument, selection, (MutableState) this.callback, true);
                    }
                    return unit;
                }
                case 4:
                    kz1.c1(value);
                    // All work is delegated to MemberFetcher; the captured set, list and text
                    // field state are passed through unchanged.
                    MemberFetcher.fetchMembers((Set) this.input, (SnapshotStateList) this.argument, (TextFieldState) this.callback, (ChatOwner) this.receiver);
                    return tp9.a;
                case 5: {
                    kz1.c1(value);
                    File receiver = (File) this.receiver;
                    byte[] input = (byte[]) this.input;
                    String groupIdHex = ((ChatController) this.argument).getGroup().getGroupIdHex();
                    Instant exportedAt = (Instant) this.callback;
                    exportedAt.getClass();
                    receiver.getClass();
                    input.getClass();
                    groupIdHex.getClass();
                    // Transcripts live in a fixed subdirectory under the receiver directory, which
                    // is created if missing.
                    File file = new File(receiver, "transcripts");
                    file.mkdirs();
                    // listFiles returns null on an I/O error or if the path is not a directory;
                    // that case is treated as an empty folder.
                    File[] files = file.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    int length = files.length;
                    for (int j = 0; j < length; j++) {
                        File existing = files[j];
                        // Every earlier regular file is deleted before the new export, so at most
                        // one transcript file from this job stays in the folder; subdirectories
                        // are kept.
                        if (existing.isFile()) {
                            Object deleted;
                            try {
                                deleted = existing.delete();
                            } catch (Throwable e) {
                                deleted = new Result.Failure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            // A thrown delete error is caught, recorded as Failure, then replaced
                            // by false, so a failed deletion never stops the export.
                            if (deleted instanceof Result.Failure) {
                                deleted = fallback;
                            }
                            ((Boolean) deleted).booleanValue();
                        }
                    }
                    String prefix = ws8.Q0(8, groupIdHex);
                    // ws8.t0 on the ws8.Q0 result decides whether the label falls back to
                    // "unknown"; otherwise that result becomes the label.
                    String label = ws8.t0(prefix) ? "unknown" : prefix;
                    String format = DateTimeFormatter.ISO_INSTANT.format(exportedAt);
                    format.getClass();
                    // createTempFile adds a unique part between the built prefix and ".json", so
                    // two exports with the same label and timestamp do not collide.
                    File file2 = File.createTempFile(StringFormatter.concat("whitenoise-transcript-", label, "-", dt8.Y(format, ":", "-"),
                            "-"), ".json", file);
                    file2.getClass();
                    FileOutputStream stream = new FileOutputStream(file2);
                    try {
                        // On failure the stream and error go to gj5.J and the error is rethrown;
                        // the partly written file is not deleted here.
                        stream.write(input);
                    } catch (Throwable e) {
                        gj5.J(stream, e);
                        throw e;
                    }
                    stream.close();
                    // Execute permission is cleared for every user; the returned File is what
                    // callers receive.
                    file2.setExecutable(false, false);
                    return file2;
                }
                case 6: {
                    MarmotInterface marmot = (MarmotInterface) this.receiver;
                    kz1.c1(value);
                    // Same as kind 2, except that the group id comes from the controller's current
                    // group.
                    return marmot.markTimelineMessageRead((String) this.input, ((ChatController) this.argument).getGroup().getGroupIdHex(),
                            (String) this.callback);
                }
                case 7: {
                    kz1.c1(value);
                    NotificationSettings2 notificationSettings2 = (NotificationSettings2) this.receiver;
                    ChatNotificationRequest notificationRequest = (ChatNotificationRequest) this.input;
                    ChatKind chatKind = (ChatKind) this.argument;
                    ChannelPolicy channelPolicy = (ChannelPolicy) this.callback;
                    PreferenceStore store = notificationSettings2.store;
                    String groupId = notificationRequest.groupId;
                    MessageKind target = chatKind.messageKind;
                    Object outcome;
                    try {
                        ChannelPolicy custom = ChannelPolicy.CUSTOM_FOR_THIS_CHAT;
                        // When the chat is switched to a custom policy for the first time (no
                        // stored route for this group and kind), an initial policy is persisted
                        // first: USE_GLOBAL_DEFAULT if the chat has no own channel, otherwise
                        // CUSTOM_FOR_THIS_CHAT. A failed write aborts.
                        if (channelPolicy == custom && (ChannelPolicy) SearchComposables.loadRoutes(store.prefs).get(new PolicyKey(groupId, chatKind)) == null
                                && !store.persist(groupId, chatKind, !notificationSettings2.hasChatChannel(groupId, chatKind) ? ChannelPolicy.USE_GLOBAL_DEFAULT : custom)) {
                            throw new IllegalStateException("Could not initialize notification scope");
                        }
                        int ordinal = channelPolicy.ordinal();
                        NotificationRoute route;
                        // Ordinal 0 persists and routes to the chat's own channel. Ordinal 1 must
                        // first resolve a global channel id and persist, then routes there. Any
                        // other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new mn1();
                            }
                            Context context = notificationSettings2.context;
                            context.getClass();
                            String channelId = NotificationChannels.globalChannelId(context, target.key, groupId, notificationRequest.chatName, null, 48);
                            // The route is chosen only after the global channel id resolves, and
                            // the policy is persisted only after that.
                            if (channelId == null) {
                                throw new IllegalArgumentException("Global notification channel is unavailable");
                            }
                            if (!store.persist(groupId, chatKind, channelPolicy)) {
                                throw new IllegalStateException("Could not persist notification scope");
                            }
                            route = new GlobalChannelRoute(channelId, groupId);
                        } else {
                            if (!store.persist(groupId, chatKind, channelPolicy)) {
                                throw new IllegalStateException("Could not persist notification scope");
                            }
                            route = new ChatChannelRoute(target);
                        }
                        outcome = new NotificationScopeResult(target, channelPolicy, true, route);
                    } catch (Throwable e) {
                        // Any throwable from this body, including persistence failures, becomes a
                        // Failure value, so the caller gets a boxed failure, not an exception.
                        outcome = new Result.Failure(e);
                    }
                    return ResultBoxes.box(outcome);
                }
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    // This kind performs no work; its captured list state, key, presenter and
                    // controller are never read.
                    kz1.c1(value);
                    return unit;
                }
                case 9: {
                    kz1.c1(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    // UNDISPATCHED start runs each child in the current thread until its first
                    // suspension, so both begin before this body returns; both share the monitor.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    NetworkMonitor monitor = (NetworkMonitor) this.input;
                    xp2.V(scope, null, start, new LaunchJob(monitor, (PlaybackListener) this.argument, null, (byte) 0), 1);
                    xp2.V(scope, null, start, new SuspendBlock(monitor, (TextFieldSelectionManager) this.callback, null, (byte) 8), 1);
                    return tp9.a;
                }
                case 10: {
                    kz1.c1(value);
                    State selectionState = (MutableState) this.callback;
                    ArrayList selected = (ArrayList) selectionState.getValue();
                    selected.getClass();
                    // The set is sized from the selection list and passed with it to wk1.d1 before
                    // any lookup.
                    HashSet selectedIds = new HashSet<>(mf5.P(xk1.h0(selected, 12)));
                    wk1.d1(selected, selectedIds);
                    Iterable entries = (List) this.receiver;
                    ArrayList matching = new ArrayList<>();
                    for (Object entry : entries) {
                        String groupIdHex = ((ChatListItem) ((Pair) entry).getFirst()).group.getGroupIdHex();
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String normalized = groupIdHex.toLowerCase(locale);
                        normalized.getClass();
                        // The set is checked against the lowercase ROOT-locale form of each group
                        // id, so an id in the set matches only if it equals that form.
                        if (selectedIds.contains(normalized)) {
                            matching.add(entry);
                        }
                    }
                    int capacity = mf5.P(xk1.h0(matching, 10));
                    // The capacity from mf5.P is raised to at least 16 before the map is created.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map labels = new LinkedHashMap<>(initialCapacity);
                    int size = matching.size();
                    int i = 0;
                    while (i < size) {
                        Object item = matching.get(i);
                        i++;
                        Pair pair = (Pair) item;
                        ChatListItem chat = (ChatListItem) pair.getFirst();
                        String label = (String) pair.getSecond();
                        String groupIdHex = chat.group.getGroupIdHex();
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String normalized = groupIdHex.toLowerCase(locale);
                        normalized.getClass();
                        // Keys keep the order in which they first appear. For example, for entries
                        // ("AB","x") then ("ab","y"), one key "ab" remains in its first position
                        // with label "y".
                        labels.put(normalized, label);
                    }
                    ((Function3) this.input).invoke((String) ((GroupSelection) this.argument).groupId, wk1.g1((ArrayList) selectionState.getValue()), labels);
                    // The callback has received the group id, the wk1.g1 value built from the
                    // current selection, and the label map.
                    return tp9.a;
                }
                case 11: {
                    kz1.c1(value);
                    LauncherDelegate launcher = (LauncherDelegate) this.receiver;
                    Context input = (Context) this.input;
                    File file = (File) this.argument;
                    input.getClass();
                    // The file is exposed through a content Uri from ContentUtils, not a raw path;
                    // the Uri and the file name go in the intent extras.
                    Uri uri = ContentUtils.uriForFile(input, file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/json");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", file.getName());
                    intent.putExtra("android.intent.extra.TITLE", file.getName());
                    intent.addFlags(1);
                    // The SEND intent is wrapped in a chooser with no title before launching;
                    // after launch the callback's X field is set to true.
                    Intent chooser = Intent.createChooser(intent, null);
                    chooser.addFlags(268435456);
                    launcher.launch(chooser);
                    ((oq7) this.callback).X = true;
                    return tp9.a;
                }
                case 12: {
                    kz1.c1(value);
                    // Mode ordinal 0 uses vc3.X, 1 the primary groups and 2 the secondary groups;
                    // any other ordinal reports an unexpected state and returns null.
                    int ordinal = ((ProfileMode) ((MutableState) this.callback).getValue()).ordinal();
                    Set groups;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter2.unexpectedState();
                                return null;
                            }
                            groups = ((AddableGroupsState) this.argument).groupIds;
                        } else {
                            groups = ((AddableGroupsState) this.input).groupIds;
                        }
                    } else {
                        groups = vc3.X;
                    }
                    // An empty set skips markPendingRemovals entirely; otherwise it is called with
                    // false.
                    if (!((Collection) groups).isEmpty()) {
                        ((AccountManager) this.receiver).markPendingRemovals((Iterable) groups, false);
                    }
                    return tp9.a;
                }
                case 13: {
                    kz1.c1(value);
                    ChatWorkManager chatWorkManager = ChatWorkManager.INSTANCE;
                    SharedPreferences prefs = ((AccountManager) this.receiver).prefs;
                    prefs.getClass();
                    String owner = (String) this.input;
                    String groupId = (String) this.argument;
                    String messageId = (String) this.callback;
                    Object hiddenMessageIds = null;
                    // Locking the manager singleton makes the read, update and save of the stored
                    // set one step for callers that lock on the same object.
                    synchronized (chatWorkManager) {
                        messageId.getClass();
                        String key = ChatWorkManager.hiddenMessagesKey(owner, groupId);
                        String trimmed = ws8.T0(messageId).toString();
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String id = trimmed.toLowerCase(locale);
                        id.getClass();
                        // An id that is empty after ws8.T0 and lowercasing becomes null, and a
                        // null key or id returns null with nothing written.
                        if (id.length() <= 0) {
                            id = null;
                        }
                        if (key != null && id != null) {
                            Set current = ChatWorkManager.loadTrimmedStrings(prefs, key);
                            // An id already hidden returns the stored set unchanged without
                            // writing.
                            if (current.contains(id)) {
                                hiddenMessageIds = current;
                            } else {
                                LinkedHashSet updated = wa8.m0(current, id);
                                // On a successful save the updated set is returned; on failure the
                                // previous set is written back and null is returned.
                                if (ChatWorkManager.saveStringSet(prefs, key, updated)) {
                                    hiddenMessageIds = updated;
                                } else {
                                    ChatWorkManager.saveStringSet(prefs, key, current);
                                }
                            }
                        }
                    }
                    return hiddenMessageIds;
                }
                case 14: {
                    MarmotInterface marmot = (MarmotInterface) this.receiver;
                    kz1.c1(value);
                    // Marks a message read using the three raw strings directly, with no group
                    // lookup.
                    return marmot.markTimelineMessageRead((String) this.input, (String) this.argument, (String) this.callback);
                }
                default: {
                    kz1.c1(value);
                    RecoveryStore recoveryStore = (RecoveryStore) this.receiver;
                    String nostrGroupIdHex = (String) this.input;
                    String walRecoveryScope = (String) this.argument;
                    NotificationReplyRecoveryBoundary walRecoveryBoundary = (NotificationReplyRecoveryBoundary) this.callback;
                    recoveryStore.getClass();
                    nostrGroupIdHex.getClass();
                    walRecoveryScope.getClass();
                    Object recovered = null;
                    // Entry checks: the scope must fail ws8.t0, the timestamp must be non-negative
                    // as a signed long (the unsigned comparison fails for negatives), and the
                    // message id must match MESSAGE_ID_PATTERN; otherwise null.
                    if (!ws8.t0(walRecoveryScope)
                            && Long.compareUnsigned(walRecoveryBoundary.timestamp, Long.MAX_VALUE) <= 0
                            && RecoveryStore.MESSAGE_ID_PATTERN.matches(walRecoveryBoundary.messageIdHex)) {
                        // The lowercase id forms the lookup key, so findRecovery compares against
                        // a normalized boundary; the recovery time comes from the store's clock.
                        String messageIdHex = walRecoveryBoundary.messageIdHex.toLowerCase(Locale.ROOT);
                        messageIdHex.getClass();
                        long timestamp = walRecoveryBoundary.timestamp;
                        NotificationReplyRecoveryBoundary normalized = new NotificationReplyRecoveryBoundary(timestamp, messageIdHex);
                        long walRecoveredAt = ((Number) recoveryStore.clock.b()).longValue();
                        synchronized (RecoveryStore.LOCK) {
                            long sequence = 0L;
                            try {
                                // A stored value that is not a long is treated as sequence 0,
                                // rather than failing the recovery.
                                sequence = recoveryStore.prefs.getLong("next_recovery_sequence", 0L);
                            } catch (ClassCastException e) {
                            }
                            // At Long.MAX_VALUE no further sequence fits, so nothing is written
                            // and null is returned; otherwise, for example, 41 becomes 42.
                            if (sequence != Long.MAX_VALUE) {
                                long walNextRecoverySequence = sequence + 1L;
                                NotificationReplyRecoveryBoundary stored = recoveryStore.findRecovery(walRecoveryScope, normalized);
                                if (stored != null) {
                                    SharedPreferences.Editor editor = recoveryStore.prefs.edit()
                                            .putLong("next_recovery_sequence", walNextRecoverySequence);
                                    Regex pattern = RecoveryStore.MESSAGE_ID_PATTERN;
                                    // All keys, the new sequence and the three removals go in one
                                    // commit, so they are saved together or not at all; only a
                                    // successful commit notifies listeners and returns the stored
                                    // boundary.
                                    if (editor.putLong("started_".concat(nostrGroupIdHex), walRecoveredAt)
                                            .putLong("recovery_timeline_at_".concat(nostrGroupIdHex), stored.timestamp)
                                            .putString("recovery_message_id_".concat(nostrGroupIdHex), stored.messageIdHex)
                                            .putString("recovery_scope_".concat(nostrGroupIdHex), walRecoveryScope)
                                            .putLong("recovery_sequence_".concat(nostrGroupIdHex), walNextRecoverySequence)
                                            .remove("abandoned_".concat(nostrGroupIdHex))
                                            .remove(OnboardingScreen.recoveryMarkerKey(nostrGroupIdHex))
                                            .remove(OnboardingScreen.recoveryOutcomeKey(nostrGroupIdHex))
                                            .commit()) {
                                        recoveryStore.notifyChanged();
                                        recovered = stored;
                                    }
                                }
                            }
                        }
                    }
                    return recovered;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow's generic cast lets any throwable leave unchanged; writing throw keeps
            // the compiler satisfied that this path does not return.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object m(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.state) {
            case 0:
                return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return Boolean.TRUE;
            case 2:
                return ((WorkerCoroutine) create((MarmotInterface) value, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((WorkerCoroutine) create((MarmotInterface) value, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 14:
                return ((WorkerCoroutine) create((MarmotInterface) value, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is, checked or
        // not, and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * The presenter that kind 8 captures beside the list state, the key and the conversation controller; kind 8's body
     * reads none of them (it completes at once), so no member is called. Nested: no other file names it.
     */
    public interface WorkerCoroutine_Presenter {
    }
}
