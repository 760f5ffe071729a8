/*
 * Keeps editor attachment session records in a LinkedHashMap keyed by buildKey. The map is loaded
 * lazily from a PrefsStore and written back whole as JSON strings. Each record method other than
 * the static toJson and buildKey takes lock and calls ensureLoaded first; when loading fails it
 * returns null or false, or does nothing. Methods that change records build a new map, hand it to
 * persistAll, and swap it into records only when the write succeeds, so a failed write leaves
 * memory as it was. h and m cast the same fields to other types and do not touch the record map.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.MutableIntState;

public final class ChatRecordStore {

    /**
     * In the record methods this is a MultiHolder whose value is the PrefsStore; h and m cast it
     * to other types.
     */
    public Object storage;
    /**
     * commitPending reads this as a Function0 whose long result becomes the timestamp argument of
     * the copied record.
     */
    public Object clock;
    /**
     * Monitor held by every record method. ensureLoaded and persistAll take no lock themselves and
     * rely on the caller holding it.
     */
    public Object lock;
    /**
     * A LinkedHashMap from buildKey strings to EditorAttachmentSession. It is replaced whole after
     * a successful write; only discardPending removes an entry in place.
     */
    public Object records;
    /**
     * Set once ensureLoaded has filled records. A failed read leaves it false, so the next call
     * tries again. h uses it as a re-entry guard instead.
     */
    public boolean loaded;


    /**
     * Writes nine fields under fixed JSON keys, with phase as its enum name and recipe as a nested
     * object from DrawingSerializer; ensureLoaded reads back the same keys. Any exception, a
     * checked JSONException included, is rethrown unwrapped through rethrowUnchecked.
     */
    public static String toJson(EditorAttachmentSession editorAttachmentSession) {
        try {
            String string = new JSONObject().put("account", editorAttachmentSession.getAccountRef()).put("group", editorAttachmentSession.getGroupIdHex()).put("attachment", editorAttachmentSession.getAttachmentId()).put("digest", editorAttachmentSession.getAttachmentDigest()).put("source", editorAttachmentSession.getSourceLeaseId()).put("quality", editorAttachmentSession.getQualityPreference()).put("phase", editorAttachmentSession.getPhase().name()).put("updated_at_ms", editorAttachmentSession.getUpdatedAtMs()).put("recipe", DrawingSerializer.toJson(editorAttachmentSession.getRecipe())).toString();
            string.getClass();
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The phase name is one of the four inputs to wk1.G0, so the pending and committed records of
     * one attachment are looked up with separate calls, as takeRecord does.
     */
    public static String buildKey(String accountRef, String groupIdHex, String attachmentId, CommitState phase) {
        return wk1.G0(qi7.K(new String[]{accountRef, groupIdHex, attachmentId, phase.name()}), "", null, null, new TaggedFunction((byte) 11), 30);
    }

    /**
     * Builds a vh9 of account, group and attachment for every record, dropping duplicates as a
     * LinkedHashSet does. Returns null when the store cannot be read.
     */
    public LinkedHashSet listEntries() {
        synchronized (lock) {
            if (ensureLoaded()) {
                Collection collection = ((LinkedHashMap) records).values();
                collection.getClass();
                LinkedHashSet keys = new LinkedHashSet();
                for (EditorAttachmentSession session : (Iterable<EditorAttachmentSession>) collection) {
                    keys.add(new vh9(session.getAccountRef(), session.getGroupIdHex(), session.getAttachmentId()));
                }
                return keys;
            }
        }
        return null;
    }

    public EditorAttachmentSession findCommitted(String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        synchronized (lock) {
            if (ensureLoaded()) {
                LinkedHashMap linkedHashMap = (LinkedHashMap) records;
                CommitState commitState = CommitState.Committed;
                EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession) linkedHashMap.get(buildKey(str, str2, str3, commitState));
                // A record is returned only when it is committed and its digest equals str4. A
                // committed record with another digest counts as absent.
                if (editorAttachmentSession == null || editorAttachmentSession.getPhase() != commitState || !editorAttachmentSession.getAttachmentDigest().equals(str4)) {
                    return null;
                }
                return editorAttachmentSession;
            }
        }
        return null;
    }

    /** The committed record of an attachment with this digest (DraftAttachmentImporter's name of findCommitted). */
    public EditorAttachmentSession findRecord(String accountRef, String groupIdHex, String attachmentId, String digest) {
        return findCommitted(accountRef, groupIdHex, attachmentId, digest);
    }

    /**
     * Drops the pending record of an attachment and leaves its committed record alone. Nothing
     * changes when no pending record is stored, when loading fails or when the write fails.
     */
    public void discardPending(String str, String str2, String str3) {
        str3.getClass();
        synchronized (lock) {
            if (ensureLoaded()) {
                CommitState commitState = CommitState.Pending;
                String buildKey = buildKey(str, str2, str3, commitState);
                EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession) ((LinkedHashMap) records).get(buildKey);
                if (editorAttachmentSession != null) {
                    if (editorAttachmentSession.getPhase() != commitState) {
                        editorAttachmentSession = null;
                    }
                    if (editorAttachmentSession != null) {
                        // The in-memory entry is removed only after persistAll accepts the map
                        // that mf5.R builds from the key and records, so storage and memory stay
                        // in step.
                        if (uo4.l(((LinkedHashMap) records).get(buildKey), editorAttachmentSession) && persistAll(mf5.R(buildKey, (LinkedHashMap) records))) {
                            ((LinkedHashMap) records).remove(buildKey);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }

    /**
     * Reads every stored string once and caches the parsed records; callers must already hold
     * lock. Returns false, with loaded still unset, when readAll yields null or throws
     * GeneralSecurityException.
     */
    public boolean ensureLoaded() {
        if (loaded) {
            return true;
        }
        MultiHolder multiHolder = (MultiHolder) this.storage;
        Map map = null;
        try {
            // lets the checked exception be caught below
            if (false) {
                throw (GeneralSecurityException) null;
            }
            map = ((PrefsStore) multiHolder.value).readAll();
        } catch (GeneralSecurityException exception) {
        }
        if (map == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object parsed = null;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Every field is required. A missing key, an unknown phase name or a recipe that
            // DrawingSerializer rejects throws, and only that entry is skipped; the load goes on.
            try {
                JSONObject jSONObject = new JSONObject(value);
                String string = jSONObject.getString("account");
                string.getClass();
                String string2 = jSONObject.getString("group");
                string2.getClass();
                String string3 = jSONObject.getString("attachment");
                string3.getClass();
                String string4 = jSONObject.getString("digest");
                string4.getClass();
                String string5 = jSONObject.getString("source");
                string5.getClass();
                String string6 = jSONObject.getString("quality");
                string6.getClass();
                JSONObject jSONObject2 = jSONObject.getJSONObject("recipe");
                jSONObject2.getClass();
                PhotoEditRecipe fromJson = DrawingSerializer.fromJson(jSONObject2);
                String string7 = jSONObject.getString("phase");
                string7.getClass();
                CommitState valueOf = CommitState.valueOf(string7);
                EditorAttachmentSession editorAttachmentSession = new EditorAttachmentSession(string, string2, string3, string4, string5, string6, fromJson, valueOf, jSONObject.getLong("updated_at_ms"));
                // A record is also kept only if ws8.t0 is false for account, group, attachment and
                // source, and its digest is exactly 64 characters. For example, a 63-character
                // digest drops the entry.
                if (!(ws8.t0(editorAttachmentSession.getAccountRef()) || ws8.t0(editorAttachmentSession.getGroupIdHex()) || ws8.t0(editorAttachmentSession.getAttachmentId()) || editorAttachmentSession.getAttachmentDigest().length() != 64 || ws8.t0(editorAttachmentSession.getSourceLeaseId()))) {
                    parsed = editorAttachmentSession;
                }
            } catch (Throwable th) {
                // unreadable entries are skipped
            }
            EditorAttachmentSession editorAttachmentSession2 = (EditorAttachmentSession) parsed;
            Pair pair = null;
            if (editorAttachmentSession2 != null) {
                pair = new Pair(key, editorAttachmentSession2);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // The kept pairs go into the new map through mf5.X. Keys are reused exactly as they were
        // stored, not rebuilt with buildKey.
        LinkedHashMap loadedRecords = new LinkedHashMap();
        mf5.X(arrayList, loadedRecords);
        this.records = loadedRecords;
        this.loaded = true;
        return true;
    }

    /**
     * Turns each record into its toJson string and writes the whole map with writeAll, returning
     * writeAll's result, or false on GeneralSecurityException. It never changes records; callers
     * swap in the new map themselves when it returns true.
     */
    public boolean persistAll(Map map) {
        MultiHolder multiHolder = (MultiHolder) this.storage;
        LinkedHashMap linkedHashMap = new LinkedHashMap(mf5.P(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), toJson((EditorAttachmentSession) entry.getValue()));
        }
        try {
            // lets the checked exception be caught below
            if (false) {
                throw (GeneralSecurityException) null;
            }
            return ((PrefsStore) multiHolder.value).writeAll(linkedHashMap);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * loaded guards against re-entry: a nested call returns sjb.a(false, false, false), and the
     * finally block clears the flag even when a call inside throws.
     */
    public int h(f24 f, lm lm1, boolean z) {
        p94 tracker = (p94) this.clock;
        s94 hitResult = (s94) this.records;
        if (this.loaded) {
            return sjb.a(false, false, false);
        }
        try {
            this.loaded = true;
            fp event = ((t97) this.lock).r(f, lm1);
            // allChanges stays true only if no entry of event.l() has f() or i() true. When it
            // stays true, the next loop handles every entry instead of only those that qjb.c
            // accepts.
            boolean allChanges = true;
            int count = event.l().f();
            for (int i = 0; i < count; i++) {
                r97 change = (r97) event.l().g(i);
                if (change.f() || change.i()) {
                    allChanges = false;
                    break;
                }
            }
            int size = event.l().f();
            for (int i2 = 0; i2 < size; i2++) {
                r97 change2 = (r97) event.l().g(i2);
                if (allChanges || qjb.c(change2)) {
                    ((jw4) this.storage).B(change2.e(), hitResult, change2.j(), true);
                    // When hitResult.X.h() is false, the entry goes to tracker.a and hitResult is
                    // cleared before the next entry is processed.
                    if (!hitResult.X.h()) {
                        tracker.a(change2.d(), hitResult, qjb.c(change2));
                        hitResult.clear();
                    }
                }
            }
            boolean dispatched = tracker.b(event, z);
            boolean movementConsumed = false;
            // movementConsumed is looked for only when event.o() is false, and it becomes true at
            // the first entry for which both qjb.k and l() hold. anyConsumed below needs only l().
            if (!event.o()) {
                int size2 = event.l().f();
                for (int i3 = 0; i3 < size2; i3++) {
                    r97 change3 = (r97) event.l().g(i3);
                    if (qjb.k(change3) && change3.l()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }
            boolean anyConsumed = false;
            int size3 = event.l().f();
            for (int i4 = 0; i4 < size3; i4++) {
                if (((r97) event.l().g(i4)).l()) {
                    anyConsumed = true;
                    break;
                }
            }
            return sjb.a(dispatched, movementConsumed, anyConsumed);
        } finally {
            this.loaded = false;
        }
    }

    /**
     * Rebuilds the store from the digests in linkedHashMap, which is keyed by vh9. Records are
     * grouped by account, group and attachment. A group whose vh9 has no digest in the map, or
     * which holds no record with that digest, is dropped. Otherwise the group keeps the first
     * pending record with that digest, copied with the clock value, or failing that the first
     * committed one, under the committed key. Example: records A pending d1, A committed d0 and B
     * pending d2, with the map {A: d1}, leave only the copy of A's pending d1 record under A's
     * committed key.
     */
    public LinkedHashSet commitPending(LinkedHashMap linkedHashMap) {
        synchronized (lock) {
            if (!ensureLoaded()) {
                return null;
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Collection collection = ((LinkedHashMap) records).values();
            collection.getClass();
            Iterable iterable = (Iterable) collection;
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Object obj : iterable) {
                Object obj2 = obj;
                EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession) obj2;
                vh9 attachmentKey = new vh9(editorAttachmentSession.getAccountRef(), editorAttachmentSession.getGroupIdHex(), editorAttachmentSession.getAttachmentId());
                Object obj3 = linkedHashMap3.get(attachmentKey);
                if (obj3 == null) {
                    obj3 = new ArrayList();
                    linkedHashMap3.put(attachmentKey, obj3);
                }
                ((List) obj3).add(obj2);
            }
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                vh9 attachmentKey2 = (vh9) entry.getKey();
                Iterable iterable2 = (List) entry.getValue();
                String str = (String) linkedHashMap.get(attachmentKey2);
                if (str != null) {
                    Iterator it = iterable2.iterator();
                    Object pending = null;
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        EditorAttachmentSession editorAttachmentSession2 = (EditorAttachmentSession) candidate;
                        if (editorAttachmentSession2.getPhase() == CommitState.Pending && editorAttachmentSession2.getAttachmentDigest().equals(str)) {
                            pending = candidate;
                            break;
                        }
                    }
                    EditorAttachmentSession editorAttachmentSession3 = (EditorAttachmentSession) pending;
                    Iterator it2 = iterable2.iterator();
                    Object committed = null;
                    while (it2.hasNext()) {
                        Object candidate2 = it2.next();
                        EditorAttachmentSession editorAttachmentSession4 = (EditorAttachmentSession) candidate2;
                        if (editorAttachmentSession4.getPhase() == CommitState.Committed && editorAttachmentSession4.getAttachmentDigest().equals(str)) {
                            committed = candidate2;
                            break;
                        }
                    }
                    EditorAttachmentSession editorAttachmentSession5 = (EditorAttachmentSession) committed;
                    EditorAttachmentSession copy = editorAttachmentSession3 != null ? EditorAttachmentSession.copy(editorAttachmentSession3, ((Number) ((Function0) this.clock).invoke()).longValue(), 127) : editorAttachmentSession5;
                    if (copy != null) {
                        EditorAttachmentSession editorAttachmentSession6 = copy;
                        linkedHashMap2.put(buildKey((String) attachmentKey2.X, (String) attachmentKey2.Y, (String) attachmentKey2.Z, CommitState.Committed), editorAttachmentSession6);
                    }
                }
            }
            // An unchanged map skips the write. Either way, the returned source lease ids are
            // those of the records now held: the new map's after a successful write, the old map's
            // when the write fails.
            if (linkedHashMap2.equals((LinkedHashMap) this.records) || persistAll(linkedHashMap2)) {
                this.records = linkedHashMap2;
                Collection collection2 = linkedHashMap2.values();
                collection2.getClass();
                LinkedHashSet sourceLeaseIds = new LinkedHashSet();
                for (EditorAttachmentSession session : (Iterable<EditorAttachmentSession>) collection2) {
                    sourceLeaseIds.add(session.getSourceLeaseId());
                }
                return sourceLeaseIds;
            }
            Collection collection3 = ((LinkedHashMap) this.records).values();
            collection3.getClass();
            LinkedHashSet sourceLeaseIds = new LinkedHashSet();
            for (EditorAttachmentSession session : (Iterable<EditorAttachmentSession>) collection3) {
                sourceLeaseIds.add(session.getSourceLeaseId());
            }
            return sourceLeaseIds;
        }
    }

    /**
     * Removes both the pending and the committed record of an attachment and returns one of them,
     * the committed one when both exist. Returns null when neither exists, when loading fails or
     * when the write fails, and records then stays unchanged.
     */
    public EditorAttachmentSession takeRecord(String accountRef, String groupIdHex, String attachmentId) {
        StringFormatter.checkIdentifiers(accountRef, groupIdHex, attachmentId);
        synchronized (lock) {
            if (!ensureLoaded()) {
                return null;
            }
            String buildKey = buildKey(accountRef, groupIdHex, attachmentId, CommitState.Pending);
            String buildKey2 = buildKey(accountRef, groupIdHex, attachmentId, CommitState.Committed);
            EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession) ((LinkedHashMap) this.records).get(buildKey2);
            if (editorAttachmentSession == null) {
                editorAttachmentSession = (EditorAttachmentSession) ((LinkedHashMap) this.records).get(buildKey);
                if (editorAttachmentSession == null) {
                    return null;
                }
            }
            Map withoutKey = mf5.R(buildKey2, mf5.R(buildKey, (LinkedHashMap) this.records));
            if (!persistAll(withoutKey)) {
                return null;
            }
            this.records = new LinkedHashMap(withoutKey);
            return editorAttachmentSession;
        }
    }

    /**
     * Keeps every record whose account does not match str under uo4.l. When nothing was filtered
     * out it returns true without writing; false means the store could not be read or written.
     */
    public boolean removeByAccount(String str) {
        str.getClass();
        synchronized (lock) {
            if (!ensureLoaded()) {
                return false;
            }
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.records;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (!uo4.l(((EditorAttachmentSession) entry.getValue()).getAccountRef(), str)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            if (linkedHashMap2.size() == ((LinkedHashMap) this.records).size()) {
                return true;
            }
            if (!persistAll(linkedHashMap2)) {
                return false;
            }
            this.records = new LinkedHashMap(linkedHashMap2);
            return true;
        }
    }

    /** The records by key, as ShortcutSyncContinuation's draft sync reads them after its commit: {@link #asMap()}. */
    public Map loadAll() {
        return asMap();
    }

    /**
     * Wraps the current records, without their keys, in a MultiHolder and hands it to
     * ComposableLambdaFactory.createMap. Returns null when loading fails.
     */
    public Map asMap() {
        synchronized (lock) {
            if (!ensureLoaded()) {
                return null;
            }
            Collection collection = ((LinkedHashMap) records).values();
            collection.getClass();
            return ComposableLambdaFactory.createMap(new MultiHolder((Iterable) collection, (byte) 19));
        }
    }

    /**
     * A negative i is passed in a message to cl4.a. Then i goes to the MutableIntState in storage
     * and to records.c, and i2 goes to the MutableIntState in clock.
     */
    public void m(int i, int i2) {
        if (!(i >= 0.0f)) {
            cl4.a("Index should be non-negative (" + i + ")");
        }
        ((MutableIntState) this.storage).setIntValue(i);
        ((dz4) this.records).c(i);
        ((MutableIntState) this.clock).setIntValue(i2);
    }

    /**
     * Rethrows th unchanged. The unchecked generic cast lets a checked Throwable leave a method
     * that declares no throws clause for it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /** A draft attachment's record taken out of the store once the draft no longer holds it (DraftAttachmentTask's remove): takeRecord. */
    public EditorAttachmentSession removeAttachment(String accountRef, String groupIdHex, String attachmentId) {
        return takeRecord(accountRef, groupIdHex, attachmentId);
    }

    /**
     * A draft attachment's record kept under its phase once the attachment is in the draft (DraftAttachmentTask's
     * add, through MemberFetcher.attachAndSave); false when the store cannot be read or written.
     */
    public boolean keepRecord(EditorAttachmentSession session) {
        synchronized (lock) {
            if (!ensureLoaded()) {
                return false;
            }
            // The new record replaces any record already stored under the same account, group,
            // attachment and phase. records is swapped only after the write succeeds.
            LinkedHashMap updated = new LinkedHashMap((LinkedHashMap) records);
            updated.put(buildKey(session.accountRef, session.groupIdHex, session.attachmentId, session.phase), session);
            if (!persistAll(updated)) {
                return false;
            }
            records = updated;
            return true;
        }
    }
}
