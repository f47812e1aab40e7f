/*
 * Reacts to text edits on several screens, with kind choosing how target is cast and updated. Kind
 * 0 refreshes a SearchView's state in onTextChanged. Kinds 1 to 4 act after an edit: they update a
 * search query, cap a title at 30 characters, log a typing event or toggle a confirm button. Any
 * other kind updates a TextInputLayout. beforeTextChanged does nothing for any kind.
 */
package app.dispatch

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.SearchView

import com.evnelia.animation.ui.createanimation.SetupTemplateAnimationFragment
import com.evnelia.animation.ui.createproject.InitProjectFragment
import com.google.android.material.textfield.TextInputLayout

import app.dialogs.RenameProjectDialog
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import databinding.RenameProjectBinding
import com.evnelia.animation.databinding.SetupTemplateBinding as SetupTemplateAnimationBinding
import search.TextSearchFragment

/**
 * TextWatcher shared by several screens; [kind] selects the behaviour for [target].
 */
class SwitchingTextWatcher(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                searchView.a0 = searchView.r.text
                val empty = TextUtils.isEmpty(searchView.a0)
                searchView.x(!empty)
                var visibility = View.GONE
                // y stays GONE unless W is true, P is false and the text is empty; in that case w
                // is hidden and y is shown.
                if (searchView.W && !searchView.P && empty) {
                    searchView.w.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                searchView.y.visibility = visibility
                searchView.t()
                searchView.w()
                s!!.toString()
            }
            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {}
            1 -> {
                val fragment = target as TextSearchFragment
                util.AppUtils.logEvent(fragment, "text_typing", null)
                // Ordinal 0 sends the query to the pack view model and ordinal 1 to the sticker
                // view model; any other mode does nothing.
                when (fragment.mode.ordinal) {
                    0 -> {
                        val viewModel = fragment.packViewModel.value as StickerPackViewModel
                        viewModel.searchQuery.k(s.toString())
                    }
                    1 -> {
                        val viewModel = fragment.stickerViewModel.value as StickerViewModel
                        viewModel.searchQuery.k(s.toString())
                    }
                    else -> {}
                }
            }
            2 -> {
                // Text longer than 30 characters is cut to its first 30 and the cursor is put
                // after them. If setText calls this watcher again, the 30-character text fails the
                // check, so there is no further call.
                if (s != null && s.length > 30) {
                    val fragment = target as SetupTemplateAnimationFragment
                    SetupTemplateAnimationFragment.initialValue
                    val binding = fragment.binding!! as SetupTemplateAnimationBinding
                    binding.titleInput.setText(s.subSequence(0, 30).toString())
                    val bindingT = fragment.binding!! as SetupTemplateAnimationBinding
                    bindingT.titleInput.setSelection(30)
                }
            }
            3 -> {
                util.AppUtils.logEvent(target as InitProjectFragment, "create_project_typing_name", null)
            }
            4 -> {
                val dialog = target as RenameProjectDialog
                RenameProjectDialog.defaultId
                val b = dialog.binding!! as RenameProjectBinding
                val text = (dialog.binding!! as RenameProjectBinding).nameInput.text
                // The button is enabled only while the name field is non-empty, and the length is
                // read from the field rather than from s.
                val enabled = text.length > 0
                b.confirmButton.isEnabled = enabled
            }
            else -> {
                val layout = target as TextInputLayout
                layout.u(!layout.S0, false)
                // n and v receive the edited text only when the flags m and u are set.
                if (layout.m) {
                    layout.n(s)
                }
                if (layout.u) {
                    layout.v(s)
                }
            }
        }
    }
}
