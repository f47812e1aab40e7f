/*
 * Builds and wires SavedStateHandles for view models along two paths. In the controller path, a
 * key's restored bundle is taken from the SavedStateRegistry and the handle built from it is
 * wrapped in a SavedStateHandleController. That controller is attached to a Lifecycle, and the
 * registry's recreation hook is then scheduled. In the CreationExtras path,
 * enableSavedStateHandles2 must first register a SavedStateHandlesProvider;
 * createSavedStateHandle2 then caches handles by view model key inside a SavedStateHandlesVM taken
 * from the store owner.
 */
package androidx.lifecycle

import android.os.Bundle
import savedstate.SavedStateRegistry
import savedstate.SavedStateRegistryOwner
import app.core.ObjectHolder
import viewmodel.CreationExtras
import viewmodel.ViewModelFactory
import viewmodel.ViewModelInitializer

/**
 * Helpers that create, restore and attach [SavedStateHandle]s for view models.
 */
object SavedStateHandleSupport {
    fun createHandleController(
        savedStateRegistry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String,
        defaultArgs: Bundle?
    ): SavedStateHandleController {
        val restoredState = savedStateRegistry.consumeRestoredStateForKey(key)
        // The restored bundle, which may be null, is merged with defaultArgs to build the new
        // handle.
        val createHandle = (SavedStateHandle.createHandle(restoredState, defaultArgs))
        val controller = SavedStateHandleController(key, createHandle)
        controller.attachToLifecycle(lifecycle, savedStateRegistry)
        // Runs after attachToLifecycle, and decides whether the registry hook runs now or at the
        // next ON_START.
        tryToAddRecreator(lifecycle, savedStateRegistry)
        return controller
    }

    /**
     * Reads the controller from the view model's tags under the tags map's lock. A view model with
     * no tags, or no controller in them, is left alone, and a controller that is already attached
     * is not attached again.
     */
    fun attachHandleIfNeeded(viewModel: ViewModel?, registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val tags = viewModel!!.tags
        val controller = if (tags == null) null else synchronized(tags)
        { viewModel.tags!!["androidx.lifecycle.savedstate.vm.tag"] as SavedStateHandleController? }
        if (controller != null && !controller.isAttached) {
            controller.attachToLifecycle(lifecycle, registry)
            tryToAddRecreator(lifecycle, registry)
        }
    }

    fun tryToAddRecreator(lifecycle: Lifecycle, registry: SavedStateRegistry) {
        val currentState = (lifecycle as LifecycleRegistry).currentState
        // INITIALIZED or at least STARTED triggers the hook at once; any other state defers it to
        // a one-shot observer that fires on the first ON_START.
        if (currentState === State.INITIALIZED
            || currentState >= State.STARTED
        ) {
            registry.runOnNextRecreation()
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event === Lifecycle.Event.ON_START) {
                        // Removing the observer before the call keeps the hook from running again
                        // on later starts.
                        lifecycle.removeObserver(this)
                        registry.runOnNextRecreation()
                    }
                }
            })
        }
    }

    /**
     * Identity keys for looking up the registry owner, the store owner and the optional default
     * arguments in CreationExtras.
     */
    @JvmField
    val SAVED_STATE_REGISTRY_OWNER_KEY: CreationExtrasKey = CreationExtrasKey()
    @JvmField
    val VIEW_MODEL_STORE_OWNER_KEY: CreationExtrasKey = CreationExtrasKey()
    @JvmField
    val DEFAULT_ARGS_KEY: CreationExtrasKey = CreationExtrasKey()

    /**
     * Returns the [SavedStateHandle] stored for the view model key of these [CreationExtras],
     * creating it from the restored state and the default arguments when there is none yet.
     *
     * @return the [SavedStateHandle] for the view model key
     */
    fun createSavedStateHandle2(extras: CreationExtras): SavedStateHandle {
        // A missing registry owner, store owner or view model key throws IllegalArgumentException,
        // while absent default arguments simply pass null on.
        val savedStateRegistryOwner =
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] as SavedStateRegistryOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
        val viewModelStoreOwner = extras[VIEW_MODEL_STORE_OWNER_KEY] as ViewModelStoreOwner?
            ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
        val defaultArgs = extras[DEFAULT_ARGS_KEY] as Bundle?
        val key = extras[CreationExtrasKey.VIEW_MODEL_KEY] as String?
            ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
        val savedStateHandlesProvider =
            savedStateRegistryOwner.savedStateRegistry.savedStateProvider()
        // Only a SavedStateHandlesProvider qualifies, so a missing or different provider throws
        // IllegalStateException.
        val provider = when (savedStateHandlesProvider) {
            is SavedStateHandlesProvider -> savedStateHandlesProvider
            else -> null
        } ?: throw IllegalStateException(
            "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call"
        )
        val viewModel = viewModelStoreOwner.getSavedStateHandlesVM()
        var handle = viewModel.handles[key]
        // A handle is built only on the first request for a key; later requests return the
        // instance cached in SavedStateHandlesVM.
        if (handle == null) {
            // Take this key's bundle out of the restored state and drop the state once it is empty
            provider.performRestore()
            val restoredState = provider.restoredState?.getBundle(key)
            provider.restoredState?.remove(key)
            // With restored keys a and b, asking for a removes a and leaves b; a later request for
            // b empties the bundle, so restoredState becomes null.
            if (provider.restoredState?.isEmpty() == true) {
                provider.restoredState = null
            }
            handle = SavedStateHandle.createHandle(restoredState, defaultArgs)
            viewModel.handles[key] = handle
        }
        return handle
    }

    /**
     * Registers a [SavedStateHandlesProvider] for [owner] when its registry has no provider yet.
     *
     * The owner's lifecycle must be in the [INITIALIZED][State.INITIALIZED] or
     * [CREATED][State.CREATED] state, otherwise an [IllegalArgumentException] is thrown.
     *
     * @param owner a registry owner to enable
     */
    fun enableSavedStateHandles2(owner: SavedStateRegistryOwner) {
        val lifecycle: Lifecycle = owner.lifecycle
        val currentState = (lifecycle as LifecycleRegistry).currentState
        require(currentState == State.INITIALIZED || currentState == State.CREATED)
        val provider = owner.savedStateRegistry.savedStateProvider()
        // The null check means repeated calls register the provider and add the attacher observer
        // only once.
        if (provider == null) {
            // The owner must also be a ViewModelStoreOwner, or this cast throws
            // ClassCastException.
            val handlesProvider =
                SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
            owner.savedStateRegistry.registerSavedStateProvider(
                "androidx.lifecycle.internal.SavedStateHandlesProvider",
                handlesProvider
            )
            owner.lifecycle.addObserver(SavedStateHandleAttacher(handlesProvider))
        }
    }

    fun ViewModelStoreOwner.getSavedStateHandlesVM(): SavedStateHandlesVM {
        // Its initializer ignores the extras and returns a new empty SavedStateHandlesVM whenever
        // one is created.
        val factory = ViewModelFactory(
            ViewModelInitializer(
                SavedStateHandlesVM::class.java, SavedStateHandlesVmInitializer
            )
        )
        return ObjectHolder(this, factory)
            .getOrCreateViewModel(
                SavedStateHandlesVM::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            )
    }
}
