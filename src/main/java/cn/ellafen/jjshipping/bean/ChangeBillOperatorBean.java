/*
 * Serializable holder for 24 values: three int (BILLNO, WEIGHTTON, PIECENUM), one double
 * (VOLUMENUM) and the rest String. Only the implicit no-argument constructor exists, so every
 * field starts as null, 0 or 0.0. Fields are then filled through setters, which store values
 * without any checks. toString prints all 24 fields, which makes the bean readable in logs.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class ChangeBillOperatorBean implements Serializable{

    /**
     * As an int, an unset value reads back as 0, which cannot be told apart from a real zero; the
     * same holds for WEIGHTTON and PIECENUM.
     */
    private int BILLNO;
    private String BILLOUTIDEN;
    private String CUSTOMCOD;
    /**
     * As an int it holds whole numbers only, so a caller with a fractional value must round or
     * truncate it before calling setWEIGHTTON.
     */
    private int WEIGHTTON;
    private String SHIPNO;
    private String CCARGONAM;
    private String BILLOUTID;
    private String BILLNBR;
    private String DRTYPESTR;
    private int PIECENUM;
    private String DEST_PORT_NAM;
    private String SIGNID;
    /**
     * The only double in the class. Unset, it reads 0.0, and toString prints a whole number with a
     * decimal point: setVOLUMENUM(3) shows as VOLUMENUM=3.0.
     */
    private double VOLUMENUM;
    /**
     * A separate field from DEST_PORT_NAM with its own accessors, so setting one never changes the
     * other; the same holds for CLOADPORTNAM and LOADPORTNAM.
     */
    private String CDEST_PORT_NAM;
    private String LOADPORTNAM;
    private String PAYWAYID;
    private String CLOADPORTNAM;
    private String ETATIM;
    /**
     * Date and time values such as SIGNDTE and ETATIM are Strings; no parsing or format check
     * happens here.
     */
    private String SIGNDTE;
    private String CARRIERCOD;
    private String SIGNIDEN;
    private String DISCHRGPORTNAM;
    private String MMSI_COD;
    /**
     * Declared last, but its accessors come first in the class, like those of MMSI_COD; the order
     * has no effect on behavior.
     */
    private String NOTE;

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public String getMMSI_COD() {
        return MMSI_COD;
    }

    public void setMMSI_COD(String MMSI_COD) {
        this.MMSI_COD = MMSI_COD;
    }

    /**
     * Getters return the stored value as is. For the String fields that value may be null, so
     * callers must check it before use.
     */
    public int getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(int BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLOUTIDEN() {
        return BILLOUTIDEN;
    }

    public void setBILLOUTIDEN(String BILLOUTIDEN) {
        this.BILLOUTIDEN = BILLOUTIDEN;
    }

    public String getCUSTOMCOD() {
        return CUSTOMCOD;
    }

    public void setCUSTOMCOD(String CUSTOMCOD) {
        this.CUSTOMCOD = CUSTOMCOD;
    }

    public int getWEIGHTTON() {
        return WEIGHTTON;
    }

    public void setWEIGHTTON(int WEIGHTTON) {
        this.WEIGHTTON = WEIGHTTON;
    }

    public String getSHIPNO() {
        return SHIPNO;
    }

    public void setSHIPNO(String SHIPNO) {
        this.SHIPNO = SHIPNO;
    }

    public String getCCARGONAM() {
        return CCARGONAM;
    }

    public void setCCARGONAM(String CCARGONAM) {
        this.CCARGONAM = CCARGONAM;
    }

    public String getBILLOUTID() {
        return BILLOUTID;
    }

    public void setBILLOUTID(String BILLOUTID) {
        this.BILLOUTID = BILLOUTID;
    }

    public String getBILLNBR() {
        return BILLNBR;
    }

    public void setBILLNBR(String BILLNBR) {
        this.BILLNBR = BILLNBR;
    }

    public String getDRTYPESTR() {
        return DRTYPESTR;
    }

    public void setDRTYPESTR(String DRTYPESTR) {
        this.DRTYPESTR = DRTYPESTR;
    }

    public int getPIECENUM() {
        return PIECENUM;
    }

    public void setPIECENUM(int PIECENUM) {
        this.PIECENUM = PIECENUM;
    }

    public String getDEST_PORT_NAM() {
        return DEST_PORT_NAM;
    }

    public void setDEST_PORT_NAM(String DEST_PORT_NAM) {
        this.DEST_PORT_NAM = DEST_PORT_NAM;
    }

    public String getSIGNID() {
        return SIGNID;
    }

    public void setSIGNID(String SIGNID) {
        this.SIGNID = SIGNID;
    }

    public double getVOLUMENUM() {
        return VOLUMENUM;
    }

    public void setVOLUMENUM(double VOLUMENUM) {
        this.VOLUMENUM = VOLUMENUM;
    }

    public String getCDEST_PORT_NAM() {
        return CDEST_PORT_NAM;
    }

    public void setCDEST_PORT_NAM(String CDEST_PORT_NAM) {
        this.CDEST_PORT_NAM = CDEST_PORT_NAM;
    }

    public String getLOADPORTNAM() {
        return LOADPORTNAM;
    }

    public void setLOADPORTNAM(String LOADPORTNAM) {
        this.LOADPORTNAM = LOADPORTNAM;
    }

    public String getPAYWAYID() {
        return PAYWAYID;
    }

    public void setPAYWAYID(String PAYWAYID) {
        this.PAYWAYID = PAYWAYID;
    }

    public String getCLOADPORTNAM() {
        return CLOADPORTNAM;
    }

    public void setCLOADPORTNAM(String CLOADPORTNAM) {
        this.CLOADPORTNAM = CLOADPORTNAM;
    }

    public String getETATIM() {
        return ETATIM;
    }

    public void setETATIM(String ETATIM) {
        this.ETATIM = ETATIM;
    }

    public String getSIGNDTE() {
        return SIGNDTE;
    }

    public void setSIGNDTE(String SIGNDTE) {
        this.SIGNDTE = SIGNDTE;
    }

    public String getCARRIERCOD() {
        return CARRIERCOD;
    }

    public void setCARRIERCOD(String CARRIERCOD) {
        this.CARRIERCOD = CARRIERCOD;
    }

    public String getSIGNIDEN() {
        return SIGNIDEN;
    }

    public void setSIGNIDEN(String SIGNIDEN) {
        this.SIGNIDEN = SIGNIDEN;
    }

    public String getDISCHRGPORTNAM() {
        return DISCHRGPORTNAM;
    }

    public void setDISCHRGPORTNAM(String DISCHRGPORTNAM) {
        this.DISCHRGPORTNAM = DISCHRGPORTNAM;
    }

    /**
     * Fields appear in declaration order, with numbers printed bare and strings in single quotes.
     * With only BILLNO set to 5, the output starts ChangeBillOperatorBean{BILLNO=5,
     * BILLOUTIDEN='null', CUSTOMCOD='null', WEIGHTTON=0, and continues the same way. A new field
     * must be added here by hand to appear in the output.
     */
    @Override
    public String toString() {
        return "ChangeBillOperatorBean{" +
                "BILLNO=" + BILLNO +
                ", BILLOUTIDEN='" + BILLOUTIDEN + '\'' +
                ", CUSTOMCOD='" + CUSTOMCOD + '\'' +
                ", WEIGHTTON=" + WEIGHTTON +
                ", SHIPNO='" + SHIPNO + '\'' +
                ", CCARGONAM='" + CCARGONAM + '\'' +
                ", BILLOUTID='" + BILLOUTID + '\'' +
                ", BILLNBR='" + BILLNBR + '\'' +
                ", DRTYPESTR='" + DRTYPESTR + '\'' +
                ", PIECENUM=" + PIECENUM +
                ", DEST_PORT_NAM='" + DEST_PORT_NAM + '\'' +
                ", SIGNID='" + SIGNID + '\'' +
                ", VOLUMENUM=" + VOLUMENUM +
                ", CDEST_PORT_NAM='" + CDEST_PORT_NAM + '\'' +
                ", LOADPORTNAM='" + LOADPORTNAM + '\'' +
                ", PAYWAYID='" + PAYWAYID + '\'' +
                ", CLOADPORTNAM='" + CLOADPORTNAM + '\'' +
                ", ETATIM='" + ETATIM + '\'' +
                ", SIGNDTE='" + SIGNDTE + '\'' +
                ", CARRIERCOD='" + CARRIERCOD + '\'' +
                ", SIGNIDEN='" + SIGNIDEN + '\'' +
                ", DISCHRGPORTNAM='" + DISCHRGPORTNAM + '\'' +
                ", MMSI_COD='" + MMSI_COD + '\'' +
                ", NOTE='" + NOTE + '\'' +
                '}';
    }
}
