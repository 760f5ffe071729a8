/*
 * Turns a notification update into a NotificationPayload. It picks a kind from the trigger,
 * resolves the sender, group and receiver names through normalizeName with fallbacks, and builds a
 * localized title and body. It also derives a grouping key. Keys are tags built on an
 * accountRef|groupId base, with prefixes for reactions, mentions, agent activity and membership
 * changes, each paired with an int from 0 to 4. formatString uses string resources when a context
 * is given and formats the inline fallbacks otherwise. redactedCopy makes a payload that reuses
 * one title for the title and the name fields.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class NotificationTextFormatter {
   public static final NotificationTextFormatter instance = new NotificationTextFormatter();
   /**
    * Matches runs of whitespace. normalizeName replaces each run with a single space.
    */
   public static final Regex whitespaceRegex;

   /**
    * Picks one of four texts based on isAdmin and on whether a group name is present. A present
    * name fills %1$s.
    */
   public static String adminChangeMessage(Context context, String groupName, boolean isAdmin) {
      if (isAdmin && groupName == null) {
         return formatString(context, R.string.notification_made_admin_of_unnamed_group, "You are now an admin of a group");
      } else if (isAdmin) {
         if (groupName != null) {
            return formatString(context, R.string.notification_made_admin_of_group, "You are now an admin of %1$s", groupName);
         }

         Logger2.error("Required value was null.");
         return null;
      } else {
         // Not-admin case: an unnamed group gets the generic text, otherwise the name is inserted,
         // as in "You are no longer an admin of Team".
         return groupName == null ? formatString(context, R.string.notification_removed_as_admin_of_unnamed_group, "You are no longer an admin of a group") : formatString(context, R.string.notification_removed_as_admin_of_group, "You are no longer an admin of %1$s", groupName);
      }
   }

   /**
    * Slot 3. The tag joins "agent-activity|" with groupKey's tag. Null arguments throw
    * NullPointerException.
    */
   public static NotificationKeyPair agentActivityKey(String accountRef, String groupId) {
      accountRef.getClass();
      groupId.getClass();
      return new NotificationKeyPair(Formatter2.concat("agent-activity|", groupKey(accountRef, groupId).tag), 3);
   }

   // Filters the name, collapses whitespace runs and trims; blank results become null.
   public static String normalizeName(String $this$normalizeName) {
      if ($this$normalizeName != null) {
         NameFilter filterInstance = NameFilter.INSTANCE;
         String filtered = NameFilter.filter($this$normalizeName);
         // Example: "  Ann \n  Lee " after filtering becomes "Ann Lee". A name made only of
         // whitespace collapses to empty and gives null.
         String collapsed = StringUtils.trim(whitespaceRegex.replace(filtered, " ")).toString();
         if (collapsed.length() > 0) {
            return collapsed;
         }
      }

      return null;
   }

   /**
    * Returns null when no kind applies. Otherwise it resolves names, then title, then body, then
    * key, in that order. The sender name falls back from the given name, to the update's display
    * name, to accountDisplayNameForId on the sender's hex id. The group name falls back from
    * fallbackGroupName to the update's group name, and is null for DMs.
    */
   public static NotificationPayload buildNotification(NotificationUpdateFfi $this$buildNotification, Context context, String senderDisplayName, String messageBody, String reactionTargetPreview, MediaKind attachmentKind, String fallbackGroupName, Function1 accountDisplayNameForId) {
      $this$buildNotification.getClass();
      attachmentKind.getClass();
      boolean fromSelf = $this$buildNotification.isFromSelf();
      String attachmentText = null;
      NotificationKind kind;
      // Self-sent updates, and admin-change triggers in a DM, get no kind, so the method returns
      // null at the next check.
      if (fromSelf || $this$buildNotification.isDm() && ($this$buildNotification.getTrigger() == NotificationTriggerFfi.MADE_ADMIN || $this$buildNotification.getTrigger() == NotificationTriggerFfi.REMOVED_AS_ADMIN)) {
         kind = null;
      } else {
         NotificationTriggerFfi trigger = $this$buildNotification.getTrigger();
         switch (trigger) {
            case NEW_MESSAGE:
               kind = NotificationKind.MESSAGE;
               break;
            case GROUP_INVITE:
               kind = NotificationKind.INVITE;
               break;
            case REMOVED_FROM_GROUP:
               kind = NotificationKind.REMOVED_FROM_GROUP;
               break;
            case MADE_ADMIN:
               kind = NotificationKind.MADE_ADMIN;
               break;
            case REMOVED_AS_ADMIN:
               kind = NotificationKind.REMOVED_AS_ADMIN;
               break;
            default:
               // A trigger outside the five handled ones is reported as unreachable and gives
               // null.
               ErrorReporter2.unreachable();
               return null;
         }
      }

      if (kind == null) {
         return null;
      }

      NotificationUserFfi sender = $this$buildNotification.getSender();
      String resolvedSender = normalizeName(senderDisplayName);
      // senderDisplayName is reused to hold the resolved name. It can still be null if the lookup
      // function returns null.
      senderDisplayName = resolvedSender;
      if (resolvedSender == null) {
         resolvedSender = normalizeName(sender.getDisplayName());
         senderDisplayName = resolvedSender;
         if (resolvedSender == null) {
            senderDisplayName = (String)accountDisplayNameForId.invoke(sender.getAccountIdHex());
         }
      }

      // For groups, fallbackGroupName is replaced by the resolved group name, which the titles and
      // the payload use.
      if (!$this$buildNotification.isDm()) {
         String resolvedGroup = normalizeName(fallbackGroupName);
         fallbackGroupName = resolvedGroup;
         if (resolvedGroup == null) {
            fallbackGroupName = normalizeName($this$buildNotification.getGroupName());
         }
      } else {
         fallbackGroupName = null;
      }

      String title;
      // Cases go by ordinal: 0 message, 1 invite, 2 removed from group, 3 made admin, 4 removed as
      // admin. Reordering NotificationKind would therefore change which text each kind gets. The
      // body switch below follows the same mapping.
      switch (kind.ordinal()) {
         case 0: {
            // Message titles use the update's own group name, not the caller's fallback. Example:
            // sender "Ann" in group "Team" gives "Ann in Team". DMs and unnamed groups show only
            // the sender.
            String groupName = normalizeName($this$buildNotification.getGroupName());
            if (groupName != null && !$this$buildNotification.isDm()) {
               title = formatString(context, R.string.notification_sender_in_group, "%1$s in %2$s", senderDisplayName, groupName);
            } else {
               title = senderDisplayName;
            }
            break;
         }
         case 1:
            title = formatString(context, R.string.notification_group_invite, "Group invite");
            break;
         case 2:
            if (fallbackGroupName == null) {
               title = formatString(context, R.string.notification_removed_from_unnamed_group, "You were removed from a group");
            } else {
               title = formatString(context, R.string.notification_removed_from_group, "You were removed from %1$s", fallbackGroupName);
            }
            break;
         case 3:
            // With a null group name, adminChangeMessage returns the unnamed-group text.
            title = adminChangeMessage(context, fallbackGroupName, true);
            break;
         case 4:
            title = adminChangeMessage(context, fallbackGroupName, false);
            break;
         default:
            ErrorReporter2.unreachable();
            return null;
      }

      String body;
      switch (kind.ordinal()) {
         case 0: {
            // A non-blank reaction emoji turns the body into reaction text. The reacted-to preview
            // comes from the caller first, then from the update. Example: "👍" and "Hi" give
            // reacted 👍 to: "Hi".
            String emoji = normalizeName($this$buildNotification.getReactionEmoji());
            if (emoji != null) {
               String reactedTo = normalizeName(reactionTargetPreview);
               if (reactedTo == null) {
                  reactedTo = normalizeName($this$buildNotification.getReactedToPreview());
               }

               if (reactedTo != null) {
                  body = formatString(context, R.string.notification_reacted_to_message, "reacted %1$s to: \"%2$s\"", emoji, reactedTo);
               } else {
                  body = formatString(context, R.string.notification_reacted, "reacted %1$s", emoji);
               }
            } else {
               // Plain messages fall back from the caller's body, to the update's preview text, to
               // an attachment phrase chosen by attachmentKind, to "New message".
               body = normalizeName(messageBody);
               if (body == null) {
                  body = normalizeName($this$buildNotification.getPreviewText());
                  if (body == null) {
                     // attachmentKind ordinal 0 leaves attachmentText null, which leads to the
                     // "New message" text.
                     switch (attachmentKind.ordinal()) {
                        case 0:
                           break;
                        case 1:
                           attachmentText = formatString(context, R.string.notification_sent_picture, "sent a picture");
                           break;
                        case 2:
                           attachmentText = formatString(context, R.string.notification_sent_video, "sent a video");
                           break;
                        case 3:
                           attachmentText = formatString(context, R.string.notification_sent_voice_message, "sent a voice message");
                           break;
                        case 4:
                           attachmentText = formatString(context, R.string.notification_sent_file, "sent a file");
                           break;
                        default:
                           ErrorReporter2.unreachable();
                           return null;
                     }

                     if (attachmentText == null) {
                        body = formatString(context, R.string.notification_new_message, "New message");
                     } else {
                        body = attachmentText;
                     }
                  }
               }
            }
            break;
         }
         case 1: {
            String groupName = normalizeName($this$buildNotification.getGroupName());
            if (groupName == null) {
               body = formatString(context, R.string.notification_invite_from_sender, "Invite from %1$s", senderDisplayName);
            } else {
               body = formatString(context, R.string.notification_sender_invited_you_to_group, "%1$s invited you to %2$s", senderDisplayName, groupName);
            }
            break;
         }
         case 2:
            // Removal notifications carry only a title. The body is empty.
            body = "";
            break;
         case 3:
            // Admin changes prefer a supplied body or the preview text over the generic admin
            // text. Case 4 follows the same order.
            body = normalizeName(messageBody);
            if (body == null) {
               body = normalizeName($this$buildNotification.getPreviewText());
               if (body == null) {
                  body = formatString(context, R.string.group_system_admin_added_you_passive, "You are now an admin");
               }
            }
            break;
         case 4:
            body = normalizeName(messageBody);
            if (body == null) {
               body = normalizeName($this$buildNotification.getPreviewText());
               if (body == null) {
                  body = formatString(context, R.string.group_system_admin_removed_you_passive, "You are no longer an admin");
               }
            }
            break;
         default:
            ErrorReporter2.unreachable();
            return null;
      }

      // Only the body goes through TextSanitizer. The title and names go out as built.
      String sanitizedBody = TextSanitizer.sanitize(body);
      NotificationKeyPair key = notificationKey($this$buildNotification);
      String senderId = $this$buildNotification.getSender().getAccountIdHex();
      NotificationUserFfi receiver = $this$buildNotification.getReceiver();
      String receiverName = normalizeName(receiver.getDisplayName());
      // The receiver name falls back to the lookup on the receiver's hex id, like the sender name
      // does.
      if (receiverName == null) {
         receiverName = (String)accountDisplayNameForId.invoke(receiver.getAccountIdHex());
      }

      // isGroup is the opposite of isDm, and the resolved group name (null for DMs) is the last
      // field.
      return new NotificationPayload(key.tag, key.id, title, sanitizedBody, senderDisplayName, senderId, receiverName, $this$buildNotification.getReceiver().getAccountIdHex(), !$this$buildNotification.isDm(), fallbackGroupName);
   }

   /**
    * Base conversation key: accountRef and groupId joined with "|", with slot 0. Example: "acc"
    * and "g1" give "acc|g1". The other key builders add a prefix to this tag and use slots 1 to 4.
    */
   public static NotificationKeyPair groupKey(String accountRef, String groupId) {
      accountRef.getClass();
      groupId.getClass();
      return new NotificationKeyPair(StringFormatter.concat(accountRef, "|", groupId), 0);
   }

   /**
    * Slot 4. notificationKey uses this key for removals and for both admin-change triggers.
    */
   public static NotificationKeyPair membershipKey(String accountRef, String groupId) {
      accountRef.getClass();
      groupId.getClass();
      return new NotificationKeyPair(Formatter2.concat("group-membership|", groupKey(accountRef, groupId).tag), 4);
   }

   /**
    * True only for new-message triggers whose reaction emoji is still non-empty after
    * normalizeName.
    */
   public static boolean isReaction(NotificationUpdateFfi $this$isReaction) {
      $this$isReaction.getClass();
      if ($this$isReaction.getTrigger() == NotificationTriggerFfi.NEW_MESSAGE) {
         String emoji = normalizeName($this$isReaction.getReactionEmoji());
         if (emoji != null && emoji.length() != 0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Slot 2, with the tag prefixed by "mention|".
    */
   public static NotificationKeyPair mentionKey(String accountRef, String groupId) {
      accountRef.getClass();
      groupId.getClass();
      return new NotificationKeyPair(Formatter2.concat("mention|", groupKey(accountRef, groupId).tag), 2);
   }

   /**
    * Chooses the key in priority order. Invites use the update's own key with slot 0. Removals and
    * admin changes share the membership key. Everything else tries reaction, then mention, then
    * agent activity, then the plain group key. Example: a message that is both a reaction and a
    * mention gets the reaction key.
    */
   public static NotificationKeyPair notificationKey(NotificationUpdateFfi $this$notificationKey) {
      $this$notificationKey.getClass();
      if ($this$notificationKey.getTrigger() == NotificationTriggerFfi.GROUP_INVITE) {
         return new NotificationKeyPair($this$notificationKey.getNotificationKey(), 0);
      } else if ($this$notificationKey.getTrigger() != NotificationTriggerFfi.REMOVED_FROM_GROUP && $this$notificationKey.getTrigger() != NotificationTriggerFfi.MADE_ADMIN && $this$notificationKey.getTrigger() != NotificationTriggerFfi.REMOVED_AS_ADMIN) {
         if (isReaction($this$notificationKey)) {
            return reactionKey($this$notificationKey.getAccountRef(), $this$notificationKey.getGroupIdHex());
         } else if ($this$notificationKey.isMention()) {
            return mentionKey($this$notificationKey.getAccountRef(), $this$notificationKey.getGroupIdHex());
         } else {
            return $this$notificationKey.getTrafficClass() == NotificationTrafficClassFfi.AGENT_ACTIVITY ? agentActivityKey($this$notificationKey.getAccountRef(), $this$notificationKey.getGroupIdHex()) : groupKey($this$notificationKey.getAccountRef(), $this$notificationKey.getGroupIdHex());
         }
      } else {
         return membershipKey($this$notificationKey.getAccountRef(), $this$notificationKey.getGroupIdHex());
      }
   }

   /**
    * Slot 1, with the tag prefixed by "reaction|".
    */
   public static NotificationKeyPair reactionKey(String accountRef, String groupId) {
      accountRef.getClass();
      groupId.getClass();
      return new NotificationKeyPair(Formatter2.concat("reaction|", groupKey(accountRef, groupId).tag), 1);
   }

   /**
    * Returns the name only if it is non-blank and there is more than one member. Example: count 1
    * with "Team" gives null.
    */
   public static String memberNameIfGroup(int memberCount, String groupName) {
      if (groupName != null && !StringUtils.isBlank(groupName) && memberCount > 1) {
         return groupName;
      } else {
         groupName = null;
         return groupName;
      }
   }

   /**
    * Keeps only tag, id and isGroup from the original. title fills the title and both name fields,
    * the account ids become empty, and the group name becomes null. A null tag throws.
    */
   public static NotificationPayload redactedCopy(NotificationPayload $this$redactedCopy, String title, String body) {
      String tag = $this$redactedCopy.tag;
      int id = $this$redactedCopy.id;
      boolean isGroup = $this$redactedCopy.isGroup;
      tag.getClass();
      return new NotificationPayload(tag, id, title, body, title, "", title, "", isGroup, null);
   }

   // Without a context the fallback text is formatted directly.
   public static String formatString(Context context, int resId, String fallback, Object... args) {
      if (context == null) {
         // Without a context, String.format uses the JVM default locale. With a context, getString
         // formats using the context's resources.
         Object[] copy = Arrays.copyOf(args, args.length);
         return String.format(fallback, Arrays.copyOf(copy, copy.length));
      } else {
         return context.getString(resId, Arrays.copyOf(args, args.length));
      }
   }

   static {
      whitespaceRegex = new Regex("\\s+");
   }
}
