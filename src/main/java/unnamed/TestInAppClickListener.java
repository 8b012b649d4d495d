/*
 * Dialog click listener that passes the dialog and the index of the clicked button to
 * ShowTestInApp.a.
 */
package unnamed;

import android.content.DialogInterface;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

public final class TestInAppClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShowTestInApp.a(dialog, which);
    }
}
