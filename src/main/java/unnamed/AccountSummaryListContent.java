/*
 * Fills a semantics receiver for a list of account summaries. It sets the spoken text to the
 * joined account names and adds primary and secondary actions labelled with title. It then
 * replaces the custom actions with one entry per summary, plus an optional overflow entry.
 * Summaries and accountNames are paired by position, so accountNames must hold at least as many
 * items as summaries, or the lookup at the matching index throws.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class AccountSummaryListContent implements Function1 {
   public final ArrayList accountNames;
   public final String title;
   public final List summaries;
   public final int extraCount;
   public final Function0 actions;
   public final Function1 rowContent;

   public AccountSummaryListContent(ArrayList accountNames, String title, List summaries, int extraCount, Function0 actions, Function1 rowContent) {
      super();
      this.accountNames = accountNames;
      this.title = title;
      this.summaries = summaries;
      this.extraCount = extraCount;
      this.actions = actions;
      this.rowContent = rowContent;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) receiver;
      ArrayList accountNames = this.accountNames;
      CollectionUtils2.setText(callback, ListUtils.joinToString(accountNames, null, null, null, null, 63));
      Function0 actions = this.actions;
      SummaryAction primaryAction = new SummaryAction(actions, (byte) 0);
      String title = this.title;
      CollectionUtils2.setPrimaryAction(callback, title, primaryAction);
      CollectionUtils2.setSecondaryAction(callback, title, new SummaryAction(actions, (byte) 1));
      Iterable summaries = this.summaries;
      // The list is presized from summaries, with 10 as the fallback capacity.
      ArrayList entries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(summaries, 10));
      int index = 0;

      for (Object item : summaries) {
         int nextIndex = index + 1;
         // index goes negative only after it wraps past Integer.MAX_VALUE, which is the one case
         // this guard catches.
         if (index < 0) {
            ArithmeticGuard.throwIndexOverflow();
            throw null;
         }

         AccountSummaryFfi summary = (AccountSummaryFfi) item;
         String accountName = (String) accountNames.get(index);
         Function1 rowContent = this.rowContent;
         AccountRowContent row = new AccountRowContent(rowContent, summary, (byte) 0);
         // Each entry is labelled with the account name at the same position and runs rowContent
         // for its summary.
         entries.add(new TtsChoiceEntry(row, accountName));
         index = nextIndex;
      }

      int extraCount = this.extraCount;
      List extraEntries;
      // For title "Accounts" and extraCount 3, the extra entry is labelled "Accounts: +3"; a zero
      // or negative count adds nothing.
      if (extraCount > 0) {
         String label = title + ": +" + extraCount;
         SummaryAction moreAction = new SummaryAction(actions, (byte) 2);
         extraEntries = ArithmeticGuard.listOf(new TtsChoiceEntry(moreAction, label));
      } else {
         extraEntries = EmptyList.INSTANCE;
      }

      // Per-summary entries come first, followed by the overflow entry if there is one.
      CollectionUtils2.setCustomActions(callback, ListUtils.plusAll(entries, extraEntries));
      return Unit.INSTANCE;
   }
}
