/*
 * Holds up to three captured values and a type byte, and when b() is called it runs the one action
 * that byte selects. The actions include launching a coroutine, checking a key string, building
 * swipe state, updating chat, attachment, volume, selection and group state, building a graph from
 * a surface session, opening a chat session, reading a stored entry, taking a snapshot of
 * networks, and checking the active account. Most actions return tp9.a. The rest return a built
 * object, a Boolean, or a map. No state is shared beyond the three slots, which each case casts to
 * the types it expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import dev.ipf.whitenoise.android.R;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class SwitchTask implements yx3 {
    /**
     * Selects the branch in b(). Values 0 through 13 each have their own case, and any other value
     * falls through to the account check in default.
     */
    public final byte type;
    /**
     * The three slots hold whatever the chosen case casts them to, so a mismatch shows up only as
     * a ClassCastException when b() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always builds kind 2, and case 2 turns the density and the two callbacks
     * into a settled SwipeToDismissBoxState.
     */
    public SwitchTask(Density densityDelegateSource, Function1 function1, Function1 function12) {
        this.type = (byte) 2;
        this.first = densityDelegateSource;
        this.second = function1;
        this.third = function12;
    }

    /**
     * The account manager goes into second and the first extra value into first. Cases 5, 12 and
     * default read the account from second.
     */
    public SwitchTask(AccountManager accountManager, Object obj, Object obj2, byte b2) {
        this.type = b2;
        this.second = accountManager;
        this.first = obj;
        this.third = obj2;
    }

    public SwitchTask(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor fixes kind 11. The session goes into third and the account into second,
     * which are the slots case 11 reads.
     */
    public SwitchTask(BooleanHolder booleanHolder, ChatSession chatSession, AccountManager accountManager) {
        this.type = (byte) 11;
        this.first = booleanHolder;
        this.third = chatSession;
        this.second = accountManager;
    }

    @Override
    public final Object b() {
        Map mapPlus;
        Object entry = null;
        switch (this.type) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                AccountManager accountManager = (AccountManager) this.second;
                Context context = (Context) this.third;
                // Starts a coroutine in the given scope with a kind-18 SuspendTask built from the
                // account and context. b() returns at once without waiting for it.
                xp2.V(coroutineScope2, null, null, new SuspendTask(accountManager, context, null, (byte) 18), 3);
                return tp9.a;
            case 1:
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                // Ordinals 0 and 1 are accepted and run the success callback. Ordinals 2 and 3
                // report their string id through function1. Any other ordinal reports an
                // unexpected value and returns null instead of tp9.a.
                int iOrdinal = NostrKeyUtils.parseKeyType(str).ordinal();
                if (iOrdinal != 0 && iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal == 3) {
                            function1.invoke(R.string.identity_entry_error_invalid_key);
                        } else {
                            ErrorReporter2.unexpectedValue();
                            return null;
                        }
                    } else {
                        function1.invoke(R.string.sign_in_error_public_key);
                    }
                } else {
                    function0.invoke();
                }
                return tp9.a;
            case 2:
                return new SwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, (Density) this.first, (Function1) this.second, (Function1) this.third);
            case 3:
                ChatState chatState = (ChatState) this.first;
                Function1 function12 = (Function1) this.second;
                Function1 function13 = (Function1) this.third;
                // A null chat state skips both callbacks. Otherwise the value mapped by the second
                // callback, not the raw value, reaches the first callback.
                if (chatState != null) {
                    function12.invoke(function13.invoke(chatState.value));
                }
                return tp9.a;
            case 4:
                Function1 function14 = (Function1) this.first;
                TextAttachmentCandidate textAttachmentCandidate = (TextAttachmentCandidate) this.second;
                // Passes the attachment's display name on, then sets the third state to false.
                function14.invoke(textAttachmentCandidate.displayName);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return tp9.a;
            case 5:
                TtsVolume volumeLevel = (TtsVolume) this.first;
                AccountManager accountManager2 = (AccountManager) this.second;
                PreferenceStore preferenceStore = accountManager2.converter;
                preferenceStore.getClass();
                MutableStateFlow counterState = preferenceStore.routesFlow;
                // The flow and the saved "volume" string change only when the level differs, so
                // picking the current level writes nothing. The enabled flag is carried over
                // unchanged.
                if (((TtsMixSettings) counterState.getValue()).volume != volumeLevel) {
                    counterState.setValue(new TtsMixSettings(((TtsMixSettings) counterState.getValue()).enabled, volumeLevel));
                    preferenceStore.prefs.edit().putString("volume", volumeLevel.name()).apply();
                }
                TtsController ttsController = accountManager2.cryptoProvider;
                // The focus check and the refresh flag are done while holding the controller's own
                // monitor.
                synchronized (ttsController) {
                    // An active playback in media-mix mode has to pick up the new volume
                    if (ttsController.getFocusType() == FocusType.MediaMix) {
                        VoicePlayer voicePlayer = ttsController.voicePlayer;
                        if (voicePlayer.state.getValue() instanceof ActivePlayback) {
                            voicePlayer.needsRefresh = true;
                        }
                    }
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return tp9.a;
            case 6:
                FloatView floatView = (FloatView) this.first;
                Density densityDelegateSource = (Density) this.second;
                // Example: density 2 and a packed size of 100 × 50 put the bits of 200f in the
                // high half and the bits of 100f in the low half.
                long jPackedFloats = CalendarUtils.packedSize(floatView);
                long jFloatToRawIntBits = Float.floatToRawIntBits(densityDelegateSource.getDensity() * PackedSize.width(jPackedFloats));
                long jFloatToRawIntBits2 = Float.floatToRawIntBits(densityDelegateSource.getDensity() * PackedSize.height(jPackedFloats));
                // The mask stops a negative height, whose int bits sign-extend when widened, from
                // overwriting the width half. The stored rect keeps its top-left and takes that
                // pixel size.
                return Bounds.rect(Bounds.topLeft((Rect) ((MutableState) this.third).getValue()), (jFloatToRawIntBits << 32) | (jFloatToRawIntBits2 & 4294967295L));
            case 7:
                // Returns true when the coroutine job is no longer active or when the controller's
                // clock does not match the stored long, so either condition alone gives true.
                return Boolean.valueOf(!UiUtils.isJobActive((CoroutineContext) this.first) || !((TtsController) this.second).clock.isCurrent(((Number) ((ValueHolder) this.third).getValue()).longValue()));
            case 8:
                SentenceSource sentenceSource = (SentenceSource) this.first;
                SentenceItem sentenceItem = (SentenceItem) this.second;
                // A null source skips the select callback, but the third state is still set to
                // false.
                if (sentenceSource != null) {
                    sentenceSource.onSelect.c(sentenceItem);
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return tp9.a;
            case 9:
                GroupState groupState = (GroupState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState22 = (MutableState) this.third;
                mutableState2.setValue(groupState);
                mutableState22.setValue(Boolean.FALSE);
                return tp9.a;
            case 10:
                SurfaceSession surfaceSession = (SurfaceSession) this.first;
                GraphFactory graphFactory = (GraphFactory) this.second;
                GraphListener graphListener = (GraphListener) this.third;
                OperatingConfig operatingConfig;
                // When the session's mode state is not configured, the config is null and the mode
                // stays 0.
                if (((SummaryBuilder) surfaceSession.modeState.getValue()).isConfigured()) {
                    operatingConfig = (OperatingConfig) surfaceSession.sessionConfig.getValue();
                } else {
                    operatingConfig = null;
                }
                // Standard modes are 0 and 1; any other value is passed on as a custom mode
                int operatingMode;
                if (operatingConfig != null) {
                    operatingMode = operatingConfig.operatingMode;
                    if (operatingMode == 1) {
                        operatingMode = 1;
                    } else if (operatingMode != 0) {
                        if (operatingMode == 0 || operatingMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                            ErrorChecks.fail("kotlin.Unit");
                            return null;
                        }
                    } else {
                        operatingMode = 0;
                    }
                } else {
                    operatingMode = 0;
                }
                // Both maps are read from the session when b() runs. The two remaining arguments
                // are passed as false and null.
                return graphFactory.create(operatingMode, operatingConfig, false, graphListener, null, (Map) surfaceSession.streamConfigs.getValue(), (Map) surfaceSession.sessionParameters.getValue());
            case 11:
                BooleanHolder booleanHolder = (BooleanHolder) this.first;
                ChatSession chatSession = (ChatSession) this.third;
                AccountManager accountManager3 = (AccountManager) this.second;
                // The holder is set to true before the session is opened, and also when the
                // session is null.
                booleanHolder.value = true;
                if (chatSession != null) {
                    accountManager3.getClass();
                    accountManager3.accountCoordinator.open(chatSession);
                }
                return tp9.a;
            case 12:
                AccountManager accountManager4 = (AccountManager) this.second;
                String str2 = (String) this.first;
                MessageKey messageKey = (MessageKey) this.third;
                SharedPreferences prefs = accountManager4.prefs;
                prefs.getClass();
                // When scopedKey gives null, nothing is read and toResult receives null.
                String strL = ComposableLambdaFactory.scopedKey(accountManager4.getActivePubkeyHex(), str2, messageKey);
                if (strL != null) {
                    entry = ComposableLambdaFactory.readEntry(prefs, strL);
                }
                return ChatAppUtils.toResult(entry);
            case 13:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
                // The callback is registered before the snapshot is read, so a change that happens
                // while the loop runs still reaches it.
                connectivityManager.registerNetworkCallback((NetworkRequest) this.second, (NetworkAvailabilityCallback) this.third);
                Network[] allNetworks = connectivityManager.getAllNetworks();
                allNetworks.getClass();
                int capacity = CollectionSizing.mapCapacity(allNetworks.length);
                // Capacity never drops below 16. For three networks, the map gets mapCapacity(3)
                // or 16, whichever is larger.
                mapPlus = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Network network : allNetworks) {
                    long networkHandle = network.getNetworkHandle();
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // A network whose capabilities come back null is stored as unusable (false)
                    // rather than skipped, so every listed handle appears as a key.
                    mapPlus.put(Long.valueOf(networkHandle), Boolean.valueOf(networkCapabilities != null && NetworkCapabilityChecks.isUsable(networkCapabilities)));
                }
                // Only case 13 leaves the switch this way. It returns the snapshot map after the
                // switch.
                break;
            default:
                // Both conditions must hold: the active key must equal first, and the account's id
                // cache must contain the long in third. Because of short-circuiting, the cache is
                // checked only when the key matches.
                return Boolean.valueOf(UiUtils.equalsNullSafe(((AccountManager) this.second).getActivePubkeyHex(), (String) this.first) && ((SequenceCounter) ((AccountManager) this.second).accountIdCache.current).contains(((Number) ((Long) this.third)).longValue()));
        }
        return mapPlus;
    }

    /**
     * A chat's state as kind 3 hands it on: the value it holds goes through the second callback, whose result goes
     * to the first. Held here because the package's name ChatState stands for other shapes (snapshot
     * state; NavHostContentLambda's reader document). No file builds one yet, so it keeps the value it is made with.
     */
    public static final class ChatState {
        public final Object value;

        public ChatState(Object value) {
            this.value = value;
        }
    }

    /**
     * Kind 11's session as it reads it (its own name here, NAMES: not the chat list's ChatSession): a sent draft's
     * request, the account and chat whose kept composer draft the draft coordinator settles
     * (AudioPipeSession.open, as CacheUpdateTask clears a chat's draft after a send). CacheUpdateTask, which imports
     * this class under its name, also reads the draft that was sent, the composer expansion's version when it was
     * sent (sentAt) and the pending expansion change's version it expects (expectedVersion); null without them.
     */
    public static final class ChatSession {
        public final String userId;
        public final String chatId;
        public final DraftSnapshot draft;
        public final UnsignedLong sentAt;
        public final Long expectedVersion;

        public ChatSession(String userId, String chatId) {
            this(userId, chatId, null, null, null);
        }

        public ChatSession(String userId, String chatId, DraftSnapshot draft, UnsignedLong sentAt, Long expectedVersion) {
            this.userId = userId;
            this.chatId = chatId;
            this.draft = draft;
            this.sentAt = sentAt;
            this.expectedVersion = expectedVersion;
        }
    }
}

