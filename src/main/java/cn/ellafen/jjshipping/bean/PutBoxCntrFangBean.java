/*
 * Carries one record of eleven String fields covering ship names, voyage, bill number, load and
 * destination ports and several codes and names, each stored and returned unchanged. It is
 * Serializable and has no logic beyond its accessors and a toString that prints every field in
 * declaration order.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class PutBoxCntrFangBean implements Serializable{

    /**
     * All fields are Strings, codes included, so no format or length check is made when one is
     * set, and a null argument is simply stored as null.
     */
    private String TRANSACTOR;
    private String CARRIER_COD;
    private String LOAD_PORT_NAM;
    private String CNTR_USER_NAM;
    private String TRUST_COD;
    private String BILL_NBR;
    private String C_SHIP_NAM;
    private String VOYAGE_NO;
    private String DEST_PORT_NAM;
    private String MMSI_COD;
    private String E_SHIP_NAM;

    public String getE_SHIP_NAM() {
        return E_SHIP_NAM;
    }

    /**
     * The parameter differs from the field only in the case of its first letter; Java names are
     * case sensitive, so the bare assignment writes the field.
     */
    public void setE_SHIP_NAM(String e_SHIP_NAM) {
        E_SHIP_NAM = e_SHIP_NAM;
    }

    public String getMMSI_COD() {
        return MMSI_COD;
    }

    public void setMMSI_COD(String MMSI_COD) {
        this.MMSI_COD = MMSI_COD;
    }

    public String getTRANSACTOR() {
        return TRANSACTOR;
    }

    public void setTRANSACTOR(String TRANSACTOR) {
        this.TRANSACTOR = TRANSACTOR;
    }

    public String getCARRIER_COD() {
        return CARRIER_COD;
    }

    public void setCARRIER_COD(String CARRIER_COD) {
        this.CARRIER_COD = CARRIER_COD;
    }

    public String getLOAD_PORT_NAM() {
        return LOAD_PORT_NAM;
    }

    public void setLOAD_PORT_NAM(String LOAD_PORT_NAM) {
        this.LOAD_PORT_NAM = LOAD_PORT_NAM;
    }

    public String getCNTR_USER_NAM() {
        return CNTR_USER_NAM;
    }

    public void setCNTR_USER_NAM(String CNTR_USER_NAM) {
        this.CNTR_USER_NAM = CNTR_USER_NAM;
    }

    public String getTRUST_COD() {
        return TRUST_COD;
    }

    public void setTRUST_COD(String TRUST_COD) {
        this.TRUST_COD = TRUST_COD;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getC_SHIP_NAM() {
        return C_SHIP_NAM;
    }

    public void setC_SHIP_NAM(String C_SHIP_NAM) {
        this.C_SHIP_NAM = C_SHIP_NAM;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getDEST_PORT_NAM() {
        return DEST_PORT_NAM;
    }

    public void setDEST_PORT_NAM(String DEST_PORT_NAM) {
        this.DEST_PORT_NAM = DEST_PORT_NAM;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and can't be
        // told apart from the literal text null.
        return "PutBoxCntrFangBean{" +
                "TRANSACTOR='" + TRANSACTOR + '\'' +
                ", CARRIER_COD='" + CARRIER_COD + '\'' +
                ", LOAD_PORT_NAM='" + LOAD_PORT_NAM + '\'' +
                ", CNTR_USER_NAM='" + CNTR_USER_NAM + '\'' +
                ", TRUST_COD='" + TRUST_COD + '\'' +
                ", BILL_NBR='" + BILL_NBR + '\'' +
                ", C_SHIP_NAM='" + C_SHIP_NAM + '\'' +
                ", VOYAGE_NO='" + VOYAGE_NO + '\'' +
                ", DEST_PORT_NAM='" + DEST_PORT_NAM + '\'' +
                ", MMSI_COD='" + MMSI_COD + '\'' +
                ", E_SHIP_NAM='" + E_SHIP_NAM + '\'' +
                '}';
    }
}
