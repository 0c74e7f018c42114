package unnamed;

/** The About screen's sections (see AboutCards.kt) as the Java bodies call them. */
public final class AboutSections {
    private AboutSections() {
    }

    /** A card with a title and a paragraph. */
    public static void infoCard(String title, String content, ComposerAdapter composer, int changed) {
        AboutCardsKt.AboutInfoCard(title, content, composer.composer, changed);
    }

    /** A "from → to" format row with its description. */
    public static void formatRow(String from, String to, String description, ComposerAdapter composer, int changed) {
        AboutCardsKt.AboutFormatRow(from, to, description, composer.composer, changed);
    }
}
