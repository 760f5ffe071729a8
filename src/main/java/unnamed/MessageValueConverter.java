/*
 * A one-argument function whose kind byte, fixed at construction, picks one of many unrelated
 * conversions on the argument. Some kinds read a field or compute a value and return it. Others
 * only act on the argument, such as setting semantics keys or detaching a player, and then return
 * Unit. The longest branch turns a map of event tag values into video metadata, keeping it only
 * for an acceptable https URL and a video-like MIME type. A wrong argument type for the chosen
 * kind fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.media3.ui.PlayerView;
import dev.ipf.marmotkit.MessageTagFfi;
import dev.ipf.marmotkit.MessagesSubscription;
import dev.ipf.marmotkit.RustBuffer;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Result;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Result.Failure;

public final class MessageValueConverter implements Function1 {
   // selects which conversion this instance performs
   public final byte kind;

   public MessageValueConverter(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      // Both start as null, so case 27 returns null whenever the URL or MIME check rejects the
      // tags.
      String duration = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Only dereferences the argument, which throws on null, and then returns Unit.
         case 0:
            ((Long)value).getClass();
            break;
         case 1:
            ((SemanticsPropertyReceiver)value).getClass();
            break;
         case 2: {
            MessageTagFfi tag = (MessageTagFfi)value;
            tag.getClass();
            // Joins the tag's values with single spaces, so ["a", "b"] becomes "a b".
            return ListUtils.joinToString(tag.getValues(), " ", null, null, null, 62);
         }
         case 3:
         case 4: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
            receiver.getClass();
            KProperty[] properties = SinkUtils.properties;
            // Marks the receiver with the primary key and Unit as the value, then returns Unit.
            receiver.set(SinkOptions.primaryKey, unit);
            break;
         }
         case 5: {
            Placeable placeable = (Placeable)value;
            placeable.getClass();
            return placeable.getWidth();
         }
         case 6: {
            ConversationSearchMatch match = (ConversationSearchMatch)value;
            match.getClass();
            long timelineAt = match.timelineAt;
            // The raw long is boxed as an unsigned value, so a negative bit pattern is read as a
            // large timestamp.
            return ULongBoxes.box(timelineAt);
         }
         case 7: {
            ConversationSearchMatch match = (ConversationSearchMatch)value;
            match.getClass();
            return match.messageIdHex;
         }
         case 8:
            SinkUtils.assign((SemanticsPropertyReceiver)value, 0);
            break;
         case 9: {
            SelectableTextLayoutInfo info = (SelectableTextLayoutInfo)value;
            info.getClass();
            // True only when the laid-out text has at least one non-blank character.
            return !StringUtils.isBlank(info.layoutResult.getLayoutInput().getText());
         }
         case 10:
            return MessagesSubscription.freeNext((Long)value);
         case 11:
            return MessagesSubscription.liftNext((RustBuffer.ByValue)value);
         case 12:
            SinkUtils.mark((SemanticsPropertyReceiver)value);
            break;
         case 13: {
            PanelValue panelValue = (PanelValue)value;
            // The panel value is not inspected, so every input gives true.
            return Boolean.TRUE;
         }
         case 14: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)value;
            KProperty[] properties = SinkUtils.properties;
            receiver.set(SinkOptions.secondaryKey, unit);
            break;
         }
         case 15: {
            Range range = (Range)value;
            // Renders a half-open range, for example start 2 and end 5 as "[2, 5)".
            return StringFormatter.concat("[", range.start, ", ", range.end, ")");
         }
         case 16:
            return ((TextNode)value).value;
         case 17:
            return new Wrapper((Source)value);
         case 18:
            // Cases 18 and 19 build the same enter and exit pair with the same spec values.
            return AnimatedContentKt.togetherWith(SpecFactory.enter(ComposeMath.createScrollSpec(700, 6, null), 2), SpecFactory.exit(ComposeMath.createScrollSpec(700, 6, null), 2));
         case 19:
            return AnimatedContentKt.togetherWith(SpecFactory.enter(ComposeMath.createScrollSpec(700, 6, null), 2), SpecFactory.exit(ComposeMath.createScrollSpec(700, 6, null), 2));
         case 20:
            break;
         case 21: {
            Labelled labelled = (Labelled)value;
            labelled.getClass();
            return labelled.label;
         }
         case 22: {
            Labelled labelled = (Labelled)value;
            labelled.getClass();
            return labelled.label;
         }
         case 23: {
            ChatListItem item = (ChatListItem)value;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so group ids
            // compare the same everywhere.
            String lower = item.groupIdHex.toLowerCase(Locale.ROOT);
            return lower;
         }
         case 24:
            ((Long)value).getClass();
            break;
         case 25:
            // The mask turns the signed byte into 0 to 255 first, so -1 gives "ff" and 10 gives
            // "0a".
            return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)value).byteValue() & 0xff)}, 1));
         case 26: {
            List list = (List)value;
            list.getClass();
            // Checks whether the first element of the tag list is "imeta".
            return UiUtils.equalsNullSafe(ListUtils.firstOrNull(list), "imeta");
         }
         case 27: {
            Map tags = (Map)value;
            tags.getClass();
            // Only the first value of each tag key is used; the MIME type is sanitized and
            // lowercased, so "Video/MP4" becomes "video/mp4".
            List mimeValues = (List)tags.get("m");
            String mimeFirst;
            String mimeType;
            if (mimeValues != null && (mimeFirst = (String)ListUtils.firstOrNull(mimeValues)) != null) {
               String sanitized = TileUtils.truncateSanitized(mimeFirst);
               Locale locale = Locale.ROOT;
               mimeType = Formatter2.lowercase(locale, sanitized, locale);
            } else {
               mimeType = null;
            }

            List urlValues = (List)tags.get("url");
            String url;
            if (urlValues != null) {
               String urlFirst = (String)ListUtils.firstOrNull(urlValues);
               if (urlFirst != null) {
                  String trimmed = StringUtils.trim(urlFirst).toString();
                  url = trimmed == null ? "" : trimmed;
                  Object parsed;
                  try {
                     parsed = new URI(url);
                  } catch (Throwable e) {
                     // A URI that fails to parse is kept as a Failure and then treated as no URI,
                     // so the URL is dropped.
                     parsed = new Failure(e);
                  }

                  URI uri = (URI)(parsed instanceof Failure ? null : parsed);
                  // only https URLs without user info, on the default port and a non-local host are kept
                  if (url.length() != 0 && uri != null && StringUtil.equalsIgnoreCase(uri.getScheme(), "https")) {
                     String host = uri.getHost();
                     if (host != null && !StringUtils.isBlank(host)) {
                        String rawUserInfo = uri.getRawUserInfo();
                        if (rawUserInfo != null && rawUserInfo.length() != 0
                              || uri.getPort() != -1 && uri.getPort() != 443 || UiUtils.isLocalHost(uri.getHost())) {
                           url = null;
                        }
                     } else {
                        url = null;
                     }
                  } else {
                     url = null;
                  }
               } else {
                  url = null;
               }
            } else {
               url = null;
            }

            // A missing MIME type is accepted; otherwise it must start with video/ or appear in
            // the HLS list, so "image/png" gives null.
            if (url != null && (mimeType == null || StringUtil.startsWith(mimeType, "video/", false) || HlsMimeTypes.mpegUrlTypes.contains(mimeType))) {
               List dimValues = (List)tags.get("dim");
               String dimFirst;
               String dimensions;
               if (dimValues != null && (dimFirst = (String)ListUtils.firstOrNull(dimValues)) != null) {
                  dimensions = TileUtils.truncateSanitized(dimFirst);
               } else {
                  dimensions = null;
               }

               List durationValues = (List)tags.get("duration");
               if (durationValues != null) {
                  String durationFirst = (String)ListUtils.firstOrNull(durationValues);
                  if (durationFirst != null) {
                     duration = TileUtils.truncateSanitized(durationFirst);
                     result = duration;
                  }
               }

               // Dimensions and duration are optional and stay null when their tags are absent.
               result = new NostrEventVideoMetadata(url, mimeType, dimensions, duration);
            }

            return result;
         }
         case 28: {
            PlayerView holder = (PlayerView)value;
            holder.getClass();
            // Detaches the player from the view, then returns Unit.
            holder.setPlayer(null);
            break;
         }
         default: {
            List list = (List)value;
            list.getClass();
            // Any kind above 28 lands here and decodes the list's bytes as UTF-8 text.
            return ByteUtils.decodeUtf8Text(list);
         }
      }

      // Every case that breaks rather than returning ends here with Unit.
      return unit;
   }
}
