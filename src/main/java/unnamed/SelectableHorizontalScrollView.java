/*
 * Abstract HorizontalScrollView that also listens for AdapterView item selection; its only
 * constructor passes a null Context upward.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements
        AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScrollView() {
        super((android.content.Context) null);
    }
}
