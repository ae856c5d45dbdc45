/*
 * Mutable map entry handed out while iterating a persistent hash map builder; setValue stores the
 * new value locally, then forwards key and value to the iterator that produced it.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

internal class BuilderMapEntry<K, V>(
    private val parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    value: V
) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    override var value: V = value
        private set

    override fun setValue(newValue: V): V {
        val oldValue = value
        updateValue(newValue)
        parentIterator.setValue(key, newValue)
        return oldValue
    }

    /**
     * Changes only this entry's copy, without touching the iterator or the builder.
     */
    fun updateValue(newValue: V) {
        value = newValue
    }
}
