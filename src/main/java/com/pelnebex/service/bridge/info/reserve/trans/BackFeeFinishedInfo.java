/*
 * Holds one finished refund record together with the cancellation of the order it belongs to, in
 * fourteen fields. The fields are set one by one through setters or all at once through the full
 * constructor. The accessors for id and type use other names, so bean-style tools see these two as
 * the properties backfeeId and backfeeType. toString prints every field for logging.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class BackFeeFinishedInfo {
	private String OrderId; // 订单号
	private String CancelSource; // 退号来源
	private String CancelDate; // 退号时间
	private String CancelReason; // 退号原因
	/**
	 * Exposed as getBackfeeId and setBackfeeId rather than getId and setId.
	 */
	private String id;
	/**
	 * Exposed as getBackfeeType and setBackfeeType, and it defaults to 0 like the other int
	 * fields.
	 */
	private int type;
	/**
	 * A binary floating-point value, so an amount such as 0.1 is stored only approximately.
	 */
	private double BackFeeMoney;
	private String RequestTime;
	private String RequestOpertor;
	private String AudTime;
	private String AudOpertor;
	private int AudResult;
	private int BackfeeMode;
	private String BackfeeComments;

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

	public String getCancelSource() {
		return CancelSource;
	}

	public void setCancelSource(String cancelSource) {
		CancelSource = cancelSource;
	}

	public String getCancelDate() {
		return CancelDate;
	}

	public void setCancelDate(String cancelDate) {
		CancelDate = cancelDate;
	}

	public String getCancelReason() {
		return CancelReason;
	}

	public void setCancelReason(String cancelReason) {
		CancelReason = cancelReason;
	}

	public String getBackfeeId() {
		return id;
	}

	public void setBackfeeId(String backfeeId) {
		this.id = backfeeId;
	}

	public int getBackfeeType() {
		return type;
	}

	public void setBackfeeType(int backfeeType) {
		this.type = backfeeType;
	}

	public double getBackFeeMoney() {
		return BackFeeMoney;
	}

	public void setBackFeeMoney(double backFeeMoney) {
		BackFeeMoney = backFeeMoney;
	}

	public String getRequestTime() {
		return RequestTime;
	}

	public void setRequestTime(String requestTime) {
		RequestTime = requestTime;
	}

	public String getRequestOpertor() {
		return RequestOpertor;
	}

	public void setRequestOpertor(String requestOpertor) {
		RequestOpertor = requestOpertor;
	}

	public String getAudTime() {
		return AudTime;
	}

	public void setAudTime(String audTime) {
		AudTime = audTime;
	}

	public String getAudOpertor() {
		return AudOpertor;
	}

	public void setAudOpertor(String audOpertor) {
		AudOpertor = audOpertor;
	}

	public int getAudResult() {
		return AudResult;
	}

	public void setAudResult(int audResult) {
		AudResult = audResult;
	}

	public int getBackfeeMode() {
		return BackfeeMode;
	}

	public void setBackfeeMode(int backfeeMode) {
		BackfeeMode = backfeeMode;
	}

	public String getBackfeeComments() {
		return BackfeeComments;
	}

	public void setBackfeeComments(String backfeeComments) {
		BackfeeComments = backfeeComments;
	}

	/**
	 * Arguments follow field-declaration order, and backfeeId and backfeeType fill id and type.
	 */
	public BackFeeFinishedInfo(String orderId, String cancelSource, String cancelDate, String cancelReason,
			String backfeeId, int backfeeType, double backFeeMoney, String requestTime, String requestOpertor,
			String audTime, String audOpertor, int audResult, int backfeeMode, String backfeeComments) {
		OrderId = orderId;
		CancelSource = cancelSource;
		CancelDate = cancelDate;
		CancelReason = cancelReason;
		this.id = backfeeId;
		this.type = backfeeType;
		BackFeeMoney = backFeeMoney;
		RequestTime = requestTime;
		RequestOpertor = requestOpertor;
		AudTime = audTime;
		AudOpertor = audOpertor;
		AudResult = audResult;
		BackfeeMode = backfeeMode;
		BackfeeComments = backfeeComments;
	}

	/**
	 * Leaves every String null and every number 0, for callers that fill the object through
	 * setters.
	 */
	public BackFeeFinishedInfo() {

	}

	/**
	 * Fields are listed by character-code order of their names, so the capitalised names come
	 * before id and type. A null String prints as the text null.
	 */
	@Override
	public String toString() {
		return "BackFeeFinishedInfo [AudOpertor=" + AudOpertor + ", AudResult=" + AudResult + ", AudTime=" + AudTime
				+ ", BackFeeMoney=" + BackFeeMoney + ", BackfeeComments=" + BackfeeComments + ", BackfeeMode="
				+ BackfeeMode + ", CancelDate=" + CancelDate + ", CancelReason=" + CancelReason + ", CancelSource="
				+ CancelSource + ", OrderId=" + OrderId + ", RequestOpertor=" + RequestOpertor + ", RequestTime="
				+ RequestTime + ", id=" + id + ", type=" + type + "]";
	}

}
