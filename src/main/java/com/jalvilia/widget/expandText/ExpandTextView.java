/*
 * Draws a string as a block of lines that starts collapsed to a line limit, with an ellipsis and
 * an optional icon on the last visible line, and toggles between collapsed and full height on
 * click. updateText marks the text for layout and requests a layout. The next onMeasure runs
 * layoutText, which breaks the text with StaticLayout, records both heights and chooses the
 * ellipsized last line. It then animates viewHeight up from 0. Each animation frame goes through
 * setViewHeight, which requests layout, and later measure passes force the height to viewHeight.
 * onDraw paints displayedLineCount lines.
 */
package com.jalvilia.widget.expandText;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

import expandtext.ExpandTextClickListener;
import expandtext.TextLine;

public class ExpandTextView extends View implements View.OnClickListener{

    public TextPaint textPaint;
    public List lines = new ArrayList<>();
    public int maxLines;
    /**
     * Keeps the styled limit, because layoutText overwrites maxLines with the clamped value each
     * time; -1 means no limit.
     */
    private int declaredMaxLines;
    public String text;
    public int collapsedHeight;
    public int expandedHeight;
    /**
     * Extra pixels added per line index when drawing and to each line's extraSpace.
     */
    public int lineSpacing = 12;
    public int viewHeight;
    public float ellipsisWidth;
    public float ellipsisX;
    public StaticLayout textLayout;
    public Drawable expandDrawable;
    public Drawable shrinkDrawable;
    public int drawableWidth;
    public int drawableHeight;
    public int drawablePaddingBottom;
    public int drawablePaddingLeft;
    public String ellipsis = "...   ";
    public String ellipsizedText;
    public boolean showEllipsis = false;
    public boolean hasDrawables = false;
    public int displayedLineCount;
    public boolean needsLayout = true;
    public int animDuration;
    public int textSize;
    public int textColor;
    public Boolean expanded = false;
    public ExpandTextClickListener expandClickListener;

    public ExpandTextView(Context context) {
        this(context,null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        maxLines = a.getInt(R.styleable.ExpandTextView_expandedMaxLines,-1);
        declaredMaxLines = maxLines;
        animDuration = a.getInt(R.styleable.ExpandTextView_animDuration, 300);
        // The fallback sizes here are raw pixels, because getDimensionPixelSize returns its
        // default unconverted.
        textSize = a.getDimensionPixelSize(R.styleable.ExpandTextView_expandedTextSize, 14);
        textColor = a.getColor(R.styleable.ExpandTextView_expandedTextColor, Color.BLACK);
        drawableWidth = a.getDimensionPixelSize(R.styleable.ExpandTextView_drawableWidth, 14);
        drawableHeight = a.getDimensionPixelSize(R.styleable.ExpandTextView_drawableHeight, 14);
        drawablePaddingBottom = a.getDimensionPixelSize(R.styleable.ExpandTextView_drawablePaddingBottom, 5);
        drawablePaddingLeft = a.getDimensionPixelSize(R.styleable.ExpandTextView_drawablePaddingLeft, 2);
        expandDrawable = a.getDrawable(R.styleable.ExpandTextView_expandDrawable);
        shrinkDrawable =a.getDrawable(R.styleable.ExpandTextView_shrinkDrawable);
        a.recycle();

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textPaint.density = metrics.density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        this.textPaint = textPaint;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller RGB_565.
        // The drawable needs a positive intrinsic size, because Bitmap.createBitmap rejects zero
        // or negative dimensions.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap createScaledBitmap(Drawable drawable, int newWidth, int newHeight) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = drawableToBitmap(drawable);

        Matrix matrix = new Matrix();
        // Scale factors map the intrinsic size to the target: a 24-pixel drawable drawn at 14
        // pixels scales by about 0.583.
        float scaleW = newWidth / (float) intrinsicWidth;
        float scaleH = newHeight / (float) intrinsicHeight;
        matrix.postScale(scaleW, scaleH);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, intrinsicWidth, intrinsicHeight, matrix, true);
        return bitmap;
    }

    public final synchronized void layoutText(String text,int widthSize) {

        collapsedHeight = 0;
        expandedHeight = 0;
        int currentHeight = 0;

        StaticLayout staticLayout = new StaticLayout(text, textPaint,
                widthSize - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

        textLayout = staticLayout;
        int lineCount = staticLayout.getLineCount();

        // Clamps the limit to the real line count: declared 3 with 10 lines gives 3, while
        // declared 3 with 2 lines, or -1, gives the line count.
        maxLines = declaredMaxLines == -1 || declaredMaxLines > lineCount ? lineCount : declaredMaxLines;

        List lines = new ArrayList<>();

        for (int l = 0; l < lineCount; l++){
            int lineStart = staticLayout.getLineStart(l);
            int lineEnd = staticLayout.getLineEnd(l);
            String lineText = text.substring(lineStart, lineEnd);

            TextLine line = new TextLine();
            line.setStart(lineStart);
            // StaticLayout.getLineEnd is exclusive, so the stored end is the index of the line's
            // last character.
            line.setEnd(lineEnd-1);
            line.setText(lineText);
            line.setTop(staticLayout.getLineTop(l));
            line.setBottom(staticLayout.getLineBottom(l));
            // Baselines already include top padding, so onDraw only adds the per-index line
            // spacing.
            line.setBaseline(staticLayout.getLineBaseline(l) + getPaddingTop());
            line.setLineWidth(staticLayout.getLineWidth(l));
            line.setExtraSpace(line.getBottom() - line.getTop() + lineSpacing);

            lines.add(line);

            // Only the first maxLines lines count toward the collapsed height, while currentHeight
            // sums every line for the expanded height.
            if (l < maxLines) {
                collapsedHeight += line.getHeight();
            }
            currentHeight += line.getHeight();
        }

        collapsedHeight += getPaddingTop() + getPaddingBottom();

        expandedHeight += getPaddingTop() + getPaddingBottom();
        ellipsisWidth = textPaint.measureText(ellipsis);
        // The ellipsis and icon are prepared only when some lines are hidden, and the icon is used
        // only if both drawables are set.
        if (maxLines < lineCount) {
            if (expandDrawable == null || shrinkDrawable == null) {
                hasDrawables = false;
            } else {
                hasDrawables = true;
            }
            TextLine lastVisibleLine = (TextLine) lines.get(maxLines - 1);

            float w = lastVisibleLine.getTextWidth();
            float spaceLeft = widthSize - getPaddingLeft() - getPaddingRight() - w;
            float spaceNeeded = ellipsisWidth + (hasDrawables ? drawableWidth : 0);
            String lineStartText = ((TextLine) lines.get(maxLines - 1)).getText();
            // When the ellipsis and icon do not fit after the last visible line, characters are
            // trimmed from the end until they fit. For example, with 300 pixels of width and 40
            // needed, a 265-pixel prefix leaves 35 and is cut further, while a 255-pixel prefix
            // leaves 45 and is kept. If no non-empty prefix fits, only the ellipsis is shown.
            if (spaceLeft < spaceNeeded) {
                showEllipsis = true;
                ellipsizedText = ellipsis;
                ellipsisX = getPaddingLeft();
                for (int i = lineStartText.length() - 1; i > 0; i--) {
                    String testRem = lineStartText.substring(0, i);

                    w = textPaint.measureText(testRem);
                    spaceLeft = widthSize - getPaddingLeft() - getPaddingRight() - w;
                    if (spaceLeft >= spaceNeeded) {
                        ellipsisX = w + getPaddingLeft();
                        ellipsizedText = testRem + ellipsis;
                        break;
                    }
                }
            } else {
                ellipsizedText = lineStartText + ellipsis;
                showEllipsis = true;

            }
        } else {
            hasDrawables = false;
            showEllipsis = false;
        }

        // This local shadows the field so that the icon's height is added to the expanded height
        // only when icons are shown.
        int drawableHeight = (expandDrawable != null && hasDrawables) ? this.drawableHeight : 0;

        expandedHeight += currentHeight + drawableHeight;

        // When nothing is hidden the view takes its full height; otherwise it starts collapsed.
        int height = ((maxLines == lineCount) ? expandedHeight : collapsedHeight);
        viewHeight = height;

        displayedLineCount = maxLines;
        // Every new layout resets the view to collapsed.
        expanded = false;

        this.lines = lines;

        // The view is clickable only when expanding would show more. Clicks on fully shown text
        // also return early in onClick.
        if (height < expandedHeight) {
            setClickable(true);
            setOnClickListener(this);
        } else {
            setClickable(false);
        }

    }

    public void updateText(String textToSet) {
        // Null or empty text is ignored and leaves the current lines in place.
        if (!TextUtils.isEmpty(textToSet)) {
            this.text = textToSet;
            this.needsLayout = true;
            requestLayout();
        }
    }

    public final void animateHeight(int from, int to) {
        // ObjectAnimator drives the "viewHeight" property through getViewHeight and setViewHeight,
        // so each frame triggers a new layout pass.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "viewHeight", from, to);
        animator.setDuration(animDuration);
        animator.start();
    }

    public void setExpandTextClickListener(ExpandTextClickListener click){
        this.expandClickListener = click;
    }

    public String getText() {
        return text;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Unlike updateText, this neither marks needsLayout nor requests layout, so a view that is
     * already laid out keeps its old lines.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setViewHeight(int height) {
        viewHeight = height;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        if (maxLines == lines.size()) {
            return;
        }
        // The listener hears the new state before the height animation starts.
        expanded = !expanded;
        if (expandClickListener!=null){
            expandClickListener.onExpandChanged(expanded);
        }
        // displayedLineCount moves between the limit and the full count, and the animation runs
        // between the matching heights.
        if (displayedLineCount == maxLines) {
            displayedLineCount = lines.size();
            animateHeight(collapsedHeight, expandedHeight);
        } else if (displayedLineCount == lines.size()) {
            displayedLineCount = maxLines;
            animateHeight(expandedHeight, collapsedHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int l = lines.size();
        if (l == 0) {
            return;
        }
        for (int i = 0; i < displayedLineCount; i++) {
            TextLine line = (TextLine) lines.get(i);
            // Every line but the last displayed one is drawn as laid out, shifted down by
            // lineSpacing times its index, so the third line moves 24 pixels with the default
            // spacing of 12.
            if (i < (displayedLineCount - 1)) {
                canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline() + (lineSpacing * i), textPaint);
            } else {
                // The last line of a collapsed view with hidden lines shows the ellipsized text,
                // and the shrink drawable if icons are on. When the text has no hidden lines, this
                // test fails and the next branch draws the line normally.
                if ((displayedLineCount == maxLines) && (maxLines < lines.size())) {
                    if (showEllipsis)
                        canvas.drawText(ellipsizedText, getPaddingLeft(), line.getBaseline() + (lineSpacing * i), textPaint);
                    if (hasDrawables) {
                        // The icon sits two icon widths in from the right padding, nudged right by
                        // drawablePaddingLeft: with width 500, icon 14, no padding and the default
                        // nudge of 2, left is 474.
                        int left = getWidth() - (drawableWidth * 2) - getPaddingRight() + drawablePaddingLeft;
                        int top = (int) (getHeight() - drawableHeight * 1.5 - getPaddingBottom() - drawablePaddingBottom);
                        canvas.drawBitmap(createScaledBitmap(shrinkDrawable, drawableWidth, drawableHeight), left, top, null);
                    }
                } else if (displayedLineCount == lines.size()) {
                    canvas.drawText(line.getText(), getPaddingLeft(), line.getBaseline() + (lineSpacing * i), textPaint);
                    if (hasDrawables) {
                        int left = getWidth() - (drawableWidth * 2) - getPaddingRight() + drawablePaddingLeft;
                        int top = getHeight() - drawableHeight - getPaddingBottom() - drawablePaddingBottom;
                        canvas.drawBitmap(createScaledBitmap(expandDrawable, drawableWidth, drawableHeight), left, top, null);

                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The first measure after new text lays it out and starts growing from 0, keeping super's
        // measurement for that pass.
        if (needsLayout && !TextUtils.isEmpty(text)) {
            needsLayout = false;
            layoutText(text, widthSize);
            animateHeight(0, viewHeight);
        } else {
            // Later passes force the height to viewHeight, which the height animation updates on
            // every frame.
            int exactHeightSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec, exactHeightSpec);
        }

    }
}
