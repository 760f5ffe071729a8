package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class ExtensionLayoutComponentAdapter extends WindowLayoutRegistry {
    public ExtensionLayoutComponentAdapter(WindowLayoutComponent component, TypedHolder consumerFactory) {
        super(component, consumerFactory);
    }
}
