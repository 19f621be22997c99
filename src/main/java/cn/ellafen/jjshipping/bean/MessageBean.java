/*
 * Wraps a single text field, MADE_STR, with a getter, a setter and a toString that prints it in
 * quotes; the class is not Serializable.
 */
package cn.ellafen.jjshipping.bean;

/**
 * 集装箱实时状态Bean
 */
public class MessageBean {
    private String MADE_STR;

    public String getMADE_STR() {
        return MADE_STR;
    }

    public void setMADE_STR(String MADE_STR) {
        this.MADE_STR = MADE_STR;
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "MADE_STR='" + MADE_STR + '\'' +
                '}';
    }
}
