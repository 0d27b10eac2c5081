/*
 * Carries one purchase from the game, through the order request, to the channel pay call. The game
 * fills the product, price, server and role fields. CHSysPayOrderVerify sends the order id,
 * extension, price, product, server and role fields as form values. Every field is a String or a
 * double, so ObjectOutputStream can write the whole object.
 */
package com.elritra.elritra.sdk.bean;

import java.io.Serializable;

/**
 * What the game pays for. PayOrderTask adds the order number and extension, and saves it.
 */
public class ElritraPayParamsBean implements Serializable {
    /**
     * Null until setOrderID is called; CHSysPayOrderVerify sends whatever value it holds at that
     * moment.
     */
    private String orderID;
    private String extension;
    /**
     * Sent as price + "", so a whole price such as 6 goes out as "6.0".
     */
    private double price;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * The server and role ids and names are copied into the order form unchanged; nothing here
     * checks them.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String zzUID;
    private String remark;
    private String zzPayType;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setZzUID(String zzUID) {
        this.zzUID = zzUID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setZzPayType(String zzPayType) {
        this.zzPayType = zzPayType;
    }
}
