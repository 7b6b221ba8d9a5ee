/*
 * Holds direct references to the views of the search dishes layout, with no binding expressions or
 * dirty tracking. inflate creates the layout and passes it to bind, which looks up each required
 * child by id and stops at the first one that is absent. The returned object exposes the views as
 * fields and the root through getRoot.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

public final class ActivitySearchDishesBinding implements ViewBinding
{
    public final RecyclerView foods;
    public final ImageView goBack;
    public final LinearLayout linearLayout11;
    public final TextView noFood;
    /**
     * The layout root. bind casts the view it receives to ConstraintLayout, so a root of another
     * type throws ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView title;
    
    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ActivitySearchDishesBinding(final ConstraintLayout rootView, final RecyclerView foods, final ImageView goBack, final LinearLayout linearLayout11, final TextView noFood, final TextView title) {
        this.rootView = rootView;
        this.foods = foods;
        this.goBack = goBack;
        this.linearLayout11 = linearLayout11;
        this.noFood = noFood;
        this.title = title;
    }
    
    public static ActivitySearchDishesBinding inflate(final LayoutInflater layoutInflater) {
        // Passes no parent, so the root takes no layout params from one and stays detached.
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivitySearchDishesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // Always inflates detached and adds the view itself when attachToParent is true. parent must
        // then be non-null.
        final View root = layoutInflater.inflate(R.layout.activity_search_dishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ActivitySearchDishesBinding bind(final View view) {
        // Tracks the id of the view being looked up, so a missing one can be named
        int id = R.id.foods;
        // Lookups run in field order and stop at the first null, so later children are not
        // searched once one is missing.
        final RecyclerView foods = ViewBindings.findChildViewById(view, R.id.foods);
        if (foods != null) {
            id = R.id.go_back;
            final ImageView goBack = ViewBindings.findChildViewById(view, R.id.go_back);
            if (goBack != null) {
                id = R.id.linearLayout11;
                final LinearLayout linearLayout11 = ViewBindings.findChildViewById(view, R.id.linearLayout11);
                if (linearLayout11 != null) {
                    id = R.id.no_food;
                    final TextView noFood = ViewBindings.findChildViewById(view, R.id.no_food);
                    if (noFood != null) {
                        id = R.id.title;
                        final TextView title = ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            return new ActivitySearchDishesBinding((ConstraintLayout)view, foods, goBack, linearLayout11, noFood, title);
                        }
                    }
                }
            }
        }
        // Example: if go_back is absent, id already holds R.id.go_back, so the exception message
        // names that resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
