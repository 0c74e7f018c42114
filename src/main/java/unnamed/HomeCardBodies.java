package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/**
 * The home screen's {@link DownloadContentLambda} bodies: kind 4 the Start button's label (a
 * RowScope body), 5 the progress and result card's content (a ColumnScope body; kind 3 during a
 * combined run).
 */
public final class HomeCardBodies implements s50 {
    private final DownloadContentLambda body;
    private final DownloadContentLambda combinedBody;
    private final int kind;
    private final ConverterViewModel viewModel;

    public HomeCardBodies(ConverterViewModel viewModel, int kind) {
        this.body = new DownloadContentLambda(viewModel, kind);
        this.combinedBody = new DownloadContentLambda(viewModel, 3);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        Object wrapped = kind == 4 ? new RowContentScope((RowScope) scope) : new ColumnContentScope((ColumnScope) scope);
        // A combined (folder) run shows its own card, kind 3; the group keeps the two bodies apart.
        boolean combined = kind == 5 && viewModel.isCombinedRun.getValue();
        ((ComposerAdapter) composer).S(combined ? 3 : kind);
        Object result = (combined ? combinedBody : body).invoke(wrapped, composer, changed);
        ((ComposerAdapter) composer).q(false);
        // Under the card, the finished run's summary (the result card's text).
        if (kind == 5) ProgressCardBridges.runResult(viewModel, ((ComposerAdapter) composer).composer, 0);
        // Then a finished combined run's report and each folder's result.
        if (kind == 5) FolderRunCompose.results(viewModel, ((ComposerAdapter) composer).composer, 0);
        return result;
    }
}
