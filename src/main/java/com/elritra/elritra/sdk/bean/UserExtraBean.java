/*
 * Carries one role report from the game to the bridge's submitExtraData. Every field except
 * dataType is a String, so level, VIP, create time and money reach the bridge exactly as the game
 * formatted them; nothing here parses them.
 */
package com.elritra.elritra.sdk.bean;

/**
 * The game's role report. dataType: 2 role created, 3 role logged in, 4 role levelled up.
 */
public class UserExtraBean {
    /**
     * In the channel's report, dataType 3, 2 and 4 become sceneValue 0, 1 and 2, as the tests
     * check; other values are not covered there.
     */
    private int dataType;
    private String gameName;
    private String roleGameName;
    /**
     * Reaches the channel as playerId; roleName, roleLevel and serverID likewise become
     * playerName, playerLevel and serverId.
     */
    private String roleID;
    private String roleName;
    /**
     * Kept as text, for example "7", and passed through without conversion.
     */
    private String roleLevel;
    private String roleVIP;
    private String mroleCTime;
    private String serverID;
    private String serverName;
    /**
     * Also text; no range or number check is made before it reaches the bridge.
     */
    private String moneyNum;
    private String others;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getRoleGameName() {
        return roleGameName;
    }

    public void setRoleGameName(String roleGameName) {
        this.roleGameName = roleGameName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleVIP() {
        return roleVIP;
    }

    public void setRoleVIP(String roleVIP) {
        this.roleVIP = roleVIP;
    }

    public String getMroleCTime() {
        return mroleCTime;
    }

    public void setMroleCTime(String mroleCTime) {
        this.mroleCTime = mroleCTime;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}
