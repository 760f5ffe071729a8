package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import dev.ipf.marmotkit.MessageTagFfi;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.sequences.Sequence;
import kotlin.Result.Failure;

public final class ValueConverter2 implements Function1 {
  public final byte kind;

  public ValueConverter2(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg) {
    Unit resultUnit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        final ItemHolder holder = (ItemHolder) arg;
        return holder.provider.load();
      }

      case 1: {
        final ItemCallback callback = (ItemCallback) arg;
        SinkUtils.drain(callback, 3);
        return resultUnit;
      }

      case 2: {
        final SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) arg;
        KProperty[] args = SinkUtils.properties;
        callback.set(SinkOptions.DEFAULT, resultUnit);
        return resultUnit;
      }

      case 3: {
        final ValueHolder holder = (ValueHolder) arg;
        return holder.getValue();
      }

      case 4: {
        final ItemCallback callback = (ItemCallback) arg;
        SinkUtils.close(callback);
        return resultUnit;
      }

      case 5: {
        final Offset offset = (Offset) arg;
        long packed = offset.getPackedValue();
        Vec2 resultVec2;
        if ((9223372034707292159L & packed) != 9205357640488583168L) {
          // Unpack two 32-bit floats from the 64-bit value using integer bit manipulation
          // The packed value stores: (x:Int << 32) | y:Int
          float x = Float.intBitsToFloat(
              (int) (packed >> 32)  // Extract upper 32 bits for x
          );
          float y = Float.intBitsToFloat(
              (int) (offset.getPackedValue() & 4294967295L)  // Extract lower 32 bits for y
          );
          resultVec2 = new Vec2(x, y);
        } else {
          resultVec2 = UnspecifiedVec.UNSPECIFIED;
        }

        return resultVec2;
      }

      case 6: {
        Vec2 vec2 = (Vec2) arg;
        float x = vec2.x;
        float y = vec2.y;
        long packed = Float.floatToRawIntBits(x);
        packed = ((long) packed) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        return OffsetKt.box(packed);
      }

      case 7: {
        final SelectionController controller = (SelectionController) arg;
        return controller.value;
      }

      case 8: {
        long longFlag = (Long) arg;
        return LongValue.box(longFlag);
      }

      case 9: {
        List settingsPayload = (List) arg;
        SelectionState settingsState = new SelectionState();
        Object decorationsObject = settingsPayload.get(0);
        decorationsObject.getClass();
        List decorationPayloads = (List) decorationsObject;
        Wrapper2 decodeFactory = Decoration.FACTORY;
        decodeFactory.getClass();

        int payloadCount = decorationPayloads.size();
        List decodedDecorations = new ArrayList(payloadCount);
        int decodeIndex = 0;

        int payloadsSize = decorationPayloads.size();
        while (decodeIndex < payloadsSize) {
          Object payload = decorationPayloads.get(decodeIndex);
          AnnotatedString decoration = (AnnotatedString) ((Function1) decodeFactory.mapper).invoke(payload);
          if (decoration != null) {
            decodedDecorations.add(decoration);
          }
          decodeIndex++;
        }

        settingsState.decorations.setValue(decodedDecorations);

        Object selectionFlagObject = settingsPayload.get(1);
        Integer selectionFlagValue = selectionFlagObject instanceof Integer ? (Integer) selectionFlagObject : null;

        if (selectionFlagValue != null) {
          Object startIdObject = settingsPayload.get(2);
          startIdObject.getClass();
          long startPathLength = (Long) startIdObject;

          Object startDirectionObject = settingsPayload.get(3);
          startDirectionObject.getClass();
          String startDirectionName = (String) startDirectionObject;

          Object endOffsetObject = settingsPayload.get(4);
          endOffsetObject.getClass();
          int endOffset = (Integer) endOffsetObject;

          Object endIdObject = settingsPayload.get(5);
          endIdObject.getClass();
          long endPathLength = (Long) endIdObject;

          Object endDirectionObject = settingsPayload.get(6);
          endDirectionObject.getClass();
          String endDirectionName = (String) endDirectionObject;

          Object reversedObject = settingsPayload.get(7);
          reversedObject.getClass();
          boolean isReversed = (Boolean) reversedObject;

          ResolvedTextDirection resolvedStartDirection = ResolvedTextDirection.valueOf(startDirectionName);
          ResolvedTextDirection resolvedEndDirection = ResolvedTextDirection.valueOf(endDirectionName);
          int startOffset = selectionFlagValue;
          AnchorInfo startAnchor = new AnchorInfo(resolvedStartDirection, startOffset, startPathLength);
          AnchorInfo endAnchor = new AnchorInfo(resolvedEndDirection, endOffset, endPathLength);
          Selection2 selection = new Selection2(startAnchor, endAnchor, isReversed);
          settingsState.selection.setValue(selection);
        }

        return settingsState;
      }

      case 10: {
        final Sequence takeFlow = (Sequence) arg;
        return takeFlow.iterator();
      }

      case 11:
        return arg;

      case 12: {
        List viewportValues = (List) arg;
        viewportValues.getClass();
        Object sectionValue = viewportValues.get(0);
        String sectionName = sectionValue.toString();
        if (sectionName.length() <= 0) {
          sectionName = null;
        }

        SettingsSection section = null;
        if (sectionName != null) {
          Object sectionResult;
          try {
            sectionResult = SettingsSection.valueOf(sectionName);
          } catch (Throwable failure) {
            sectionResult = new Failure(failure);
          }
          Object sectionValueOrNull;
          if (sectionResult instanceof Failure) {
            sectionValueOrNull = null;
          } else {
            sectionValueOrNull = sectionResult;
          }
          section = (SettingsSection) sectionValueOrNull;
        }

        Object offsetObject = viewportValues.get(1);
        offsetObject.getClass();
        int offset = (Integer) offsetObject;

        Object sliceStartObject = viewportValues.get(2);
        sliceStartObject.getClass();
        int sliceStart = (Integer) sliceStartObject;

        return new SettingsHomeViewport(section, offset, sliceStart);
      }

      case 13: {
        final AccountManager accountManager = (AccountManager) arg;
        return new ChatRepository(accountManager);
      }

      case 14: {
        final GroupTarget groupTarget = (GroupTarget) arg;
        return groupTarget.accountGroup.handle.getGroupIdHex();
      }

      case 15: {
        List shellValues = (List) arg;
        shellValues.getClass();
        Object pendingValue = shellValues.get(0);
        long pendingRequest = ((Number) pendingValue).longValue();
        Object pendingLongValue = shellValues.get(1);
        long pendingRawValue = ((Number) pendingLongValue).longValue();
        Long pendingRequestOrNull;
        if (pendingRawValue == 0L) {
          pendingRequestOrNull = null;
        } else {
          pendingRequestOrNull = (Long) pendingLongValue;
        }

        Object armedLongValue = shellValues.get(2);
        long armedRawValue = ((Number) armedLongValue).longValue();
        Long armedRequestOrNull = null;
        if (armedRawValue != 0L) {
          armedRequestOrNull = (Long) armedLongValue;
        }

        return new ShellNavigationState(pendingRequest, pendingRequestOrNull, armedRequestOrNull);
      }

      case 16: {
        final SpeechSourceRun sourceRun = (SpeechSourceRun) arg;
        return sourceRun.text;
      }

      case 17: {
        long sourceId = (Long) arg;
        List sourceEntries = MessageSource.ENTRIES;
        return MessageSource.lookupId(sourceId);
      }

      case 18: {
        String sourceName = (String) arg;
        List sourceEntries = MessageSource.ENTRIES;
        return MessageSource.lookupName(sourceName);
      }

      case 19: {
        final MessageTagFfi tag = (MessageTagFfi) arg;
        return ListUtils.joinValues(tag.getValues(), " ", null, null, null, 62);
      }

      case 20: {
        String fileId = (String) arg;
        return fileId;
      }

      case 21: {
        final MarkerValue markerValue = (MarkerValue) arg;
        return resultUnit;
      }

      case 22: {
        final TagValue tagValue = (TagValue) arg;
        return resultUnit;
      }

      case 23: {
        float floatFlag = (Float) arg;
        return resultUnit;
      }

      case 24: {
        int countFlag = (Integer) arg;
        return EmptyResult.INSTANCE;
      }

      case 25: {
        final SelectionCursor cursor = (SelectionCursor) arg;
        String text = cursor.source.text;
        long packedRange = cursor.range;
        int rangeDefault = PackedRange.DEFAULT;
        final int packedRangeStart = (int) (packedRange & 0xFFFFFFFFL);

        int boundary = -1;
        if (packedRangeStart > 0) {
          BoundaryIterator boundaryIterator = WordBoundary.current();
          if (boundaryIterator == null) {
            boundary = Character.offsetByCodePoints(text, packedRangeStart, -1);
          } else {
            boundary = boundaryIterator.preceding(packedRangeStart - 1, text);
            if (boundary < 0) {
              boundary = Character.offsetByCodePoints(text, packedRangeStart, -1);
            }
          }
        }

        if (boundary != -1) {
          int rangeEnd = (int) (cursor.range & 0xFFFFFFFFL);
          return new IntPair(rangeEnd - boundary, 0);
        }
        return null;
      }

      case 26: {
        final SelectionCursor cursor = (SelectionCursor) arg;
        String text = cursor.source.text;
        long packedRange = cursor.range;
        int rangeDefault = PackedRange.DEFAULT;
        final int packedRangeEnd = (int) (packedRange & 0xFFFFFFFFL);

        int boundary = WordBoundary.following(packedRangeEnd, text);

        if (boundary != -1) {
          int rangeEnd = (int) (cursor.range & 0xFFFFFFFFL);
          return new IntPair(0, boundary - rangeEnd);
        }
        return null;
      }

      case 27: {
        final SelectionCursor cursor = (SelectionCursor) arg;
        Number start = cursor.startBound();

        Object startResultOrNull = null;
        if (start != null) {
          int startValue = start.intValue();
          long packedRange = cursor.range;
          int rangeDefault = PackedRange.DEFAULT;
          final int rangeEnd = (int) (packedRange & 0xFFFFFFFFL);
          int startOffset = rangeEnd - startValue;
          Object startResult = new IntPair(startOffset, 0);
          startResultOrNull = startResult;
        }

        return startResultOrNull;
      }

      case 28: {
        final SelectionCursor cursor = (SelectionCursor) arg;
        Number end = cursor.endBound();

        Object endResultOrNull = null;
        if (end != null) {
          int endValue = end.intValue();
          long packedRange = cursor.range;
          int rangeDefault = PackedRange.DEFAULT;
          final int rangeEnd = (int) (packedRange & 0xFFFFFFFFL);
          Object endResult = new IntPair(0, endValue - rangeEnd);
          endResultOrNull = endResult;
        }

        return endResultOrNull;
      }

      default: {
        final SelectionCursor cursor = (SelectionCursor) arg;
        Number nearest = cursor.nearestBound();

        Object nearestResultOrNull = null;
        if (nearest != null) {
          int nearestValue = nearest.intValue();
          long packedRange = cursor.range;
          int rangeDefault = PackedRange.DEFAULT;
          final int rangeEnd = (int) (packedRange & 0xFFFFFFFFL);
          int nearestOffset = rangeEnd - nearestValue;
          Object nearestResult = new IntPair(nearestOffset, 0);
          nearestResultOrNull = nearestResult;
        }

        return nearestResultOrNull;
      }
    }
  }

  /**
   * A tag value that kind 22 takes and ignores, answering Unit (as MarkerValue for kind 21). Held here because the
   * package's TagValue is another shape: RuntimeTag's annotation member, which must be an enum or an annotation.
   */
  public static final class TagValue {
  }
}
