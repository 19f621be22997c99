/*
 * Holds two name strings plus a creation-time stamp, on top of whatever CommResultBean supplies.
 */
package cn.ellafen.jjshipping.bean;

public class ShipNameBean extends CommResultBean {

    private String C_SHIP_NAM;
    private String E_SHIP_NAM;
    /**
     * Set at construction to the current epoch milliseconds as decimal text, so each new instance
     * is stamped when it is created. setHisAddTime replaces the value, and toString includes it.
     */
    private String hisAddTime = System.currentTimeMillis() + ""; //历史记录添加时间

    public String getC_SHIP_NAM() {
        return C_SHIP_NAM;
    }

    public void setC_SHIP_NAM(String C_SHIP_NAM) {
        this.C_SHIP_NAM = C_SHIP_NAM;
    }

    public String getE_SHIP_NAM() {
        return E_SHIP_NAM;
    }

    public void setE_SHIP_NAM(String E_SHIP_NAM) {
        this.E_SHIP_NAM = E_SHIP_NAM;
    }

    @Override
    public String toString() {
        return "ShipNameBean{" +
                "C_SHIP_NAM='" + C_SHIP_NAM + '\'' +
                ", E_SHIP_NAM='" + E_SHIP_NAM + '\'' +
                ", hisAddTime='" + hisAddTime + '\'' +
                '}';
    }

    public String getHisAddTime() {
        return hisAddTime;
    }

    public void setHisAddTime(String hisAddTime) {
        this.hisAddTime = hisAddTime;
    }
}
