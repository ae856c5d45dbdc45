/*
 * Wraps a simple type so it always reports itself as marked nullable, and rewraps any replacement
 * delegate to keep that.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NullableSimpleType(delegate: SimpleType) : kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl(delegate) {
    public override fun isMarkedNullable(): kotlin.Boolean {
        return true
    }

    override fun replaceDelegate(delegate: SimpleType): NullableSimpleType {
        return NullableSimpleType(delegate)
    }
}
