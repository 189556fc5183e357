/*
 * Shows an image view's drawable painted through a BitmapShader, clipped to a circle, a rounded
 * rectangle or an oval, with a stroked border and an optional badge in the top-left corner. The
 * constructor reads the shape, border, radii and badge settings from XML attributes, then creates
 * the paints and path. Layout callbacks set the geometry: onMeasure forces a square and sets
 * circleRadius for the circle, and onSizeChanged builds viewRect for the other two shapes. Each
 * onDraw rebuilds the shader from the current drawable with a center-crop matrix. It then fills
 * the shape and strokes the border along the same outline.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvilia.storyon.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * The square side used only by the circle shape. It is set in onMeasure and read by
     * updateShader.
     */
    public int viewSize;
    /**
     * The view bounds inset by half the border width, so the centred stroke stays inside the view.
     * It is built only for shapes 1 and 2.
     */
    public RectF viewRect;
    public int borderColor;
    public float borderWidth;
    public float circleRadius;
    public float cornerRadius;
    public BitmapShader shader;
    public Paint fillPaint, borderPaint;
    public Matrix shaderMatrix;
    public Path clipPath;
    public Bitmap signBitmap;
    // 0 = circle, 1 = rounded rectangle, 2 = oval
    public int shapeType;
    public boolean signVisible;
    public float signScale;
    public float leftTopCornerRadius;
    public float leftBottomCornerRadius;
    public float rightTopCornerRadius;
    public float rightBottomCornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        // The shape defaults to 1, the rounded rectangle. The uniform corner radius defaults to 10
        // dip, and every per-corner radius defaults to 0.
        shapeType = ta.getInt(R.styleable.RoundImageView_type, 1);
        borderColor = ta.getColor(R.styleable.RoundImageView_border_color, Color.WHITE);
        borderWidth = ta.getDimension(R.styleable.RoundImageView_border_width, 0f);
        cornerRadius = ta.getDimension(R.styleable.RoundImageView_corner_radius, dipToPx(10));
        leftTopCornerRadius = ta.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, 0);
        leftBottomCornerRadius = ta.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, 0);
        rightTopCornerRadius = ta.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, 0);
        rightBottomCornerRadius = ta.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, 0);
        signVisible = ta.getBoolean(R.styleable.RoundImageView_signVisibility, false);
        signScale = ta.getFloat(R.styleable.RoundImageView_signMatrix, 1f);
        ta.recycle();
        init();
    }

    private void init() {
        clipPath = new Path();
        shaderMatrix = new Matrix();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The argument is in dip and replaces the parameter with its pixel value. For example, 10 dip
     * at density 3 becomes 30 px. The view redraws only when the value actually changes.
     */
    public RoundImageView setCornerRadius(int cornerRadius) {
        cornerRadius = dipToPx(cornerRadius);
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidate();
        }
        return this;
    }

    /**
     * The cast truncates rather than rounds, so 10.7 px becomes 10.
     */
    public final int dipToPx(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is rendered at its intrinsic
     * size, or at the view size when it has no intrinsic size.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size fall back to the view size. Math.max keeps both sides
        // at least 1, because Bitmap.createBitmap rejects zero sizes, which happen before layout.
        if (width <= 0 || height <= 0) {
            width = Math.max(1, getWidth());
            height = Math.max(1, getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Any value outside 0 to 2 is stored as 2, the oval. A relayout is requested because onMeasure
     * treats the circle differently from the other shapes.
     */
    public RoundImageView setShapeType(int shapeType) {
        if (this.shapeType != shapeType) {
            this.shapeType = shapeType;
            if (this.shapeType != 1 && this.shapeType != 0 && this.shapeType != 2) {
                this.shapeType = 2;
            }
            requestLayout();
        }
        return this;
    }

    public final void buildClipPath() {
        clipPath.reset();
        // When all four per-corner radii are zero, the uniform cornerRadius applies. Otherwise the
        // per-corner values are used as given, so a zero corner stays square; for example, leftTop
        // 8 with the rest 0 rounds only the top-left corner.
        if (leftTopCornerRadius == 0 && leftBottomCornerRadius == 0 && rightTopCornerRadius == 0 && rightBottomCornerRadius == 0) {
            clipPath.addRoundRect(viewRect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        } else {
            // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left.
            clipPath.addRoundRect(viewRect, new float[]{leftTopCornerRadius, leftTopCornerRadius, rightTopCornerRadius, rightTopCornerRadius,rightBottomCornerRadius, rightBottomCornerRadius, leftBottomCornerRadius, leftBottomCornerRadius}, Path.Direction.CW);
        }
    }

    public void setSignVisible(boolean signVisible) {
        this.signVisible = signVisible;
        invalidate();
    }

    /**
     * Does nothing when there is no drawable, which leaves the previous shader on fillPaint.
     */
    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        shaderMatrix.reset();
        if (shapeType == 0) {
            // Center-crop into the circle's square. For example, a 200x100 bitmap with viewSize 50
            // gives scale 0.5, scaled size 100x50, dx 25 and dy 0, so the image shifts 25 px left.
            int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = viewSize * 1.0f / bitmapSize;
            float scaledWidth = bitmap.getWidth() * scale;
            float scaledHeight = bitmap.getHeight() * scale;
            float dx = (scaledWidth - viewSize) / 2;
            float dy = (scaledHeight - viewSize) / 2;
            shaderMatrix.setTranslate(-dx, -dy);
        } else if (shapeType == 1 || shapeType == 2) {
            // When the bitmap already matches the view size, scale stays 1 and no translation is
            // applied.
            if (!(bitmap.getWidth() == getWidth() && bitmap.getHeight() == getHeight())) {
                float scaleW, scaleH;
                scaleW = getWidth() * 1.0f / bitmap.getWidth();
                scaleH = getHeight() * 1.0f / bitmap.getHeight();

                // Using the larger factor fills the view and crops the overflow. For example, a
                // 100x100 bitmap in a 300x200 view gives scale 3, scaled size 300x300, and dy 50.
                scale = Math.max(scaleW, scaleH);

                float scaledWidth = bitmap.getWidth() * scale;
                float scaledHeight = bitmap.getHeight() * scale;
                float dx = (scaledWidth - getWidth()) / 2;
                float dy = (scaledHeight - getHeight()) / 2;
                shaderMatrix.setTranslate(-dx, -dy);
            }
        }
        // preScale applies the scale before the translation set above, so dx and dy are in view
        // pixels.
        shaderMatrix.preScale(scale, scale);
        shader.setLocalMatrix(shaderMatrix);
        shader.setLocalMatrix(shaderMatrix);
        fillPaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        if (getDrawable() != null) {
            if (getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable drawable = (BitmapDrawable) getDrawable();
                // A recycled bitmap cannot be drawn, so the whole frame is skipped, border and
                // badge included.
                if (drawable != null && drawable.getBitmap() != null && drawable.getBitmap().isRecycled()) {
                    return;
                }
            }
            updateShader();
            if (shapeType == 1) {
                buildClipPath();
                canvas.drawPath(clipPath, fillPaint);
                canvas.drawPath(clipPath, borderPaint);
            } else if (shapeType == 0) {
                // The centre, circleRadius + borderWidth / 2, equals half of viewSize. Together
                // with the inset radius, this keeps the stroke inside the square.
                canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, fillPaint);
                canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, borderPaint);
            } else {
                canvas.drawOval(viewRect, fillPaint);
                canvas.drawOval(viewRect, borderPaint);
            }
            if (signVisible) {
                // The badge is decoded, scaled by signScale and drawn at the top-left corner on
                // every frame while visible.
                Matrix matrix = new Matrix();
                matrix.postScale(signScale, signScale);
                signBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_exclusive);
                Bitmap signResizeBitmap = Bitmap.createBitmap(signBitmap, 0, 0, signBitmap.getWidth(), signBitmap.getHeight(), matrix, true);
                canvas.drawBitmap(signResizeBitmap, 0, 0, fillPaint);
            } else {
                signBitmap = null;
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the circle overrides measurement. It forces a square of the smaller spec size. For
        // example, 120x80 with a 4 px border gives 80x80 and circleRadius 40 - 2 = 38.
        if (shapeType == 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            viewSize = Math.min(width, height);
            circleRadius = viewSize / 2 - borderWidth / 2;
            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle gets its geometry from onMeasure instead, so only shapes 1 and 2 need
        // viewRect.
        if (shapeType != 1 && shapeType != 2) {
            return;
        }
        viewRect = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
    }

}
