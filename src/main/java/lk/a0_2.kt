package lk

import ck.c_2
import cm.y_2
import ik.f_2
import kl.g0_2
import kotlin.jvm.internal.h_2

/**
 * A callable reference of arity 2, meaning receiver plus one argument, to loadProperty on y_2.
 */
class a0_2(arity: Int) : h_2(arity), c_2 {

    override val owner: f_2 get() = kotlin.jvm.internal.y_2.a.b(y_2::class.java)
    override val name get() = "loadProperty"
    /**
     * JVM descriptor that identifies the referenced overload.
     */
    override val signature get() = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    /**
     * Casts both arguments unchecked, so wrong types throw ClassCastException.
     */
    override fun invoke(receiver: Any?, proto: Any?) = (receiver as y_2).f(proto as g0_2)

    companion object {
        @JvmField
        val INSTANCE = a0_2(2)
    }
}
