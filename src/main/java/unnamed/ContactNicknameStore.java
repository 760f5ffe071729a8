/*
 * Keeps per-contact nicknames in SharedPreferences and sorts chat messages into timeline row
 * types. Each nickname key is built from a scope and a normalised contact handle. Reads and writes
 * share nicknameKey and NameFilter.normalize, so a write is skipped when the stored value already
 * normalises to the new one. The class also holds three composable lambdas created once at class
 * load, plus a mutable static ImageVector slot.
 */
package unnamed;

import android.content.SharedPreferences;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContactNicknameStore
{
    public static ImageVector store;
    public static final ComposableLambdaImpl kindA;
    public static final ComposableLambdaImpl kindB;
    public static final ComposableLambdaImpl kindC;

    /**
     * Each lambda is created once, with its own key and a differently configured CacheKeyFactory.
     */
    static
    {
        CacheKeyFactory cacheKeyFactory = new CacheKeyFactory((byte) 7);
        kindA = new ComposableLambdaImpl(1972347831, false, cacheKeyFactory);
        CacheKeyFactory cacheKeyFactory1 = new CacheKeyFactory((byte) 8);
        kindB = new ComposableLambdaImpl(-71168233, false, cacheKeyFactory1);
        CacheKeyFactory cacheKeyFactory2 = new CacheKeyFactory((byte) 9);
        kindC = new ComposableLambdaImpl(-1457759779, false, cacheKeyFactory2);
    }

    // Key format: "contact_nickname:<scope length>:<scope>:<trimmed, lower-cased handle>".
    public static String nicknameKey(String str, String str2)
    {
        String normalized = Formatter2.keyScope(str2, str);
        // A null or empty scope yields no key, so callers get null and store nothing.
        if (normalized == null || normalized.length() <= 0)
        {
            normalized = null;
        }
        if (normalized == null)
        {
            return null;
        }
        String obj = StringUtils.trim(str2).toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lower-casing the same on every device locale, so " BOB " and "bob" map
        // to the same key.
        String normalizedHandle = Formatter2.lowercase(locale, obj, locale);
        if (normalizedHandle.length() <= 0)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder("contact_nickname:");
        // The length prefix marks where the scope ends even if the scope contains ':'. For
        // example, scope "ab:c" and handle "bob" give "contact_nickname:4:ab:c:bob".
        sb.append(normalized.length());
        sb.append(':');
        sb.append(normalized);
        sb.append(':');
        sb.append(normalizedHandle);
        return sb.toString();
    }

    public static String readNickname(SharedPreferences sharedPreferences, String str, String str2)
    {
        String nicknameKey = nicknameKey(str, str2);
        String normalize;
        if (nicknameKey == null)
        {
            normalize = null;
        }
        else
        {
            // The stored string goes through the same normaliser as writes, so both sides compare
            // like with like.
            normalize = NameFilter.normalize(sharedPreferences.getString(nicknameKey, null));
        }
        return normalize;
    }

    public static final TimelineRowType classifyMessage(AppMessageRecordFfi message, boolean isOutgoing)
    {
        Set set = MessageFilters.filters;
        TimelineRowType timelineRowType;
        // Checks run in priority order: group-system kinds first, then agent operations, both
        // regardless of direction.
        if (MessageFilters.isGroupSystem(message.getKind_s_VKNKU()))
        {
            timelineRowType = TimelineRowType.GroupSystem;
        }
        else if (MessageFilters.isAgentOperation(message))
        {
            timelineRowType = TimelineRowType.AgentOperation;
        }
        else if (!isOutgoing || MessageVisibility.of(message).visibility == Visibility.UserVisible)
        {
            timelineRowType = TimelineRowType.Bubble;
        }
        else
        {
            timelineRowType = TimelineRowType.DebugRow;
        }
        return timelineRowType;
    }

    public static boolean writeNickname(SharedPreferences sharedPreferences, String str, String str2, String str3)
    {
        String nicknameKey = nicknameKey(str, str2);
        if (nicknameKey == null)
        {
            return false;
        }
        String normalized = NameFilter.normalize(str3);
        // Returns false without writing when the normalised values already match. The exception is
        // a null new value while the key still exists, for example a stored string that normalises
        // to null; that entry is still removed.
        if (UiUtils.equalsNullSafe(readNickname(sharedPreferences, str, str2), normalized) && !(normalized == null && sharedPreferences.contains(nicknameKey)))
        {
            return false;
        }
        else
        {
            SharedPreferences.Editor edit =  sharedPreferences.edit();
            // A value that normalises to null deletes the entry rather than storing null.
            if (normalized == null)
            {
                edit.remove(nicknameKey);
            }
            else
            {
                edit.putString(nicknameKey, normalized);
            }
            // apply() updates the in-memory map at once and persists asynchronously; returning
            // true reports that a change was made.
            edit.apply();
            return true;
        }
    }
}
