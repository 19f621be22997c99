/*
 * Immutable event carrying one HeadTypeEnum value, set in the constructor and read through
 * getTypeEnum.
 */
package cn.ellafen.jjshipping.eventbus;

public  class HeadClearEvent{

    private  HeadTypeEnum typeEnum;

    public HeadClearEvent(HeadTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public HeadTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public static enum  HeadTypeEnum{
        HEAD_BOY,
        HEAD_GIRL
    }
}
