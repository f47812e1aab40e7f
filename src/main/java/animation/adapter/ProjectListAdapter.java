/*
 * Lists Project entries as cards. Each card shows a title derived from the project path and, when
 * the project has files, the first file's date and thumbnail. onCreateViewHolder inflates
 * item_project, checks each required child and binds them into a ProjectHolder. onBindViewHolder
 * fills the card and attaches two ProjectActionListener instances: action 0 on the options button
 * and 1 on the card root. An exception during binding is printed, and the rest of that bind is
 * skipped.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.CollectionCallback;
import com.evnelia.animation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.model.Project;
import layouts.ItemProjectBinding;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * onItemClick and onOptionClick are only stored here and handed to every ProjectHolder.
 */
public final class ProjectListAdapter extends androidx.recyclerview.widget.ListAdapter<Project, RecyclerView.ViewHolder> {
    public final Function1 onItemClick;
    public final Function1 onOptionClick;

    public ProjectListAdapter(CollectionCallback onItemClick, CollectionCallback onOptionClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        this.onOptionClick = onOptionClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProjectHolder holder = (ProjectHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        Project project = (Project) o;
        List files = project.files;
        DateFormat format;
        boolean empty;
        Throwable error;
        // If creating the format or reading files throws, the bind stops before touching any view,
        // so a recycled card keeps what an earlier bind left.
        try {
            // The pattern gives a zero-padded day/month/year string in the default locale.
            format = new SimpleDateFormat("dd/MM/yyyy");
            empty = ((Collection) files).isEmpty();
        } catch (Exception exception) {
            error = exception;
            error.printStackTrace();
            return;
        }
        boolean notEmpty = !empty;
        ItemProjectBinding binding = holder.binding;
        try {
            // Only a project with files gets a date and a thumbnail. For an empty project those
            // views keep whatever the recycled holder last showed.
            if (notEmpty) {
                // The date and the thumbnail both come from the first file in the list; the date
                // is that file's lastModified time.
                binding.textDate.setText(format.format(new Date(((File) CollectionsKt.first(files)).lastModified())));
                ImageView imageCollection = binding.imageCollection;
                Intrinsics.checkNotNullExpressionValue(imageCollection, "imageCollection");
                String filePath = ((File) CollectionsKt.first(files)).getPath();
                Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
                util.ImageLoader.loadPath(imageCollection, filePath);
            }
            binding.buttonOption.setOnClickListener(new ProjectActionListener(holder, project, 0));
            TextView textTitle = binding.textTitle;
            // The title is the last path segment with its final underscore part cut off:
            // "a/b/My_Clip_3" gives "My_Clip". With no '/' or no '_', that step keeps the whole
            // string.
            String name = StringsKt.substringAfterLast(project.path, '/', project.path);
            textTitle.setText(StringsKt.substringBeforeLast(name, "_", name));
            binding.root.setOnClickListener(new ProjectActionListener(holder, project, 1));
            return;
        } catch (Exception exception) {
            error = exception;
        }
        error.printStackTrace();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        int missingId = R.id.buttonOption;
        // The required children are looked up in turn, and missingId tracks the one being checked,
        // so the exception names the first view that is absent.
        ImageView buttonOption = (ImageView) ik.ViewBindings.findChildViewById(R.id.buttonOption, view);
        if (buttonOption != null) {
            missingId = R.id.imageCollection;
            ImageView imageCollection = (ImageView) ik.ViewBindings.findChildViewById(R.id.imageCollection, view);
            if (imageCollection != null) {
                missingId = R.id.textDate;
                MaterialTextView textDate = (MaterialTextView) ik.ViewBindings.findChildViewById(R.id.textDate, view);
                if (textDate != null) {
                    missingId = R.id.textTitle;
                    MaterialTextView textTitle = (MaterialTextView) ik.ViewBindings.findChildViewById(R.id.textTitle, view);
                    if (textTitle != null) {
                        ItemProjectBinding binding = new ItemProjectBinding((MaterialCardView) view, buttonOption, imageCollection, textDate, textTitle);
                        return new ProjectHolder(binding, onItemClick, onOptionClick);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * One DiffCallback instance is shared by every ProjectListAdapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(17);
}
