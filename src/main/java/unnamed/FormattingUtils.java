/*
 * Compose and formatting helpers for chat screens. RoomItem is a composable that remembers a
 * PendingValueHolder per view model and launches a ReconnectLoop effect keyed on the room's
 * fields, registering a restarter so it can recompose with the same arguments. resolveDisplayName
 * picks a document's name or a shortened public key, formatShortDate renders epoch seconds as a
 * localized medium date, nostrEventTypeLabel maps a ContentType to a string resource, and
 * isUserUnlocked2 asks UserManager whether the user is unlocked.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.UserManager;

import dev.ipf.whitenoise.android.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.text.Regex;
import kotlin.Result.Failure;

public abstract class FormattingUtils {
    public static final void RoomItem(ChatPresenter viewModel, Integer displayName, int otherParticipants,
            long lastMessageTime, boolean details, boolean isOwnMessage, boolean isSynced, boolean isRead,
            Function0 navigateBack, Composer composer, int i) {
        // Fails at once with NullPointerException if navigateBack is null.
        navigateBack.getClass();
        composer.startRestartGroup(660514355);
        // Builds the change mask: each of the nine parameters gets a 3-bit slot starting at bit 1,
        // holding the higher value when the composer reports it changed and the lower one
        // otherwise; i carries the caller's bits.
        int changed = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(displayName) ? 32 : 16)
                | (composer.changed(otherParticipants) ? 256 : 128)
                | (composer.changed(lastMessageTime) ? 2048 : 1024)
                | (composer.changed(details) ? 16384 : 8192)
                | (composer.changed(isOwnMessage) ? 131072 : 65536)
                | (composer.changed(isSynced) ? 1048576 : 524288)
                | (composer.changed(isRead) ? 8388608 : 4194304)
                | (composer.changedInstance(navigateBack) ? 67108864 : 33554432);
        boolean unchanged = false;
        // 0x2492493 picks bit 0 plus the low bit of each slot; the body is skipped only when all
        // nine slot bits are set and bit 0 is clear, with shouldExecute making the final call.
        if (composer.shouldExecute((changed & 0x2492493) != 38347922, changed & 1)) {
            int viewModelBits = changed & 0xe;
            // A new holder is made when the view model slot reads changed (4) or the composer
            // reports a change, or on first composition when the slot is still empty.
            int viewModelChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (viewModelChanged != 0 || rememberedValue == empty) {
                rememberedValue = new PendingValueHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            // The eight keys decide when the launched effect restarts; navigateBack is left out
            // and reaches the effect only inside the MutableState from rememberMutableState.
            Object[] keys = new Object[8];
            PendingValueHolder pendingValueHolder = (PendingValueHolder) rememberedValue;
            MutableState currentNavigateBack = ChatAppUtils.rememberMutableState(navigateBack, composer);
            keys[0] = pendingValueHolder;
            keys[1] = displayName;
            keys[2] = otherParticipants;
            keys[3] = lastMessageTime;
            keys[4] = details;
            keys[5] = isOwnMessage;
            keys[6] = isSynced;
            keys[7] = isRead;
            // The effect is rebuilt when any input slot reads changed or the composer sees a new
            // holder, view model or navigation state; otherwise the remembered ReconnectLoop is
            // reused.
            boolean invalid = (changed & 0x70000) == 131072 | ((changed & 0x70) == 32
                    | (0x1c00000 & changed) == 8388608
                    | (0x380000 & changed) == 1048576 | composer.changedInstance(pendingValueHolder)
                    | (changed & 0x380) == 256 | (changed & 0x1c00) == 2048
                    | (0xe000 & changed) == 16384)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel) ? true : unchanged)
                    | composer.changed(currentNavigateBack);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                ReconnectLoop effect = new ReconnectLoop(displayName, isRead, isSynced, pendingValueHolder,
                        otherParticipants, lastMessageTime, details, isOwnMessage, viewModel, currentNavigateBack,
                        null);
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            ChatSupport.launchEffect(keys, (Function2) rememberedEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the group cannot restart; otherwise it gets a RoomItemRestarter built
        // from the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoomItemRestarter(viewModel, displayName, otherParticipants, lastMessageTime,
                    details, isOwnMessage, isSynced, isRead, navigateBack, i));
        }
    }

    /**
     * Prefers a non-null name value; otherwise tries decodeKeyPackage on the public key and, when
     * that result is blank, falls back to TextFormatUtils.truncateMiddle(8, 4, publicKey).
     */
    public static final String resolveDisplayName(DocumentState documentState, Function1 decodeKeyPackage) {
        String publicKey = documentState.publicKey;
        decodeKeyPackage.getClass();
        Name name = documentState.name;
        if (name != null) {
            String value = name.value;
            if (value != null) {
                return value;
            }
        }

        Object truncatedKey = decodeKeyPackage.invoke(publicKey);
        String publicKeyDisplay = (String) (StringUtils.isBlank((String) truncatedKey) ? null : truncatedKey);
        if (publicKeyDisplay == null) {
            Regex pattern = TextFormatUtils.WHITESPACE_REGEX;
            publicKeyDisplay = TextFormatUtils.truncateMiddle(8, 4, publicKey);
        }
        return publicKeyDisplay;
    }

    /**
     * Formats epoch seconds in the system default zone as a MEDIUM localized date, using the first
     * locale of the Configuration read from the composition; any exception yields an empty string
     * instead of propagating.
     */
    public static final String formatShortDate(long seconds, Composer composer) {
        Locale locale = ((Configuration) composer.consume(CompositionLocals.LocalAlpha)).getLocales().get(0);
        Object obj;
        try {
            obj = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                    .format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (String) (obj instanceof Failure ? "" : obj);
    }

    /**
     * Asks the platform UserManager whether the current user is in an unlocked state.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Maps ContentType ordinals 0 to 5 to the note, article, video, release and file labels and
     * then a generic label formatted with i; any other ordinal throws from unexpectedBranch. Each
     * branch uses its own group key so the composer's groups stay distinct when the kind changes.
     */
    public static final String nostrEventTypeLabel(ContentType kind, int i, Composer composer) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw HashCombiner.unexpectedBranch(-753687638, composer, false);
                            }
                            composer.startReplaceGroup(-753672888);
                            // The generic label is the only one that takes an argument, and i is
                            // that argument.
                            String label = StringResources.formatStringResource(R.string.nostr_event_type_generic,
                                    new Object[]{i}, composer);
                            composer.endReplaceGroup();
                            return label;
                        }
                        return ComposeHelpers.groupedStringResource(composer, -753675622,
                                R.string.nostr_event_type_file, composer, false);
                    }
                    return ComposeHelpers.groupedStringResource(composer, -753678339,
                            R.string.nostr_event_type_release, composer, false);
                }
                return ComposeHelpers.groupedStringResource(composer, -753681093,
                        R.string.nostr_event_type_video, composer, false);
            }
            return ComposeHelpers.groupedStringResource(composer, -753683843,
                    R.string.nostr_event_type_article, composer, false);
        }
        return ComposeHelpers.groupedStringResource(composer, -753686566,
                R.string.nostr_event_type_note, composer, false);
    }
}
