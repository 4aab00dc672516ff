/*
 * Shows the confirmation after a car is added and sends the user on to the next screen. The caller
 * builds the Intent with start and launches it for a result. Choosing the car list or pressing
 * back returns code 1, and a finished signing flow returns code 2. Signing first checks the stored
 * real-name flag. If the flag is not set, a dialog offers the verification screen. Otherwise
 * CarSignActivity is launched with the car details read back from this activity's own Intent.
 */
package com.belrero.hncarLife.business.main.loveCar.add

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.loveCar.sign.CarSignActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.databinding.ActivityLoveCarAddSuccessBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.HintDialog

class LoveCarAddSuccessActivity : BaseActivity<ActivityLoveCarAddSuccessBinding>() {
    companion object{
        /**
         * Only builds the Intent and does not start anything. The "plateColor" and "carId" keys
         * must stay identical to the literals read back in toSign.
         */
        fun start(context: Context,carNumber:String,plateColor:String,carId:Int):Intent{
            val intent = Intent(context, LoveCarAddSuccessActivity::class.java)
            intent.putExtra(LOVE_CAR_ADD_SUCCESS_CAR_NUMBER, carNumber)
            intent.putExtra("plateColor",plateColor)
            intent.putExtra("carId",carId)
            return intent
        }
    }
    override fun initView() {
        mBinding.apply {
            btSign.setOnClickListener {
                // The flag is read again on every tap, so after verifying the user must tap once
                // more to reach signing, because the dialog never calls toSign.
                if (mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG) != 1) {//1-实名
                    val hintDialog = HintDialog(this@LoveCarAddSuccessActivity)
                    hintDialog.setTitle()
                    hintDialog.setContent("签约终端需实名认证")
                    hintDialog.setLeftAction()
                    hintDialog.setRightAction("去实名"){
                        RealNameAuthenticationActivity.start(hintDialog.context)
                        hintDialog.dismiss()
                    }
                    hintDialog.show()
                }else{
                    toSign()
                }
            }

            btToLoveCar.setOnClickListener {
                setResult(1)
                finish()
            }

            // The callback is enabled from the start, so every back press ends up here and reports
            // result 1 instead of the default cancel.
            onBackPressedDispatcher.addCallback(this@LoveCarAddSuccessActivity,object: OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    setResult(1)
                    finish()
                }
            })
            // A missing car-number extra is joined into the text as "null".
            tvCarNumber.text = "您已添加车辆："+intent.getStringExtra(LOVE_CAR_ADD_SUCCESS_CAR_NUMBER)
        }
    }


    /**
     * Registered while the activity is constructed, because the result API requires registration
     * before the activity starts. A sign result of 1 is passed up to the caller as 2.
     */
    private val commonActLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                setResult(2)
                finish()
            }
        }

    private fun toSign(){
        // Missing extras fall back to an empty string, and carId falls back to -1.
        commonActLauncher.launch(
            CarSignActivity.start(
                this, intent.getStringExtra(LOVE_CAR_ADD_SUCCESS_CAR_NUMBER) ?: "",
                intent.getStringExtra("plateColor") ?: "",
                intent.getIntExtra("carId",-1)
            ))
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "添加爱车"
            // This exit sets no result code, so the caller receives RESULT_CANCELED instead of 1.
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun getBinding(): ActivityLoveCarAddSuccessBinding {
        return ActivityLoveCarAddSuccessBinding.inflate(layoutInflater)
    }

}

private const val LOVE_CAR_ADD_SUCCESS_CAR_NUMBER = "LoveCarAddSuccessCarNumber"
