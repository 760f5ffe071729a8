/*
 * Multi-line string helpers. indent combines the text's line sequence with a four-space query and
 * joins the result with newlines. trimIndent removes the smallest leading whitespace shared by the
 * non-blank lines, and trimMargin strips each line up to and including a leading "|". Both trim
 * functions drop a blank first or last line, pass each kept line through a LineTransform, and join
 * the lines into a builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentKt extends Arrangement2 {
   public static String indent(String text) {
      return a98.n0(
         new ChunkedFlow(new LineSequence(text, (byte)3), new SearchQuery("    ", (byte)24)),
         "\n",
         null,
         62
      );
   }

   public static String trimIndent(String text) {
      List lines = StringUtils.lines(text);
      ArrayList nonBlank = new ArrayList<>();
      Iterator iterator = lines.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (!StringUtils.isBlank((String)item)) {
            nonBlank.add(item);
         }
      }

      ArrayList indents = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(nonBlank, 10));
      int size = nonBlank.size();
      int index = 0;
      int position = 0;
      while (position < size) {
         String line = (String)nonBlank.get(position);
         position++;
         int length = line.length();
         // The indent ends as the index of the first non-whitespace character, or -1 when the scan
         // runs off the end; -1 is then replaced by the line length.
         int indent = 0;
         while (true) {
            if (indent >= length) {
               indent = -1;
               break;
            }

            if (!ChatEditPolicy.isWhitespace(line.charAt(indent))) {
               break;
            }

            indent++;
         }

         if (indent == -1) {
            indent = line.length();
         }

         indents.add(Integer.valueOf(indent));
      }

      // Example: non-blank lines "    a" and "      b" have indents 4 and 6, so 4 characters are
      // dropped from every kept line, leaving "a" and "  b". With no non-blank lines the minimum
      // is 0 and nothing is dropped.
      Integer smallest = (Integer)ListUtils.minOrNull(indents);
      int minIndent = smallest != null ? smallest.intValue() : 0;
      int capacity = text.length();
      lines.size();
      LineTransform transform = new LineTransform((byte)20);
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList<>();
      Iterator lineIterator = lines.iterator();
      while (lineIterator.hasNext()) {
         String mapped = null;
         Object item = lineIterator.next();
         int nextIndex = index + 1;
         // The index goes negative only after int overflow, and then the loop throws rather than
         // continuing with a wrong position.
         if (index < 0) {
            IndexChecks.throwIndexOverflow();
            throw null;
         }

         String line = (String)item;
         // Blank first and last lines are dropped
         if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
            mapped = (String)transform.c(StringUtils.drop(minIndent, line));
            // When the transform returns null, the original untrimmed line is kept.
            if (mapped == null) {
               mapped = line;
            }
         }

         if (mapped != null) {
            result.add(mapped);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(capacity);
      ListUtils.joinTo(result, builder, null, 124);
      return builder.toString();
   }

   public static String trimMargin(String text) {
      // The margin prefix is the fixed string "|", so this check passes; the warning and null
      // result below apply only to a blank prefix.
      if (!StringUtils.isBlank("|")) {
         List lines = StringUtils.lines(text);
         int capacity = text.length();
         lines.size();
         LineTransform transform = new LineTransform((byte)20);
         int lastIndex = lines.size() - 1;
         ArrayList result = new ArrayList<>();
         Iterator iterator = lines.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw null;
            }

            String line = (String)item;
            // Blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
               int length = line.length();
               int firstNonBlank = 0;
               while (true) {
                  // A line that is all whitespace ends with -1 and is kept unchanged.
                  if (firstNonBlank >= length) {
                     firstNonBlank = -1;
                     break;
                  }

                  if (!ChatEditPolicy.isWhitespace(line.charAt(firstNonBlank))) {
                     break;
                  }

                  firstNonBlank++;
               }

               String stripped;
               // Example: "   |abc" has its first non-whitespace character at 3 and a "|" there,
               // so the text after it, "abc", is kept. A line without that marker keeps its
               // leading whitespace.
               if (firstNonBlank == -1 || !TextMatch.startsWithAt(firstNonBlank, line, "|", false)) {
                  stripped = null;
               } else {
                  stripped = line.substring("|".length() + firstNonBlank);
               }

               // Only the stripped text goes to the transform. If the transform returns null, the
               // stripped text is discarded and the original line, margin included, is kept.
               if (stripped != null) {
                  String mapped = (String)transform.c(stripped);
                  if (mapped != null) {
                     line = mapped;
                  }
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(capacity);
         ListUtils.joinTo(result, builder, null, 124);
         return builder.toString();
      }

      Logger2.warn("marginPrefix must be non-blank string.");
      return null;
   }
}
