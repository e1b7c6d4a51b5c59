/*
 * Host stand-in: Robolectric's spinner tells its listener of a new selection at once, before the
 * selected item's view exists. A device makes that view first and tells the listener afterwards,
 * from its message queue; this shadow selects as a device does.
 */
package host;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

@Implements(AbsSpinner.class)
public class ShadowLaidOutSpinner extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        // Turns every one-argument selection into the two-argument setSelection with animate
        // false; callers that call the two-argument form themselves are not affected.
        spinner.setSelection(position, false);
    }
}
