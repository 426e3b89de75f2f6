/*
 * Holds one charge item of a bill as a plain bean. Every field is a String, including the amount
 * and the ratio, so no number parsing or rounding happens here. Any format check is left to the
 * code that fills or reads it.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 单项收费信息
 */
public class BillItemInfo implements Serializable {
    private String XMSXH;   //项目顺序号 Y

    private String FLDM;    //项目费别 Y

    private String DLDM;    //项目代码 Y

    private String FYJE;       //项目金额 F0.2 Y

    private String BZ;    //自负比例 F0.0 Y N 100

    private String XMMC;	//项目名称

    private String YPGG;	//规格

    private String JG;		//价格

    private String MCYL;	//每次用量

    public String getXMMC() {
	return XMMC;
    }

    public void setXMMC(String xMMC) {
	XMMC = xMMC;
    }

    public String getYPGG() {
	return YPGG;
    }

    public void setYPGG(String yPGG) {
	YPGG = yPGG;
    }

    public String getJG() {
	return JG;
    }

    public void setJG(String jG) {
	JG = jG;
    }

    public String getMCYL() {
	return MCYL;
    }

    public void setMCYL(String mCYL) {
	MCYL = mCYL;
    }

    public String getXMSXH() {
        return XMSXH;
    }

    public void setXMSXH(String xMSXH) {
        XMSXH = xMSXH;
    }

    public String getFLDM() {
        return FLDM;
    }

    public void setFLDM(String fLDM) {
        FLDM = fLDM;
    }

    public String getDLDM() {
        return DLDM;
    }

    public void setDLDM(String dLDM) {
        DLDM = dLDM;
    }

    public String getFYJE() {
        return FYJE;
    }

    public void setFYJE(String fYJE) {
        FYJE = fYJE;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String bZ) {
        BZ = bZ;
    }

    /**
     * Fills only the first five fields, in the order sequence number, FLDM, DLDM, amount, BZ. The
     * name, spec, price and dosage fields stay null until their setters are called.
     */
    public BillItemInfo(String XMSXH, String FLDM, String DLDM, String FYJE,
            String BZ) {
        super();
        this.XMSXH = XMSXH;
        this.FLDM = FLDM;
        this.DLDM = DLDM;
        this.FYJE = FYJE;
        this.BZ = BZ;
    }

    /**
     * Leaves every field null, so the bean can be built empty and then filled through its setters.
     */
    public BillItemInfo(){
        super();
    }
}
