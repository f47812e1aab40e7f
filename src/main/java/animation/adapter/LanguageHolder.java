/*
 * Keeps one language row's binding and click callback, with the binding's root as the item view.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemLanguageBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;
    public final kotlin.jvm.functions.Function1 onLanguageClick;

    /**
     * onLanguageClick must be non-null or the Kotlin check throws; LanguageClickListener invokes
     * it later.
     */
    public LanguageHolder(ItemLanguageBinding binding, kotlin.jvm.functions.Function1 onLanguageClick) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLanguageClick, "onLanguageClick");
        this.binding = binding;
        this.onLanguageClick = onLanguageClick;
    }
}
