/*
 * Static helpers for the timeline UI: a localized date-time for epoch seconds, a lazily built
 * content-copy icon and a chevron icon, a reader for a 33-bit timestamp in a byte packet, and
 * middle ellipsizing of long strings. Only the copy icon keeps state between calls.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.SolidColor;

public abstract class TimelineFormats {

   public static final String formatTimestamp(long epochSeconds, ZoneId zone, Locale locale) {
      // Compared unsigned, so zero and every negative value (which reads as huge) fall outside the
      // range and give an empty string. Any positive count up to Instant.MAX is formatted in LONG
      // style for the given zone and locale.
      return (Long.compareUnsigned(epochSeconds, 0L) != 0 && Long.compareUnsigned(epochSeconds, Instant.MAX.getEpochSecond()) <= 0)
         ? DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.LONG).withLocale(locale).withZone(zone).format(Instant.ofEpochSecond(epochSeconds))
         : "";
   }

   public static ImageVector cachedContentCopyIcon;

   public static final ImageVector getContentCopyIcon() {
      // Built on the first call and kept in cachedContentCopyIcon; later calls return that same
      // vector.
      ImageVector cached = cachedContentCopyIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = VectorBuilder.create("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFillType = gu9.a;
         SolidColor brush = xl8.create(ColorUtils.black);
         e07 pathBuilder = PathArcHelper.startPath(16.0F, 1.0F, 4.0F, 1.0F);
         pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
         pathBuilder.m(14.0f);
         pathBuilder.f(2.0f);
         pathBuilder.g(4.0f, 3.0f);
         pathBuilder.f(12.0f);
         pathBuilder.g(16.0f, 1.0f);
         pathBuilder.b();
         pathBuilder.i(19.0f, 5.0f);
         pathBuilder.g(8.0f, 5.0f);
         pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
         pathBuilder.m(14.0f);
         pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
         pathBuilder.f(11.0f);
         pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
         pathBuilder.g(21.0f, 7.0f);
         pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
         ExceptionFactory.appendLines(pathBuilder, 19.0f, 21.0f, 8.0f, 21.0f);
         pathBuilder.g(8.0f, 7.0f);
         pathBuilder.f(11.0f);
         pathBuilder.m(14.0f);
         pathBuilder.b();
         VectorBuilder.addPath(builder, pathBuilder.a, 0, brush);
         ImageVector result = builder.build();
         cachedContentCopyIcon = result;
         return result;
      }
   }

   /** getContentCopyIcon as the copy buttons' content (SettingsPreviewLambda kind 10) reads it. */
   public static final ImageVector b() {
      return getContentCopyIcon();
   }

   /** The section header's chevron (MessageScreens.showSectionHeader, shown when the row is clickable): Material's Filled.ChevronRight. */
   public static final ImageVector chevronIcon() {
      return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE);
   }

   // Returns the timestamp carried in the packet's adaptation field, or the unset value.
   public static long readTimestamp(ParsableByteArray packet, int access_unit_index, int after_header_offset) {
      packet.setPosition(access_unit_index);
      // Each rejection returns -9223372036854775807L. The causes are fewer than 5 bytes, bit 23 of
      // the first int set, bits 8 to 20 not equal to after_header_offset, bit 5 clear, a length
      // byte below 7, fewer than 7 bytes left, or bit 4 of the flags byte clear.
      if (packet.bytesLeft() < 5) return -9223372036854775807L;
      int nal_header = packet.readInt();
      if ((8388608 & nal_header) != 0 || (8191 & (nal_header >> 8)) != after_header_offset) return -9223372036854775807L;
      if ((nal_header & 32) == 0 || packet.readUnsignedByte() < 7 || packet.bytesLeft() < 7 || (packet.readUnsignedByte() & 16) != 16) return -9223372036854775807L;

      byte[] timeUs = new byte[6];
      packet.readBytes(timeUs, 0, timeUs.length);
      // Takes the top 33 bits of the first five bytes: four whole bytes shifted into place plus
      // the high bit of the fifth. For example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
      return (((long)(timeUs[0] & 255)) << 25) | (((long)(timeUs[1] & 255)) << 17) | (((long)(timeUs[2] & 255)) << 9) | (((long)(timeUs[3] & 255)) << 1) | (((long)(timeUs[4] & 255)) >> 7);
   }

   public static final String ellipsizeMiddle(int head, int tail, String text) {
      // Blank text gives an empty string, and text no longer than head plus tail is kept as is.
      // Otherwise the first head and last tail characters go to on3.z with an ellipsis; for
      // example, head 3 and tail 2 on "abcdefg" pass "abc", "…", "fg".
      return StringUtils.isBlank(text) ? "" : (text.length() <= head + tail) ? text : on3.z(StringUtils.take(head, text), "\u2026", StringUtils.takeLast(tail, text));
   }

   /** ellipsizeMiddle as the message info sheet (MessageScreens.showMessageInfo) calls it for its ids. */
   public static final String abbreviate(int head, int tail, String text) {
      return ellipsizeMiddle(head, tail, text);
   }
}
