/*
 * Encodes each GroupEventKindFfi variant into a byte buffer and decodes it back. Each variant is a
 * 4-byte integer tag from 1 to 14, followed by its fields in a fixed order, and each field is
 * handled by the string, optional-string, ULong or quarantine-reason converter.
 * allocationSize_I7RO_PI predicts how many bytes write will produce, and read consumes the same
 * bytes. The three methods must therefore agree on tag numbers, field order and the converter used
 * for each field, or every later field in the buffer is misread. lower, lowerIntoRustBuffer, lift
 * and liftFromRustBuffer use the FfiConverterRustBuffer defaults unchanged.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeGroupEventKindFfi implements FfiConverterRustBuffer<GroupEventKindFfi> {
   public static final int $stable = 0;
   /**
    * Callers use this shared instance, because the constructor is private.
    */
   public static final FfiConverterTypeGroupEventKindFfi INSTANCE = new FfiConverterTypeGroupEventKindFfi();

   /**
    * Overridden only to call the FfiConverterRustBuffer default, which then uses this class's
    * size, write and read methods.
    */
   @Override
   public RustBuffer.ByValue lower(GroupEventKindFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupEventKindFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeGroupEventKindFfi() {}

   /**
    * Adds the 4-byte tag to the size reported by the same converter that write uses for each
    * field. For example, GroupCreated gives just 4, and EpochChanged gives 4 plus the two sizes
    * FfiConverterULong reports for its from and to epochs.
    */
   @Override
   public long allocationSize_I7RO_PI(GroupEventKindFfi value) {
      // Every variant starts with a 4-byte tag.
      if (value instanceof GroupEventKindFfi.GroupCreated) {
         return 4L;
      } else if (value instanceof GroupEventKindFfi.GroupJoined) {
         // The welcomer id is optional, so its size comes from FfiConverterOptionalString rather
         // than FfiConverterString and must use the same converter as write and read.
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupJoined)value).getViaWelcomeHex()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupJoined)value).getWelcomerIdHex());
      } else if (value instanceof GroupEventKindFfi.TransportObjectResourceRefused) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.TransportObjectResourceRefused)value).getMessageIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.TransportObjectResourceRefused)value).getResource());
      } else if (value instanceof GroupEventKindFfi.MessageReceived) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.MessageReceived)value).getSenderIdHex()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.MessageReceived)value).getEpoch_s_VKNKU());
      } else if (value instanceof GroupEventKindFfi.AppMessageInvalidated) {
         // Fields are counted in the order they are written: message id, epoch, reason, then the
         // optional decrypted payload reference.
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.AppMessageInvalidated)value).getMessageIdHex()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.AppMessageInvalidated)value).getEpoch_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.AppMessageInvalidated)value).getReason()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.AppMessageInvalidated)value).getDecryptedPayloadRef());
      } else if (value instanceof GroupEventKindFfi.GroupStateChanged) {
         // The epoch comes first here, unlike MessageReceived where the string comes first. Size,
         // write and read all follow epoch, actor, change, origin commit.
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.GroupStateChanged)value).getEpoch_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateChanged)value).getActorIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateChanged)value).getChange()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateChanged)value).getOriginCommitIdHex());
      } else if (value instanceof GroupEventKindFfi.GroupHydrationQuarantined) {
         // The nested reason's size is whatever its own converter reports, so a change to that
         // type's layout changes this total too.
         return 4L + FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupHydrationQuarantined)value).getReason());
      } else if (value instanceof GroupEventKindFfi.EpochChanged) {
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.EpochChanged)value).getFrom_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.EpochChanged)value).getTo_s_VKNKU());
      } else if (value instanceof GroupEventKindFfi.CommitRolledBack) {
         return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.CommitRolledBack)value).getInvalidatedCommitIdHex());
      } else if (value instanceof GroupEventKindFfi.GroupStateInvalidated) {
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.GroupStateInvalidated)value).getEpoch_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateInvalidated)value).getInvalidatedCommitIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateInvalidated)value).getReason());
      } else if (value instanceof GroupEventKindFfi.GroupStateRevalidated) {
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.GroupStateRevalidated)value).getEpoch_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupEventKindFfi.GroupStateRevalidated)value).getRevalidatedCommitIdHex());
      } else if (value instanceof GroupEventKindFfi.GroupUnrecoverable) {
         // GroupUnrecoverable, like GroupCreated, has no fields, so only the tag is counted.
         return 4L;
      } else if (value instanceof GroupEventKindFfi.PendingCommitRecovered) {
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.PendingCommitRecovered)value).getRecoveredEpoch_s_VKNKU());
      } else if (value instanceof GroupEventKindFfi.GroupHydrationRecovered) {
         return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((GroupEventKindFfi.GroupHydrationRecovered)value).getRecoveredEpoch_s_VKNKU());
      } else {
         // Any other subtype is reported and sized as 0 bytes, which matches write putting nothing
         // at all, not even a tag.
         ErrorReporter2.report();
         return 0L;
      }
   }

   @Override
   public GroupEventKindFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupEventKindFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   /**
    * Writes the tag and then the fields with the same converters and in the same order as
    * allocationSize_I7RO_PI. The caller must pass a buffer with at least that many bytes
    * remaining, otherwise ByteBuffer.putInt raises BufferOverflowException. putInt follows the
    * buffer's byte order, which is big-endian unless it has been changed.
    */
   @Override
   public void write(GroupEventKindFfi value, ByteBuffer buf) {
      if (value instanceof GroupEventKindFfi.GroupCreated) {
         // Tag 1 stands alone, since GroupCreated carries no data.
         buf.putInt(1);
      } else if (value instanceof GroupEventKindFfi.GroupJoined) {
         buf.putInt(2);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.GroupJoined)value).getViaWelcomeHex(), buf);
         FfiConverterOptionalString.INSTANCE.write(((GroupEventKindFfi.GroupJoined)value).getWelcomerIdHex(), buf);
      } else if (value instanceof GroupEventKindFfi.TransportObjectResourceRefused) {
         buf.putInt(3);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.TransportObjectResourceRefused)value).getMessageIdHex(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.TransportObjectResourceRefused)value).getResource(), buf);
      } else if (value instanceof GroupEventKindFfi.MessageReceived) {
         buf.putInt(4);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.MessageReceived)value).getSenderIdHex(), buf);
         // The epoch goes through write_4PLdz1A, the ULong writer, and it must stay after the
         // sender id to match read.
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.MessageReceived)value).getEpoch_s_VKNKU(), buf);
      } else if (value instanceof GroupEventKindFfi.AppMessageInvalidated) {
         buf.putInt(5);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.AppMessageInvalidated)value).getMessageIdHex(), buf);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.AppMessageInvalidated)value).getEpoch_s_VKNKU(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.AppMessageInvalidated)value).getReason(), buf);
         FfiConverterOptionalString.INSTANCE.write(((GroupEventKindFfi.AppMessageInvalidated)value).getDecryptedPayloadRef(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupStateChanged) {
         buf.putInt(6);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.GroupStateChanged)value).getEpoch_s_VKNKU(), buf);
         FfiConverterOptionalString.INSTANCE.write(((GroupEventKindFfi.GroupStateChanged)value).getActorIdHex(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.GroupStateChanged)value).getChange(), buf);
         FfiConverterOptionalString.INSTANCE.write(((GroupEventKindFfi.GroupStateChanged)value).getOriginCommitIdHex(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupHydrationQuarantined) {
         buf.putInt(7);
         // The reason is written by its own converter straight after tag 7, and read expects it in
         // the same place.
         FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.write(((GroupEventKindFfi.GroupHydrationQuarantined)value).getReason(), buf);
      } else if (value instanceof GroupEventKindFfi.EpochChanged) {
         buf.putInt(8);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.EpochChanged)value).getFrom_s_VKNKU(), buf);
         // The from epoch is written before the to epoch. Swapping these lines would silently swap
         // the values on the reading side.
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.EpochChanged)value).getTo_s_VKNKU(), buf);
      } else if (value instanceof GroupEventKindFfi.CommitRolledBack) {
         buf.putInt(9);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.CommitRolledBack)value).getInvalidatedCommitIdHex(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupStateInvalidated) {
         buf.putInt(10);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.GroupStateInvalidated)value).getEpoch_s_VKNKU(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.GroupStateInvalidated)value).getInvalidatedCommitIdHex(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.GroupStateInvalidated)value).getReason(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupStateRevalidated) {
         buf.putInt(11);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.GroupStateRevalidated)value).getEpoch_s_VKNKU(), buf);
         FfiConverterString.INSTANCE.write(((GroupEventKindFfi.GroupStateRevalidated)value).getRevalidatedCommitIdHex(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupUnrecoverable) {
         // Tag 12 has no payload, matching the 4-byte size given for GroupUnrecoverable.
         buf.putInt(12);
      } else if (value instanceof GroupEventKindFfi.PendingCommitRecovered) {
         buf.putInt(13);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.PendingCommitRecovered)value).getRecoveredEpoch_s_VKNKU(), buf);
      } else if (value instanceof GroupEventKindFfi.GroupHydrationRecovered) {
         buf.putInt(14);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((GroupEventKindFfi.GroupHydrationRecovered)value).getRecoveredEpoch_s_VKNKU(), buf);
      } else {
         // An unmatched subtype leaves the buffer position unchanged after the report.
         ErrorReporter2.report();
      }
   }

   /**
    * Reads the 4-byte tag, then builds the variant from the fields that follow. Java evaluates
    * constructor arguments left to right, so nesting the reads as arguments consumes the buffer in
    * the order the fields were written.
    */
   @Override
   public GroupEventKindFfi read(ByteBuffer buf) {
      switch (buf.getInt()) {
         case 1:
            // The field-less variants 1 and 12 return their shared INSTANCE objects instead of new
            // objects.
            return GroupEventKindFfi.GroupCreated.INSTANCE;
         case 2:
            return new GroupEventKindFfi.GroupJoined(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
         case 3:
            return new GroupEventKindFfi.TransportObjectResourceRefused(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
         case 4:
            // The sender id string is read first and then the epoch, mirroring the write order for
            // tag 4.
            return new GroupEventKindFfi.MessageReceived(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 5:
            return new GroupEventKindFfi.AppMessageInvalidated(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
         case 6:
            // The read order is epoch, optional actor, change, then optional origin commit, the
            // same as write.
            return new GroupEventKindFfi.GroupStateChanged(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
         case 7:
            return new GroupEventKindFfi.GroupHydrationQuarantined(FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.INSTANCE.read(buf));
         case 8:
            // The first read is the from epoch and the second is the to epoch, following argument
            // order.
            return new GroupEventKindFfi.EpochChanged(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 9:
            return new GroupEventKindFfi.CommitRolledBack(FfiConverterString.INSTANCE.read(buf));
         case 10:
            return new GroupEventKindFfi.GroupStateInvalidated(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
         case 11:
            return new GroupEventKindFfi.GroupStateRevalidated(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), null);
         case 12:
            return GroupEventKindFfi.GroupUnrecoverable.INSTANCE;
         case 13:
            return new GroupEventKindFfi.PendingCommitRecovered(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 14:
            // Tag 14 reads a single recovered-epoch ULong.
            return new GroupEventKindFfi.GroupHydrationRecovered(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
      }

      // A tag outside 1–14, for example 0 or 15, reaches this point after only the 4 tag bytes
      // have been consumed. The message is passed to Logger2.log and null is returned.
      Logger2.log("invalid enum value, something is very wrong!!");
      return null;
   }
}
