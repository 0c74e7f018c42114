package unnamed;

/** The icon of an .nsz/.xcz file (L). */
public final class nk1 {
    private nk1() {
    }

    public static ImageVectorValue L() {
        return new ImageVectorValue(PickerIcons.getArchive());
    }
}
