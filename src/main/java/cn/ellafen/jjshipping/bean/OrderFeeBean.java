/*
 * Groups fee records from one response into named lists: five lists of FeeDetailBean and one of
 * TotalfeeBean. Each list is only stored and returned, with no filtering, copying or totals
 * computed here. Unlike OrderDetailBean, neither this class nor FeeDetailBean implements
 * Serializable, so they can't go through Java serialization as they stand.
 */
package cn.ellafen.jjshipping.bean;

import java.util.List;

public class OrderFeeBean {


    private List<FeeDetailBean> pfee;

    private List<TotalfeeBean> totalfee;

    private List<FeeDetailBean> zzfee;

    private List<FeeDetailBean> rmbfee;

    private List<FeeDetailBean> usdfee;


    public List<FeeDetailBean> getPfee() {
        return pfee;
    }

    public void setPfee(List<FeeDetailBean> pfee) {
        this.pfee = pfee;
    }

    public List<TotalfeeBean> getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(List<TotalfeeBean> totalfee) {
        this.totalfee = totalfee;
    }

    public List<FeeDetailBean> getZzfee() {
        return zzfee;
    }

    public void setZzfee(List<FeeDetailBean> zzfee) {
        this.zzfee = zzfee;
    }


    /**
     * The cfee field is declared further down, after the accessors; Java resolves fields across
     * the whole class body, so the position doesn't matter.
     */
    public List<FeeDetailBean> getCfee() {
        return cfee;
    }

    public void setCfee(List<FeeDetailBean> cfee) {
        this.cfee = cfee;
    }

    public List<FeeDetailBean> getRmbfee() {
        return rmbfee;
    }

    public void setRmbfee(List<FeeDetailBean> rmbfee) {
        this.rmbfee = rmbfee;
    }

    public List<FeeDetailBean> getUsdfee() {
        return usdfee;
    }

    public void setUsdfee(List<FeeDetailBean> usdfee) {
        this.usdfee = usdfee;
    }

    private List<FeeDetailBean> cfee;

    @Override
    public String toString() {
        return "OrderFeeBean{" +
                "pfee=" + pfee +
                ", totalfee=" + totalfee +
                ", zzfee=" + zzfee +
                ", rmbfee=" + rmbfee +
                ", usdfee=" + usdfee +
                ", cfee=" + cfee +
                '}';
    }

    /**
     * One fee line type shared by all five detail lists, so the list an entry sits in, not any
     * field, tells which group it belongs to. price is a String, so amounts are never parsed here,
     * while billno alone is an int and reads as 0 when never set.
     */
    public static class FeeDetailBean {




        private String billnbr;
        private int billno;
        private String coinkind;
        private String content;
        private String name;
        private String price;
        private String recordman;
        private String shipno;
        private String userid;

        public String getBillnbr() {
            return billnbr;
        }

        public void setBillnbr(String billnbr) {
            this.billnbr = billnbr;
        }

        public int getBillno() {
            return billno;
        }

        public void setBillno(int billno) {
            this.billno = billno;
        }

        public String getCoinkind() {
            return coinkind;
        }

        public void setCoinkind(String coinkind) {
            this.coinkind = coinkind;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRecordman() {
            return recordman;
        }

        public void setRecordman(String recordman) {
            this.recordman = recordman;
        }

        public String getShipno() {
            return shipno;
        }

        public void setShipno(String shipno) {
            this.shipno = shipno;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        @Override
        public String toString() {
            // Every instance is labelled CfeeBean, whichever list it came from, so log output
            // can't tell a pfee entry from a cfee entry by the label alone.
            return "CfeeBean{" +
                    "billnbr='" + billnbr + '\'' +
                    ", billno=" + billno +
                    ", coinkind='" + coinkind + '\'' +
                    ", content='" + content + '\'' +
                    ", name='" + name + '\'' +
                    ", price='" + price + '\'' +
                    ", recordman='" + recordman + '\'' +
                    ", shipno='" + shipno + '\'' +
                    ", userid='" + userid + '\'' +
                    '}';
        }
    }
}
