/*
 * Builds the people, icons and display names used on notification cards. When no avatar bitmap is
 * given, createIcon draws a 128-pixel square whose colour comes from one string and whose one or
 * two initials come from another. chooseDisplayName picks between two names. The key, target and
 * redaction helpers return whatever their NotificationTextFormatter counterparts return.
 * enrichmentScope is a shared coroutine scope on the IO dispatcher for this work.
 */
package unnamed;

import androidx.core.app.Person;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public abstract class NotificationCardEnrichment {
    /**
     * Built once when the class loads and shared by all callers; work launched in it runs on the
     * IO dispatcher under the name notification-card-enrichment.
     */
    public static final ViewModelScope enrichmentScope = ArithmeticGuard.scopeOf(UiUtils.combine(ComposeMath.emptyDisposable(), Dispatchers.getIO()).plus(new CoroutineName("notification-card-enrichment")));

    public static final IconCompat createIcon(String str, String str2, Bitmap bitmap) {
        // A given bitmap is used as is, and only a null one triggers drawing initials; on that
        // path str2 must be non-null because its hash picks the colour.
        if (bitmap == null) {
            bitmap = createInitialsBitmap(str, str2);
        }
        return IconCompat.createWithBitmap(bitmap);
    }

    public static Bitmap createInitialsBitmap(String str, String str2) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // The hue is str2's hash reduced to 0..359 with floorMod, so negative hashes still give a
        // valid hue and the same string always gets the same colour; saturation and brightness are
        // fixed.
        canvas.drawColor(Color.HSVToColor(new float[]{Math.floorMod(str2.hashCode(), 360), 0.58f, 0.45f}));
        // Flag 1 is ANTI_ALIAS_FLAG, colour -1 is opaque white, and style 1 passed to
        // Typeface.create is bold.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(56.32f);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        float fAscent = paint.ascent();
        // This value is the text baseline. Because ascent is negative, subtracting the mean of
        // ascent and descent from 64 puts the glyphs' middle at y=64. Example: ascent -52 and
        // descent 14 give 64 - (-38/2) = 83.
        float fDescent = 64.0f - ((paint.descent() + fAscent) / 2.0f);
        // Split the trimmed title into words on whitespace and Unicode separators
        String trimmed = StringUtils.trim(str).toString();
        // With no match, the whole trimmed title becomes the only word, so a blank title yields
        // one empty word that the blank filter below drops. Runs of separators split as one, so
        // "Ada   Lovelace" gives Ada and Lovelace.
        Pattern pattern = Pattern.compile("[\\s\\p{Z}]+");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(trimmed);
        Iterable whitespaceRegex;
        if (!matcher.find()) {
            whitespaceRegex = ArithmeticGuard.listOf(trimmed.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(trimmed.subSequence(start, trimmed.length()).toString());
            whitespaceRegex = parts;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : whitespaceRegex) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        StringBuilder initials = new StringBuilder();
        // Takes the first two words when there are several and the only word otherwise; an empty
        // list yields no initials.
        for (String str3 : (List<String>) ListUtils.takeFirst(arrayList, arrayList.size() > 1 ? 2 : 1)) {
            Integer numValueOf = null;
            int i2 = 0;
            while (true) {
                if (i2 < str3.length()) {
                    int iCodePointAt = str3.codePointAt(i2);
                    i2 += Character.charCount(iCodePointAt);
                    int type = Character.getType(iCodePointAt);
                    if (Character.isWhitespace(iCodePointAt)) {
                        continue;
                    } else if (!Character.isISOControl(iCodePointAt)) {
                        // Type 16 is Character.FORMAT. Whitespace, control and format code points
                        // are skipped, so each initial is the first other code point of its word,
                        // with a surrogate pair read as one code point.
                        if (type != 16) {
                            numValueOf = Integer.valueOf(iCodePointAt);
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (numValueOf != null) {
                initials.appendCodePoint(numValueOf.intValue());
            }
        }
        // Locale.ROOT keeps uppercasing independent of the device language; "ada lovelace" becomes
        // AL, and a title whose words give no code point draws "?".
        String upperCase = initials.toString().toUpperCase(Locale.ROOT);
        if (StringUtils.isBlank(upperCase)) {
            upperCase = "?";
        }
        // With centre alignment, x=64 centres the text horizontally on the 128-pixel canvas.
        canvas.drawText(upperCase, 64.0f, fDescent, paint);
        return bitmapCreateBitmap;
    }

    public static final Person createPerson(NotificationPayload contactInfo, Bitmap bitmap) {
        Person.Builder componentHolder = new Person.Builder();
        // The person takes its name and key from the payload's initialsLabel and initialsKey;
        // without a bitmap no icon is set, unlike createIcon, which draws one.
        componentHolder.setName(contactInfo.initialsLabel);
        componentHolder.setKey(contactInfo.initialsKey);
        if (bitmap != null) {
            componentHolder.setIcon(IconCompat.createWithBitmap(bitmap));
        }
        return componentHolder.build();
    }

    public static final String chooseDisplayName(String str, String str2) {
        // A blank alternative counts as absent. chooseDisplayName(pubkey-like text, "Ada") returns
        // Ada, but a first name that is not pubkey-like, or an alternative that is pubkey-like,
        // returns the first name unchanged.
        if (str2 != null && StringUtils.isBlank(str2)) {
            str2 = null;
        }
        if (!TextFormatUtils.isPubkeyText(str) || str2 == null || TextFormatUtils.isPubkeyText(str2)) {
            return str;
        }
        return str2;
    }

    // The notification keys and the card's target under ChatNotificationManager's names (NotificationTextFormatter's).

    public static NotificationKeyPair groupKey(String accountRef, String groupId) {
        return NotificationTextFormatter.groupKey(accountRef, groupId);
    }

    /**
     * Some delegates do not share names with their targets: messageKey calls reactionKey, alertKey
     * calls mentionKey and summaryKey calls membershipKey.
     */
    public static NotificationKeyPair messageKey(String accountRef, String groupId) {
        return NotificationTextFormatter.reactionKey(accountRef, groupId);
    }

    public static NotificationKeyPair activityKey(String accountRef, String groupId) {
        return NotificationTextFormatter.agentActivityKey(accountRef, groupId);
    }

    public static NotificationKeyPair alertKey(String accountRef, String groupId) {
        return NotificationTextFormatter.mentionKey(accountRef, groupId);
    }

    public static NotificationKeyPair summaryKey(String accountRef, String groupId) {
        return NotificationTextFormatter.membershipKey(accountRef, groupId);
    }

    public static NotificationPayload buildTarget(dev.ipf.marmotkit.NotificationUpdateFfi update, android.content.Context context, String senderDisplayName,
            String messageBody, String reactionTargetPreview, MediaKind attachmentKind, String fallbackGroupName, kotlin.jvm.functions.Function1 accountDisplayNameForId) {
        return NotificationTextFormatter.buildNotification(update, context, senderDisplayName, messageBody, reactionTargetPreview, attachmentKind,
                fallbackGroupName, accountDisplayNameForId);
    }

    /**
     * Returns whatever redactedCopy gives for the payload with the new title and body; no logic of
     * its own is added.
     */
    public static NotificationPayload redacted(NotificationPayload payload, String title, String body) {
        return NotificationTextFormatter.redactedCopy(payload, title, body);
    }
}
