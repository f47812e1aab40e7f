/*
 * Single click listener that picks its action from the integer type and casts target to the class
 * that action needs, so a type paired with the wrong target throws ClassCastException only when
 * the click happens. The actions hide native ad media, open Wi-Fi settings, navigate between
 * screens, apply and dismiss bottom sheets and dialogs, change player track parameters, and handle
 * text field end icons. Any type not matched, negative ones included, falls through to the
 * password toggle branch.
 */
package click

import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.animation.callbacks.GuideVideoDialog
import app.animation.callbacks.OptionsDialogFragment
import app.dialogs.ImportVideoGuideDialog
import app.dialogs.PickColorDialog
import app.lambdas.SwitchLambda
import app.sheet.BackgroundBottomSheet
import app.sheet.EraserSettingFragment
import app.sheet.ImageBottomSheet
import app.sheet.RatioBottomSheet
import app.sheet.ShapeBottomSheet
import app.sheet.StickerBottomSheet
import com.google.common.collect.ImmutableSet.Builder
import com.veltelix.ads.NativeAdView
import com.evnelia.animation.MainActivity
import com.evnelia.animation.R
import com.evnelia.animation.ui.DetailTemplateFragment
import com.evnelia.animation.ui.ListAnimationPackFragment
import com.evnelia.animation.ui.WelcomeBackFragment
import com.evnelia.animation.ui.background.ChooseBackgroundFragment
import android.app.Dialog
import com.facebook.login.DeviceAuthDialog
import datepicker.DatePickerToggle
import databinding.FragmentDetailTemplateBinding
import ir.kotlin.kavehcolorpicker.KavehColorPicker
import util.AppUtils
import com.google.android.exoplayer2.util.MimeTypes
import player.PlayerImpl
import playerui.SettingViewHolder
import playerui.TrackListAdapter
import textfield.ClearTextDelegate
import textfield.DropdownDelegate
import textfield.PasswordToggleDelegate
import trackselection.TrackOverrides
import trackselection.TrackParametersBuilder
import widgets.ActionWidget

/**
 * target is held as Any and each branch casts it, so the caller must keep each type paired with
 * its target class.
 */
class ClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adView = target as NativeAdView
                // When mediaView is null nothing is hidden, not even the close button.
                adView.mediaView?.run {
                    visibility = View.GONE
                    adView.closeButton.visibility = View.GONE
                }
            }
            1 -> {
                val activity = target as MainActivity
                // NEW_TASK starts settings in its own task, and NO_HISTORY keeps that screen out
                // of history once the user leaves it.
                Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }.let(activity::startActivity)
            }
            2 -> {
                val widget = target as ActionWidget
                // The click itself does nothing but run the widget's stored action.
                widget.onAction.invoke()
            }
            3 -> {
                val fragment = target as DetailTemplateFragment
                (fragment.binding!! as FragmentDetailTemplateBinding).nativeAdView.mediaView.visibility = View.GONE
                (fragment.binding!! as FragmentDetailTemplateBinding).buttonCollapseNative.visibility = View.GONE
            }
            4 -> {
                val fragment = target as ListAnimationPackFragment
                AppUtils.navigateTo(fragment, R.id.setupTemplateAnimationFragment, null)
            }
            5 -> {
                val fragment = target as WelcomeBackFragment
                AppUtils.navigateTo(fragment, R.id.homeFragment, null)
            }
            6 -> {
                val fragment = target as ChooseBackgroundFragment
                AppUtils.popBackStack(fragment)
            }
            7 -> {
                val sheet = target as BackgroundBottomSheet
                // Apply pattern shared by types 7, 9, 11 and 12: log an event, run the optional
                // callback, then dismiss; a null callback is skipped, but the sheet still closes.
                AppUtils.logEvent(sheet, "background_click_apply", null)
                sheet.dismissCallback?.invoke()
                sheet.dismiss()
            }
            8 -> {
                val fragment = target as EraserSettingFragment
                AppUtils.logEvent(fragment, "eraser_click_apply", null)
                // The brush type is read and handed over before dismiss, while the sheet is still
                // open.
                fragment.onSelectListener?.invoke(fragment.selectedBrushType)
                fragment.dismiss()
            }
            9 -> {
                val sheet = target as ImageBottomSheet
                AppUtils.logEvent(sheet, "photo_click_apply", null)
                sheet.onDismiss?.invoke()
                sheet.dismiss()
            }
            10 -> {
                val sheet = target as RatioBottomSheet
                // Unlike the other sheets, the ratio sheet logs no event.
                sheet.onSelect?.invoke()
                sheet.dismiss()
            }
            11 -> {
                val sheet = target as ShapeBottomSheet
                AppUtils.logEvent(sheet, "shape_click_apply", null)
                sheet.onDismiss?.invoke()
                sheet.dismiss()
            }
            12 -> {
                val sheet = target as StickerBottomSheet
                AppUtils.logEvent(sheet, "sticker_click_apply", null)
                sheet.onDismiss?.invoke()
                sheet.dismiss()
            }
            13 -> {
                val dialog = target as OptionsDialogFragment
                (dialog.binding!!.colorPicker as KavehColorPicker).setOnColorChangedListener(SwitchLambda(dialog, 20))
                dialog.dismiss()
            }
            14 -> {
                val dialog = target as GuideVideoDialog
                // Only the inner Dialog is dismissed, and a null dialog makes the click do
                // nothing.
                dialog.dialog?.dismiss()
            }
            15 -> {
                val guideDialog = target as ImportVideoGuideDialog
                // The dialog is dismissed first, so onUnderstand runs with it already closed.
                guideDialog.dialog?.dismiss()
                guideDialog.onUnderstand?.invoke()
            }
            16 -> {
                val dialog = target as PickColorDialog
                // selectedColor goes to the callback before dismiss; a null callback still closes
                // the dialog.
                dialog.onColorSelected?.invoke(dialog.selectedColor)
                dialog.dismiss()
            }
            17 -> {
                val dialog = target as Dialog
                // cancel rather than dismiss, so the dialog's cancel listener runs before it
                // closes.
                dialog.cancel()
            }
            18 -> {
                val dialog = target as DeviceAuthDialog
                dialog.f()
            }
            19 -> {
                val controlView = (target as TrackListAdapter).controlView
                val player = controlView.player
                // With no player attached the click does nothing, and the settings window stays
                // open.
                if (player != null) {
                    val parameters = (player as PlayerImpl).trackParameters()
                    // The overrides are copied into a new HashMap, so entries can be removed
                    // without touching the current parameters.
                    val overrideMap = HashMap(parameters.overrides.overrideMap)
                    // Drop every override whose track type is 1
                    val iterator = overrideMap.values.iterator()
                    while (iterator.hasNext()) {
                        // Each override's type comes from the MIME type of the first format in its
                        // group; only overrides of type 1 are removed, and the rest are kept.
                        if (MimeTypes.getTrackType(iterator.next().trackGroup.formats[0].mimeType) == 1) {
                            iterator.remove()
                        }
                    }
                    val newOverrides = TrackOverrides(overrideMap)
                    val disabledTrackTypes = HashSet(parameters.disabledTrackTypes)
                    // Removing 1 from the disabled set turns that type back on, which matches the
                    // auto label set below.
                    disabledTrackTypes.remove(1)
                    val currentPlayer = controlView.player
                    // The builder starts from the current parameters, so only the overrides and
                    // disabled types change.
                    val builder = TrackParametersBuilder(parameters)
                    builder.overrides = newOverrides
                    builder.setDisabledTrackTypes(disabledTrackTypes)
                    (currentPlayer as PlayerImpl).updateTrackParameters(builder.build())
                    // Settings row 1 gets the auto label; that row index is the one type 20 opens
                    // as the audio track list.
                    controlView.settingsAdapter.subtexts[1] = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.settingsWindow.dismiss()
                }
            }
            20 -> {
                val viewHolder = target as SettingViewHolder
                // position 0 opens playback speed, 1 opens audio tracks, and any other value,
                // including -1 for no position, closes the window.
                val position = viewHolder.adapterPosition
                val view = viewHolder.controlView
                when (position) {
                    0 -> view.showSettingsWindow(view.playbackSpeedAdapter)
                    1 -> view.showSettingsWindow(view.audioTrackAdapter)
                    else -> view.settingsWindow.dismiss()
                }
            }
            21 -> {
                val controlView = (target as TrackListAdapter).controlView
                val player = controlView.player
                if (player != null) {
                    val trackSelectionParameters = (player as PlayerImpl).trackParameters()
                    val currentPlayer = controlView.player
                    val parametersBuilder = TrackParametersBuilder(trackSelectionParameters)
                    // Disabled track types plus type 3
                    val trackTypes = Builder<Int>()
                    trackTypes.addAll(trackSelectionParameters.disabledTrackTypes)
                    trackTypes.add(3)
                    parametersBuilder.setDisabledTrackTypes(trackTypes.build())
                    (currentPlayer as PlayerImpl).updateTrackParameters(parametersBuilder.build())
                    controlView.settingsWindow.dismiss()
                }
            }
            22 -> {
                val picker = target as DatePickerToggle<*>
                picker.c()
                throw NullPointerException()
            }
            23 -> {
                val delegate = target as ClearTextDelegate
                // With no editText nothing happens; otherwise the text is cleared and the icon
                // state is refreshed for the empty field.
                delegate.editText?.apply {
                    text?.clear()
                    delegate.refreshIconState()
                }
            }
            24 -> {
                val delegate = target as DropdownDelegate
                delegate.handleIconClick()
            }
            else -> {
                val delegate = target as PasswordToggleDelegate
                delegate.editText?.let {
                    // The cursor end is saved so it can be put back after the swap; selectionEnd
                    // is -1 when there is no selection, and the check below skips that case.
                    val selection = it.selectionEnd
                    // A password method masks the text, so setting null shows it; any other
                    // method, including null, is replaced by the masking one.
                    if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText?.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        delegate.editText?.setSelection(selection)
                    }
                    // Called after the swap so the icon follows the new transformation method.
                    delegate.refreshIconState()
                }
            }
        }
    }
}
