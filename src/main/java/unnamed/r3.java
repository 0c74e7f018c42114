package unnamed;

/** Home screen callbacks on the view model; kind 12 "Add files/folders": opens the picker's select-mode screen. */
public final class r3 implements n50 {
    private final ConverterViewModel viewModel;
    private final int kind;

    public r3(ConverterViewModel viewModel, int kind) {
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
