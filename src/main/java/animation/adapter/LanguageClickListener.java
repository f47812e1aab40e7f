/*
 * Forwards a click on a language row to its holder's onLanguageClick callback, with the bound
 * LanguageApp.
 */
package animation.adapter;

import android.view.View;

import com.evnelia.animation.model.LanguageApp;

/**
 * action selects the branch in onClick; holder and language are fixed when the listener is built.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageHolder holder;
    public final LanguageApp language;

    public LanguageClickListener(LanguageHolder holder, LanguageApp language, int action) {
        this.action = action;
        this.holder = holder;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LanguageApp language = this.language;
        LanguageHolder holder = this.holder;
        // Both branches make the same call, so action 0 and every other value end in
        // onLanguageClick(language).
        switch (action) {
            case 0:
                // These null checks throw if the holder or the language was null when the listener
                // was built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "$language");
                holder.onLanguageClick.invoke(language);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "$language");
                holder.onLanguageClick.invoke(language);
                return;
        }
    }
}
