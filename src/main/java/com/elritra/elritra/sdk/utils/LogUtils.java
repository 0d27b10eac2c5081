/*
 * Writes Android logcat output through one lazily created shared instance. The i, d, e, v and w
 * methods log under the tag "chengzi", and only while the static DEBUG_MODES is true.
 * setTestString logs under "chengzi_test" and is not controlled by DEBUG_MODES. Its level and
 * layout depend on the type code, and some layouts include a tag that names the calling class,
 * method and line.
 */
package com.elritra.elritra.sdk.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class LogUtils {


    private final boolean debugFlag = true;

    public static String customTagPrefix = "Code";
    /**
     * Public and mutable: setting it to false silences the five level methods but not
     * setTestString.
     */
    public static boolean DEBUG_MODES = true;

    private final String TAG = "chengzi";
    private final String TAGTEST = "chengzi_test";
    private final String TAGMSG = " INFO:";
    private static LogUtils instance = null;

    /**
     * Built during class initialisation. If external storage is not mounted, or checking it
     * throws, the directory is an empty string and the path becomes just the separator followed by
     * the file name.
     */
    private static final String DEBUG_FILE_CONFIG_PATH = getStorageDirectory()
            + File.separator + "banana.ab";

    public LogUtils() {

    }

    public static LogUtils getInstance() {
        // Not synchronized: the instance is created on the first call, and later calls return that
        // same object.
        if (null == instance) {
            instance = new LogUtils();
        }
        return instance;
    }

    //-------------------------- 日志的模式匹配----------------------------
    public void setTestString(int type, String msg) {

        // Type 1 logs at info and type 3 at debug, without the caller tag. Types 2, 4 and 5
        // include the tag, with type 4 framing the message in error-level banner lines. Any other
        // type code logs nothing.
        if (isOpenNBFlag()) {
            StackTraceElement caller = getCallerStackTraceElement();
            String tag = generateTag(caller);
            switch (type) {
                case 1:
                    Log.i(TAGTEST, TAGMSG + msg);
                    break;
                case 2:
                    Log.w(TAGTEST, tag + TAGMSG + "\n " + msg);
                    break;
                case 3:
                    Log.d(TAGTEST, TAGMSG + msg);
                    break;
                case 4:
                    Log.e(TAGTEST, " ");
                    Log.e(TAGTEST, "---------------------------------------");

                    Log.e(TAGTEST, "- ");
                    Log.e(TAGTEST, "- " + tag + TAGMSG + "\n " + msg);
                    Log.e(TAGTEST, "- ");

                    Log.e(TAGTEST, "---------------------------------------");
                    break;
                case 5:
                    Log.v(TAGTEST, tag + TAGMSG + "\n " + msg);
                    break;
            }
        }
    }

    public boolean isOpenLog() {
        return DEBUG_MODES;
    }

    private boolean isOpenNBFlag() {
        return true;
    }

    //-------------------------------------------------------------------
    public void i(String msg) {
        if (isOpenLog()) {
            Log.i(TAG, TAGMSG + msg);
        }
    }

    public void d(String msg) {
        if (isOpenLog()) {
            Log.d(TAG, TAGMSG + msg);
        }
    }

    public void e(String msg) {
        if (isOpenLog()) {
            Log.e(TAG, TAGMSG + msg);
        }
    }

    public void v(String msg) {
        if (isOpenLog()) {
            Log.v(TAG, TAGMSG + msg);
        }
    }

    public void w(String msg) {
        if (isOpenLog()) {
            Log.w(TAG, TAGMSG + msg);
        }
    }

    //-------------------------------------------------------------------
    private static StackTraceElement getCallerStackTraceElement() {
        // The fixed index counts frames from the top of the trace. Adding a wrapper method between
        // the caller and this helper would shift which frame is reported.
        return Thread.currentThread().getStackTrace()[4];
    }

    // This method creates a log tag using the callers's class name, method name and the line number
    private static String generateTag(StackTraceElement caller) {
        String tag = "%s.%s(Line:%d)";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":" + tag;
        return tag;
    }

    private static String getStorageDirectory() {
        String rlt = "";

        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

            if (sdCardExist) {
                rlt = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rlt;
    }

    /**
     * 判断文件是否存在
     */
    private static boolean isFileExist(String path) {
        File file = new File(path);

        return file.exists() && (file.isFile() || file.isDirectory());
    }
}
