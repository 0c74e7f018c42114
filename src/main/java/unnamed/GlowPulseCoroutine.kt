/*
 * Plays one animation on the shared EdgeAnimators, chosen by variant: 0 raises flashAlpha to 1, 1
 * and 2 raise primaryProgress and secondaryProgress to 1, and any other value brings flashAlpha
 * back to 0. The spec comes from jc0.a0 with 75, 225, 225 or 150.
 */
package unnamed

class GlowPulseCoroutine(
    private val variant: Int,
    private val animators: EdgeAnimators
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                animators.flashAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = jc0.a0(75, 2, uw.c)
                )
            }
            1 -> {
                animators.primaryProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = jc0.a0(225, 2, uw.a)
                )
            }
            2 -> {
                animators.secondaryProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = jc0.a0(225, 2, uw.c)
                )
            }
            else -> {
                animators.flashAlpha.animateTo(
                    targetValue = 0f,
                    animationSpec = jc0.a0(150, 2, uw.c)
                )
            }
        }
    }
}
