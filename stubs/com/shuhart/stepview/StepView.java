// Stand-in for com.shuhart.stepview.StepView, not served by the registry: the steps as a row of
// texts, those up to the current step marked selected.
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {
    public class State {
        private List<String> steps = new ArrayList<>();

        public State steps(List<String> steps) {
            this.steps = steps;
            return this;
        }

        public void commit() {
            removeAllViews();
            for (String step : steps) {
                TextView view = new TextView(getContext());
                view.setText(step);
                view.setGravity(Gravity.CENTER);
                view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                addView(view);
            }
            go(0, false);
        }
    }

    private final State state = new State();
    private int currentStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State getState() {
        return state;
    }

    /**
     * The animate flag is ignored here; StepView animates the move to the new step when it is
     * true.
     */
    public void go(int step, boolean animate) {
        currentStep = step;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i <= step);
    }

    public int getCurrentStep() {
        return currentStep;
    }
}
