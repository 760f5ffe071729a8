package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface DetailPresenter extends w25 {
    void present(LifecycleOwner lifecycleOwner, f25 observer);
}
