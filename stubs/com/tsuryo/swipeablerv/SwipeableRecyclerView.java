// Stand-in for com.tsuryo.swipeablerv.SwipeableRecyclerView, not served by the registry: a
// RecyclerView whose rows are swiped left or right through ItemTouchHelper.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeableRecyclerView extends RecyclerView {
    private ItemTouchHelper touchHelper;

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(SwipeLeftRightCallback.Listener listener) {
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(new SwipeLeftRightCallback(listener));
        touchHelper.attachToRecyclerView(this);
    }
}
