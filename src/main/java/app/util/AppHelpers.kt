/*
 * Gathers unrelated static helpers on the companion of an abstract class: whole-file text read and
 * write, layout offset arithmetic, a lazily built shared CacheInstance, RSA public-key parsing and
 * SHA256withRSA signature checks, key lookup by id with a bounded wait, trace sections gated on
 * the SDK level, a single-thread executor with a shutdown hook, resolver-context construction, and
 * reflective building of annotations and types. The largest piece, mapType, recursively turns a
 * KotlinType into a JVM type object and reports class and primitive results to a
 * GenericTypeWriter. Shared state sits in the companion fields; getCacheInstance fills
 * instanceCount on first use and returns it afterwards. parsePublicKey produces the PublicKey that
 * verifySha256Signature expects, and each beginTraceSection call must be matched by
 * endTraceSection on the same thread.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Base64
import annotationproxy.AnnotationInvocationHandler
import annotationsapi.Annotations
import app.lambdas.LambdaHolder
import base.ReflectionError
import builtins.BuiltIns
import builtins.BuiltinNames
import builtins.PrimitiveKind
import builtins.SuspendFunctions
import client.CacheInstance
import clientconfig.CacheBuilder
import com.facebook.r_2
import coroutinecontext.ContextElement
import coroutinecontext.ContextKey
import coroutinecontext.EmptyExecutionContext
import coroutinecontext.ExecutionContext
import defaultwriters.DefaultTypeWriters
import descriptorimpl.PackageFragmentImpl
import descriptorimpl.TypeAliasDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationContainer
import descriptors.PackageFragmentDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutil.TypeUtilities
import errortypes.ErrorUtils
import fieldaccess.FieldHandle
import inlineclasses.InlineClasses
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.annotation.Annotation
import java.lang.reflect.Proxy
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import javamodel.TypeParameterOwner
import jvmannotations.JvmAnnotationNames
import jvmnames.JvmClassName
import jvmnames.JvmPrimitive
import jvmtypes.JvmObjectType
import jvmtypes.JvmPrimitiveType
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import jvmtypes.TypeMappingConfiguration
import jvmtypes.TypeMappingMode
import kotlin.jvm.internal.Ref
import lazyresolve.LazyTypeParameterResolver
import lazyresolve.ResolverComponents
import lazyresolve.TypeParameterResolver
import mapping.JavaToKotlinMap
import names.FqName
import names.SpecialNames
import oidc.KeyFetchTask
import paths.PathComponents
import platform.DeviceInfo
import pool.SizedPool
import reflectapi.Classifier
import reflectapi.TypeArgument
import reflectapi.TypeVariance
import reflectimpl.ClassImpl
import reflectimpl.ReflectLambda
import reflectimpl.TypeImpl
import resolution.ResolverContext
import runtimeannotations.ClassIds
import runtimeannotations.ReflectJavaAnnotation
import shutdown.ShutdownHookTask
import threads.NamedThreadFactory
import typefunctions.FunctionTypes
import typefunctions.TypeBoxing
import types.IntersectionConstructor
import types.KotlinType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeFactory
import types.TypeNullability
import types.TypeProjectionImpl
import types.Variance
import typesystem.TypeSystemContext
import writers.GenericTypeWriter

abstract class AppHelpers {
    abstract fun convert(value: Any?): AppHelpers

    companion object {
        /**
         * Process-wide mutable field seen from Java as a static; it stays null until some caller
         * assigns it.
         */
        @JvmField
        var context: Context? = null

        @JvmField
        var processName: String? = null

        @JvmField
        var initialized: Boolean = false

        /**
         * Despite its name, holds the CacheInstance that getCacheInstance builds on its first call
         * and hands back on every later call.
         */
        @JvmField
        var instanceCount: CacheInstance? = null

        /**
         * Starts at 1; like the other companion fields it is a plain mutable static with no
         * synchronization.
         */
        @JvmField
        var level: Int = 1

        /**
         * Encodes the whole string before opening the file, so an encoding failure leaves the file
         * untouched; FileOutputStream truncates any existing content, and use closes the stream
         * even when the write throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeText(file: File, text: String, charset: Charset) {
            val data = text.toByteArray(charset)
            FileOutputStream(file).use { it.write(data) }
        }

        /**
         * Offsets the child at index by index minus one child sizes; maxOf clamps indexes 0 and 1
         * to offset itself. Example: offset 10, childSize 20, index 3 gives 10 + 20 * 2 = 50.
         */
        @JvmStatic
        fun stackedOffset(offset: Float, childSize: Float, index: Int): Float =
            offset + childSize * maxOf(0, index - 1)

        /**
         * With a positive count returns the midpoint of the cross axis after offset, e.g. offset 4
         * and size 10 give 9; a count of zero or less returns offset unchanged.
         */
        @JvmStatic
        fun centerOffset(offset: Float, crossAxisSize: Float, count: Int): Float =
            if (count > 0) offset + crossAxisSize / 2f else offset

        /**
         * Lazy singleton: the first call builds and stores the instance, and every later call
         * returns the stored one without rebuilding.
         */
        @JvmStatic
        fun getCacheInstance(): CacheInstance {
            return instanceCount ?: run {
                val unit = TimeUnit.MILLISECONDS
                val cache = CacheBuilder()
                // All three timeouts are 10000 paired with MILLISECONDS, so each one is 10
                // seconds.
                cache.connectTimeout = 10000L
                cache.readTimeout = 10000L
                cache.writeTimeout = 10000L
                cache.connectTimeoutUnit = unit
                cache.readTimeoutUnit = unit
                cache.writeTimeoutUnit = unit
                cache.interceptors = ArrayList()
                cache.pool = SizedPool(10)
                // The CacheBuilder is stored as the CacheInstance itself, so later calls get this
                // same object, with its empty interceptor list and SizedPool of 10.
                instanceCount = cache
                cache
            }
        }

        /**
         * Checks a SHA256withRSA signature over the UTF-8 bytes of data; the signature text is
         * decoded as URL-safe Base64.
         */
        @JvmStatic
        fun verifySha256Signature(
            publicKey: PublicKey,
            data: String,
            signature: String
        ): Boolean {
            return try {
                val sig = Signature.getInstance("SHA256withRSA")
                sig.initVerify(publicKey)
                sig.update(data.toByteArray(Charsets.UTF_8))
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                sig.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * android.os.Trace exists from API 18, so on older devices this is a no-op; a section
         * begun here must be closed by endTraceSection on the same thread.
         */
        @JvmStatic
        fun beginTraceSection(name: String) {
            if (DeviceInfo.SDK_INT >= 18) {
                Trace.beginSection(name)
            }
        }

        /**
         * Builds a one-thread executor whose threads come from NamedThreadFactory with a counter
         * starting at 1.
         */
        @JvmStatic
        fun createNamedExecutor(baseName: String): ExecutorService {
            val threadCount = AtomicLong(1L)
            val threadFactory = NamedThreadFactory(baseName, threadCount)

            // With an unbounded LinkedBlockingQueue the pool never rejects for lack of room, so
            // this discard policy only drops tasks submitted after shutdown.
            val rejectedExecutionHandler: RejectedExecutionHandler =
                ThreadPoolExecutor.DiscardPolicy()
            // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor and
            // changing the pool size or the policy.
            val newSingleThreadExecutor =
                Executors.unconfigurableExecutorService(
                    ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS,
                        LinkedBlockingQueue(), threadFactory, rejectedExecutionHandler
                    )
                )

            // Every call registers another JVM shutdown hook that runs ShutdownHookTask with this
            // executor and TimeUnit.SECONDS; the hook thread's name embeds baseName.
            Runtime.getRuntime().addShutdownHook(
                Thread(
                    ShutdownHookTask(
                        baseName, newSingleThreadExecutor, TimeUnit.SECONDS
                    ), "Crashlytics Shutdown Hook for $baseName"
                )
            )
            return newSingleThreadExecutor
        }

        /**
         * Returns a new ResolverContext that shares c's components and gets a non-thread-safe lazy
         * built from LambdaHolder(12, c, owner), which is computed on first access.
         */
        @JvmStatic
        fun createLazyContext(
            c: ResolverContext,
            owner: DeclarationContainer,
            annotationOwner: TypeParameterOwner?,
            preserveDeclarationContext: Int
        ): ResolverContext {
            var typeParameterOwner = annotationOwner
            // Bit 2 of the mask drops the type parameter owner
            if ((preserveDeclarationContext and 2) != 0) {
                typeParameterOwner = null
            }
            val fm = lazy(LazyThreadSafetyMode.NONE, LambdaHolder(12, c, owner))
            val a = c.components as ResolverComponents
            // A surviving owner gets a fresh LazyTypeParameterResolver over owner; otherwise c's
            // existing typeResolver is reused unchanged.
            val b: TypeParameterResolver = if (typeParameterOwner != null) {
                LazyTypeParameterResolver(c, owner, typeParameterOwner, 0)
            } else {
                c.typeResolver as TypeParameterResolver
            }
            return ResolverContext(a, b, fm)
        }

        /**
         * Accepts PEM text or bare Base64: it strips newlines and the BEGIN and END armor lines,
         * decodes the rest as an X.509 SubjectPublicKeyInfo and builds an RSA key. Android Base64
         * throws IllegalArgumentException on invalid input.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(publicKeyString: String): PublicKey {
            val trimmedPublicKey = publicKeyString
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            val decodedKey = Base64.decode(trimmedPublicKey, Base64.DEFAULT)
            val publicKeySpec = X509EncodedKeySpec(decodedKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(publicKeySpec)
        }

        /**
         * Requests the key for kid on a background task and blocks the caller for at most 5
         * seconds for an answer.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        public fun fetchPublicKey(kid: String): String? {
            val publicKeyUrl = URL(
                "https", "www." + r_2.q, "/.well-known/oauth/openid/keys/"
            )
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            // Shared box that KeyFetchTask writes its result into; it is read only after the wait
            // below ends.
            val responseRef = Ref.ObjectRef<String?>()
            // KeyFetchTask receives the same lock and condition that the caller waits on, so it
            // can signal and end the wait early.
            r_2.c().execute(KeyFetchTask(publicKeyUrl, responseRef, kid, lock, condition))

            lock.lock()
            try {
                // Wait for the response signal or timeout after 5 seconds
                condition.await(5000, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }

            // Null when the wait timed out or the task stored nothing; an interrupt during await
            // propagates as InterruptedException instead.
            val response = responseRef.element
            return response
        }

        /**
         * Walks up the containing declarations recursively. Example: class Inner nested in Outer
         * in package a.b gives "a/b/Outer$Inner"; in the root package Outer alone gives "Outer".
         * typeMappingConfiguration is only passed down the recursion.
         */
        @JvmStatic
        public fun getInternalClassName(
            klass: ClassDescriptor,
            typeMappingConfiguration: TypeMappingConfiguration
        ): String {
            val klassDescriptor = klass.getContainingDeclaration()
            var name = klass.getName()
            // Missing or special names are replaced by SpecialNames.NO_NAME, so every level yields
            // some identifier.
            if (name == null || name.isSpecial) {
                name = SpecialNames.NO_NAME
            }
            val className: String = name.getIdentifier()

            if (klassDescriptor is PackageFragmentDescriptor) {
                // The cast means a package fragment that is not a PackageFragmentImpl throws
                // ClassCastException.
                val fqName: FqName = (klassDescriptor as PackageFragmentImpl).fqName
                return if (fqName.isRoot()) className else fqName.asString()
                    .replace('.', '/') + "/" + className
            }

            // Any container other than a package fragment or a class, such as a function holding a
            // local class, ends in IllegalArgumentException.
            val parentClass = klassDescriptor as? ClassDescriptor
                ?: throw IllegalArgumentException("Unexpected container: $klassDescriptor for $klass")
            return getInternalClassName(parentClass, typeMappingConfiguration) + "$" + className
        }

        /**
         * Ensures that the toIndex is not past the end of the list.
         * @param toIndex The end index.
         * @param size The size of the list.
         * @throws IndexOutOfBoundsException if toIndex is greater than size.
         */
        @JvmStatic
        fun checkRangeEnd(toIndex: Int, size: Int) {
            // toIndex equal to size passes, since the end index is exclusive.
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        /**
         * Empty annotations return c itself; otherwise a new context shares c's components and
         * resolver, and its lazy third part comes from LambdaHolder(13, c, additionalAnnotations).
         */
        @JvmStatic
        fun withAdditionalAnnotations(
            c: ResolverContext,
            additionalAnnotations: Annotations
        ): ResolverContext {
            if (!additionalAnnotations.isEmpty()) {
                val a = c.components as ResolverComponents
                val b = c.typeResolver as TypeParameterResolver

                return ResolverContext(
                    a, b, lazy(
                        LazyThreadSafetyMode.NONE, LambdaHolder(13, c, additionalAnnotations)
                    )
                )
            }
            return c
        }

        /**
         * Builds a dynamic proxy that implements annotationClass, using that class's own loader,
         * and routes every call to AnnotationInvocationHandler. The unchecked cast holds because
         * the proxy implements exactly annotationClass.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> createAnnotationInstance(
            annotationClass: Class<T>,
            map: Map<String, Any>?,
            methods: List<*>,
        ): T {
            // Both lazies use the default synchronized mode, so the handler may read them from any
            // thread; map may be null and is passed through as it is.
            val valuesLazy = lazy(ReflectLambda(map, 4))
            val classLazy = lazy(LambdaHolder(5, annotationClass, map))
            return Proxy.newProxyInstance(
                annotationClass.getClassLoader(),
                arrayOf<Class<*>>(annotationClass),
                AnnotationInvocationHandler(annotationClass, map, classLazy, valuesLazy, methods)
            ) as T
        }

        /**
         * Builds a TypeImpl from a ClassImpl classifier; any other classifier, or one without a
         * descriptor, raises ReflectionError.
         */
        @JvmStatic
        fun createTypeFromClassifier(
            classifier: Classifier,
            arguments: List<TypeArgument>,
            nullable: Boolean,
            annotations: List<*>
        ): TypeImpl {
            val classImpl = classifier as? ClassImpl

            val descriptor = classImpl?.getDescriptor()
                ?: throw ReflectionError(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier::class.java})",
                    2
                )

            val constructor: TypeConstructor = descriptor.getTypeConstructor()
            val parameters: List<TypeParameterDescriptor> = constructor.getParameters()

            // The arity must match exactly. Example: a class with two type parameters given one
            // argument throws here.
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
                )
            }

            val equivalentCall = if (annotations.isEmpty()) TypeAttributes.EMPTY
            else TypeAttributes.EMPTY

            val newArguments = ArrayList<TypeProjectionImpl>(arguments.size)

            arguments.forEachIndexed { i, projection ->
                val kotlinType = (projection.type as TypeImpl?)?.kotlinType
                val variance = projection.variance
                // A null variance builds the projection from the type parameter at the same index;
                // any other variance needs projection.type to be a TypeImpl, and !! throws
                // NullPointerException when it is missing.
                val newArgumentProjection = when (variance) {
                    null -> TypeProjectionImpl(parameters[i])
                    TypeVariance.INVARIANT -> TypeProjectionImpl(kotlinType!!, Variance.INVARIANT)
                    TypeVariance.IN -> TypeProjectionImpl(kotlinType!!, Variance.IN_VARIANCE)
                    TypeVariance.OUT -> TypeProjectionImpl(kotlinType!!, Variance.OUT_VARIANCE)
                }
                newArguments.add(newArgumentProjection)
            }

            val type =
                TypeFactory.simpleType(equivalentCall, constructor, newArguments, nullable)
            // The resulting TypeImpl is created with null as its second argument.
            return TypeImpl(type, null)
        }

        /**
         * Uses the same SDK gate as beginTraceSection, so begin and end calls stay balanced on
         * every device.
         */
        @JvmStatic
        fun endTraceSection() {
            if (DeviceInfo.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        /**
         * A negative minCapacity means the caller's size arithmetic overflowed. Growth is 1.5
         * times plus 1: old 10 gives 16. If that is too small, the next power of two at or above
         * minCapacity is used: min 40 gives highestOneBit(39) = 32, shifted to 64.
         */
        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            } else {
                var newCapacity: Int = oldCapacity + (oldCapacity shr 1) + 1
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
                }

                // Very large requests overflow the shift or the sum to a negative value, which is
                // clamped to Int.MAX_VALUE.
                return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
            }
        }

        /**
         * Linear scan that wraps the first annotation whose class id's FqName equals fqName; an
         * empty array or no match gives null.
         */
        @JvmStatic
        fun findAnnotation(
            annotations: Array<Annotation>,
            fqName: FqName
        ): ReflectJavaAnnotation? {
            var found: Annotation? = null
            for (annotation in annotations) {
                val annotationType = annotation.annotationType()
                if (ClassIds.classIdOf(annotationType).asSingleFqName() == fqName) {
                    found = annotation
                    break
                }
            }
            return if (found != null) ReflectJavaAnnotation(found) else null
        }

        /**
         * Returns [element] when its key equals [key], otherwise null.
         */
        @JvmStatic
        fun getMatchingElement(
            element: ContextElement,
            key: ContextKey
        ): ContextElement? {
            // != calls equals, so equal but distinct key objects still count as a match.
            if (element.getKey() != key) {
                return null
            }
            return element
        }

        /**
         * Returns the empty context when [element] has the given [key], otherwise [element] itself.
         */
        @JvmStatic
        fun removeKeyFromContext(element: ContextElement, key: ContextKey): ExecutionContext {
            // Returning element as an ExecutionContext relies on a single element also being a
            // context.
            if (element.getKey() == key) {
                return EmptyExecutionContext.INSTANCE
            } else {
                return element
            }
        }

        /**
         * Preserves the array order, presizes the list to avoid regrowth, and gives an empty list
         * for an empty array.
         */
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> =
            ArrayList<ReflectJavaAnnotation>(annotations.size).apply {
                for (annotation in annotations) {
                    add(ReflectJavaAnnotation(annotation))
                }
            }

        /**
         * Looks only at fields declared on c itself, not inherited ones; a missing field becomes
         * an AssertionError that wraps the original exception.
         */
        @JvmStatic
        fun getDeclaredFieldOrThrow(
            c: Class<*>,
            name: String
        ): FieldHandle =
            try {
                FieldHandle(c.getDeclaredField(name), 0)
            } catch (e: NoSuchFieldException) {
                throw AssertionError(e)
            }

        /**
         * Recursively maps kotlinType to a JVM type object. Primitive, Kotlin-mapped and class
         * results are reported to writeGenericType before returning. Suspend functions,
         * intersections, inline classes, type parameters and aliases are rewritten and mapped
         * again.
         */
        @JvmStatic
        fun mapType(
            kotlinType: KotlinType,
            mode: TypeMappingMode,
            writeGenericType: GenericTypeWriter
        ): Any {
            val typeFactory = JvmTypeFactory.INSTANCE
            // A suspend function is mapped as a plain function type. Example: suspend (Int) ->
            // String becomes (Int, Continuation<String>) -> Any?, keeping the receiver, context
            // receivers, annotations and the original nullability.
            if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
                FunctionTypes.isSuspendFunctionType(kotlinType)
                val builtIns = TypeUtilities.getBuiltIns(kotlinType)
                val annotations = kotlinType.getAnnotations()
                val receiverType = FunctionTypes.getReceiverType(kotlinType)
                val contextReceiverTypes = FunctionTypes.getContextReceiverTypes(kotlinType)
                val parameterTypes = FunctionTypes.getValueParameterTypes(kotlinType).map { it.getType() }
                val attributes = TypeAttributes.EMPTY
                val continuationConstructor = SuspendFunctions.continuationClass.getTypeConstructor()
                FunctionTypes.checkFunctionType(kotlinType)
                val returnType = kotlinType.arguments().last().getType()
                // The continuation is appended as the last parameter of the suspend function
                val allParameterTypes = parameterTypes + TypeFactory.simpleType(
                    attributes,
                    continuationConstructor,
                    listOf(TypeUtilities.asTypeProjection(returnType)),
                    false
                )
                val nullableAnyType = TypeUtilities.getBuiltIns(kotlinType).getNullableAnyType()
                return mapType(
                    FunctionTypes.createFunctionType(
                        builtIns, annotations, receiverType, contextReceiverTypes,
                        allParameterTypes, nullableAnyType, false
                    ).withNullability(kotlinType.isMarkedNullable()),
                    mode,
                    writeGenericType
                )
            }

            // A flexible type is reduced to its lower bound; if no simple type can be found at
            // all, the !! throws NullPointerException.
            var simpleType = TypeSystemContext.asSimpleType(kotlinType)
            if (simpleType == null) {
                val flexibleType = TypeSystemContext.asFlexibleType(kotlinType)
                if (flexibleType != null) {
                    simpleType = TypeSystemContext.lowerBound(flexibleType)
                    if (simpleType == null) {
                        simpleType = TypeSystemContext.asSimpleType(kotlinType)!!
                    }
                } else {
                    simpleType = TypeSystemContext.asSimpleType(kotlinType)!!
                }
            }
            val simpleConstructor = TypeSystemContext.typeConstructor(simpleType)
            val isClassConstructor = TypeSystemContext.isClassTypeConstructor(simpleConstructor)
            var jvmType: Any? = null
            if (isClassConstructor) {
                val primitiveType = TypeSystemContext.getPrimitiveType(simpleConstructor)
                if (primitiveType != null) {
                    val primitive: JvmPrimitiveType = when (primitiveType) {
                        PrimitiveKind.BOOLEAN -> JvmType.BOOLEAN
                        PrimitiveKind.CHAR -> JvmType.CHAR
                        PrimitiveKind.BYTE -> JvmType.BYTE
                        PrimitiveKind.SHORT -> JvmType.SHORT
                        PrimitiveKind.INT -> JvmType.INT
                        PrimitiveKind.FLOAT -> JvmType.FLOAT
                        PrimitiveKind.LONG -> JvmType.LONG
                        PrimitiveKind.DOUBLE -> JvmType.DOUBLE
                    }
                    // An Int that is nullable, or carries the enhanced-nullability annotation, is
                    // boxed instead of staying a primitive.
                    val nullable = TypeSystemContext.isNullableType(kotlinType) ||
                        TypeSystemContext.hasAnnotation(kotlinType, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                    jvmType = TypeBoxing.boxIfNeeded(primitive, nullable)
                } else {
                    val arrayType = TypeSystemContext.getPrimitiveArrayType(simpleConstructor)
                    if (arrayType != null) {
                        val primitive = JvmPrimitive.BY_PRIMITIVE[arrayType] as JvmPrimitive
                        // Primitive arrays get a descriptor built from "[" plus the element
                        // descriptor, e.g. an IntArray maps to "[I".
                        jvmType = JvmTypeFactory.createFromDescriptor("[" + primitive.getDesc())
                    } else if (TypeSystemContext.isUnderKotlinPackage(simpleConstructor)) {
                        // Classes in the Kotlin package that have a Java counterpart map to that
                        // Java class's internal name.
                        val fqName = TypeSystemContext.getClassFqNameUnsafe(simpleConstructor)
                        val classId = JavaToKotlinMap.mapKotlinToJava(fqName)
                        if (classId != null) {
                            // Classes with a mutability mapping stay unmapped unless the mode maps them to Java
                            val hasMutabilityMapping = !mode.kotlinCollectionsToJavaCollections &&
                                JavaToKotlinMap.mutabilityMappings.any { it.javaClassId == classId }
                            if (!hasMutabilityMapping) {
                                val internalName = JvmClassName.byClassId(classId).getInternalName()
                                jvmType = JvmTypeFactory.createObjectType(internalName)
                            }
                        }
                    }
                }
            }
            if (jvmType != null) {
                // Every early result passes through boxIfNeeded again with mode.needPrimitive
                // before the writer is told about it.
                val boxed = TypeBoxing.boxIfNeeded(jvmType, mode.needPrimitive)
                writeGenericType.write(kotlinType, boxed, mode)
                return boxed
            }

            val kotlinTypeConstructor = kotlinType.getConstructor()
            // Intersection types are mapped through their alternative; one without an alternative
            // is treated as impossible and raises AssertionError that lists its component types.
            if (kotlinTypeConstructor is IntersectionConstructor) {
                val alternative = kotlinTypeConstructor.alternative
                if (alternative == null) {
                    val types = kotlinTypeConstructor.types
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: " +
                            types.joinToString()
                    )
                }
                return mapType(TypeUtilities.prepareType(alternative), mode, writeGenericType)
            }

            val descriptor = kotlinTypeConstructor.getDeclarationDescriptor()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Error descriptors map to "error/NonExistentClass" and return before the writer is
            // notified.
            if (ErrorUtils.isError(descriptor)) {
                val errorType = JvmTypeFactory.createObjectType("error/NonExistentClass")
                descriptor as ClassDescriptor
                return errorType
            }

            val isClass = descriptor is ClassDescriptor
            val forAnnotationParameter = mode.forAnnotationParameter
            // Arrays need exactly one type argument. An in-projected element maps to
            // java/lang/Object, so Array<in String> becomes "[Ljava/lang/Object;".
            if (isClass && BuiltIns.isArray(kotlinType)) {
                if (kotlinType.arguments().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.arguments()[0]
                val memberType = memberProjection.getType()
                val elementType: Any
                if (memberProjection.getProjectionKind() == Variance.IN_VARIANCE) {
                    elementType = JvmTypeFactory.createObjectType("java/lang/Object")
                } else {
                    val projectionKind = memberProjection.getProjectionKind()
                    // The projection ordinal chooses the argument mode (0 invariant, 1
                    // contravariant, otherwise covariant), falling back to mode when unset;
                    // annotation parameters always keep mode.
                    val elementMode: TypeMappingMode = if (!forAnnotationParameter) {
                        when (projectionKind.ordinal) {
                            0 -> mode.invariantArgumentMode ?: mode
                            1 -> mode.contravariantArgumentMode ?: mode
                            else -> mode.covariantArgumentMode ?: mode
                        }
                    } else {
                        mode
                    }
                    elementType = mapType(memberType, elementMode, writeGenericType)
                }
                // Example: Array<String> maps to "[Ljava/lang/String;".
                return JvmTypeFactory.createFromDescriptor("[" + JvmTypeFactory.toDescriptor(elementType as JvmType))
            }

            if (isClass) {
                // An inline class not yet handled is mapped through its underlying type with a
                // rebuilt mode that copies most settings and passes true in second position; if no
                // underlying type is found, it falls through to plain class mapping.
                if (InlineClasses.isInlineClass(descriptor) && !mode.inlineClassHandled) {
                    val underlyingType = InlineClasses.unsubstitutedUnderlyingType(kotlinType, HashSet<Any?>()) as KotlinType?
                    if (underlyingType != null) {
                        return mapType(
                            underlyingType,
                            TypeMappingMode(
                                mode.needPrimitive, true, mode.forAnnotationParameter, mode.skipWildcards,
                                mode.skipWildcardsIfPossible, mode.covariantArgumentMode,
                                mode.kotlinCollectionsToJavaCollections, mode.contravariantArgumentMode,
                                mode.invariantArgumentMode, false, 512
                            ),
                            writeGenericType
                        )
                    }
                }
                val objectType: JvmObjectType
                // Inside annotation parameters, a KClass type maps to java/lang/Class.
                if (forAnnotationParameter && BuiltIns.isConstructedFrom(descriptor as ClassDescriptor, BuiltinNames.KCLASS)) {
                    objectType = JvmTypeFactory.createObjectType("java/lang/Class")
                } else {
                    var classDescriptor = descriptor as ClassDescriptor
                    classDescriptor.getOriginal()
                    // Enum entries are mapped to their enum class
                    if (classDescriptor.getKindCode() == 4) {
                        classDescriptor = classDescriptor.getContainingDeclaration() as ClassDescriptor
                    }
                    val original = classDescriptor.getOriginal()
                    objectType = JvmTypeFactory.createObjectType(getInternalClassName(original, typeFactory))
                }
                writeGenericType.write(kotlinType, objectType, mode)
                return objectType
            }

            // Type parameters map to their upper bound, made nullable when the use site is marked
            // nullable. Example: T : Number maps like Number. DefaultTypeWriters replaces the
            // caller's writer for this step.
            if (descriptor is TypeParameterDescriptor) {
                val upperBound = TypeUtilities.upperBound(descriptor)
                return mapType(
                    if (kotlinType.isMarkedNullable()) TypeNullability.makeNullable(upperBound, true) else upperBound,
                    mode,
                    DefaultTypeWriters.INSTANCE
                )
            }
            // Type aliases expand only when mode.mapTypeAliases is set; any other descriptor
            // raises UnsupportedOperationException.
            if (descriptor !is TypeAliasDescriptor || !mode.mapTypeAliases) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapType(descriptor.getExpandedType(), mode, writeGenericType)
        }

        /**
         * Applies the system font-weight adjustment on API 31 and later. Integer.MAX_VALUE is the
         * platform's undefined marker, and 0 means no change. Example: weight 400 plus 300 gives
         * 700; 900 plus 300 is clamped to 1000. Every skipped case returns null rather than the
         * input.
         */
        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    androidx.core.math.MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /**
         * Reads the whole file into memory as UTF-8; use closes the reader and its underlying
         * stream even when reading fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFileText(file: File): String {
            val charset = Charsets.UTF_8
            return InputStreamReader(FileInputStream(file), charset).use { it.readText() }
        }

        /**
         * Splits a path into its root prefix and the remaining name segments, each wrapped as a
         * File.
         */
        @JvmStatic
        fun parseFilePath(filePath: File): PathComponents {
            val path = filePath.getPath()
            val separator = File.separatorChar
            val len: Int = path.indexOf(separator)
            // Length of the root prefix: a network share, a drive letter or a leading separator
            val fromIndex: Int = when {
                // With a backslash separator, "\\server\share\dir" takes the root
                // "\\server\share\" (fromIndex 15) and leaves "dir"; without a second separator
                // after the share name the whole path is the root, and without one after the
                // server name only the first separator is.
                len == 0 -> {
                    if (path.length > 1 && path[1] == separator) {
                        val nextSlash = path.indexOf(separator, 2)
                        if (nextSlash >= 0) {
                            val k = path.indexOf(separator, nextSlash + 1)
                            if (k >= 0) k + 1 else path.length
                        } else {
                            1
                        }
                    } else {
                        // With '/', "/usr/bin" gets root "/" and the segments "usr" and "bin".
                        1
                    }
                }

                // A drive letter before the first separator, as in "C:\x", makes "C:\" the root.
                len > 0 && path[len - 1] == ':' -> len + 1

                // A colon with no separator, as in "C:foo", makes the whole path the root with no
                // segments.
                len == -1 && path.contains(':') -> path.length

                else -> 0
            }

            val str = path.substring(0, fromIndex)
            val substring = path.substring(fromIndex)
            // An empty remainder gives no segments instead of one empty name.
            val fileList: List<File> = if (substring.isEmpty()) {
                emptyList()
            } else {
                substring.split(separator).map { File(it) }
            }

            return PathComponents(File(str), fileList)
        }

        /**
         * Same midpoint as centerOffset, but a count of zero or less returns fallback instead of
         * offset.
         */
        @JvmStatic
        fun centerOffsetOrFallback(fallback: Float, offset: Float, crossAxisSize: Float, count: Int): Float =
            if (count > 0) offset + crossAxisSize / 2f else fallback
    }
}
