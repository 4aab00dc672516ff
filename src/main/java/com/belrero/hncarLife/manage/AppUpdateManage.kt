/*
 * Builds and shows an app update dialog from a VersionEntity. It inflates the update layout, fills
 * in the version name and release notes, and uses upgrade_mode to decide whether the dialog can be
 * closed. Tapping the update button starts an AppUpdater download through OkHttpManager and
 * registers a callback that shows progress as a percentage on the bar and label. The dialog is
 * shown last, through the shared AppDialog instance, after all listeners are attached.
 */
package com.belrero.hncarLife.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.king.app.dialog.AppDialog
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.AppUpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.belrero.hncarLife.R
import com.belrero.hncarLife.model.common.entity.VersionEntity
import java.io.File

/**
 * 程序更新
 */
class AppUpdateManage {
    //程序升级，upgrade_mode 为 "1" 时强制更新
    fun updateApp(context: Context, data: VersionEntity) {
        val chView = LayoutInflater.from(context).inflate(R.layout.view_app_update, null)
        val tv_new_ver = chView.findViewById<TextView>(R.id.tv_version)
        val progressBar = chView.findViewById<ProgressBar>(R.id.progress)
        val tvUpdateProgress = chView.findViewById<TextView>(R.id.tv_progress)
        val tv_content = chView.findViewById<TextView>(R.id.tv_content)
        val up_close = chView.findViewById<ImageView>(R.id.up_close)

        tv_new_ver.text = data.versionName
        tv_content.text = data.content_text

        // Any value other than "1", including null, makes the update optional, so the close icon
        // dismisses the shared dialog.
        if ("1" != data.upgrade_mode) {//不强制更新
            up_close.setOnClickListener {

                AppDialog.INSTANCE.dismissDialog()
            }
        } else {
            // For a forced update the close icon is removed, so the update button is the only
            // action left.
            up_close.visibility = View.GONE
        }
        chView.findViewById<View>(R.id.bt_update).setOnClickListener {
            // A missing package_url becomes an empty string, and a missing versionCode becomes 0,
            // before the updater is built.
            val updater = AppUpdater.Builder(context)
                .setUrl(data.package_url ?: "")
                .setVersionCode(data.versionCode?.toLong() ?: 0)
                .setFilename("CarManage.apk")
                .setVibrate(true)
                .build()
            updater.setHttpManager(OkHttpManager.getInstance()).start()
            updater.setUpdateCallback(object : AppUpdateCallback() {
                override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {
                    // Progress of 0 or less, or an unknown total, shows the fetching message
                    // instead of a percentage.
                    if (progress > 0 && total > 0) {
                        // The percentage is computed in float and then truncated, so 512 of 2048
                        // bytes gives 0.25 × 100 = 25 rather than the 0 that integer division
                        // would give.
                        val percent = (progress * 1.0f / total * 100.0f).toInt()
                        tvUpdateProgress.text = "下载中：" + percent + "%"
                        progressBar.progress = percent
                    } else {
                        tvUpdateProgress.text = "正在获取下载数据..."
                    }
                }

                override fun onFinish(file: File) {
                    //App更新包下载完成
                }
            })
            //隐藏更新按钮，显示进度条
            // Once the download starts, the button is hidden and the progress bar takes its place.
            chView.findViewById<View>(R.id.bt_update).visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
        // The last argument is true only when upgrade_mode is not "1", the same test that controls
        // the close icon.
        AppDialog.INSTANCE.showDialog(context, chView, "1" != data.upgrade_mode)
    }
}
