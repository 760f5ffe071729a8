/*
 * Keeps picked media bytes as reference-counted blobs. mediaStore holds each blob under a lease
 * id, and indexStore holds one JSON record per id with its SHA-256, size, reference count and
 * creation time. loadIndex reads the index into entries lazily. readBytes, releaseReferences,
 * releaseReference and store take lock and load the index. The ones that change it write the new
 * index through saveIndex before they update entries or delete a blob, so a failed save leaves
 * entries and existing blobs as they were. Equal bytes share one lease.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Result;

import org.json.JSONObject;

public final class MediaCacheIndex implements ReferenceStore {
    public final MultiHolder mediaStore;
    public final MultiHolder indexStore;
    public final Codec keyCodec;
    public final Codec valueCodec;
    /**
     * Guards entries and loaded. loadIndex and saveIndex do not take it themselves, so they rely
     * on their caller holding it.
     */
    public final Object lock;
    public boolean loaded;
    /**
     * Maps lease id to EditorSourceLease. Once loaded, it changes only after a successful
     * saveIndex.
     */
    public LinkedHashMap entries;

    public MediaCacheIndex(MultiHolder mediaStore, MultiHolder indexStore) {
        DefaultCodecs keyCodec = DefaultCodecs.KEY;
        TaggedCodec valueCodec = new TaggedCodec((byte) 17);
        this.mediaStore = mediaStore;
        this.indexStore = indexStore;
        this.keyCodec = keyCodec;
        this.valueCodec = valueCodec;
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    public final byte[] readBytes(String key) {
        key.getClass();
        synchronized (this.lock) {
            // Returns null both when the index cannot be read and when the key has no record, so
            // this method never reads a blob that has no record.
            if (!loadIndex()) {
                return null;
            } else {
                if (!this.entries.containsKey(key)) {
                    return null;
                }
                return ((FileStore) this.mediaStore.value).read(key, false);
            }
        }
    }

    public final boolean loadIndex() {
        // Once loaded, the index is not read again. A failed read leaves loaded false, so the next
        // call tries again.
        if (this.loaded) {
            return true;
        }
        MultiHolder indexStore = this.indexStore;
        Map storeTyped = null;
        try {
            storeTyped = ((PrefsStore) indexStore.value).readAll();
        }
        catch (GeneralSecurityException unused) {
        }
        // A GeneralSecurityException from readAll ends up here as null.
        if (storeTyped == null) {
            return false;
        }
        ArrayList preferred = new ArrayList();
        for (Map.Entry entry1 : (Set<Map.Entry>) storeTyped.entrySet()) {
            String key = (String) entry1.getKey();
            String require = (String) entry1.getValue();
            Object parsed;
            try {
                JSONObject requiredString = new JSONObject(require);
                String value = requiredString.getString("sha256");
                value.getClass();
                EditorSourceLease editorSourceLease = new EditorSourceLease(requiredString.getInt("bytes"), requiredString.getInt("references"), requiredString.getLong("created_at_ms"), key, value);
                parsed = null;
                // A record survives only with a 64-character sha256, a size of 1 to 33554432 bytes
                // and at least one reference. For example, bytes 0 or references 0 drops it, and
                // so does JSON that fails to parse or lacks a key, which is caught below.
                if (editorSourceLease.getSha256Hex().length() == 64) {
                    int plaintextBytes = editorSourceLease.getPlaintextBytes();
                    if (1 <= plaintextBytes && plaintextBytes <= 33554432 && editorSourceLease.getReferences() > 0) {
                        parsed = editorSourceLease;
                    }
                }
            }
            catch (Throwable failure) {
                parsed = new Result.Failure(failure);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            EditorSourceLease editorSourceLease2 = (EditorSourceLease) parsed;
            Pair enumPair = editorSourceLease2 != null ? new Pair(key, editorSourceLease2) : null;
            if (enumPair != null) {
                preferred.add(enumPair);
            }
        }
        LinkedHashMap pairs = new LinkedHashMap();
        CapacityUtils.putPairs(preferred, pairs);
        // Dropped records are left out of entries, and their blobs are not deleted here.
        this.entries = pairs;
        this.loaded = true;
        return true;
    }

    public final boolean saveIndex(Map entries) {
        try {
            MultiHolder value = this.indexStore;
            // Writes each lease back as JSON under its id, using the same four keys that loadIndex
            // reads.
            Map hashMap = new LinkedHashMap(CapacityUtils.mapCapacity(entries.size()));
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                Object key = entry.getKey();
                EditorSourceLease editorSourceLease = (EditorSourceLease) entry.getValue();
                String string = new JSONObject().put("sha256", editorSourceLease.getSha256Hex()).put("bytes", editorSourceLease.getPlaintextBytes()).put("references", editorSourceLease.getReferences()).put("created_at_ms", editorSourceLease.getCreatedAtMs()).toString();
                string.getClass();
                hashMap.put(key, string);
            }
            // A GeneralSecurityException counts as a failed save. Other failures, such as JSON
            // errors, reach the outer catch and are rethrown unchecked.
            try {
                return ((PrefsStore) value.value).writeAll(hashMap);
            }
            catch (GeneralSecurityException unused) {
                return false;
            }
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets each lease's reference count from referenceCounts, which maps id to count. Ids with a
     * positive count keep their lease with that count, and every other lease, including those
     * given zero or a negative count, loses its record and blob. Ids unknown to the index are
     * ignored. Returns how many leases were removed, or null when the index cannot be read or
     * saved. Example: leases a=3, b=1, c=2 with counts {a: 1, b: 0} keep a with 1 reference,
     * remove b and c, and return 2.
     */
    public final Integer releaseReferences(Map referenceCounts) {
        synchronized (this.lock) {
            if (!loadIndex()) {
                return null;
            } else {
                LinkedHashMap hashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) referenceCounts.entrySet()) {
                    if (((Number) entry.getValue()).intValue() <= 0) {
                        continue;
                    }
                    hashMap.put(entry.getKey(), entry.getValue());
                }
                // Computed from the old keys, before entries is replaced.
                Set removed = SetOperations.minusAll(this.entries.keySet(), hashMap.keySet());
                LinkedHashMap pairs = this.entries;
                LinkedHashMap copy = new LinkedHashMap();
                for (Map.Entry entry1 : (Set<Map.Entry>) pairs.entrySet()) {
                    if (hashMap.containsKey((String) entry1.getKey())) {
                        copy.put(entry1.getKey(), entry1.getValue());
                    }
                }
                Map newEntries = new LinkedHashMap(CapacityUtils.mapCapacity(copy.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) copy.entrySet()) {
                    Object references = hashMap.get((String) entry2.getKey());
                    if (references == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    newEntries.put(entry2.getKey(), EditorSourceLease.withReferences((EditorSourceLease) entry2.getValue(), ((Number) references).intValue()));
                }
                // Blobs are deleted only after the new index is saved. A failed save returns null
                // with entries and blobs unchanged.
                if (!saveIndex(newEntries)) {
                    return null;
                }
                for (String removedKey : (Set<String>) removed) {
                    ((FileStore) this.mediaStore.value).delete(removedKey);
                }
                this.entries = new LinkedHashMap(newEntries);
                return removed.size();
            }
        }
    }

    /**
     * Drops one reference to the lease for key. Above one, the count is decremented; at one, the
     * record is removed from the saved index and then the blob is deleted. Returns false for an
     * unreadable index, an unknown key or a failed save, with entries and the blob unchanged.
     */
    public final boolean releaseReference(String key) {
        key.getClass();
        synchronized (this.lock) {
            if (!loadIndex()) {
                return false;
            } else {
                EditorSourceLease lease = (EditorSourceLease) this.entries.get(key);
                if (lease == null) {
                    return false;
                }
                if (lease.getReferences() > 1) {
                    EditorSourceLease decremented = EditorSourceLease.withReferences(lease, lease.getReferences() - 1);
                    Map current = this.entries;
                    Map newEntries;
                    if (current.isEmpty()) {
                        newEntries = Collections.singletonMap(key, decremented);
                    } else {
                        AbstractMap copy = new LinkedHashMap(current);
                        copy.put(key, decremented);
                        newEntries = copy;
                    }
                    if (!saveIndex(newEntries)) {
                        return false;
                    }
                    this.entries.put(key, decremented);
                } else {
                    if (!saveIndex(CapacityUtils.minusKey(key, this.entries))) {
                        return false;
                    }
                    this.entries.remove(key);
                    ((FileStore) this.mediaStore.value).delete(key);
                }
                return true;
            }
        }
    }

    /** The bytes of a draft record's saved copy, its source lease (DraftAttachmentImporter). */
    public final byte[] readBytes(EditorAttachmentSession record) {
        return readBytes(record.sourceLeaseId);
    }

    /**
     * Lets a saved copy go (DraftAttachmentImporter's delete): one reference to its lease is dropped,
     * and the last one removes the record and the blob.
     */
    public final boolean delete(String key) {
        return releaseReference(key);
    }

    /**
     * Keeps a picked file's bytes in the editor's source cache (DraftAttachmentImporter's copyFrom).
     * Bytes already held under a lease (the same sha256) take one more reference on it, so the
     * importer finds the photo it already attached by the lease id; new bytes get a new lease with
     * one reference, the blob written before the record and deleted again when the index cannot be
     * saved. Null when the size is outside 1..33554432 bytes (32 MiB), the index is unreadable or a
     * write fails.
     */
    public final CopiedMedia store(byte[] bytes) {
        // The size check runs before hashing, so empty or oversized input costs no digest.
        if (bytes.length < 1 || bytes.length > 33554432) {
            return null;
        }
        String sha256Hex;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest) {
                // Each digest byte becomes two lowercase hex digits, masked with 0xff so a byte of
                // -1 gives ff and not a sign-extended value. The 32 bytes make the 64 characters
                // that loadIndex requires.
                hex.append(String.format("%02x", b & 0xff));
            }
            sha256Hex = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        synchronized (this.lock) {
            if (!loadIndex()) {
                return null;
            }
            // The first lease with the same hash is shared, and its id, not a new one, comes back.
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                EditorSourceLease held = (EditorSourceLease) entry.getValue();
                if (held.sha256Hex.equals(sha256Hex)) {
                    EditorSourceLease shared = EditorSourceLease.withReferences(held, held.references + 1);
                    LinkedHashMap newEntries = new LinkedHashMap(this.entries);
                    newEntries.put(held.id, shared);
                    if (!saveIndex(newEntries)) {
                        return null;
                    }
                    this.entries.put(held.id, shared);
                    return new CopiedMedia(shared);
                }
            }
            // A random UUID names both the new blob and its record.
            String id = UUID.randomUUID().toString();
            FileStore blobs = (FileStore) this.mediaStore.value;
            if (!blobs.write(id, bytes)) {
                return null;
            }
            EditorSourceLease lease = new EditorSourceLease(bytes.length, 1, System.currentTimeMillis(), id, sha256Hex);
            LinkedHashMap newEntries = new LinkedHashMap(this.entries);
            newEntries.put(id, lease);
            if (!saveIndex(newEntries)) {
                blobs.delete(id);
                return null;
            }
            this.entries.put(id, lease);
            return new CopiedMedia(lease);
        }
    }

    /**
     * The file at path kept in this cache as store keeps picked bytes (DmAppStateWorker 4: a draft attachment's file),
     * null as store gives it.
     */
    public final CopiedMedia importFile(String path) throws IOException {
        File file = new File(path);
        // A file over the limit is rejected by its length before any byte is read. A missing file
        // has length 0, and readAllBytes then throws IOException.
        if (file.length() > 33554432) {
            return null;
        }
        return store(Files.readAllBytes(file.toPath()));
    }

    /** Lets a fresh copy go that a draft does not take (DraftAttachmentImporter). */
    public final boolean discard(CopiedMedia copied) {
        return releaseReference(copied.getMedia().id);
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
