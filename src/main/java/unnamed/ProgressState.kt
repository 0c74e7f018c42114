package unnamed

/** What the progress area shows: nothing yet ([Idle]) or a run's progress. */
open class ProgressState : ConversionState() {
    companion object {
        @JvmField
        val Idle = ProgressState()
    }
}
