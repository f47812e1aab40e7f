package y8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.ui.component.AnimationView;

/**
 * Binding of layout fragment_draw; DrawFragment looks the views up itself. The callbacks also
 * reach some views under second names, kept here as the same views.
 */
public final class FragmentDrawBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AnimationView animationViewPreview;
    public final LinearLayout banner;
    public final ImageView buttonBackground;
    public final ImageView buttonBrush;
    public final ImageView buttonBucket;
    public final ImageView buttonEraser;
    public final ImageView buttonExit;
    public final ImageView buttonExpand;
    public final TextView buttonExport;
    public final TextView buttonFps;
    public final ImageView buttonHow;
    public final ImageView buttonPhoto;
    public final ImageView buttonPlay;
    public final ImageView buttonRatio;
    public final ImageView buttonRedo;
    public final ImageView buttonShape;
    public final ImageView buttonSticker;
    public final ImageView buttonText;
    public final ImageView buttonUndo;
    public final ImageView imgPreview;
    public final FrameLayout layoutDraw;
    public final RecyclerView listFrame;
    public final LoadingChildBinding loadingChild;
    public final LinearLayout loadingView;
    public final TextView textviewPreview;

    /** The play button, whose icon shows play or pause. */
    public final ImageView imagePreview;
    /** The text preview, styled with the chosen font and color. */
    public final TextView textviewExitTitle;
    /** The fps button, whose text shows the fps. */
    public final TextView fpsText;
    /** The picture preview. */
    public final ImageView imageView;
    /** The preview, under the name the frame update sets it through. */
    public final AnimationView animationView;
    /** The loading child, under the name the progress text is set through. */
    public final LoadingChildBinding textContainer;
    /** The brush button, activated once the frames are set up. */
    public final ImageView buttonSelect;
    /** The eraser button, left inactive once the frames are set up. */
    public final ImageView buttonStay;

    /**
     * There are no null checks, so every view must be given. Each second name below is assigned
     * from one of these same arguments.
     */
    public FragmentDrawBinding(ConstraintLayout rootView, AnimationView animationViewPreview, LinearLayout banner,
            ImageView buttonBackground, ImageView buttonBrush, ImageView buttonBucket, ImageView buttonEraser,
            ImageView buttonExit, ImageView buttonExpand, TextView buttonExport, TextView buttonFps,
            ImageView buttonHow, ImageView buttonPhoto, ImageView buttonPlay, ImageView buttonRatio,
            ImageView buttonRedo, ImageView buttonShape, ImageView buttonSticker, ImageView buttonText,
            ImageView buttonUndo, ImageView imgPreview, FrameLayout layoutDraw, RecyclerView listFrame,
            LoadingChildBinding loadingChild, LinearLayout loadingView, TextView textviewPreview) {
        this.rootView = rootView;
        this.animationViewPreview = animationViewPreview;
        this.banner = banner;
        this.buttonBackground = buttonBackground;
        this.buttonBrush = buttonBrush;
        this.buttonBucket = buttonBucket;
        this.buttonEraser = buttonEraser;
        this.buttonExit = buttonExit;
        this.buttonExpand = buttonExpand;
        this.buttonExport = buttonExport;
        this.buttonFps = buttonFps;
        this.buttonHow = buttonHow;
        this.buttonPhoto = buttonPhoto;
        this.buttonPlay = buttonPlay;
        this.buttonRatio = buttonRatio;
        this.buttonRedo = buttonRedo;
        this.buttonShape = buttonShape;
        this.buttonSticker = buttonSticker;
        this.buttonText = buttonText;
        this.buttonUndo = buttonUndo;
        this.imgPreview = imgPreview;
        this.layoutDraw = layoutDraw;
        this.listFrame = listFrame;
        this.loadingChild = loadingChild;
        this.loadingView = loadingView;
        this.textviewPreview = textviewPreview;
        // The second names hold the same objects as the first names, not copies. For example,
        // imagePreview == buttonPlay, so a change made through either name shows on one view.
        this.imagePreview = buttonPlay;
        // textviewExitTitle is the same view as textviewPreview.
        this.textviewExitTitle = textviewPreview;
        this.fpsText = buttonFps;
        this.imageView = imgPreview;
        this.animationView = animationViewPreview;
        // textContainer is the loadingChild binding itself, not a view inside it.
        this.textContainer = loadingChild;
        // buttonSelect is buttonBrush, and buttonStay below is buttonEraser. Setting the activated
        // state through one name changes the same button.
        this.buttonSelect = buttonBrush;
        this.buttonStay = buttonEraser;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
