package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConnectionStateCollector implements Function1 {
    public final byte kind;
    public final AccountManager manager;
    public final Function0 first;
    public final Function0 second;

    public ConnectionStateCollector(AccountManager manager, Function0 first, Function0 second, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Function0 secondAction = this.second;
        Function0 firstAction = this.first;
        AccountManager accountManager = this.manager;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    String str = (String) obj;
                    str.getClass();
                    AccountManager target = this.manager;
                    Function0 onFirst = this.first;
                    Function0 onSecond = this.second;
                    target.launchAccountJob(new BackgroundWorkCoroutine2(target, str, onFirst, onSecond, null, (byte) 0));
                    return unit;
                }
            case 1:
                {
                    LazyListScope chatViewModel = (LazyListScope) obj;
                    chatViewModel.getClass();
                    AccountContentLambda content = new AccountContentLambda(accountManager, firstAction, secondAction, (byte) 1);
                    ChatViewModel.addItem(chatViewModel, null, new ComposableLambdaImpl(1105211888, true, content), 3);
                    AccountItemLambda item = new AccountItemLambda(accountManager, (byte) 1);
                    ChatViewModel.addItem(chatViewModel, null, new ComposableLambdaImpl(-1473516249, true, item), 3);
                    return unit;
                }
            default:
                {
                    DropdownScope scope = (DropdownScope) obj;
                    scope.getClass();
                    for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.entries) {
                        ThemeOptionLambda option = new ThemeOptionLambda(mode, accountManager, (byte) 10);
                        scope.add(new ComposableLambdaImpl(1995217044, true, option));
                    }
                    SlotLambda firstSlot = new SlotLambda(firstAction, (byte) 7);
                    scope.add(new ComposableLambdaImpl(1928292522, true, firstSlot));
                    SlotLambda secondSlot = new SlotLambda(secondAction, (byte) 8);
                    scope.add(new ComposableLambdaImpl(535094689, true, secondSlot));
                    return unit;
                }
        }
    }
}
