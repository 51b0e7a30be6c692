/*
 * Holds one blocked-call entry: a name taken from a preferences key and a number taken from its
 * value, shown by Adapternhapsodtmoi.
 */
package com.altenex.blockcall;

public class Doituongnhapsodienthoaimoi {
    String tennguoi;
    String sodienthoai;

    public String getSodienthoai() {
        return sodienthoai;
    }

    public void setSodienthoai(String sodienthoai) {
        this.sodienthoai = sodienthoai;
    }

    public String getTennguoi() {
        return tennguoi;
    }

    public void setTennguoi(String tennguoi) {
        this.tennguoi = tennguoi;
    }
}
