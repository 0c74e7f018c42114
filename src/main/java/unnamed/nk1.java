package unnamed;

/** The icon of an .nsz/.xcz file (L). */
public final class nk1 {
    private nk1() {
    }

    public static j80 L() {
        return new j80(PickerIcons.getArchive());
    }
}
