/*
 * Converts between a text-to-speech engine's voices and a resolved voice choice, and between
 * WorkManager's stored values (int codes and byte arrays) and the objects they stand for. On the
 * voice side, chooseVoice asks createVoiceSelection for sorted entries and a requested voice, then
 * tries candidates on the engine. isLanguageMatch, isUsableVoice and createVoiceKey are the
 * filters and identity shared by both steps. On the storage side, writers and readers come in
 * pairs that must keep the same layout or numbering, and an empty byte array stands for no
 * triggers or no request. Every method is static and no state is shared between calls.
 */
package unnamed;

import androidx.work.impl.utils.NetworkRequest28;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.impl.utils.NetworkRequestCompatKt;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.EmptySet;
import kotlin.sequences.FilteringSequence;
import kotlin.Result.Failure;

public abstract class ConversionUtils {

    /**
     * Tries up to three sources in turn and stops at the first that works: the voice
     * createVoiceSelection picked, then each usable voice in sorted order, then the voice the
     * engine already has. The result is the selection's resolution with its key replaced by the
     * chosen voice's key, or null when no source fits.
     */
    public static TtsVoiceResolution chooseVoice(TextToSpeech textToSpeech, String engine, Locale languageText, List availableVoices, TtsVoiceKey selectedAfterVoice) {
        Voice selectedVoice;
        TtsVoiceResolution resolution = createVoiceSelection(engine, languageText, availableVoices, selectedAfterVoice);
        Voice v = resolution.getSelectedVoice();

        // setVoice returns 0 (TextToSpeech.SUCCESS) when the engine accepts the voice; any other
        // result, or no picked voice at all, falls through to the next source.
        if (v != null && textToSpeech.setVoice(v) == 0) {
            selectedVoice = v;
        } else {
            selectedVoice = null;
        }
        if (selectedVoice == null) {
            // Only voices that pass isUsableVoice for the requested locale are retried, so this
            // fallback never tries a voice that needs the network or is not installed.
            ArrayList usableVoices = new ArrayList();
            for (Object candidate : availableVoices) {
                Voice voice = (Voice) candidate;
                Set set = EmptySets.EMPTY;
                if (isUsableVoice(voice, languageText)) {
                    usableVoices.add(candidate);
                }
            }
            SortKeySelector sortKey = new SortKeySelector((byte) 14);
            SortComparator comparator = new SortComparator(sortKey, (byte) 6);
            List sortedVoices = ListUtils.sortedWith(usableVoices, new SortComparator(comparator, (byte) 7));
            // Try the remaining usable voices in sorted order, skipping the voice that was already rejected
            ListSequence sequence = new ListSequence(sortedVoices, (byte) 0);
            VoicePredicate predicate = new VoicePredicate(v, (byte) 1);
            FilteringIterator it = new FilteringIterator(new FilteringSequence(sequence, false, predicate));
            // The first voice the engine accepts wins; if every setVoice call fails, selectedVoice
            // stays null.
            while (it.hasNext()) {
                Voice candidate = (Voice) it.next();
                if (textToSpeech.setVoice(candidate) == 0) {
                    selectedVoice = candidate;
                    break;
                }
            }
        }
        if (selectedVoice == null) {
            // Last resort: keep the engine's current voice, but only when it passes the same
            // usability test, so a voice for another language is never reported as chosen.
            Voice voiceSelection = textToSpeech.getVoice();
            if (voiceSelection != null) {
                Set set = EmptySet.INSTANCE;
                if (isUsableVoice(voiceSelection, languageText)) {
                    selectedVoice = voiceSelection;
                }
            }
        }
        return TtsVoiceResolution.copyWithKey(resolution, selectedVoice != null ? createVoiceKey(selectedVoice, engine) : null);
    }

    /**
     * A voice is usable only when all four hold: a non-blank name, a language isLanguageMatch
     * accepts, no network connection needed, and no "notInstalled" feature, the engine's mark for
     * voice data not yet on the device.
     */
    public static boolean isUsableVoice(Voice voice, Locale requested) {
        if (StringUtils.isBlank(voice.getName())) {
            return false;
        }
        Locale locale = voice.getLocale();
        return isLanguageMatch(locale, requested) && !voice.isNetworkConnectionRequired() && !voice.getFeatures().contains("notInstalled");
    }

    public static boolean isLanguageMatch(Locale locale, Locale languageText) {
        // A blank language on either side never matches, even when both sides are blank.
        if (StringUtils.isBlank(locale.getLanguage()) || StringUtils.isBlank(languageText.getLanguage())) {
            return false;
        }
        if (StringUtil.textEquals(locale.getLanguage(), languageText.getLanguage())) {
            return true;
        }

        // Fall back to comparing ISO 639-2 codes; a failed lookup counts as no code
        Object result;
        try {
            // getISO3Language throws MissingResourceException when a locale has no three-letter
            // code. Example: Locale "en" gives "eng", and a locale built from "eng" also gives
            // "eng", so the two match here although their getLanguage values differ.
            result = locale.getISO3Language();
        } catch (Throwable t) {
            result = new Failure(t);
        }

        String iso3 = (result instanceof Failure ? null : (String) result);

        Object otherResult;
        try {
            otherResult = languageText.getISO3Language();
        } catch (Throwable t) {
            otherResult = new Failure(t);
        }

        String otherIso3 = (otherResult instanceof Failure ? null : (String) otherResult);

        // Both codes must be present and non-blank, and the comparison ignores case.
        return iso3 != null && !StringUtils.isBlank(iso3) &&
                otherIso3 != null && !StringUtils.isBlank(otherIso3) &&
                iso3.equalsIgnoreCase(otherIso3);
    }

    /**
     * Builds one entry per voice whose locale matches, tags each entry with the first reason it
     * cannot be used, and sorts the entries. Separately, it resolves the caller's requested key to
     * a single installed voice. The requested key itself is passed through to the result
     * unchanged, while the resolved voice may be null.
     */
    public static TtsVoiceResolution createVoiceSelection(String engine, Locale languageText, Collection voices, TtsVoiceKey selectedAfterVoice) {
        ArrayList filteredByLocale = new ArrayList();
        for (Object candidate : voices) {
            Voice detectedLocale = (Voice) candidate;
            Set set = EmptySets.EMPTY;
            if (isLanguageMatch(detectedLocale.getLocale(), languageText)) {
                filteredByLocale.add(candidate);
            }
        }
        // counts holds, for each voice key among the matching voices, how many voices share it;
        // both the Ambiguous check and the requested-key check look keys up here.
        Map counts = GroupingUtils.countByKey(new KeyGrouping(filteredByLocale, engine, false, (byte) 10));

        ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(filteredByLocale, 10));
        for (Object candidate : filteredByLocale) {
            Voice detectedLocale = (Voice) candidate;
            Set set = EmptySet.INSTANCE;

            TtsVoiceKey localeTag = createVoiceKey(detectedLocale, engine);

            // Reasons are checked in a fixed order and only the first applies: blank name, then
            // not installed, then network needed, then a shared key. Example: two offline
            // installed voices both named x with tag en-US under one engine have a count of 2
            // each, so both become Ambiguous. A null failure marks a selectable entry.
            ResolveError failure = null;
            if (StringUtils.isBlank(detectedLocale.getName())) {
                failure = ResolveError.InvalidIdentity;
            } else if (detectedLocale.getFeatures().contains("notInstalled")) {
                failure = ResolveError.NotInstalled;
            } else if (detectedLocale.isNetworkConnectionRequired()) {
                failure = ResolveError.RequiresNetwork;
            } else {
                Integer count = (Integer) counts.get(localeTag);
                if (count == null || count.intValue() != 1) {
                    failure = ResolveError.Ambiguous;
                }
            }

            // The label falls back to the language tag when the name is blank, so every entry has
            // text to show.
            String label = detectedLocale.getName();
            if (StringUtils.isBlank(label)) {
                label = detectedLocale.getLocale().toLanguageTag();
            }

            String languageTag = detectedLocale.getLocale().toLanguageTag();
            entries.add(new VoiceEntry(localeTag, label, languageTag, failure));
        }
        SortKeySelector sortKey = new SortKeySelector((byte) 15);
        List voicesSorted = ListUtils.sortedWith(entries, new SortComparator(sortKey, (byte) 8));

        Voice selected = null;
        // The requested key counts only when it names this same engine and occurs exactly once
        // among the matching voices; otherwise selected stays null.
        if (selectedAfterVoice != null) {
            TtsVoiceKey d;
            if (selectedAfterVoice.getEngine().equals(engine)) {
                d = selectedAfterVoice;
            } else {
                d = null;
            }
            if (d != null) {
                Integer count = (Integer) counts.get(d);
                if (count == null || count.intValue() != 1) {
                    d = null;
                }
            }
            if (d != null) {
                // The requested voice is only taken when exactly one usable voice carries its key
                Object voiceId = null;
                boolean z = false;

                // z records that one match was seen; a second match clears voiceId and stops the
                // loop. A key whose only voice is unusable leaves selected null.
                for (Object candidate : filteredByLocale) {
                    Voice it2 = (Voice) candidate;
                    Set set2 = EmptySets.EMPTY;
                    if (createVoiceKey(it2, engine).equals(d) && isUsableVoice(it2, languageText)) {
                        if (z) {
                            voiceId = null;
                            break;
                        }
                        z = true;
                        voiceId = candidate;
                    }
                }
                selected = (Voice) voiceId;
            }
        }

        return new TtsVoiceResolution(languageText.toLanguageTag(), voicesSorted, selectedAfterVoice, null, selected);
    }

    /**
     * A key is the engine plus the voice's name and BCP 47 language tag, such as en-US, so the
     * same name under another engine or locale gives a different key. The voice must not be null,
     * because getName is called on it first.
     */
    public static TtsVoiceKey createVoiceKey(Voice voiceOrNull, String engine) {
        String name = voiceOrNull.getName();

        String tag = voiceOrNull.getLocale().toLanguageTag();

        return new TtsVoiceKey(engine, name, tag);
    }

    /**
     * Reads the layout uriTriggersToByteArray writes: an object-stream header, an int count, then
     * for each trigger its URI as modified UTF-8 followed by its boolean flag. The LinkedHashSet
     * keeps the written order.
     */
    public static final LinkedHashSet byteArrayToUriTriggers(byte[] bytes) throws IOException {
        try {
            LinkedHashSet result = new LinkedHashSet();
            // Zero bytes means no triggers and returns early, because the ObjectInputStream
            // constructor reads a stream header and would throw EOFException on an empty array.
            if (bytes.length == 0) {
                return result;
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            try {
                try {
                    ObjectInputStream dataInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        int entryCount = dataInputStream.readInt();
                        for (int i = 0; i < entryCount; i++) {
                            Uri uri = Uri.parse(dataInputStream.readUTF());
                            boolean flag = dataInputStream.readBoolean();
                            result.add(new UriTrigger(flag, uri));
                        }
                    } catch (Throwable t) {
                        JvmStreams.closeSafely(dataInputStream, t);
                        throw t;
                    }
                    dataInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable t) {
                JvmStreams.closeSafely(byteArrayInputStream, t);
                throw t;
            }
            byteArrayInputStream.close();
            return result;
        } catch (Throwable t) {
            // sneakyThrow passes the original throwable on unwrapped, whether it is checked or
            // not.
            throw sneakyThrow(t);
        }
    }

    /**
     * After the stream header, writes the transport types and then the capabilities, each as an
     * int count followed by that many ints. Example: one transport and two capabilities give 1,
     * the transport, 2, then the two capabilities. byteArrayToNetworkRequest reads them back in
     * this order.
     */
    public static final byte[] networkRequestToByteArray(NetworkRequestCompat inputFile) {
        try {
            NetworkRequest networkRequest = inputFile.getNetworkRequest();
            // An absent request becomes an empty array, the same form byteArrayToNetworkRequest
            // turns back into a holder with no request.
            if (networkRequest == null) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream dataOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    int[] transportTypes = NetworkRequestCompatKt.getTransportTypesCompat(networkRequest);
                    int[] networkCapabilities = NetworkRequestCompatKt.getCapabilitiesCompat(networkRequest);
                    dataOutputStream.writeInt(transportTypes.length);
                    for (int transportType : transportTypes) {
                        dataOutputStream.writeInt(transportType);
                    }

                    dataOutputStream.writeInt(networkCapabilities.length);
                    for (int networkCapability : networkCapabilities) {
                        dataOutputStream.writeInt(networkCapability);
                    }
                } catch (Throwable t) {
                    JvmStreams.closeSafely(dataOutputStream, t);
                    throw t;
                }
                // ObjectOutputStream buffers block data, so it is closed, which flushes it, before
                // toByteArray copies the buffer; copying earlier could miss the last ints.
                dataOutputStream.close();
            } catch (Throwable t) {
                JvmStreams.closeSafely(byteArrayOutputStream, t);
                throw t;
            }
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final Extras resolveExtras(ExtrasProvider extrasProvider) {
        // Only a DefaultExtrasProvider supplies its own extras; any other provider, and null,
        // fails the instanceof test and gets EmptyExtras.INSTANCE.
        return extrasProvider instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) extrasProvider).getDefaultExtras() : EmptyExtras.INSTANCE;
    }

    public static final ProviderFactory resolveFactory(ExtrasProvider provider) {
        // Same dispatch as resolveExtras: a DefaultExtrasProvider's own factory, otherwise
        // DefaultProviderFactory.INSTANCE, including for null.
        return provider instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) provider).getDefaultFactory() : DefaultProviderFactory.INSTANCE;
    }

    public static final BackoffMode intToBackoffMode(int i) {
        if (i == 0) {
            return BackoffMode.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffMode.LINEAR;
        }
        // Any code other than 0 or 1 is logged through Logger.error and returns null instead of
        // throwing, so callers must handle null.
        Logger.error("Could not convert " + i + " to BackoffPolicy");
        return null;
    }

    /**
     * Codes 0 to 5 follow the numbering networkTypeToInt writes; anything else, such as 6 or -1,
     * is logged and returns null.
     */
    public static final NetworkType intToNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        if (i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        Logger.error("Could not convert " + i + " to NetworkType");
        return null;
    }

    /**
     * 0 and 1 are the only known codes; any other code is logged and returns null.
     */
    public static final OutOfQuotaPolicy intToOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        Logger.error("Could not convert " + i + " to OutOfQuotaPolicy");
        return null;
    }

    /**
     * Inverse of workStateToInt, with 0 for ENQUEUED through 5 for CANCELLED; an unknown code is
     * logged and returns null.
     */
    public static final WorkInfo.State intToWorkState(int i) {
        if (i == 0) {
            return WorkState.ENQUEUED;
        }
        if (i == 1) {
            return WorkState.RUNNING;
        }
        if (i == 2) {
            return WorkState.SUCCEEDED;
        }
        if (i == 3) {
            return WorkState.FAILED;
        }
        if (i == 4) {
            return WorkState.BLOCKED;
        }
        if (i == 5) {
            return WorkState.CANCELLED;
        }
        Logger.error("Could not convert " + i + " to State");
        return null;
    }

    /**
     * Inverse of intToNetworkType, so stored values round-trip: METERED is written as 4 and 4
     * reads back as METERED. A number changed here without the same change in the reader would
     * misread stored values. A null argument throws NullPointerException at the switch.
     */
    public static final int networkTypeToInt(NetworkType networkType) {
        switch (networkType) {
            case NOT_REQUIRED:
                return 0;
            case CONNECTED:
                return 1;
            case UNMETERED:
                return 2;
            case NOT_ROAMING:
                return 3;
            case METERED:
                return 4;
            case TEMPORARILY_UNMETERED:
                return 5;
            default:
                Errors.unexpectedValue("Could not convert ", networkType, " to int");
                return 0;
        }
    }

    /**
     * An empty set gives an empty array with no stream header, which matches the early return in
     * byteArrayToUriTriggers. writeUTF throws UTFDataFormatException for a URI string longer than
     * 65535 encoded bytes, and that ends the write.
     */
    public static final byte[] uriTriggersToByteArray(Set uris) {
        try {
            if (uris.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream dataOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeInt(uris.size());
                    // The cast assumes every element is a UriTrigger; any other element fails with
                    // ClassCastException.
                    for (UriTrigger uriDto : (Set<UriTrigger>) uris) {
                        dataOutputStream.writeUTF(uriDto.getUri().toString());
                        dataOutputStream.writeBoolean(uriDto.getFlag());
                    }
                } catch (Throwable t) {
                    JvmStreams.closeSafely(dataOutputStream, t);
                    throw t;
                }
                dataOutputStream.close();
            } catch (Throwable t) {
                JvmStreams.closeSafely(byteArrayOutputStream, t);
                throw t;
            }
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The numbers must stay in step with intToWorkState; a null state throws NullPointerException
     * at the switch.
     */
    public static final int workStateToInt(WorkInfo.State workState) {
        switch (workState) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                Errors.noWhenBranch();
                return 0;
        }
    }

    /**
     * Reads transports before capabilities, in the order they were written, but
     * createNetworkRequest takes capabilities first, hence the swapped arguments at the end. A
     * negative count read from the stream makes the array allocation throw
     * NegativeArraySizeException.
     */
    public static final NetworkRequestCompat byteArrayToNetworkRequest(byte[] bytes) throws IOException {
        try {
            if (bytes.length == 0) {
                return new NetworkRequestCompat(null);
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            NetworkRequestCompat holder;
            try {
                ObjectInputStream dataInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int transportCount = dataInputStream.readInt();
                    int[] transportTypes = new int[transportCount];
                    for (int i = 0; i < transportCount; i++) {
                        transportTypes[i] = dataInputStream.readInt();
                    }
                    int capabilityCount = dataInputStream.readInt();
                    int[] capabilities = new int[capabilityCount];
                    for (int i2 = 0; i2 < capabilityCount; i2++) {
                        capabilities[i2] = dataInputStream.readInt();
                    }

                    holder = new NetworkRequestCompat(NetworkRequest28.createNetworkRequest(capabilities, transportTypes));
                } catch (Throwable t) {
                    JvmStreams.closeSafely(dataInputStream, t);
                    throw t;
                }
                dataInputStream.close();
            } catch (Throwable t) {
                JvmStreams.closeSafely(byteArrayInputStream, t);
                throw t;
            }
            byteArrayInputStream.close();
            return holder;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    /*
     * WorkManager's own types under the names its stored work specs are read with (WorkDbDispatcher kind 9, which
     * hands them to WorkSpec and Constraints): the converters above, mapped to the library's enums and triggers.
     */

    public static final WorkInfo.State toWorkState(int i) {
        // Uses the same codes as intToWorkState, including null after logging for an unknown code.
        return intToWorkState(i);
    }

    /** The stored backoff code as WorkManager's policy: 0 EXPONENTIAL, 1 LINEAR, anything else null (logged). */
    public static final androidx.work.BackoffPolicy toBackoffPolicy(int i) {
        BackoffMode mode = intToBackoffMode(i);
        // Converted by constant name, so BackoffMode and WorkManager's BackoffPolicy must keep
        // matching names; valueOf throws IllegalArgumentException for a name it lacks.
        return mode == null ? null : androidx.work.BackoffPolicy.valueOf(mode.name());
    }

    /**
     * Unknown codes give null, as in intToOutOfQuotaPolicy.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        return intToOutOfQuotaPolicy(i);
    }

    /** The stored network code as WorkManager's network type (the same six, in the same order). */
    public static final androidx.work.NetworkType toNetworkType(int i) {
        NetworkType type = intToNetworkType(i);
        // Mapped by constant name through valueOf, so a name missing from WorkManager's enum would
        // throw IllegalArgumentException.
        return type == null ? null : androidx.work.NetworkType.valueOf(type.name());
    }

    /**
     * byteArrayToNetworkRequest declares IOException; the catch rethrows it unchanged, so this
     * method needs no throws clause. An empty array gives a holder with a null request.
     */
    public static final NetworkRequestCompat deserializeRequest(byte[] bytes) {
        try {
            return byteArrayToNetworkRequest(bytes);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** The stored content URI triggers as WorkManager's: each URI with whether its descendants trigger too. */
    public static final Set<androidx.work.Constraints.ContentUriTrigger> deserializeUris(byte[] bytes) {
        // The LinkedHashSet keeps the order the triggers were stored in, and an empty array gives
        // an empty set.
        LinkedHashSet<androidx.work.Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
        try {
            for (Object stored : byteArrayToUriTriggers(bytes)) {
                UriTrigger trigger = (UriTrigger) stored;
                triggers.add(new androidx.work.Constraints.ContentUriTrigger(trigger.getUri(), trigger.getFlag()));
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return triggers;
    }

    /**
     * The cast to T is erased, so the throw sends the original object up unchanged. The declared
     * RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
