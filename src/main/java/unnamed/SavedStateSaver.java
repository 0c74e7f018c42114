/*
 * Builds a Bundle from the object given to the constructor, with the layout chosen by kind. Kind 0
 * saves a MainActivity's registered request codes, keys, launched keys and pending results under
 * fixed keys. Kind 1 stores each list of a map as a parcelable list under that list's key. Any
 * other kind delegates to e31.a.
 */
package unnamed;

import android.os.Bundle;

import com.lanriLio.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements l31 {
    public final int kind;
    public final Object target;

    public SavedStateSaver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle a() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                yk activity = (MainActivity) target;
                Bundle bundle = new Bundle();
                tk registry = activity.n;
                HashMap keyToRequestCode = registry.b;
                // Codes and keys are written as two parallel lists from the same HashMap. The i-th
                // code therefore belongs to the i-th key, as long as the map does not change
                // between the two iterations.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
                // Bundle.clone makes a shallow copy, so later puts or removes on registry.g do not
                // alter the saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            }
            case 1: {
                Map map = ((c31) target).c();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) map).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // An ArrayList value is stored as it is; any other List is first copied into a
                    // new ArrayList.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            }
            default:
                return e31.a((e31) target);
        }
    }
}
