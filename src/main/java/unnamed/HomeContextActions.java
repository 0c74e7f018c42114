package unnamed;

import android.content.Context;

/** Home screen callbacks with a context; kind 7 Start: converts the queued files (the result card shows how it ended). */
public final class HomeContextActions implements n50 {
    private final ConverterViewModel viewModel;
    private final Context context;
    private final int kind;

    public HomeContextActions(ConverterViewModel viewModel, Context context, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            viewModel.startConversion(context, success -> {
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
