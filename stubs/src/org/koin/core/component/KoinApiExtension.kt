// Stand-in: Koin 2.x's opt-in marker for its extension API, which the served Koin 3.1.2 no
// longer has; the code still annotates its Koin components with it.
package org.koin.core.component

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class KoinApiExtension
