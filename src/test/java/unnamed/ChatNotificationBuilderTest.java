/*
 * Wires ChatNotificationBuilder to lambdas backed by this test's fields: privacy mode, the
 * filter's verdict, and name and avatar lookups that log each call to lookups before answering.
 * build runs buildNotification to completion on the calling thread and returns its
 * NotificationTexts. Because lookups keeps growing across every build in a test, the assertions
 * check the full sequence of lookups those builds made. That sequence shows which gate stopped
 * which lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sender's name and avatar gathered for a message notification, behind the builder's gates. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationBuilderTest {
    /**
     * Appends "name" or "avatar" once per lookup actually made, across all builds of one test.
     */
    private final List<String> lookups = new ArrayList<>();
    private boolean privacy;
    /**
     * The filter lambda ignores its arguments and returns this field, so setting it false refuses
     * every update.
     */
    private boolean filterPasses = true;

    /**
     * The sender's id is padded with spaces. The avatar lookup echoes it back, so the expected
     * "avatar of  sender " (two spaces) shows the id reaches the lookup unchanged.
     */
    private static NotificationUpdateFfi update(boolean isDm, boolean fromSelf) {
        return new NotificationUpdateFfi("key", "conv", NotificationTriggerFfi.NEW_MESSAGE, NotificationTrafficClassFfi.STANDARD,
                "acct", "receiver", "g1", "Team", isDm, false, "m1", new NotificationUserFfi(" sender ", "Ann", " https://a/p.png "),
                new NotificationUserFfi("receiver", "Me", null), "preview", null, null, 1L, fromSelf);
    }

    /**
     * The third gate always returns true, and buildNotification is always called with true as its
     * second argument.
     */
    private NotificationTexts build(NotificationUpdateFfi update, Function2<NotificationUpdateFfi, Object, Object> nameLookup) throws InterruptedException {
        ChatNotificationBuilder builder = new ChatNotificationBuilder(() -> privacy, (ffi, high) -> filterPasses, () -> true,
                (ffi, c) -> { lookups.add("name"); return nameLookup.invoke(ffi, c); },
                (ffi, c) -> { lookups.add("avatar"); return "avatar of " + ffi.getSender().getAccountIdHex(); });
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> builder.buildNotification(update, true, c));
    }

    @Test
    public void aGroupMessageGetsTheSendersNameAndAvatar() throws InterruptedException {
        // A group message from someone else makes two lookups, name then avatar, and both results
        // land in the texts.
        assertEquals(new NotificationTexts("Ann Lee", "avatar of  sender ", null, null), build(update(false, false), (ffi, c) -> "Ann Lee"));
        // a direct message's sender gets no avatar; a failed lookup is no name
        assertEquals(new NotificationTexts(null, null, null, null), build(update(true, false), (ffi, c) -> {
            // The name lookup throws. The result is still all nulls, so a failure leaves the name
            // empty instead of escaping buildNotification.
            throw new IllegalStateException("offline");
        }));
        // The first build made "name" and "avatar"; the direct message made only "name", with no
        // avatar lookup at all.
        assertEquals(List.of("name", "avatar", "name"), lookups);
    }

    @Test
    public void privacyModeLooksUpNoNameAndTheGatesShowNothing() throws InterruptedException {
        // Privacy mode skips the name lookup but still fetches the avatar, as the single "avatar"
        // entry shows.
        privacy = true;
        assertEquals(new NotificationTexts(null, "avatar of  sender ", null, null), build(update(false, false), (ffi, c) -> "Ann"));
        assertEquals(List.of("avatar"), lookups);
        privacy = false;
        // the own messages, and what the filter refuses, are not shown and load nothing
        assertEquals(new NotificationTexts(null, null, null, null), build(update(false, true), (ffi, c) -> "Ann"));
        filterPasses = false;
        // With the filter refusing, the result is all nulls.
        assertEquals(new NotificationTexts(null, null, null, null), build(update(false, false), (ffi, c) -> "Ann"));
        // The last two builds, one the user's own message and one refused by the filter, added no
        // lookups, so only the privacy build's avatar is logged.
        assertEquals(List.of("avatar"), lookups);
    }
}
