/*
 * Holds one parsed order answer. Only CHSysPayOrderVerify builds it: order, extension and flag
 * come in through the constructor and cannot be changed afterwards, while the other five fields
 * are set one by one from the same JSON.
 */
package com.elritra.elritra.sdk.bean;

/**
 * The order server's answer to a pay. A key missing from the answer stays null or 0.
 */
public class ElritraSOrderBean {
    private String order;
    private String extension;
    /**
     * Kept as a String; optString turns a numeric flag in the JSON into its text, for example 1
     * becomes "1".
     */
    private String flag;
    private String others;
    private String checkY;
    private String un18Msg;
    /**
     * Read with optInt, so a missing or non-numeric value gives 0, never null.
     */
    private int IDStatus;
    private String bindUrl;

    public ElritraSOrderBean(String order, String extension, String flag) {
        this.order = order;
        this.extension = extension;
        this.flag = flag;
    }

    public String getOrder() {
        return order;
    }

    public String getExtension() {
        return extension;
    }

    public String getFlag() {
        return flag;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getCheckY() {
        return checkY;
    }

    public void setCheckY(String checkY) {
        this.checkY = checkY;
    }

    public String getUn18Msg() {
        return un18Msg;
    }

    public void setUn18Msg(String un18Msg) {
        this.un18Msg = un18Msg;
    }

    public int getIDStatus() {
        return IDStatus;
    }

    public void setIDStatus(int IDStatus) {
        this.IDStatus = IDStatus;
    }

    public String getBindUrl() {
        return bindUrl;
    }

    public void setBindUrl(String bindUrl) {
        this.bindUrl = bindUrl;
    }
}
