/*
 * Forwards a click to one of two static ResizeableNudgeBuilder routines, chosen by the selector
 * fixed at construction: 0 calls a, and any other value calls c. Both receive the builder, layout,
 * frame, dimension, view and both images captured when the listener was built, followed by the
 * view that was clicked.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;

public final class ResizeableNudgeClickListener implements View.OnClickListener {
    public final int selector;
    public final ResizeableNudgeBuilder builder;
    public final RelativeLayout layout;
    public final FrameLayout frame;
    public final ViewDimension dimension;
    public final View view;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public ResizeableNudgeClickListener(ResizeableNudgeBuilder builder, RelativeLayout layout, FrameLayout frame, ViewDimension dimension, View view, ImageView firstImage, ImageView secondImage, int selector) {
        this.selector = selector;
        this.builder = builder;
        this.layout = layout;
        this.frame = frame;
        this.dimension = dimension;
        this.view = view;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // The parameter view shadows the field: this.view is the captured view, and the
                // bare view passed last is the one that received the click.
                ResizeableNudgeBuilder.a(this.builder, this.layout, this.frame, this.dimension, this.view, this.firstImage, this.secondImage, view);
                return;
            default: {
                ResizeableNudgeBuilder.c(this.builder, this.layout, this.frame, this.dimension, this.view, this.firstImage, this.secondImage, view);
                return;
            }
        }
    }
}
