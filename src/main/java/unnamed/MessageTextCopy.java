/*
 * Holds the texts shown for messages as an immutable value: reaction and deletion texts,
 * delivery-doubt labels, stream markers, media labels and a nested set of system event texts, with
 * DEFAULT_TEXTS giving English defaults. The constructor takes eighteen values and also copies
 * eight of them into alias fields, so each alias always matches its source.
 * withDeletedAndInvalidated builds a variant with two texts replaced by going back through that
 * constructor, and textFor picks a media label from a kind's ordinal. equals, hashCode and
 * toString consider only the eighteen constructor fields.
 */
package unnamed;

public final class MessageTextCopy implements PreviewStrings {
   /**
    * Arguments are positional, and all but the last are Strings, so two swapped texts still
    * compile. Each must sit in the slot of the constructor parameter it is meant for.
    */
   public static final MessageTextCopy DEFAULT_TEXTS = new MessageTextCopy(
      "Reacted %1$s",
      "to a message",
      "Deleted a message",
      "Didn't reach the group",
      "May not be visible to everyone",
      "Not confirmed in the group's current history",
      "Delivery not confirmed",
      "Agent stream started",
      "Stream finished",
      "Media attachment",
      "Photo",
      "Video",
      "Voice message",
      "File",
      "Album",
      "%1$s (%2$d)",
      "Message",
      EventStrings.DEFAULT
   );
   /**
    * Format string in java.util.Formatter positional syntax, taking one string argument in place
    * of %1$s.
    */
   public final String reactedFormat;
   /**
    * Paired with reactedFormat; neither of the two has an alias field.
    */
   public final String reactionFallback;
   public final String deleted;
   public final String invalidated;
   public final String partialVisibility;
   public final String nonCanonicalHistory;
   public final String deliveryNotConfirmed;
   /**
    * Source of two aliases, kind1200Text and agentStreamText, which therefore always hold the same
    * reference.
    */
   public final String agentStreamStarted;
   /**
    * Unlike agentStreamStarted, it has no alias field.
    */
   public final String streamFinished;
   public final String mediaAttachment;
   public final String mediaPhoto;
   public final String mediaVideo;
   public final String mediaVoice;
   public final String mediaDocument;
   public final String mediaAlbum;
   /**
    * Takes a string and then an integer. With the default, "Album" and 3 give "Album (3)".
    */
   public final String mediaCountedFormat;
   /**
    * Also stored as fallbackText.
    */
   public final String message;
   /**
    * Nested system event texts. They take part in equals, hashCode and toString like the string
    * fields.
    */
   public final SystemEventStrings groupSystem;
   /**
    * The same texts under the names MessagePreviews reads: the deleted marker; the text of a message
    * that did not reach the group (shown in place of its content, as TimelineUtils.isDisplayable
    * tells; withDeletedAndInvalidated swaps it together with deleted); a blank kind 1200 agent
    * stream (ChatListItem, MessageFilters); the generic message text (ChatListItem's fallback).
    */
   public final String deletedText;
   public final String placeholderText;
   public final String kind1200Text;
   public final String fallbackText;
   /**
    * The labels of a delivery in doubt, by InvalidationStatus ordinal 1 to 3 (MessagePreviews.
    * invalidationLabel), and the text of a message that carries an agent stream.
    */
   public final String firstStatusLabel;
   public final String secondStatusLabel;
   public final String thirdStatusLabel;
   public final String agentStreamText;

   /**
    * Stores the eighteen texts and then fills the eight alias fields from the same parameters.
    * Only references are assigned; nothing is formatted or copied.
    */
   public MessageTextCopy(
      String reactedFormat,
      String reactionFallback,
      String deleted,
      String invalidated,
      String partialVisibility,
      String nonCanonicalHistory,
      String deliveryNotConfirmed,
      String agentStreamStarted,
      String streamFinished,
      String mediaAttachment,
      String mediaPhoto,
      String mediaVideo,
      String mediaVoice,
      String mediaDocument,
      String mediaAlbum,
      String mediaCountedFormat,
      String message,
      SystemEventStrings groupSystem
   ) {
      // The first fifteen parameters pass through Formatter2.requireAllNonNull in groups of five
      // before anything is assigned.
      Formatter2.requireAllNonNull(reactedFormat, reactionFallback, deleted, invalidated, partialVisibility);
      Formatter2.requireAllNonNull(nonCanonicalHistory, deliveryNotConfirmed, agentStreamStarted, streamFinished, mediaAttachment);
      Formatter2.requireAllNonNull(mediaPhoto, mediaVideo, mediaVoice, mediaDocument, mediaAlbum);
      // getClass is called only to throw NullPointerException on null; its result is discarded.
      mediaCountedFormat.getClass();
      message.getClass();
      groupSystem.getClass();
      this.reactedFormat = reactedFormat;
      this.reactionFallback = reactionFallback;
      this.deleted = deleted;
      this.invalidated = invalidated;
      this.partialVisibility = partialVisibility;
      this.nonCanonicalHistory = nonCanonicalHistory;
      this.deliveryNotConfirmed = deliveryNotConfirmed;
      this.agentStreamStarted = agentStreamStarted;
      this.streamFinished = streamFinished;
      this.mediaAttachment = mediaAttachment;
      this.mediaPhoto = mediaPhoto;
      this.mediaVideo = mediaVideo;
      this.mediaVoice = mediaVoice;
      this.mediaDocument = mediaDocument;
      this.mediaAlbum = mediaAlbum;
      this.mediaCountedFormat = mediaCountedFormat;
      this.message = message;
      this.groupSystem = groupSystem;
      // Aliases are assigned from parameters, not from other fields. Since every field is final,
      // each alias stays identical to its primary for the object's life.
      this.deletedText = deleted;
      this.placeholderText = invalidated;
      this.kind1200Text = agentStreamStarted;
      this.fallbackText = message;
      // The three delivery-doubt labels follow the order partialVisibility, nonCanonicalHistory,
      // deliveryNotConfirmed. Reordering these lines changes which text each of the three status
      // slots holds.
      this.firstStatusLabel = partialVisibility;
      this.secondStatusLabel = nonCanonicalHistory;
      this.thirdStatusLabel = deliveryNotConfirmed;
      this.agentStreamText = agentStreamStarted;
   }

   // Copies the texts, replacing only the deleted and invalidated labels.
   public static MessageTextCopy withDeletedAndInvalidated(MessageTextCopy source, String deleted, String invalidated) {
      // A null source fails here with NullPointerException. Every field except deleted and
      // invalidated is read from it.
      String reactedFormat = source.reactedFormat;
      String reactionFallback = source.reactionFallback;
      String partialVisibility = source.partialVisibility;
      String nonCanonicalHistory = source.nonCanonicalHistory;
      String deliveryNotConfirmed = source.deliveryNotConfirmed;
      String agentStreamStarted = source.agentStreamStarted;
      String streamFinished = source.streamFinished;
      String mediaAttachment = source.mediaAttachment;
      String mediaPhoto = source.mediaPhoto;
      String mediaVideo = source.mediaVideo;
      String mediaVoice = source.mediaVoice;
      String mediaDocument = source.mediaDocument;
      String mediaAlbum = source.mediaAlbum;
      String mediaCountedFormat = source.mediaCountedFormat;
      String message = source.message;
      SystemEventStrings groupSystem = source.groupSystem;
      // The constructor's checks run here once, now covering the new deleted and invalidated
      // arguments, and run again inside the constructor.
      Formatter2.requireAllNonNull(reactedFormat, reactionFallback, deleted, invalidated, partialVisibility);
      Formatter2.requireAllNonNull(nonCanonicalHistory, deliveryNotConfirmed, agentStreamStarted, streamFinished, mediaAttachment);
      Formatter2.requireAllNonNull(mediaPhoto, mediaVideo, mediaVoice, mediaDocument, mediaAlbum);
      mediaCountedFormat.getClass();
      message.getClass();
      groupSystem.getClass();
      // Going through the constructor rebuilds the aliases. With DEFAULT_TEXTS, "Removed" and "Not
      // sent", deletedText becomes "Removed" and placeholderText becomes "Not sent". fallbackText
      // stays "Message" and the status labels keep their defaults.
      return new MessageTextCopy(
         reactedFormat,
         reactionFallback,
         deleted,
         invalidated,
         partialVisibility,
         nonCanonicalHistory,
         deliveryNotConfirmed,
         agentStreamStarted,
         streamFinished,
         mediaAttachment,
         mediaPhoto,
         mediaVideo,
         mediaVoice,
         mediaDocument,
         mediaAlbum,
         mediaCountedFormat,
         message,
         groupSystem
      );
   }

   /**
    * Maps a MediaKind to a media label by ordinal: 0 attachment, 1 photo, 2 video, 3 voice, 4
    * document. Reordering the enum's constants silently changes the mapping. Album and counted
    * format are never returned here.
    */
   public final String textFor(MediaKind kind) {
      // A null kind throws NullPointerException before the switch.
      kind.getClass();
      switch (kind.ordinal()) {
         case 0:
            return this.mediaAttachment;
         case 1:
            return this.mediaPhoto;
         case 2:
            return this.mediaVideo;
         case 3:
            return this.mediaVoice;
         case 4:
            return this.mediaDocument;
         // Reached only when the ordinal is 5 or more. If noWhenBranchMatched returns, the result
         // is null.
         default:
            BranchErrors.noWhenBranchMatched();
            return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageTextCopy)) {
         return false;
      } else {
         MessageTextCopy that = (MessageTextCopy)other;
         // Compares the eighteen constructor fields pairwise through
         // BoxModifierFactory.equalsNullSafe. The eight aliases are skipped because those fields
         // determine them.
         return BoxModifierFactory.equalsNullSafe(this.reactedFormat, that.reactedFormat)
            && BoxModifierFactory.equalsNullSafe(this.reactionFallback, that.reactionFallback)
            && BoxModifierFactory.equalsNullSafe(this.deleted, that.deleted)
            && BoxModifierFactory.equalsNullSafe(this.invalidated, that.invalidated)
            && BoxModifierFactory.equalsNullSafe(this.partialVisibility, that.partialVisibility)
            && BoxModifierFactory.equalsNullSafe(this.nonCanonicalHistory, that.nonCanonicalHistory)
            && BoxModifierFactory.equalsNullSafe(this.deliveryNotConfirmed, that.deliveryNotConfirmed)
            && BoxModifierFactory.equalsNullSafe(this.agentStreamStarted, that.agentStreamStarted)
            && BoxModifierFactory.equalsNullSafe(this.streamFinished, that.streamFinished)
            && BoxModifierFactory.equalsNullSafe(this.mediaAttachment, that.mediaAttachment)
            && BoxModifierFactory.equalsNullSafe(this.mediaPhoto, that.mediaPhoto)
            && BoxModifierFactory.equalsNullSafe(this.mediaVideo, that.mediaVideo)
            && BoxModifierFactory.equalsNullSafe(this.mediaVoice, that.mediaVoice)
            && BoxModifierFactory.equalsNullSafe(this.mediaDocument, that.mediaDocument)
            && BoxModifierFactory.equalsNullSafe(this.mediaAlbum, that.mediaAlbum)
            && BoxModifierFactory.equalsNullSafe(this.mediaCountedFormat, that.mediaCountedFormat)
            && BoxModifierFactory.equalsNullSafe(this.message, that.message)
            && BoxModifierFactory.equalsNullSafe(this.groupSystem, that.groupSystem);
      }
   }

   @Override
   public final int hashCode() {
      // Folds reactedFormat's hash and the sixteen further string fields, in declaration order,
      // through nested BadgeLabels.hashWith calls each given 31, then adds groupSystem's hash.
      // Aliases are left out, as in equals.
      return this.groupSystem.hashCode()
         + BadgeLabels.hashWith(
            BadgeLabels.hashWith(
               BadgeLabels.hashWith(
                  BadgeLabels.hashWith(
                     BadgeLabels.hashWith(
                        BadgeLabels.hashWith(
                           BadgeLabels.hashWith(
                              BadgeLabels.hashWith(
                                 BadgeLabels.hashWith(
                                    BadgeLabels.hashWith(
                                       BadgeLabels.hashWith(
                                          BadgeLabels.hashWith(
                                             BadgeLabels.hashWith(
                                                BadgeLabels.hashWith(
                                                   BadgeLabels.hashWith(
                                                      BadgeLabels.hashWith(
                                                         this.reactedFormat.hashCode() * 31,
                                                         31,
                                                         this.reactionFallback
                                                      ),
                                                      31,
                                                      this.deleted
                                                   ),
                                                   31,
                                                   this.invalidated
                                                ),
                                                31,
                                                this.partialVisibility
                                             ),
                                             31,
                                             this.nonCanonicalHistory
                                          ),
                                          31,
                                          this.deliveryNotConfirmed
                                       ),
                                       31,
                                       this.agentStreamStarted
                                    ),
                                    31,
                                    this.streamFinished
                                 ),
                                 31,
                                 this.mediaAttachment
                              ),
                              31,
                              this.mediaPhoto
                           ),
                           31,
                           this.mediaVideo
                        ),
                        31,
                        this.mediaVoice
                     ),
                     31,
                     this.mediaDocument
                  ),
                  31,
                  this.mediaAlbum
               ),
               31,
               this.mediaCountedFormat
            ),
            31,
            this.message
         );
   }

   @Override
   public final String toString() {
      // Lists the eighteen constructor fields in declaration order. Each appendAll call gives a
      // value, a label, a value and the next label, so the label added last precedes the value
      // that opens the following call.
      StringBuilder builder = Formatter2.startBuilder(
         "MessageTextCopy(reactedFormat=", this.reactedFormat, ", reactionFallback=", this.reactionFallback, ", deleted="
      );
      Formatter2.appendAll(builder, this.deleted, ", invalidated=", this.invalidated, ", partialVisibility=");
      Formatter2.appendAll(builder, this.partialVisibility, ", nonCanonicalHistory=", this.nonCanonicalHistory, ", deliveryNotConfirmed=");
      Formatter2.appendAll(builder, this.deliveryNotConfirmed, ", agentStreamStarted=", this.agentStreamStarted, ", streamFinished=");
      Formatter2.appendAll(builder, this.streamFinished, ", mediaAttachment=", this.mediaAttachment, ", mediaPhoto=");
      Formatter2.appendAll(builder, this.mediaPhoto, ", mediaVideo=", this.mediaVideo, ", mediaVoice=");
      Formatter2.appendAll(builder, this.mediaVoice, ", mediaDocument=", this.mediaDocument, ", mediaAlbum=");
      Formatter2.appendAll(builder, this.mediaAlbum, ", mediaCountedFormat=", this.mediaCountedFormat, ", message=");
      builder.append(this.message);
      builder.append(", groupSystem=");
      builder.append(this.groupSystem);
      builder.append(")");
      return builder.toString();
   }
}
