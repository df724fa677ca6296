/*
 * Paints grid lines between RecyclerView children: each draw pass puts a horizontal line under
 * every child and a vertical line to the right of every child. The drawable comes from the
 * constructor, and getItemOffsets reserves space on each item's right and bottom edges for these
 * lines. The orientation field only accepts 0 or 1, and onDraw draws both directions whatever its
 * value.
 */
package com.alnevia.dtech.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnevia.dtech.yanbian.R;

/**
 * Paints a list divider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-entry attribute array used to look up the theme's list divider drawable.
     */
    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;
    private int lastBottom = 0;

    /**
     * The divider is taken from R.drawable.divider.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The theme's divider is read and the TypedArray is released first. The next assignment
        // replaces it, so R.drawable.divider is what gets painted.
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        divider = context.getResources().getDrawable(R.drawable.divider);
        setOrientation(orientation);
    }


    /**
     * Sets the orientation for this divider.
     *
     * @param orientation adapter各行排列方向
     */
    public void setOrientation(int orientation) {
        // 0: horizontal, 1: vertical
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    /**
     * 竖直方向的line
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // Despite its name, this draws horizontal lines across the parent's padded width. For
        // example, a child with bottom 200, bottomMargin 4 and a 2px drawable gets bounds from top
        // 204 to bottom 206.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * 水平方向的line
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int childCount = parent.getChildCount();

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Reset on each pass so line heights don't carry over from an earlier frame.
        lastBottom = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int tmpBottom = layoutManager.getDecoratedBottom(child);//布局好后确定的底部坐标
            // Keeps the tallest decorated bottom seen so far, so each vertical line reaches at
            // least as low as earlier ones. For example, bottoms of 300 then 250 both give lines
            // ending at 300.
            if (tmpBottom >= lastBottom) lastBottom = tmpBottom;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The line width uses the drawable's intrinsic height, so both line directions have
            // the same thickness.
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, lastBottom);
            divider.draw(c);
        }
    }

    /**
     * Leaves a gap the size of the drawable on each item's right and bottom, where the drawing
     * methods place the lines.
     */
    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        //预留线的宽度
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }
}
