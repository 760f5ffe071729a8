package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface DetailPresenter extends w25 {
    void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event observer);
}
