package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** An activity result contract: ActivityContracts(2) StartActivityForResult (the all-files-access settings screen). */
public final class ActivityContracts {
    public final ActivityResultContract<?, ?> contract;

    public ActivityContracts(int kind) {
        contract = new ActivityResultContracts.StartActivityForResult();
    }
}
