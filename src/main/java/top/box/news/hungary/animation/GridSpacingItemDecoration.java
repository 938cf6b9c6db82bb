/*
 * Computes each item's offsets in a RecyclerView grid so that columns get equal gaps, with
 * includeEdge adding the same spacing on the outer edges and above the first row.
 */
package top.box.news.hungary.animation;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 项目位置
        int column = position % spanCount; // 项目列

        if (includeEdge) {
            // Splits the spacing between each column's left and right. With 3 columns and spacing
            // 30, columns get left/right 30/10, 20/20 and 10/30, so each inner gap is 10+20=30 and
            // both edges are 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;


            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same 3 columns and spacing 30 give 0/20, 10/10 and 20/0. Integer
            // division truncates when spacing is not a multiple of spanCount.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get a top gap, so the grid has no top margin.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
