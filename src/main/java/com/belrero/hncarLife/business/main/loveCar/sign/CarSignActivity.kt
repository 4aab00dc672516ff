/*
 * Shows a car's plate and colour and starts the terminal signing agreement. Next checks the stored
 * real-name flag. With flag 1 it sends SignAgreement to the view model; otherwise a dialog points
 * to real-name authentication. A SignAgreement state opens the agreement web page for this car,
 * and result code 1 from it ends this screen with the same code.
 */
package com.belrero.hncarLife.business.main.loveCar.sign

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.loveCar.signWeb.SignWebActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.databinding.ActivityCarSignBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.utils.JsonUtils
import kotlinx.coroutines.launch

const val SIGN_PLATE: String = "SIGN_PLATE"

const val SIGN_COLOR: String = "SIGN_COLOR"

const val SIGN_CAR_ID: String = "SIGN_CAR_ID"

class CarSignActivity : BaseActivity<ActivityCarSignBinding>() {

    private val viewModel by viewModels<CarSignViewModel>()

    /**
     * Registered as a field so it exists before the activity starts; only result code 1 is
     * forwarded, and any other code leaves this screen open.
     */
    private val signLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) {
                setResult(1)
                finish()
            }
        }

    override fun initView() {
        // Extras come from start; a missing extra gives null, shown as empty text.
        val plate_number = intent.getStringExtra(SIGN_PLATE)
        val color = intent.getStringExtra(SIGN_COLOR)
        mBinding.numberContent.text = plate_number
        mBinding.colorContent.text = color

        mBinding.btNext.setOnClickListener {
            val state = mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG)
            // Only flag value 1 counts as verified; any other value, including an unset default,
            // shows the dialog.
            if (state == 1){
                lifecycleScope.launch {
                    viewModel.intent.send(CarSignContract.Intent.SignAgreement)
                }
            }else{
                val hintDialog = HintDialog(this@CarSignActivity)
                hintDialog.setTitle()
                hintDialog.setContent("签约终端需实名认证")
                hintDialog.setLeftAction()
                hintDialog.setRightAction("去实名") {
                    RealNameAuthenticationActivity.start(hintDialog.context)
                }
                hintDialog.show()
            }
        }

        // The state flow gives its current value on collect, so Init arrives first and does
        // nothing.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is CarSignContract.State.Init -> {}
                    is CarSignContract.State.SignAgreement -> {
                        // Null agreement content becomes an empty string; a missing car id extra
                        // becomes -1.
                        val intent = SignWebActivity.start(
                            this@CarSignActivity,
                            WebLoadType.Html(JsonUtils.agreementJson(it.content ?: "")),
                            "终端签约协议",
                            getIntent().getIntExtra(SIGN_CAR_ID, -1)
                        )
                        signLauncher.launch(intent)
                    }
                }
            }
        }
    }

    override fun initTitle() {
        mBinding.back.setOnClickListener {
            finish()
        }
    }

    override fun useTransparentBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Only builds the Intent; the caller launches it, for example for a result.
         */
        fun start(
            context: Context,
            plateNumber: String,
            color: String,
            carId: Int
        ): Intent {
            return Intent(context, CarSignActivity::class.java).apply {
                putExtra(SIGN_PLATE, plateNumber)
                putExtra(SIGN_COLOR, color)
                putExtra(SIGN_CAR_ID, carId)
            }
        }
    }

    /**
     * Gives the base activity this screen's view model.
     */
    override fun baseViewModel(): BaseViewModel = viewModel

    override fun getBinding(): ActivityCarSignBinding {
        return ActivityCarSignBinding.inflate(layoutInflater)
    }
}
