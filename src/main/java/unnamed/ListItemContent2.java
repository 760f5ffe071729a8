/*
 * Composable content lambda with two variants chosen by kind. Kind 0 renders one pager page: it
 * maps the page to an index within the item list and calls the content lambda with that item and
 * whether its key equals the selected key. Any other kind provides four composition locals around
 * account settings content for the chat: a lifecycle event state, the scope, the chat, and the
 * capabilities map wrapped with a record of the chat.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.pager.PagerScope;

public final class ListItemContent2 implements QuadFunction {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ListItemContent2(Object p1, Object p2, Object p3, byte p4) {
      this.kind = p4;
      this.first = p1;
      this.second = p2;
      this.third = p3;
   }

   @Override
   public final Object apply(Object p1, Object p2, Object p3, Object p4) {
      byte variant = this.kind;
      Unit u = Unit.INSTANCE;
      Object param3 = this.third;
      Object param2 = this.second;
      Object param1 = this.first;
      switch (variant) {
      case 0: {
         List items = (List)param1;
         ComposableLambdaImpl contents = (ComposableLambdaImpl)param2;
         MediaKey selectedKey = (MediaKey)param3;
         PagerScope receiver = (PagerScope)p1;
         int page = (Integer)p2;
         Composer composer = (Composer)p3;
         int changed = (Integer)p4;
         receiver.getClass();
         // If the caller has not yet reported whether page changed, the composer is asked, and
         // changed gets 32 for a change or 16 for none.
         if ((changed & 48) == 0) {
            changed |= composer.changed(page) ? 32 : 16;
         }

         // The body runs unless the flags masked with 145 equal exactly 144; otherwise
         // skipToGroupEnd keeps the output from the last composition.
         if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            int index = ZoomCalculator.clampIndex(page, items.size());
            MediaViewerPage item = (MediaViewerPage)items.get(index);
            // The flag passed to contents is true only for the page whose key equals the selected
            // key.
            contents.invoke(item, MediaComposablesKt.toKey(item).equals(selectedKey), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return u;
      }
      default: {
         LifecycleHolder lifecycle = (LifecycleHolder)param1;
         SnapshotStateList callbackRegistry = (SnapshotStateList)param2;
         Map capabilities = (Map)param3;
         ScopeHolder scopeProvider = (ScopeHolder)p1;
         ChatDetails chat = (ChatDetails)p2;
         Composer composer = (Composer)p3;
         ((Integer)p4).getClass();
         // Resumed only while the lifecycle sits in its tracked state and nobody is listening
         g25 requiredState = !UiUtils.equalsNullSafe(lifecycle.owner.getState(), lifecycle.state.getValue()) || !callbackRegistry.isEmpty()
            ? g25.STARTED
            : g25.RESUMED;
         TransitionValue eventState = CompositionEffectsKt.rememberLifecycleEventState(requiredState, composer);
         // All four locals are provided in one call, so the account settings content built from
         // chat sees them together.
         Arrangement2.CompositionLocalProvider(
            new ProvidedValue[]{
               LocalProviderA.INSTANCE.provides(eventState),
               LocalProviderB.INSTANCE.provides(scopeProvider),
               ComposeDefaults.DEFAULT_PROVIDER.provides(chat),
               LocalProviderC.INSTANCE.provides(CapacityUtils.withCapacity(new RecordWrapper(chat), capabilities))
            },
            (Function2) ComposableLambdaFactory.composableLambda(
               -1734941436,
               new AccountSettingsProvider(chat, (byte)19),
               composer
            ),
            composer,
            56
         );
         return u;
      }
      }
   }
}
