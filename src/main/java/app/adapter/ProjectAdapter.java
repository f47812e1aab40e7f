/*
 * Shows the exported GIFs as cards in a RecyclerView list. The diff callback decides which rows
 * persist between submitted lists. onCreateViewHolder inflates item_project, wires its views into
 * an ItemProjectBinding and hides the options button. onBindViewHolder fills in the title, date
 * and thumbnail and gives the card a kind-2 ClickListener holding the GIF's File.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.evnelia.animation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import animation.adapter.ClickListener;
import animation.adapter.CollectionViewHolder;
import app.model.Project;
import kotlin.jvm.functions.Function1;
import layouts.ItemProjectBinding;

/**
 * The finished GIFs of the collection (layout item_project, without the options button); a tap
 * hands the GIF's path to onItemClick.
 */
public final class ProjectAdapter extends ListAdapter<Project, CollectionViewHolder> {
    /**
     * Not called by this adapter; it is only passed to each CollectionViewHolder it creates.
     */
    public final Function1 onItemClick;

    public ProjectAdapter(Function1 onItemClick) {
        super(new DiffUtil.ItemCallback<Project>() {
            @Override
            public boolean areItemsTheSame(Project oldItem, Project newItem) {
                // Rows with the same path are treated as the same item, so they are rebound in
                // place rather than removed and inserted again.
                return oldItem.path.equals(newItem.path);
            }

            @Override
            public boolean areContentsTheSame(Project oldItem, Project newItem) {
                // Whether a row is redrawn depends on what Project.equals compares.
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        // The binding is built from plain id lookups rather than a bind() call.
        ItemProjectBinding binding = new ItemProjectBinding((MaterialCardView) view,
                view.findViewById(R.id.buttonOption), view.findViewById(R.id.imageCollection),
                view.findViewById(R.id.textDate), view.findViewById(R.id.textTitle));
        // Hidden once per created holder, so no recycled row ever shows the button; GONE also
        // frees its space in the card.
        binding.buttonOption.setVisibility(View.GONE);
        return new CollectionViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        Project gif = getItem(position);
        holder.binding.textTitle.setText(gif.name);
        // createdAt is taken as epoch milliseconds and shown as two-digit day and month with a
        // four-digit year, in the default time zone; a new formatter is made on each bind.
        holder.binding.textDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date(gif.createdAt)));
        util.ImageLoader.loadPath(holder.binding.imageCollection, gif.path);
        // A new listener is set on each bind with the current File, so a recycled card never opens
        // the previous row's GIF.
        holder.binding.root.setOnClickListener(new ClickListener(2, holder, new File(gif.path)));
    }
}
