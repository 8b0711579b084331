/*
 * Drives the login screen: it hashes the typed password, sends a LoginRequest through the
 * activity-scoped login model, and routes the answer either to the view's onLoginSucceed or to a
 * toast. The constructor must run before login, because it attaches the activity as the weak view,
 * obtains the model and caches the view used by the success callback. A loading dialog covers the
 * request and is dismissed first in both callbacks.
 */
package com.ixvaza.traditionposxs.mine.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.widget.Toast;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.common.Constant;
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter;
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils;
import com.ixvaza.traditionposxs.kernel.network.ResponseException;
import com.ixvaza.traditionposxs.mine.model.LoginIModel;
import com.ixvaza.traditionposxs.mine.model.impl.LoginIModelImpl;
import com.ixvaza.traditionposxs.mine.repository.bean.request.LoginRequest;
import com.ixvaza.traditionposxs.mine.ui.activity.LoginActivity;
import com.ixvaza.traditionposxs.mine.view.LoginIView;
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils;
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog;

public class LoginPresenter extends BasePresenter<LoginIView> {

    private LoginIView iView;
    private LoginActivity mActivity;
    private LoginIModel mLoginModel;

    public LoginPresenter(LoginActivity activity) {
        this.attachWeakView(activity);
        mActivity = activity;
        // ViewModelProviders scopes the model to the activity, so a presenter rebuilt after a
        // configuration change gets the same model instance.
        mLoginModel = ViewModelProviders.of(activity).get(LoginIModelImpl.class);
        iView = getWeakView();
    }

    public void login(String phone, String password) {
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        // The raw password is not sent: a fixed prefix is prepended, then the result is SHA-256
        // hashed to a string and upper-cased, so the server must compare against the same form.
        request.setPwd(LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH" + password).toUpperCase());
        LoadDialog.show(mActivity);
        mLoginModel.login(request).subscribe(result -> {

            LoadDialog.dismiss(mActivity);
            // Totals are copied into the global Constant.Param only when the response carries a
            // transaction; otherwise earlier values stay in place.
            if (result.getTransaction() != null) {
                Constant.Param.sumAmount = result.getTransaction().getSumAmount();
                Constant.Param.counts = result.getTransaction().getCounts();
            }
            // Copies the top-level rzCard value onto the user object, so the view receives it
            // along with the user.
            result.setUser(result.getUser().setRzCard(result.getRzCard()));
            iView.onLoginSucceed(result);

        }, r -> {
            LoadDialog.dismiss(mActivity);
            // Server codes map to fixed messages; for example, code -3 shows the wrong
            // user-or-password text and an unlisted code shows the server's own msg. Any error
            // that is not a ResponseException gets a generic request-failure message.
            if (r instanceof ResponseException) {
                ResponseException t = (ResponseException) r;
                int code = t.baseResult.getCode();
                String msg = t.baseResult.getMsg();
                if (code == -1) {
                    ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_verity_exception), Toast.LENGTH_LONG).show();
                } else if (code == -2) {
                    ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_login_fail), Toast.LENGTH_LONG).show();
                } else if (code == -999) {
                    ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_illegal_request), Toast.LENGTH_LONG).show();
                } else if (code == -3) {
                    ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_login_user_or_pwd_fail), Toast.LENGTH_LONG).show();
                } else {
                    ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                }
            } else {
                ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        super.onLifecycleChanged(owner, event);
    }

}
