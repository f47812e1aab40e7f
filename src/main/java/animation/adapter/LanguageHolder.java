package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LoadingChildBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final LoadingChildBinding binding;
    public final ck.b_2 onLanguageClick;

    /**
     * The item view is the binding's getRoot(), whereas the frame holders use cardView.
     */
    public LanguageHolder(LoadingChildBinding binding, ck.b_2 onLanguageClick) {
        super(binding.getRoot());
        wc.d_2.h(onLanguageClick, "onLanguageClick");
        this.binding = binding;
        this.onLanguageClick = onLanguageClick;
    }
}
