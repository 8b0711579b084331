/*
 * Runs a face liveness check for the logged-in user and submits the result to the server. A tap on
 * the start button, once camera permission is granted, encrypts the stored ID number, signs it
 * together with the name, and posts both to the token endpoint. A returned biz token starts
 * MegLiveManager.preDetect. Its onPreFinish starts detection, and onDetectFinish signs the token
 * and detection data and hands them to the presenter, which answers through onBaseSuccess or
 * onError. The loading dialog stays up across this whole chain until a failure or the final
 * response dismisses it, while isClickOn stops a new start until then.
 */
package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.view.View
import android.widget.Button
import android.widget.Toast
import com.example.flutter_app.SecretKey
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.presenter.BusinessManagerPresenter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse
import com.ixvaza.traditionposxs.businessmanager.view.LivingBodyIView
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.signcheck.Base64Utils
import com.ixvaza.traditionposxs.component.util.signcheck.MapSort
import com.ixvaza.traditionposxs.component.util.signcheck.RSAUtil
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingBodyBean
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingRequest
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog
import java.lang.ref.WeakReference

class LivingBodyActivity : BaseActivity(), DetectCallback, PreCallback, LivingBodyIView {

    /**
     * Singleton obtained in initView; it must be set before the button is tapped, because the SDK
     * callbacks dereference it.
     */
    private var megLiveManager: MegLiveManager? = null
    private var GET_BIZTOKEN_URL = "face/token"
    private var token: String? = null
    private var data: ByteArray? = null
    /**
     * Base64 text of the RSA-encrypted ID number; the same value is signed and sent, so the
     * signature matches the request body.
     */
    private var idNo:String? = null


    /**
     * Created in initData and registered as a lifecycle observer; verify drives it, and results
     * return through the LivingBodyIView callbacks below.
     */
    var mPresenter: BusinessManagerPresenter?=null

    override fun layoutID(): Int {
        return R.layout.activity_living_body
    }

    override fun initView() {
        setCenterTitle("人脸认证")
        setLeftImageView(R.drawable.icon_nav_back)

        megLiveManager = MegLiveManager.getInstance()
    }

    override fun initListener() {
        findViewById<Button>(R.id.start_living)?.setOnClickListener(noDoubleClickListener)
    }

    override fun initData() {
        //创建当前presenter
        mPresenter = BusinessManagerPresenter(this, WeakReference(this))
        //绑定生命周期
        lifecycle.addObserver(mPresenter!!)

    }

    /**
     * Cleared once a biz token arrives and set again on every failure path, so taps do nothing
     * while a check is in flight.
     */
    private var isClickOn = true
    internal var  noDoubleClickListener : NoDoubleClickListener = object: NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            super.onNoDoubleClick(v)
            if (requestAuthPermission()){
                if (isClickOn){
                    // Both fields must be present: linkMan is used as the name and legalCerno as
                    // the ID number.
                    if (UserPreference.getUser().linkMan != null && UserPreference.getUser().legalCerno != null) {
                        getBizToken(UserPreference.getUser().linkMan, UserPreference.getUser().legalCerno)
                    } else {
                        ToastUtils.longToast(AppContext.get(), "身份信息获取异常")
                    }
                }
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        }
    }

    private fun getBizToken(idcard_name: String, idcard_number: String) {
        try {
            // The ID number's UTF-8 bytes are RSA-encrypted with PKCS#1 padding under the server
            // public key, then Base64-encoded.
            idNo=Base64Utils.encode(RSAUtil.encryptByPublicKeyByPKCS1Padding(idcard_number.toByteArray(Charsets.UTF_8), SecretKey.getServerPublicKey())).toString(charset("utf-8"))
        }catch (e: Exception) {
            e.printStackTrace()
        }
        val map = HashMap<String, String>()
        map.put("name", idcard_name)
        map.put("idNo", idNo.toString())
        // The signature covers only the name and idNo entries, ordered by MapSort.getbzStr and
        // passed to SecretKey.getsign; the request must carry exactly these values.
        val signstr= MapSort.getbzStr(map)
        val sign= SecretKey.getsign(signstr).toString()
        // Not dismissed on the successful token path; it stays visible through pre-detection and
        // detection.
        LoadDialog.show(this)
        val request= LivingRequest()
        request.signature = sign
        request.name = idcard_name
        request.idNo = idNo
            RepositoryUtils
                    .alonePost(GET_BIZTOKEN_URL,request, LivingBodyBean::class.java)
                    .subscribe({
                        if (it.bizToken != null){
                            token = it.bizToken
                            isClickOn = false
                            // Passes the biz token, language "en", the API host and this activity
                            // as PreCallback; the outcome arrives in onPreFinish.
                            megLiveManager?.preDetect(this, it.bizToken, "en", "https://api.megvii.com", this);
                        } else {
                            LoadDialog.dismiss(this)
                            ToastUtils.longToast(AppContext.get(), it.returnMessage)
                        }
                    }, {
                        LoadDialog.dismiss(this)
                        ToastUtils.longToast(AppContext.get(), "人脸认证初始化失败")
                    })
    }


    override fun onPreStart() {
    }


    override fun onDetectFinish(token: String?, errorCode: Int, message: String?, data: String?) {
        // Only code 1000 goes on to submission; any other code ends the flow, for example code
        // 2000 shows the retry toast ending in "2000".
        if (errorCode == 1000) {
            verify(token, data)
        } else {
            LoadDialog.dismiss(this)
            isClickOn = true
            ToastUtils.longToast(AppContext.get(), "人脸验证失败请再次尝试$errorCode")
        }

    }

    private fun verify(token: String?, data: String?) {
        // Keeps the button blocked while the server verifies the detection result.
        isClickOn = false
        val map = HashMap<String, String>()
        map.put("bizToken", token.toString())
        map.put("data", data.toString())
        // Signed the same way as the token request, but over the bizToken and data keys.
        val signstr= MapSort.getbzStr(map)
        val sign= SecretKey.getsign(signstr).toString()
        val bean = MerchantPersonalFaceBean()
        bean.bizToken = token
        bean.data = data.toString()
        bean.signature = sign
        mPresenter?.addMerchantPersonalFace(bean)
    }

    override fun onPreFinish(token: String?, errorCode: Int, errorMessage: String?) {
        if (errorCode == 1000) {
            // Sets vertical detection type 0 before starting; the result comes back through
            // onDetectFinish.
            megLiveManager!!.setVerticalDetectionType(0)
            megLiveManager!!.startDetect(this)
        } else {
            LoadDialog.dismiss(this)
            isClickOn = true
            ToastUtils.longToast(AppContext.get(), "人脸验证失败请再次尝试$errorCode")
        }
    }

    //人脸认证接口
    override fun onBaseSuccess(bean: FaceResponse) {
        LoadDialog.dismiss(this)
        // The response code is compared as the string "1000"; on a match the cached user gets
        // merStatus "3", is saved through LoginManager, and the screen closes.
        if (bean.code == "1000"){
            val user = UserPreference.getUser()
            user.merStatus = "3"
            LoginManager.getInstance().putUserInfo(user)
            this.finish()
        } else {
            isClickOn = true
            ToastUtils.makeText(AppContext.get(),bean.msg.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Ends the flow without a message and re-enables the button.
     */
    override fun onError() {
        LoadDialog.dismiss(this)
        isClickOn = true
    }

}
