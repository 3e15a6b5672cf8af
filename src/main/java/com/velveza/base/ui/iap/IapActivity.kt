/*
 * This subscription purchase screen offers a yearly and a monthly product through
 * AwesomeBillingHelper. setupViews reads whether the caller expects a result, registers the
 * billing listeners, wires the buttons and overrides back navigation. Once the billing client
 * reports it is connected, both price labels are filled in. When products are purchased, the user
 * is flagged premium, and after a short delay the screen either returns RESULT_OK to its caller or
 * reopens MainActivity with a cleared back stack.
 */
package com.velveza.base.ui.iap

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.android.billingclient.api.Purchase
import com.awesome.ads.iap.AwesomeBillingHelper
import com.awesome.ads.iap.BillingClientListener
import com.awesome.ads.iap.BillingEventListener
import com.awesome.ads.iap.model.ErrorType
import com.velveza.base.MyApplication
import com.velveza.base.R
import com.velveza.base.ads.AdManager
import com.velveza.base.base.BaseActivity
import com.velveza.base.databinding.ActivityIapBinding
import com.velveza.base.enums.ToastType
import com.velveza.base.ui.main.MainActivity
import com.velveza.base.utils.exts.clickWithDebounce
import com.velveza.base.utils.exts.openActivityAndClearStack
import com.velveza.base.utils.view.CustomToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IapActivity : BaseActivity<ActivityIapBinding, IapViewModel>() {
    companion object {
        private const val KEY_IS_RETURN = "key_is_return"

        /**
         * Launches without the return flag, so closing or purchasing leads to MainActivity instead
         * of back to the caller.
         */
        fun start(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, IapActivity::class.java))
        }

        /**
         * Builds an intent with KEY_IS_RETURN set, for a caller that expects this screen to finish
         * back to it.
         */
        fun intent(fromActivity: Activity): Intent {
            val intent = Intent(fromActivity, IapActivity::class.java)
            intent.putExtra(KEY_IS_RETURN, true)
            return intent
        }
    }

    /**
     * True only when started through intent(), and false when the extra is missing; it chooses
     * between finish() and reopening MainActivity.
     */
    private var isReturn = false

    override val showNavigation: Boolean
        get() = true
    override val layoutId: Int
        get() = R.layout.activity_iap
    override val viewModel: IapViewModel by viewModels()

    override fun setupViews() {
        isReturn = intent.extras?.getBoolean(KEY_IS_RETURN) ?: false
        initialize()
        binding.btClose.clickWithDebounce {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btFreeTrial.clickWithDebounce {
            // The free-trial button subscribes to the "yearly" product ID, the same one whose
            // price fills tvYearly.
            AwesomeBillingHelper(this).subscribe(this, "yearly")
        }
        binding.btMonthly.clickWithDebounce {
            AwesomeBillingHelper(this).subscribe(this, "monthly")
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first-time check wins over isReturn: on the first visit, back always opens
                // MainActivity with a cleared stack, and clearing the flag lets later visits
                // follow isReturn.
                if (viewModel.isFirstTime) {
                    viewModel.isFirstTime = false
                    openActivityAndClearStack(this@IapActivity, MainActivity::class.java)
                } else if (isReturn) {
                    finish()
                } else {
                    openActivityAndClearStack(this@IapActivity, MainActivity::class.java)
                }
            }

        })
    }

    override fun setupObserver() {}
    private fun initialize() {
        // Registers the product IDs and listeners before initialize() connects the billing client;
        // here only purchase completion and the already-connected callback do any work.
        AwesomeBillingHelper(this)
            .setSubProductIds(mutableListOf("monthly", "yearly"))
            .enableLogging(true)
            .setBillingEventListener(object : BillingEventListener {
                override fun onProductsPurchased(purchases: List<Purchase>) {
                    MyApplication.instance.purchasedInSession = true
                    AdManager.setPremiumUser(this@IapActivity)
                    // The 500 ms delay starts after the session flag and premium state are set.
                    // Both branches show the same success toast, then either report RESULT_OK and
                    // finish or reset the stack to MainActivity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isReturn) {
                            CustomToast.makeText(this@IapActivity, R.string.purchased_success, ToastType.SUCCESS).show()
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            CustomToast.makeText(this@IapActivity, R.string.purchased_success, ToastType.SUCCESS).show()
                            openActivityAndClearStack(this@IapActivity, MainActivity::class.java)
                        }
                    }, 500)
                }

                override fun onPurchaseAcknowledged(purchase: Purchase) {

                }

                override fun onPurchaseConsumed(purchase: Purchase) {

                }

                override fun onBillingError(error: ErrorType) {
                }
            }).setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() {

                }

                override fun onClientInitError() {

                }

                override fun onClientAllReadyConnected() {
                    super.onClientAllReadyConnected()
                    // Each price is applied only when the helper returns a product with a non-null
                    // price; otherwise the label keeps its layout text.
                    AwesomeBillingHelper(this@IapActivity).getSubscriptionProductPriceById("yearly")?.price?.let {
                        binding.tvYearly.text = getString(R.string.iap_yearly_price, it)
                    }
                    AwesomeBillingHelper(this@IapActivity).getSubscriptionProductPriceById("monthly")?.price?.let {
                        binding.tvMonthly.text = getString(R.string.iap_monthly_price, it)
                    }
                }

                override fun onPurchasesUpdated() {

                }
            }).initialize()
    }
}
