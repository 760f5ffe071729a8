package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The group's edit screen (ImageSearchScreen.ImageSearchBody), opened from the group's details, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ImageSearchScreenTest {
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theGroupsEditScreenSetsItsPictureByAddress() throws InterruptedException {
        // Job: the group's picture set from an image's address in the edit screen's image dialog.
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet));
        app.click("Weekend trip");
        app.click(app.activity.getString(R.string.edit));
        app.untilShown(app.activity.getString(R.string.edit_group_info_title), app.activity.getString(R.string.profile_name_label));
        app.click(app.activity.getString(R.string.group_image_search_set));
        String address = app.activity.getString(R.string.group_avatar_url);
        app.untilShown(app.activity.getString(R.string.group_image_search_title), address);
        app.type(address, "https://pictures.example/trip.png");
        app.click(app.activity.getString(R.string.save));
        // once set, the dialog closes on the edit screen
        app.until(texts -> !texts.contains(address) && texts.contains(app.activity.getString(R.string.edit_group_info_title)));
        assertEquals("https://pictures.example/trip.png",
                FolderSectionTest.<GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getAvatarUrl());
    }
}
