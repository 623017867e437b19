package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter for an R8-merged ActivityResultContract class under the name g.e_2 (constructor argument
 * = class id): 1 = ActivityResultContracts.RequestMultiplePermissions, the only id the files use.
 * The real class has no int constructor, so it hands on to a real contract.
 */
public final class e_2 extends ActivityResultContract {
    private final ActivityResultContract contract;

    public e_2(int id) {
        if (id != 1) {
            throw new IllegalArgumentException("unknown merged contract id " + id);
        }
        this.contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
