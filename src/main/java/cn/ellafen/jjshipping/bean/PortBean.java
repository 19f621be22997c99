/*
 * Port record with a code and two name strings, extending CommResultBean and adding only accessors
 * and a toString.
 */
package cn.ellafen.jjshipping.bean;

public class PortBean extends CommResultBean{
    private String E_PORT_NAM;
    private String PORT_COD;
    private String C_PORT_NAM;

    public String getE_PORT_NAM() {
        return E_PORT_NAM;
    }

    /**
     * The parameter differs from the field only in the case of its first letter; Java names are
     * case sensitive, so the bare assignment writes the field.
     */
    public void setE_PORT_NAM(String e_PORT_NAM) {
        E_PORT_NAM = e_PORT_NAM;
    }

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

    @Override
    public String toString() {
        // Prints only the three fields declared here; nothing from CommResultBean appears in the
        // output.
        return "PortBean{" +
                "E_PORT_NAM='" + E_PORT_NAM + '\'' +
                ", PORT_COD='" + PORT_COD + '\'' +
                ", C_PORT_NAM='" + C_PORT_NAM + '\'' +
                '}';
    }
}
