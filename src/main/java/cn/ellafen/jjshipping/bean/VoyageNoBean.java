/*
 * Adds one voyage-number string to what CommResultBean carries; toString prints only that number,
 * leaving any inherited fields out.
 */
package cn.ellafen.jjshipping.bean;

public class VoyageNoBean extends CommResultBean {

    private String VOYAGE_NO;

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    @Override
    public String toString() {
        return "VoyageNoBean{" +
                "VOYAGE_NO='" + VOYAGE_NO + '\'' +
                '}';
    }
}
