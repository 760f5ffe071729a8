package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        String address = openImageDialog();
        app.type(address, "https://pictures.example/trip.png");
        app.click(app.activity.getString(R.string.save));
        // once set, the dialog closes on the edit screen
        app.until(texts -> !texts.contains(address) && texts.contains(app.activity.getString(R.string.edit_group_info_title)));
        assertEquals("https://pictures.example/trip.png", avatarUrl());
    }

    @Test
    public void anAddressThatIsNotHttpsIsNotSent() throws InterruptedException {
        String address = openImageDialog();
        app.type(address, "http://pictures.example/trip.png");
        app.click(app.activity.getString(R.string.save));
        app.frames(20);
        // the dialog stays open and the group keeps no picture
        app.untilShown(address);
        assertNull(avatarUrl());
    }

    private AccountRepository appState;
    private String me;
    private String group;
    private StartedApp app;

    /** From the start: the group's chat, its details, Edit, then the image dialog; the address field's label. */
    private String openImageDialog() throws InterruptedException {
        appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        app = new StartedApp(new Intent());
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        app.untilShown(app.activity.getString(R.string.no_messages_yet), app.activity.getString(R.string.conversation_search_open));
        app.click("Weekend trip");
        app.click(app.activity.getString(R.string.edit));
        app.untilShown(app.activity.getString(R.string.edit_group_info_title), app.activity.getString(R.string.profile_name_label));
        app.click(app.activity.getString(R.string.group_image_search_set));
        String address = app.activity.getString(R.string.group_avatar_url);
        app.untilShown(app.activity.getString(R.string.group_image_search_title), address);
        return address;
    }

    private String avatarUrl() throws InterruptedException {
        return FolderSectionTest.<GroupDetailsFfi>await((scope, c) -> appState.getMarmot().groupDetails(me, group, c)).getGroup().getAvatarUrl();
    }
}
