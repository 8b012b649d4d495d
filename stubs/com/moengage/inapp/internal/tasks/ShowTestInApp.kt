// Stand-in for the in-app engine's test campaign dialog action: does nothing.
package com.moengage.inapp.internal.tasks

import android.content.DialogInterface

object ShowTestInApp {
    @JvmStatic fun a(dialog: DialogInterface, which: Int) {}
}
