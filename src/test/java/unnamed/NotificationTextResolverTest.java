/*
 * Tests how the notification text resolver picks a chat's title and a sender's display name. The
 * resolver and its identity helper share one fetcher over one AccountRepository, so groups and
 * messages made through that repository are what the resolver reads. For groups, the update's own
 * group name wins if it is not blank. With no name, the title comes from the other members who
 * have written in the group. A direct message, or a group with no fetched messages, gets no title.
 * Sender names fall back from "You" to the supplied member name to "Someone".
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat notification's title and sender name, resolved over the core's stand-in as ThunkAction joins the resolver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTextResolverTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final NotificationFetcher fetcher = new NotificationFetcher(appState);
    private final NotificationTextResolver resolver =
            new NotificationTextResolver(RuntimeEnvironment.getApplication(), fetcher, new NotificationIdentity(fetcher));

    /**
     * Builds a new-message update with the account as both owner and receiver, and a sender named
     * "sender" with no display name. The update's group name is left to the caller, so null and
     * blank names can be tried.
     */
    private static NotificationUpdateFfi update(String account, String group, String groupName, boolean isDm) {
        return new NotificationUpdateFfi("key", "", NotificationTriggerFfi.NEW_MESSAGE, NotificationTrafficClassFfi.STANDARD,
                account, account, group, groupName, isDm, false, "m1", new NotificationUserFfi("sender", null, null),
                new NotificationUserFfi(account, null, null), "hi", null, null, 0L, false);
    }

    private String account() throws InterruptedException {
        return ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
    }

    @Test
    public void unnamedGroupIsTitledByWhoWroteInIt() throws InterruptedException {
        // The app is bootstrapped before identities are created, so createIdentity has a ready
        // core.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = account();
        String other = account();
        // The group is created with an empty name, so its title has to be made up from who wrote
        // in it.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(other), null, c));
        await((scope, c) -> appState.getMarmot().sendText(me, group, "hi", c));
        // At this point only "me" has sent a message, so the derived title is "Just you".
        assertEquals("Just you", await((scope, c) -> resolver.resolveGroupTitle(update(me, group, null, false), false, c)));

        // the one other writer is named; the stand-in core keeps no profile, so the name is unknown
        await((scope, c) -> appState.getMarmot().sendText(other, group, "hello", c));
        // A group name of a single space counts as no name, so the title is still derived from the
        // writers.
        assertEquals("Unknown", await((scope, c) -> resolver.resolveGroupTitle(update(me, group, " ", false), false, c)));

        assertEquals("Team", await((scope, c) -> resolver.resolveGroupTitle(update(me, group, "Team", false), false, c)));
        // The same group with the direct-message flag set gets a null title, even though it has
        // the name "Team".
        assertNull(await((scope, c) -> resolver.resolveGroupTitle(update(me, group, "Team", true), false, c)));
        // no messages fetched: no title
        assertNull(await((scope, c) -> resolver.resolveGroupTitle(update(me, "00ff", null, false), false, c)));
    }

    @Test
    public void senderNameFallsBackFromSelfToMemberToSomeone() throws InterruptedException {
        NotificationUpdateFfi update = update("acct", "g1", null, false);
        // "ACCT" is taken as the update's own account even though its case differs from "acct", so
        // the sender is "You".
        assertEquals("You", await((scope, c) -> resolver.resolveSenderName(update, "ACCT", "Ann", false, c)));
        assertEquals("Ann", await((scope, c) -> resolver.resolveSenderName(update, "bob", "Ann", false, c)));
        // A blank member name is not used, so the result falls through to "Someone". With both the
        // id and the name null, the result is also "Someone".
        assertEquals("Someone", await((scope, c) -> resolver.resolveSenderName(update, "bob", " ", false, c)));
        assertEquals("Someone", await((scope, c) -> resolver.resolveSenderName(update, null, null, false, c)));
    }
}
