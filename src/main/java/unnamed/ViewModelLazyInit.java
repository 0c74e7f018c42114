/*
 * Supplies the activity's ConverterViewModel as a lazy no-argument function.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lanriLio.MainActivity;

import kotlin.jvm.functions.Function0;

/** Creates (or finds) the activity's view model on first use; kind 1 is the ConverterViewModel. */
public final class ViewModelLazyInit implements Function0<Object> {
    private final MainActivity activity;
    private final int kind;

    public ViewModelLazyInit(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // ViewModelProvider returns the instance already kept in the activity's ViewModelStore and
        // creates it only on the first request, so every call yields the same model.
        return new ViewModelProvider(activity).get(ConverterViewModel.class);
    }
}
