/*
 * Static calls from screens to the app's server, with no instance state. Each method posts to one
 * endpoint through RepositoryUtils, which returns an RxJava 1 observable, and subscribes two
 * Consumer objects: the first gets the parsed response, the second any error. Most methods show
 * LoadDialog on the given activity before posting and dismiss it in both callbacks, then pass the
 * result to a LoadListener or a view interface. On error, a ResponseException's server message is
 * shown as a long toast. Some results are written to SettingPreference instead of, or as well as,
 * being passed back.
 */
package com.ixvaza.traditionposxs.common.api;

import android.app.Activity;
import android.widget.Toast;

import com.ixvaza.maker.common.bean.response.BankCardOCRResult;
import com.ixvaza.maker.common.bean.response.IDCardOCRResult;
import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.TypeRequest;
import com.ixvaza.traditionposxs.common.bean.SignInBean;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.common.Constant;
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult;
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.AuditResult;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.CityResult;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.PosTypeBean;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.User;
import com.ixvaza.traditionposxs.kernel.network.LoadListener;
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils;
import com.ixvaza.traditionposxs.kernel.network.ResponseException;
import com.ixvaza.traditionposxs.main.repository.bean.CommonProblemBean;
import com.ixvaza.traditionposxs.main.view.SmallMicroMerInfoIView;
import com.ixvaza.traditionposxs.mine.repository.bean.request.PosTypeRequest;
import com.ixvaza.traditionposxs.mine.repository.bean.request.SmallMicroMsgCodeRequest;
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerInfoBean;
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMsgCodeResult;
import com.ixvaza.traditionposxs.mine.repository.bean.response.VipInfoResult;
import com.ixvaza.traditionposxs.mine.view.ReceiveVipIVIew;
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils;
import com.ixvaza.traditionposxs.uikit.widget.bean.AmountDateBean;
import com.ixvaza.traditionposxs.uikit.widget.bean.PosImgBean;
import com.ixvaza.traditionposxs.uikit.widget.bean.RequestUrlBean;
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog;

import java.io.File;
import java.util.List;


public class CommonApi {
    /** The consumers below, in RxJava 2's shape, on RepositoryUtils' RxJava 1 observables. */
    abstract static class Consumer<T> implements rx.functions.Action1<T> {
        /**
         * Lets the callbacks below be written as accept(T), which may throw checked exceptions,
         * while RepositoryUtils' observables take rx Action1 callbacks. Subclasses implement only
         * accept, and call is what the observable invokes.
         */
        public abstract void accept(T t) throws Exception;

        /**
         * Any exception from accept, checked or not, is caught and rethrown wrapped in a
         * RuntimeException. The subscriber therefore sees the wrapper with the original as its
         * cause; for example, a NullPointerException in accept surfaces as
         * RuntimeException(NullPointerException).
         */
        public void call(T t) {
            try {
                accept(t);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 刷新用户信息
     *
     */
    public static void refreshUserInfo(final Activity activity) {
        // The dialog is tied to the passed activity, and both callbacks dismiss it, so it closes
        // whether the post succeeds or fails.
        LoadDialog.show(activity);
        // Posts with no request body. Nothing is done with the parsed User here; the success
        // callback only closes the dialog, as the error callback does.
        RepositoryUtils.post("/appToLogin/queryUserInfo.do", User.class).
                subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        LoadDialog.dismiss(activity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                    }
                });
    }
    /**
     * 定位，签到
     *
     */
    public static void signIn(final Activity activity) {
        LoadDialog.show(activity);

        SignInBean body = new SignInBean();
        // Joins the current Constant.Param province, city and district with commas; for example,
        // P, C and D give "P,C,D". Whatever those static fields hold at call time is sent, and a
        // null field becomes the text "null" through string concatenation.
        body.setMerAreas(Constant.Param.province + "," +
                Constant.Param.city + "," +
                Constant.Param.district);
        RepositoryUtils.post("/appToLogin/alertAddr.do", body, BaseResult.class)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        // On success the server's message is always shown as a long toast, through
                        // the application context rather than the activity.
                        ToastUtils.longToast(AppContext.get(), result.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        // Server-reported failures arrive as ResponseException, and its BaseResult
                        // message is shown. Any other throwable gets the generic request-failure
                        // string read from the activity's resources.
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.longToast(AppContext.get(), msg);
                        } else {
                            ToastUtils.makeText(AppContext.get(), activity.getResources().getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show();
                        }

                    }
                });
    }

    /**
     * 查询城市列表
     */
    public static void getCityDatas() {
        // Runs in the background with no dialog and no listener. On success the returned list goes
        // to SettingPreference.putCityList, and the caller is told nothing either way.
        RepositoryUtils
                .post("/base/queryAddr.do", CityResult.class)
                .subscribe(new Consumer<CityResult>() {
                    @Override
                    public void accept(CityResult result) throws Exception {
                        SettingPreference.putCityList(result.getGetDataList());
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped. putCityList is not called, so whatever was stored
                    // earlier is not touched by this call.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 获取pos机型号
     *
     * @param activity
     * @param machineNum
     */
    public static void getPosType(final Activity activity, final LoadListener listener, String machineNum) {
        // The body carries only the machine number. The dialog is shown after the body is built
        // and before posting.
        PosTypeRequest body = new PosTypeRequest();
        body.setMachineNum(machineNum);
        LoadDialog.show(activity);
        RepositoryUtils.post("/terminal/getPosType.do", body, PosTypeBean.class)
                .subscribe(new Consumer<PosTypeBean>() {
                    @Override
                    public void accept(PosTypeBean result) throws Exception {
                        LoadDialog.dismiss(activity);
                        // The listener gets the parsed PosTypeBean as it came, after the dialog
                        // has closed.
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the listener is not called, so a caller waiting on it gets
                        // no signal. A toast appears only for ResponseException; other errors just
                        // close the dialog.
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 信息认证
     *
     * @param activity
     * @param listener
     */
    public static void audit(final Activity activity, final LoadListener listener) {
        LoadDialog.show(activity);
        // Posts with no body. Success and error handling match getPosType: the result goes to the
        // listener, and only ResponseException produces a toast.
        RepositoryUtils.post("/ocr/ocrExamine.do", AuditResult.class)
                .subscribe(new Consumer<AuditResult>() {
                    @Override
                    public void accept(AuditResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    /**
     * 获取验证码
     *
     */
    public static void getSmallMicroMsgCode(final Activity activity, final LoadListener listener,SmallMicroMsgCodeRequest request) {
        LoadDialog.show(activity);

        // The caller-built request is posted as given, and the result reaches the listener
        // unchanged. Errors follow the same rule as getPosType: a toast only for ResponseException
        // and no listener call.
        RepositoryUtils.post("/merchantInfo/getSmallMicroMsgCode.do", request, SmallMicroMsgCodeResult.class)
                .subscribe(new Consumer<SmallMicroMsgCodeResult>() {
                    @Override
                    public void accept(SmallMicroMsgCodeResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * 获取支付宝城市列表
     */
    public static void getZFBCityDatas(final Activity activity, final LoadListener listener) {
        LoadDialog.show(activity);
        RepositoryUtils.post("/basics/getSubAreaList.do", CityResult.class)
                .subscribe(new Consumer<CityResult>() {
                    @Override
                    public void accept(CityResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        // The list is saved before the listener runs. The listener receives a
                        // fresh empty BaseResult that only marks completion, so the cities
                        // themselves are not passed on, only stored.
                        SettingPreference.putZFBCityList(result.getGetDataList());
                        listener.onLoadFinish(new BaseResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure gets the same region-info failure toast, without reading
                        // any server message. The listener is not called.
                        LoadDialog.dismiss(activity);
                        ToastUtils.longToast(AppContext.get(), R.string.text_get_region_info_fail);
                    }
                });
    }

    /**
     * 获取pos机示例图
     *
     * @param activity
     * @param listener
     */
    public static void getPosImg(final Activity activity, final LoadListener listener) {
        LoadDialog.show(activity);
        RepositoryUtils.post("/basics/getPosImg.do", PosImgBean.class)
                .subscribe(new Consumer<PosImgBean>() {
                    @Override
                    public void accept(PosImgBean response) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error type shows the same fixed-text toast. Here the toast is
                        // shown before the dialog is dismissed.
                        ToastUtils.longToast(AppContext.get(), "数据获取失败");
                        LoadDialog.dismiss(activity);
                    }
                });
    }

    /**
     * 注销小微商户入驻
     */
    public static void deleteSmallMicroMer(final Activity activity, final LoadListener listener) {
        LoadDialog.show(activity);
        // Posts with no body. The BaseResult is passed to the listener without any check of its
        // code in this method.
        RepositoryUtils.post("/merchantInfo/deleteSmallMicroMer.do", BaseResult.class)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 小微商户信息获取
     */
    public static void getSmallMicroMerInfo(final Activity activity, final SmallMicroMerInfoIView iView) {
        LoadDialog.show(activity);
        RepositoryUtils.post("/merchantInfo/getLegalInfo.do", SmallMicroMerInfoBean.class)
                .subscribe(new Consumer<SmallMicroMerInfoBean>() {
                    @Override
                    public void accept(SmallMicroMerInfoBean result) throws Exception {
                        LoadDialog.dismiss(activity);
                        iView.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view hears about every failure: onFailure runs after the toast for a
                        // ResponseException, and also for any other throwable, which gets no
                        // toast.
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                        iView.onFailure();
                    }
                });
    }

    /**
     * 查询城市列表
     */
    public static void getCityDatas(final Activity activity, final LoadListener listener) {
        // Same endpoint and storage as the no-argument getCityDatas, with a dialog, a completion
        // signal and an error toast added.
        LoadDialog.show(activity);
        RepositoryUtils.post("/base/queryAddr.do", CityResult.class)
                .subscribe(new Consumer<CityResult>() {
                    @Override
                    public void accept(CityResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        SettingPreference.putCityList(result.getGetDataList());
                        // The listener receives an empty BaseResult only as a completion signal.
                        // The cities are in storage, not in the argument.
                        listener.onLoadFinish(new BaseResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        ToastUtils.longToast(AppContext.get(), R.string.text_get_region_info_fail);
                    }
                });
    }

    public static void getCommonProblem(final Activity activity, final LoadListener listener) {

        // No dialog is shown. The listener is called only on success and errors are dropped, so a
        // caller gets no callback when the request fails.
        RepositoryUtils
                .post("/note/getProblemList.do", CommonProblemBean.class)
                .subscribe(new Consumer<CommonProblemBean>() {
                    @Override
                    public void accept(CommonProblemBean result) throws Exception {
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public static void getRequestUrl(final LoadListener listener) {

        RepositoryUtils
                .post("/base/appAddr.do", RequestUrlBean.class)
                .subscribe(new Consumer<RequestUrlBean>() {
                    @Override
                    public void accept(RequestUrlBean result) throws Exception {
                        // The listener is called on both paths: here with the response, before the
                        // null check, and with null on error. It must therefore accept a null
                        // argument.
                        listener.onLoadFinish(result);
                        if (result != null) {
                            String baseUrl = result.getUrl();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the listener gets null, a fixed toast reports that setting up the
                        // network address failed.
                        listener.onLoadFinish(null);
                        ToastUtils.longToast(AppContext.get(), "网络地址初始化失败");
                    }
                });
    }

    /**
     * 获取简单交易信息
     *
     */
    public static void getAmountDate(final LoadListener listener) {
        // No dialog and no error handling, so the listener fires only when data arrives.
        RepositoryUtils
                .post("/customer/merMonthDear.do", AmountDateBean.class)
                .subscribe(new Consumer<AmountDateBean>() {
                    @Override
                    public void accept(AmountDateBean result) throws Exception {
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 获取会员信息
     *
     */
    public static void getVipInfo(final Activity activity, final LoadListener listener) {
        // Follows the getPosType pattern: the result goes to the listener, a toast appears only
        // for ResponseException, and the listener is not called on errors.
        LoadDialog.show(activity);
        RepositoryUtils
                .post("/base/queryMembers.do", VipInfoResult.class)
                .subscribe(new Consumer<VipInfoResult>() {
                    @Override
                    public void accept(VipInfoResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 领取会员
     *
     * @param activity
     * @param iView
     */
    public static void receiveVip(final Activity activity, final ReceiveVipIVIew iView) {
        LoadDialog.show(activity);
        RepositoryUtils
                .post("/base/receiveQueryMembers.do", BaseResult.class)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        // A response that reaches this callback is checked again: only a code
                        // equal to ResponseException.STATUS_CODE_SUCCESS calls onSuccess, and any
                        // other code calls onLoadError. In the error callback, a throwable only
                        // produces a toast and calls neither view method.
                        if (ResponseException.STATUS_CODE_SUCCESS == result.getCode()) {
                            iView.onSuccess();
                        } else {
                            iView.onLoadError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /******************************OCR************************************/

    /**
     * 二代证识别
     *
     * @param activity
     * @param listener
     */
    public static void idCardOCR(final Activity activity, TypeRequest request, List<File> list, final LoadListener listener) {
        LoadDialog.show(activity);
        // Uses the RepositoryUtils.post overload that takes a request body and a file list
        // together, so the type request is sent along with the image files.
        RepositoryUtils
                .post("/ocr/getOcrIDCradInfo.do", request, list, IDCardOCRResult.class)
                .subscribe(new Consumer<IDCardOCRResult>() {
                    @Override
                    public void accept(IDCardOCRResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        // In this OCR method, errors that are not ResponseException also get a
                        // toast: a fixed message asking the user to check the network.
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        } else {
                            ToastUtils.makeText(AppContext.get(), "请求失败!请检查网络是否正常~", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 银行卡识别
     *
     * @param activity
     * @param listener
     */
    public static void bankCardOCR(final Activity activity, List<File> list, final LoadListener listener) {
        LoadDialog.show(activity);
        // Sends files only, with no request body. Success and error handling match idCardOCR.
        RepositoryUtils
                .post("/ocr/getOcrBankInfo.do", list, BankCardOCRResult.class)
                .subscribe(new Consumer<BankCardOCRResult>() {
                    @Override
                    public void accept(BankCardOCRResult result) throws Exception {
                        LoadDialog.dismiss(activity);
                        listener.onLoadFinish(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialog.dismiss(activity);
                        if (throwable instanceof ResponseException) {
                            String msg = ((ResponseException) throwable).baseResult.getMsg();
                            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show();
                        } else {
                            ToastUtils.makeText(AppContext.get(), "请求失败!请检查网络是否正常~", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
