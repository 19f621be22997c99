/*
 * Holds the three string fields that every server reply carries: a result code, its text, and a
 * payload kept as raw json text for the caller to parse again into its own type. Subclasses add
 * their own fields beside these, and no value is checked or converted.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 服务器返回结果的基类: result(结果码), resultinfo(结果说明), reslutObj(结果数据, json文本)
 */
public class BaseEntity implements Serializable {

    private String result;
    private String resultinfo;
    private String reslutObj;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultInfo() {
        return resultinfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultinfo = resultInfo;
    }

    public String getReslutObj() {
        return reslutObj;
    }

    public void setReslutObj(String reslutObj) {
        this.reslutObj = reslutObj;
    }
}
