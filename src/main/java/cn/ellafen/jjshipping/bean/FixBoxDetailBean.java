/*
 * Carries one container's repair-fee line: container number, entry time, material and work fees,
 * invoice number and latest status. The class is Serializable, has no toString override, and each
 * accessor touches only its own field.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 修箱费集装箱Bean
 */
public class FixBoxDetailBean implements Serializable {
    private String CNTR_NO;//集装箱号
    private String PLACE_IN_TIM;//进场时间
    /**
     * Both fees are ints, so fractional amounts cannot be held. No total is stored, so callers sum
     * them; for example, 120 material plus 80 work gives 200.
     */
    private int REPAIR_MATERIAL_FEE;//材料修理费用
    private String INVOICE_NBR;//发票号
    private String LAST_STATUS;//最近状态
    private int REPAIR_WORK_FEE;

    public int getREPAIR_WORK_FEE() {
        return REPAIR_WORK_FEE;
    }

    public void setREPAIR_WORK_FEE(int REPAIR_WORK_FEE) {
        this.REPAIR_WORK_FEE = REPAIR_WORK_FEE;
    }

    public String getLAST_STATUS() {
        return LAST_STATUS;
    }

    public void setLAST_STATUS(String LAST_STATUS) {
        this.LAST_STATUS = LAST_STATUS;
    }

    public String getCNTR_NO() {
        return CNTR_NO;
    }

    public void setCNTR_NO(String CNTR_NO) {
        this.CNTR_NO = CNTR_NO;
    }

    public String getPLACE_IN_TIM() {
        return PLACE_IN_TIM;
    }

    public void setPLACE_IN_TIM(String PLACE_IN_TIM) {
        this.PLACE_IN_TIM = PLACE_IN_TIM;
    }

    public int getREPAIR_MATERIAL_FEE() {
        return REPAIR_MATERIAL_FEE;
    }

    public void setREPAIR_MATERIAL_FEE(int REPAIR_MATERIAL_FEE) {
        this.REPAIR_MATERIAL_FEE = REPAIR_MATERIAL_FEE;
    }

    public String getINVOICE_NBR() {
        return INVOICE_NBR;
    }

    public void setINVOICE_NBR(String INVOICE_NBR) {
        this.INVOICE_NBR = INVOICE_NBR;
    }
}
