/*
 * Holds one detail entry of a route as thirteen String fields, among them currency, freight and
 * payment codes, spu and sku ids, a price, a rate and a note. Unlike CourseBean it is not
 * Serializable. All values, price and rate included, stay as strings with no parsing or
 * validation. Each accessor reads or writes only its own field.
 */
package cn.ellafen.jjshipping.bean;

/**
 * 航线详细类
 */
public class CourseInfoBean {
    private String AGP;
    private String BGP;
    private String HC;
    private String cntrNo;
    private String currency;
    private String freight_cod;
    private String pay_way_id;
    /**
     * spu_id and sku_id are separate text ids; nothing here ties one to the other or to
     * CourseBean's spuid field.
     */
    private String spu_id;
    private String cntrtype;
    /**
     * price and rio_rate are strings, so callers must parse them before any arithmetic, and a
     * blank or non-numeric value is stored unchanged.
     */
    private String price;
    private String rio_rate;
    private String sku_id;
    private String note;


    public String getAGP() {
        return AGP;
    }

    public void setAGP(String AGP) {
        this.AGP = AGP;
    }

    public String getBGP() {
        return BGP;
    }

    public void setBGP(String BGP) {
        this.BGP = BGP;
    }

    public String getHC() {
        return HC;
    }

    public void setHC(String HC) {
        this.HC = HC;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFreight_cod() {
        return freight_cod;
    }

    public void setFreight_cod(String freight_cod) {
        this.freight_cod = freight_cod;
    }

    public String getPay_way_id() {
        return pay_way_id;
    }

    public void setPay_way_id(String pay_way_id) {
        this.pay_way_id = pay_way_id;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public String getCntrtype() {
        return cntrtype;
    }

    public void setCntrtype(String cntrtype) {
        this.cntrtype = cntrtype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRio_rate() {
        return rio_rate;
    }

    public void setRio_rate(String rio_rate) {
        this.rio_rate = rio_rate;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, each in single quotes, with a null
        // field shown as 'null'; for example, a new instance with only currency set still lists
        // AGP='null' first.
        return "CourseInfoBean{" +
                "AGP='" + AGP + '\'' +
                ", BGP='" + BGP + '\'' +
                ", HC='" + HC + '\'' +
                ", cntrNo='" + cntrNo + '\'' +
                ", currency='" + currency + '\'' +
                ", freight_cod='" + freight_cod + '\'' +
                ", pay_way_id='" + pay_way_id + '\'' +
                ", spu_id='" + spu_id + '\'' +
                ", cntrtype='" + cntrtype + '\'' +
                ", price='" + price + '\'' +
                ", rio_rate='" + rio_rate + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
