/*
 * Line record made of two name strings, a number string and a code string, extending
 * CommResultBean and adding only accessors and a toString.
 */
package cn.ellafen.jjshipping.bean;

public class ScheduleBean extends CommResultBean {


    private String E_LINE_NAM;
    /**
     * Kept as a String, so any sort on it compares text: "10" comes before "9".
     */
    private String LINE_NO;
    private String C_LINE_NAM;
    private String LINE_COD;

    public String getE_LINE_NAM() {
        return E_LINE_NAM;
    }

    public void setE_LINE_NAM(String E_LINE_NAM) {
        this.E_LINE_NAM = E_LINE_NAM;
    }

    public String getLINE_NO() {
        return LINE_NO;
    }

    public void setLINE_NO(String LINE_NO) {
        this.LINE_NO = LINE_NO;
    }

    public String getC_LINE_NAM() {
        return C_LINE_NAM;
    }

    public void setC_LINE_NAM(String C_LINE_NAM) {
        this.C_LINE_NAM = C_LINE_NAM;
    }

    public String getLINE_COD() {
        return LINE_COD;
    }

    public void setLINE_COD(String LINE_COD) {
        this.LINE_COD = LINE_COD;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared here; nothing from CommResultBean is included.
        return "ScheduleBean{" +
                "E_LINE_NAM='" + E_LINE_NAM + '\'' +
                ", LINE_NO='" + LINE_NO + '\'' +
                ", C_LINE_NAM='" + C_LINE_NAM + '\'' +
                ", LINE_COD='" + LINE_COD + '\'' +
                '}';
    }
}
