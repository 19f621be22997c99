/*
 * Mutable holder for nine String values. They are filled either all at once through the
 * nine-argument constructor or one at a time through the setters. The no-argument constructor
 * leaves every field null, and the getters return the stored values unchanged.
 */
package cn.ellafen.jjshipping.bean;

public class AddVGMBean {

    private String authorname;
    private String billnbr;
    private String cntrNo;
    /**
     * Stored as a String; nothing in this class parses or checks its contents.
     */
    private String cntrVgm;
    private String cntrVgmNo;
    private String shipNo;
    private String trustCod;
    private String userName;
    private String vgmVerify;

    public AddVGMBean() {
    }

    /**
     * Arguments are assigned in the same order as the fields are declared. Because all nine are
     * String, passing two of them in swapped order still compiles and silently stores each in the
     * wrong field.
     */
    public AddVGMBean(String authorname, String billnbr, String cntrNo, String cntrVgm, String cntrVgmNo, String shipNo, String trustCod, String userName, String vgmVerify) {
        this.authorname = authorname;
        this.billnbr = billnbr;
        this.cntrNo = cntrNo;
        this.cntrVgm = cntrVgm;
        this.cntrVgmNo = cntrVgmNo;
        this.shipNo = shipNo;
        this.trustCod = trustCod;
        this.userName = userName;
        this.vgmVerify = vgmVerify;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getBillnbr() {
        return billnbr;
    }

    public void setBillnbr(String billnbr) {
        this.billnbr = billnbr;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCntrVgm() {
        return cntrVgm;
    }

    public void setCntrVgm(String cntrVgm) {
        this.cntrVgm = cntrVgm;
    }

    public String getCntrVgmNo() {
        return cntrVgmNo;
    }

    public void setCntrVgmNo(String cntrVgmNo) {
        this.cntrVgmNo = cntrVgmNo;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getTrustCod() {
        return trustCod;
    }

    public void setTrustCod(String trustCod) {
        this.trustCod = trustCod;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVgmVerify() {
        return vgmVerify;
    }

    public void setVgmVerify(String vgmVerify) {
        this.vgmVerify = vgmVerify;
    }
}
