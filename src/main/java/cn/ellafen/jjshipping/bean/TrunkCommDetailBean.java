/*
 * Holds a trunk-route detail result as plain serializable data: a top-level display flag and port
 * list, plus two row lists, ddmsg and dd1msg. Each row type carries its own display flag and port
 * list. No method computes anything; each accessor reads or writes one field directly. The outer
 * flag and list are independent of the flags and lists inside each row, so setting one level never
 * changes another. Both row lists stay null until their setters are called, while every port list
 * starts empty.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Accessors neither copy nor validate, so callers share list instances with this object.
 */
public class TrunkCommDetailBean implements Serializable {

    /**
     * Starts false. Because the getter is isShowGroupItem and the setter is setShowGroupItem, bean
     * introspection sees a property named showGroupItem even though the field keeps the is prefix.
     */
    private boolean isShowGroupItem = false;

    public boolean isShowGroupItem() {
        return isShowGroupItem;
    }

    public void setShowGroupItem(boolean showGroupItem) {
        isShowGroupItem = showGroupItem;
    }
    /**
     * Starts as an empty list, so the getter returns non-null until setPortdatas replaces it;
     * passing null there makes the getter return null.
     */
    private ArrayList<AnchorPortBean> portdatas = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding to the result changes this bean.
     */
    public ArrayList<AnchorPortBean> getPortdatas() {
        return portdatas;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPortdatas(ArrayList<AnchorPortBean> portdatas) {
        this.portdatas = portdatas;
    }
    //干线明细信息
    private ArrayList<DdmsgBean> ddmsg;
    //班期信息
    private ArrayList<Dd1msgBean> dd1msg;

    /**
     * Returns null until setDdmsg is called, since this list has no initializer, unlike portdatas.
     */
    public ArrayList<DdmsgBean> getDdmsg() {
        return ddmsg;
    }

    public void setDdmsg(ArrayList<DdmsgBean> ddmsg) {
        this.ddmsg = ddmsg;
    }

    /**
     * Same as getDdmsg: null until setDd1msg runs.
     */
    public ArrayList<Dd1msgBean> getDd1msg() {
        return dd1msg;
    }

    public void setDd1msg(ArrayList<Dd1msgBean> dd1msg) {
        this.dd1msg = dd1msg;
    }

    /**
     * Prints only the flag; portdatas, ddmsg and dd1msg are left out, so a logged instance shows
     * none of its rows.
     */
    @Override
    public String toString() {
        return "TrunkCommDetailBean{" +
                "isShowGroupItem=" + isShowGroupItem +
                '}';
    }

    /**
     * One row of the ddmsg list; its flag and port list are fields of the row, not views of the
     * enclosing bean's.
     */
    public static class DdmsgBean extends MergerParentBean {

        private boolean isShowGroupItem = false;

        public boolean isShowGroupItem() {
            return isShowGroupItem;
        }

        public void setShowGroupItem(boolean showGroupItem) {
            isShowGroupItem = showGroupItem;
        }
                /**
                 * Each row gets its own empty list, so rows never share port lists unless a caller
                 * passes the same list to two setters.
                 */
                private ArrayList<AnchorPortBean> portdatas = new ArrayList<>();

        public ArrayList<AnchorPortBean> getPortdatas() {
            return portdatas;
        }

        public void setPortdatas(ArrayList<AnchorPortBean> portdatas) {
            this.portdatas = portdatas;
        }

        /**
         * The string fields start null and accept any value, including null or empty strings.
         */
        private String DD;
        private String ETA;
        private String EDD;
        private String ETD;
        /**
         * SHIPNO is an int, so a row whose value was never set reads 0, the same as an explicit 0.
         */
        private int SHIPNO;
        private String SPNAME;
        private String ESPNAME;
        private String ECSN;
        private String SVN;
        private String CSN;

        public String getDD() {
            return DD;
        }

        public void setDD(String DD) {
            this.DD = DD;
        }

        public String getETA() {
            return ETA;
        }

        public void setETA(String ETA) {
            this.ETA = ETA;
        }

        public String getEDD() {
            return EDD;
        }

        public void setEDD(String EDD) {
            this.EDD = EDD;
        }

        public String getETD() {
            return ETD;
        }

        public void setETD(String ETD) {
            this.ETD = ETD;
        }

        public int getSHIPNO() {
            return SHIPNO;
        }

        public void setSHIPNO(int SHIPNO) {
            this.SHIPNO = SHIPNO;
        }

        public String getSPNAME() {
            return SPNAME;
        }

        public void setSPNAME(String SPNAME) {
            this.SPNAME = SPNAME;
        }

        public String getESPNAME() {
            return ESPNAME;
        }

        public void setESPNAME(String ESPNAME) {
            this.ESPNAME = ESPNAME;
        }

        public String getECSN() {
            return ECSN;
        }

        public void setECSN(String ECSN) {
            this.ECSN = ECSN;
        }

        public String getSVN() {
            return SVN;
        }

        public void setSVN(String SVN) {
            this.SVN = SVN;
        }

        public String getCSN() {
            return CSN;
        }

        public void setCSN(String CSN) {
            this.CSN = CSN;
        }

        /**
         * Prints all ten data fields and portdatas, the list through ArrayList's own toString,
         * which prints each element's toString. It leaves out the display flag. Null strings show
         * as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "DdmsgBean{" +
                    "DD='" + DD + '\'' +
                    ", ETA='" + ETA + '\'' +
                    ", EDD='" + EDD + '\'' +
                    ", ETD='" + ETD + '\'' +
                    ", SHIPNO=" + SHIPNO +
                    ", SPNAME='" + SPNAME + '\'' +
                    ", ESPNAME='" + ESPNAME + '\'' +
                    ", ECSN='" + ECSN + '\'' +
                    ", SVN='" + SVN + '\'' +
                    ", CSN='" + CSN + '\'' +
                    ", portdatas=" + portdatas +
                    '}';
        }
    }

    /**
     * One row of the dd1msg list, shaped like DdmsgBean but with each string field suffixed 1;
     * SHIPNO keeps the unsuffixed name.
     */
    public static class Dd1msgBean extends MergerParentBean {

        private boolean isShowGroupItem = false;

        public boolean isShowGroupItem() {
            return isShowGroupItem;
        }

        public void setShowGroupItem(boolean showGroupItem) {
            isShowGroupItem = showGroupItem;
        }
                /**
                 * A separate empty list per row, as in DdmsgBean.
                 */
                private ArrayList<AnchorPortBean> portdatas = new ArrayList<>();

        public ArrayList<AnchorPortBean> getPortdatas() {
            return portdatas;
        }

        public void setPortdatas(ArrayList<AnchorPortBean> portdatas) {
            this.portdatas = portdatas;
        }

        private String DD1;
        private String SVN1;
        private String ECSN1;
        /**
         * Unset, this int reads 0, as in DdmsgBean.
         */
        private int SHIPNO;
        private String ESPNAME1;
        private String SPNAME1;
        private String CSN1;
        private String EDD1;
        private String ETD1;
        private String ETA1;

        public String getDD1() {
            return DD1;
        }

        public void setDD1(String DD1) {
            this.DD1 = DD1;
        }

        public String getSVN1() {
            return SVN1;
        }

        public void setSVN1(String SVN1) {
            this.SVN1 = SVN1;
        }

        public String getECSN1() {
            return ECSN1;
        }

        public void setECSN1(String ECSN1) {
            this.ECSN1 = ECSN1;
        }

        public int getSHIPNO() {
            return SHIPNO;
        }

        public void setSHIPNO(int SHIPNO) {
            this.SHIPNO = SHIPNO;
        }

        public String getESPNAME1() {
            return ESPNAME1;
        }

        public void setESPNAME1(String ESPNAME1) {
            this.ESPNAME1 = ESPNAME1;
        }

        public String getSPNAME1() {
            return SPNAME1;
        }

        public void setSPNAME1(String SPNAME1) {
            this.SPNAME1 = SPNAME1;
        }

        public String getCSN1() {
            return CSN1;
        }

        public void setCSN1(String CSN1) {
            this.CSN1 = CSN1;
        }

        public String getEDD1() {
            return EDD1;
        }

        public void setEDD1(String EDD1) {
            this.EDD1 = EDD1;
        }

        public String getETD1() {
            return ETD1;
        }

        public void setETD1(String ETD1) {
            this.ETD1 = ETD1;
        }

        public String getETA1() {
            return ETA1;
        }

        public void setETA1(String ETA1) {
            this.ETA1 = ETA1;
        }

        /**
         * Prints the ten data fields but neither portdatas nor the display flag, unlike
         * DdmsgBean.toString, which includes portdatas.
         */
        @Override
        public String toString() {
            return "Dd1msgBean{" +
                    "DD1='" + DD1 + '\'' +
                    ", SVN1='" + SVN1 + '\'' +
                    ", ECSN1='" + ECSN1 + '\'' +
                    ", SHIPNO=" + SHIPNO +
                    ", ESPNAME1='" + ESPNAME1 + '\'' +
                    ", SPNAME1='" + SPNAME1 + '\'' +
                    ", CSN1='" + CSN1 + '\'' +
                    ", EDD1='" + EDD1 + '\'' +
                    ", ETD1='" + ETD1 + '\'' +
                    ", ETA1='" + ETA1 + '\'' +
                    '}';
        }
    }
}
