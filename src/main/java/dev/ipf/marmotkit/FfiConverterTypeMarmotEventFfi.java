/*
 * Encodes the MarmotEventFfi variants as a tagged union in a byte buffer. A 4-byte integer tag
 * from 1 to 10 selects the variant, and that variant's fields follow in a fixed order, each
 * handled by its field converter. allocationSize adds the 4-byte tag to the sizes of the same
 * fields that write emits, and read switches on the tag to rebuild the variant. The three methods
 * must therefore agree on tag numbers and field order. A mismatch shifts every later read from the
 * same buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeMarmotEventFfi
  implements FfiConverterRustBuffer<MarmotEventFfi> {

  private FfiConverterTypeMarmotEventFfi() {
  }

  public static final int $stable = 0;
  public static final FfiConverterTypeMarmotEventFfi INSTANCE = new FfiConverterTypeMarmotEventFfi();

  /**
   * Keeps a running total: each step adds one field's size to the previous sum, starting from 4
   * for the tag. Example: AgentStreamActivity yields 4 + size(accountIdHex) + size(accountLabel).
   * The result has to equal the number of bytes write emits for the same value.
   */
  public final long allocationSize_I7RO_PI(final MarmotEventFfi value) {
    return switch (value) {
      case final MarmotEventFfi.GroupJoined o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        yield withGroupIdHex;
      }
      // Same three-string layout as GroupJoined; only the tag, 2 instead of 1, tells them apart on
      // the wire.
      case final MarmotEventFfi.GroupStateUpdated o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        yield withGroupIdHex;
      }
      // MessageReceived and ProjectionUpdated each carry one nested record, so their size is the
      // tag plus whatever the nested converter reports.
      case final MarmotEventFfi.MessageReceived o -> {
        final long initialSize = 4;
        final long withReceived = FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.allocationSize_I7RO_PI(
          o.getReceived()
        ) + initialSize;
        yield withReceived;
      }
      case final MarmotEventFfi.ProjectionUpdated o -> {
        final long initialSize = 4;
        final long withUpdate = FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.allocationSize_I7RO_PI(
          o.getUpdate()
        ) + initialSize;
        yield withUpdate;
      }
      // GroupEvent adds a fourth field, which is not a string, after the three identifiers; the
      // GroupEventKindFfi converter sizes it.
      case final MarmotEventFfi.GroupEvent o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        final long withEvent = FfiConverterTypeGroupEventKindFfi.INSTANCE.allocationSize_I7RO_PI(
          o.getEvent()
        ) + withGroupIdHex;
        yield withEvent;
      }
      // The third string here is the message rather than a group id, but the byte layout matches
      // GroupJoined apart from tag 6.
      case final MarmotEventFfi.AccountError o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withMessage = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getMessage()
        ) + withAccountLabel;
        yield withMessage;
      }
      case final MarmotEventFfi.AgentStreamActivity o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        yield withAccountLabel;
      }
      // Five strings, counted in the order write emits them: account id, label, group id, message
      // id, recipient.
      case final MarmotEventFfi.WelcomeDeliveryPending o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        final long withMessageIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getMessageIdHex()
        ) + withGroupIdHex;
        final long withRecipientHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getRecipientHex()
        ) + withMessageIdHex;
        yield withRecipientHex;
      }
      // The stalled epoch and arms fields are unsigned values. They are sized by the ULong and
      // UInt converters through their suffixed method names, not by the string converter.
      case final MarmotEventFfi.EpochStallEscalated o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        final long withStalledEpoch = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(
          o.getStalledEpoch_s_VKNKU()
        ) + withGroupIdHex;
        final long withArms = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(
          o.getArms_pVg5ArA()
        ) + withStalledEpoch;
        yield withArms;
      }
      // This variant has the most fields of any: seven strings, in the same order write emits
      // them, ending with reason.
      case final MarmotEventFfi.GroupChangeSuperseded o -> {
        final long initialSize = 4;
        final long withAccountIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountIdHex()
        ) + initialSize;
        final long withAccountLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getAccountLabel()
        ) + withAccountIdHex;
        final long withGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getGroupIdHex()
        ) + withAccountLabel;
        final long withCommitIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getCommitIdHex()
        ) + withGroupIdHex;
        final long withKind = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getKind()
        ) + withCommitIdHex;
        final long withOutcome = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getOutcome()
        ) + withKind;
        final long withReason = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
          o.getReason()
        ) + withOutcome;
        yield withReason;
      }
      // Reached when the value matches none of the listed subtypes. After Logger2.noMatchingBranch
      // the method yields 0, so no bytes are counted for such a value.
      default -> {
        Logger2.noMatchingBranch();
        yield 0L;
      }
    };
  }

  /**
   * Consumes the 4-byte tag first, then that variant's fields. Because constructor arguments are
   * evaluated left to right, the sequential reads land in the order write produced them. Example:
   * tag 7 builds AgentStreamActivity from the next two strings and leaves the buffer positioned
   * just after them.
   */
  public final MarmotEventFfi read(final ByteBuffer buf) {
    return switch (buf.getInt()) {
      case 1 -> new MarmotEventFfi.GroupJoined(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      case 2 -> new MarmotEventFfi.GroupStateUpdated(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      case 3 ->
        new MarmotEventFfi.MessageReceived(
          FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.read(buf)
        );
      case 4 -> new MarmotEventFfi.ProjectionUpdated(
        FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.read(buf)
      );
      case 5 -> new MarmotEventFfi.GroupEvent(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeGroupEventKindFfi.INSTANCE.read(buf)
      );
      case 6 -> new MarmotEventFfi.AccountError(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      case 7 -> new MarmotEventFfi.AgentStreamActivity(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      case 8 -> new MarmotEventFfi.WelcomeDeliveryPending(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      // Tag 9 reads three strings, then an unsigned long and an unsigned int, mirroring the two
      // suffixed write calls for this variant.
      case 9 -> new MarmotEventFfi.EpochStallEscalated(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        // constructor marker for the unsigned-value constructor
        null
      );
      case 10 -> new MarmotEventFfi.GroupChangeSuperseded(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf)
      );
      // Any tag outside 1 to 10, including 0 or a negative value, lands here. The failure is
      // reported, and null is yielded if fail returns, with only the tag consumed from the buffer.
      default -> {
        ErrorReporter2.fail("invalid enum value, something is very wrong!!");
        yield null;
      }
    };
  }

  /**
   * The tag goes into the buffer before the fields. Tag numbers must match the case labels in
   * read. Each variant's fields must match what allocationSize counted for that variant, since
   * that size describes exactly these bytes.
   */
  public final void write(final MarmotEventFfi value, final ByteBuffer buf) {
    switch (value) {
      case final MarmotEventFfi.GroupJoined v -> {
        buf.putInt(1);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
      }
      case final MarmotEventFfi.GroupStateUpdated v -> {
        buf.putInt(2);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
      }
      // The nested record is written by its own converter directly after the tag, with no length
      // prefix added here.
      case final MarmotEventFfi.MessageReceived v -> {
        buf.putInt(3);
        FfiConverterTypeRuntimeMessageReceivedFfi.INSTANCE.write(v.getReceived(), buf);
      }
      case final MarmotEventFfi.ProjectionUpdated v -> {
        buf.putInt(4);
        FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.write(v.getUpdate(), buf);
      }
      case final MarmotEventFfi.GroupEvent v -> {
        buf.putInt(5);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
        FfiConverterTypeGroupEventKindFfi.INSTANCE.write(v.getEvent(), buf);
      }
      case final MarmotEventFfi.AccountError v -> {
        buf.putInt(6);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getMessage(), buf);
      }
      case final MarmotEventFfi.AgentStreamActivity v -> {
        buf.putInt(7);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
      }
      case final MarmotEventFfi.WelcomeDeliveryPending v -> {
        buf.putInt(8);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getMessageIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getRecipientHex(), buf);
      }
      // The unsigned fields use the ULong and UInt writers, epoch first and then arms, in the
      // order read expects.
      case final MarmotEventFfi.EpochStallEscalated v -> {
        buf.putInt(9);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(v.getStalledEpoch_s_VKNKU(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(v.getArms_pVg5ArA(), buf);
      }
      case final MarmotEventFfi.GroupChangeSuperseded v -> {
        buf.putInt(10);
        FfiConverterString.INSTANCE.write(v.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getAccountLabel(), buf);
        FfiConverterString.INSTANCE.write(v.getGroupIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getCommitIdHex(), buf);
        FfiConverterString.INSTANCE.write(v.getKind(), buf);
        FfiConverterString.INSTANCE.write(v.getOutcome(), buf);
        FfiConverterString.INSTANCE.write(v.getReason(), buf);
      }
      // Reached when the value matches none of the variants. Nothing is written, not even a tag,
      // which agrees with the 0 that allocationSize yields for such a value.
      default -> {
        Logger2.noMatchingBranch();
      }
    }
  }
}
