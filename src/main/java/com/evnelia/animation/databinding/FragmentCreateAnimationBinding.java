/*
 * Gives the drawing screen typed access to every view of its layout through one lookup pass.
 * inflate creates the layout detached and passes it to bind. bind finds 42 views by id, throws a
 * NullPointerException naming the first absent one, and hands them with the root to the
 * constructor. The constructor also copies five of those views into second fields, so each pair
 * holds one object and code using either name acts on the same view.
 */
package com.evnelia.animation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.evnelia.animation.ui.component.AnimationView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding of layout fragment_create_animation; its callbacks also reach some views under second names, kept here as the same views.
 */
public final class FragmentCreateAnimationBinding implements ViewBinding {
    /**
     * bind casts the inflated view to this type, so the layout's top element must be a
     * ConstraintLayout or binding fails with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout layoutTop;
    public final ImageView buttonBack;
    public final ImageView buttonPreview;
    public final ImageView buttonPausePreview;
    /**
     * The only TextView among the fields; the other buttons are ImageViews or LinearLayouts, so
     * code expecting an ImageView here will not compile.
     */
    public final TextView buttonCreateAnimation;
    /**
     * buttonUndo and buttonRedo are LinearLayouts, and imageUndo and imageRedo are separate
     * ImageView fields, each found by its own id.
     */
    public final LinearLayout buttonUndo;
    public final ImageView imageUndo;
    public final LinearLayout buttonRedo;
    public final ImageView imageRedo;
    public final ImageView buttonSetting;
    public final ImageView buttonReset;
    public final ImageView buttonMirro;
    public final LinearLayout linearLayout6;
    /**
     * dragLayout and layoutDraw are two distinct FrameLayouts with separate ids, not second names
     * for one view.
     */
    public final FrameLayout dragLayout;
    public final FrameLayout layoutDraw;
    public final ImageView imgPreview;
    /**
     * The type comes from the com.xiaopo.flying.sticker library, so the layout must declare that
     * class under this id.
     */
    public final StickerView stickerView;
    public final ImageView trash;
    /**
     * The same AnimationView object is also held in animationView.
     */
    public final AnimationView animationViewPreview;
    public final LinearLayout layoutBottom;
    /**
     * This RecyclerView is also held in frameList, so an adapter or listener set through either
     * name applies to one list.
     */
    public final RecyclerView listFrame;
    public final ImageView buttonToFirst;
    public final ImageView buttonToLast;
    public final ImageView buttonBrush;
    public final ImageView buttonEraser;
    public final ImageView buttonFillColor;
    public final ImageView buttonAddShape;
    public final ImageView buttonAddText;
    public final LinearLayout layoutOptionBrush;
    /**
     * This SeekBar is also held in seekBar.
     */
    public final SeekBar seekBarBrush;
    public final LinearLayout brushColor;
    /**
     * imgBrushColor and imgFillColor are ImageViews kept apart from the brushColor and bucketColor
     * LinearLayouts, each found by its own id.
     */
    public final ImageView imgBrushColor;
    public final LinearLayout bucketColor;
    public final ImageView imgFillColor;
    public final ImageView penToggle;
    public final LinearLayout layoutOptionColorBucket;
    public final LinearLayout layoutOptionAddShape;
    public final ImageView buttonConfirmAdd;
    public final ImageView duplicateShape;
    public final ImageView flipButton;
    public final LinearLayout layoutTextArt;
    public final LinearLayout loadingView;
    /**
     * This field and the four after it are second names that the constructor fills from other
     * parameters. bind looks up no id for them, so the layout needs no separate ids for these
     * names.
     */
    public final RecyclerView frameList;
    public final SeekBar seekBar;
    /**
     * previewToggle is buttonPreview, not buttonPausePreview; the two preview buttons stay
     * separate views.
     */
    public final ImageView previewToggle;
    /**
     * loRemoveBackground is the loadingView LinearLayout, so changing its visibility changes
     * loadingView's too.
     */
    public final LinearLayout loRemoveBackground;
    public final AnimationView animationView;

    /**
     * Takes the root plus the 42 looked-up views in bind's order. Many parameters share a type, so
     * a swapped argument would still compile and wire the wrong view into a field.
     */
    public FragmentCreateAnimationBinding(ConstraintLayout rootView, LinearLayout layoutTop, ImageView buttonBack, ImageView buttonPreview, ImageView buttonPausePreview, TextView buttonCreateAnimation, LinearLayout buttonUndo, ImageView imageUndo, LinearLayout buttonRedo, ImageView imageRedo, ImageView buttonSetting, ImageView buttonReset, ImageView buttonMirro, LinearLayout linearLayout6, FrameLayout dragLayout, FrameLayout layoutDraw, ImageView imgPreview, StickerView stickerView, ImageView trash, AnimationView animationViewPreview, LinearLayout layoutBottom, RecyclerView listFrame, ImageView buttonToFirst, ImageView buttonToLast, ImageView buttonBrush, ImageView buttonEraser, ImageView buttonFillColor, ImageView buttonAddShape, ImageView buttonAddText, LinearLayout layoutOptionBrush, SeekBar seekBarBrush, LinearLayout brushColor, ImageView imgBrushColor, LinearLayout bucketColor, ImageView imgFillColor, ImageView penToggle, LinearLayout layoutOptionColorBucket, LinearLayout layoutOptionAddShape, ImageView buttonConfirmAdd, ImageView duplicateShape, ImageView flipButton, LinearLayout layoutTextArt, LinearLayout loadingView) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.buttonBack = buttonBack;
        this.buttonPreview = buttonPreview;
        this.buttonPausePreview = buttonPausePreview;
        this.buttonCreateAnimation = buttonCreateAnimation;
        this.buttonUndo = buttonUndo;
        this.imageUndo = imageUndo;
        this.buttonRedo = buttonRedo;
        this.imageRedo = imageRedo;
        this.buttonSetting = buttonSetting;
        this.buttonReset = buttonReset;
        this.buttonMirro = buttonMirro;
        this.linearLayout6 = linearLayout6;
        this.dragLayout = dragLayout;
        this.layoutDraw = layoutDraw;
        this.imgPreview = imgPreview;
        this.stickerView = stickerView;
        this.trash = trash;
        this.animationViewPreview = animationViewPreview;
        this.layoutBottom = layoutBottom;
        this.listFrame = listFrame;
        this.buttonToFirst = buttonToFirst;
        this.buttonToLast = buttonToLast;
        this.buttonBrush = buttonBrush;
        this.buttonEraser = buttonEraser;
        this.buttonFillColor = buttonFillColor;
        this.buttonAddShape = buttonAddShape;
        this.buttonAddText = buttonAddText;
        this.layoutOptionBrush = layoutOptionBrush;
        this.seekBarBrush = seekBarBrush;
        this.brushColor = brushColor;
        this.imgBrushColor = imgBrushColor;
        this.bucketColor = bucketColor;
        this.imgFillColor = imgFillColor;
        this.penToggle = penToggle;
        this.layoutOptionColorBucket = layoutOptionColorBucket;
        this.layoutOptionAddShape = layoutOptionAddShape;
        this.buttonConfirmAdd = buttonConfirmAdd;
        this.duplicateShape = duplicateShape;
        this.flipButton = flipButton;
        this.layoutTextArt = layoutTextArt;
        this.loadingView = loadingView;
        // Each of the pairs frameList and listFrame, seekBar and seekBarBrush, previewToggle and
        // buttonPreview, loRemoveBackground and loadingView, and animationView and
        // animationViewPreview names one view.
        this.frameList = listFrame;
        this.seekBar = seekBarBrush;
        this.previewToggle = buttonPreview;
        this.loRemoveBackground = loadingView;
        this.animationView = animationViewPreview;
    }

    /**
     * Each lookup searches the whole tree under view. The first id not found throws, the remaining
     * ones are never looked up, and so the message names only one missing view.
     */
    public static FragmentCreateAnimationBinding bind(View view) {
        LinearLayout layoutTop = view.findViewById(R.id.layoutTop);
        if (layoutTop == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutTop));
        }
        ImageView buttonBack = view.findViewById(R.id.buttonBack);
        if (buttonBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonBack));
        }
        ImageView buttonPreview = view.findViewById(R.id.buttonPreview);
        if (buttonPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonPreview));
        }
        ImageView buttonPausePreview = view.findViewById(R.id.buttonPausePreview);
        if (buttonPausePreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonPausePreview));
        }
        // findViewById casts to the declared type on assignment, so a layout that puts this id on
        // something other than a TextView throws a ClassCastException.
        TextView buttonCreateAnimation = view.findViewById(R.id.buttonCreateAnimation);
        if (buttonCreateAnimation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonCreateAnimation));
        }
        LinearLayout buttonUndo = view.findViewById(R.id.buttonUndo);
        if (buttonUndo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonUndo));
        }
        ImageView imageUndo = view.findViewById(R.id.imageUndo);
        if (imageUndo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageUndo));
        }
        LinearLayout buttonRedo = view.findViewById(R.id.buttonRedo);
        if (buttonRedo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonRedo));
        }
        ImageView imageRedo = view.findViewById(R.id.imageRedo);
        if (imageRedo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageRedo));
        }
        ImageView buttonSetting = view.findViewById(R.id.buttonSetting);
        if (buttonSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSetting));
        }
        ImageView buttonReset = view.findViewById(R.id.buttonReset);
        if (buttonReset == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonReset));
        }
        // The lookup uses the id buttonMirro as spelled. A layout that spells the id differently
        // fails this check at bind time.
        ImageView buttonMirro = view.findViewById(R.id.buttonMirro);
        if (buttonMirro == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonMirro));
        }
        LinearLayout linearLayout6 = view.findViewById(R.id.linearLayout6);
        if (linearLayout6 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.linearLayout6));
        }
        FrameLayout dragLayout = view.findViewById(R.id.dragLayout);
        if (dragLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.dragLayout));
        }
        FrameLayout layoutDraw = view.findViewById(R.id.layoutDraw);
        if (layoutDraw == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutDraw));
        }
        ImageView imgPreview = view.findViewById(R.id.imgPreview);
        if (imgPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgPreview));
        }
        // The StickerView comes from the sticker library; if this id sits on another view class,
        // the implicit cast fails.
        StickerView stickerView = view.findViewById(R.id.stickerView);
        if (stickerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.stickerView));
        }
        ImageView trash = view.findViewById(R.id.trash);
        if (trash == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.trash));
        }
        // Looked up once here; the constructor then stores the result under both
        // animationViewPreview and animationView.
        AnimationView animationViewPreview = view.findViewById(R.id.animationViewPreview);
        if (animationViewPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.animationViewPreview));
        }
        LinearLayout layoutBottom = view.findViewById(R.id.layoutBottom);
        if (layoutBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutBottom));
        }
        // bind never looks up an id named frameList; that field is filled from this view.
        RecyclerView listFrame = view.findViewById(R.id.listFrame);
        if (listFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listFrame));
        }
        ImageView buttonToFirst = view.findViewById(R.id.buttonToFirst);
        if (buttonToFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonToFirst));
        }
        ImageView buttonToLast = view.findViewById(R.id.buttonToLast);
        if (buttonToLast == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonToLast));
        }
        ImageView buttonBrush = view.findViewById(R.id.buttonBrush);
        if (buttonBrush == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonBrush));
        }
        ImageView buttonEraser = view.findViewById(R.id.buttonEraser);
        if (buttonEraser == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonEraser));
        }
        ImageView buttonFillColor = view.findViewById(R.id.buttonFillColor);
        if (buttonFillColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonFillColor));
        }
        ImageView buttonAddShape = view.findViewById(R.id.buttonAddShape);
        if (buttonAddShape == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonAddShape));
        }
        ImageView buttonAddText = view.findViewById(R.id.buttonAddText);
        if (buttonAddText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonAddText));
        }
        LinearLayout layoutOptionBrush = view.findViewById(R.id.layoutOptionBrush);
        if (layoutOptionBrush == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutOptionBrush));
        }
        // The only lookup behind both seekBarBrush and seekBar.
        SeekBar seekBarBrush = view.findViewById(R.id.seekBarBrush);
        if (seekBarBrush == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.seekBarBrush));
        }
        LinearLayout brushColor = view.findViewById(R.id.brushColor);
        if (brushColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.brushColor));
        }
        ImageView imgBrushColor = view.findViewById(R.id.imgBrushColor);
        if (imgBrushColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgBrushColor));
        }
        LinearLayout bucketColor = view.findViewById(R.id.bucketColor);
        if (bucketColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bucketColor));
        }
        ImageView imgFillColor = view.findViewById(R.id.imgFillColor);
        if (imgFillColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imgFillColor));
        }
        ImageView penToggle = view.findViewById(R.id.penToggle);
        if (penToggle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.penToggle));
        }
        LinearLayout layoutOptionColorBucket = view.findViewById(R.id.layoutOptionColorBucket);
        if (layoutOptionColorBucket == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutOptionColorBucket));
        }
        LinearLayout layoutOptionAddShape = view.findViewById(R.id.layoutOptionAddShape);
        if (layoutOptionAddShape == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutOptionAddShape));
        }
        ImageView buttonConfirmAdd = view.findViewById(R.id.buttonConfirmAdd);
        if (buttonConfirmAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonConfirmAdd));
        }
        ImageView duplicateShape = view.findViewById(R.id.duplicateShape);
        if (duplicateShape == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.duplicateShape));
        }
        ImageView flipButton = view.findViewById(R.id.flipButton);
        if (flipButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.flipButton));
        }
        LinearLayout layoutTextArt = view.findViewById(R.id.layoutTextArt);
        if (layoutTextArt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutTextArt));
        }
        // Backs both loadingView and loRemoveBackground.
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        // The views go in the constructor's parameter order; the root and the 42 lookups make its
        // 43 arguments.
        return new FragmentCreateAnimationBinding((ConstraintLayout) view, layoutTop, buttonBack, buttonPreview, buttonPausePreview, buttonCreateAnimation, buttonUndo, imageUndo, buttonRedo, imageRedo, buttonSetting, buttonReset, buttonMirro, linearLayout6, dragLayout, layoutDraw, imgPreview, stickerView, trash, animationViewPreview, layoutBottom, listFrame, buttonToFirst, buttonToLast, buttonBrush, buttonEraser, buttonFillColor, buttonAddShape, buttonAddText, layoutOptionBrush, seekBarBrush, brushColor, imgBrushColor, bucketColor, imgFillColor, penToggle, layoutOptionColorBucket, layoutOptionAddShape, buttonConfirmAdd, duplicateShape, flipButton, layoutTextArt, loadingView);
    }

    public static FragmentCreateAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This form always passes false, so the root stays detached until some container adds it.
        return inflate(inflater, parent, false);
    }

    public static FragmentCreateAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The view is added by hand after
        // inflating and only then bound, so a null parent with true throws before bind runs.
        View view = inflater.inflate(R.layout.fragment_create_animation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        // The same object inflate created; showing it shows every view held in the fields.
        return rootView;
    }
}
