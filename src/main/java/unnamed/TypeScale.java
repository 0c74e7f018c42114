/*
 * Reads four material3 typography styles once, in the constructor, and wraps each as a
 * TextAppearance: the title style from titleMedium, the body style from bodyMedium, the small
 * style from bodySmall and the caption style from labelSmall.
 */
package unnamed;

import androidx.compose.material3.Typography;

/** The MaterialTheme typography styles the progress card reads. */
public final class TypeScale {
    public final TextAppearance titleStyle;
    public final TextAppearance bodyStyle;
    public final TextAppearance smallStyle;
    public final TextAppearance captionStyle;

    public TypeScale(Typography typography) {
        titleStyle = new TextAppearance(typography.getTitleMedium());
        bodyStyle = new TextAppearance(typography.getBodyMedium());
        smallStyle = new TextAppearance(typography.getBodySmall());
        captionStyle = new TextAppearance(typography.getLabelSmall());
    }
}
