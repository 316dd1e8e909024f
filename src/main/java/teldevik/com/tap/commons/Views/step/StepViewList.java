package teldevik.com.tap.commons.Views.step;

import android.databinding.BaseObservable;

/** The steps of an order's progress, shown by the step_progress_container include. */
public class StepViewList extends BaseObservable {
}
