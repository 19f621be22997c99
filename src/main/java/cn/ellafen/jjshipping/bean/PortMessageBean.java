/*
 * Port code and name plus a creation timestamp and a selection flag, with accessors for each and
 * Serializable so an entry can be stored as a unit.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class PortMessageBean implements Serializable{
    private String PORT_COD;
    private String C_PORT_NAM;
    /**
     * Set when the object is constructed, as decimal milliseconds since the epoch: a clock reading
     * of 1234 gives "1234". Java deserialization restores the stored value instead, because this
     * class's own initializers don't run when an instance is read back.
     */
    private String hisAddTime = ""+System.currentTimeMillis();
    /**
     * Starts false on each new instance and is read through isCheck and changed through setCheck.
     */
    private boolean isCheck = false;

    public String getPORT_COD() {
        return PORT_COD;
    }

    public void setPORT_COD(String PORT_COD) {
        this.PORT_COD = PORT_COD;
    }

    public String getC_PORT_NAM() {
        return C_PORT_NAM;
    }

    public void setC_PORT_NAM(String c_PORT_NAM) {
        C_PORT_NAM = c_PORT_NAM;
    }

    /**
     * Leaves out isCheck, so two entries that differ only in selection print the same.
     */
    @Override
    public String toString() {
        return "PortMessageBean{" +
                "PORT_COD='" + PORT_COD + '\'' +
                ", C_PORT_NAM='" + C_PORT_NAM + '\'' +
                ", hisAddTime='" + hisAddTime + '\'' +
                '}';
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getHisAddTime() {
        return hisAddTime;
    }

    public void setHisAddTime(String hisAddTime) {
        this.hisAddTime = hisAddTime;
    }
}
