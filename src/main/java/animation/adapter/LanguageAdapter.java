/*
 * Keeps the selection inside the LanguageApp items. Every holder is created with select as its
 * callback, and each bind gives the row a LanguageClickListener of kind 0 built from the holder
 * and the bound language. select rebuilds the whole list with isSelected true only where the
 * language code matches, submits it, and then calls onLanguageClick. The diff matches rows by
 * language code, so only the rows whose flag changed rebind and switch their check icon.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.animation.R;
import com.evnelia.animation.model.LanguageApp;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemLanguageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the languages with their flags. Tapping a row marks it as the only selected one, then
 * passes it to onLanguageClick.
 */
public final class LanguageAdapter extends ListAdapter<LanguageApp, LanguageHolder> {
    public final Function1<LanguageApp, ?> onLanguageClick;

    public LanguageAdapter(Function1<LanguageApp, ?> onLanguageClick) {
        super(new DiffUtil.ItemCallback<LanguageApp>() {
            @Override
            public boolean areItemsTheSame(LanguageApp oldItem, LanguageApp newItem) {
                // Rows are identified by language code, so two entries that share a code count as
                // the same row.
                return oldItem.getLanguageCode().equals(newItem.getLanguageCode());
            }

            @Override
            public boolean areContentsTheSame(LanguageApp oldItem, LanguageApp newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onLanguageClick = onLanguageClick;
    }

    public LanguageAdapter() {
        // The no-argument form ignores the pick, so a tap only moves the check mark.
        this(language -> Unit.INSTANCE);
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The lambda calls this adapter's select, so every holder shares the same selection logic
        // whatever item it later binds.
        return new LanguageHolder(binding, item -> select(item));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageApp language = getItem(position);
        holder.binding.imageFlag.setImageResource(language.getFlag());
        holder.binding.textLanguage.setText(language.getLanguage());
        holder.binding.imageCheck.setImageResource(language.isSelected() ? R.drawable.ic_check : R.drawable.ic_uncheck);
        holder.itemView.setOnClickListener(new LanguageClickListener(holder, language, 0));
    }

    private Object select(Object item) {
        LanguageApp picked = (LanguageApp) item;
        List<LanguageApp> updated = new ArrayList<>();
        for (LanguageApp language : getCurrentList()) {
            // A new LanguageApp is built for each entry and the old items are left untouched, so
            // the diff can compare old flags with new ones. For example, picking fr where en was
            // selected gives en false and fr true.
            updated.add(new LanguageApp(language.getLanguage(), language.getFlag(), language.getLanguageCode(),
                    language.getLanguageCode().equals(picked.getLanguageCode())));
        }
        // submitList diffs off the main thread, so onLanguageClick may run before the rows show
        // the new check.
        submitList(updated);
        // Returns whatever onLanguageClick returns, which is Unit for the no-argument adapter.
        return onLanguageClick.invoke(picked);
    }
}
