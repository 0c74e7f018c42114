/*
 * Moves a float held in an Animatable toward targetAngle, doing nothing when the current value
 * already equals it. With animateMotion off the value is set at once; otherwise a spec is picked
 * by matching the current value and handed with animationSpec to AnimationRunner.animate. Variant
 * 0 matches against fixed values, while every other variant reads its thresholds from target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimationLambda(private val stateHolder: Animatable,
    private val targetAngle: Float,
    private val animateMotion: Boolean,
    private val target: Any?,
    private val animationSpec: na0,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant)
        {
            0 -> {
                // Equality is checked through FloatValue.areEqual instead of with ==.
                if (!FloatValue.areEqual((stateHolder.e.value as FloatValue).value, targetAngle)) {
                    if (!animateMotion) {
                        stateHolder.e(FloatValue(targetAngle))
                    } else {
                        val absVelValue = (stateHolder.e.value as FloatValue).value
                        // No match leaves the spec null, and null is still passed to animate.
                        val currentSpec: na0? = when {
                            FloatValue.areEqual(absVelValue, 0.0f) -> DelaySpec(0L)
                            FloatValue.areEqual(absVelValue, 1.0f) -> LinearSpec()
                            FloatValue.areEqual(absVelValue, 0.0f) -> EaseSpec()
                            else -> null
                        }
                        AnimationRunner.animate(stateHolder, targetAngle, currentSpec, animationSpec)
                    }
                }
            }

            else -> {
                // Any variant other than 0 requires target to be a ThresholdSpec, or this cast
                // throws.
                val thresholds = target as ThresholdSpec
                if (!FloatValue.areEqual((stateHolder.e.value as FloatValue).value, targetAngle)) {
                    if (!animateMotion) {
                        stateHolder.e(FloatValue(targetAngle))
                    } else {
                        val abs_velValue_ = (stateHolder.e.value as FloatValue).value
                        // The first matching threshold wins, so when two thresholds share a value
                        // the earlier branch is chosen.
                        val currentSpec: na0? = when {
                            FloatValue.areEqual(abs_velValue_, thresholds.delayThreshold) -> DelaySpec(0L)
                            FloatValue.areEqual(abs_velValue_, thresholds.linearThreshold) -> LinearSpec()
                            FloatValue.areEqual(abs_velValue_, thresholds.easeThreshold) -> EaseSpec()
                            FloatValue.areEqual(abs_velValue_, thresholds.snapThreshold) -> vv()
                            else -> null
                        }
                        AnimationRunner.animate(stateHolder, targetAngle, currentSpec, animationSpec)
                    }
                }
            }
        }
    }
}
