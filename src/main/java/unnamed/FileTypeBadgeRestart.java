package unnamed;

import kotlin.Unit;

/** Restarts {@link FileComposables#FileTypeBadge}. */
public final class FileTypeBadgeRestart implements r50 {
    private final FileEntry fileEntry;
    private final n50 selectFile;
    private final boolean isSelected;
    private final boolean expanded;
    private final int changedFlags;

    public FileTypeBadgeRestart(FileEntry fileEntry, n50 selectFile, boolean isSelected, boolean expanded, int changedFlags) {
        this.fileEntry = fileEntry;
        this.selectFile = selectFile;
        this.isSelected = isSelected;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        FileComposables.FileTypeBadge(fileEntry, selectFile, isSelected, expanded, (ComposerAdapter) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
