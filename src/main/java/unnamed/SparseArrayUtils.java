package unnamed;

import android.os.Looper;
import android.text.TextPaint;

import java.util.List;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextRangeKt;

public abstract class SparseArrayUtils
{
  // Marks a removed entry until the map is compacted.
  public static final Object TOMBSTONE = new Object();

  public static final void compact(SparseMap sparseMap)
  {
    int size = sparseMap.size;
    int[] keys = sparseMap.keys;
    Object[] values = sparseMap.values;

    int o = 0;
    for (int i = 0; i < size; i++) {
      Object value = values[i];
      if (value == TOMBSTONE)
        continue;
      if (i != o) {
        keys[o] = keys[i];
        values[o] = value;
        values[i] = null;
      }
      o++;
    }
    sparseMap.hasGarbage = false;
    sparseMap.size = o;
  }

  public static final Object getValue(SparseMap sparseMap, int key)
  {
    int[] n = sparseMap.keys;
    int i = ArithmeticGuard.binarySearch(sparseMap.size, key, n);
    if (i >= 0) {
      Object value = sparseMap.values[i];
      if (value != TOMBSTONE)
        return value;
    }
    return null;
  }

  public static final DraftSnapshot parseRange(String rawValue)
  {
    rawValue.getClass();
    boolean hasStamped = StringUtil.startsWith(rawValue, "", false);
    Object stamp = null;

    if (hasStamped) {
      String payload = rawValue.substring(7);

      List parts = StringUtils.split(payload, new char[] {}, 5, 2);

      Long value;
      String part0;
      if ((part0 = (String)ListUtils.getOrNull(0, parts)) != null)
        value = StringUtil.parseLong(10, part0);
      else
        value = null;

      Integer start;
      String part1;
      if ((part1 = (String)ListUtils.getOrNull(1, parts)) != null)
        start = StringUtil.parseInt(10, part1);
      else
        start = null;

      Integer end;
      String part2;
      if ((part2 = (String)ListUtils.getOrNull(2, parts)) != null)
        end = StringUtil.parseInt(10, part2);
      else
        end = null;

      Integer length;
      String part3;
      if ((part3 = (String)ListUtils.getOrNull(3, parts)) != null)
        length = StringUtil.parseInt(10, part3);
      else
        length = null;

      String text = (String)ListUtils.getOrNull(4, parts);
      if (parts.size() != 5)
        return unparsedRange(rawValue);
      else {
        if ((value != null) && (start != null) && (end != null) && (length != null)) {
          if (text != null) {
            int expectedLength = length;
            int actualLength = text.length();
            if (expectedLength == actualLength) {
              int selStart = start;
              int selEnd = end;
              int textLength = text.length();
              long selection = TextRangeKt.TextRange(IntUtils.coerceIn(selStart, 0, textLength), IntUtils.coerceIn(selEnd, 0, textLength));
              TextFieldValue textFieldValue = u69.create(selection, 4, text);
              if (value.longValue() >= 0L)
                stamp = value;
              return new DraftSnapshot(textFieldValue, true, (Long)stamp);
            }
          }
          return unparsedRange(rawValue);
        }
        return unparsedRange(rawValue);
      }

    } else if (StringUtil.startsWith(rawValue, "", false))
    {
      List parts = StringUtils.split(rawValue.substring(7), new char[] {}, 4, 2);

      String part0;
      Integer start;
      if ((part0 = (String)ListUtils.getOrNull(0, parts)) != null)
        start = StringUtil.parseInt(10, part0);
      else
        start = null;

      Integer end;
      String part1;
      if ((part1 = (String)ListUtils.getOrNull(1, parts)) != null)
        end = StringUtil.parseInt(10, part1);
      else
        end = null;

      Integer length;
      String part2;
      if ((part2 = (String)ListUtils.getOrNull(2, parts)) != null)
        length = StringUtil.parseInt(10, part2);
      else
        length = null;

      String text = (String)ListUtils.getOrNull(3, parts);
      if (parts.size() != 4)
        return unparsedRange(rawValue);
      else {
        if ((start != null) && (end != null) && (length != null)) {
          if (text != null) {
            int expectedLength = length;
            int actualLength = text.length();
            if (expectedLength == actualLength) {
              int selStart = start;
              int selEnd = end;
              int textLength = text.length();
              long selection = TextRangeKt.TextRange(IntUtils.coerceIn(selStart, 0, textLength), IntUtils.coerceIn(selEnd, 0, textLength));
              TextFieldValue textFieldValue = u69.create(selection, 4, text);
              return new DraftSnapshot(textFieldValue, true, null);
            }
          }
          return unparsedRange(rawValue);
        }
        return unparsedRange(rawValue);
      }
    }
    TextFieldValue textFieldValue = u69.create(TextRangeKt.TextRange(rawValue.length(), rawValue.length()), 4, rawValue);
    return new DraftSnapshot(textFieldValue, false, null);
  }

  public static final String extractText(String rawValue)
  {
    DraftSnapshot draftSnapshot = parseRange(rawValue);
    int i = 0;
    if ((StringUtil.startsWith(rawValue, "", false)) || (StringUtil.startsWith(rawValue, "", false)))
      i = 1;
    String str = draftSnapshot.textFieldValue.getText();
    if ((i != 0) && (!draftSnapshot.focusOnRestore))
      str = null;
    return str;
  }

  public static final String buildKey(TextFieldValue textFieldValue, Long l)
  {
    textFieldValue.getClass();
    String str = textFieldValue.getText();
    long selection = u69.selection(textFieldValue);
    int start = (int) (selection >> 32);
    int end = (int) (selection & 0xffffffffL);
    int length = str.length();

    long first;
    if (l != null)
      first = l;
    else
      first = -1L;

    long second = first;

    StringBuilder sb = new StringBuilder("");
    sb.append(second);
    sb.append('\u001e');
    sb.append(start);
    sb.append('\u001e');
    sb.append(end);
    sb.append('\u001e');
    sb.append(length);
    sb.append('\u001e');
    sb.append(str);
    return sb.toString();

  }

  public static boolean hasGlyph(TextPaint textPaint, String str)
  {
    return textPaint.hasGlyph(str);
  }

  public static final DraftSnapshot unparsedRange(String input)
  {
    TextFieldValue t = u69.create(TextRangeKt.TextRange(input.length(), input.length()), 4, input);
    return new DraftSnapshot(t, false, null);
  }

  public static boolean isOnMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
