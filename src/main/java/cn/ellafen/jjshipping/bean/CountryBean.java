/*
 * Holds one country record as three strings, a code plus an English and a Chinese name, on top of
 * whatever CountryBean inherits from CommResultBean; each getter and setter reads or writes only
 * its own field, with no checks.
 */
package cn.ellafen.jjshipping.bean;

public class CountryBean extends CommResultBean {
    private String E_COUNTRY_NAM;//英文国家名称
    private String COUNTRY_COD;//国家编码
    private String C_COUNTRY_NAM;//中文国家名称

    public String getE_COUNTRY_NAM() {
        return E_COUNTRY_NAM;
    }

    public void setE_COUNTRY_NAM(String e_COUNTRY_NAM) {
        E_COUNTRY_NAM = e_COUNTRY_NAM;
    }

    public String getCOUNTRY_COD() {
        return COUNTRY_COD;
    }

    public void setCOUNTRY_COD(String COUNTRY_COD) {
        this.COUNTRY_COD = COUNTRY_COD;
    }

    public String getC_COUNTRY_NAM() {
        return C_COUNTRY_NAM;
    }

    public void setC_COUNTRY_NAM(String c_COUNTRY_NAM) {
        C_COUNTRY_NAM = c_COUNTRY_NAM;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, not inherited ones, and a null field shows
        // as 'null'; for example, with only COUNTRY_COD set to CN it gives
        // CountryBean{E_COUNTRY_NAM='null', COUNTRY_COD='CN', C_COUNTRY_NAM='null'}.
        return "CountryBean{" +
                "E_COUNTRY_NAM='" + E_COUNTRY_NAM + '\'' +
                ", COUNTRY_COD='" + COUNTRY_COD + '\'' +
                ", C_COUNTRY_NAM='" + C_COUNTRY_NAM + '\'' +
                '}';
    }
}
