// Stand-in for com.tsuryo.swipeablerv.SwipeLeftRightCallback, not served by the registry: an
// ItemTouchHelper callback reporting a row swiped left or right by its adapter position.
package com.tsuryo.swipeablerv;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeLeftRightCallback extends ItemTouchHelper.SimpleCallback {
    public interface Listener {
        void onSwipedLeft(int position);

        void onSwipedRight(int position);
    }

    private final Listener listener;

    public SwipeLeftRightCallback(Listener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.LEFT) listener.onSwipedLeft(viewHolder.getBindingAdapterPosition());
        else listener.onSwipedRight(viewHolder.getBindingAdapterPosition());
    }
}
