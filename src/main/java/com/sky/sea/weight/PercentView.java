/*
 * Draws a horizontal bar split between two shares, iNum and oNum. The left part is filled with
 * leftColor and the right part with rightColor, joined by a slanted seam, and each part has its
 * percentage text centred in it. onDraw recomputes the part widths and labels from the fields on
 * every draw. setINum and setONum change a share and request a redraw. The constructor copies
 * styled attributes into the fields and builds the Paint and Rect that every draw reuses.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sky.sea.R;

import java.text.DecimalFormat;

//自定义控件
public class PercentView extends View {
    /**
     * Pixel widths of the two parts, recomputed in each onDraw.
     */
    public float leftX;
    public String rightText;
    public float rightX;
    public String leftText;
    /**
     * Only the ratio of iNum to oNum matters; for example, 30 and 90 give 25.0% and 75.0%.
     */
    public float iNum = 50;
    public int leftColor = Color.parseColor("#EF3240");
    public float oNum = 50;
    public int rightColor = Color.parseColor("#2AA5E9");
    /**
     * The seam runs from leftX + slantOffset at the top to leftX - slantOffset at the bottom.
     */
    public int slantOffset = 15;
    public int leftTextColor = Color.WHITE;
    public int rightTextColor = Color.WHITE;
    public int textSize = 30;
    public Paint paint;
    public Rect textBounds;


    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 格式化百分数几位小数
     * 保留一位小数，后补零如：99.8%，80.0%，35.0%
     */
    public final String formatPercent(float number) {
        // The pattern always keeps one decimal place, so 5 becomes "5.0%" and 0.5 becomes "0.5%".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        return decimalFormat.format(number) + "%";
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: with width 400, iNum 30 and oNum 90, leftX is 100 and rightX is 300.
        leftX = iNum / (iNum + oNum) * getWidth();
        rightX = oNum / (iNum + oNum) * getWidth();
        int slantOffset = this.slantOffset;

        // With one side empty the slant would draw a sliver of that side's colour. This writes a
        // local copy, so later draws use the field again.
        if (iNum == 0 || rightX == 0) {
            slantOffset = 0;
        }

        //左边区域
        Path leftPath = new Path();
        leftPath.moveTo(0, 0);
        leftPath.lineTo(leftX + slantOffset, 0);
        leftPath.lineTo(leftX, getHeight());
        leftPath.lineTo(0, getHeight());
        leftPath.close();
        paint.setColor(leftColor);
        canvas.drawPath(leftPath, paint);
        //右边区域
        Path rightPath = new Path();
        // The right path is drawn after the left one and overlaps its lower part, so the visible
        // boundary is the slanted line from leftX + slantOffset at the top to leftX - slantOffset
        // at the bottom.
        rightPath.moveTo(leftX + slantOffset, 0);
        rightPath.lineTo(getWidth(), 0);
        rightPath.lineTo(getWidth(), getHeight());
        rightPath.lineTo(leftX - slantOffset, getHeight());
        rightPath.close();
        paint.setColor(rightColor);
        canvas.drawPath(rightPath, paint);

        //左边百分比
        leftText = formatPercent(iNum / (iNum + oNum) * 100);
        //右边百分比
        rightText = formatPercent(oNum / (iNum + oNum) * 100);


        // The left label is centred at leftX / 2. For example, with leftX 100 and text width 40,
        // drawing starts at x 30. The baseline sits half the text height below mid-height.
        paint.setColor(leftTextColor);
        paint.setTextSize(textSize);
        // textBounds is refilled for each label before its width is used.
        paint.getTextBounds(leftText, 0, leftText.length(), textBounds);
        canvas.drawText(leftText, leftX / 2f - textBounds.width() / 2f, getHeight() / 2f + textBounds.height() / 2f, paint);
        paint.setColor(rightTextColor);
        paint.getTextBounds(rightText, 0, rightText.length(), textBounds);
        // The right label is centred at leftX + rightX / 2, the middle of the right part.
        canvas.drawText(rightText, leftX + rightX / 2f - textBounds.width() / 2f, getHeight() / 2f + textBounds.height() / 2f, paint);

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int specWidth = widthSize;
        int specHeight = heightSize;

        // With an AT_MOST spec the available size is used; with UNSPECIFIED, the current width plus
        // padding is used. On the first measure getWidth() is 0, so only the padding counts.
        if (widthMode != MeasureSpec.EXACTLY) {
            // With EXACTLY the given size is used as is; the other modes are handled as the
            // comment above describes.
            specWidth = widthMode == MeasureSpec.AT_MOST ? widthSize : getPaddingLeft() + getWidth() + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            specHeight = heightMode == MeasureSpec.AT_MOST ? heightSize : getPaddingTop() + getHeight() + getPaddingBottom();
        }

        setMeasuredDimension(specWidth, specHeight);
    }


    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * 获得我们所定义的自定义样式属性
         */
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyPre, defStyleAttr, 0);
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // The case labels are index positions in the MyPre styleable array, each mapped to
                // one field.
                case 3:
                    iNum = a.getFloat(attr, 50);
                    break;
                case 2:
                    leftColor = a.getColor(attr, Color.parseColor("#EF3240"));
                    break;
                case 6:
                    oNum = a.getFloat(attr, 50);
                    break;
                case 5:
                    rightColor = a.getColor(attr, Color.parseColor("#2AA5E9"));
                    break;
                case 0:
                    slantOffset = a.getInt(attr, 15);
                    break;
                case 4:
                    leftTextColor = a.getColor(attr, Color.WHITE);
                    break;
                case 7:
                    rightTextColor = a.getColor(attr, Color.WHITE);
                    break;
                case 1:
                    // The 16sp fallback is converted to pixels for the current display; an absent
                    // attribute leaves textSize at its initial 30.
                    textSize = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

                    break;

            }


        }


        // The TypedArray must be recycled once all values have been read into fields.
        a.recycle();

        // 初始化
        paint = new Paint();
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 设置填充
        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(5);
        //用于存放字符串的矩形框
        textBounds = new Rect();

    }

    /**
     * 设置左边百分比的值
     */
    public void setINum(float iNum) {
        this.iNum = iNum;
        // postInvalidate may be called from any thread; the next onDraw recomputes widths and
        // labels from the new value.
        postInvalidate();
    }


    /**
     * 设置右边百分比的值
     */
    public void setONum(float oNum) {
        this.oNum = oNum;
        // Same as setINum, for the right share.
        postInvalidate();
    }

}
