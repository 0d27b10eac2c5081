package com.elritra.elritra.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.elritra.elritra.sdk";
  public static final String BUILD_TYPE = "DebugOnFalseByVendor";
  public static final String LAST_UPDATETIME = "20240613";
  public static final String BASE_URL = "https://zzapi.vendor.example/";
  public static final String STATE_SDK = "RELEASE";
  public static final String URL_CONNECTION = "https://zzsdk.vendor.example/";
  public static final boolean PIP_SHOW_PERMISSION = false;
  public static final boolean LOG_IS_OPEN = true;
  public static final boolean LOG_IS_OPEN_ME = true;
  public static final String GET_A_IF = "https://zzh5.vendor.example/sdk/getwdGameInfo/";
  public static final String HOME_PAGE = "http://zzreport.vendor.example/n_page/n_home_page.html/";
  public static final String VERSIONCODE = "4.5";
  public static final String XIEYI_FUWU = "'http://www.vendor.example/protocol_as_user.html'";
  public static final String XIEYI_YINSI = "'http://www.vendor.example/protocol_as_yinsi.html'";
  public static final String UP_SA = "https://zzreport.vendor.example/";
}
