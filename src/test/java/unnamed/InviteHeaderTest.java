/*
 * Checks that the texts from createInviteHeader supply the people-count title buildTitle uses for
 * a group with no name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import dev.ipf.whitenoise.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** createInviteHeader's texts as a nameless group's notification title reads them. */
@RunWith(RobolectricTestRunner.class)
public class InviteHeaderTest {
    @Test
    public void aNotificationTitleTakesItsPeopleCountFromTheResources() {
        Context context = RuntimeEnvironment.getApplication();
        FlowHandler labels = ChatComposeUi.createInviteHeader(context);
        String count = context.getString(R.string.group_title_people_count, "3");
        // An empty name, with three members whose names all resolve to null, falls back to the
        // people-count string formatted with "3", the member count.
        assertEquals(count, ChatEditPolicy.buildTitle("", null, "g", null, List.of("a", "b", "c"), x -> null, labels, null, false));
    }
}
