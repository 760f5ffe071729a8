package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

/**
 * The choice of an account by its label and of some of its ids, as a screen's state holds it
 * (AccountFunctionAdapter 4 picks a label, 5 toggles an id): the accounts to choose from, the label
 * chosen when this model was made, and the selected label, ids and the confirming flag as states.
 */
public final class AccountSelectionModel {
    public final ArrayList accounts;
    public final String currentLabel;
    public final MutableState selectedLabel;
    public final MutableState selectedIds;
    public final MutableState confirming;

    public AccountSelectionModel(ArrayList accounts, MutableState selectedLabel, MutableState selectedIds, MutableState confirming) {
        this.accounts = accounts;
        this.selectedLabel = selectedLabel;
        this.selectedIds = selectedIds;
        this.confirming = confirming;
        this.currentLabel = (String) selectedLabel.getValue();
    }

    /** The ids selected now (an empty list before any). */
    public List currentSelectedIds() {
        List ids = (List) selectedIds.getValue();
        return ids != null ? ids : new ArrayList<>();
    }
}
