package com.altenex.antinnhan.an;

/**
 * Plain holder for one message of one person: the phone number and the content.
 */
public class DTTNAmn {
    String sdt;
    String nd;

    public String getSdt() {
        return sdt;
    }

    public void setSdt(String sdt) {
        this.sdt = sdt;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }
}
