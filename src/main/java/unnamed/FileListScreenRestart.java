/*
 * Stores FileListScreen's view model, padding and flags so it can be called again.
 */
package unnamed;

import kotlin.Unit;

/** Restarts {@link FileComposables#FileListScreen} (kind 1). */
public final class FileListScreenRestart implements r50 {
    private final ConverterViewModel viewModel;
    private final PaddingValuesHolder innerPadding;
    private final int changedFlags;
    private final int kind;

    public FileListScreenRestart(ConverterViewModel viewModel, PaddingValuesHolder innerPadding, int changedFlags, int kind) {
        this.viewModel = viewModel;
        this.innerPadding = innerPadding;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored flags are passed with bit 1 set; f's own changed argument is not read.
        FileComposables.FileListScreen(viewModel, innerPadding, (ComposerAdapter) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
