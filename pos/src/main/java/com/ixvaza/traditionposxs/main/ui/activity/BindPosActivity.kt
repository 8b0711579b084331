/*
 * Lets the user type or scan a device serial number and bind it through DevicesPresenter. Scanning
 * opens ScanningActivity for a result, and onActivityResult writes the decoded text into the
 * serial field. Pressing the bind button strips spaces, asks CommonApi for the device kind, and
 * shows a BindPosDialog; only confirming that dialog calls bindPos. The presenter reports back
 * through onBindPosSuccess, which either opens credit card authorisation or closes the screen.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.bean.PosTypeBean
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.presenter.DevicesPresenter
import com.ixvaza.traditionposxs.main.repository.bean.response.BindPosResult
import com.ixvaza.traditionposxs.main.repository.bean.response.PosTypeResult
import com.ixvaza.traditionposxs.main.view.BindPosIView
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthCreditCardActivity
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.uikit.widget.BindPosDialog
import com.ixvaza.traditionposxs.uikit.widget.IntervalAddTagEditText
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

class BindPosActivity: BaseActivity(), BindPosIView {

    /**
     * Created in initData and registered as a lifecycle observer; the null-safe calls below do
     * nothing if it has not been created yet.
     */
    var mPresenter: DevicesPresenter? = null


    /**
     * Shared by the scan launch and onActivityResult, so both sides must use this same value.
     */
    val REQUEST_CODE = 100
    private var type: Int = 0
    var merno: String? = ""
    var from: String? = ""
    private var merType: String? = ""

    override fun initView() {
        setCenterTitle(R.string.text_bind_device)
        setLeftImageView(R.drawable.icon_nav_back)
        // Falls back to 2 when the launching intent carries no "type" extra.
        type = intent.getIntExtra("type", 2)
        merType = intent.getStringExtra("merType")
        // merno starts as an empty string, so the tip and button text are swapped unless a
        // non-empty merno has already been stored from the intent.
        if (VerifyUtils.isNullOrEmpty(merno)) {
            findViewById<TextView>(R.id.id_activity_bind_pos_tips)?.text = resources.getString(R.string.text_bind_device_tips2)
            findViewById<Button>(R.id.id_activity_bind_device_button)?.text = resources.getString(R.string.btn_commit_bind)
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.id_activity_auth_scan_code)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // requestAuthPermission decides whether scanning may start; when it returns false
                // only a toast is shown.
                if (requestAuthPermission()){
                    val intent = Intent(this@BindPosActivity, ScanningActivity::class.java)
                    intent.putExtra("albumAvailable", true)
                    startActivityForResult(intent, REQUEST_CODE)
                }else{
                    ToastUtils.longToast(AppContext.get(),getString(R.string.text_please_open_camera_power))
                }
            }
        })
        findViewById<Button>(R.id.id_activity_bind_device_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty field stops here with a toast, before any network call.
                val text = findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text)?.text.toString()
                if (VerifyUtils.isNullOrEmpty(text)) {
                    ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_scan_device_num))
                    return
                }
                // Spaces are removed for the type request and the bind call, while the dialog
                // still shows the typed text; for example, "1234 5678" is sent as "12345678" but
                // displayed with its space.
                val posNo = text.replace(" ", "")
                CommonApi.getPosType(this@BindPosActivity, object : LoadListener {
                    override fun onLoadFinish(any: Any?) {
                        // The listener result is cast straight to PosTypeBean; a posType of "0"
                        // picks the first label in the message, and any other value picks the
                        // second.
                        val s = (any as PosTypeBean)
                        val result = "您本次绑定的是${if ("0" == s.posType) "传统POS" else "电签POS"},为了您的清算资金安全,请您认真核对您输入的机身编号:"
                        val dialog = BindPosDialog(this@BindPosActivity, result, text)
                        dialog.setScreenListener(object : BindPosDialog.OnBindPosListener{
                            override fun onConfirmSelect() {
                                // Binding is started only from this confirm callback.
                                mPresenter?.bindPos(posNo)
                            }
                        })
                        dialog.show()
                    }
                }, posNo)

            }
        })
    }

    override fun initData() {
        mPresenter = DevicesPresenter(this, WeakReference(this))
        lifecycle.addObserver(mPresenter!!)
        merno = intent.getStringExtra("merno")
        from = intent.getStringExtra("from")
    }

    /**
     * A bindingCard of "0" forwards merno, plus sn when the result has one, to
     * AuthCreditCardActivity; any other value, null included, just closes this screen.
     */
    override fun onBindPosSuccess(bean: BindPosResult) {
        if ("0" == bean.bindingCard) {
            val intent = Intent(this, AuthCreditCardActivity::class.java)
            intent.putExtra("merno", merno)
            if (bean.sn != null){
                intent.putExtra("sn", bean.sn)
            }
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Same dialog flow as the bind button, but driven by a presenter callback: posNo is the text
     * the dialog shows and posNoString is the value that gets bound.
     */
    override fun onGetPosTypeSuccess(result: PosTypeResult, posNo: String?, posNoString: String?) {
        val result = "您本次绑定的是${if ("0" == result.posType) "传统POS" else "电签POS"},为了您的清算资金安全,请您认真核对您输入的机身编号:"
        val dialog = BindPosDialog(this, result, posNo)
        dialog.setScreenListener(object : BindPosDialog.OnBindPosListener{
            override fun onConfirmSelect() {
                mPresenter?.bindPos(posNoString!!)
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                // A result with no extras is ignored, as are a null data intent and any
                // result_type other than 1 or 2.
                val bundle = data.extras ?: return
                // result_type: 1 扫描成功, 2 解析失败
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text)?.setText(result)
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.makeText(AppContext.get(), getString(R.string.text_analytic_qr_code_fail), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_bind_pos
    }

}
