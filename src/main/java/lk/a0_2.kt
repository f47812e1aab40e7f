package lk

import kotlin.jvm.internal.FunctionReference as h_2
import kotlin.reflect.KDeclarationContainer as f_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as g0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer as y_2

/**
 * A callable reference of arity 2, meaning receiver plus one argument, to loadProperty on y_2.
 */
class a0_2(arity: Int) : h_2(arity), (Any?, Any?) -> Any? {

    override fun getOwner(): f_2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(y_2::class.java)
    override val name get() = "loadProperty"
    /**
     * JVM descriptor that identifies the referenced overload.
     */
    override fun getSignature() = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    /**
     * Casts both arguments unchecked, so wrong types throw ClassCastException.
     */
    override fun invoke(receiver: Any?, proto: Any?) = (receiver as y_2).loadProperty(proto as g0_2, false)

    companion object {
        @JvmField
        val INSTANCE = a0_2(2)
    }
}
