/*
 * Drives PersonalInfoActivity through loading the profile and changing the nickname, email, gender
 * and avatar. Changes are checked on the Store.User that signedIn returns and in the saved
 * preferences. Text fields go through UpdateTextActivity: edit() builds it from the intent the
 * profile started for a result and hands its result code back. The avatar comes from the gallery
 * or the camera once the permission request is answered. photo() writes noisy PNGs, and
 * avatarPicture decodes what the store kept. NATIVE graphics mode gives Bitmap real pixel encoding
 * and decoding.
 */
package com.belrero.hncarLife.business.main.mine.personalInfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.common.update.UpdateTextActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalInfoActivityTest {

    @Before
    fun setUp() = fresh()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Set in the test before edit() or avatarFrom() runs, since both act on it.
     */
    private lateinit var info: PersonalInfoActivity

    /** Taps [row], types [text] into UpdateTextActivity, saves and hands its result back. */
    private fun edit(row: View, text: String) {
        row.performClick()
        // Building UpdateTextActivity from the intent the profile started gives it the field being
        // edited.
        val asked = shadowOf(info).nextStartedActivityForResult
        val update = Robolectric.buildActivity(UpdateTextActivity::class.java, asked.intent).setup().get()
        update.mBinding.content.setText(text)
        // The title bar's action saves; the screen finishes once the save is done.
        update.mBinding.title.tvAction.performClick()
        idleUntil { update.isFinishing }
        // Delivers the result to the profile as the system would, which is when the profile shows
        // the new value.
        shadowOf(info).receiveResult(asked.intent, shadowOf(update).resultCode, null)
    }

    /** Picks "拍照" or "相册" for the avatar and allows Android's permission request. */
    private fun avatarFrom(choice: String): Intent {
        info.mBinding.ivHeader.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, choice)
        // Grants the requested permissions, so the chosen source can start.
        answerPermissions(info, true)
        // Android's permission dialog is started for a result too.
        return generateSequence { shadowOf(info).nextStartedActivityForResult }.map { it.intent }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /** A noisy w x h PNG (noise keeps it large) at [file]. */
    private fun photo(file: File, w: Int, h: Int) = file.apply {
        parentFile!!.mkdirs()
        // Alpha is forced to 0xff, making every pixel opaque. Random colours keep PNG compression
        // from shrinking the file, which is why 1600 x 1200 comes out above 400 KB.
        val pixels = IntArray(w * h) { Random.nextInt() or (0xff shl 24) }
        outputStream().use { Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The picture the stand-in keeps for the user's avatar URL. */
    private fun avatarPicture(url: String) = TestBackend.store().uploads[url.substringAfterLast('/')]!!
        .let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    @Test
    fun profileLoadsThenNicknameEmailGenderAndAvatarChange() {
        val user = signedIn()
        info = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        val b = info.mBinding
        idleUntil { b.userName.text == "用户0001" }
        // An unset gender and email show "--".
        assertEquals(listOf("--", "--", "未实名"), listOf(b.gender.text, b.email.text, b.realName.text))

        edit(b.rlNickName, "小明")
        idleUntil { b.userName.text == "小明" }
        // The nickname is checked both in the store and in the saved preferences.
        assertEquals("小明" to "小明", user.nickname to prefs().getString(PreferenceKey.LOGIN_NIKE_NAME.key, null))
        edit(b.rlEmail, "xm@example.com")
        idleUntil { b.email.text == "xm@example.com" }
        assertEquals("xm@example.com", user.email)

        b.rlGender.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "女")
        idleUntil { b.gender.text == "女" }
        // Choosing 女 stores sex 2.
        assertEquals(2, user.sex)
        assertEquals("数据修改成功", ShadowToast.getTextOfLatestToast())

        // A large gallery picture is scaled into 600 x 600 before it is uploaded.
        val big = photo(File(app.cacheDir, "big.png"), 1600, 1200)
        // The scaling case needs a file larger than 400 KB.
        assertTrue(big.length() > 400 * 1024)
        val pick = avatarFrom("相册")
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))
        idleUntil { user.avatar != null }
        assertEquals(user.avatar, prefs().getString(PreferenceKey.LOGIN_AVATAR.key, null))
        // The stored picture is 400 x 300, a quarter of each side of 1600 x 1200, so the 4:3 ratio
        // is kept.
        assertEquals(400 to 300, avatarPicture(user.avatar).let { it.width to it.height })

        // A camera shot, small enough to go as it is.
        val shot = avatarFrom("拍照")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The camera result is read from takePhotoPath, so a 40 x 30 picture is written there
        // before RESULT_OK returns with no data.
        photo(File(info.takePhotoPath), 40, 30)
        // Keeps the first avatar URL, so the wait can tell when a new one replaces it.
        val first = user.avatar
        shadowOf(info).receiveResult(shot, Activity.RESULT_OK, null)
        idleUntil { user.avatar != first }
        // A width of 40 shows that the small shot was uploaded unscaled.
        assertEquals(40, avatarPicture(user.avatar).width)
    }
}
