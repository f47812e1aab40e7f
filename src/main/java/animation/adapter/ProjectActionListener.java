/*
 * Routes a click on a project row to one of two holder callbacks, chosen by action: 0 for the
 * options button, any other value for the row itself.
 */
package animation.adapter;

import android.view.View;

import app.model.Project;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder and project are captured at bind time, so the callback receives the project that was
 * bound then.
 */
public final class ProjectActionListener implements View.OnClickListener {
    public final int action;
    public final ProjectHolder holder;
    public final Project project;

    public ProjectActionListener(ProjectHolder holder, Project project, int action) {
        this.action = action;
        this.holder = holder;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Project project = this.project;
        ProjectHolder holder = this.holder;
        // Action 0 calls onOptionClick. Every other value, including 1 from the card root, calls
        // onItemClick.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(project, "$project");
                holder.onOptionClick.invoke(project);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(project, "$project");
                holder.onItemClick.invoke(project);
                return;
        }
    }
}
