/*
 * Formats each listed string resource with arguments like its callers' and checks that each
 * argument's text appears in the result. It then formats every plural with 1 and with 7 and checks
 * that the count appears.
 */
package dev.ipf.whitenoise.android;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The strings and plurals that the code formats take the arguments its callers pass, in number,
 * order and type: a wrong conversion throws, a missing placeholder drops the value.
 */
@RunWith(RobolectricTestRunner.class)
public class FormattedStringsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void formattedStringsShowEveryArgumentTheirCallersPass() {
        // Each row holds a resource id followed by its arguments in call order, boxed as the
        // callers' types: 512L and 15L are Longs and the rest are Integers or Strings.
        Object[][] calls = {
            {R.string.app_update_settings_available_with_count, "1.0", "1.2", 3},
            {R.string.batch_delete_retry_progress_hint, 4, 2},
            {R.string.bytes_count, 512L},
            {R.string.forward_failed_after_partial, "Cancelled", 2, 5},
            {R.string.forward_partial_summary, 2, 5},
            {R.string.group_recovery_review_invitation_from, "Ann", "18446744073709551615"},
            {R.string.group_system_renamed_diff, "Ann", "Old", "New"},
            {R.string.media_viewer_page_position, 2, 7},
            {R.string.members_count, 5},
            {R.string.message_selection_row_content_description, "Ann", "Hello"},
            {R.string.nostr_event_type_generic, 30023},
            {R.string.notification_group_renamed_body, "Ann", "Old", "New"},
            {R.string.notification_reacted_to_message, "+", "Hello"},
            {R.string.performance_logs_active, 15L},
            {R.string.toast_share_staged_other_chats, 3},
            {R.string.tts_bar_progress, 1, 4, 2, 9},
        };
        for (Object[] call : calls) {
            // Drops the resource id and keeps only the format arguments.
            Object[] args = Arrays.copyOfRange(call, 1, call.length);
            String text = resources.getString((Integer) call[0], args);
            for (Object arg : args) {
                // Each argument's String.valueOf must appear in the output, so 512L must show up
                // as "512".
                assertTrue(text + " lacks " + arg, text.contains(String.valueOf(arg)));
            }
        }
    }

    @Test
    public void everyPluralShowsItsCount() throws IllegalAccessException {
        // Reflects over every public field of R.plurals, so a new plural is checked without being
        // listed.
        for (Field plural : R.plurals.class.getFields()) {
            for (int count : new int[] {1, 7}) {
                // The count is passed twice: once to choose the quantity form and once as the
                // format argument.
                String text = resources.getQuantityString(plural.getInt(null), count, count);
                assertTrue(plural.getName() + ": " + text, text.contains(String.valueOf(count)));
            }
        }
    }
}
