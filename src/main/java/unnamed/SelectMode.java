/*
 * Names the three picker modes; their ordinals differ from the select-mode screen's option
 * indexes.
 */
package unnamed;

/** What the picker selects: files only, one folder, or files and folders. */
public enum SelectMode {
    FilesOnly,
    FoldersOnly,
    FilesAndFolders
}
