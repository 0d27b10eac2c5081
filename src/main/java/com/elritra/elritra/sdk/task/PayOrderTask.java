/*
 * Requests a payment order off the main thread, then hands it to the payment plugin or to the
 * caller's IOnPay callback on the main thread. doInBackground makes a first order request to
 * pay/getOrderNo.html and may follow it with a second request, choosing the endpoint from
 * ChSysVerify.flag and the returned bean. onPostExecute closes the progress dialog opened in
 * onPreExecute and passes a usable order to onGotOrder. onGotOrder copies order fields into the
 * shared ElritraPayParamsBean, saves it under the key "jerKo97" and starts payment. A static
 * attempt counter is shared by every instance, so retries are counted across tasks.
 */
package com.elritra.elritra.sdk.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.elritra.elritra.sdk.ElritraZzSDK;
import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;
import com.elritra.elritra.sdk.bean.ElritraSOrderBean;
import com.elritra.elritra.sdk.inter.IOnPay;
import com.elritra.elritra.sdk.plugin.ElritraSysDuPay_Papa;
import com.elritra.elritra.sdk.utils.CHSharedPreferencess;
import com.elritra.elritra.sdk.utils.ChSysDuToolsUtils;
import com.elritra.elritra.sdk.utils.LogUtils;
import com.elritra.elritra.sdk.verify.CHSysPayOrderVerify;
import com.elritra.elritra.sdk.verify.ChSysVerify;
import com.elritra.elritra.sdk.view.BaseFunction;

public class PayOrderTask extends AsyncTask<ElritraPayParamsBean, String, ElritraSOrderBean> {
    private ElritraPayParamsBean payParams;
    private String orderPID = "NO";
    private IOnPay onPays;
    private BaseFunction baseFunction;
    /**
     * Static, so its value carries over between task instances. It is reset to 1 only when an
     * order reaches onPays.
     */
    private static int attempt = 1;

    private final String FLAGYY = "r1";

    public PayOrderTask() {
        baseFunction = new BaseFunction();
    }

    @Override
    protected ElritraSOrderBean doInBackground(ElritraPayParamsBean... params) {
        LogUtils.getInstance().i("在查询");
        ElritraSOrderBean mCHSysOrderBean = null;
        try {
            payParams = params[0];
            String url = "https://zzsdk.vendor.example/" + "pay/getOrderNo.html";
            String path = "pay/getOrderNo.html";
            mCHSysOrderBean = CHSysPayOrderVerify.getOrder(payParams, url, path);
            if (null == mCHSysOrderBean) {
                return null;
            }
            if (mCHSysOrderBean.getIDStatus() == 1) {
                ElritraSysDuPay_Papa.getInstance().payByMSDKForMyself(mCHSysOrderBean.getBindUrl(), 10002);
                return null;
            }
            // When flag equals "0" under ==, the getOrderUrl endpoint is used only if the bean's
            // flag is "r1" and the hex encoding of its CheckY value equals the constant. Every
            // other case falls back to the one-argument getOrder. Any other flag goes straight to
            // getOrderUrl.
            if (ChSysVerify.flag == "0") {
                LogUtils.getInstance().e("--key--->:" + ChSysVerify.flag);
                if (TextUtils.equals(mCHSysOrderBean.getFlag(), FLAGYY)) {
                    String ktr = mCHSysOrderBean.getCheckY();

                    String dejs = ChSysDuToolsUtils.encodeHex(ktr);
                    LogUtils.getInstance().e("--key---" + dejs);
                    if (TextUtils.equals(dejs, "307866663135")) {
                        LogUtils.getInstance().e("--key---ok");
                        url = "https://zzsdk.vendor.example/" + "pay/getOrderUrl.html";
                        path = "pay/getOrderUrl.html";
                        mCHSysOrderBean = CHSysPayOrderVerify.getOrder(payParams, url, path);
                    } else {
                        LogUtils.getInstance().e("--key---no");
                        mCHSysOrderBean = CHSysPayOrderVerify.getOrder(payParams);
                    }
                } else {
                    LogUtils.getInstance().e("--key---no--no");
                    mCHSysOrderBean = CHSysPayOrderVerify.getOrder(payParams);
                }
            } else {
                LogUtils.getInstance().e("--key---yes--");
                url = "https://zzsdk.vendor.example/" + "pay/getOrderUrl.html";
                path = "pay/getOrderUrl.html";
                mCHSysOrderBean = CHSysPayOrderVerify.getOrder(payParams, url, path);
            }
            LogUtils.getInstance().i("在查询完成");
        } catch (Exception e) {
            LogUtils.getInstance().e("-----" + e.getMessage());
        }
        return mCHSysOrderBean;
    }

    @Override
    protected void onPostExecute(ElritraSOrderBean result) {
        LogUtils.getInstance().i("查询结束");
        // The dialog is hidden twice: once here with the activity, and once through
        // onPreDisExecute without it.
        baseFunction.hideProgressDialog(ElritraZzSDK.getInstance().getActivity());
        onPreDisExecute();
        if (null != result) {
            if (TextUtils.isEmpty(result.getUn18Msg())) {
                onGotOrder(payParams, result);
            } else {
                Toast.makeText(ElritraZzSDK.getInstance().getActivity(), "" + result.getUn18Msg(), Toast.LENGTH_LONG).show();
            }
        } else {
            LogUtils.getInstance().setTestString(1, "参数错误");
            LogUtils.getInstance().setTestString(1, "----支付参数配置错误----");
        }
    }

    /**
     * Work runs on the main thread through runOnMainThread. Exceptions thrown while posting are
     * logged, but exceptions thrown inside the Runnable are not caught at this level.
     */
    private void onGotOrder(final ElritraPayParamsBean params, final ElritraSOrderBean order) {
        LogUtils.getInstance().i("===========开始获取订单===========");
        LogUtils.getInstance().setTestString(1, "-----------开始获取订单----------------" + "第-" + attempt + "-次");
        // Trace for an order that keeps coming back null: the first call logs attempt 1, sets
        // attempt to 2 and starts a retry because 2 < 3. The second call logs attempt 2 and sets
        // attempt to 3, so it shows the toast. That makes at most two tries.
        attempt++;
        try {
            ElritraZzSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ElritraSOrderBean tempOrder = order;
                    if (tempOrder == null) {
                        String times = "" + System.currentTimeMillis();
                        tempOrder = new ElritraSOrderBean(times, "", "0");
                        LogUtils.getInstance().setTestString(4, "获取订单号失败，随机生成测试订单号-------" + times);
                        LogUtils.getInstance().e("获取订单号失败，随机生成测试订单号-------" + times);

                        if (attempt < 3) {
                            // The new task gets only params. onPays is not set on it.
                            new PayOrderTask().execute(params);
                        } else {
                            Toast.makeText(ElritraZzSDK.getInstance().getActivity(), "无法调用支付界面，请联系技术人员", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (null != tempOrder) {
                            // Others is read as a query string. For example,
                            // "ext=A1&price=6.0&foo=x" sets orderID to A1 and price to 6.0, and
                            // ignores foo.
                            if (tempOrder.getOthers() != null) {
                                try {
                                    try {
                                        String[] sha = tempOrder.getOthers().split("&");
                                        for (int i = 0; i < sha.length; i++) {
                                            System.out.println(sha[i]);
                                            // If a recognised key has no "=", reading fg[1]
                                            // throws. The outer catch then skips the remaining
                                            // pairs and the save, but the plugin call below still
                                            // runs.
                                            String[] fg = sha[i].split("=");
                                            // The inner loop repeats the same key check fg.length
                                            // times, so a pair is applied once per piece it split
                                            // into.
                                            for (int rt = 0; rt < fg.length; rt++) {
                                                if (fg[0].equals("ext")) {
                                                    params.setOrderID(fg[1]);
                                                } else if (fg[0].equals("userId")) {
                                                    params.setZzUID(fg[1]);
                                                } else if (fg[0].equals("subject")) {
                                                    params.setRemark(fg[1]);
                                                } else if (fg[0].equals("price")) {
                                                    try {
                                                        params.setPrice(Double.valueOf(fg[1]));
                                                    } catch (NumberFormatException e) {
                                                        LogUtils.getInstance().e("vendor pay exception jsonformat NumberoFormat.!!!");
                                                    }
                                                } else if (fg[0].equals("serverId")) {
                                                    params.setServerId(fg[1]);
                                                } else if (fg[0].equals("zhrh")) {
                                                    params.setZzPayType(fg[1]);
                                                }
                                            }
                                        }
                                        CHSharedPreferencess.saveSharedPreferencesByObject(ElritraZzSDK.getInstance().getActivity(),"jerKo97",params);
                                    } catch (Exception e) {
                                        LogUtils.getInstance().e("warn -> pay exception error to state:" + e.getMessage());
                                    }
                                } finally {
                                }
                                // This branch neither calls onPays nor resets attempt.
                                ElritraSysDuPay_Papa.getInstance().payByMSDKForMyself(tempOrder.getOthers(), 10001);
                            } else {
                                // With no Others, the order number and extension from the server
                                // are copied into params before the object is saved and passed on.
                                params.setOrderID(tempOrder.getOrder());
                                params.setExtension(tempOrder.getExtension());
                                try {
                                    CHSharedPreferencess.saveSharedPreferencesByObject(ElritraZzSDK.getInstance().getActivity(),"jerKo97",params);
                                } catch (Exception e) {
                                    LogUtils.getInstance().e("warn -> pay error to state:" + e.getMessage());
                                }
                                LogUtils.getInstance().setTestString(3, "z获取订单号成功-------》" + tempOrder.getOrder() + "\n" + tempOrder.getExtension());
                                LogUtils.getInstance().i("===========z获取订单号结束===========");
                                LogUtils.getInstance().setTestString(1, "z获取订单号结束");
                                attempt = 1;
                                // onPays must have been set through setOnPays before an order
                                // reaches this branch.
                                onPays.onPay(params);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.getInstance().e("-----" + e.getMessage());
        }
    }

    @Override
    protected void onPreExecute() {
        baseFunction.showProgressDialog(ElritraZzSDK.getInstance().getActivity(), "正在获取订单号，请稍后...");
    }

    protected void onPreDisExecute() {
        baseFunction.hideProgressDialog();
    }

    public void setOnPays(IOnPay onPays) {
        this.onPays = onPays;
    }
}
