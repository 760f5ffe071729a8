/*
 * Converts SearchUpdateTriggerFfi values to and from a byte buffer as a 4-byte int tag followed by
 * that variant's payload. Tags 1, 2, 4, 5 and 6 carry a radius handled by the UByte converter.
 * Tags 3 and 7 carry nothing, and tag 8 carries a message string. read, write and
 * allocationSize_I7RO_PI each branch on the same eight cases, so a variant's tag number and
 * payload must be changed in all three together. lower, lowerIntoRustBuffer, lift and
 * liftFromRustBuffer only defer to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeSearchUpdateTriggerFfi implements FfiConverterRustBuffer<SearchUpdateTriggerFfi> {
   public static final int $stable = 0;

   /**
    * One shared converter; the private constructor below keeps callers on this instance.
    */
   public static final FfiConverterTypeSearchUpdateTriggerFfi INSTANCE = new FfiConverterTypeSearchUpdateTriggerFfi();

   private FfiConverterTypeSearchUpdateTriggerFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SearchUpdateTriggerFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SearchUpdateTriggerFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SearchUpdateTriggerFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SearchUpdateTriggerFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SearchUpdateTriggerFfi read(ByteBuffer buf) {
      // The tag is read first and decides how many payload bytes the chosen case consumes. It must
      // equal the number write puts for the same variant: a RadiusTimeout written with tag 5 comes
      // back through case 5 together with its radius.
      int index = buf.getInt();
      SearchUpdateTriggerFfi result;
      switch (index) {
         case 1:
            result = new SearchUpdateTriggerFfi.RadiusStarted(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), null);
            break;
         case 2:
            result = new SearchUpdateTriggerFfi.ResultsFound(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), null);
            break;
         case 3:
            // DiscoveryResultsFound has no payload, so only the tag's four bytes are consumed and
            // the shared INSTANCE is returned instead of a new object.
            result = SearchUpdateTriggerFfi.DiscoveryResultsFound.INSTANCE;
            break;
         case 4:
            result = new SearchUpdateTriggerFfi.RadiusCompleted(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), null);
            break;
         case 5:
            result = new SearchUpdateTriggerFfi.RadiusTimeout(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), null);
            break;
         case 6:
            result = new SearchUpdateTriggerFfi.RadiusTruncated(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf), null);
            break;
         case 7:
            result = SearchUpdateTriggerFfi.SearchCompleted.INSTANCE;
            break;
         case 8:
            // The bytes after tag 8 are consumed in the string converter's own layout, so their
            // length is decided there, not here.
            result = new SearchUpdateTriggerFfi.Error(FfiConverterString.INSTANCE.read(buf));
            break;
         // A tag outside 1 to 8 logs an error and returns null without consuming any bytes past
         // the tag.
         default:
            Logger2.error("invalid enum value, something is very wrong!!");
            result = null;
      }

      return result;
   }

   @Override
   public long allocationSize_I7RO_PI(SearchUpdateTriggerFfi value) {
      // Every variant starts with the 4-byte tag that write puts with putInt, so each branch adds
      // its payload size to this 4.
      byte tagSize = 4;
      long size;
      if (value instanceof SearchUpdateTriggerFfi.RadiusStarted) {
         size = tagSize + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(
            ((SearchUpdateTriggerFfi.RadiusStarted)value).getRadius_w2LRezQ()
         );
      } else if (value instanceof SearchUpdateTriggerFfi.ResultsFound) {
         size = tagSize + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(
            ((SearchUpdateTriggerFfi.ResultsFound)value).getRadius_w2LRezQ()
         );
      } else if (value instanceof SearchUpdateTriggerFfi.DiscoveryResultsFound) {
         // A variant without a payload needs exactly the tag: 4 bytes.
         size = tagSize;
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusCompleted) {
         size = tagSize + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(
            ((SearchUpdateTriggerFfi.RadiusCompleted)value).getRadius_w2LRezQ()
         );
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusTimeout) {
         size = tagSize + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(
            ((SearchUpdateTriggerFfi.RadiusTimeout)value).getRadius_w2LRezQ()
         );
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusTruncated) {
         size = tagSize + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(
            ((SearchUpdateTriggerFfi.RadiusTruncated)value).getRadius_w2LRezQ()
         );
      } else if (value instanceof SearchUpdateTriggerFfi.SearchCompleted) {
         size = tagSize;
      } else {
         if (!(value instanceof SearchUpdateTriggerFfi.Error)) {
            // A value matching none of the eight variants is reported and counted as 0 bytes.
            ErrorReporter2.reportUnmatchedBranch();
            return 0L;
         }

         size = tagSize
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SearchUpdateTriggerFfi.Error)value).getMessage());
      }

      return size;
   }

   @Override
   public void write(SearchUpdateTriggerFfi value, ByteBuffer buf) {
      // Each branch writes 4 bytes of tag plus the payload, which is exactly what
      // allocationSize_I7RO_PI counts for the same variant; the two chains must stay in step.
      if (value instanceof SearchUpdateTriggerFfi.RadiusStarted) {
         buf.putInt(1);
         FfiConverterUByte.INSTANCE.write_0ky7B_Q(((SearchUpdateTriggerFfi.RadiusStarted)value).getRadius_w2LRezQ(), buf);
      } else if (value instanceof SearchUpdateTriggerFfi.ResultsFound) {
         buf.putInt(2);
         FfiConverterUByte.INSTANCE.write_0ky7B_Q(((SearchUpdateTriggerFfi.ResultsFound)value).getRadius_w2LRezQ(), buf);
      } else if (value instanceof SearchUpdateTriggerFfi.DiscoveryResultsFound) {
         buf.putInt(3);
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusCompleted) {
         buf.putInt(4);
         FfiConverterUByte.INSTANCE.write_0ky7B_Q(((SearchUpdateTriggerFfi.RadiusCompleted)value).getRadius_w2LRezQ(), buf);
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusTimeout) {
         buf.putInt(5);
         FfiConverterUByte.INSTANCE.write_0ky7B_Q(((SearchUpdateTriggerFfi.RadiusTimeout)value).getRadius_w2LRezQ(), buf);
      } else if (value instanceof SearchUpdateTriggerFfi.RadiusTruncated) {
         buf.putInt(6);
         FfiConverterUByte.INSTANCE.write_0ky7B_Q(((SearchUpdateTriggerFfi.RadiusTruncated)value).getRadius_w2LRezQ(), buf);
      } else if (value instanceof SearchUpdateTriggerFfi.SearchCompleted) {
         buf.putInt(7);
      } else if (value instanceof SearchUpdateTriggerFfi.Error) {
         buf.putInt(8);
         FfiConverterString.INSTANCE.write(((SearchUpdateTriggerFfi.Error)value).getMessage(), buf);
      } else {
         // An unmatched value is reported and nothing is written, not even a tag.
         ErrorReporter2.reportUnmatchedBranch();
      }
   }
}
