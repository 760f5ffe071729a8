/*
 * Static helpers, most of which decode an AAC audio configuration from a bit reader.
 * parseAudioSpecificConfig reads the object type, gets the sampling rate from parseSampleRateIndex
 * (a second time when an extension type is signalled), optionally walks the type-specific fields,
 * and then maps the channel configuration through CHANNEL_TABLE into an AacConfig. Any throwable
 * raised along the way leaves through sneakyThrow unchanged. The remaining helpers are unrelated:
 * they pad a list up to ten entries, wrap values in holders, check a key type, parse an "n:"
 * prefix, apply a modifier flag and map account-setup exceptions to UI states.
 */
package unnamed;

import androidx.media3.common.ParserException;
import dev.ipf.marmotkit.MarmotKitException;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;

public abstract class AacUtil {

    /**
     * Indexed by the 4-bit sampling frequency index, so index 3 gives 48000 and index 4 gives
     * 44100. The array has only 13 entries, so index 13 and index 14 are rejected, and index 15
     * escapes to an explicit rate.
     */
    public final static int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    /**
     * Maps the 4-bit channel configuration (0 to 15) to a channel count, so configuration 7 gives
     * 8 channels and configuration 11 gives 7. Entries of -1 mark configurations that
     * parseAudioSpecificConfig rejects.
     */
    public final static int[] CHANNEL_TABLE = {
            0,1,2,3,4,5,6,8,-1,-1,-1,7,8,-1,8,-1
    };

    /** Appends mapped pending items until the list holds at least ten entries. */
    public static List fillToMinimum(List items, List pendingItems) {
        OnDeviceTransparencySentinel mapper = OnDeviceTransparencySentinel.INSTANCE;
        // A list that already holds more than ten entries gives a negative count, which is clamped
        // to zero so the list comes back untouched. For example, with 7 items and 5 pending items,
        // only the first 3 pending items are mapped and appended.
        int needed = 10 - items.size();
        if (needed < 0) {
            needed = 0;
        }
        if (needed == 0 || pendingItems.isEmpty()) {
            return items;
        }
        Iterable taken = ListUtils.take(pendingItems, needed);
        ArrayList mapped = new ArrayList<>(IterableUtils.collectionSizeOrDefault(taken, 10));
        for (Object item : taken) {
            mapped.add(mapper.invoke(item));
        }
        return ListUtils.plus(items, mapped);
    }

    /**
     * Each call creates a new holder, so two wraps of the same value never share state.
     */
    public static final Counter wrapInt(int value) {
        Counter counter = new Counter();
        counter.a = value;
        return counter;
    }

    public static final BooleanHolder wrapBoolean(boolean value) {
        BooleanHolder holder = new BooleanHolder();
        holder.value = value;
        return holder;
    }

    public static final ObjectHolder wrapObject(Object obj) {
        ObjectHolder holder = new ObjectHolder();
        holder.value = obj;
        return holder;
    }

    /**
     * Returns true only when the parser reports SecretKey. Every other key type the parser returns
     * gives false.
     */
    public static final boolean isSecretKey(String strValue) {
        if (NostrKeyUtils.parseKeyType(strValue) == KeyType.SecretKey) {
            return true;
        }
        return false;
    }

    /**
     * Parses the non-negative decimal number between {@code index} and the next ':' and returns it
     * together with the position after the separator, or null when missing or invalid.
     */
    public static final ParsedIndex parseIndexedInt(int index, String str) {
        int sepIndex = StringUtils.indexOfChar(str, ':', index, 4);
        // The separator must lie strictly after index, so at least one character is needed before
        // it. For "12:ab" at index 0 the separator is at 2, raw is "12", and the result is (12,
        // 3). For ":ab" the check fails and null is returned.
        if (sepIndex > index) {
            String raw = str.substring(index, sepIndex);
            Integer num = StringUtil.parseIntOrNull(10, raw);
            if (num != null) {
                // Negative numbers such as "-3" parse without error but are rejected here, so they
                // also yield null.
                if (num >= 0) {
                    return new ParsedIndex(num.intValue(), sepIndex + 1);
                }
            }
        }
        return null;
    }

    public static final Modifier normalizeFlags(Modifier modifier) {
        return ModifierExtensions.applyContentModifierWithFlag(modifier, false, new ValueConverter2((byte) 2));
    }

    /**
     * Reads 4 bits. The value 15 means an explicit 24-bit rate follows, and it needs at least 24
     * bits left, otherwise a DecodeException is thrown. Values 13 and 14 have no table entry and
     * are rejected. Every other value indexes SAMPLE_RATES directly.
     */
    public static int parseSampleRateIndex(BitReader reader) throws DecodeException {
        int sampleRateIndex = reader.readBits(4);
        if (sampleRateIndex == 0xf) {
            if (reader.getBitsLeft() >= 24) {
                return reader.readBits(24);
            }
            throw DecodeException.fromCause(null, "AAC header insufficient data");
        } else if (sampleRateIndex >= 13) {
            throw DecodeException.fromCause(null, "AAC header wrong Sampling Frequency Index");
        } else {
            return SAMPLE_RATES[sampleRateIndex];
        }
    }

    /**
     * The exceptions are tested in a fixed order. Any other throwable, including null (instanceof
     * is false for null), maps to UnknownState.
     */
    public static final AccountSetupFailureState toAccountSetupState(Throwable th) {
        if (th instanceof MarmotKitException.AccountSetupRetryRequired) {
            return RetryRequiredState.INSTANCE;
        }
        if (th instanceof MarmotKitException.AccountSetupKeyPackageRecoveryAvailable) {
            return KeyPackageRecoveryState.INSTANCE;
        }
        if (th instanceof MarmotKitException.AccountSetupResetNotApplicable) {
            return ResetNotApplicableState.INSTANCE;
        }
        if (th instanceof MarmotKitException.AccountSetupRecoveryRequired) {
            return RecoveryRequiredState.INSTANCE;
        }
        return UnknownState.INSTANCE;
    }

    public static AacConfig parseAudioSpecificConfig(BitReader reader, boolean readFullConfig) {
        try {
            // A 5-bit value of 31 escapes to 6 further bits plus 32, so a following 10 gives
            // object type 42.
            int audioObjectType = reader.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32;
            }
            int sampleRate = parseSampleRateIndex(reader);
            int channelConfig = reader.readBits(4);
            // The codec string is built from the first object type, before any extension re-read.
            // A stream whose first type is 5 therefore reports "mp4a.40.5", whatever type is read
            // next.
            String codec = StringFormatter.formatWithPrefix(audioObjectType, "mp4a.40.");
            if (audioObjectType == 5 || audioObjectType == 29) {
                // Extension signalled: the sampling frequency and object type are read again.
                sampleRate = parseSampleRateIndex(reader);
                audioObjectType = reader.readBits(5);
                if (audioObjectType == 31) {
                    audioObjectType = reader.readBits(6) + 32;
                }
                // Only type 22 after the extension reads a fresh 4-bit channel configuration.
                // Other types keep the configuration that was read first.
                if (audioObjectType == 22) {
                    channelConfig = reader.readBits(4);
                }
            }

            // When readFullConfig is false, none of the type-specific bits are consumed, and an
            // unlisted object type is not rejected.
            if (readFullConfig) {
                if (audioObjectType == 1 || audioObjectType == 2 || audioObjectType == 3 || audioObjectType == 4 || audioObjectType == 6 || audioObjectType == 7 || audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 21 || audioObjectType == 22 || audioObjectType == 23) {
                    // A set first flag only logs a warning and does not stop parsing. A set second
                    // flag skips 14 bits.
                    if (reader.readBoolean()) {
                        Diagnostics.warn("AacUtil", "Unexpected frameLengthFlag = 1");
                    }
                    if (reader.readBoolean()) {
                        reader.skipBits(14);
                    }
                    boolean dependsOnCoreCoder = reader.readBoolean();
                    // Channel configuration 0 ends the parse with null before the remaining bits
                    // are read, so callers asking for the full configuration must handle a null
                    // result.
                    if (channelConfig == 0) {
                        Logger2.report();
                        return null;
                    }
                    if (audioObjectType == 6 || audioObjectType == 20) {
                        reader.skipBits(3);
                    }
                    // When the third flag is set, type-dependent fields are skipped (16 bits for
                    // type 22, 3 bits for types 17, 19, 20 and 23), and then one more bit is
                    // skipped for every type.
                    if (dependsOnCoreCoder) {
                        if (audioObjectType == 22) {
                            reader.skipBits(16);
                        }
                        if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                            reader.skipBits(3);
                        }
                        reader.skipBits(1);
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 21 || audioObjectType == 22 || audioObjectType == 23) {
                        // A 2-bit value: 0 and 1 are accepted, 2 and 3 throw.
                        int epConfig = reader.readBits(2);
                        if (epConfig == 2 || epConfig == 3) {
                            throw DecodeException.fromMessage("Unsupported epConfig: " + epConfig);
                        }
                    }
                } else {
                    throw DecodeException.fromMessage("Unsupported audio object type: " + audioObjectType);
                }
            }
            // channelConfig is at most 15, so it always indexes inside the 16-entry table.
            // Configurations 8, 9, 10, 13 and 15 hit -1 and throw. Configuration 0 reaches here
            // only when readFullConfig is false, and it gives 0 channels.
            int channelCount = CHANNEL_TABLE[channelConfig];
            if (channelCount == -1) {
                throw DecodeException.fromCause(null, null);
            }
            return new AacConfig(sampleRate, channelCount, codec, (byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and the original throwable is thrown unchanged.
        // The method never returns, so callers write "throw sneakyThrow(...)" only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
