package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

/**
 * 位置信息说明，通过修改描述性字段注释作说明<br>
 * T交易列表表<br>
 * TS自看交易列表表<br>
 * 
 * 实体类,把对象暴露到页面<br>
 * innerinfo 未查询到是是否存在bug
 */
public class HisInHospitalCostGetListOutInfo implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -4447555655044054611L;
	/**
	 * 1 查询成功,非1 则为错误 <br>
	 * 如果查看到结果，不论是寤不是T流水，不去区分寤还是T流水，均返回1.<br>
	 * 在查看到的结果中，正常交易标识 <br>
	 * flag是T的交易，可以进行撤销和退费。为 1的时候只能退费不能撤销。 <br>
	 * flag是ts的交易，可以进行缴费交易。 <br>
	 * 如果当天发生退款时，查看医院二打流程号流水中是否有T流水或者是ts流水，如果有T流水或者是ts流水，则直接返回医院二打流程号的信息，否则返回病患原始交易流程号的信息 <br>
	 * <br>
	 * 只有t流水S流水靠内部流水寤能删掉 <br>
	 * 寤流水差错 T正 S负 <br>
	 * 如果查询中有ts流水的时候，查询寤流水，能够搜索到T的流水，没有寤流水表。只能搜所到寤的流水，没有TS的流水表 <br>
	 * <br>
	 * 
	 * 例外说明：<br>
	 * 
	 * TS ------？可以根据流水写寤或退（未收取费用流水） <br>
	 * 看delete 没有delete 字段 <br>
	 * 
	 * T --------？可以根据流水写寤或者写退和TS处理相同 public Boolean is(EnumTCExceptionGroup
	 * enumTCException)<br>
	 * 看delete 是否为c 判断是否删除<br>
	 * <br>
	 * S-------？寤流水差错事务T流水 <br>
	 * 不管Delete 字段（对账差错） <br>
	 * C----------T，所以要求C，delete 字段为 ‘ ’<br>
	 * 如果T写退，那么寤流水無所谓差错<br>
	 * T写寤，寤流水无所谓差错<br>
	 * TS写寤，寤流水无所谓差错 <br>
	 * TS写退，寤流水無所谓差错<br>
	 * <br>
	 * 
	 * 
	 * E-------- ？寤T流水 <br>
	 * D和L 都可以删除 ,写撤销或者写退 无所谓<br>
	 * J和寤流水事务 都不存在交集<br>
	 * 不删除 delete 字段 写撤销和写退和业务交易相同<br>
	 * 写寤流水，疑问<br>
	 * <br>
	 * J-------- ？不管delete 字段 都是差错
	 */
	private String rc;

	/**
	 * rc为 1 （查询成功）时，显示卡内当前余额，否则返回错误信息<br>
	 * 
	 */
	private String errormsg;

	/**
	 * rc为“1”的时候，表示房是否存在退款失败的记录<br>
	 * 如果呢退款失败记录，退费表中必有流水号<br>
	 * 
	 * 没有退款成功的消息，退费表中必有一条当前查询的流水表 <br>
	 * 
	 * 
	 * 主要针对银联或者其他的数据交易流程介入门诊缴费流程后，是否会发生没有产生t数据的情况<br>
	 * <br>
	 * <br>
	 * 该对象为空表示没有一次齐全交易记录，具体不确定是那种情况<br>
	 * （0总的最大值）<br>
	 * 1,此方法就位置增对条件 Is---退款 <b>and</b><br>
	 * 2,没有退款流水时候，判断是否有相应T的大流水记录退款（有可能是人为修改）<br>
	 * <br>
	 * rc 小于0（错误码），返回错误信息<br>
	 * [{"rc":"-1","errormsg":"未查询到流水"}]<br>
	 * <br>
	 * 返回解析后的流水数组<br>
	 * [{"rc":"1","errormsg":"","innerinfo":[{"Date":"2015-07-29","Ext1":"2015-07-29&nbsp;23:18:08","Ext2":"","Ext3":"","Amt":"6,271.29","HosPatientID":"854","HosCardNo":"ABCD000000001","HosTimes":"6","PatientName":"张三","Ext5":"-26","DeptCode":"0304","FlowNo":"","Ext4":"S","Ext6":"1507292318080854   "}],"extInfo":""}]
	 */
	private InHospitalCostGetListOutInfoInnerInfo[] innerinfo;

	/**
	 * 后台使用，页面不需要赋值<br>
	 * 没有发现修改<br>
	 * 属于前台使用，后台不实例化，也不使用<br>
	 */
	private String extInfo;

	// get set

	/**
	 * 获取:1 查询成功,非1 则为错误 <br>
	 * 如果查看到结果，不论是寤不是T流水，不去区分寤还是T流水，均返回1.<br>
	 * 在查看到的结果中，正常交易标识 <br>
	 * flag是T的交易，可以进行撤销和退费。为 1的时候只能退费不能撤销。 <br>
	 * flag是ts的交易，可以进行缴费交易。 <br>
	 * 如果当天发生退款时，查看医院二打流程号流水中是否有T流水或者是ts流水，如果有T流水或者是ts流水，则直接返回医院二打流程号的信息，否则返回病患原始交易流程号的信息 <br>
	 * <br>
	 * 只有t流水S流水靠内部流水寤能删掉 <br>
	 * 寤流水差错 T正 S负 <br>
	 * 如果查询中有ts流水的时候，查询寤流水，能够搜索到T的流水，没有寤流水表。只能搜所到寤的流水，没有TS的流水表 <br>
	 * <br>
	 * 
	 * 例外说明：<br>
	 * 
	 * TS ------？可以根据流水写寤或退（未收取费用流水） <br>
	 * 看delete 没有delete 字段 <br>
	 * 
	 * T --------？可以根据流水写寤或者写退和TS处理相同 public Boolean is(EnumTCExceptionGroup
	 * enumTCException)<br>
	 * 看delete 是否为c 判断是否删除<br>
	 * <br>
	 * S-------？寤流水差错事务T流水 <br>
	 * 不管Delete 字段（对账差错） <br>
	 * C----------T，所以要求C，delete 字段为 ‘ ’<br>
	 * 如果T写退，那么寤流水無所谓差错<br>
	 * T写寤，寤流水无所谓差错<br>
	 * TS写寤，寤流水无所谓差错 <br>
	 * TS写退，寤流水無所谓差错<br>
	 * <br>
	 * 
	 * 
	 * E-------- ？寤T流水 <br>
	 * D和L 都可以删除 ,写撤销或者写退 无所谓<br>
	 * J和寤流水事务 都不存在交集<br>
	 * 不删除 delete 字段 写撤销和写退和业务交易相同<br>
	 * 写寤流水，疑问<br>
	 * <br>
	 * J-------- ？不管delete 字段 都是差错
	 */
	public String getRc() {
		// Compare as the String "1". Negative codes such as "-1" carry an error in errormsg.
		return rc;
	}

	/**
	 * 设置:1 查询成功,非1 则为错误 <br>
	 * 如果查看到结果，不论是寤不是T流水，不去区分寤还是T流水，均返回1.<br>
	 * 在查看到的结果中，正常交易标识 <br>
	 * flag是T的交易，可以进行撤销和退费。为 1的时候只能退费不能撤销。 <br>
	 * flag是ts的交易，可以进行缴费交易。 <br>
	 * 如果当天发生退款时，查看医院二打流程号流水中是否有T流水或者是ts流水，如果有T流水或者是ts流水，则直接返回医院二打流程号的信息，否则返回病患原始交易流程号的信息 <br>
	 * <br>
	 * 只有t流水S流水靠内部流水寤能删掉 <br>
	 * 寤流水差错 T正 S负 <br>
	 * 如果查询中有ts流水的时候，查询寤流水，能够搜索到T的流水，没有寤流水表。只能搜所到寤的流水，没有TS的流水表 <br>
	 * <br>
	 * 
	 * 例外说明：<br>
	 * 
	 * TS ------？可以根据流水写寤或退（未收取费用流水） <br>
	 * 看delete 没有delete 字段 <br>
	 * 
	 * T --------？可以根据流水写寤或者写退和TS处理相同 public Boolean is(EnumTCExceptionGroup
	 * enumTCException)<br>
	 * 看delete 是否为c 判断是否删除<br>
	 * <br>
	 * S-------？寤流水差错事务T流水 <br>
	 * 不管Delete 字段（对账差错） <br>
	 * C----------T，所以要求C，delete 字段为 ‘ ’<br>
	 * 如果T写退，那么寤流水無所谓差错<br>
	 * T写寤，寤流水无所谓差错<br>
	 * TS写寤，寤流水无所谓差错 <br>
	 * TS写退，寤流水無所谓差错<br>
	 * <br>
	 * 
	 * 
	 * E-------- ？寤T流水 <br>
	 * D和L 都可以删除 ,写撤销或者写退 无所谓<br>
	 * J和寤流水事务 都不存在交集<br>
	 * 不删除 delete 字段 写撤销和写退和业务交易相同<br>
	 * 写寤流水，疑问<br>
	 * <br>
	 * J-------- ？不管delete 字段 都是差错
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}

	/**
	 * 获取:rc 为 1 （查询成功）时，显示卡内当前余额，否则返回错误信息<br>
	 * 
	 */
	public String getErrormsg() {
		return errormsg;
	}

	/**
	 * 设置:rc 为 1 （查询成功）时，显示卡内当前余额，否则返回错误信息<br>
	 * 
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/**
	 * 获取:rc为“1”的时候，表示房是否存在退款失败的记录<br>
	 * 如果呢退款失败记录，退费表中必有流水号<br>
	 * 
	 * 没有退款成功的消息，退费表中必有一条当前查询的流水表 <br>
	 * 
	 * 
	 * 主要针对银联或者其他的数据交易流程介入门诊缴费流程后，是否会发生没有产生t数据的情况<br>
	 * <br>
	 * <br>
	 * 该对象为空表示没有一次齐全交易记录，具体不确定是那种情况<br>
	 * （0总的最大值）<br>
	 * 1,此方法就位置增对条件 Is---退款 <b>and</b><br>
	 * 2,没有退款流水时候，判断是否有相应T的大流水记录退款（有可能是人为修改）<br>
	 * <br>
	 * rc 小于0（错误码），返回错误信息<br>
	 * [{"rc":"-1","errormsg":"未查询到流水"}]<br>
	 * <br>
	 * 返回解析后的流水数组<br>
	 * [{"rc":"1","errormsg":"","innerinfo":[{"Date":"2015-07-29","Ext1":"2015-07-29&nbsp;23:18:08","Ext2":"","Ext3":"","Amt":"6,271.29","HosPatientID":"854","HosCardNo":"ABCD000000001","HosTimes":"6","PatientName":"张三","Ext5":"-26","DeptCode":"0304","FlowNo":"","Ext4":"S","Ext6":"1507292318080854   "}],"extInfo":""}]
	 */
	public InHospitalCostGetListOutInfoInnerInfo[] getInnerinfo() {
		// May be null after the two-argument or no-arg constructor. Guard against null before
		// iterating.
		return innerinfo;
	}

	/**
	 * 设置:rc为“1”的时候，表示房是否存在退款失败的记录<br>
	 * 如果呢退款失败记录，退费表中必有流水号<br>
	 * 
	 * 没有退款成功的消息，退费表中必有一条当前查询的流水表 <br>
	 * 
	 * 
	 * 主要针对银联或者其他的数据交易流程介入门诊缴费流程后，是否会发生没有产生t数据的情况<br>
	 * <br>
	 * <br>
	 * 该对象为空表示没有一次齐全交易记录，具体不确定是那种情况<br>
	 * （0总的最大值）<br>
	 * 1,此方法就位置增对条件 Is---退款 <b>and</b><br>
	 * 2,没有退款流水时候，判断是否有相应T的大流水记录退款（有可能是人为修改）<br>
	 * <br>
	 * rc 小于0（错误码），返回错误信息<br>
	 * [{"rc":"-1","errormsg":"未查询到流水"}]<br>
	 * <br>
	 * 返回解析后的流水数组<br>
	 * [{"rc":"1","errormsg":"","innerinfo":[{"Date":"2015-07-29","Ext1":"2015-07-29&nbsp;23:18:08","Ext2":"","Ext3":"","Amt":"6,271.29","HosPatientID":"854","HosCardNo":"ABCD000000001","HosTimes":"6","PatientName":"张三","Ext5":"-26","DeptCode":"0304","FlowNo":"","Ext4":"S","Ext6":"1507292318080854   "}],"extInfo":""}]
	 */
	public void setInnerinfo(InHospitalCostGetListOutInfoInnerInfo[] innerinfo) {
		// Stored by reference; the array is not copied.
		this.innerinfo = innerinfo;
	}

	/**
	 * 获取:后台使用，页面不需要赋值<br>
	 * 没有发现修改<br>
	 * 属于前台使用，后台不实例化，也不使用<br>
	 */
	public String getExtInfo() {
		return extInfo;
	}

	/**
	 * 设置:后台使用，页面不需要赋值<br>
	 * 没有发现修改<br>
	 * 属于前台使用，后台不实例化，也不使用<br>
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * 带rc,errormsg,innerinfo,extInfo四个属性的构造
	 * 
	 * @param rc
	 *            （错误码）
	 * @param errormsg
	 *            错误信息
	 * @param innerinfo
	 *            返回解析后的流水数组
	 * @param extInfo
	 *            后台使用，页面不需要赋值
	 */
	public HisInHospitalCostGetListOutInfo(
			String rc,
			String errormsg,
			InHospitalCostGetListOutInfoInnerInfo[] innerinfo,
			String extInfo) {

		// Values are stored as given, and innerinfo is the caller's own array.
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerinfo = innerinfo;
		this.extInfo = extInfo;
	}

	/**
	 * No-arg form. Every field stays null until set.
	 */
	public HisInHospitalCostGetListOutInfo() {
	}

	/**
	 * @param rc
	 *            （错误码）
	 * @param errormsg
	 *            错误信息
	 */
	public HisInHospitalCostGetListOutInfo(String rc, String errormsg) {
		// The error form leaves innerinfo and extInfo null.
		this.rc = rc;
		this.errormsg = errormsg;
	}

}
