/*
 * Lets the user grant a phone number use of one of their vehicles for a time window. On start it
 * asks EmpowerAddViewModel for the vehicle list and collects its state flow. The list becomes
 * DictEntity options for a picker dialog. Pickers and the phone field fill one shared
 * EmpowerEntity, which the confirm button checks and sends as an EmpowerCar intent. A later state
 * that is neither Init nor the list sets result 1 and closes the screen.
 */
package com.belrero.hncarLife.business.main.mine.empower.add

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.databinding.ActivityEmpowerAddBinding
import com.belrero.hncarLife.model.common.entity.DictEntity
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.ui.dialog.wheel.dateTime.DateTimeChooseDialog
import kotlinx.coroutines.launch

class EmpowerAddActivity : BaseActivity<ActivityEmpowerAddBinding>() {

    private val viewModel: EmpowerAddViewModel by viewModels()

    /**
     * Single mutable form object: each dialog writes into it, and this same instance is sent on
     * submit, so it keeps values across repeated picks.
     */
    private val addBean: EmpowerEntity = EmpowerEntity()

    /**
     * Null until the list state arrives; then each vehicle maps to key = id and value = plate.
     */
    private var empowerCarList: List<DictEntity>? = null

    companion object {
        fun start(context: Context): Intent =
            Intent(context, EmpowerAddActivity::class.java)
    }


    override fun initView() {
        // collect suspends this coroutine while the flow is active, so the list request below is
        // sent from a separate launch.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is EmpowerAddContract.State.EmpowerCarList -> {
                        empowerCarList = it.data?.map { bean ->
                            DictEntity().apply {
                                key = bean.id
                                value = bean.vehiclePlate
                            }
                        }
                    }

                    EmpowerAddContract.State.Init -> {}
                    else -> {
                        // Any other state means the empowerment was submitted
                        mBusiness.showShortToast("授权成功")
                        // Result code 1 tells the launching screen the grant succeeded; the back
                        // button in initTitle finishes without setting it.
                        setResult(1)
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.intent.send(EmpowerAddContract.Intent.EmpowerCarList)
        }

        mBinding.formChooseEmpowerCar.setOnClickListener {
            // A loaded list with no vehicles shows a toast instead of the picker.
            if (empowerCarList?.size == 0) {
                mBusiness.showShortToast("暂无可授权车辆")
                return@setOnClickListener
            }
            LocalDictDialog(this).apply {
                setData(empowerCarList ?: listOf())
                itemClick { adapter, _, position ->
                    addBean.vehiclePlate = adapter.getItem(position)?.value ?: ""
                    mBinding.formChooseEmpowerCar.setText(addBean.vehiclePlate)

                    this.dismiss()
                }
                this.show()
            }
        }

        mBinding.formStartTime.setOnClickListener {
            val dialog = DateTimeChooseDialog(this)

            dialog.loadNYRSF()
            dialog.sureListener {
                // The ':00' suffix is appended to the dialog's selected string before it is stored
                // and displayed; the end-time picker below does the same.
                addBean.startTime = dialog.selectItem() + ":00"
                mBinding.formStartTime.setText(addBean.startTime)
                dialog.dismiss()
            }

            dialog.show()
        }

        mBinding.formEndTime.setOnClickListener {
            val dialog = DateTimeChooseDialog(this)

            dialog.loadNYRSF()
            dialog.sureListener {
                addBean.endTime = dialog.selectItem() + ":00"
                mBinding.formEndTime.setText(addBean.endTime)
                dialog.dismiss()
            }

            dialog.show()
        }

        mBinding.btSure.setOnClickListener {
            // The phone is read and trimmed only at submit, so it is never null here and
            // whitespace-only input counts as empty.
            addBean.empowerPhone = mBinding.formUserPhone.text.toString().trim()

            // Checks run in form order; the first missing field shows its toast and stops the
            // submit.
            if (addBean.vehiclePlate.isNullOrEmpty()) {
                mBusiness.showShortToast("请选择授权车辆")
                return@setOnClickListener
            }

            if (addBean.empowerPhone?.isEmpty() == true) {
                mBusiness.showShortToast("请输入使用人手机号")
                return@setOnClickListener
            }

            if (addBean.startTime.isNullOrEmpty()) {
                mBusiness.showShortToast("请选择授权开始时间")
                return@setOnClickListener
            }

            if (addBean.endTime.isNullOrEmpty()) {
                mBusiness.showShortToast("请选择授权结束时间")
                return@setOnClickListener
            }

            lifecycleScope.launch {
                viewModel.intent.send(EmpowerAddContract.Intent.EmpowerCar(addBean))
            }
        }
    }

    override fun initTitle() {
        with(mBinding.title) {
            this.clTitle.visibility = View.VISIBLE
            title.text = "授权"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun getBinding(): ActivityEmpowerAddBinding =
        ActivityEmpowerAddBinding.inflate(layoutInflater)

    override fun baseViewModel(): BaseViewModel = viewModel
}
