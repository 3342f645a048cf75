/* Stand-in for android.viewbinding.ViewBinding (outside code, not served): the interface the data
 * binding library's ViewDataBinding implements. */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
