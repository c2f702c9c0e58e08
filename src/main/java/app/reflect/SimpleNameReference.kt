/*
 * Yields a zero-argument property reference whose value is recomputed from the receiver's runtime
 * class on each read.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable

// Bound property reference that yields the simple class name of its receiver.
class SimpleNameReference(
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0(receiver, owner, name, signature, flags) {
    /**
     * Reflection derives the KProperty0 view from the constructor's owner, name and signature.
     */
    override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    override fun get(): Any {
        return receiver.javaClass.simpleName
    }

    /**
     * Function-call syntax delegates to get, so both return the same name.
     */
    override fun invoke(): Any {
        return get()
    }
}
