// Butterknife's DebouncingOnClickListener under the names the shrinker left: its subclasses name their click method
// onAction, doClick, execute, perform, run, performAction, a, onClicked or onPlanSelected; each name by default hands on
// to the next, so the one a subclass overrides is the one a click reaches.
package click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickAction extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) { onAction(); }

    public void onAction() { doClick(); }

    public void doClick() { execute(); }

    public void execute() { perform(); }

    public void perform() { run(); }

    public void run() { performAction(); }

    public void performAction() { a(); }

    public void a() { onClicked(); }

    public void onClicked() { onPlanSelected(); }

    public void onPlanSelected() { }
}
