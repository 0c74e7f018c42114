/*
 * Builds the picker's vector icons from path strings, each once on first read through lazy and
 * then reused, while up reads the material icon on every access. All built icons go through one
 * helper, so they share a 24 dp size, a 24-unit viewport and a solid black fill.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The picker's icons: material icon paths that material-icons-core lacks. */
object PickerIcons {
    /**
     * Because the viewport equals the default size, one path unit is one dp. Icon's tint replaces
     * the black fill when it draws.
     */
    private fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color.Black))
            .build()

    /** A folder (Folder). */
    @JvmStatic
    val folder: ImageVector by lazy {
        icon("Filled.Folder", "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z")
    }

    /** A plain file (InsertDriveFile). */
    @JvmStatic
    val file: ImageVector by lazy {
        icon("Filled.InsertDriveFile", "M6,2c-1.1,0 -1.99,0.9 -1.99,2L4,20c0,1.1 0.89,2 1.99,2H18c1.1,0 2,-0.9 2,-2V8l-6,-6H6zM13,9V3.5L18.5,9H13z")
    }

    /** An .nsz / .xcz archive (Archive). */
    @JvmStatic
    val archive: ImageVector by lazy {
        // The two string pieces are joined into one path before parsing, and the break only keeps
        // the line short.
        icon(
            "Filled.Archive",
            "M20.54,5.23l-1.39,-1.68C18.88,3.21 18.47,3 18,3H6c-0.47,0 -0.88,0.21 -1.16,0.55L3.46,5.23C3.17,5.57 3,6.02 3,6.5V19c0,1.1 " +
                "0.9,2 2,2h14c1.1,0 2,-0.9 2,-2V6.5c0,-0.48 -0.17,-0.93 -0.46,-1.27zM12,17.5L6.5,12H10v-2h4v2h3.5L12,17.5zM5.12,5l0.81,-1h12l0.94,1H5.12z",
        )
    }

    /** Files and folders together (FileCopy). */
    @JvmStatic
    val filesAndFolders: ImageVector by lazy {
        icon(
            "Filled.FileCopy",
            "M16,1L4,1c-1.1,0 -2,0.9 -2,2v14h2L4,3h12L16,1zM15,5l6,6v10c0,1.1 -0.9,2 -2,2L7.99,23C6.89,23 6,22.1 6,21l0.01,-14c0,-1.1 " +
                "0.89,-2 1.99,-2h7zM14,12h5.5L14,6.5L14,12z",
        )
    }

    /** The sort menu (Sort). */
    @JvmStatic
    val sort: ImageVector by lazy { icon("Filled.Sort", "M3,18h6v-2L3,16v2zM3,6v2h18L21,6L3,6zM3,13h12v-2L3,11v2z") }

    /** Up to the parent folder. */
    @JvmStatic
    val up: ImageVector get() = Icons.Filled.KeyboardArrowUp
}
