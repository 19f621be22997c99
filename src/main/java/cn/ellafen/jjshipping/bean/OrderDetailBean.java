/*
 * Holds one order's detail record as plain data: a rating string plus four lists of nested beans
 * for ship, address, cargo and status records. Each nested class is a static member made of
 * private String fields with a getter and setter per field, and none of them carries logic. The
 * outer class and all four nested classes implement Serializable, so a whole order can go through
 * Java serialization as long as the list objects it holds are serializable too. Gson's
 * @SerializedName appears only inside ShipmsgBean, for three JSON keys that begin with a digit.
 */
package cn.ellafen.jjshipping.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable{

    /**
     * The only field that is a single value; every other field here is a list.
     */
    private String ratemsg;

    /**
     * These groups are held as lists, and nothing here fills in a default, so a key absent from
     * the source leaves the field null; callers must check for null and for an empty list before
     * taking an element.
     */
    private List<ShipmsgBean> shipmsg;

    private List<AddrmsgBean> addrmsg;

    private List<CargomsgBean> cargomsg;



    private List<StatusmsgBean> statusmsg;

    public List<StatusmsgBean> getStatusmsg() {
        return statusmsg;
    }

    public void setStatusmsg(List<StatusmsgBean> statusmsg) {
        this.statusmsg = statusmsg;
    }

    public String getRatemsg() {
        return ratemsg;
    }

    public void setRatemsg(String ratemsg) {
        this.ratemsg = ratemsg;
    }

    public List<ShipmsgBean> getShipmsg() {
        return shipmsg;
    }

    public void setShipmsg(List<ShipmsgBean> shipmsg) {
        this.shipmsg = shipmsg;
    }

    public List<AddrmsgBean> getAddrmsg() {
        return addrmsg;
    }

    public void setAddrmsg(List<AddrmsgBean> addrmsg) {
        this.addrmsg = addrmsg;
    }

    public List<CargomsgBean> getCargomsg() {
        return cargomsg;
    }

    public void setCargomsg(List<CargomsgBean> cargomsg) {
        this.cargomsg = cargomsg;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, and the nested beans don't override
        // toString, so their elements print as class name plus hash code rather than field values.
        return "OrderDetailBean{" +
                "ratemsg='" + ratemsg + '\'' +
                ", shipmsg=" + shipmsg +
                ", addrmsg=" + addrmsg +
                ", cargomsg=" + cargomsg +
                ", statusmsg=" + statusmsg +
                '}';
    }

    /**
     * One shipment row whose fields are all Strings, even those that look like counts or times, so
     * nothing is parsed or validated here and a caller must convert and check values itself.
     */
    public static class ShipmsgBean implements Serializable {
        private String BILL_NBR;
        private String SHIP_NAME;
        private String PAYWAYID;
        private String STARTPORTNAM;
        private String DESTPORTNAM;
        private String STARTTIM;
        private String ENDTIM;
        private String CLAUSE;
        @SerializedName("20GP")
        private String _$20GP;
        /**
         * Same mapping as above, binding this field to the key "40GP".
         */
        @SerializedName("40GP")
        private String _$40GP;
        /**
         * Same mapping again, binding this field to the key "40HC".
         */
        @SerializedName("40HC")
        private String _$40HC;
        private String VOYAGENO;
        private String TEU_NUMS;

        public String getTEU_NUMS() {
            return TEU_NUMS;
        }

        public void setTEU_NUMS(String TEU_NUMS) {
            this.TEU_NUMS = TEU_NUMS;
        }

        public String getSHIP_NAME() {
            return SHIP_NAME;
        }

        public void setSHIP_NAME(String SHIP_NAME) {
            this.SHIP_NAME = SHIP_NAME;
        }

        public String getSTARTPORTNAM() {
            return STARTPORTNAM;
        }

        public void setSTARTPORTNAM(String STARTPORTNAM) {
            this.STARTPORTNAM = STARTPORTNAM;
        }

        public String getSTARTTIM() {
            return STARTTIM;
        }

        public void setSTARTTIM(String STARTTIM) {
            this.STARTTIM = STARTTIM;
        }

        public String getENDTIM() {
            return ENDTIM;
        }

        public void setENDTIM(String ENDTIM) {
            this.ENDTIM = ENDTIM;
        }

        public String getVOYAGENO() {
            return VOYAGENO;
        }

        public void setVOYAGENO(String VOYAGENO) {
            this.VOYAGENO = VOYAGENO;
        }

        public String getBILL_NBR() {
            return BILL_NBR;
        }

        public void setBILL_NBR(String BILL_NBR) {
            this.BILL_NBR = BILL_NBR;
        }

        public String getPAYWAYID() {
            return PAYWAYID;
        }

        public void setPAYWAYID(String PAYWAYID) {
            this.PAYWAYID = PAYWAYID;
        }

        /**
         * Accessor names keep the field's _$ prefix; Gson reads and writes the field itself, so
         * renaming these methods doesn't change JSON binding, but renaming the field or dropping
         * its annotation does.
         */
        public String get_$40GP() {
            return _$40GP;
        }

        public void set_$40GP(String _$40GP) {
            this._$40GP = _$40GP;
        }

        public String get_$20GP() {
            return _$20GP;
        }

        public void set_$20GP(String _$20GP) {
            this._$20GP = _$20GP;
        }

        public String get_$40HC() {
            return _$40HC;
        }

        public void set_$40HC(String _$40HC) {
            this._$40HC = _$40HC;
        }

        public String getCLAUSE() {
            return CLAUSE;
        }

        public void setCLAUSE(String CLAUSE) {
            this.CLAUSE = CLAUSE;
        }

        public String getDESTPORTNAM() {
            return DESTPORTNAM;
        }

        public void setDESTPORTNAM(String DESTPORTNAM) {
            this.DESTPORTNAM = DESTPORTNAM;
        }
    }

    /**
     * Six party name and address strings, stored exactly as received with no trimming or
     * formatting.
     */
    public static class AddrmsgBean implements Serializable {
        private String SHIPPERADDSTR;
        private String CONSIGNEEADDSTR;
        private String ECONSIGNEENAM;
        private String ESHIPPERNAM;
        private String ENOTIFYNAM;
        private String NOTIFYADDSTR;

        public String getCONSIGNEEADDSTR() {
            return CONSIGNEEADDSTR;
        }

        public void setCONSIGNEEADDSTR(String CONSIGNEEADDSTR) {
            this.CONSIGNEEADDSTR = CONSIGNEEADDSTR;
        }

        public String getSHIPPERADDSTR() {
            return SHIPPERADDSTR;
        }

        public void setSHIPPERADDSTR(String SHIPPERADDSTR) {
            this.SHIPPERADDSTR = SHIPPERADDSTR;
        }

        public String getECONSIGNEENAM() {
            return ECONSIGNEENAM;
        }

        public void setECONSIGNEENAM(String ECONSIGNEENAM) {
            this.ECONSIGNEENAM = ECONSIGNEENAM;
        }

        public String getESHIPPERNAM() {
            return ESHIPPERNAM;
        }

        public void setESHIPPERNAM(String ESHIPPERNAM) {
            this.ESHIPPERNAM = ESHIPPERNAM;
        }

        public String getENOTIFYNAM() {
            return ENOTIFYNAM;
        }

        public void setENOTIFYNAM(String ENOTIFYNAM) {
            this.ENOTIFYNAM = ENOTIFYNAM;
        }

        public String getNOTIFYADDSTR() {
            return NOTIFYADDSTR;
        }

        public void setNOTIFYADDSTR(String NOTIFYADDSTR) {
            this.NOTIFYADDSTR = NOTIFYADDSTR;
        }
    }

    /**
     * Cargo row of nine String fields; piece count, weight and volume are text as well, so any sum
     * or comparison needs parsing by the caller, which must cope with null or non-numeric values.
     */
    public static class CargomsgBean implements Serializable {
        private String E_CARGO_NAM;
        private String MARKS_STR;
        private String C_CARGO_NAM;
        private String PIECE_NUM;
        private String C_PACKAGE_NAM;
        private String GWEIGHT_TON;
        private String GVOL_NUM;
        private String V;
        private String CARGO_HS_COD;

        public String getE_CARGO_NAM() {
            return E_CARGO_NAM;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, and Java
         * names are case sensitive, so the bare assignment writes the field.
         */
        public void setE_CARGO_NAM(String e_CARGO_NAM) {
            E_CARGO_NAM = e_CARGO_NAM;
        }

        public String getMARKS_STR() {
            return MARKS_STR;
        }

        public void setMARKS_STR(String MARKS_STR) {
            this.MARKS_STR = MARKS_STR;
        }

        public String getC_CARGO_NAM() {
            return C_CARGO_NAM;
        }

        public void setC_CARGO_NAM(String C_CARGO_NAM) {
            this.C_CARGO_NAM = C_CARGO_NAM;
        }

        public String getV() {
            return V;
        }

        public void setV(String V) {
            this.V = V;
        }

        public String getPIECE_NUM() {
            return PIECE_NUM;
        }

        public void setPIECE_NUM(String PIECE_NUM) {
            this.PIECE_NUM = PIECE_NUM;
        }

        public String getGVOL_NUM() {
            return GVOL_NUM;
        }

        public void setGVOL_NUM(String GVOL_NUM) {
            this.GVOL_NUM = GVOL_NUM;
        }

        public String getGWEIGHT_TON() {
            return GWEIGHT_TON;
        }

        public void setGWEIGHT_TON(String GWEIGHT_TON) {
            this.GWEIGHT_TON = GWEIGHT_TON;
        }

        public String getC_PACKAGE_NAM() {
            return C_PACKAGE_NAM;
        }

        public void setC_PACKAGE_NAM(String C_PACKAGE_NAM) {
            this.C_PACKAGE_NAM = C_PACKAGE_NAM;
        }

        public String getCARGO_HS_COD() {
            return CARGO_HS_COD;
        }

        public void setCARGO_HS_COD(String CARGO_HS_COD) {
            this.CARGO_HS_COD = CARGO_HS_COD;
        }
    }

    /**
     * Two flag values kept as Strings; this class gives them no meaning, so any test of their
     * values must be done by the code that reads them.
     */
    public static class StatusmsgBean implements Serializable {
        private String COLLECTION_FLAG;
        private String REMINDER_FLAG;

        public String getCOLLECTION_FLAG() {
            return COLLECTION_FLAG;
        }

        public void setCOLLECTION_FLAG(String COLLECTION_FLAG) {
            this.COLLECTION_FLAG = COLLECTION_FLAG;
        }

        public String getREMINDER_FLAG() {
            return REMINDER_FLAG;
        }

        public void setREMINDER_FLAG(String REMINDER_FLAG) {
            this.REMINDER_FLAG = REMINDER_FLAG;
        }
    }
}
