/*
 * Makes Kotlin lazy delegates with LazyThreadSafetyMode.NONE. Every method and top-level function
 * routes through create, and the invoke operator lets LazyFactory { } be used directly.
 */
package unnamed

/**
 * Lazy delegates without locking, for values made and read on the main thread.
 */
object LazyFactory {
    /**
     * NONE takes no lock: a first read from two threads at once may run the initializer twice.
     */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = create(initializer)

    fun <T> lazyNone(initializer: () -> T): Lazy<T> = create(initializer)

    fun <T> unnamedLazy(initializer: () -> T): Lazy<T> = create(initializer)

    operator fun <T> invoke(initializer: () -> T): Lazy<T> = create(initializer)
}

fun <T> lazyNone(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)

fun <T> lazyUnSafe(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)

fun <T> lazyFast(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)
