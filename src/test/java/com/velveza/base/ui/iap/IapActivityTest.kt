/*
 * Checks IapActivity under Robolectric in both ways it can be opened: started plainly, or for a
 * result. Each case builds a real MainActivity as the caller, takes the intent that caller fired
 * and builds IapActivity from it. AwesomeBillingHelper's test hooks set prices and complete
 * purchases without a store, and the checks cover prices, purchases, the thank-you toast and where
 * the back and close actions lead.
 */
package com.velveza.base.ui.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.awesome.ads.iap.AwesomeBillingHelper
import com.velveza.base.MyApplication
import com.velveza.base.R
import com.velveza.base.ads.AdManager
import com.velveza.base.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IapActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opened with IapActivity.intent when asReturn, else as IapActivity.start does. */
    private fun open(asReturn: Boolean): IapActivity {
        val caller = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening with startActivityForResult marks the return path, in which IapActivity later
        // finishes with a result instead of reopening MainActivity.
        if (asReturn) caller.startActivityForResult(IapActivity.intent(caller), 1) else IapActivity.start(caller)
        // Robolectric only records started intents, so the recorded intent is replayed into a
        // newly built IapActivity.
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(IapActivity::class.java, intent).setup().get()
    }

    private fun assertOpensMainOnClearedStack(activity: IapActivity) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flags must equal exactly these two, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    @Test
    fun showsKnownPricesAndStaysUnpaid() {
        // Only the yearly price is set, so the monthly label keeps its plain text.
        AwesomeBillingHelper.setTestPrice("yearly", "$9.99")
        val activity = open(asReturn = false)
        assertEquals("$9.99 / year", activity.findViewById<TextView>(R.id.tv_yearly)!!.text)
        assertEquals("Monthly", activity.findViewById<TextView>(R.id.tv_monthly)!!.text)

        // Tapping free trial and monthly must finish nothing, start nothing and leave the session
        // unpaid.
        click(activity, R.id.bt_free_trial)
        click(activity, R.id.bt_monthly)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(MyApplication.instance.purchasedInSession)
    }

    @Test
    fun purchaseUnlocksPremiumAndLeaves() {
        val purchase = Purchase("""{"productId":"yearly","purchaseState":1,"purchaseToken":"token"}""", "signature")
        for (asReturn in listOf(true, false)) {
            val activity = open(asReturn)
            // The purchase is recorded at once, both for the session and in AdManager's
            // preference, while the activity is still open.
            AwesomeBillingHelper.completeTestPurchase(purchase)
            assertTrue(MyApplication.instance.purchasedInSession)
            val preferences = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            assertTrue(preferences.getBoolean(AdManager.KEY_PREMIUM_USER, false))
            assertFalse(activity.isFinishing)

            // The thank-you toast and the exit only appear once the looper has run for 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals("Thank you! Premium is unlocked", (ShadowToast.getLatestToast().view as TextView).text)
            // A caller waiting for a result gets RESULT_OK and a finish; a plain start instead
            // reopens MainActivity on a cleared stack.
            if (asReturn) {
                assertTrue(activity.isFinishing)
                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            } else {
                assertOpensMainOnClearedStack(activity)
            }
        }
    }

    @Test
    fun backGoesHomeTheFirstTimeThenReturns() {
        // A fresh test app has no first-time key, so this open counts as the first.
        val first = open(asReturn = true)
        // Closing the first time goes home even when opened for a result, and clears isFirstTime.
        click(first, R.id.bt_close)
        assertOpensMainOnClearedStack(first)
        // A new IapViewModel reads the saved flag, which shows it was persisted.
        assertFalse(IapViewModel().isFirstTime)

        val returning = open(asReturn = true)
        // Once the first time is past, back on a result open just finishes.
        returning.onBackPressedDispatcher.onBackPressed()
        assertTrue(returning.isFinishing)

        val started = open(asReturn = false)
        // A plain start still goes home on back, whatever isFirstTime holds.
        started.onBackPressedDispatcher.onBackPressed()
        assertOpensMainOnClearedStack(started)
    }
}
