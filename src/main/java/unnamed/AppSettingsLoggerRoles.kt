/*
 * Declares the types that AppSettingsLogger works through. An animation spec is split by
 * dimension: SpecList gives a float spec (Delegate) for each index, and AnimationVector components
 * are read with a and written with e. Fling decay goes through FlingCalculator and
 * AndroidFlingSpline. Emoji metadata goes through MetadataList, CodepointReader and
 * CodepointBuffer, and DataStore start-up goes through ItemProcessor, its Runner and
 * ItemBatchTask. A class that takes a kind number plays one of several roles, and that number
 * picks the role.
 */
package unnamed

import java.nio.ByteBuffer

// The shapes of the library internals that AppSettingsLogger also holds: emoji2 MetadataRepo
// (flatbuffer table, node, rasterizer), DataStore SimpleActor and InitDataStore, and Compose
// VectorizedFloatAnimationSpec with its spline decay. No job reaches these roles; the declarations
// only let AppSettingsLogger.kt compile whole, so bodies are trivial. The real classes are named
// on each declaration.

/** androidx.compose.animation.core.VectorizedFiniteAnimationSpec: duration, velocity, value, end velocity. */
interface VectorizedAnimationSpec {
    /**
     * Duration in nanoseconds of the move from initialValue to targetValue, starting at
     * initialVelocity; e, g and h take the same three vectors.
     */
    fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    /**
     * Velocity vector at playTime nanoseconds into the animation.
     */
    fun e(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    /**
     * Value vector at playTime nanoseconds into the animation.
     */
    fun g(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    /**
     * Velocity vector at the end of the animation.
     */
    fun h(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

/** androidx.compose.animation.core.AnimationVector: `a` get, `b` size, `c` new vector, `e` set. */
interface AnimationVector {
    /**
     * Component at index, valid from 0 until b().
     */
    fun a(index: Int): Float

    fun b(): Int

    /**
     * A new vector of the same size, to be filled through e.
     */
    fun c(): AnimationVector

    /**
     * Sets the component at index; note that the value comes before the index.
     */
    fun e(value: Float, index: Int)
}

/** androidx.compose.animation.core.FloatAnimationSpec, one per vector dimension. */
interface Delegate {
    /**
     * Same role as VectorizedAnimationSpec.b, but for a single float dimension.
     */
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

/** androidx.compose.animation.core.Animations: the spec of each dimension. */
interface SpecList {
    /**
     * Spec for dimension index, from 0 until the vector's size.
     */
    fun get(index: Int): Delegate
}

/** Lambda class of several kinds; kind 5 is the Animations giving one spec to every dimension. */
class IndexedWrapper(@JvmField val kind: Int, @JvmField val target: Any?) : SpecList {
    /**
     * Ignores kind and index and casts target, so every dimension shares one spec; a target that
     * is not a Delegate throws ClassCastException here.
     */
    override fun get(index: Int): Delegate = target as Delegate
}

/** androidx.compose.animation.FlingCalculator: `a(velocity)` is flingInfo. */
interface FlingCalculator {
    fun a(velocity: Float): Info

    /** FlingInfo: `a` initial velocity, `b` distance, `c` duration in ms. */
    class Info(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)
}

/** androidx.compose.animation.AndroidFlingSpline: `a(time)` is flingPosition. */
object AndroidFlingSpline {
    @JvmStatic
    fun a(time: Float): Position = Position(time, 0f)

    /** FlingResult: `a` distance coefficient, `b` velocity coefficient. */
    class Position(@JvmField val a: Float, @JvmField val b: Float)
}

/** Holder of several kinds; as SplineBasedFloatDecayAnimationSpec, `e` is its FlingCalculator. */
class q2(@JvmField val kind: Int) {
    /**
     * Untyped. In the spline decay role it carries the FlingCalculator, so readers must cast it.
     */
    @JvmField
    var e: Any? = null
}

/** androidx.emoji2.text.flatbuffer Table (MetadataList, MetadataItem): `a` position, `b` buffer. */
open class MetadataList {
    /**
     * Offset in b where this table starts.
     */
    @JvmField
    var a: Int = 0

    /**
     * The type is non-null, so it begins as an empty buffer until another one is assigned.
     */
    @JvmField
    var b: ByteBuffer = ByteBuffer.allocate(0)

    /** `__offset`: the field's offset from the vtable, 0 when the field is absent. */
    fun a(vtableOffset: Int): Int = 0
}

/** androidx.emoji2.text.MetadataRepo.Node: the codepoint trie. */
class CodepointBuffer(@JvmField val size: Int) {
    fun put(reader: CodepointReader, start: Int, end: Int) {}
}

/** androidx.emoji2.text.TypefaceEmojiRasterizer: entry [index] of [repo]. */
class CodepointReader(@JvmField val repo: AppSettingsLogger, @JvmField val index: Int) {
    /** getMetadataItem. */
    fun item(): MetadataList = MetadataList()
}

/** Throws for a failed argument check (androidx.core.util.Preconditions and the like). */
object ContinuationErrors {
    /**
     * Always throws IllegalArgumentException carrying message, so a call never returns normally.
     */
    @JvmStatic
    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** androidx.datastore.core.SimpleActor's onComplete. */
interface CloseAction

/** androidx.datastore.core.SimpleActor's consumeMessage. */
interface MessageConsumer

/** Lambda class of several kinds; kind 2 is SimpleActor's completion handler. */
class IndexedHandler(@JvmField val action: Any?, @JvmField val kind: Int, @JvmField val owner: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}

/** androidx.datastore.core.DataStoreImpl as InitDataStore sees it. */
interface ItemProcessor {
    /** coordinator.lock. */
    fun runner(): Runner

    /** inMemoryCache. */
    val results: Results

    /**
     * Runs an ItemBatchTask under the lock and returns the task's result.
     */
    interface Runner {
        suspend fun run(task: ItemBatchTask): Any?
    }

    interface Results {
        fun post(value: Any?)
    }

    companion object {
        /** readDataOrHandleCorruption. */
        @JvmStatic
        suspend fun process(processor: ItemProcessor, locked: Boolean): Any? = null
    }
}

/** The block InitDataStore runs under the lock: the init tasks of [owner]. */
class ItemBatchTask(@JvmField val processor: ItemProcessor, @JvmField val owner: AppSettingsLogger)

/** Lambda class of several kinds, with an optional captured object. */
class IndexedLambda @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val target: Any? = null)
