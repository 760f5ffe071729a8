/*
 * Profile search helpers plus two small input and number utilities. searchProfiles merges a
 * candidate pool with indexer profiles, normalizes ids with normalizeKey, drops the owner,
 * excluded and duplicate ids, marks hidden ones and sorts. It then splits matches into prefix hits
 * and weaker hits, using normalizeForSearch on both the query and the names. dominantAxis reads a
 * touch navigation device's X and Y ranges to pick an axis, getMotionEvent unwraps the native
 * event, and formatRounded renders a float rounded to one decimal place.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;
import androidx.compose.ui.input.indirect.AndroidIndirectPointerEvent_androidKt;
import androidx.compose.ui.input.indirect.IndirectPointerEvent;

import dev.ipf.marmotkit.UserProfileMetadataFfi;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.IndexedValue;

public abstract class SearchProfilesKt {
    /**
     * Trims the text, removes combining marks after NFD decomposition and
     * lowercases the result with {@link Locale#ROOT}.
     *
     * @param query raw search input; may be blank
     * @return canonical form used for comparisons
     */
    public static String normalizeForSearch(String query) {
        String strip = StringUtils.trim(query).toString();
        String decomposed = Normalizer.normalize(strip, Normalizer.Form.NFD);
        // Removes the combining marks that NFD split off. For example, " Café " trims to "Café",
        // decomposes to "Cafe" plus an acute mark, and ends as "cafe" after lowercasing.
        String combining = Pattern.compile("\\p{M}+").matcher(decomposed).replaceAll("");
        Locale locale = Locale.ROOT;
        return TextHelpers.lowercase(locale, combining, locale);
    }


    /**
     * Returns the Android MotionEvent wrapped by the indirect pointer event.
     */
    public static final MotionEvent getMotionEvent(IndirectPointerEvent event) {
        return AndroidIndirectPointerEvent_androidKt.getNativeEvent(event);
    }

    /**
     * Returns 1 when the X axis range of the touch navigation device dominates,
     * 2 when the Y axis range does, and 0 otherwise.
     */
    public static final int dominantAxis(MotionEvent motionEvent) {
        // The source flag is the touch navigation source named in the message; other sources are
        // reported through Logger2.fail and get 0.
        if (!motionEvent.isFromSource(2097152)) {
            Logger2.fail("MotionEvent must be a touch navigation source");
            return 0;
        }
        InputDevice device = motionEvent.getDevice();
        if (device == null) {
            return 0;
        }
        // Ranges for AXIS_X (0) and AXIS_Y (1); either may be null when the device lacks that
        // axis.
        InputDevice.MotionRange motionRange = device.getMotionRange(0);
        InputDevice.MotionRange motionRange2 = device.getMotionRange(1);
        // Only X present gives 1, only Y gives 2, and neither gives 0. With both, the larger range
        // wins only if the smaller is zero or the ratio is at least 5: X 500 with Y 100 gives 1, X
        // 400 with Y 100 gives 0, and equal ranges give 0.
        if (motionRange == null || motionRange2 != null) {
            return (motionRange2 == null || motionRange != null) ? (motionRange == null || motionRange2 == null) ? 0 : motionRange.getRange() > motionRange2.getRange() ? (motionRange2.getRange() == 0.0f || motionRange.getRange() / motionRange2.getRange() >= 5.0f) ? 1 : 0 : motionRange2.getRange() > motionRange.getRange() ? (motionRange.getRange() == 0.0f || motionRange2.getRange() / motionRange.getRange() >= 5.0f) ? 2 : 0 : 0 : 2;
        }
        return 1;
    }

    /**
     * Execute a search synchronously.
     *
     * <p>Candidates whose label, display name or name starts with the query come
     * first; candidates that contain the query, match it by NIP-05, by an id
     * prefix (queries of at least four characters) or that belong to the indexer
     * profiles follow.
     *
     * @param query           the raw search query (case-insensitive)
     * @param fullPool        candidates to search
     * @param indexerProfiles indexer profiles; pool entries with the same id take
     *                        their metadata from this list
     * @param owner           id excluded from the results; may be null
     * @param excluded        ids (case-insensitive) excluded from the results
     * @param hidden          ids (case-insensitive) whose candidates are marked hidden
     * @return the matching candidates
     */
    public static ArrayList searchProfiles(String query, List fullPool, List indexerProfiles, String owner, Set excluded, Set hidden) {
        String ownerKey;
        if (owner != null) {
            // Owner, excluded and hidden ids are all brought to the trimmed, root-lowercased key
            // form, so later comparisons ignore case and surrounding spaces.
            ownerKey = normalizeKey(owner);
        } else {
            ownerKey = null;
        }
        Set normExcluded = new HashSet();
        Iterator it = ((Iterable) excluded).iterator();
        while (it.hasNext()) {
            normExcluded.add(normalizeKey((String) it.next()));
        }
        Set normHidden = new HashSet();
        Iterator it2 = ((Iterable) hidden).iterator();
        while (it2.hasNext()) {
            normHidden.add(normalizeKey((String) it2.next()));
        }
        int capacity = CollectionsUtil2.mapCapacity(CollectionUtils2.sizeOrDefault(indexerProfiles, 10));
        // Indexer profiles keyed by normalized id; a later profile with the same key replaces an
        // earlier one. The capacity is kept at 16 or more.
        LinkedHashMap byIdMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it3 = indexerProfiles.iterator();
        while (it3.hasNext()) {
            ProfileCandidate profile = (ProfileCandidate) it3.next();
            byIdMap.put(normalizeKey(profile.id), profile);
        }

        Set seen = new HashSet();

        ArrayList refreshedPool = new ArrayList(CollectionUtils2.sizeOrDefault(fullPool, 10));
        Iterator it4 = fullPool.iterator();
        while (it4.hasNext()) {
            ProfileCandidate poolEntry = (ProfileCandidate) it4.next();
            ProfileCandidate refreshed = (ProfileCandidate) byIdMap.get(normalizeKey(poolEntry.id));
            if (refreshed != null) {
                // A pool entry whose id matches an indexer profile takes that profile's metadata,
                // details and hidden flag while keeping its other fields.
                poolEntry = ProfileCandidate.copy(poolEntry, refreshed.metadata, refreshed.details, refreshed.hidden, 31);
            }
            refreshedPool.add(poolEntry);
        }

        // Refreshed pool entries come before the indexer profiles, so on duplicate ids the dedupe
        // below keeps the pool version.
        List combined = ListUtils.plus(refreshedPool, indexerProfiles);


        ArrayList deduplicated = new ArrayList();
        Iterator it5 = combined.iterator();
        while (it5.hasNext()) {
            ProfileCandidate profile2 = (ProfileCandidate) it5.next();
            String id = normalizeKey(profile2.id);
            // Drops empty ids, the owner and excluded ids; seen.add fails for a repeat, so only
            // the first occurrence of each id survives.
            if (id.length() > 0 && !id.equals(ownerKey) && !normExcluded.contains(id) && seen.add(id)) {
                deduplicated.add(profile2);
            }
        }

        ArrayList normalized = new ArrayList(CollectionUtils2.sizeOrDefault(deduplicated, 10));
        Iterator it6 = deduplicated.iterator();
        while (it6.hasNext()) {
            ProfileCandidate profile3 = (ProfileCandidate) it6.next();
            // Entries already hidden pass through unchanged; others are copied with hidden set to
            // true when their id is in the hidden set.
            normalized.add((profile3.hidden || !normHidden.contains(normalizeKey(profile3.id))) ? profile3 : ProfileCandidate.copy(profile3, null, null, true, 127));
        }

        // The list is sorted as index-value pairs with SortComparator3 and then unwrapped back
        // into plain candidates.
        Iterable sortedPool = ListUtils.sortedWith(ListUtils.withIndex(normalized), new SortComparator3(new SortKeyProvider((byte) 4), (byte) 23));
        ArrayList poolSortedAll = new ArrayList(CollectionUtils2.sizeOrDefault(sortedPool, 10));
        Iterator it7 = sortedPool.iterator();
        while (it7.hasNext()) {
            poolSortedAll.add((ProfileCandidate) ((IndexedValue) it7.next()).getValue());
        }
        List poolSorted = poolSortedAll;
        // Normalized ids of all indexer profiles; a candidate with one of these ids is kept as a
        // weaker match even when its names, NIP-05 and id miss the query.
        HashSet indexerIds = new HashSet();
        Iterator it8 = indexerProfiles.iterator();
        while (it8.hasNext()) {
            indexerIds.add(normalizeKey(((ProfileCandidate) it8.next()).id));
        }
        HashSet indexerPool = indexerIds;
        String normalizedQuery = normalizeForSearch(query);
        Locale locale = Locale.ROOT;
        // Owner and excluded ids are trimmed and root-lowercased again for the match loop.
        String selfLower = owner != null ? TextHelpers.lowercase(locale, StringUtils.trim(owner).toString(), locale) : null;
        HashSet excludeSet = new HashSet();
        for (Object rawId : (Iterable) excluded) {
            String id2 = StringUtils.trim((String) rawId).toString().toLowerCase(locale);
            excludeSet.add(id2);
        }
        // Filled from the indexer id set, normalized again; it is tested at the end of the match
        // loop to keep indexer profiles.
        HashSet excludeNormalized = new HashSet();
        HashSet indexerPoolNormalized = indexerPool;
        Iterator it9 = indexerPoolNormalized.iterator();
        while (it9.hasNext()) {
            excludeNormalized.add(normalizeKey((String) it9.next()));
        }
        HashSet seenKeys = new HashSet();
        ArrayList exactMatches = new ArrayList();
        ArrayList otherMatches = new ArrayList();

        Iterator it10 = poolSorted.iterator();
        while (it10.hasNext()) {
            ProfileCandidate profile4 = (ProfileCandidate) it10.next();
            UserProfileMetadataFfi metadata = profile4.metadata;
            String profileKey = TextHelpers.lowercase(locale, StringUtils.trim(profile4.id).toString(), locale);
            // Repeats the owner, exclusion and duplicate checks on the sorted list; seenKeys keeps
            // the first, highest-sorted entry for each key.
            if (profileKey.length() != 0 && (selfLower == null || !profileKey.equals(selfLower)) && !excludeSet.contains(profileKey) && seenKeys.add(profileKey)) {
                // A blank query keeps every remaining candidate, in sorted order, as a prefix hit.
                if (normalizedQuery.length() == 0) {
                    exactMatches.add(profile4);
                } else {
                    // The names to match are the label, display name and name, whichever are
                    // non-null, each normalized like the query.
                    List strategyPatch = CollectionUtils.filterNotNull(new String[]{profile4.label, metadata != null ? metadata.getDisplayName() : null, metadata != null ? metadata.getName() : null});
                    ArrayList candidates = new ArrayList(CollectionUtils2.sizeOrDefault(strategyPatch, 10));
                    Iterator it11 = strategyPatch.iterator();
                    while (it11.hasNext()) {
                        candidates.add(normalizeForSearch((String) it11.next()));
                    }

                    // Prefix matches on a name rank ahead of all other matches.
                    boolean prefixMatch = false;
                    Iterator it12 = candidates.iterator();
                    while (it12.hasNext()) {
                        String candidate = (String) it12.next();

                        // Example: the query "ali" is a prefix hit for the name "Alice"; failing
                        // that, it would be a contains hit for "Malia".
                        if (StringUtil.startsWith(candidate, normalizedQuery, false)) {
                            prefixMatch = true;
                            break;
                        }
                    }
                    if (prefixMatch) {
                        exactMatches.add(profile4);
                    } else {
                        boolean partialMatch = false;
                        Iterator it13 = candidates.iterator();
                        while (it13.hasNext()) {
                            String candidate2 = (String) it13.next();

                            if (StringUtils.contains(candidate2, normalizedQuery, false)) {
                                partialMatch = true;
                                break;
                            }
                        }
                        if (partialMatch) {
                            otherMatches.add(profile4);
                        } else {
                            // Fallbacks for candidates whose names miss: the NIP-05 text contains
                            // the query; or, for queries of four or more characters, the about
                            // text or id starts with it; or the candidate is an indexer profile.
                            String nip05 = metadata != null ? metadata.getNip05() : null;
                            boolean nip05Match = nip05 != null && StringUtils.contains(normalizeForSearch(nip05), normalizedQuery, false);
                            boolean idPrefixMatch = false;
                            if (normalizedQuery.length() >= 4) {
                                String about = profile4.about;
                                String lowerAbout = about.toLowerCase(locale);
                                idPrefixMatch = StringUtil.startsWith(lowerAbout, normalizedQuery, false) || StringUtil.startsWith(profile4.id.toLowerCase(locale), normalizedQuery, false);
                            }
                            if (nip05Match || idPrefixMatch || excludeNormalized.contains(profileKey)) {
                                otherMatches.add(profile4);
                            }
                        }
                    }

                }
            }
        }

        // Prefix hits come first, then the other matches, each group keeping the sorted order.
        return ListUtils.plus(exactMatches, otherMatches);
    }

    /**
     * Trims and lowercases with Locale.ROOT, without removing diacritics, so " AbC " and "abc"
     * give the same key.
     */
    public static String normalizeKey(String id) {
        String trimmed = StringUtils.trim(id).toString();
        Locale locale = Locale.ROOT;
        return TextHelpers.lowercase(locale, trimmed, locale);
    }

    public static final String formatRounded(float value) {
        if (Float.isNaN(value)) {
           return "NaN";
         }
         if (Float.isInfinite(value)) {
           if (value < 0.0f) {
                 return "-Infinity";
               }
           return "Infinity";
         }
         // The number of decimals is fixed at 1, so the scale factor is 10.
         int toString = Math.max(1, 0);
         float pow2 = (float) Math.pow(10.0, toString);
         float floor = value * pow2;
         int truncated = (int) floor;
         // Rounds on the truncated value: 2.36 becomes 23.6, truncates to 23 and rounds to 24,
         // giving 2.4, while 2.345 becomes 23.45 and stays 23, giving 2.3. For -2.36 the value
         // -23.6 truncates to -23, and the difference -0.6 leaves it at -23, giving -2.3.
         float rounded = floor - truncated >= 0.5f ? truncated + 1 : truncated;

         float result = rounded / pow2;
         // With one decimal the float branch is the one taken, so 3.0 prints as "3.0".
         return toString > 0 ? String.valueOf(result) : String.valueOf((int) result);

    }
}
