package unnamed;

/** Home screen callbacks on the view model; kind 12 "Add files/folders": opens the picker's select-mode screen. */
public final class HomeActions implements n50 {
    private final ConverterViewModel viewModel;
    private final int kind;

    public HomeActions(ConverterViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 12) {
            viewModel.getBackStack().add(SelectModeScreen.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
