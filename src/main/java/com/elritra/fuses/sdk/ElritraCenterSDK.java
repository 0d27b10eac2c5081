/*
 * Connects the game-facing ElritraZzSDK to the OutFace channel. initSDK reads the params, creates
 * the OutFace instance, starts the channel launch and init, registers channelCallback and forwards
 * activity lifecycle events to the channel. The channel answers asynchronously through
 * channelCallback. That callback moves the shared state enum through StateInited and StateLogined
 * and reports numeric codes through ElritraZzSDK.onResult: 0 for no network, 1 and 2 for init, 4
 * and 5 for login, and 10 and 11 for pay. login, pay, switchLogin and goToOutGame check state or
 * network before calling the channel. Exit goes through the channel's quit screen or a confirm
 * dialog.
 */
package com.elritra.fuses.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.elritra.elritra.sdk.ElritraZzSDK;
import com.elritra.elritra.sdk.bean.ChPayBean;
import com.elritra.elritra.sdk.bean.LoginBean;
import com.elritra.elritra.sdk.bean.UserExtraBean;
import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;
import com.elritra.elritra.sdk.facilitators.ActivityCallbackAdapter;
import com.elritra.elritra.sdk.inter.ICHOverallCallInter;
import com.elritra.elritra.sdk.inter.IPayStateByGone;
import com.elritra.elritra.sdk.utils.LogUtils;
import com.elritra.elritra.sdk.verify.CHSYSParams;
import com.elritra.elritra.sdk.verify.CHSYSTools;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton bridge between ElritraZzSDK and the OutFace channel. It tracks init and login progress
 * in state, and reports results to ElritraZzSDK through onResult codes.
 */
public class ElritraCenterSDK {

    /**
     * initSDK copies this flag into LogUtils.DEBUG_MODES, so changing it later has no effect on
     * logging until initSDK runs again.
     */
    public static boolean DEBUG_MODES = false;
    private boolean isinit;
    /**
     * Set by the outInitLaunch callback and read by exitSDK to choose between the channel's quit
     * screen and the local confirm dialog. It stays false until that callback arrives.
     */
    private boolean hasExitBox;
    /**
     * Shared by the public entry points and channelCallback. login, pay and initback compare
     * ordinals, so the result depends on the order of the SDKState constants.
     */
    private SDKState state = SDKState.StateDefault;
    private boolean loginAfterInit = false;
    private String Tag = "yiqiwan";
    /**
     * These static IDs and keys are filled by parseSDKParams and passed to out.init and out.pay.
     * They stay empty strings until params are parsed.
     */
    public static String cpid = "" ;
    public static String gameid = "" ; //游戏id
    public static String gameKey = "";    //游戏密钥
    public static String gamename = "" ; // 游戏名字
    protected static String payCallback = ""; //支付回调
    /**
     * Static, so it keeps the last scene mapped by submitExtraData across calls.
     */
    private static int sceneValue = 0;

    /**
     * The declaration order defines the ordinals 0 to 4 that the state checks rely on. Reordering
     * or inserting constants changes which calls pass those checks.
     */
    enum SDKState {StateDefault, StateIniting, StateInited, StateLogin, StateLogined}

    /**
     * The holder class is loaded on first access, which gives lazy, thread-safe creation of the
     * single instance through JVM class initialization.
     */
    public static ElritraCenterSDK getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        private static final ElritraCenterSDK INSTANCE = new ElritraCenterSDK();
    }

    /**
     * Parses first so that the static IDs are set before the channel init callback passes them to
     * out.init.
     */
    public void initSDK(CHSYSParams params) {
        parseSDKParams(params);
        initSDK();
    }
    /**
     * Overwrites the static fields on every call. ElritraCzApplication calls it at application
     * start and initSDK(params) calls it again, so the latest params win.
     */
    public void parseSDKParams(CHSYSParams params){
        DEBUG_MODES = params.getBoolean("DEBUG_MODES");
        cpid = params.getString("cpid");
        gameid = params.getString("gameid"); //游戏id
        gameKey = params.getString("gameKey");    //游戏密钥
        gamename = params.getString("gamename"); // 游戏名字
        payCallback =params.getString("paycallback");
    }

    /**
     * Also called from login when init has not finished. Each call creates the channel hookup
     * again and registers the adapters on ElritraZzSDK again.
     */
    private void initSDK() {
        Log.e(Tag,"DEBUG_MODES==" + DEBUG_MODES );
        if(DEBUG_MODES){
            LogUtils.DEBUG_MODES = true;
        }else{
            LogUtils.DEBUG_MODES = false;
        }

        LogUtils.getInstance().d("<--initSDK()--> " + "TAPTAP");
        // The state is set before the channel calls. StateIniting is below StateInited, so a later
        // successful initback still proceeds, while login() keeps triggering init.
        this.state = SDKState.StateIniting;

        try {

            // 初始化渠道sdk
            initChannelSDK();
            // The forwarding adapter uses out, which initChannelSDK has just assigned. Registering
            // it before initChannelSDK would make these forwards hit a null field.
            // onActivityResult only calls super and is not forwarded.
            ElritraZzSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    out.onRequestPermissionsResult(ElritraZzSDK.getInstance().getActivity(),requestCode,permissions,grantResults);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    out.outOnStart(ElritraZzSDK.getInstance().getActivity());

                }

                @Override
                public void onRestart() {
                    super.onRestart();
                    out.outRestart(ElritraZzSDK.getInstance().getActivity());
                }

                @Override
                public void onStop() {
                    super.onStop();
                    out.outOnStop(ElritraZzSDK.getInstance().getActivity());
                }

                @Override
                public void onResume() {
                    super.onResume();
                    out.outOnResume(ElritraZzSDK.getInstance().getActivity());
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                    out.outDestroy(ElritraZzSDK.getInstance().getActivity());
                }

                @Override
                public void onPause() {
                    super.onPause();
                    out.outOnPause(ElritraZzSDK.getInstance().getActivity());
                }

                @Override
                public void onNewIntent(Intent intent) {
                    super.onNewIntent(intent);
                    out.outNewIntent(ElritraZzSDK.getInstance().getActivity(),intent);
                }


                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            });
            // Every method of this overall-call handler has an empty body, so these events get no
            // handling from this class.
            ElritraZzSDK.getInstance().setOverallCall(new ICHOverallCallInter() {
                @Override
                public void onCallResult(int code, String msg) {

                }

                @Override
                public void onSwitchoverAccount() {

                }

                @Override
                public void onSwitchoverAccount(String msg) {

                }

                @Override
                public void onLoginCallResult(String msg) {

                }

                @Override
                public void onTruthResult(LoginBean loginBean) {

                }

                @Override
                public void onPayResult(ChPayBean chPayBean) {

                }

                @Override
                public void onKeyDowns(int KeyCode, KeyEvent event) {

                }

                @Override
                public void onAffirmQuit() {

                }

                @Override
                public void onCancelQuit() {

                }

                @Override
                public void onLogout() {

                }
            });
            // The pay-state handler only logs. Pay results reach the game through payback's
            // onResult codes instead.
            ElritraZzSDK.getInstance().setGoPay(new IPayStateByGone() {
                @Override
                public void getPayResultByErrCatch(Exception e) {
                    LogUtils.getInstance().d( "----支付状态--2--支付失败");
                }

                @Override
                public void getPayResultBySuc(ElritraPayParamsBean cHSYSPayParams) {
                    LogUtils.getInstance().d( "----支付状态--2--支付成功");
                }

                @Override
                public void getPayResultByFailed(Object obj) {
                    LogUtils.getInstance().d( "----支付状态--2--支付失败");
                }
            });

            // State stays StateIniting until the channel reports: initback sets StateInited and
            // sends onResult(1) on success.
        } catch (Exception e) {
            // Going back to StateDefault keeps the state below StateInited, so the next login()
            // tries initSDK again.
            this.state = SDKState.StateDefault;
            LogUtils.getInstance().d("初始化失败=>" + e.getMessage());
            ElritraZzSDK.getInstance().onResult(2, "init failed.");
        }

    }

    /**
     * Stays null until initChannelSDK runs. logout, pay, submitExtraData and exitSDK all call
     * through it.
     */
    private OutFace out;

    /**
     * 初始化渠道库
     */
    public void initChannelSDK() {
        out = OutFace.getInstance(ElritraZzSDK.getInstance().getActivity());
        // Channel debug output is switched on regardless of DEBUG_MODES.
        out.setDebug(true);
        // The channel's own init runs only when the launch callback reports code 0, and it uses
        // the static cpid, gameid, gameKey and gamename, so these must already be parsed.
        out.outInitLaunch(ElritraZzSDK.getInstance().getActivity(), false, new CallBackListener() {
            @Override
            public void callback(int i, boolean isHasExitBox) {
                LogUtils.getInstance().d("outInitLaunch=>code"+i+"  hasExitBox:"+hasExitBox);
                hasExitBox = isHasExitBox;
                if (i == 0) {
                    LogUtils.getInstance().d("outInitLaunch=>init:");
                    out.init(cpid,gameid,gameKey,gamename);
                }
            }
        });

        // Init, login and pay results from the channel arrive through channelCallback.
        out.callBack(channelCallback,gameKey);
        // The adapter was registered after the activity's create step, so the create event is
        // passed to the channel by hand here.
        out.outOnCreate(ElritraZzSDK.getInstance().getActivity());
        System.out.println("渠道--->"+OutFace.getInstance(ElritraZzSDK.getInstance().getActivity()).outGetChannel());
    }



    /**
     * login操作
     */
    public void login() {
        // The check sends any state below StateInited to init. For example, StateIniting (ordinal
        // 1) is less than 2, so init runs again and returns without logging in, and the actual
        // login then comes from initback's delayed post. StateLogin and StateLogined pass the
        // check, so login can be repeated.
        if (this.state.ordinal() < SDKState.StateInited.ordinal()) {
            this.loginAfterInit = true;
            initSDK();
            return;
        }
        if (!CHSYSTools.isNetworkAvailable(ElritraZzSDK.getInstance().getActivity())) {
            ElritraZzSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        try {
            // Setting StateLogin before the call stops initback's delayed Runnable from starting a
            // second login, because that Runnable requires exactly StateInited.
            this.state = SDKState.StateLogin;
            LogUtils.getInstance().i("login go yiqiwan:");

            out.login(ElritraZzSDK.getInstance().getActivity(),"chengzi",gameKey);
        } catch (Exception e) {
            // Falling back to StateInited lets the game retry login without another init.
            this.state = SDKState.StateInited;
            LogUtils.getInstance().i("Login Exception..." + e.getMessage());
            ElritraZzSDK.getInstance().onResult(5, e.getMessage() + "Login onError...");
        }
    }

    /**
     * 登录成功，将渠道返回的登录数据（JSON）回调给接入方
     */
    private void toElritraLogin(String sessionid) {
        // Code 4 is sent before the JSON session string, so listeners see the success code first.
        ElritraZzSDK.getInstance().onResult(4, "Login Success...");
        ElritraZzSDK.getInstance().onLoginResult(sessionid);
    }

    /**
     * 登出操作
     */
    public void logout() {
        try {
            out.outLogout(ElritraZzSDK.getInstance().getActivity());
            // Only a completed login drops back to StateInited. A pending StateLogin is left
            // unchanged. onLogout is reported either way, unless outLogout throws.
            if (state == SDKState.StateLogined) state = SDKState.StateInited;
            ElritraZzSDK.getInstance().onLogout();
        } catch (Exception e) {
            try {
                e.printStackTrace();

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    private String openid = "";
    /**
     * Registered with the channel in initChannelSDK. Each callback compares its status string with
     * "0", so null or any other value counts as not successful.
     */
    public OutFace.FlyFishSDK channelCallback = new OutFace.FlyFishSDK() {
        @Override
        public void initback(String msg) {
            System.out.println("init .initback ----> " + msg);
            // Only the exact string "0" means success. Any other message, including null, goes to
            // the failure branch and resets the state to StateDefault.
            if ("0".equals(msg)) {
                isinit = true;
                // A repeated success, or one after a login started, keeps the state and logs in no
                // second time.
                if (state.ordinal() >= SDKState.StateInited.ordinal()) return;
                state = SDKState.StateInited;
                ElritraZzSDK.getInstance().onResult(1, "初始化成功");
                // new Handler() binds to the calling thread's Looper, so initback must run on a
                // thread that has one. After 2000 ms login runs, unless the game's own login has
                // already moved state past StateInited.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state == SDKState.StateInited) login();
                    }
                }, 2000);
            } else {
                state = SDKState.StateDefault;
                LogUtils.getInstance().d("初始化失败=>" + msg);
                ElritraZzSDK.getInstance().onResult(2, "init failed.");
                System.out.println("初始化失败" + msg);
            }
        }

        @Override
        public void loginback(String sessionid, String accountid, String msg,String customstring) {
            // Status "0" builds the login JSON and reports success. Status "2" restarts login
            // through goToOutGame. Any other status reports code 5.
            System.out.println("loginback ----> " + sessionid + " = " + accountid + " = " + msg + " = " + customstring);
            if ("0".equals(msg)) {
                // The game receives a JSON string with the keys a_accountid, a_sessionid and
                // customstring, built from the channel's callback arguments.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("a_accountid", accountid);
                    jsonObj.put("a_sessionid", sessionid);
                    jsonObj.put("customstring", customstring);
                    // Set before toElritraLogin so that a pay started from the login listener
                    // already passes the StateLogined check.
                    state = SDKState.StateLogined;
                    toElritraLogin(jsonObj.toString());
                } catch (JSONException e) {
                    state = SDKState.StateLogin;
                    ElritraZzSDK.getInstance().onResult(5, "登录失败");
                }
            } else if ("2".equals(msg)){
                // StateLogin is at or above StateInited, so the login() called from goToOutGame
                // passes its ordinal check and calls out.login again.
                state = SDKState.StateLogin;
                goToOutGame();
            } else {
                state = SDKState.StateLogin;
                ElritraZzSDK.getInstance().onResult(5, "登录失败");
            }
        }

        @Override
        public void payback(String msg, String state, String allstate, String chargetype, String place, String customstring) {
            System.out.println("payback ----> " + msg + " = " + state + " = " + allstate + "=" + chargetype + " = " + place + " = " + customstring);
            if ("0".equals(state)) {
                ElritraZzSDK.getInstance().onResult(10, "pay success.");
            } else {
                ElritraZzSDK.getInstance().onResult(11, "pay failed.");
            }

        }

        @Override
        public void queryback(String msg, String state, String allstate, String customstring) {
            // Query results are only printed and are not passed on to the game.
            System.out.println("queryback ----> " + msg + " = " + state + "=" + allstate + " = " + customstring);
        }
    };




    /**
     * Removes only the plain space character, so tabs and other whitespace stay. For example, "a b
     * c" becomes "abc".
     */
    private String likeTrim(String str) {
        if (str.contains(" ")) {
            str = str.replace(" ", "");
        }
        return str;
    }

    /**
     * Starts at 0, so the first isValidHits call always passes.
     */
    protected long lastClickTime;

    /**
     * Allows one call per window of more than 3000 ms and moves the window only on success. For
     * example, with the last click at 10000, a call at 12500 gives 2500, which is not over 3000,
     * so it returns false. A call at 13001 returns true and stores 13001.
     */
    protected boolean isValidHits() {
        if (System.currentTimeMillis() - lastClickTime > 3000L) {//3秒内支付限制
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }


    /**
     * 支付
     *
     * @param cHSYSPayParams
     */
    public void pay(ElritraPayParamsBean cHSYSPayParams) {
        // Paying needs a finished login (StateLogined). Any earlier state is reported with code 2.
        if (this.state.ordinal() < SDKState.StateLogined.ordinal()) {
            ElritraZzSDK.getInstance().onResult(2, "The sdk is not inited.");
            return;
        }
        if (!CHSYSTools.isNetworkAvailable(ElritraZzSDK.getInstance().getActivity())) {
            ElritraZzSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        try {
            //调用渠道支付 ，回调请写在channelCallback 的 payback 里

            LogUtils.getInstance().e("CpOrderID="+cHSYSPayParams.getOrderID());
            LogUtils.getInstance().e("Extension="+cHSYSPayParams.getExtension());
            LogUtils.getInstance().e("Price="+cHSYSPayParams.getPrice());
            LogUtils.getInstance().e("ProductName="+cHSYSPayParams.getProductName());
            LogUtils.getInstance().e("ProductDesc="+cHSYSPayParams.getProductDesc());
            LogUtils.getInstance().e("ServerId="+cHSYSPayParams.getServerId());
            LogUtils.getInstance().e("ServerName="+cHSYSPayParams.getServerName());
            LogUtils.getInstance().e("RoleId="+cHSYSPayParams.getRoleId());
            LogUtils.getInstance().e("RoleName="+cHSYSPayParams.getRoleName());
            LogUtils.getInstance().e("getProductId="+cHSYSPayParams.getProductId());

            LogUtils.getInstance().e("=======channel Taptap Pay=======");
            // A second tap within 3 s sends nothing to the channel and reports no onResult.
            if(isValidHits()){
                // The order ID and the price string are each passed twice. payCallback comes from the
                // "paycallback" param.
                out.pay(ElritraZzSDK.getInstance().getActivity(),cHSYSPayParams.getOrderID(),payCallback,cHSYSPayParams.getPrice()+"",cHSYSPayParams.getPrice()+"",cHSYSPayParams.getProductName(),cHSYSPayParams.getOrderID() ,ElritraCenterSDK.gameKey);
            }
        } catch (Exception e) {
            // Exceptions are reported as code 11, the same code payback uses for a failed payment.
            e.printStackTrace();
            ElritraZzSDK.getInstance().onResult(11, e.getMessage() + "--pay error");
        }
    }

    /**
     * 上报游戏信息
     *
     * @param data
     */
    public void submitExtraData(final UserExtraBean data) {

        // Builds the channel's role JSON from the bean, with fixed placeholder strings for fields
        // the bean doesn't carry, and sends it through outInGame. Exceptions are only logged, so
        // the game never learns that a report failed.
        try {
            LogUtils.getInstance().e( "getGameName=" + data.getGameName() );
            LogUtils.getInstance().e( "getMroleCTime=" + data.getMroleCTime() );
            LogUtils.getInstance().e( "getRoleGameName=" + data.getRoleGameName() );
            LogUtils.getInstance().e( "getRoleID=" + data.getRoleID() );
            LogUtils.getInstance().e("getRoleLevel=" + data.getRoleLevel());
            LogUtils.getInstance().e("getRoleName=" + data.getRoleName());
            LogUtils.getInstance().e( "getRoleVIP=" + data.getRoleVIP() );
            LogUtils.getInstance().e( "getServerName=" + data.getServerName() );
            LogUtils.getInstance().e( "getDataType=" + data.getDataType() );
            LogUtils.getInstance().e( "getMoneyNum=" + data.getMoneyNum() );
            LogUtils.getInstance().e( "getOthers=" + data.getOthers() );
            LogUtils.getInstance().e("getServerID=" + data.getServerID());

            Log.i(Tag, "一七玩 上报 data is OK");
            JSONObject extendData = new JSONObject();

            String param1 = "0";  //  元宝     ·        必填：String型
            String param8 = data.getRoleID();  // 角色ID     ·       必填：String型
            String param9 = "帮派";  //  帮派     ·       必填：String型  不能为空字符串，写假数据
            String param10 = data.getRoleVIP();  //  VIP等级 必填：String型
            String param11 = data.getServerName();  // 服务器  ·       角色所在服务器名称    必填：String型
            String param12 = data.getRoleLevel();  //  角色等级    ·       必填：String型
            String param13 = data.getServerID();  // 区服id ·     角色所在服务器id 必填：String型
            String param14 = data.getRoleName();  //  角色名称     ·       必填：String型
            String param15 = "阵营";  //  阵营ID     ·       必填：String型      不能为空字符串，写假数据
            String param16 = "1";  //  战斗力    ·       必填：String型   不能为空字符串，写假数据
            String param17 = data.getRoleName();  //  角色名称（再次写入 playerName）
            String param18 = data.getRoleID();  //  职业ID     ·       必填：String型
            String param19 = "1";  //  经验值     ·       必填：String型  不能为空字符串，写假数据
            String param20 = "1";  //  金币     ·       必填：String型  不能为空字符串，写假数据
            String param21 = "0";  // 角色性别ID       必填：String型   不能为空字符串，写假数据
            // The seconds are cast to int and right-aligned to width 10, so a value with fewer
            // digits would get leading spaces.
            String param22 = String.format("%10d", (int) (System.currentTimeMillis() / 1000));  //  角色创建时间      ·       必填：String型  时间戳(10位)


            extendData.put("ingot", param1);
            extendData.put("playerId", param8);
            extendData.put("factionName", param9);
            extendData.put("vipLevel", param10);
            extendData.put("serverName", param11);
            extendData.put("playerLevel", param12);
            extendData.put("serverId", param13);
            extendData.put("playerName", param14);
            extendData.put("campId", param15);
            extendData.put("power", param16);
            // JSONObject.put replaces the existing playerName entry, here with the same role name.
            extendData.put("playerName", param17);
            extendData.put("careerId", param18);
            extendData.put("experience", param19);
            extendData.put("coin", param20);
            extendData.put("roleSex", param21);
            extendData.put("roleCTime", param22);


            if (data != null) {
                // Maps data type 3 to 0, 2 to 1 and 4 to 2. Any other type sends the previous
                // sceneValue, because the field is static and keeps its last value.
                if (data.getDataType() == 3) {
                    //游戏角色登录	3
                    sceneValue = 0;
                    Log.i("yiqiwan", "进游戏：" + sceneValue);
                } else if (data.getDataType() == 2) {
                    //游戏角色创建	2
                    sceneValue = 1;
                    Log.i("yiqiwan", "创角：" + sceneValue);
                } else if (data.getDataType() == 4) {
                    //游戏角色升级	4
                    sceneValue = 2;
                    Log.i("yiqiwan", "升级：" + sceneValue);
                }
                // The value is stored as a JSON number, not a string like the other fields.
                extendData.put("sceneValue", sceneValue);
            }




            // The JSON is passed to the channel as a string.
            out.outInGame(extendData.toString());
            //上报数据成功
        } catch (Exception e) {
            LogUtils.getInstance().e("扩展参数提交失败" + e.getMessage());
            //上报数据失败
        }

    }

    /**
     * Tells ElritraZzSDK about the switch first, then logs out of the channel and logs in again.
     * Without network nothing happens apart from code 0.
     */
    public void switchLogin() {
        if (!CHSYSTools.isNetworkAvailable(ElritraZzSDK.getInstance().getActivity())) {
            ElritraZzSDK.getInstance().onResult(0, "WARNING:The network now is unavailable");
            return;
        }
        try {
            LogUtils.getInstance().i("elritra 切换，准备切换…SwitchAccount");
            ElritraZzSDK.getInstance().onSwitchAccount();
            // logout moves StateLogined back to StateInited, so the following login passes its
            // check and calls out.login. If init never finished, login starts init instead.
            logout();
            login();
        } catch (Exception e) {
            LogUtils.getInstance().e("切换账号失败" + e.getMessage());
        }
    }
    /**
     * Like switchLogin but without the channel logout. loginback calls it for status "2" after
     * setting StateLogin, so the login inside it goes straight to out.login.
     */
    public void goToOutGame() {
        if (!CHSYSTools.isNetworkAvailable(ElritraZzSDK.getInstance().getActivity())) {
            ElritraZzSDK.getInstance().onResult(0, "WARNING:The network now is unavailable");
            return;
        }
        try {
            LogUtils.getInstance().i("goToOutGame 切换，准备切换…SwitchAccount");
            ElritraZzSDK.getInstance().onSwitchAccount();
            login();
        } catch (Exception e) {
            LogUtils.getInstance().e("切换账号失败" + e.getMessage());
        }
    }

    /**
     * 渠道方有退出界面时使用渠道退出，否则打开自有退出框
     */
    public void exitSDK() {
        try {
            // hasExitBox is false until the launch callback sets it, so an early exit always uses
            // the local dialog.
            if(hasExitBox){
                out.outQuit(ElritraZzSDK.getInstance().getActivity());
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(ElritraZzSDK.getInstance().getActivity());
                builder.setTitle("提示");
                builder.setMessage("您确定退出游戏吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // After confirming, the channel quit runs first, then exitSDKOnApp ends
                        // the process.
                        out.outQuit(ElritraZzSDK.getInstance().getActivity());
                        ElritraCenterSDK.this.exitSDKOnApp();


                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // With cancelable set to false, the back key and outside taps can't dismiss the
                // dialog, so the user must choose a button.
                builder.setCancelable(false);
                builder.create().show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the game that quitting was confirmed, finishes the activity and then terminates the
     * VM, so nothing after this call runs.
     */
    public void exitSDKOnApp() {
        ElritraZzSDK.getInstance().onAffirmQuit();

        ElritraZzSDK.getInstance().getActivity().finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
