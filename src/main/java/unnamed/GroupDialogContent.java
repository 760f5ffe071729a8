/*
 * Renders one small composable body, chosen by actionIndex, from string resources, icon getters
 * and theme values. Each branch unboxes the changed Integer, asks the Composer through
 * shouldExecute whether to run, and calls skipToGroupEnd when it must not, so the composer still
 * moves past the group. Running branches emit a Text, an Icon, a PlayerSetup drawing or nothing.
 * Values 0 to 28 select their own case, and any other byte goes to the default branch. Every
 * branch returns tp9.a.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * actionIndex is fixed at construction, so an instance renders the same branch on every call.
 */
public final class GroupDialogContent implements oy3 {
  public final byte actionIndex;

  public GroupDialogContent(byte actionIndex) {
    this.actionIndex = actionIndex;
  }
  /**
   * composer must be a Composer and changed an Integer; other argument types throw
   * ClassCastException at the casts.
   */
  @Override public final Object m(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    Modifier.Companion base = Modifier.Companion;

    // Several cases share a body: 11 repeats 0, and 17, 22 and default repeat 12.
    switch (actionIndex) {
      case 0:
        { Composer r = ((Composer) composer);
          int flags2 = ((Integer) changed).intValue();
          boolean result2 = false;

          {
            // The test is true unless the low two bits are exactly 2: flags 2 or 6 give false,
            // while 0, 1 or 3 give true. This result and bit 0 go to shouldExecute, which decides
            // whether the body runs.
            if ((flags2 & 3) != 2) {
              result2 = true;
            }
          }
          // When shouldExecute refuses, the else branch must call skipToGroupEnd so the composer
          // passes over this group's stored content.
          if (r.shouldExecute(result2, flags2 & 1)) {
            // Case 0 shows the icon from p1b.b() with the dismiss string as its description and no
            // modifier.
            String label2 = NotificationUiHelpers.getStringRes(R.string.dismiss, composer2);
            ImageVector material3Theme2 = p1b.b();
            IconComposables.Icon(material3Theme2, label2, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          }
          // Every case returns tp9.a whether it ran or skipped, so a caller cannot tell the two
          // apart from the result.
          return tp9.a; }

      case 1:
        {
          Composer r = ((Composer) composer);
          int flags5 = ((Integer) changed).intValue();
          boolean result5 = false;

          {
            if ((flags5 & 3) != 2) {
              result5 = true;
            }
          }
          if (r.shouldExecute(result5, flags5 & 1)) {
            String label5 = NotificationUiHelpers.getStringRes(R.string.group_unrecoverable_notice, composer2);
            // Case 1 fills the full width with fraction 1.0, then pads it with 20 and 14 through
            // paddingSymmetric.
            Modifier padding5 = PaddingModifiers.paddingSymmetric(SizeModifiers.fillFraction(base, 1.0F), 20.0F, 14.0F);

            // The theme local is consumed twice, once for the bodyLarge typography and once for
            // the primary color. u09.of(3) and 48 are passed through as given.
            ProvidableCompositionLocal localProvider5 = ComposeLocals.themeLocal;
            TextStyle typography5 = ((ThemeHolder) composer2.consume(localProvider5)).typography.bodyLarge;
            TextComposables.Text(label5, padding5, ((ThemeHolder) composer2.consume(localProvider5)).colors.primary,
                0L, null, null, 0L, u09.of(3), 0L, 0, false, 0, 0, null, typography5, composer2, 48, 0, 130040);
          } else {
            composer2.skipToGroupEnd();
          }
          return tp9.a;
        }

      case 2:
        { Composer r = ((Composer) composer);
          int flags8 = ((Integer) changed).intValue();
          boolean result8 = false;

          {
            if ((flags8 & 3) != 2) {
              result8 = true;
            }
          }
          if (r.shouldExecute(result8, flags8 & 1)) {
            ImageVector material3Theme8 = p1b.b();
            Modifier padding8 = PaddingModifiers.padding(base, 2.0F);
            // Unlike case 0, this icon has no description, gets a padding of 2 and passes 432 and
            // 8 as its trailing arguments.
            IconComposables.Icon(material3Theme8, null, padding8, 0L, composer2, 432, 8);
          } else {
            composer2.skipToGroupEnd(); }
          return tp9.a; }

      case 3:
        { Composer r = ((Composer) composer);
          int flags3 = ((Integer) changed).intValue();
          boolean result3 = false;
          {
            if ((flags3 & 3) != 2) {
              result3 = true;
            }
          }
          // Case 3 emits nothing. When execution is allowed the branch does no work, and only the
          // skip path touches the composer.
          if (!r.shouldExecute(result3, flags3 & 1)) {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 4:
        { Composer r = ((Composer) composer);
          int flags4 = ((Integer) changed).intValue();
          boolean result4 = false;

          {
            if ((flags4 & 3) != 2) {
              result4 = true;
            }
          }
          if (r.shouldExecute(result4, flags4 & 1)) {
            // Case 4 shows the group_info string in the theme's titleMedium style. The other Text
            // arguments are null or zero, and 131070 ends the call.
            String label4 = NotificationUiHelpers.getStringRes(R.string.group_info, composer2);
            ProvidableCompositionLocal localProvider4 = ComposeLocals.themeLocal;
            TextStyle typography4 = ((ThemeHolder) composer2.consume(localProvider4)).typography.titleMedium;
            TextComposables.Text(label4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography4, composer2, 0, 0, 131070);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 5:
        { Composer r = ((Composer) composer);
          int flags = ((Integer) changed).intValue();
          boolean result = false;

          {
            if ((flags & 3) != 2) {
              result = true;
            }
          }
          // Cases 5 to 8 differ only in the string resource. Each passes a null style, a null
          // modifier and 262142 as the last argument.
          if (r.shouldExecute(result, flags & 1)) {
            String label = NotificationUiHelpers.getStringRes(R.string.sole_admin_leave_blocked_title, composer2);
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 6:
        { Composer r = ((Composer) composer);
          int flags9 = ((Integer) changed).intValue();
          boolean result9 = false;


          {
            if ((flags9 & 3) != 2) {
              result9 = true;
            }
          }
          if (r.shouldExecute(result9, flags9 & 1)) {
            String label9 = NotificationUiHelpers.getStringRes(R.string.sole_admin_transfer_hint, composer2);
            TextComposables.Text(label9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 7:
        { Composer r = ((Composer) composer);
          int flags7 = ((Integer) changed).intValue();
          boolean result7 = false;

          {
            if ((flags7 & 3) != 2) {
              result7 = true;
            }
          }
          if (r.shouldExecute(result7, flags7 & 1)) {
            String label7 = NotificationUiHelpers.getStringRes(R.string.confirm_leave_sole_admin_title, composer2);
            TextComposables.Text(label7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 8:
        { Composer r = ((Composer) composer);
          int flags6 = ((Integer) changed).intValue();
          boolean result6 = false;

          {
            if ((flags6 & 3) != 2) {
              result6 = true;
            }
          }
          if (r.shouldExecute(result6, flags6 & 1)) {
            String label6 = NotificationUiHelpers.getStringRes(R.string.archive_chat, composer2);
            TextComposables.Text(label6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 9:
        { Composer r = ((Composer) composer);
          int flags11 = ((Integer) changed).intValue();
          boolean result11 = false;

          {
            if ((flags11 & 3) != 2) {
              result11 = true;
            }
          }
          if (r.shouldExecute(result11, flags11 & 1)) {
            // Cases 9 and 24 draw icons with a null description and pass 48 where the labelled
            // icons pass 0.
            ImageVector add4 = AddIcon.get();
            IconComposables.Icon(add4, null, null, 0L, composer2, 48, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 10:
        { Composer r = ((Composer) composer);
          int flags10 = ((Integer) changed).intValue();
          boolean result10 = false;

          {
            if ((flags10 & 3) != 2) {
              result10 = true;
            }
          }
          if (r.shouldExecute(result10, flags10 & 1)) {
            // Case 10 describes the icon from CopyIcon.get() with the copy string.
            String label10 = NotificationUiHelpers.getStringRes(R.string.copy, composer2);
            ImageVector copy10 = CopyIcon.get();
            IconComposables.Icon(copy10, label10, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 11:
        { Composer r = ((Composer) composer);
          int flags13 = ((Integer) changed).intValue();
          boolean result13 = false;

          {
            if ((flags13 & 3) != 2) {
              result13 = true;
            }
          }
          if (r.shouldExecute(result13, flags13 & 1)) {
            // Case 11 produces the same output as case 0.
            String label13 = NotificationUiHelpers.getStringRes(R.string.dismiss, composer2);
            ImageVector close12 = p1b.b();
            IconComposables.Icon(close12, label13, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 12:
        { Composer r = ((Composer) composer);
          int flags12 = ((Integer) changed).intValue();
          boolean result12 = false;

          {
            if ((flags12 & 3) != 2) {
              result12 = true;
            }
          }
          if (r.shouldExecute(result12, flags12 & 1)) {
            // Case 12 labels the icon from inb.a() with the back string. Cases 17 and 22 and the
            // default branch repeat this body exactly.
            String label12 = NotificationUiHelpers.getStringRes(R.string.back, composer2);

            ImageVector back = inb.a();
            IconComposables.Icon(back, label12, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 13:
        { Composer r = ((Composer) composer);
          int flags15 = ((Integer) changed).intValue();
          boolean result15 = false;

          {
            if ((flags15 & 3) != 2) {
              result15 = true;
            }
          }
          if (r.shouldExecute(result15, flags15 & 1)) {
            // Case 13 describes the icon from j7b.e() with the actions string.
            String label15 = NotificationUiHelpers.getStringRes(R.string.actions, composer2);
            ImageVector moreVert15 = j7b.e();
            IconComposables.Icon(moreVert15, label15, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 14:
        { Composer r = ((Composer) composer);
          int flags14 = ((Integer) changed).intValue();
          boolean result14 = false;

          {
            if ((flags14 & 3) != 2) {
              result14 = true;
            }
          }
          if (r.shouldExecute(result14, flags14 & 1)) {
            // Case 14 uses the same layout and titleMedium style as case 4, but with the edit
            // string.
            String label14 = NotificationUiHelpers.getStringRes(R.string.edit, composer2);
            ProvidableCompositionLocal localProvider14 = ComposeLocals.themeLocal;
            TextStyle typography14 = ((ThemeHolder) composer2.consume(localProvider14)).typography.titleMedium;
            TextComposables.Text(label14, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography14, composer2, 0, 0, 131070);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 15:
        { Composer r = ((Composer) composer);
          int flags17 = ((Integer) changed).intValue();
          boolean result17 = false;

          {
            if ((flags17 & 3) != 2) {
              result17 = true;
            }
          }
          if (r.shouldExecute(result17, flags17 & 1)) {
            // Cases 15 and 16 are plain unstyled Text, built the same way as cases 5 to 8.
            String label17 = NotificationUiHelpers.getStringRes(R.string.description, composer2);
            TextComposables.Text(label17, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 16:
        { Composer r = ((Composer) composer);
          int flags16 = ((Integer) changed).intValue();
          boolean result16 = false;

          {
            if ((flags16 & 3) != 2) {
              result16 = true;
            }
          }
          if (r.shouldExecute(result16, flags16 & 1)) {
            String label16 = NotificationUiHelpers.getStringRes(R.string.edit_group_info_title, composer2);
            TextComposables.Text(label16, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 17:
        { Composer r = ((Composer) composer);
          int flags19 = ((Integer) changed).intValue();
          boolean result19 = false;

          {
            if ((flags19 & 3) != 2) {
              result19 = true;
            }
          }
          if (r.shouldExecute(result19, flags19 & 1)) {
            String label19 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            ImageVector back19 = inb.a();
            IconComposables.Icon(back19, label19, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 18:
        { Composer r = ((Composer) composer);
          int flags18 = ((Integer) changed).intValue();
          boolean result18 = false;

          {
            if ((flags18 & 3) != 2) {
              result18 = true;
            }
          }
          if (r.shouldExecute(result18, flags18 & 1)) {
            // Case 18 shows a fixed string literal instead of a resource and passes 6 rather than
            // 0 as the changed argument.
            TextComposables.Text("https://example.com/image.jpg", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 19:
        { Composer r = ((Composer) composer);
          int flags21 = ((Integer) changed).intValue();
          boolean result21 = false;

          {
            if ((flags21 & 3) != 2) {
              result21 = true;
            }
          }
          if (r.shouldExecute(result21, flags21 & 1)) {
            // Cases 19, 20, 21, 23, 25 and 28 are plain unstyled Text, as in cases 5 to 8, each
            // with its own string resource.
            String label21 = NotificationUiHelpers.getStringRes(R.string.group_image_search_query_label, composer2);
            TextComposables.Text(label21, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 20:
        { Composer r = ((Composer) composer);
          int flags20 = ((Integer) changed).intValue();
          boolean result20 = false;

          {
            if ((flags20 & 3) != 2) {
              result20 = true;
            }
          }
          if (r.shouldExecute(result20, flags20 & 1)) {
            String label20 = NotificationUiHelpers.getStringRes(R.string.group_image_search_query_hint, composer2);
            TextComposables.Text(label20, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 21:
        { Composer r = ((Composer) composer);
          int flags22 = ((Integer) changed).intValue();
          boolean result22 = false;

          {
            if ((flags22 & 3) != 2) {
              result22 = true;
            }
          }
          if (r.shouldExecute(result22, flags22 & 1)) {
            String label22 = NotificationUiHelpers.getStringRes(R.string.group_info, composer2);
            TextComposables.Text(label22, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 22:
        { Composer r = ((Composer) composer);
          int flags23 = ((Integer) changed).intValue();
          boolean result23 = false;

          {
            if ((flags23 & 3) != 2) {
              result23 = true;
            }
          }
          if (r.shouldExecute(result23, flags23 & 1)) {
            String label23 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            ImageVector back23 = inb.a();
            IconComposables.Icon(back23, label23, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 23:
        { Composer r = ((Composer) composer);
          int flags25 = ((Integer) changed).intValue();
          boolean result25 = false;

          {
            if ((flags25 & 3) != 2) {
              result25 = true;
            }
          }
          if (r.shouldExecute(result25, flags25 & 1)) {
            String label25 = NotificationUiHelpers.getStringRes(R.string.conversation_search_open, composer2);
            TextComposables.Text(label25, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 24:
        { Composer r = ((Composer) composer);
          int flags24 = ((Integer) changed).intValue();
          boolean result24 = false;

          {
            if ((flags24 & 3) != 2) {
              result24 = true;
            }
          }
          if (r.shouldExecute(result24, flags24 & 1)) {
            // Case 24 draws the icon from UiUtils.getSearchIcon() with no description.
            ImageVector search24 = UiUtils.getSearchIcon();
            IconComposables.Icon(search24, null, null, 0L, composer2, 48, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 25:
        { Composer r = ((Composer) composer);
          int flags27 = ((Integer) changed).intValue();
          boolean result27 = false;

          {
            if ((flags27 & 3) != 2) {
              result27 = true;
            }
          }
          if (r.shouldExecute(result27, flags27 & 1)) {
            String label27 = NotificationUiHelpers.getStringRes(R.string.group_rejoin_title, composer2);
            TextComposables.Text(label27, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 26:
        { Composer r = ((Composer) composer);
          int flags26 = ((Integer) changed).intValue();
          boolean result26 = false;

          {
            if ((flags26 & 3) != 2) {
              result26 = true;
            }
          }
          if (r.shouldExecute(result26, flags26 & 1)) {
            // Case 26 styles the admin string with labelSmall and the theme's secondary color,
            // padded by 8 and 2, and ends with 131064 instead of 131070.
            String label26 = NotificationUiHelpers.getStringRes(R.string.admin, composer2);
            ProvidableCompositionLocal localProvider26 = ComposeLocals.themeLocal;
            TextStyle typography26 = ((ThemeHolder) composer2.consume(localProvider26)).typography.labelSmall;
            long color26 = ((ThemeHolder) composer2.consume(localProvider26)).colors.secondary;
            Modifier padding26 = PaddingModifiers.paddingSymmetric(base, 8, 2);
            TextComposables.Text(label26, padding26, color26, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography26, composer2, 0, 0, 131064);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 27:
        { Composer r = ((Composer) composer);
          int flags28 = ((Integer) changed).intValue();
          boolean result28 = false;

          {
            if ((flags28 & 3) != 2) {
              result28 = true;
            }
          } if (r.shouldExecute(result28, flags28 & 1)) {
            // Case 27 sizes the base modifier to 18 and passes it to PlayerSetup.render. It is the
            // only branch that draws through PlayerSetup.
            Modifier end = SizeModifiers.sized(base, 18.0F);
            PlayerSetup.render(end, 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58); } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      case 28:
        { Composer r = ((Composer) composer);
          int flags29 = ((Integer) changed).intValue();
          boolean result29 = false;

          {
            if ((flags29 & 3) != 2) {
              result29 = true;
            }
          }
          if (r.shouldExecute(result29, flags29 & 1)) {
            String label29 = NotificationUiHelpers.getStringRes(R.string.help, composer2);
            TextComposables.Text(label29, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

      // Reached for actionIndex 29 and above and for every negative byte.
      default:
        { Composer r = ((Composer) composer);
          int flags30 = ((Integer) changed).intValue();
          boolean result30 = false;

          {
            if ((flags30 & 3) != 2) {
              result30 = true;
            }
          }
          if (r.shouldExecute(result30, flags30 & 1)) {
            String label30 = NotificationUiHelpers.getStringRes(R.string.back, composer2);
            ImageVector back30 = inb.a();
            IconComposables.Icon(back30, label30, null, 0L, composer2, 0, 12);
          } else {
            composer2.skipToGroupEnd();
          } return tp9.a; }

    }
  }
}
