/*
 * Checks under Robolectric that each UnlockDialog button runs only its own callback and then
 * dismisses the dialog.
 */
package com.velveza.base.ui.iap

import android.view.View
import com.velveza.base.R
import com.velveza.base.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockDialogTest {
    @Test
    fun eachButtonRunsItsChoiceAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((button, expected) in listOf(R.id.bt_watch_ads to "watchAds", R.id.bt_iap to "subscribe")) {
            // A new list and a new dialog for each button, so what one click records cannot
            // satisfy the check for the next button.
            val chosen = mutableListOf<String>()
            val dialog = UnlockDialog(activity, { chosen.add("watchAds") }, { chosen.add("subscribe") })
            dialog.show()
            dialog.findViewById<View>(button)!!.performClick()
            // A list of exactly one entry shows that the other callback did not also run.
            assertEquals(listOf(expected), chosen)
            assertFalse(dialog.isShowing)
        }
    }
}
