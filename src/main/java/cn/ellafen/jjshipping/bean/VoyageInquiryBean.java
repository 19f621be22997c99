/*
 * Carries one voyage-inquiry record as plain serializable data: bill and voyage identifiers,
 * status flags, port codes and names, per-record counts, and a local checked flag. Each accessor
 * reads or writes one field directly, with no conversion, so flags and times keep whatever string
 * or int form they were given. Numeric fields default to 0 and strings to null when never set. No
 * toString is declared, so printing an instance gives Object's class-name-and-hash form.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class VoyageInquiryBean implements Serializable {

    /**
     * BILLOUTAPPLY is an int. BILLOUTID here and BILL_OUT_ID further down are two distinct strings
     * with separate accessors, so setting one leaves the other unchanged.
     */
    private int BILLOUTAPPLY;
    private String BILLOUTID;
    // bill_no
    private int BILL_NO;
    /**
     * Kept as the raw status string; no mapping to states happens here.
     */
    private String HDS_STATUS;
    //组合出运标识
    private String COMBINE_DISPART_ID;
    //拼单标识
    private String SPELL_BILL_ID;
    //MMSI号
    private String MMSI_COD;
    //组合出运执行标识(放行后船方确认)
    private int COMEBINE_NO;
    //放行后船方确认
    private String CONFIRM_ID;
    /**
     * Distinct from BILLOUTID above.
     */
    private String BILL_OUT_ID;
    //确认离靠标识（是否已确认)：0-未确认；1-已确认；
    private String CONFIRMID;
    /**
     * The count fields are ints, so a count never supplied reads 0, the same as a real zero.
     */
    private int CUSTOMCOUNT;
    private int SHIP_NO;
    private int TRUCKCOUNT;
    private String REMINDER_FLAG;
    private String EC_BILL_STATE;
    private String START_PORT_COD;
    /**
     * ROWNO is stored only; nothing here uses it for ordering.
     */
    private int ROWNO;
    /**
     * TEU_NUMS is a String, so any arithmetic on it needs parsing by the caller.
     */
    private String TEU_NUMS;
    private String C_DISCHRG_PORT_NAM;
    private String VOYAGE_NO;
    /**
     * SAILING_DTE and ETD_TIM are strings with no date parsing, so their format is whatever the
     * setter received.
     */
    private String SAILING_DTE;
    private String DEST_PORT_COD;
    private String ETD_TIM; //离港时间
    /**
     * ISCHECK is an int and unrelated to the boolean isChcked below; changing one does not update
     * the other.
     */
    private int ISCHECK;

    private String BILL_NBR;//船名航次
    private String COLLECTION_FLAG;//回执收集标识：0-未回执1-已回执；
    private int NZCOUNT;//闸口作业

    private int INSURANCECOUNT;//集装箱保险

    /**
     * Like the counts, an unset ISPAY reads 0.
     */
    private int ISPAY;//是否支付
    private String E_SHIP_NAM;
    private String C_LOAD_PORT_NAM;
    /**
     * Starts false; being a plain boolean, it is serialized with the rest of the record.
     */
    private boolean isChcked=false;

    /**
     * CONFIRM_ID and CONFIRMID are separate fields; these accessors touch only CONFIRM_ID.
     */
    public String getCONFIRM_ID() {
        return CONFIRM_ID;
    }

    public void setCONFIRM_ID(String CONFIRM_ID) {
        this.CONFIRM_ID = CONFIRM_ID;
    }

    public String getBILL_OUT_ID() {
        return BILL_OUT_ID;
    }

    public void setBILL_OUT_ID(String BILL_OUT_ID) {
        this.BILL_OUT_ID = BILL_OUT_ID;
    }

    /**
     * COMEBINE_NO is an int, so an unset value reads 0.
     */
    public int getCOMEBINE_NO() {
        return COMEBINE_NO;
    }

    public void setCOMEBINE_NO(int COMEBINE_NO) {
        this.COMEBINE_NO = COMEBINE_NO;
    }

    public String getMMSI_COD() {
        return MMSI_COD;
    }

    public void setMMSI_COD(String MMSI_COD) {
        this.MMSI_COD = MMSI_COD;
    }

    public String getSPELL_BILL_ID() {
        return SPELL_BILL_ID;
    }

    public void setSPELL_BILL_ID(String SPELL_BILL_ID) {
        this.SPELL_BILL_ID = SPELL_BILL_ID;
    }

    public String getCOMBINE_DISPART_ID() {
        return COMBINE_DISPART_ID;
    }

    public void setCOMBINE_DISPART_ID(String COMBINE_DISPART_ID) {
        this.COMBINE_DISPART_ID = COMBINE_DISPART_ID;
    }

    public String getHDS_STATUS() {
        return HDS_STATUS;
    }

    public void setHDS_STATUS(String HDS_STATUS) {
        this.HDS_STATUS = HDS_STATUS;
    }

    /**
     * BILL_NO is an int field separate from the string BILL_NBR; each has its own accessors.
     */
    public int getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(int BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public int getBILLOUTAPPLY() {
        return BILLOUTAPPLY;
    }

    public void setBILLOUTAPPLY(int BILLOUTAPPLY) {
        this.BILLOUTAPPLY = BILLOUTAPPLY;
    }


    public String getBILLOUTID() {
        return BILLOUTID;
    }

    public void setBILLOUTID(String BILLOUTID) {
        this.BILLOUTID = BILLOUTID;
    }

    public int getCUSTOMCOUNT() {
        return CUSTOMCOUNT;
    }

    public void setCUSTOMCOUNT(int CUSTOMCOUNT) {
        this.CUSTOMCOUNT = CUSTOMCOUNT;
    }

    public int getSHIP_NO() {
        return SHIP_NO;
    }

    public void setSHIP_NO(int SHIP_NO) {
        this.SHIP_NO = SHIP_NO;
    }

    public int getTRUCKCOUNT() {
        return TRUCKCOUNT;
    }

    public void setTRUCKCOUNT(int TRUCKCOUNT) {
        this.TRUCKCOUNT = TRUCKCOUNT;
    }

    public String getREMINDER_FLAG() {
        return REMINDER_FLAG;
    }

    public void setREMINDER_FLAG(String REMINDER_FLAG) {
        this.REMINDER_FLAG = REMINDER_FLAG;
    }

    /**
     * The 0/1 meaning noted on the field is not enforced; any string, including null, is stored.
     */
    public String getCONFIRMID() {
        return CONFIRMID;
    }

    public void setCONFIRMID(String CONFIRMID) {
        this.CONFIRMID = CONFIRMID;
    }

    public String getEC_BILL_STATE() {
        return EC_BILL_STATE;
    }

    public void setEC_BILL_STATE(String EC_BILL_STATE) {
        this.EC_BILL_STATE = EC_BILL_STATE;
    }

    public String getSTART_PORT_COD() {
        return START_PORT_COD;
    }

    public void setSTART_PORT_COD(String START_PORT_COD) {
        this.START_PORT_COD = START_PORT_COD;
    }

    public int getROWNO() {
        return ROWNO;
    }

    public void setROWNO(int ROWNO) {
        this.ROWNO = ROWNO;
    }

    public String getTEU_NUMS() {
        return TEU_NUMS;
    }

    public void setTEU_NUMS(String TEU_NUMS) {
        this.TEU_NUMS = TEU_NUMS;
    }

    public String getC_DISCHRG_PORT_NAM() {
        return C_DISCHRG_PORT_NAM;
    }

    public void setC_DISCHRG_PORT_NAM(String C_DISCHRG_PORT_NAM) {
        this.C_DISCHRG_PORT_NAM = C_DISCHRG_PORT_NAM;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getSAILING_DTE() {
        return SAILING_DTE;
    }

    public void setSAILING_DTE(String SAILING_DTE) {
        this.SAILING_DTE = SAILING_DTE;
    }

    public String getDEST_PORT_COD() {
        return DEST_PORT_COD;
    }

    public void setDEST_PORT_COD(String DEST_PORT_COD) {
        this.DEST_PORT_COD = DEST_PORT_COD;
    }

    public String getETD_TIM() {
        return ETD_TIM;
    }

    public void setETD_TIM(String ETD_TIM) {
        this.ETD_TIM = ETD_TIM;
    }

    public int getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(int ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getCOLLECTION_FLAG() {
        return COLLECTION_FLAG;
    }

    public void setCOLLECTION_FLAG(String COLLECTION_FLAG) {
        this.COLLECTION_FLAG = COLLECTION_FLAG;
    }

    public String getE_SHIP_NAM() {
        return E_SHIP_NAM;
    }

    public void setE_SHIP_NAM(String e_SHIP_NAM) {
        this.E_SHIP_NAM = e_SHIP_NAM;
    }

    public int getNZCOUNT() {
        return NZCOUNT;
    }

    public void setNZCOUNT(int NZCOUNT) {
        this.NZCOUNT = NZCOUNT;
    }

    public int getISPAY() {
        return ISPAY;
    }

    public void setISPAY(int ISPAY) {
        this.ISPAY = ISPAY;
    }

    public String getC_LOAD_PORT_NAM() {
        return C_LOAD_PORT_NAM;
    }

    public void setC_LOAD_PORT_NAM(String c_LOAD_PORT_NAM) {
        this.C_LOAD_PORT_NAM = c_LOAD_PORT_NAM;
    }

    public int getINSURANCECOUNT() {
        return INSURANCECOUNT;
    }

    public void setINSURANCECOUNT(int INSURANCECOUNT) {
        this.INSURANCECOUNT = INSURANCECOUNT;
    }

    /**
     * Bean introspection reads this pair as a property named chcked.
     */
    public boolean isChcked() {
        return isChcked;
    }

    public void setChcked(boolean chcked) {
        isChcked = chcked;
    }
}
