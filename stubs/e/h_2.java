// Stands for androidx.activity.compose.ManagedActivityResultLauncher (minified as e.h_2): the real class is final, so this is an ActivityResultLauncher holding the real launcher (field real); launch, unregister and getContract go to it.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class h_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> real;

    public h_2(ActivityResultLauncher<I> real) {
        this.real = real;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return real.getContract();
    }
}
