/*
 * Serializes TimelineSubscriptionUpdateFfi, a two-variant type tagged by a leading 4-byte int. Tag
 * 1 is Page, whose payload is a TimelinePageFfi. Tag 2 is Projection, whose payload goes through
 * the RuntimeProjectionUpdateFfi converter. write and allocationSize_I7RO_PI pick the variant with
 * instanceof checks, and read dispatches on the tag it reads first.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.WhenBranches;

public final class FfiConverterTypeTimelineSubscriptionUpdateFfi implements FfiConverterRustBuffer<TimelineSubscriptionUpdateFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineSubscriptionUpdateFfi INSTANCE = new FfiConverterTypeTimelineSubscriptionUpdateFfi();

  private FfiConverterTypeTimelineSubscriptionUpdateFfi() {
  }

  @Override
  public TimelineSubscriptionUpdateFfi read(@NonNull ByteBuffer buf) {
    // The tag is consumed before any payload, so the payload converters start reading right after
    // these 4 bytes.
    switch (buf.getInt()) {
        case 1: return new TimelineSubscriptionUpdateFfi.Page(
            FfiConverterTypeTimelinePageFfi.INSTANCE.read(buf)
            );
        case 2: return new TimelineSubscriptionUpdateFfi.Projection(
            FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.read(buf)
            );
        // Any tag other than 1 or 2, such as 0 or 3, is reported, and null is returned.
        default:
            ErrorReporter2.report("invalid enum value, something is very wrong!!");
            return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineSubscriptionUpdateFfi value) {
        // The size is the 4-byte tag plus the payload size. A page whose own encoding is 20 bytes
        // gives 24.
        if (value instanceof TimelineSubscriptionUpdateFfi.Page) {
            TimelineSubscriptionUpdateFfi.Page payload = (TimelineSubscriptionUpdateFfi.Page) value;
            return (
                4L
                + FfiConverterTypeTimelinePageFfi.INSTANCE.allocationSize_I7RO_PI(payload.getPage())
            );
        }
    
        if (value instanceof TimelineSubscriptionUpdateFfi.Projection) {
            TimelineSubscriptionUpdateFfi.Projection payload = (TimelineSubscriptionUpdateFfi.Projection) value;
            return (
                4L
                + FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.allocationSize_I7RO_PI(payload.getUpdate())
            );
        }
    // Reached only when the value is neither Page nor Projection.
    WhenBranches.noMatch();
    return 0L;
  }

  @Override
  public void write(@NonNull TimelineSubscriptionUpdateFfi value, @NonNull ByteBuffer buf) {
        if (value instanceof TimelineSubscriptionUpdateFfi.Page) {
            TimelineSubscriptionUpdateFfi.Page payload = (TimelineSubscriptionUpdateFfi.Page) value;
            // Tag 1 here pairs with case 1 in read, and the page payload follows directly after
            // it.
            buf.putInt(1);
            FfiConverterTypeTimelinePageFfi.INSTANCE.write(payload.getPage(), buf);
            return;
        }
    
        if (value instanceof TimelineSubscriptionUpdateFfi.Projection) {
            TimelineSubscriptionUpdateFfi.Projection payload = (TimelineSubscriptionUpdateFfi.Projection) value;
            // Tag 2 pairs with case 2 in read. The payload comes from getUpdate and is written by
            // the runtime projection converter.
            buf.putInt(2);
            FfiConverterTypeRuntimeProjectionUpdateFfi.INSTANCE.write(payload.getUpdate(), buf);
            return;
        }
    // Reached only for a value that is neither Page nor Projection, in which case nothing is
    // written to the buffer.
    WhenBranches.noMatch();
  }
}
