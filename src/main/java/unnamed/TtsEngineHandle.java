/*
 * Value holder for a live TextToSpeech engine, together with its package, install location and
 * voice resolution. packageName and location repeat enginePackage and trust. shutdown and close
 * both release the engine. equals, hashCode and toString cover only the four constructor
 * arguments; the two copies always match those, so leaving them out changes nothing.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsEngineHandle {
   public final TextToSpeech textToSpeech;
   public final String enginePackage;
   public final StorageLocation trust;
   public final TtsVoiceResolution voiceResolution;
   /** The engine's package and where it is installed, under the names the engine-switch dialog reads (MultiActionTask's default kind). */
   public final String packageName;
   public final StorageLocation location;

   public TtsEngineHandle(TextToSpeech textToSpeech, String enginePackage, StorageLocation trust, TtsVoiceResolution voiceResolution) {
      this.textToSpeech = textToSpeech;
      this.enginePackage = enginePackage;
      this.trust = trust;
      this.voiceResolution = voiceResolution;
      this.packageName = enginePackage;
      this.location = trust;
   }

   /**
    * Releases the engine's resources; the TextToSpeech is not meant to be used after this.
    */
   public final void shutdown() {
      this.textToSpeech.shutdown();
   }

   /** The engine's close (StreamCloseCoroutine 1, as the read-aloud session ends): its shutdown. */
   public final void close() {
      shutdown();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TtsEngineHandle) {
            TtsEngineHandle otherHandle = (TtsEngineHandle)other;
            // trust is compared by identity and the other three by equals. The alias fields need
            // no check because they always equal enginePackage and trust.
            if (this.textToSpeech.equals(otherHandle.textToSpeech) && this.enginePackage.equals(otherHandle.enginePackage) && this.trust == otherHandle.trust && this.voiceResolution.equals(otherHandle.voiceResolution)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Chains the four field hashes with factors of 31, so handles that are equal under equals
      // get equal hashes.
      return this.voiceResolution.hashCode() + (this.trust.hashCode() + HashCombiner.combine(this.textToSpeech.hashCode() * 31, 31, this.enginePackage)) * 31;
   }

   @Override
   public final String toString() {
      return "TtsEngineHandle(textToSpeech=" + this.textToSpeech + ", enginePackage=" + this.enginePackage + ", trust=" + this.trust + ", voiceResolution=" + this.voiceResolution + ")";
   }
}
