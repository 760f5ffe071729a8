package unnamed;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public class ExtensionLayoutComponentAdapter extends WindowLayoutRegistry {
    public ExtensionLayoutComponentAdapter(WindowLayoutComponent component, ConsumerAdapter consumerFactory) {
        super(component, consumerFactory);
    }
}
