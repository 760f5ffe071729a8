package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle's LifecycleOwner under the name BaseComposeActivity implements it by (the first commit's Kotlin
 * files read x25 as the library type itself: ChatAppUtils imports it under that name).
 */
public interface x25 extends LifecycleOwner {
}
