/*
 * Strokes a path in a colour read each frame from an animation, optionally filtered by an
 * animation made from a value callback. The constructor passes the stroke settings to
 * BaseStrokeContent and registers this object as an update listener on the colour animation. It
 * also hands that animation to the layer.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.u4e28iIu4e28u4e28LLl_2;
import com.airbnb.lottie.u4e28u4e28_2;

/**
 * Strokes a path.
 */
public class StrokeContent extends BaseStrokeContent {
    public final boolean hidden;
    public final String name;
    public final keyframe.KeyframeAnimation colorAnimation;

    /**
     * Stays null until a callback for the I丨Ii property arrives, and while null, draw leaves the
     * paint's filter alone.
     */
    public keyframe.KeyframeAnimation colorFilterAnimation;
    public final com.airbnb.lottie.model.layer.IL1Iii_2 baseLayer;

    public StrokeContent(final u4e28u4e28_2 lottieDrawable, com.airbnb.lottie.model.layer.IL1Iii_2 baseLayer, ShapeStroke stroke) {
        super(lottieDrawable, baseLayer, stroke.ILil().toPaintCap(), stroke.Ilil().toPaintJoin(), stroke.iI丨LLL1(), stroke.L丨1丨1丨I(), stroke.丨il(), stroke.l丨Li1LL(), stroke.I丨L());
        this.baseLayer = baseLayer;
        name = stroke.I丨iL();
        hidden = stroke.ILL();
        colorAnimation = stroke.I1I().IL1Iii();
        colorAnimation.addUpdateListener(this);
        baseLayer.L丨1丨1丨I(colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden content returns before touching the paint, so nothing is drawn.
        if (hidden) {
            return;
        }
        // The cast requires the animation from stroke.I1I().IL1Iii() to be a ColorAnimation, or a
        // ClassCastException is thrown here.
        paint.setColor(((keyframe.ColorAnimation) colorAnimation).getIntValue());
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void addValueCallback(final Object property, final value.ValueCallback callback) {
        // The base class handles its own properties first, and matching uses identity (==), so the
        // exact constant objects must be passed.
        super.addValueCallback(property, callback);
        if (property == u4e28iIu4e28u4e28LLl_2.ILil) {
            colorAnimation.setValueCallback(callback);
        } else if (property == u4e28iIu4e28u4e28LLl_2.I丨Ii) {
            // The old filter animation goes to baseLayer's 丨丨 before it is replaced, pairing with
            // the L丨1丨1丨I call made when it was added.
            if (colorFilterAnimation != null) {
                baseLayer.丨丨(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new keyframe.ValueCallbackAnimation(callback);
                colorFilterAnimation.addUpdateListener(this);
                baseLayer.L丨1丨1丨I(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
