/*
 * Supplies the archive icon vector from PickerIcons, wrapped as an ImageVectorValue.
 */
package unnamed;

/** The icon of an .nsz/.xcz file. */
public final class ArchiveIcon {
    private ArchiveIcon() {
    }

    public static ImageVectorValue create() {
        return new ImageVectorValue(PickerIcons.getArchive());
    }
}
