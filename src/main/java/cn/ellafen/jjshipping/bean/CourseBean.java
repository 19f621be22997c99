/*
 * Carries one sailing route between two ports as a Serializable value object, holding ship names,
 * port names and codes in Chinese and English, departure and arrival times, route, voyage, fee and
 * payment fields. Every field except day_num is a String, so times, fees and headings stay exactly
 * as set and nothing is parsed, compared or checked. Each getter and setter touches only its own
 * field, so no field is derived from another. toString joins all twenty-one fields into one line.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 航线Bean
 */
public class CourseBean implements Serializable {
    private String c_ship_nam;//    船名
    private String start_port; //起始港口
    /**
     * Port names and their codes are separate fields, and setting start_port leaves start_port_cod
     * as it was, so callers must set both to keep a matching pair; the same holds for end_port and
     * end_port_cod.
     */
    private String start_port_cod; //起始港口编码
    private String end_port;//    目的港口
    private String end_port_cod; //目的港口编码
    /**
     * Times are kept as text in whatever format the caller supplies, and nothing makes end_tim
     * come after start_tim.
     */
    private String start_tim;//        开船时间
    private String end_tim;//      到港时间
    private String line_cod;//    航线编码
    private String line_nam;//    航线名称
    /**
     * The fee is a String, so it must be parsed before any arithmetic and may hold non-numeric or
     * blank text.
     */
    private String ocbfee;//      OCB费用
    /**
     * Any string is accepted; nothing limits the value to the prepaid or collect choices named in
     * the comment.
     */
    private String pay;//        支付 （Pre Paid）预付  （Collect）到付
    private String ship_no;//     船号
    private String spuid;
    private String voyage_no;//   航班号
    /**
     * Although described as 0 to 360, the heading is stored as text with no range check, so a
     * value such as 400 is kept as given.
     */
    private String ship_dire;//         航向(0~360)
    /**
     * Numeric day count, 0 when never set. It is independent of day_numstring, so setting one does
     * not update the other.
     */
    private int day_num;
    private String day_numstring;//   航程时间
    private String e_end_port;//  目的港口(英文)
    private String e_line_nam;// 航线名称(英文)
    private String e_ship_nam;// 船名(英文)
    private String e_start_port;//  起始港口名称(英文)

    public String getC_ship_nam() {
        return c_ship_nam;
    }

    public void setC_ship_nam(String c_ship_nam) {
        this.c_ship_nam = c_ship_nam;
    }

    public String getStart_port() {
        return start_port;
    }

    public void setStart_port(String start_port) {
        this.start_port = start_port;
    }

    public String getStart_port_cod() {
        return start_port_cod;
    }

    public void setStart_port_cod(String start_port_cod) {
        this.start_port_cod = start_port_cod;
    }

    public String getEnd_port() {
        return end_port;
    }

    public void setEnd_port(String end_port) {
        this.end_port = end_port;
    }

    public String getEnd_port_cod() {
        return end_port_cod;
    }

    public void setEnd_port_cod(String end_port_cod) {
        this.end_port_cod = end_port_cod;
    }

    public String getStart_tim() {
        return start_tim;
    }

    public void setStart_tim(String start_tim) {
        this.start_tim = start_tim;
    }

    public String getEnd_tim() {
        return end_tim;
    }

    public void setEnd_tim(String end_tim) {
        this.end_tim = end_tim;
    }

    public String getLine_cod() {
        return line_cod;
    }

    public void setLine_cod(String line_cod) {
        this.line_cod = line_cod;
    }

    public String getLine_nam() {
        return line_nam;
    }

    public void setLine_nam(String line_nam) {
        this.line_nam = line_nam;
    }

    public String getOcbfee() {
        return ocbfee;
    }

    public void setOcbfee(String ocbfee) {
        this.ocbfee = ocbfee;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getShip_no() {
        return ship_no;
    }

    public void setShip_no(String ship_no) {
        this.ship_no = ship_no;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    public String getVoyage_no() {
        return voyage_no;
    }

    public void setVoyage_no(String voyage_no) {
        this.voyage_no = voyage_no;
    }

    public String getShip_dire() {
        return ship_dire;
    }

    public void setShip_dire(String ship_dire) {
        this.ship_dire = ship_dire;
    }

    public String getDay_numstring() {
        return day_numstring;
    }

    public void setDay_numstring(String day_numstring) {
        this.day_numstring = day_numstring;
    }

    public String getE_end_port() {
        return e_end_port;
    }

    public void setE_end_port(String e_end_port) {
        this.e_end_port = e_end_port;
    }

    public String getE_line_nam() {
        return e_line_nam;
    }

    public void setE_line_nam(String e_line_nam) {
        this.e_line_nam = e_line_nam;
    }

    public String getE_ship_nam() {
        return e_ship_nam;
    }

    public void setE_ship_nam(String e_ship_nam) {
        this.e_ship_nam = e_ship_nam;
    }

    public String getE_start_port() {
        return e_start_port;
    }

    public void setE_start_port(String e_start_port) {
        this.e_start_port = e_start_port;
    }

    public int getDay_num() {
        return day_num;
    }

    /**
     * Accepts any int, including negative values, and is not worked out from start_tim or end_tim.
     */
    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes and day_num without quotes; an unset instance
        // prints c_ship_nam='null' and day_num=0.
        return "CourseBean{" +
                "c_ship_nam='" + c_ship_nam + '\'' +
                ", start_port='" + start_port + '\'' +
                ", start_port_cod='" + start_port_cod + '\'' +
                ", end_port='" + end_port + '\'' +
                ", end_port_cod='" + end_port_cod + '\'' +
                ", start_tim='" + start_tim + '\'' +
                ", end_tim='" + end_tim + '\'' +
                ", line_cod='" + line_cod + '\'' +
                ", line_nam='" + line_nam + '\'' +
                ", ocbfee='" + ocbfee + '\'' +
                ", pay='" + pay + '\'' +
                ", ship_no='" + ship_no + '\'' +
                ", spuid='" + spuid + '\'' +
                ", voyage_no='" + voyage_no + '\'' +
                ", ship_dire='" + ship_dire + '\'' +
                ", day_num=" + day_num +
                ", day_numstring='" + day_numstring + '\'' +
                ", e_end_port='" + e_end_port + '\'' +
                ", e_line_nam='" + e_line_nam + '\'' +
                ", e_ship_nam='" + e_ship_nam + '\'' +
                ", e_start_port='" + e_start_port + '\'' +
                '}';
    }
}
