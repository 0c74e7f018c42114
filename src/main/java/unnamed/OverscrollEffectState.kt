/*
 * Tracks overscroll through four nullable slots in edgeEffects, the fields d, e, f and g. Pulls,
 * releases and absorbs reach them through accessors: d via e(), e via b(), f via c() and g via
 * d(). consumeScroll lets slots already in the vw.g state take back delta, hands the rest to the
 * q51 handler in j.f and, when i is 1, pulls edges with what remains. onFling does the same with
 * velocity around p. While j91.e(packedSize) is true, both pass everything straight through.
 */
package unnamed

import android.content.Context

class OverscrollEffectState(context: Context, scrollConfig: ps0) : rs0 {
    private val coroutineScope: hm0
    val edgeEffects: vw
    /**
     * Cleared by onFling; while false, the next consumeScroll first pulls every slot in the vw.g
     * state with a zero delta.
     */
    var initialized: Boolean = false
    var scope: sp0? = null
    var node: gw0? = null
    val releaseSignal: ObservedState
    val enabled: Boolean
    /**
     * Starts at 0 and is only read in this class; each pull divides by its j91.b or j91.d
     * dimension.
     */
    var packedSize: Long

    /**
     * coroutineScope is built last because hw is given this and edgeEffects, which has to be
     * assigned by then.
     */
    init {
        this.edgeEffects = vw(context, l5.M(scrollConfig.a))
        val releaseSignal = km1.u(Unit, d3.K)
        this.releaseSignal = releaseSignal
        this.enabled = true
        this.packedSize = 0L
        val coroutineContext = m(this, null, 3)
        this.coroutineScope = PointerInputs.a(ModifierCompanion.INSTANCE, Unit, coroutineContext).e(hw(this, this.edgeEffects))
    }

    /**
     * Calls onRelease on every present slot and invalidates if at least one reports isFinished
     * afterwards; absent slots are skipped.
     */
    fun releaseEdgeEffects() {
        val edgeEffects = this.edgeEffects
        var released = false

        edgeEffects.d?.let {
            it.onRelease()
            released = it.isFinished
        }
        edgeEffects.e?.let {
            it.onRelease()
            released = released || it.isFinished
        }
        edgeEffects.f?.let {
            it.onRelease()
            released = released || it.isFinished
        }
        edgeEffects.g?.let {
            it.onRelease()
            released = released || it.isFinished
        }

        if (released) {
            invalidate()
        }
    }

    /**
     * Divides the size's sp0.d by j91.d(packedSize) and its sp0.e by j91.b(packedSize), then packs
     * both ratios with p90.f; for example, 300 over 600 gives 0.5.
     */
    fun getRelativeSize(): Long {
        val backingScope = this.scope
        val size = if (backingScope != null) {
            backingScope.a
        } else {
            km1.p(this.packedSize)
        }
        return p90.f(
            sp0.d(size) / j91.d(this.packedSize),
            sp0.e(size) / j91.b(this.packedSize)
        )
    }

    fun invalidate() {
        if (this.enabled) {
            this.releaseSignal.setValue(Unit)
        }
    }

    /**
     * The sp0.e part of l, as a share of j91.b(packedSize), goes negated into z9.a.c with 1 minus
     * the relative sp0.d, and the negated answer is scaled back. Example: a j91.b of 1000 and an
     * sp0.e of -50 pass 0.05, and a return of 0.05 gives -50. If z9.a.b of the slot is still
     * non-zero afterwards, the whole sp0.e part is returned instead.
     */
    fun pullVertical(l: Long): Float {
        val f = sp0.d(this.getRelativeSize())
        val f2 = sp0.e(l) / j91.b(this.packedSize)
        val edgeEffect = this.edgeEffects.b()
        val wrapper = z9.a
        val relativeSize = -wrapper.c(edgeEffect, -f2, 1.0f - f)
        val result = j91.b(this.packedSize) * relativeSize
        return if (wrapper.b(edgeEffect) == 0.0f) result else sp0.e(l)
    }

    /**
     * Mirrors pullVertical on sp0.d and j91.d, with neither negation.
     */
    fun pullHorizontal(l: Long): Float {
        val f = sp0.e(this.getRelativeSize())
        val f2 = sp0.d(l) / j91.d(this.packedSize)
        val edgeEffect = this.edgeEffects.c()
        val wrapper = z9.a
        val relativeSize = wrapper.c(edgeEffect, f2, 1.0f - f)
        val result = j91.d(this.packedSize) * relativeSize
        return if (wrapper.b(edgeEffect) == 0.0f) result else sp0.d(l)
    }

    /**
     * Like pullHorizontal, but the share is negated going in and coming out, and z9.a.c gets the
     * relative sp0.e itself instead of 1 minus it.
     */
    fun pullFromEnd(l: Long): Float {
        val f = sp0.e(this.getRelativeSize())
        val f2 = sp0.d(l) / j91.d(this.packedSize)
        val edgeEffect = this.edgeEffects.d()
        val wrapper = z9.a
        val relativeSize = -wrapper.c(edgeEffect, -f2, f)
        val result = j91.d(this.packedSize) * relativeSize
        return if (wrapper.b(edgeEffect) == 0.0f) result else sp0.d(l)
    }

    /**
     * True as soon as one present slot has a non-zero z9.a.b; absent slots never count.
     */
    override fun isOverscrolled(): Boolean {
        val edgeEffects = this.edgeEffects
        val wrapper = z9.a

        edgeEffects.d?.let {
            if (wrapper.b(it) != 0.0f) return true
        }
        edgeEffects.e?.let {
            if (wrapper.b(it) != 0.0f) return true
        }
        edgeEffects.f?.let {
            if (wrapper.b(it) != 0.0f) return true
        }
        edgeEffects.g?.let {
            if (wrapper.b(it) != 0.0f) return true
        }
        return false
    }

    override fun consumeScroll(l: Long, i: Int, j: j3): Long {
        // Bypass: the whole delta goes to the q51 handler in j.f, and the cast throws if j.f is
        // another type.
        if (j91.e(this.packedSize)) {
            val scrollMode = j.f
            scrollMode as q51
            return q51.a(scrollMode, scrollMode.h, l, scrollMode.g)
        } else {
            if (!this.initialized) {
                if (vw.g(this.edgeEffects.f)) {
                    this.pullHorizontal(0L)
                }
                if (vw.g(this.edgeEffects.g)) {
                    this.pullFromEnd(0L)
                }
                if (vw.g(this.edgeEffects.d)) {
                    this.pullDownward(0L)
                }
                if (vw.g(this.edgeEffects.e)) {
                    this.pullVertical(0L)
                }
                this.initialized = true
            }

            // Only one vertical slot is tried, field d before field e, and only if it is already
            // in the vw.g state; if the pull takes it out of that state, its accessor is released.
            val vertical = if (sp0.e(l) != 0.0f) {
                if (vw.g(this.edgeEffects.d)) {
                    val accumulated = this.pullDownward(l)
                    if (!vw.g(this.edgeEffects.d)) {
                        this.edgeEffects.e().onRelease()
                    }
                    accumulated
                } else if (vw.g(this.edgeEffects.e)) {
                    val accumulated = this.pullVertical(l)
                    if (!vw.g(this.edgeEffects.e)) {
                        this.edgeEffects.b().onRelease()
                    }
                    accumulated
                } else {
                    0.0f
                }
            } else {
                0.0f
            }

            val horizontal = if (sp0.d(l) != 0.0f) {
                if (vw.g(this.edgeEffects.f)) {
                    val accumulated = this.pullHorizontal(l)
                    if (!vw.g(this.edgeEffects.f)) {
                        this.edgeEffects.c().onRelease()
                    }
                    accumulated
                } else if (vw.g(this.edgeEffects.g)) {
                    val accumulated = this.pullFromEnd(l)
                    if (!vw.g(this.edgeEffects.g)) {
                        this.edgeEffects.d().onRelease()
                    }
                    accumulated
                } else {
                    0.0f
                }
            } else {
                0.0f
            }

            val accumulatedOffset = p90.f(horizontal, vertical)
            if (!sp0.b(accumulatedOffset, 0L)) {
                this.invalidate()
            }

            // The handler sees only what sp0.g leaves of l after the edges' share, and whatever it
            // leaves unconsumed is kept for pulling.
            val remaining = sp0.g(l, accumulatedOffset)
            val scrollMode = j.f
            scrollMode as q51
            val consumed = q51.a(scrollMode, scrollMode.h, remaining, scrollMode.g)
            val remainingAfterConsumed = sp0.g(remaining, consumed)

            // Leftover pulls need i equal to 1 and a magnitude above 0.5: an sp0.d leftover of 0.3
            // pulls nothing, 0.8 goes to pullHorizontal and -0.8 to pullFromEnd. Their return
            // values are ignored; only whether a pull ran decides invalidation.
            val invalidate = if (i == 1) {
                val horizontalLeftover = if (sp0.d(remainingAfterConsumed) > 0.5f) {
                    this.pullHorizontal(remainingAfterConsumed)
                    true
                } else if (sp0.d(remainingAfterConsumed) < -0.5f) {
                    this.pullFromEnd(remainingAfterConsumed)
                    true
                } else {
                    false
                }

                val verticalLeftover = if (sp0.e(remainingAfterConsumed) > 0.5f) {
                    this.pullDownward(remainingAfterConsumed)
                    true
                } else if (sp0.e(remainingAfterConsumed) < -0.5f) {
                    this.pullVertical(remainingAfterConsumed)
                    true
                } else {
                    false
                }

                horizontalLeftover || verticalLeftover
            } else {
                false
            }

            // A slot in the vw.f state is released when l moves the other way on its axis (f on a
            // negative sp0.d, g on a positive one, d on a negative sp0.e, e on a positive one);
            // only a release that clears vw.f asks for invalidation.
            var shouldInvalidate = false
            if (vw.f(this.edgeEffects.f) && sp0.d(l) < 0.0f) {
                this.edgeEffects.c().onRelease()
                shouldInvalidate = shouldInvalidate || !vw.f(this.edgeEffects.f)
            }
            if (vw.f(this.edgeEffects.g) && sp0.d(l) > 0.0f) {
                this.edgeEffects.d().onRelease()
                shouldInvalidate = shouldInvalidate || !vw.f(this.edgeEffects.g)
            }
            if (vw.f(this.edgeEffects.d) && sp0.e(l) < 0.0f) {
                this.edgeEffects.e().onRelease()
                shouldInvalidate = shouldInvalidate || !vw.f(this.edgeEffects.d)
            }
            if (vw.f(this.edgeEffects.e) && sp0.e(l) > 0.0f) {
                this.edgeEffects.b().onRelease()
                shouldInvalidate = shouldInvalidate || !vw.f(this.edgeEffects.e)
            }

            if (shouldInvalidate || invalidate) {
                this.invalidate()
            }

            return sp0.h(accumulatedOffset, consumed)
        }
    }

    override fun getCoroutineScope(): hm0 {
        return this.coroutineScope
    }

    override suspend fun onFling(l: Long, p: suspend (hn1) -> hn1) {
        // Bypass: p gets the full velocity and no slot absorbs anything.
        if (j91.e(this.packedSize)) {
            p(hn1(l))
            return
        }

        var velocity = l
        var xPull = 0.0f
        // A slot already in the vw.g state absorbs the velocity component heading against it,
        // negated for the g and e slots, and that component counts as absorbed.
        if (hn1.b(l) > 0.0f && vw.g(this.edgeEffects.f)) {
            this.edgeEffects.c().onAbsorb(uk0.I(hn1.b(velocity)))
            xPull = hn1.b(velocity)
        } else if (hn1.b(l) < 0.0f && vw.g(this.edgeEffects.g)) {
            this.edgeEffects.d().onAbsorb(-uk0.I(hn1.b(velocity)))
            xPull = hn1.b(velocity)
        }

        var yPull = 0.0f
        if (hn1.c(l) > 0.0f && vw.g(this.edgeEffects.d)) {
            this.edgeEffects.e().onAbsorb(uk0.I(hn1.c(velocity)))
            yPull = hn1.c(velocity)
        } else if (hn1.c(l) < 0.0f && vw.g(this.edgeEffects.e)) {
            this.edgeEffects.b().onAbsorb(-uk0.I(hn1.c(velocity)))
            yPull = hn1.c(velocity)
        }

        val absorbed = r90.c(xPull, yPull)
        if (absorbed != 0L) {
            this.invalidate()
        }

        // p receives only what hn1.d leaves after the absorbed part, and its a field is read as
        // what it consumed.
        velocity = hn1.d(velocity, absorbed)
        val consumed = p(hn1(velocity)).a

        val remaining = hn1.d(velocity, consumed)
        this.initialized = false

        // Velocity that p left unused is absorbed by the slot its sign points at, with no vw.g
        // check this time.
        if (hn1.b(remaining) > 0.0f) {
            this.edgeEffects.c().onAbsorb(uk0.I(hn1.b(remaining)))
        } else if (hn1.b(remaining) < 0.0f) {
            this.edgeEffects.d().onAbsorb(-uk0.I(hn1.b(remaining)))
        }

        if (hn1.c(remaining) > 0.0f) {
            this.edgeEffects.e().onAbsorb(uk0.I(hn1.c(remaining)))
        } else if (hn1.c(remaining) < 0.0f) {
            this.edgeEffects.b().onAbsorb(-uk0.I(hn1.c(remaining)))
        }

        if (remaining != 0L) {
            this.invalidate()
        }
        this.releaseEdgeEffects()
    }

    fun pullDownward(l: Long): Float {
        val f = sp0.d(this.getRelativeSize())
        val f2 = sp0.e(l) / j91.b(this.packedSize)
        val edgeEffect = this.edgeEffects.e()
        val wrapper = z9.a
        val relativeSize = wrapper.c(edgeEffect, f2, f)
        val result = j91.b(this.packedSize) * relativeSize
        return if (wrapper.b(edgeEffect) == 0.0f) result else sp0.e(l)
    }
}
