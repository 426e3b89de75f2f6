package com.pelnebex.internal.call.info.price.v1;

import java.io.Serializable;

/**
 * 调用HIS查询价格表入参
 *
 */
public class HisGetOutpPriceListInInfo implements Serializable {
    /**
     * Fixing the serialVersionUID keeps serialized requests compatible across builds.
     */
    private static final long serialVersionUID = 117050417969175778L;
    /**
	 * HIS项目编码
	 */
	public String Code = "";
	/**
	 * HIS编码类型0 药品1 诊疗项目 2 检验项目 3 检查项目 4 医保诊疗 5 检测项目 6
	 */
	public String CodeType = "";
	/**
	 * 供应商
	 */
	public String Vender = "";
	/**
	 * 项目类型 1代表医嘱大项枚举，2代表药品，3代表检验项目，4代表检查项目，5代表诊疗项目，6代表检测阳性提示项目，7代表维护项目。 必填
	 */
	public String QueryItemType = "1";
	/**
	 * 列表起始行号
	 */
	public String StartRowNum = "0";
	/**
	 * 列表终止行号
	 */
	public String EndRowNum = "0";
	/**
	 * 预留字段1
	 */
	public String Ext1 = "";
	/**
	 * 预留字段2
	 */
	public String Ext2 = "";
	/**
	 * 预留字段3
	 */
	public String Ext3 = "";
	/**
	 * 预留字段4
	 */
	public String Ext4 = "";
	/**
	 * 预留字段5
	 */
	public String Ext5 = "";
	/**
	 * 预留字段6 如果不为空且为1执行初始化表
	 */
	public String Ext6 = "";
	/**
	 * @return the code
	 */
	public String getCode() {
		return Code;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		Code = code;
	}
	/**
	 * @return the codeType
	 */
	public String getCodeType() {
		return CodeType;
	}
	/**
	 * @param codeType the codeType to set
	 */
	public void setCodeType(String codeType) {
		CodeType = codeType;
	}
	/**
	 * @return the vender
	 */
	public String getVender() {
		return Vender;
	}
	/**
	 * @param vender the vender to set
	 */
	public void setVender(String vender) {
		Vender = vender;
	}
	/**
	 * @return the queryItemType
	 */
	public String getQueryItemType() {
		return QueryItemType;
	}
	/**
	 * @param queryItemType the queryItemType to set
	 */
	public void setQueryItemType(String queryItemType) {
		QueryItemType = queryItemType;
	}
	/**
	 * @return the startRowNum
	 */
	public String getStartRowNum() {
		return StartRowNum;
	}
	/**
	 * @param startRowNum the startRowNum to set
	 */
	public void setStartRowNum(String startRowNum) {
		StartRowNum = startRowNum;
	}
	/**
	 * @return the endRowNum
	 */
	public String getEndRowNum() {
		return EndRowNum;
	}
	/**
	 * @param endRowNum the endRowNum to set
	 */
	public void setEndRowNum(String endRowNum) {
		EndRowNum = endRowNum;
	}
	/**
	 * @return the ext1
	 */
	public String getExt1() {
		return Ext1;
	}
	/**
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return Ext2;
	}
	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	/**
	 * @return the ext3
	 */
	public String getExt3() {
		return Ext3;
	}
	/**
	 * @param ext3 the ext3 to set
	 */
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	/**
	 * @return the ext4
	 */
	public String getExt4() {
		return Ext4;
	}
	/**
	 * @param ext4 the ext4 to set
	 */
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	/**
	 * @return the ext5
	 */
	public String getExt5() {
		return Ext5;
	}
	/**
	 * @param ext5 the ext5 to set
	 */
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	/**
	 * @return the ext6
	 */
	public String getExt6() {
		return Ext6;
	}
	/**
	 * @param ext6 the ext6 to set
	 */
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	public HisGetOutpPriceListInInfo() {
	    super();
	}
	public HisGetOutpPriceListInInfo(String code, String codeType, String vender, String queryItemType,
			String startRowNum, String endRowNum, String ext1, String ext2, String ext3, String ext4, String ext5,
			String ext6) {
		// Every field is replaced, so passing null here drops the "" and "1"/"0" defaults above.
		super();
		Code = code;
		CodeType = codeType;
		Vender = vender;
		QueryItemType = queryItemType;
		StartRowNum = startRowNum;
		EndRowNum = endRowNum;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}
}
