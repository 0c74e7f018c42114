package unnamed

import java.io.File

/** What the user picked on the select-mode screen's picker. */
sealed class hm1 {
    /** The picked files and folders. */
    abstract val files: List<File>
}

/** Files and folders together. */
class bm1(override val files: List<File>) : hm1()

/** One folder. */
class em1(val folder: File) : hm1() {
    override val files: List<File> get() = listOf(folder)
}

/** Files only. */
class gm1(override val files: List<File>) : hm1()
