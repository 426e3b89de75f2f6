/*
 * Groups the details of one bill payment: batch and flow numbers, amounts, execution and ordering
 * departments, bill type, name and time, and bank transaction data such as card, cashier,
 * terminal, reference, trace, batch, merchant and authorization values. It declares fields only,
 * with no constructors or accessors, so code outside the class can reach only the public fields.
 */
package com.pelnebex.service.bridge.info.payment;

import java.util.Date;

public class PayBillsCancelInfo {
		private String PayBatchNO="";//支付批次号
		private String PayFlowNO="";//支付流水号
		public double Amount=0;//单据的费用
		private String PatientID="";//患者ID号
		private String FlowNo="";//流水号，HIS系统传过来的单据的唯一标记
		private String DoDepartCode="";//执行科室编码
		private String DoDepartName="";//执行科室名称
	    /**
	     * BillType and ArcptNo have no initializer and start null; the other private Strings start
	     * as empty strings.
	     */
	    private String BillType;
		private String BillName="";//费用单据名称
		private String BillDes="";//费用标题
		/**
		 * Public and uninitialized, so BillTime is null until a caller assigns it.
		 */
		public Date BillTime;//结算的年月日时间
		public double BillMoney;//实际需要缴纳的金额
		public boolean CanDelayPay;//单据是否允许延期交费
		private String SetDepartCode="";//开单科室编码
		private String SetDepartName="";//开单科室名称
		private String dept_location="";//申请单部位信息
	    public int IsOnly;
		public boolean checkBill;
		private String ArcptNo;
		private String TranCode="";
		public int BankFlag;
		public double OrgAmount=0;
		private String TranCardNum="";
		private String CashierNum="";
		private String CashPcNum="";
		private String TermId="";
		private String ReferNum="";
		private String OrgReferNum="";
		private String TraceNum="";
		/**
		 * Set to the moment the object is created unless a caller overwrites it.
		 */
		public Date TrDateTime=new Date();
		private String BatchNum="";
		private String MerchantNum="";
		private String MerchantName="";
		private String AuthCode="";
		private String ExpiryDate="";
	    
		
}
