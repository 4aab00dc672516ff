/*
 * Shows a one-field edit screen for the user's nickname or email and saves the value through
 * UpdateTextViewModel. A caller builds the launch Intent with start. initTitle reads its extras,
 * sets the labels and an optional length limit, and wires the save button; the button sends an
 * UpdateUserInfo intent to the view model. initView fills the field and collects the view model's
 * state; on success it stores a changed nickname in preferences, returns result 1 and finishes.
 * initTitle must run before initView, because initView reads the lateinit fields that initTitle
 * sets.
 */
package com.belrero.hncarLife.business.common.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.databinding.ActivityTextUpdateBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Extra keys written by start and read back in initTitle; the limit key is a bare string used in
 * both places.
 */
const val UPDATE_ID = "UPDATE_ID"
const val UPDATE_TYPE = "updateType"
const val INIT_DATA = "initData"

class UpdateTextActivity : BaseActivity<ActivityTextUpdateBinding>() {

    /**
     * The title feeds the field label, the length hint and the progress message. It is
     * Serializable so start can put it in a Bundle.
     */
    enum class UpdateType(val title: String) : Serializable {

        UserNikeName("昵称"),
        UserNikeEmail("邮箱")
    }

    /**
     * Both are set only in initTitle; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mType: UpdateType
    private lateinit var initData: String

    companion object {
        /**
         * Only builds the Intent; the caller launches it and gets result 1 after a successful
         * save. A null limitLength is read back as the default -1, so no filter is applied.
         */
        fun start(
            context: Context,
            updateType: UpdateType,
            initData: String,
            id: Int,
            limitLength: Int? = null
        ): Intent {
            val intent = Intent(context, UpdateTextActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable(UPDATE_TYPE, updateType)
            })
            intent.putExtra(INIT_DATA, initData)
            intent.putExtra(UPDATE_ID, id)
            intent.putExtra("limitLength", limitLength)
            return intent
        }
    }

    private val viewModel by viewModels<UpdateTextViewModel>()

    override fun getBinding(): ActivityTextUpdateBinding {
        return ActivityTextUpdateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.content.setText(initData)
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is UpdateText.State.Init -> {}
                    is UpdateText.State.UpdateUserNickSuccess -> {
                        // Only a nickname is written to preferences; a successful email change
                        // just returns and closes.
                        if (mType.title == UpdateType.UserNikeName.title) {
                            mBusiness.sharePreference.put(
                                PreferenceKey.LOGIN_NIKE_NAME,
                                mBinding.content.text.toString().trim()
                            )
                        }
                        setResult(1)
                        finish()
                    }
                }
            }
        }
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initTitle() {
        // The cast throws if the UPDATE_TYPE extra is missing or holds another type.
        mType = intent.getSerializableExtra(UPDATE_TYPE) as UpdateType
        initData = intent.getStringExtra(INIT_DATA) ?: ""
        mBinding.titleKey.text = "${mType.title}："
        // -1 means no length limit was given
        val limitLength = intent.getIntExtra(
            "limitLength",
            -1
        ).takeIf { it != -1 }
        // With limitLength 20, LengthFilter(20) rejects any input past 20 characters. Assigning
        // the array replaces any filters the field already had.
        limitLength?.let {
            mBinding.limitHintText.text = "${mType.title}不能超过${limitLength}个字符"
            //限制输入的字符数
            val inputFilters = arrayOf(InputFilter.LengthFilter(it))
            mBinding.content.filters = inputFilters
        }
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = getString(R.string.update_title, mType.title)
            back.setOnClickListener {
                finish()
            }
            tvAction.text = "保存"
            tvAction.visibility = View.VISIBLE
            tvAction.setOnClickListener {
                lifecycleScope.launch {
                    val content = mBinding.content.text.toString().trim()
                    when (mType) {
                        UpdateType.UserNikeName -> {
                            // The entity carries only the id (0 if UPDATE_ID was not passed) and
                            // the one edited field.
                            viewModel.intent.send(
                                UpdateText.Intent.UpdateUserInfo(
                                    UserInfoEntity(
                                        id = intent.getIntExtra(UPDATE_ID, 0),
                                        nickname = content
                                    ),
                                    "${UpdateType.UserNikeName.title}修改中..."
                                )
                            )
                        }

                        UpdateType.UserNikeEmail -> {
                            viewModel.intent.send(
                                UpdateText.Intent.UpdateUserInfo(
                                    UserInfoEntity(
                                        id = intent.getIntExtra(UPDATE_ID, 0),
                                        email = content
                                    ),
                                    "${UpdateType.UserNikeEmail.title}修改中..."
                                )
                            )
                        }
                    }
                }
            }
        }
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable again. Save starts disabled since the field still holds initData.
        actionClickAble(false)
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = mBinding.content.text.toString().trim()
                // Only the edited text is trimmed. If initData is "Tom", typing "Tom " trims to
                // "Tom" and Save stays disabled.
                actionClickAble(initData != text)
            }
        })
    }

    /**
     * Toggles clickability and shows the main colour when enabled, the grey text colour when
     * disabled.
     */
    private fun actionClickAble(ability: Boolean) {
        mBinding.title.tvAction.apply {
            isClickable = ability
            setTextColor(
                ContextCompat.getColor(
                    this@UpdateTextActivity,
                    if (ability) R.color.main_color else R.color.text_three
                )
            )
        }
    }
}
