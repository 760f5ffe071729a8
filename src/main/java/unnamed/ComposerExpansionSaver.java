package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainShellViewModel's listener on the composer expansion tracker: each snapshot it is handed is
 * saved under "main_shell_composer_expansion" in the form that the view model's decoder reads back
 * (four parallel lists; NaN for no manual height).
 */
public final class ComposerExpansionSaver implements Function1 {
    public final MainShellViewModel viewModel;

    public ComposerExpansionSaver(MainShellViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object states) {
        List<SavedComposerExpansion> saved = (List<SavedComposerExpansion>) states;
        ArrayList<String> accountRefs = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();
        ArrayList<String> modes = new ArrayList<>();
        float[] manualHeights = new float[saved.size()];
        for (int i = 0; i < saved.size(); i++) {
            SavedComposerExpansion state = saved.get(i);
            accountRefs.add(state.accountRef);
            groupIds.add(state.groupIdHex);
            modes.add(state.mode.name());
            manualHeights[i] = state.manualHeightDp == null ? Float.NaN : state.manualHeightDp;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("account_refs", accountRefs);
        bundle.putStringArrayList("group_ids", groupIds);
        bundle.putStringArrayList("modes", modes);
        bundle.putFloatArray("manual_heights_dp", manualHeights);
        this.viewModel.storage.set("main_shell_composer_expansion", bundle);
        return Unit.INSTANCE;
    }
}
