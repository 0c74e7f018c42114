package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** An activity result contract: h2(2) StartActivityForResult (the all-files-access settings screen). */
public final class h2 {
    public final ActivityResultContract<?, ?> contract;

    public h2(int kind) {
        contract = new ActivityResultContracts.StartActivityForResult();
    }
}
