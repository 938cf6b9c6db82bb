/*
 * Lays out a 300 by 300 three-column grid of six 10-pixel cells with a 30-pixel spacing
 * decoration. It then compares the left, top, right and bottom offsets the decoration gives each
 * cell, with and without outer edges.
 */
package top.box.news.hungary.animation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /** Offsets (left, top, right, bottom) of the six cells of a three-column grid laid out with the decoration. */
    private static List<Rect> offsets(boolean includeEdge) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, includeEdge);
        grid.addItemDecoration(decoration);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(context);
                cell.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // An exact 300-pixel measure and layout attaches all six cells, so getChildAt reaches each
        // one in position order.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 300);
        List<Rect> offsets = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, new RecyclerView.State());
            offsets.add(rect);
        }
        return offsets;
    }

    @Test
    public void columnsShareTheSpacingWithAndWithoutEdges() {
        // With edges, column c of 3 gets left 30 − c·30/3 and right (c+1)·30/3, giving 30/10,
        // 20/20 and 10/30. Only the first row gets a top of 30, and every cell gets a bottom of
        // 30.
        assertEquals(List.of(new Rect(30, 30, 10, 30), new Rect(20, 30, 20, 30), new Rect(10, 30, 30, 30),
                new Rect(30, 0, 10, 30), new Rect(20, 0, 20, 30), new Rect(10, 0, 30, 30)), offsets(true));
        // Without edges, left is c·30/3 and right is 30 − (c+1)·30/3, giving 0/20, 10/10 and 20/0.
        // Rows after the first get a top of 30, and no cell gets a bottom.
        assertEquals(List.of(new Rect(0, 0, 20, 0), new Rect(10, 0, 10, 0), new Rect(20, 0, 0, 0),
                new Rect(0, 30, 20, 0), new Rect(10, 30, 10, 0), new Rect(20, 30, 0, 0)), offsets(false));
    }
}
