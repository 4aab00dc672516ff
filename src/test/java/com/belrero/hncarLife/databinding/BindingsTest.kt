/*
 * Checks the generated view bindings under Robolectric in two tests. The first lists every
 * *Binding.java source in the main databinding directory, loads each class by reflection and calls
 * its static inflate(LayoutInflater). For the names in variables, it also checks that the concrete
 * class is the Impl, that the layout accepts its variable, and that the layout, inflated plainly
 * or through DataBindingUtil, maps back to that class. The second test drives the login layout's
 * two-way bindings in both directions. Both tests share one inflater wrapped in the app theme.
 */
package com.belrero.hncarLife.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.belrero.hncarLife.BR
import com.belrero.hncarLife.R
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.model.common.entity.DictEntity
import com.belrero.hncarLife.model.common.entity.IDCardEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Every inflation in both tests goes through this themed context, so theme attributes in the
     * layouts resolve against Theme_CarLife.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CarLife))

    // The nine data-binding layouts: layout, BR id of the variable, a value for it.
    private val variables = mapOf(
        "ActivityLoginBinding" to Triple(R.layout.activity_login, BR.loginBean, LoginBean()),
        "ActivityLoveCarAddOrEditBinding" to Triple(R.layout.activity_love_car_add_or_edit, BR.entity, LoveCarAddOrEditBean()),
        "ActivityOpenBankOneBinding" to Triple(R.layout.activity_open_bank_one, BR.entity, IDCardEntity()),
        "ActivityPersonalInfoBinding" to Triple(R.layout.activity_personal_info, BR.userInfo, UserInfoEntity()),
        "ActivityRealNameAuthenticationBinding" to Triple(R.layout.activity_real_name_authentication, BR.entity, IDCardEntity()),
        "ActivityUpdatePasswordBinding" to Triple(R.layout.activity_update_password, BR.loginBean, LoginBean()),
        "AdapterLocalDictItemBinding" to Triple(R.layout.adapter_local_dict_item, BR.dict, DictEntity(1, "拍照")),
        "AdapterShopItemBinding" to Triple(R.layout.adapter_shop_item, BR.entity, HomeShopEntity(name = "店")),
        "FragmentLoveCarBinding" to Triple(R.layout.fragment_love_car, BR.loveCarEntity, LoveCarEntity())
    )

    @Test
    fun everyBindingInflatesAndEachDataBindingIsItsImplWithItsVariable() {
        // The path is relative, so File resolves it against the working directory and the test has
        // to run from the module root. Anywhere else, list() returns null and the !! fails the
        // test.
        val names = File("src/main/java/com/belrero/hncarLife/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // Each name is tried on its own inside runCatching, so one broken binding does not hide
        // the others. Reflection wraps what inflate threw in an InvocationTargetException, which
        // is why the printed message prefers its cause.
        val failed = names.filter { name ->
            runCatching {
                // bind() inside inflate throws when a view the binding looks up is missing.
                val binding = Class.forName("com.belrero.hncarLife.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                // Only names in variables get the data-binding checks; a plain view binding passes
                // once inflate returns.
                variables[name]?.let { (layout, id, value) ->
                    binding as ViewDataBinding
                    // inflate is declared on the abstract *Binding class, but the object it builds
                    // is its *Impl subclass, e.g. ActivityLoginBindingImpl.
                    assertEquals("${name}Impl", binding.javaClass.simpleName)
                    // setVariable returns false when the BR id is not a variable of this layout,
                    // so a mismatched id in the map fails here.
                    assertTrue(binding.setVariable(id, value))
                    binding.executePendingBindings()
                    // Bound by the root's tag through the mapper's getLayoutId as well.
                    val view = inflater.inflate(layout, null)
                    // Binding an already inflated view must give the same Impl class as the
                    // reflective inflate.
                    assertEquals(binding.javaClass, DataBindingUtil.bind<ViewDataBinding>(view)!!.javaClass)
                    assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).setVariable(id, value))
                }
            }.onFailure { println("$name: ${it.cause ?: it}") }.isFailure
        }
        // Comparing with an empty list puts the failing names in the assertion message.
        assertEquals(emptyList<String>(), failed)
        // Guards the map itself: if a key no longer matches a source file, that entry's checks
        // would be skipped without any failure.
        assertTrue(names.containsAll(variables.keys))
        // convertBrIdToString maps an id back to its variable name, so this checks that BR
        // resolves the name as expected.
        assertEquals("loveCarEntity", DataBindingUtil.convertBrIdToString(BR.loveCarEntity))
    }

    @Test
    fun loginFieldsWriteBackIntoTheBeanAndShowIt() {
        // The bean is set and the bindings executed before any typing, so the fields' listeners
        // write into this bean instance.
        val binding = ActivityLoginBinding.inflate(inflater)
        val bean = LoginBean()
        binding.loginBean = bean
        binding.executePendingBindings()

        // Editing the existing text and replacing it with setText both reach the bean.
        binding.userName.text.append("13800138000")
        binding.etPwd.setText("secret")
        assertEquals("13800138000", bean.phone)
        assertEquals("secret", bean.password)

        // A new bean replaces the old one and its fields flow out to the views. The password, not
        // given here, shows as an empty field.
        binding.loginBean = LoginBean(phone = "13900000000", captcha = "123456")
        binding.executePendingBindings()
        assertEquals("13900000000", binding.userName.text.toString())
        assertEquals("123456", binding.etCode.text.toString())
        assertEquals("", binding.etPwd.text.toString())
    }
}
