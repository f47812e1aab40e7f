/*
 * Gives typed access to the project editor's views under a ConstraintLayout root. These are the
 * drawing FrameLayout, image buttons for brush, eraser, bucket, shape, sticker, text, photo,
 * background, ratio, undo and redo, the frame strip with its add, duplicate and delete buttons,
 * the preview AnimationView and image, the play, fps, export and exit controls, a banner and a
 * loading view. inflate builds the tree from fragment_create_project and hands it to bind, which
 * checks all twenty-nine children in turn and throws on the first missing one. The constructor
 * stores each view, then fills five extra fields with views it was already given, so each pair of
 * names shares one object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.evnelia.animation.ui.component.AnimationView;

/**
 * Binding of layout fragment_create_project; the callbacks also reach some views under second names, kept here as the same views.
 */
public final class FragmentCreateProjectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The preview AnimationView; previewView holds this same object, so any call through either
     * name acts on one view.
     */
    public final AnimationView animationViewPreview;
    /**
     * A LinearLayout with id banner; bind requires it to exist like every other child.
     */
    public final LinearLayout banner;
    public final TextView buttonAddFrame;
    public final ImageView buttonBackground;
    public final ImageView buttonBrush;
    public final ImageView buttonBucket;
    public final TextView buttonDeleteFrame;
    public final TextView buttonDuplicateFrame;
    public final ImageView buttonEraser;
    public final ImageView buttonExit;
    public final ImageView buttonExpand;
    public final TextView buttonExport;
    /**
     * A TextView, not an image. textFps is this same view, so text set through either name shows
     * here.
     */
    public final TextView buttonFps;
    public final ImageView buttonHow;
    public final ImageView buttonPhoto;
    /**
     * btnPlay refers to this same ImageView.
     */
    public final ImageView buttonPlay;
    public final ImageView buttonRatio;
    public final ImageView buttonRedo;
    public final ImageView buttonShape;
    public final ImageView buttonSticker;
    public final ImageView buttonText;
    public final ImageView buttonUndo;
    public final ImageView buttonVideo;
    /**
     * imagePreview refers to this same ImageView.
     */
    public final ImageView imgPreview;
    /**
     * A FrameLayout looked up by id layoutDraw; the binding keeps no reference to anything inside
     * it.
     */
    public final FrameLayout layoutDraw;
    public final LinearLayout layoutFrameOption;
    public final RecyclerView listFrame;
    public final LinearLayout loadingView;
    /**
     * textPreview refers to this same TextView.
     */
    public final TextView textContent;
    /**
     * Alias fields from here on have no lookup or constructor parameter of their own. Each is
     * assigned from a view already stored, so it can never differ from its source.
     */
    public final ImageView btnPlay;
    public final ImageView imagePreview;
    public final AnimationView previewView;
    public final TextView textFps;
    /**
     * Last alias: changing its text changes textContent, since both hold one TextView.
     */
    public final TextView textPreview;

    /**
     * Takes the root plus the twenty-nine views, in the same order bind finds them; the five alias
     * fields are not parameters.
     */
    public FragmentCreateProjectBinding(ConstraintLayout rootView, AnimationView animationViewPreview, LinearLayout banner, TextView buttonAddFrame, ImageView buttonBackground, ImageView buttonBrush, ImageView buttonBucket, TextView buttonDeleteFrame, TextView buttonDuplicateFrame, ImageView buttonEraser, ImageView buttonExit, ImageView buttonExpand, TextView buttonExport, TextView buttonFps, ImageView buttonHow, ImageView buttonPhoto, ImageView buttonPlay, ImageView buttonRatio, ImageView buttonRedo, ImageView buttonShape, ImageView buttonSticker, ImageView buttonText, ImageView buttonUndo, ImageView buttonVideo, ImageView imgPreview, FrameLayout layoutDraw, LinearLayout layoutFrameOption, RecyclerView listFrame, LinearLayout loadingView, TextView textContent) {
        this.rootView = rootView;
        this.animationViewPreview = animationViewPreview;
        this.banner = banner;
        this.buttonAddFrame = buttonAddFrame;
        this.buttonBackground = buttonBackground;
        this.buttonBrush = buttonBrush;
        this.buttonBucket = buttonBucket;
        this.buttonDeleteFrame = buttonDeleteFrame;
        this.buttonDuplicateFrame = buttonDuplicateFrame;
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
        this.buttonVideo = buttonVideo;
        this.imgPreview = imgPreview;
        this.layoutDraw = layoutDraw;
        this.layoutFrameOption = layoutFrameOption;
        this.listFrame = listFrame;
        this.loadingView = loadingView;
        this.textContent = textContent;
        // Aliases are set after every primary field, from the parameters, to the same references:
        // btnPlay from buttonPlay, imagePreview from imgPreview, previewView from
        // animationViewPreview, textFps from buttonFps, textPreview from textContent.
        this.btnPlay = buttonPlay;
        this.imagePreview = imgPreview;
        this.previewView = animationViewPreview;
        this.textFps = buttonFps;
        this.textPreview = textContent;
    }

    /**
     * Looks ids up in field declaration order, from animationViewPreview to textContent. If, say,
     * both buttonUndo and loadingView are missing, only buttonUndo is reported, because the throw
     * ends the scan.
     */
    public static FragmentCreateProjectBinding bind(View view) {
        AnimationView animationViewPreview = view.findViewById(R.id.animationViewPreview);
        if (animationViewPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.animationViewPreview));
        }
        LinearLayout banner = view.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.banner));
        }
        TextView buttonAddFrame = view.findViewById(R.id.buttonAddFrame);
        if (buttonAddFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonAddFrame));
        }
        ImageView buttonBackground = view.findViewById(R.id.buttonBackground);
        if (buttonBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonBackground));
        }
        ImageView buttonBrush = view.findViewById(R.id.buttonBrush);
        if (buttonBrush == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonBrush));
        }
        ImageView buttonBucket = view.findViewById(R.id.buttonBucket);
        if (buttonBucket == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonBucket));
        }
        TextView buttonDeleteFrame = view.findViewById(R.id.buttonDeleteFrame);
        if (buttonDeleteFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDeleteFrame));
        }
        TextView buttonDuplicateFrame = view.findViewById(R.id.buttonDuplicateFrame);
        if (buttonDuplicateFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDuplicateFrame));
        }
        ImageView buttonEraser = view.findViewById(R.id.buttonEraser);
        if (buttonEraser == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonEraser));
        }
        ImageView buttonExit = view.findViewById(R.id.buttonExit);
        if (buttonExit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonExit));
        }
        ImageView buttonExpand = view.findViewById(R.id.buttonExpand);
        if (buttonExpand == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonExpand));
        }
        TextView buttonExport = view.findViewById(R.id.buttonExport);
        if (buttonExport == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonExport));
        }
        // The lookup result is assigned to a TextView. If the layout declares a view of an
        // unrelated type for this id, this line fails with a ClassCastException rather than a
        // NullPointerException.
        TextView buttonFps = view.findViewById(R.id.buttonFps);
        if (buttonFps == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonFps));
        }
        ImageView buttonHow = view.findViewById(R.id.buttonHow);
        if (buttonHow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonHow));
        }
        ImageView buttonPhoto = view.findViewById(R.id.buttonPhoto);
        if (buttonPhoto == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonPhoto));
        }
        ImageView buttonPlay = view.findViewById(R.id.buttonPlay);
        if (buttonPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonPlay));
        }
        ImageView buttonRatio = view.findViewById(R.id.buttonRatio);
        if (buttonRatio == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonRatio));
        }
        ImageView buttonRedo = view.findViewById(R.id.buttonRedo);
        if (buttonRedo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonRedo));
        }
        ImageView buttonShape = view.findViewById(R.id.buttonShape);
        if (buttonShape == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonShape));
        }
        ImageView buttonSticker = view.findViewById(R.id.buttonSticker);
        if (buttonSticker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSticker));
        }
        ImageView buttonText = view.findViewById(R.id.buttonText);
        if (buttonText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonText));
        }
        ImageView buttonUndo = view.findViewById(R.id.buttonUndo);
        if (buttonUndo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonUndo));
        }
        ImageView buttonVideo = view.findViewById(R.id.buttonVideo);
        if (buttonVideo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonVideo));
        }
        ImageView imgPreview = view.findViewById(R.id.imgPreview);
        if (imgPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgPreview));
        }
        FrameLayout layoutDraw = view.findViewById(R.id.layoutDraw);
        if (layoutDraw == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutDraw));
        }
        LinearLayout layoutFrameOption = view.findViewById(R.id.layoutFrameOption);
        if (layoutFrameOption == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutFrameOption));
        }
        RecyclerView listFrame = view.findViewById(R.id.listFrame);
        if (listFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listFrame));
        }
        // A LinearLayout checked like the rest; its visibility is left to callers.
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        TextView textContent = view.findViewById(R.id.textContent);
        if (textContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.textContent));
        }
        // The root cast to ConstraintLayout comes after all checks, so a missing child is reported
        // before a wrong root type.
        return new FragmentCreateProjectBinding((ConstraintLayout) view, animationViewPreview, banner, buttonAddFrame, buttonBackground, buttonBrush, buttonBucket, buttonDeleteFrame, buttonDuplicateFrame, buttonEraser, buttonExit, buttonExpand, buttonExport, buttonFps, buttonHow, buttonPhoto, buttonPlay, buttonRatio, buttonRedo, buttonShape, buttonSticker, buttonText, buttonUndo, buttonVideo, imgPreview, layoutDraw, layoutFrameOption, listFrame, loadingView, textContent);
    }

    /**
     * Delegates with attach false. parent may be null here, in which case the layout root's layout
     * attributes are not resolved against any parent.
     */
    public static FragmentCreateProjectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentCreateProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the layout root, which bind needs. When
        // attachToParent is true the view is added to parent before binding, and a null parent
        // then throws.
        View view = inflater.inflate(R.layout.fragment_create_project, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
