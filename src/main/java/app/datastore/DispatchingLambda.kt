/*
 * A single zero-argument function object stands in for many unrelated computations, chosen by tag.
 * invoke switches on tag, casts receiver and argument to whatever that branch expects, and either
 * computes the value inline or forwards to one of four helpers grouped by result type: descriptor,
 * simpleType, computeList and invokeVoid. Each helper switches on tag again, so invoke must route
 * a tag to the helper that has its branch; a tag that reaches a helper's else branch gets that
 * branch's behaviour. Branches run only for their side effects return Unit, and a receiver or
 * argument of the wrong type fails at the first cast.
 */
package app.datastore

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.annotations.AnnotationRenderers
import app.annotations.Annotations
import app.builtins.BuiltInClassFactory
import app.builtins.BuiltInsCustomizer
import app.builtins.JvmBuiltIns
import app.builtins.SyntheticMemberScope
import app.checker.CapturedTypeConstructor
import app.checker.TypeRefiner
import app.constraints.ConstraintController
import app.constraints.ConstraintListener
import app.core.ReflectionInternalError
import app.descriptors.Annotated
import app.descriptors.ClassDescriptor
import app.descriptors.DeclarationDescriptor
import app.descriptors.FunctionDescriptor
import app.descriptors.Modality
import app.deserialization.DeserializationComponents
import app.deserialization.MemberDeserializer
import app.deserialized.DeserializedClass
import app.enums.EnumFormat
import app.enums.EnumFormatDescriptor
import app.format.FormatDescriptor
import app.format.FormatKinds
import app.format.FormatLambda
import app.impl.ClassDescriptorImpl
import app.instance.SingleInstanceFactory
import app.javacontext.ResolverContext
import app.javadescriptors.LazyJavaClassDescriptor
import app.javadescriptors.LazyJavaPackageFragment
import app.javadescriptors.PackageScope
import app.javaresolve.PackageFragmentProvider
import app.javaresolve.ResolverComponents
import app.javaresolve.TypeParameterResolver
import app.javastructure.JavaPackage
import app.load.AnnotationReference
import app.lookup.ClassLookup
import app.names.Name
import app.notfound.NotFoundClasses
import app.parameter.ParameterSet
import app.proto.ClassProto
import app.proto.TypeProto
import app.protoutil.NameResolver
import app.qualifiers.DefaultQualifiers
import app.reflect.ArgumentJavaTypeLambda
import app.reflect.ReflectFunction
import app.reflect.ReflectLambda
import app.reflect.ReflectRenderers
import app.reflect.ReflectType
import app.reflect.ReflectTypeLambda
import app.reflect.SignatureMapper
import app.registry.TypeRegistry
import app.resolution.ResolutionContext
import app.runtime.Builders
import app.scope.InjectionScope
import app.storage.StorageManager
import app.types.AbstractTypeConstructor
import app.types.LazyWrappedType
import app.types.SimpleType
import app.types.Supertypes
import app.types.UnwrappedType
import app.typesystem.TypeMarker
import app.ui2.PermissionCallback
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Zero-argument function whose behaviour is selected by [tag], working on [receiver] and [argument].
 */
@Suppress("ClassName", "FunctionName", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
class DispatchingLambda(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Tag 21 returns the serializer's overridden descriptor if it has one. Otherwise it builds an
     * enum descriptor named by argument, adding each constant's name in array order; an enum with
     * constants A and B gives elements "A" and "B". Any other tag (22 from invoke) builds an
     * ENUM-kind descriptor named by receiver, with no type parameters, and lets FormatLambda fill
     * it in.
     */
    fun descriptor(): FormatDescriptor {
        return when (tag) {
            21 -> {
                val serializer = receiver as EnumFormat
                // The cast to a nullable type lets a missing override fall through to building a
                // descriptor from the enum values.
                var descriptor = serializer.overriddenDescriptor as FormatDescriptor?
                if (descriptor == null) {
                    val serialName = argument as String
                    val values = serializer.values as Array<Enum<*>>
                    // The element count is fixed up front to the number of constants that the loop
                    // below adds.
                    val enumDescriptor = EnumFormatDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> Builders.buildDescriptor(
                receiver as String,
                FormatKinds.ENUM,
                emptyArray<FormatDescriptor>(),
                FormatLambda(argument as EnumFormat, 1)
            )
        }
    }

    /**
     * Tag 8 finds the non-generic class CLASS_ID in the customizer's owner module and returns its
     * default type. The NotFoundClasses passed along is built from the argument's storage manager
     * and that same module. Any other tag (11 from invoke) instead looks up the annotation
     * reference's fully qualified name among the module's built-in classes.
     */
    fun simpleType(): SimpleType {
        return when (tag) {
            8 -> {
                val customizer = receiver as BuiltInsCustomizer
                val module = customizer.getSettings().ownerModuleDescriptor
                ClassLookup.findNonGenericClass(
                    module,
                    BuiltInClassFactory.CLASS_ID,
                    NotFoundClasses(argument as StorageManager, customizer.getSettings().ownerModuleDescriptor)
                ).getDefaultType()
            }
            else -> (receiver as ResolverContext).getModule().getBuiltIns()
                .getBuiltInClassByFqName((argument as AnnotationReference).fqName).getDefaultType()
        }
    }

    /**
     * Builds lists for tags 4, 16, 17, 18 and, through the else branch, 20. Each branch reads a
     * different receiver type, so the caller's tag must match the objects it passes in.
     */
    fun computeList(): List<*> {
        return when (tag) {
            4 -> {
                val outer = receiver as ReflectType
                val typeParams = outer.type.getArguments()
                // A type with no arguments yields an empty list without creating the lazy value
                // below.
                if (typeParams.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // One lazy value is shared by every argument position. In PUBLICATION mode
                    // concurrent callers may each compute it, but only the first result is kept.
                    val computeTypeArgs = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectTypeLambda(outer, 0))
                    // When the outer type has no Java-type computation, none of its argument types
                    // gets one either.
                    val computeJavaType = argument as (() -> Any?)?
                    typeParams.mapIndexed { i, p ->
                        if (p.isStarProjection()) {
                            // A star projection carries no type, so no ReflectType is built for
                            // it; Map<String, *> gives [invariant(String), STAR].
                            KTypeProjection.STAR
                        } else {
                            val type = p.getType()
                            // Index i lets each argument's Java type be taken from its own
                            // position in the shared computed arguments.
                            val kt = ReflectType(
                                type,
                                if (computeJavaType == null) null else ArgumentJavaTypeLambda(outer, i, computeTypeArgs)
                            )
                            // Ordinals of the projection kind: invariant, in, out.
                            when (p.getProjectionKind().ordinal) {
                                0 -> KTypeProjection.invariant(kt)
                                1 -> KTypeProjection(KVariance.IN, kt)
                                2 -> KTypeProjection(KVariance.OUT, kt)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            16 -> {
                // Type annotations are read with the deserialization context's own name resolver,
                // so names in the proto resolve against that context's string tables.
                val context = (receiver as MemberDeserializer).context
                (context.components as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(argument as TypeProto, context.nameResolver as NameResolver)
            }
            17 -> {
                val outer = receiver as DeserializedClass
                val annotationLoader = (outer.context.components as DeserializationComponents).annotationLoader
                val classProto = argument as ClassProto
                // The class annotations are copied into a list in the order the loader returns
                // them.
                annotationLoader.loadClassAnnotations(outer.protoContainer, classProto).toList()
            }
            18 -> {
                receiver as AbstractTypeConstructor
                val types = (argument as Supertypes).getAllSupertypes() as Iterable<*>
                // The refiner is always null here, so this fails before any supertype is refined.
                Intrinsics.checkNotNullParameter(null, "<this>")
                types.map { throw NullPointerException() }
            }
            else -> {
                // A missing supertypes list is treated as empty. Otherwise each supertype is
                // refined with the argument's refiner, keeping its order.
                val supertypes = (receiver as CapturedTypeConstructor).supertypes.value as List<*>?
                val refiner = argument as TypeRefiner
                (supertypes ?: emptyList<Any?>()).map { (it as UnwrappedType).refine(refiner) }
            }
        }
    }

    /**
     * Holds the side-effect-only branches: 1 and 2, 24, and the else branch that invoke reaches
     * for any tag it doesn't list, such as 10.
     */
    fun invokeVoid() {
        when (tag) {
            1 -> {
                val tracker = (receiver as ConstraintController).tracker
                val listener = argument as ConstraintListener
                // Removal and the emptiness check share the lock, so no listener can be added
                // between them. Tracking stops only when this removal empties the set. Removing a
                // listener that is absent does nothing.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            2 -> {
                val outer = receiver as app.permission.PermissionFragment
                val result = argument as Map<String, Boolean>
                // Without an attached builder, the result is dropped and no permission state is
                // changed.
                if (!outer.isBuilderAttached()) return
                // The granted set is rebuilt from scratch out of this result and the self-check
                // below.
                outer.pb.grantedPermissions.clear()
                val showRationale = ArrayList<String>()
                val doNotAskAgain = ArrayList<String>()
                // Each permission lands in exactly one bucket. A granted one is cleared from both
                // denied sets. One whose rationale may still be shown goes to denied. Otherwise it
                // is permanently denied and removed from denied.
                for ((permission, granted) in result) {
                    if (granted) {
                        outer.pb.grantedPermissions.add(permission)
                        outer.pb.deniedPermissions.remove(permission)
                        outer.pb.permanentDeniedPermissions.remove(permission)
                    } else if (outer.shouldShowRequestPermissionRationale(permission)) {
                        showRationale.add(permission)
                        outer.pb.deniedPermissions.add(permission)
                    } else {
                        doNotAskAgain.add(permission)
                        outer.pb.permanentDeniedPermissions.add(permission)
                        outer.pb.deniedPermissions.remove(permission)
                    }
                }
                // The loop below changes the denied sets, so it iterates over a snapshot of both.
                val deniedPermissions = ArrayList<String>()
                deniedPermissions.addAll(outer.pb.deniedPermissions)
                deniedPermissions.addAll(outer.pb.permanentDeniedPermissions)
                // Permissions may have been granted meanwhile, e.g. together with another one of their group.
                for (permission in deniedPermissions) {
                    if (ContextCompat.checkSelfPermission(outer.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                        outer.pb.deniedPermissions.remove(permission)
                        outer.pb.grantedPermissions.add(permission)
                    }
                }
                // Completion compares counts only: with 3 requested and 3 now granted, the chain
                // finishes.
                if (outer.pb.grantedPermissions.size == outer.pb.requestedPermissions.size) {
                    outer.task.finish()
                } else {
                    // The explain-reason callback takes priority over forwarding to settings. It
                    // receives every currently denied permission. The never-ask-again ones are
                    // held in forwardPermissions so a later round can forward them.
                    if (outer.pb.explainReasonCallback != null && showRationale.isNotEmpty()) {
                        val requester = outer.pb.explainReasonCallback!!
                        val chain = outer.task
                        val missing = ArrayList(outer.pb.deniedPermissions)
                        (requester as PermissionCallback).onExplainReason(chain.explainScope, missing)
                        outer.pb.forwardPermissions.addAll(doNotAskAgain)
                        // If the callback did not show a dialog, nothing else will continue the
                        // chain, so it finishes here.
                        if (!outer.pb.showDialogCalled) outer.task.finish()
                    } else if (outer.pb.forwardToSettingsCallback != null &&
                        (doNotAskAgain.isNotEmpty() || outer.pb.forwardPermissions.isNotEmpty())
                    ) {
                        // Pending forwards are cleared before the callback because the callback
                        // gets the full permanently denied set, which already covers them.
                        outer.pb.forwardPermissions.clear()
                        val denier = outer.pb.forwardToSettingsCallback!!
                        val chain = outer.task
                        val missing = ArrayList(outer.pb.permanentDeniedPermissions)
                        (denier as PermissionCallback).onForwardToSettings(chain.forwardScope, missing)
                        if (!outer.pb.showDialogCalled) outer.task.finish()
                    } else {
                        outer.task.finish()
                    }
                    // The flag is reset so that the next round starts from not-shown.
                    outer.pb.showDialogCalled = false
                }
            }
            24 -> {
                val outer = receiver as SingleInstanceFactory
                // The instance is created at most once while it stays non-null. If create returns
                // null, the next call tries again.
                if (outer.value == null) {
                    outer.value = outer.create(argument as ResolutionContext)
                }
            }
            else -> (receiver as InjectionScope).parameterStack.addFirst(argument as ParameterSet)
        }
    }

    /**
     * Dispatch point for every tag. Tags 1, 2, 24 and any unlisted tag run invokeVoid and return
     * Unit. The others return the computed value, or null for tag 15.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                val applicationContext = receiver as Context
                val name = (argument as PreferencesDelegate).name
                val fileName = "$name.preferences_pb"
                // With name "settings" the file is filesDir/datastore/settings.preferences_pb,
                // resolved against the application context.
                File(applicationContext.applicationContext.filesDir, "datastore/$fileName")
            }
            1 -> {
                invokeVoid()
                Unit
            }
            2 -> {
                invokeVoid()
                Unit
            }
            3 -> {
                val function = receiver as ReflectFunction
                val container = function.container
                val name = argument as String
                val signature = function.signature
                // The name "<init>" selects constructors; any other name selects functions with
                // that identifier.
                val members = if (name == "<init>") {
                    container.getConstructorDescriptors().toList()
                } else {
                    container.getFunctions(Name.identifier(name))
                }
                val matching = ArrayList<Any?>()
                for (member in members) {
                    // A candidate matches only when its mapped JVM signature string equals the
                    // function's stored signature exactly.
                    if (SignatureMapper.mapSignature(member as FunctionDescriptor).asString() == signature) {
                        matching.add(member)
                    }
                }
                // Zero matches and several matches both fail. The message lists every candidate,
                // or reports that none were found.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = ReflectRenderers.MEMBER_RENDERER)
                    throw ReflectionInternalError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.length == 0) " no members found" else "\n" + allMembers),
                        2
                    )
                }
                matching.single() as FunctionDescriptor
            }
            4 -> computeList()
            5 -> {
                val annotationClass = receiver as Class<*>
                val values = argument as Map<*, *>
                StringBuilder().apply {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = AnnotationRenderers.ENTRY_RENDERER)
                }.toString()
            }
            6 -> {
                val outer = receiver as BuiltInClassFactory
                val module = outer.moduleDescriptor
                // The containing declaration is produced by the factory's own function applied to
                // the module.
                val containingDeclaration = outer.computeContainingDeclaration.invoke(module) as DeclarationDescriptor
                val storageManager = argument as StorageManager
                val md = ClassDescriptorImpl(
                    containingDeclaration,
                    BuiltInClassFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    2,
                    listOf(module.getBuiltIns().getAnyType()),
                    storageManager
                )
                // The class is given a synthetic member scope, an empty set of constructors and no
                // primary constructor.
                md.initialize(SyntheticMemberScope(storageManager, md), emptySet(), null)
                md
            }
            7 -> {
                val builtIns = receiver as JvmBuiltIns
                val builtInsModule = builtIns.getBuiltInsModule()
                BuiltInsCustomizer(builtInsModule, argument as StorageManager, ReflectLambda(builtIns, 6))
            }
            8 -> simpleType()
            9 -> {
                val outer = receiver as LazyJavaClassDescriptor
                val key = argument as ClassDescriptor
                val nested = outer.context
                val components = nested.components as ResolverComponents
                // Same components, built anew.
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.typeEnhancementState,
                    components.javaModuleResolver
                )
                // The new context keeps the original type parameter resolver and default-qualifier
                // delegate.
                val copiedContext = ResolverContext(
                    copiedComponents,
                    nested.typeParameterResolver as TypeParameterResolver,
                    nested.delegateForDefaultTypeQualifiers as Lazy<*>
                )
                val containingDeclaration = outer.getContainingDeclaration()
                // The rebuilt descriptor keeps the original's containing declaration and Java
                // class and takes the argument as its last parameter.
                LazyJavaClassDescriptor(copiedContext, containingDeclaration, outer.jClass, key)
            }
            11 -> simpleType()
            // Tags 12 and 13 differ only in where the annotations come from: an annotated element
            // or a ready annotation set.
            12 -> {
                val context = receiver as ResolverContext
                val annotations = (argument as Annotated).getAnnotations()
                (context.components as ResolverComponents).annotationTypeQualifierResolver.mergeDefaultQualifiers(
                    (context.defaultTypeQualifiers as Lazy<*>).value as DefaultQualifiers,
                    annotations
                )
            }
            13 -> {
                val context = receiver as ResolverContext
                val additionalAnnotations = argument as Annotations
                (context.components as ResolverComponents).annotationTypeQualifierResolver.mergeDefaultQualifiers(
                    (context.defaultTypeQualifiers as Lazy<*>).value as DefaultQualifiers,
                    additionalAnnotations
                )
            }
            14 -> {
                val context = (receiver as PackageFragmentProvider).context
                // Each call builds a new package fragment over the provider's context.
                LazyJavaPackageFragment(context, argument as JavaPackage)
            }
            15 -> {
                val finder = ((receiver as ResolverContext).components as ResolverComponents).finder
                val packageFqName = (argument as PackageScope).ownerDescriptor.fqName
                // The finder knows no class names for any package.
                null
            }
            16 -> computeList()
            17 -> computeList()
            18 -> computeList()
            // The wrapped computation is run first, and its result is then refined.
            19 -> (receiver as TypeRefiner).refineType((argument as LazyWrappedType).computation.invoke() as TypeMarker)
            20 -> computeList()
            21 -> descriptor()
            22 -> descriptor()
            23 -> TypeRegistry.resolve(receiver as TypeRegistry, argument as KClass<*>)
            24 -> {
                invokeVoid()
                Unit
            }
            else -> {
                invokeVoid()
                Unit
            }
        }
    }
}
