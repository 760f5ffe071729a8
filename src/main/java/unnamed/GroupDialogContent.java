package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single oy3 whose body is chosen by actionIndex. Each index emits one fixed icon or text, and
 * any index outside 0 to 28, negatives included, falls to the default back icon.
 */
public final class GroupDialogContent implements Function2 {
  public final byte actionIndex;

  public GroupDialogContent(byte actionIndex) {
    this.actionIndex = actionIndex;
  }
  /**
   * Every branch repeats the same gate. result is true unless the low two bits of changed equal 2.
   * r.V receives bit 0 and result, and when it returns false only composer2.Y() runs.
   */
  @Override public final Object invoke(Object composer, Object changed) {
    sz3 composer2 = (sz3) composer;
    // Starting modifier that the padding and size modifiers in the branches build on.
    Modifier.Companion base = Modifier.Companion;

    switch (actionIndex) {
      // Dismiss close icon with a label. Case 11 emits the same.
      case 0:
        { sz3 r = ((sz3) composer);
          int flags2 = ((Integer) changed).intValue();
          boolean result2 = false;

          {
            if ((flags2 & 3) != 2) {
              result2 = true;
            }
          }
          if (r.V(flags2 & 1, result2)) {
            String label2 = NotificationUiHelpers.getStringRes(R.string.dismiss, composer2);
            UiColors material3Theme2 = IconSet.close();
            IconComposables.Icon(material3Theme2, label2, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          }
          return Unit.INSTANCE; }

      // Notice text that fills the full width, padded 20 horizontally and 14 vertically, in the
      // theme's primary colour with bodyLarge.
      case 1:
        {
          sz3 r = ((sz3) composer);
          int flags5 = ((Integer) changed).intValue();
          boolean result5 = false;

          {
            if ((flags5 & 3) != 2) {
              result5 = true;
            }
          }
          if (r.V(flags5 & 1, result5)) {
            String label5 = NotificationUiHelpers.getStringRes(R.string.group_unrecoverable_notice, composer2);
            Modifier padding5 = PaddingModifiers.paddingSymmetric(SizeModifiers.fillFraction(base, 1.0F), 20.0F, 14.0F);

            ThemeLocalKey localProvider5 = ComposeLocals.themeLocal;
            TextStyle typography5 = ((ThemeHolder) composer2.j(localProvider5)).typography.bodyLarge;
            TextComposables.Text(label5, padding5, ((ThemeHolder) composer2.j(localProvider5)).colors.primary,
                0L, null, null, 0L, new LayoutCallback(3), 0L, 0, false, 0, 0, null, typography5, composer2, 48, 0, 130040);
          } else {
            composer2.Y();
          }
          return Unit.INSTANCE;
        }

      // Close icon with no label, padded 2 on all sides.
      case 2:
        { sz3 r = ((sz3) composer);
          int flags8 = ((Integer) changed).intValue();
          boolean result8 = false;

          {
            if ((flags8 & 3) != 2) {
              result8 = true;
            }
          }
          if (r.V(flags8 & 1, result8)) {
            UiColors material3Theme8 = IconSet.close();
            Modifier padding8 = PaddingModifiers.padding(base, 2.0F);
            IconComposables.Icon(material3Theme8, null, padding8, 0L, composer2, 432, 8);
          } else {
            composer2.Y(); }
          return Unit.INSTANCE; }

      // Has no content. When enabled it emits nothing, and only the skip path calls composer2.Y().
      case 3:
        { sz3 r = ((sz3) composer);
          int flags3 = ((Integer) changed).intValue();
          boolean result3 = false;
          {
            if ((flags3 & 3) != 2) {
              result3 = true;
            }
          }
          if (!r.V(flags3 & 1, result3)) {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Group info title using titleMedium. Case 21 shows the same string with default styling.
      case 4:
        { sz3 r = ((sz3) composer);
          int flags4 = ((Integer) changed).intValue();
          boolean result4 = false;

          {
            if ((flags4 & 3) != 2) {
              result4 = true;
            }
          }
          if (r.V(flags4 & 1, result4)) {
            String label4 = NotificationUiHelpers.getStringRes(R.string.group_info, composer2);
            ThemeLocalKey localProvider4 = ComposeLocals.themeLocal;
            TextStyle typography4 = ((ThemeHolder) composer2.j(localProvider4)).typography.titleMedium;
            TextComposables.Text(label4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography4, composer2, 0, 0, 131070);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Title text for the case where the sole admin is blocked from leaving.
      case 5:
        { sz3 r = ((sz3) composer);
          int flags = ((Integer) changed).intValue();
          boolean result = false;

          {
            if ((flags & 3) != 2) {
              result = true;
            }
          }
          if (r.V(flags & 1, result)) {
            String label = NotificationUiHelpers.getStringRes(R.string.sole_admin_leave_blocked_title, composer2);
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Hint text that accompanies the blocked-leave title.
      case 6:
        { sz3 r = ((sz3) composer);
          int flags9 = ((Integer) changed).intValue();
          boolean result9 = false;


          {
            if ((flags9 & 3) != 2) {
              result9 = true;
            }
          }
          if (r.V(flags9 & 1, result9)) {
            String label9 = NotificationUiHelpers.getStringRes(R.string.sole_admin_transfer_hint, composer2);
            TextComposables.Text(label9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Confirmation title for the sole admin leaving.
      case 7:
        { sz3 r = ((sz3) composer);
          int flags7 = ((Integer) changed).intValue();
          boolean result7 = false;

          {
            if ((flags7 & 3) != 2) {
              result7 = true;
            }
          }
          if (r.V(flags7 & 1, result7)) {
            String label7 = NotificationUiHelpers.getStringRes(R.string.confirm_leave_sole_admin_title, composer2);
            TextComposables.Text(label7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Archive-chat label with default styling.
      case 8:
        { sz3 r = ((sz3) composer);
          int flags6 = ((Integer) changed).intValue();
          boolean result6 = false;

          {
            if ((flags6 & 3) != 2) {
              result6 = true;
            }
          }
          if (r.V(flags6 & 1, result6)) {
            String label6 = NotificationUiHelpers.getStringRes(R.string.archive_chat, composer2);
            TextComposables.Text(label6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Default icon with a null label.
      case 9:
        { sz3 r = ((sz3) composer);
          int flags11 = ((Integer) changed).intValue();
          boolean result11 = false;

          {
            if ((flags11 & 3) != 2) {
              result11 = true;
            }
          }
          if (r.V(flags11 & 1, result11)) {
            UiColors add4 = ParcelWriter.defaultIcon();
            IconComposables.Icon(add4, null, null, 0L, composer2, 48, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Copy icon labelled with the copy string.
      case 10:
        { sz3 r = ((sz3) composer);
          int flags10 = ((Integer) changed).intValue();
          boolean result10 = false;

          {
            if ((flags10 & 3) != 2) {
              result10 = true;
            }
          }
          if (r.V(flags10 & 1, result10)) {
            String label10 = NotificationUiHelpers.getStringRes(R.string.copy, composer2);
            UiColors copy10 = TimelineFormats.getContentCopyIcon();
            IconComposables.Icon(copy10, label10, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Same output as case 0.
      case 11:
        { sz3 r = ((sz3) composer);
          int flags13 = ((Integer) changed).intValue();
          boolean result13 = false;

          {
            if ((flags13 & 3) != 2) {
              result13 = true;
            }
          }
          if (r.V(flags13 & 1, result13)) {
            String label13 = NotificationUiHelpers.getStringRes(R.string.dismiss, composer2);
            UiColors close12 = IconSet.close();
            IconComposables.Icon(close12, label13, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Back icon with a label. Cases 17, 22 and the default emit the same.
      case 12:
        { sz3 r = ((sz3) composer);
          int flags12 = ((Integer) changed).intValue();
          boolean result12 = false;

          {
            if ((flags12 & 3) != 2) {
              result12 = true;
            }
          }
          if (r.V(flags12 & 1, result12)) {
            String label12 = NotificationUiHelpers.getStringRes(R.string.back, composer2);

            UiColors back = NavIcons.back();
            IconComposables.Icon(back, label12, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Overflow actions icon labelled with the actions string.
      case 13:
        { sz3 r = ((sz3) composer);
          int flags15 = ((Integer) changed).intValue();
          boolean result15 = false;

          {
            if ((flags15 & 3) != 2) {
              result15 = true;
            }
          }
          if (r.V(flags15 & 1, result15)) {
            String label15 = NotificationUiHelpers.getStringRes(R.string.actions, composer2);
            UiColors moreVert15 = ChatUiComponents.getMoreVertIcon();
            IconComposables.Icon(moreVert15, label15, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Edit title using titleMedium.
      case 14:
        { sz3 r = ((sz3) composer);
          int flags14 = ((Integer) changed).intValue();
          boolean result14 = false;

          {
            if ((flags14 & 3) != 2) {
              result14 = true;
            }
          }
          if (r.V(flags14 & 1, result14)) {
            String label14 = NotificationUiHelpers.getStringRes(R.string.edit, composer2);
            ThemeLocalKey localProvider14 = ComposeLocals.themeLocal;
            TextStyle typography14 = ((ThemeHolder) composer2.j(localProvider14)).typography.titleMedium;
            TextComposables.Text(label14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography14, composer2, 0, 0, 131070);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Description label with default styling.
      case 15:
        { sz3 r = ((sz3) composer);
          int flags17 = ((Integer) changed).intValue();
          boolean result17 = false;

          {
            if ((flags17 & 3) != 2) {
              result17 = true;
            }
          }
          if (r.V(flags17 & 1, result17)) {
            String label17 = NotificationUiHelpers.getStringRes(R.string.description, composer2);
            TextComposables.Text(label17, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Title for editing group info.
      case 16:
        { sz3 r = ((sz3) composer);
          int flags16 = ((Integer) changed).intValue();
          boolean result16 = false;

          {
            if ((flags16 & 3) != 2) {
              result16 = true;
            }
          }
          if (r.V(flags16 & 1, result16)) {
            String label16 = NotificationUiHelpers.getStringRes(R.string.edit_group_info_title, composer2);
            TextComposables.Text(label16, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Same back icon as case 12.
      case 17:
        { sz3 r = ((sz3) composer);
          int flags19 = ((Integer) changed).intValue();
          boolean result19 = false;

          {
            if ((flags19 & 3) != 2) {
              result19 = true;
            }
          }
          if (r.V(flags19 & 1, result19)) {
            String label19 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            UiColors back19 = NavIcons.back();
            IconComposables.Icon(back19, label19, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Fixed literal text rather than a string resource, so it is not localized.
      case 18:
        { sz3 r = ((sz3) composer);
          int flags18 = ((Integer) changed).intValue();
          boolean result18 = false;

          {
            if ((flags18 & 3) != 2) {
              result18 = true;
            }
          }
          if (r.V(flags18 & 1, result18)) {
            TextComposables.Text("https://example.com/image.jpg", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Label for the group image search query.
      case 19:
        { sz3 r = ((sz3) composer);
          int flags21 = ((Integer) changed).intValue();
          boolean result21 = false;

          {
            if ((flags21 & 3) != 2) {
              result21 = true;
            }
          }
          if (r.V(flags21 & 1, result21)) {
            String label21 = NotificationUiHelpers.getStringRes(R.string.group_image_search_query_label, composer2);
            TextComposables.Text(label21, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Hint for the group image search query.
      case 20:
        { sz3 r = ((sz3) composer);
          int flags20 = ((Integer) changed).intValue();
          boolean result20 = false;

          {
            if ((flags20 & 3) != 2) {
              result20 = true;
            }
          }
          if (r.V(flags20 & 1, result20)) {
            String label20 = NotificationUiHelpers.getStringRes(R.string.group_image_search_query_hint, composer2);
            TextComposables.Text(label20, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Group info text with default styling, unlike the titleMedium in case 4.
      case 21:
        { sz3 r = ((sz3) composer);
          int flags22 = ((Integer) changed).intValue();
          boolean result22 = false;

          {
            if ((flags22 & 3) != 2) {
              result22 = true;
            }
          }
          if (r.V(flags22 & 1, result22)) {
            String label22 = NotificationUiHelpers.getStringRes(R.string.group_info, composer2);
            TextComposables.Text(label22, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Same back icon as case 12.
      case 22:
        { sz3 r = ((sz3) composer);
          int flags23 = ((Integer) changed).intValue();
          boolean result23 = false;

          {
            if ((flags23 & 3) != 2) {
              result23 = true;
            }
          }
          if (r.V(flags23 & 1, result23)) {
            String label23 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            UiColors back23 = NavIcons.back();
            IconComposables.Icon(back23, label23, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Text for opening conversation search.
      case 23:
        { sz3 r = ((sz3) composer);
          int flags25 = ((Integer) changed).intValue();
          boolean result25 = false;

          {
            if ((flags25 & 3) != 2) {
              result25 = true;
            }
          }
          if (r.V(flags25 & 1, result25)) {
            String label25 = NotificationUiHelpers.getStringRes(R.string.conversation_search_open, composer2);
            TextComposables.Text(label25, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Search icon with a null label.
      case 24:
        { sz3 r = ((sz3) composer);
          int flags24 = ((Integer) changed).intValue();
          boolean result24 = false;

          {
            if ((flags24 & 3) != 2) {
              result24 = true;
            }
          }
          if (r.V(flags24 & 1, result24)) {
            UiColors search24 = UiUtils.getSearchIcon();
            IconComposables.Icon(search24, null, null, 0L, composer2, 48, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Title for rejoining a group.
      case 25:
        { sz3 r = ((sz3) composer);
          int flags27 = ((Integer) changed).intValue();
          boolean result27 = false;

          {
            if ((flags27 & 3) != 2) {
              result27 = true;
            }
          }
          if (r.V(flags27 & 1, result27)) {
            String label27 = NotificationUiHelpers.getStringRes(R.string.group_rejoin_title, composer2);
            TextComposables.Text(label27, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Admin badge in labelSmall with the secondary colour, padded 8 horizontally and 2
      // vertically.
      case 26:
        { sz3 r = ((sz3) composer);
          int flags26 = ((Integer) changed).intValue();
          boolean result26 = false;

          {
            if ((flags26 & 3) != 2) {
              result26 = true;
            }
          }
          if (r.V(flags26 & 1, result26)) {
            String label26 = NotificationUiHelpers.getStringRes(R.string.admin, composer2);
            ThemeLocalKey localProvider26 = ComposeLocals.themeLocal;
            TextStyle typography26 = ((ThemeHolder) composer2.j(localProvider26)).typography.labelSmall;
            long color26 = ((ThemeHolder) composer2.j(localProvider26)).colors.secondary;
            Modifier padding26 = PaddingModifiers.paddingSymmetric(base, 8, 2);
            TextComposables.Text(label26, padding26, color26, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography26, composer2, 0, 0, 131064);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Rendered into an 18-size box with a 2.0 argument.
      case 27:
        { sz3 r = ((sz3) composer);
          int flags28 = ((Integer) changed).intValue();
          boolean result28 = false;

          {
            if ((flags28 & 3) != 2) {
              result28 = true;
            }
          } if (r.V(flags28 & 1, result28)) {
            Modifier end = SizeModifiers.sized(base, 18.0F);
            PlayerSetup.render(end, 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58); } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Help label with default styling.
      case 28:
        { sz3 r = ((sz3) composer);
          int flags29 = ((Integer) changed).intValue();
          boolean result29 = false;

          {
            if ((flags29 & 3) != 2) {
              result29 = true;
            }
          }
          if (r.V(flags29 & 1, result29)) {
            String label29 = NotificationUiHelpers.getStringRes(R.string.help, composer2);
            TextComposables.Text(label29, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

      // Catches every other actionIndex and shows the back icon.
      default:
        { sz3 r = ((sz3) composer);
          int flags30 = ((Integer) changed).intValue();
          boolean result30 = false;

          {
            if ((flags30 & 3) != 2) {
              result30 = true;
            }
          }
          if (r.V(flags30 & 1, result30)) {
            String label30 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            UiColors back30 = NavIcons.back();
            IconComposables.Icon(back30, label30, null, 0L, composer2, 0, 12);
          } else {
            composer2.Y();
          } return Unit.INSTANCE; }

    }
  }
}
