/*
 * A single Function1 whose kind, fixed at construction, selects one small mapping. The branches
 * fall into groups: UI callbacks (posting a runnable, an image-view factory, semantics actions,
 * canvas release, input-mode choice), throwable mappers, byte-to-hex conversion, and converters
 * that turn regex matches on date strings into spoken English. The date converters return null
 * when the match does not form a valid date or offset. Several kinds only cast their argument and
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.MatchResult;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ViewAndErrorMapper implements Function1 {
    /**
     * Each value from 0 to 28 has its own case; any other value runs the default, which only
     * null-checks an ItemCallback.
     */
    public final byte kind;
    /** The composition local this mapping provides to a settings screen's content (SettingsScreenLambda 26), once one is set. */
    public ProvidedLocal local;
    /** The local the content was last provided with, as RefreshJob 0 records it when the local changes. */
    public ProvidedLocal refreshedLocal;
    /** How often the provided local changed (RefreshJob 1). */
    public int refreshes;

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                HandlerHost schedule = (HandlerHost) arg;
                // The runnable is queued on the host's handler and runs later on that handler's
                // thread, not inside this call.
                schedule.getHandler().post(new SwitchRunnable(schedule.target, (byte) 5));
                return unit;
            case 1:
                // Cases 1, 2, 3, 5, 17, 18 and 28 only cast their argument, so a non-null value of
                // another type throws ClassCastException; otherwise they do nothing.
                ItemCallback entries = (ItemCallback) arg;
                return unit;
            case 2:
                ChatCallback schedule2 = (ChatCallback) arg;
                return unit;
            case 3:
                View animate = (View) arg;
                return unit;
            case 4:
                Context context = (Context) arg;
                context.getClass();
                // Adjusting view bounds lets the view keep the drawable's aspect ratio when it is
                // resized.
                ImageView imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                return imageView;
            case 5:
                OffsetKt offset = (OffsetKt) arg;
                return unit;
            case 6:
                InstallResult byId = (InstallResult) arg;
                byId.getClass();
                return unit;
            case 7:
                Throwable values = (Throwable) arg;
                values.getClass();
                // Cases 7, 10 and 13 unwrap one level and return the cause, which is null for a
                // throwable that has none.
                return values.getCause();
            case 8:
                Throwable error = (Throwable) arg;
                error.getClass();
                // Joins the message and the simple class name with a space; for example, an
                // IOException with message "timeout" gives "timeout IOException".
                return ListUtils.joinToString(CollectionUtils.toList(new String[]{error.getMessage(), error.getClass().getSimpleName()}), " ", null, null, null, 62);
            case 9:
                Byte b2 = (Byte) arg;
                // Masking with 255 maps negative bytes to 128 to 255, so -1 gives "ff" and 10
                // gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2.byteValue() & 255)}, 1));
            case 10:
                Throwable throwable = (Throwable) arg;
                throwable.getClass();
                return throwable.getCause();
            case 11:
                String str = (String) arg;
                str.getClass();
                return unit;
            case 12:
                MappedItem mappedItem = (MappedItem) arg;
                mappedItem.getClass();
                return mappedItem;
            case 13:
                Throwable throwable2 = (Throwable) arg;
                throwable2.getClass();
                return throwable2.getCause();
            case 14:
                ChannelHost channelHost = (ChannelHost) arg;
                channelHost.getClass();
                IntUtils.detach(channelHost);
                return unit;
            case 15:
                ChannelHost publicationState = (ChannelHost) arg;
                publicationState.update();
                return unit;
            case 16:
                PropertyScope textParams = (PropertyScope) arg;
                // The upper 32 bits of the packed size hold the width
                float width = (int) (textParams.getTarget().getPackedSize() >> 32);
                // The start offset gets the width and the end offset gets 0; for example, a width
                // of 300 sets the start to 300.0.
                textParams.set(ShareScreenUi.startOffset, width);
                textParams.set(ShareScreenUi.endOffset, 0.0f);
                return unit;
            case 17:
                TextLayoutResult layout = (TextLayoutResult) arg;
                return unit;
            case 18:
                TextLayoutResult layout2 = (TextLayoutResult) arg;
                return unit;
            case 19:
                Long l = (Long) arg;
                // Unboxing throws on null; otherwise the same Long is returned.
                l.longValue();
                return l;
            case 20:
                SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) arg;
                state.getClass();
                // Cases 20 and 23 both act on index 0 of the semantics receiver.
                SinkUtils.selectIndex(state, 0);
                return unit;
            case 21:
                ((CanvasDrawScope) arg).release();
                return unit;
            case 22:
                // Devices with the Android TV leanback feature get the TV input mode; all others
                // get the touch mode.
                if (!((Context) ((ProviderScope) arg).consume(CompositionLocals.localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    InputModeDefaults.companion.getClass();
                    return TouchInputModes.standard;
                }
                return TvInputModes.standard;
            case 23:
                SinkUtils.scrollToIndex((SemanticsPropertyReceiver) arg, 0);
                return unit;
            case 24:
                MatchResult matchEntire = (MatchResult) arg;
                matchEntire.getClass();
                List list = DateSpeech.monthNames;
                // Groups 1 to 3 are the year, month and day. An empty group 4 means there is no
                // time part, and the date text alone is returned.
                String dateText = DateSpeech.formatDate(Integer.parseInt((String) ((List) matchEntire.getGroupValues()).get(1)), Integer.parseInt((String) ((List) matchEntire.getGroupValues()).get(2)), Integer.parseInt((String) ((List) matchEntire.getGroupValues()).get(3)));
                if (dateText == null) {
                    return null;
                }
                if (((CharSequence) ((List) matchEntire.getGroupValues()).get(4)).length() == 0) {
                    return dateText;
                }
                String offset2 = (String) ((List) matchEntire.getGroupValues()).get(4);
                offset2.getClass();
                // Matches a trailing "Z" or a signed "hh:mm" offset. The text before the match is
                // described as the time, and the whole time is described if there is no offset.
                Pattern patternCompile = Pattern.compile("(Z|[+-][0-9]{2}:[0-9]{2})$");
                patternCompile.getClass();
                Matcher matcher = patternCompile.matcher(offset2);
                matcher.getClass();
                MatchResult offsetMatch = ChatEditPolicy.findMatch(matcher, 0, offset2);
                String timeZone = MediaDownloader.describeTime(offsetMatch != null ? offset2.substring(0, offsetMatch.getRange().getFirst()) : offset2, false);
                if (timeZone == null) {
                    return null;
                }
                String string = offsetMatch != null ? offsetMatch.getValue() : null;
                String minutes;
                if (string == null) {
                    minutes = "";
                } else if (string.equals("Z")) {
                    minutes = " UTC";
                } else {
                    // minutes2 holds the hour digits and hours2 holds the minute digits: "+05:30"
                    // gives 5 and 30.
                    String hours = string.substring(1, 3);
                    int minutes2 = Integer.parseInt(hours);
                    String substring = string.substring(4);
                    int hours2 = Integer.parseInt(substring);
                    // Accepts offsets up to 18:00 in either direction: "-18:00" passes, while
                    // "+18:01", "+19:00" and "+05:60" give null.
                    if (minutes2 > 18 || (minutes2 == 18 && hours2 != 0)) {
                        return null;
                    }
                    if (hours2 > 59) {
                        return null;
                    }
                    String sign = StringUtils.startsWithChar(string, '-') ? "minus" : "plus";
                    List list2 = NumberWords.words;
                    // For "+05:30" this builds " plus ", the words for 5, " hours ", the words for
                    // 30 and " minutes"; these are appended after the time.
                    minutes = StringFormatter.concat3(GeneralUtils.concat5(" ", sign, " ", NumberWords.cardinal(minutes2), " hours "), NumberWords.cardinal(hours2), " minutes");
                }
                return GeneralUtils.concat4(dateText, " at ", timeZone, minutes);
            case 25:
                MatchResult matchEntire2 = (MatchResult) arg;
                matchEntire2.getClass();
                int i = Integer.parseInt((String) ((List) matchEntire2.getGroupValues()).get(1));
                // toIntOrNull gives null for a non-numeric week or day, and that rejects the match
                // below.
                Integer weekNumber = StringUtil.toIntOrNull((String) ((List) matchEntire2.getGroupValues()).get(2));
                Integer dayNumber = StringUtil.toIntOrNull((String) ((List) matchEntire2.getGroupValues()).get(3));
                // December 28 always lies in the last ISO week of its year, so its week number (52
                // or 53) is the upper bound; for example, week 53 passes for 2020 and fails for
                // 2021.
                EmptyIntRange emptyIntRange = new EmptyIntRange(1, LocalDate.of(i, 12, 28).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), 1);
                if (weekNumber == null || !emptyIntRange.contains(weekNumber)) {
                    return null;
                }
                EmptyIntRange emptyIntRange2 = new EmptyIntRange(1, 7, 1);
                if (dayNumber == null || !emptyIntRange2.contains(dayNumber)) {
                    return null;
                }
                // Day 1 selects the first weekday name and day 7 the last.
                Object weekday = DateSpeech.weekdayNames.get(dayNumber.intValue() - 1);
                List list6 = NumberWords.words;
                String week = NumberWords.cardinal(weekNumber.intValue());
                String yearText = NumberWords.yearWords(i);
                return weekday + " of week " + week + ", " + yearText;
            case 26:
                MatchResult matchEntire3 = (MatchResult) arg;
                matchEntire3.getClass();
                List list3 = DateSpeech.monthNames;
                // Group 1 is the month name, group 2 the start day, group 3 an optional end day
                // and group 4 the year.
                Integer monthNumber = DateSpeech.parseMonth((String) ((List) matchEntire3.getGroupValues()).get(1));
                if (monthNumber == null) {
                    return null;
                }
                int month = monthNumber.intValue();
                int year = Integer.parseInt((String) ((List) matchEntire3.getGroupValues()).get(4));
                String startDate = DateSpeech.formatDate(year, month, Integer.parseInt((String) ((List) matchEntire3.getGroupValues()).get(2)));
                if (startDate == null) {
                    return null;
                }
                if (((CharSequence) ((List) matchEntire3.getGroupValues()).get(3)).length() == 0) {
                    return startDate;
                }
                int i2 = Integer.parseInt((String) ((List) matchEntire3.getGroupValues()).get(3));
                // The end day must give a valid date and must not come before the start day; for
                // example, a start of 10 with an end of 5 gives null, while equal days pass.
                if (DateSpeech.formatDate(year, month, i2) == null || i2 < Integer.parseInt((String) ((List) matchEntire3.getGroupValues()).get(2))) {
                    return null;
                }
                // Keeps the start date text up to its first comma, then adds the end day as an
                // ordinal and the year in words.
                String startText = StringUtils.substringBeforeChar(startDate, ',');
                List list4 = NumberWords.words;
                return StringFormatter.concat5(startText, " through ", NumberWords.ordinal(i2), ", ", NumberWords.yearWords(year));
            case 27:
                MatchResult matchEntire4 = (MatchResult) arg;
                matchEntire4.getClass();
                List list5 = DateSpeech.monthNames;
                // Group 1 is the day, group 2 the month name and group 3 the year; an unknown
                // month name gives null.
                int yearValue = Integer.parseInt((String) ((List) matchEntire4.getGroupValues()).get(3));
                Integer parsedMonth = DateSpeech.parseMonth((String) ((List) matchEntire4.getGroupValues()).get(2));
                if (parsedMonth == null) {
                    return null;
                }
                return DateSpeech.formatDate(yearValue, parsedMonth.intValue(), Integer.parseInt((String) ((List) matchEntire4.getGroupValues()).get(1)));
            case 28:
                CoroutineScope scope2 = (CoroutineScope) arg;
                return unit;
            default:
                ItemCallback entries2 = (ItemCallback) arg;
                entries2.getClass();
                return unit;
        }
    }

    public ViewAndErrorMapper(byte b) {
        this.kind = b;
    }
}
