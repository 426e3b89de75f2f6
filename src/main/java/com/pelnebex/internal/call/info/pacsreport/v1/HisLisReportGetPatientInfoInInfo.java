/*
 * Serializable input of a report patient query: a query code and a query type, both plain strings
 * that default to null and are not checked.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

/**
 * 检验报告患者信息查询 输入
 */
public class HisLisReportGetPatientInfoInInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String QueryCode;//查询号码
	private String QueryType;//查询类型

	public String getQueryCode() {
		return QueryCode;
	}
	public void setQueryCode(String queryCode) {
		QueryCode = queryCode;
	}
	public String getQueryType() {
		return QueryType;
	}
	public void setQueryType(String queryType) {
		QueryType = queryType;
	}
}
