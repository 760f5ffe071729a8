/*
 * Turns each kind of agent stream update into a StreamDebugEvent made of a label and a short
 * readable summary. Text bodies go through previewText. Status and progress events also carry
 * their sequence number. Record events put the record type's display name in the label, and
 * finished events report only counts and lengths. An update of any other subtype goes to the
 * unreachable reporter and yields null.
 */
package unnamed;

import dev.ipf.marmotkit.AgentStreamUpdateFfi;

public abstract class AgentStreamMapper {
   public static StreamDebugEvent toStreamUpdate(AgentStreamUpdateFfi update) {
      if (update instanceof AgentStreamUpdateFfi.Chunk) {
         return new StreamDebugEvent("chunk", previewText(((AgentStreamUpdateFfi.Chunk)update).getText()));
      } else if (update instanceof AgentStreamUpdateFfi.Status) {
         AgentStreamUpdateFfi.Status status = (AgentStreamUpdateFfi.Status)update;
         return new StreamDebugEvent("status", Formatter2.concat("seq=", ColorComparison.formatSeq(status.getSeq_s_VKNKU()), " ", status.getStatus()));
      } else if (update instanceof AgentStreamUpdateFfi.Progress) {
         AgentStreamUpdateFfi.Progress progress = (AgentStreamUpdateFfi.Progress)update;
         return new StreamDebugEvent(
            "progress",
            Formatter2.concat("seq=", ColorComparison.formatSeq(progress.getSeq_s_VKNKU()), " ", previewText(progress.getText()))
         );
      } else if (update instanceof AgentStreamUpdateFfi.Record) {
         AgentStreamUpdateFfi.Record record = (AgentStreamUpdateFfi.Record)update;
         String label = TextJoin.join("record(", RecordTypeNames.displayName(record.getRecordType_w2LRezQ()), ")");
         return new StreamDebugEvent(label, previewText(record.getText()));
      } else if (update instanceof AgentStreamUpdateFfi.Finished) {
         AgentStreamUpdateFfi.Finished finished = (AgentStreamUpdateFfi.Finished)update;
         String chunks = ColorComparison.formatSeq(finished.getChunkCount_s_VKNKU());
         int textLength = finished.getText().length();
         int hashLength = finished.getTranscriptHashHex().length();
         // Only the lengths of the final text and of the transcript hash go into the message,
         // never the text or hash itself.
         String msg = ExceptionFactory.newBuilder(textLength, "chunks=", chunks, " textLen=", "B hashLen=").append(hashLength).toString();
         return new StreamDebugEvent("finished", msg);
      } else if (update instanceof AgentStreamUpdateFfi.Failed) {
         return new StreamDebugEvent("failed", previewText(((AgentStreamUpdateFfi.Failed)update).getMessage()));
      } else {
         // Reached only by an update subtype not matched above; if reporting returns, the caller
         // gets null.
         ErrorReporter2.reportUnreachable();
         return null;
      }
   }

   public static String previewText(String text) {
      String normalized = Formatter2.normalize(text, text);
      // Text that is empty after normalizing shows as "(empty)", so a preview is never a blank
      // string.
      if (normalized.length() == 0) {
         return "(empty)";
      } else {
         // For example, a 300-character string becomes its first 120 characters, an ellipsis and
         // "(300 chars)". A string of exactly 120 characters passes through unchanged.
         return normalized.length() <= 120 ? normalized : StringUtils.take(120, normalized) + "\u2026 (" + normalized.length() + " chars)";
      }
   }
}
