/*
 * Excludes a fixed list of third-party activity classes from AndroidAutoSize screen adaptation by
 * registering them with the library's external adapt manager. The single method chains one
 * registration per class. Each call returns the same manager, so the next registration can follow
 * it. Nothing is returned or read back, and the effect lives in the shared AutoSizeConfig
 * singleton.
 */
package com.bridario.lib_common.kotlin.utils

import com.bytedance.msdk.api.activity.TTDelegateActivity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import me.jessyan.autosize.AutoSizeConfig

object AutoSizeUtils {
    /**
     * Registers the ad SDK stub activities, the delegate activity and the download library's
     * detail, privacy, task-delete and jump activities. These activities are then shown without
     * the app's adapted density, so call this before any of them is opened.
     */
    fun setGroMoreAuto(){
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)


    }

}
