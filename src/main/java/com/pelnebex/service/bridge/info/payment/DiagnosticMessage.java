/*
 * Holds one diagnosis result as six String fields; the note on each field gives its nullability
 * and maximum length.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * 诊疗结果信息
 */
public class DiagnosticMessage implements Serializable{
	private String BQDM;//病区代码 Nullable=false､Type="String" ､Length="32"

    /**
     * The visit date is an 8-character String, not a date type, so its format is whatever the
     * caller supplies.
     */
    private String JZRQ;//就诊日期 Nullable=false､Type="String" ､Length="8"

    private String JZZD;//就诊诊断 Nullable=true､Type="String" ､Length="1024"

    private String JZZDGJDM;//就诊诊断国家代码 Nullable=true､Type="String" ､Length="32"

    private String ZYH;//住院号 Nullable=false､Type="String" ､Length="32"

    private String ZZYSXM;//主治医生姓名 Nullable=false､Type="String" ､Length="32"

	public String getBQDM() {
		return BQDM;
	}

	public void setBQDM(String bQDM) {
		BQDM = bQDM;
	}

	public String getJZRQ() {
		return JZRQ;
	}

	public void setJZRQ(String jZRQ) {
		JZRQ = jZRQ;
	}

	public String getJZZD() {
		return JZZD;
	}

	public void setJZZD(String jZZD) {
		JZZD = jZZD;
	}

	public String getJZZDGJDM() {
		return JZZDGJDM;
	}

	public void setJZZDGJDM(String jZZDGJDM) {
		JZZDGJDM = jZZDGJDM;
	}

	public String getZYH() {
		return ZYH;
	}

	public void setZYH(String zYH) {
		ZYH = zYH;
	}

	public String getZZYSXM() {
		return ZZYSXM;
	}

	public void setZZYSXM(String zZYSXM) {
		ZZYSXM = zZYSXM;
	}
	/**
	 * Takes all six values in declaration order and stores them as given. The length and non-null
	 * limits noted on the fields are not checked here, so callers that need them must check before
	 * calling.
	 */
	public DiagnosticMessage(String bQDM, String jZRQ, String jZZD,
			String jZZDGJDM, String zYH, String zZYSXM) {
		super();
		BQDM = bQDM;
		JZRQ = jZRQ;
		JZZD = jZZD;
		JZZDGJDM = jZZDGJDM;
		ZYH = zYH;
		ZZYSXM = zZYSXM;
	}
	
	/**
	 * Leaves all six fields null, for setter-based filling.
	 */
	public DiagnosticMessage(){}
    
}
