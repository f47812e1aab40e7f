// Stands in for the private settings and track adapters of ExoPlayer's styled player control view
// as the merged click/ClickListener uses them (private ExoPlayer UI internals).
package playerui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

class SettingsAdapter(val subtexts: Array<String?>)

class ControlView(context: Context) : FrameLayout(context) {
    var player: Any? = null
    val settingsAdapter = SettingsAdapter(arrayOfNulls(2))
    val settingsWindow = PopupWindow(context)
    val playbackSpeedAdapter = Any()
    val audioTrackAdapter = Any()

    fun showSettingsWindow(adapter: Any) {
        settingsWindow.showAsDropDown(this)
    }
}

class TrackListAdapter(val controlView: ControlView)

class SettingViewHolder(view: View, val controlView: ControlView) : RecyclerView.ViewHolder(view)
