/*
 * Checks the collection tab against files written straight into the app's storage: saved projects
 * as folders of PNG frames, and exported GIFs. openCollection launches, waits past the splash and
 * runs the prepare block to write files, then opens home and picks the collection tab, so the
 * tab's first read sees those files. rows waits for the lists' background diffing, lays the
 * RecyclerView out tall and reads each row's texts; shown finds dialogs and sheets in either of
 * two fragment managers. The tests cover listing, sort orders, rename, duplicate and delete
 * through the option sheet and dialogs, and opening a project or a GIF.
 */
package com.evnelia.animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.view.children
import com.raed.drawingview.DrawingView
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.collection.CollectionListFragment
import app.collection.SortOrderDialogFragment
import app.dialogs.ConfirmDeleteProjectDialog
import app.dialogs.RenameProjectDialog
import app.sheet.ProjectOptionBottomSheet
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import org.junit.Assert.assertNotNull
import com.evnelia.animation.ui.collection.CollectionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Native graphics mode makes Bitmap drawing, PNG compression and decoding produce real pixels,
 * which the colour checks read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionTest {
    private lateinit var activity: FragmentActivity

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val host get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /** A project as the editor's auto-save writes it: ProjectSave/<name>/0000.png (red), 0001.png (blue) */
    private fun saveProject(name: String, modified: Long) {
        // One folder per project name under ProjectSave.
        val dir = File(activity.filesDir, "DrawAnimation/ProjectSave/$name").apply { mkdirs() }
        for (i in 0 until 2) {
            // %04d pads the index: 0 gives 0000.png and 1 gives 0001.png, the names the editor's
            // saved files are checked against later.
            val file = File(dir, String.format("%04d.png", i))
            // Each 4 by 4 frame is filled with one colour, red first and blue second, and written
            // as PNG.
            FileOutputStream(file).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(if (i == 0) Color.RED else Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.setLastModified(modified)
        }
        // The folder and its frames carry the same time, so the listed date and the date sorts
        // follow modified.
        dir.setLastModified(modified)
    }

    /** A GIF as the exports write it: <folder>/<name>_<time>.gif */
    private fun exportGif(folder: String, name: String, modified: Long): File {
        // The file name ends with the time: for example, Dog at 1_700_000_100_000 becomes
        // Dog_1700000100000.gif, the text its row shows.
        val file = File(activity.filesDir, "DrawAnimation/$folder/${name}_$modified.gif")
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61))
        // The time set here decides the order of the GIF list.
        file.setLastModified(modified)
        return file
    }

    /**
     * Launches, waits out the splash, then navigates home and selects the collection tab.
     */
    private fun openCollection(prepare: () -> Unit = {}): CollectionFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host.navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
        // Files are written after launch, once the splash has gone, but before the collection
        // screen first reads them.
        prepare()
        host.navController.navigate(R.id.mainFragment)
        idle()
        // Selecting this bottom navigation item shows the collection tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.menuAnimationBox
        idle()
        return allFragments(host).filterIsInstance<CollectionFragment>().first()
    }

    private fun allFragments(f: Fragment): List<Fragment> =
        f.childFragmentManager.fragments.flatMap { listOf(it) + allFragments(it) }

    /**
     * Page 0 lists the GIFs and page 1 the saved projects, as the tests below check.
     */
    private fun page(collection: CollectionFragment, type: Int): CollectionListFragment =
        collection.childFragmentManager.fragments.filterIsInstance<CollectionListFragment>().first { it.listType == type }

    /**
     * Every TextView's text in a view tree, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: CollectionListFragment): List<List<String>> {
        // the list adapters diff on a background thread, then hand the result to the main thread
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val recycler = list.binding.listCollection as RecyclerView
        // A 4000 px tall layout lets every row of these short lists be laid out and bound; rows
        // below that height would be missing.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // One list of texts per laid-out row, in on-screen order.
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
    }

    private fun showPage(collection: CollectionFragment, button: Int, type: Int): CollectionListFragment {
        collection.requireView().findViewById<View>(button)!!.performClick()
        idle()
        return page(collection, type)
    }

    private fun projectRows(collection: CollectionFragment) = rows(page(collection, 1))

    /**
     * Dialogs may sit in the list page's child manager or in the collection's, so both are
     * searched and the last match, the one added most recently, is taken; a null list adds
     * nothing.
     */
    private inline fun <reified T : Fragment> shown(collection: CollectionFragment, list: CollectionListFragment? = null): T =
        ((list?.childFragmentManager?.fragments ?: emptyList()) + collection.childFragmentManager.fragments).filterIsInstance<T>().last()

    @Test
    fun tabsListSavedProjectsAndExportedGifs() {
        val collection = openCollection {
            saveProject("Cat", 1_700_000_000_000)
            exportGif("Projects", "Dog", 1_700_000_100_000)
            exportGif("Gifs", "Eel", 1_700_000_200_000)
            // A GIF with _watermark in its name is written too, yet the page below lists only two
            // rows.
            exportGif("Gifs", "Eel_watermark", 1_700_000_200_000)
        }
        // page 0: the exported GIFs, newest first, named and dated
        assertEquals(
            listOf(listOf("Eel_1700000200000.gif", "14/11/2023"), listOf("Dog_1700000100000.gif", "14/11/2023")),
            rows(page(collection, 0))
        )
        // page 1: the saved project, its title, the date of its frames and the first frame as thumbnail
        val projects = showPage(collection, R.id.buttonTemplate, 1)
        assertEquals(listOf(listOf("Cat", "14/11/2023")), rows(projects))
        // The thumbnail loads off the main thread, so the test waits up to 50 rounds of 100 ms in
        // real time.
        val thumbnail = projects.binding.listCollection.getChildAt(0).findViewById<ImageView>(R.id.imageCollection)!!
        for (i in 0 until 50) if (thumbnail.drawable == null) { Thread.sleep(100); idle(1) }
        assertNotNull(thumbnail.drawable)
    }

    /**
     * Opens the sort sheet and taps one order in it.
     */
    private fun sortBy(collection: CollectionFragment, button: Int) {
        collection.requireView().findViewById<View>(R.id.buttonSortBy)!!.performClick()
        idle()
        val sheet = shown<SortOrderDialogFragment>(collection)
        sheet.requireView().findViewById<View>(button)!!.performClick()
        idle()
    }

    @Test
    fun sortOrdersReorderTheProjects() {
        val collection = openCollection {
            // Name order and time order differ: Ant is oldest, then Cow, then Bee, so each sort
            // gives a different list.
            saveProject("Bee", 1_700_000_300_000)
            saveProject("Ant", 1_700_000_100_000)
            saveProject("Cow", 1_700_000_200_000)
        }
        showPage(collection, R.id.buttonTemplate, 1)
        val names = { projectRows(collection).map { it[0] } }
        sortBy(collection, R.id.buttonAtoZ)
        assertEquals(listOf("Ant", "Bee", "Cow"), names())
        sortBy(collection, R.id.buttonOldest)
        assertEquals(listOf("Ant", "Cow", "Bee"), names())
        sortBy(collection, R.id.buttonZtoA)
        assertEquals(listOf("Cow", "Bee", "Ant"), names())
        sortBy(collection, R.id.buttonNewest)
        assertEquals(listOf("Bee", "Cow", "Ant"), names())
    }

    /**
     * Taps a row's option button, then the chosen action in the bottom sheet that opens.
     */
    private fun option(collection: CollectionFragment, list: CollectionListFragment, row: Int, button: Int) {
        list.binding.listCollection.getChildAt(row).findViewById<View>(R.id.buttonOption)!!.performClick()
        idle()
        shown<ProjectOptionBottomSheet>(collection, list).requireView().findViewById<View>(button)!!.performClick()
        idle()
    }

    @Test
    fun renameDuplicateAndDeleteAProject() {
        val collection = openCollection { saveProject("Cat", 1_700_000_000_000) }
        val list = showPage(collection, R.id.buttonTemplate, 1)
        // Lets the list bind before a row is used.
        rows(list)
        val saved = File(activity.filesDir, "DrawAnimation/ProjectSave")

        option(collection, list, 0, R.id.buttonRename)
        val rename = shown<RenameProjectDialog>(collection, list).dialog as AlertDialog
        (rename.findViewById<EditText>(android.R.id.edit) ?: findEdit(rename.window!!.decorView))!!.setText("Lion")
        // The positive button confirms the new name, and the project folder itself is renamed.
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Lion"), saved.list()!!.toList())
        assertEquals(listOf(listOf("Lion", "14/11/2023")), rows(list))

        option(collection, list, 0, R.id.buttonDuplicate)
        // Duplicating names the copy with a Copy- prefix and copies both frames.
        assertEquals(setOf("Lion", "Copy-Lion"), saved.list()!!.toSet())
        assertEquals(listOf("0000.png", "0001.png"), File(saved, "Copy-Lion").list()!!.sorted())
        assertEquals(2, rows(list).size)

        // The copy's row is looked up by name, since the order of the two rows is not fixed here.
        val copyRow = rows(list).indexOfFirst { it[0] == "Copy-Lion" }
        option(collection, list, copyRow, R.id.buttonDelete)
        // Choosing delete alone removes nothing; only the confirm dialog does.
        assertTrue(File(saved, "Copy-Lion").exists())
        val confirm = shown<ConfirmDeleteProjectDialog>(collection, list).dialog as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Lion"), saved.list()!!.toList())
        assertEquals(listOf(listOf("Lion", "14/11/2023")), rows(list))
    }

    /**
     * Finds the first EditText in the tree, depth-first; it is used when the dialog has no view
     * with android.R.id.edit.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun openingAProjectReopensItInTheEditor() {
        val collection = openCollection { saveProject("Cat", 1_700_000_000_000) }
        val list = showPage(collection, R.id.buttonTemplate, 1)
        rows(list)
        list.binding.listCollection.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.createProjectFragment, host.navController.currentDestination?.id)
        val editor = host.childFragmentManager.fragments.filterIsInstance<CreateProjectFragment>().first()
        assertEquals("Cat", editor.args.name)
        assertTrue(editor.args.isFromCollection)
        // The frames load off the main thread: wait for them in real time.
        for (i in 0 until 50) if (editor.frameAdapter.currentList.size < 2) { Thread.sleep(100); idle(0) }
        assertEquals(2, editor.frameAdapter.currentList.size)
        // Each frame is back on its own canvas; edit the first, and the auto-save keeps both.
        idle()
        val canvases = editor.binding.layoutDraw.children.filterIsInstance<DrawingView>().toList()
        // There is one canvas per frame, in frame order, each holding its saved colour.
        assertEquals(listOf(Color.RED, Color.BLUE), canvases.map { it.e!!.getPixel(0, 0) })
        // Selects the first frame, so the stroke below lands on its canvas.
        editor.binding.listFrame.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutFrame)!!.performClick()
        idle()
        val t = SystemClock.uptimeMillis()
        // A stroke from (100,100) to (150,150), with event times 10 ms apart.
        editor.drawingView!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        editor.drawingView!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 150f, 150f, 0))
        // Six seconds of looper time let the auto-save run.
        idle(6)
        val saved = File(activity.filesDir, "DrawAnimation/ProjectSave/Cat").listFiles()!!.sorted()
        // Sorting the file names puts 0000.png first, and the corner pixels show both frames saved
        // back in their order with their colours.
        assertEquals(listOf(Color.RED, Color.BLUE), saved.map { BitmapFactory.decodeFile(it.path).getPixel(0, 0) })
    }

    @Test
    fun openingAGifShowsTheFinishedAnimation() {
        val collection = openCollection { exportGif("Projects", "Dog", 1_700_000_100_000) }
        val gif = File(activity.filesDir, "DrawAnimation/Projects/Dog_1700000100000.gif")
        val list = page(collection, 0)
        rows(list)
        // Tapping a page 0 row opens the finished-animation screen.
        list.binding.listCollection.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.drawCompleteFragment, host.navController.currentDestination?.id)
        // The file's path reaches that screen as its gifPath argument.
        assertEquals(gif.path, host.navController.currentBackStackEntry!!.arguments!!.getString("gifPath"))
    }
}
