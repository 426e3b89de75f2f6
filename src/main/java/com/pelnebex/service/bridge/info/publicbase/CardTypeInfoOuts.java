/*
 * Result of fetching a hospital's outpatient and inpatient card types: an array of CardType plus
 * an error code and message. The two-argument constructor builds an error result with a null
 * array.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 描述：
 * 获取医院卡种类型(门诊和住院):出参
 */
public class CardTypeInfoOuts  implements Serializable{

	private static final long serialVersionUID = -240291628639810675L;
	/**
	 * The field shares its element type's name; Java keeps type and variable names apart, so
	 * CardType[] still names the type here.
	 */
	private CardType[] CardType;
	private String rc;//错误代码
	private String errormsg;//错误信息
	
	public CardType[] getCardType() {
		return CardType;
	}

	public void setCardType(CardType[] cardType) {
		CardType = cardType;
	}

	
	
	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public CardTypeInfoOuts(){
		super();
	}
	
	public CardTypeInfoOuts(String rc, String errormsg){
		super();
		this.errormsg=errormsg;
		this.rc=rc;
	}

	/**
	 * Logs the element count, never the elements. A null or empty array takes the first branch;
	 * for example, three types print CardType[].length=3.
	 */
	public String toString() {
		StringBuffer sb =new StringBuffer();
		if(CardType==null||CardType.length==0){
			sb.append("【获取医院卡种类型(门诊和住院)】");
			sb.append("->");
			sb.append("【CardTypeInfoOuts】：");
			sb.append("rc=" + rc);
			sb.append(", ");
			sb.append("errormsg=" + errormsg);
			sb.append(", ");
			sb.append("CardType[]对象为空！");
		}else{
			sb.append("【获取医院卡种类型(门诊和住院)】");
			sb.append("->");
			sb.append("【CardTypeInfoOuts】：");
			sb.append("rc=" + rc);
			sb.append(", ");
			sb.append("errormsg=" + errormsg);
			sb.append(", ");
			sb.append("CardType[].length=" + CardType.length);
		}
		
		return sb.toString();
	}
	
	
	

	
}
