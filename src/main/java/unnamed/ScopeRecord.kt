package unnamed

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArraySet

/**
 * Pairs a recompose scope with an index and an optional set of instances.
 */
internal class ScopeRecord(
    val scope: RecomposeScopeImpl,
    val index: Int,
    var instances: IdentityArraySet<Any>?
) {
    /**
     * A null instances set is passed unchanged to the scope's check.
     */
    fun isInvalid() = scope.isInvalidFor(instances)
}
