package com.wb.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$agent`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$merchant`
import com.wb.app.BuildConfig
import com.wb.base.content.FwContext
import com.wb.base.tool.UriPathUtils
import io.reactivex.plugins.RxJavaPlugins
import java.io.File

open class BaseApp : Application() {

    companion object {
        var app: BaseApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        FwContext.getInstance().setContext(this)
        // The route index is registered by hand: ARouter finds generated indexes by scanning the dex,
        // which a JVM host can't. ARouter's own group comes first, for the services init looks up.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        LogisticsCenter.addRouteGroupDynamic("agent", `ARouter$$Group$$agent`())
        LogisticsCenter.addRouteGroupDynamic("merchant", `ARouter$$Group$$merchant`())
        // BaseObserver disposes after the first answer; errors arriving later must not crash the app.
        RxJavaPlugins.setErrorHandler { Log.w("BaseApp", "undeliverable", it) }
    }

    fun installApk(context: Context?, apk: File) {
        val ctx = context ?: this
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UriPathUtils.getUri(ctx, apk.path), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ctx.startActivity(intent)
    }
}
