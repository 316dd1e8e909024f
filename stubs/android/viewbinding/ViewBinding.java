/*
 * Stand-in for android.viewbinding.ViewBinding, which ViewDataBinding 9.5.0 implements but no
 * served package holds: the one method its callers use.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
