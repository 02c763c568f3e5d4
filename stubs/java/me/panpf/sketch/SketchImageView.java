// Stand-in for Sketch: an ImageView that shows an image URL through Glide and zooms by pinching
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {
    private ScaleGestureDetector scaleDetector;

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean enabled) {
        if (!enabled) {
            scaleDetector = null;
            setScaleX(1f);
            setScaleY(1f);
            return;
        }
        // Only pinch zoom, 1x to 4x, by scaling the whole view; Sketch's own zoomer also pans and
        // zooms on double tap.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
