/*
 * Holds one blocked-message entry: a name, filled from a preferences key, and a phone number,
 * filled from its value, for display by Adapter_chantinnhan.
 */
package com.altenex.blockcall;

public class Doituongchantinnhan {
    String tennguoi;
    String sodienthoai;

    public String getTennguoi() {
        return tennguoi;
    }

    public void setTennguoi(String tennguoi) {
        this.tennguoi = tennguoi;
    }

    public String getSodienthoai() {
        return sodienthoai;
    }

    public void setSodienthoai(String sodienthoai) {
        this.sodienthoai = sodienthoai;
    }
}
