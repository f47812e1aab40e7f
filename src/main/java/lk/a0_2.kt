/*
 * Wraps MemberDeserializer.loadProperty as a function object. Invoke casts its first argument to
 * MemberDeserializer and its second to ProtoBuf.Property, then calls loadProperty with false as a
 * second argument. getOwner, name and getSignature describe that target to Kotlin reflection.
 * INSTANCE is one shared object created with arity 2.
 */
package lk

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * A callable reference of arity 2, meaning receiver plus one argument, to loadProperty on
 * MemberDeserializer.
 */
class a0_2(arity: Int) : FunctionReference(arity), (Any?, Any?) -> Any? {

    override fun getOwner(): KDeclarationContainer = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    override val name get() = "loadProperty"
    override fun getSignature() = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    /**
     * An argument of the wrong type fails here with ClassCastException.
     */
    override fun invoke(receiver: Any?, proto: Any?) = (receiver as MemberDeserializer).loadProperty(proto as ProtoBuf.Property, false)

    companion object {
        @JvmField
        val INSTANCE = a0_2(2)
    }
}
