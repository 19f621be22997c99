/*
 * Keeps three fee values as strings and prints them in toString; unlike the sibling beans, it does
 * not implement Serializable.
 */
package cn.ellafen.jjshipping.bean;

public class TotalfeeBean {
    private String rmbfee;
    private String totalfee;
    private String usdfee;

    public String getRmbfee() {
        return rmbfee;
    }


    public void setRmbfee(String rmbfee) {
        this.rmbfee = rmbfee;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public String getUsdfee() {
        return usdfee;
    }

    public void setUsdfee(String usdfee) {
        this.usdfee = usdfee;
    }

    @Override
    public String toString() {
        // Prints totalfee, rmbfee and usdfee in that order, unquoted, so a null shows as null and
        // an empty string leaves nothing after the equals sign.
        return "TotalfeeBean{" +
                ", totalfee=" + totalfee +
                ", rmbfee=" + rmbfee +
                ", usdfee=" + usdfee +
                '}';
    }
}
