/*
 * Puts two callback behaviours in one object, chosen by kind, and in both shown uses owner is the
 * ConverterViewModel. The list-scope method adds one lazy item per entry of the view model's file
 * list. Each item is drawn with FileTypeBadge and has a remove action that goes back to the view
 * model. The float method passes a download fraction on to the view model.
 */
package unnamed;

/**
 * Callbacks kept as one object; {@code kind} selects which. Kind 0: the update download's progress
 * ({@link DownloadFile} kind 2) into the view model. Kind 4: the home screen's queue list (a
 * LazyColumn's content): one {@link FileComposables#FileTypeBadge} card per queued file.
 */
public final class ItemCallbacks implements p50 {
    public final Object owner;
    public final int kind;

    public ItemCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 4: the queue's items; a waiting file's card has a remove button while no run is active. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object i(Object listScope) {
        // Both methods cast owner, so a kind whose owner is not a ConverterViewModel fails with
        // ClassCastException.
        ConverterViewModel viewModel = (ConverterViewModel) owner;
        java.util.List<FileEntry> files = viewModel.files;
        ((androidx.compose.foundation.lazy.LazyListScope) listScope).items(files.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1063000003, true,
                        ComposerAdapter.lambda((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                            int position = (Integer) index;
                            // The item count is read when the items are added, so an index can
                            // outlast a list that has since shrunk; such an item draws nothing
                            // instead of throwing.
                            if (position >= files.size()) {
                                return kotlin.Unit.INSTANCE;
                            }
                            // Removing a file inside a queued folder removes that folder.
                            n50 remove = () -> {
                                // The card's position is passed through sourceIndexOf, and that
                                // index, not the position, is removed.
                                viewModel.removeFileAt(viewModel.sourceIndexOf(position));
                                return kotlin.Unit.INSTANCE;
                            };
                            // Names take one line when compact card names are on.
                            FileComposables.FileTypeBadge(files.get(position), remove, !viewModel.getIsRunning(), viewModel.getHasPermission(),
                                    (ComposerAdapter) composer, 0);
                            return kotlin.Unit.INSTANCE;
                        })));
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 0: the fraction of the APK downloaded, or -1 when the server gives no length. */
    public final void i(float fraction) {
        UpdateActionsKt.setDownloadProgress((ConverterViewModel) owner, fraction);
    }
}
