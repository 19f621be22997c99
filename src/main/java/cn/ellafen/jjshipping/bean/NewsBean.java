/*
 * Holds one news notice entry: image path, notice time, title, notice number and an int RN. The
 * class is Serializable, and each accessor only stores or returns its own field.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 获取新闻通知返回结果的实体类
 */
public class NewsBean implements Serializable {
    /**
     * The path is kept as text, and nothing here checks it or builds a full address from it.
     */
    private String IMG;  //图片路径
    private String NOTICE_TIM;//  通知时间
    private String NOTICE_TITLE;//  通知标题
    private String NOTICE_NO;// 通知编码
    private int RN;// 编码

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getNOTICE_TIM() {
        return NOTICE_TIM;
    }

    public void setNOTICE_TIM(String NOTICE_TIM) {
        this.NOTICE_TIM = NOTICE_TIM;
    }

    public String getNOTICE_TITLE() {
        return NOTICE_TITLE;
    }

    public void setNOTICE_TITLE(String NOTICE_TITLE) {
        this.NOTICE_TITLE = NOTICE_TITLE;
    }

    public String getNOTICE_NO() {
        return NOTICE_NO;
    }

    public void setNOTICE_NO(String NOTICE_NO) {
        this.NOTICE_NO = NOTICE_NO;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    @Override
    public String toString() {
        // NOTICE_NO prints without the quotes the other strings get, so a value A1 shows as
        // NOTICE_NO=A1 and a null as NOTICE_NO=null.
        return "NewsBean{" +
                "IMG='" + IMG + '\'' +
                ", NOTICE_TIM='" + NOTICE_TIM + '\'' +
                ", NOTICE_TITLE='" + NOTICE_TITLE + '\'' +
                ", NOTICE_NO=" + NOTICE_NO +
                ", RN=" + RN +
                '}';
    }
}
