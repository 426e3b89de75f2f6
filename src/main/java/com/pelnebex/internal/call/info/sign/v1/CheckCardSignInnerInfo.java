/*
 * Describes one payment method offered at card sign-in: its code, sort order, open and show flags,
 * display name, the method and class names used to invoke it, accepted card types, default and
 * standalone flags, whether a card must be read first, a card prompt kind, a balance, option codes
 * and a PIN block. Entries nest, since ChildPayModes holds sub-methods of the same type and so
 * forms a tree. The int flags use the 0/1 meanings from the field notes with no checks, and
 * reference fields start null. No serialVersionUID is declared, so the runtime derives one from
 * the class shape and any member change breaks reading older serialized instances.
 */
package com.pelnebex.internal.call.info.sign.v1;

import java.io.Serializable;

/**
 * 设置默认的支付方式所需的信息
 */
public class CheckCardSignInnerInfo implements Serializable{

	//默认支付方式Code
	private String Code;
	
	//默认支付方式排序ID
	private int Sort;
	
	/**
	 * 是否启用，0禁止，1启用
	 */
	private int IsOpen;
	
	/**
	 *  是否显示，0不显示，1显示, 为1时列表显示，为0时列表不显示。 
	 */
	private int IsShow;
	
	//支付方式名称描述
	private String PayName;
	
	//调用支付方法的名称
	private String FunName;
	
	//调用支付类名
	private String Class;
	
	//支付方式对应卡类型列表（用“|”分割）
	private String Cards;
	
	//是否显示为默认支付方式，0否，1是
	private int IsDefault;
	
	//是否单独支付方式，0否，1是。
	private int IsOnePay;
	
	//是否需要先刷卡，0不需要，1需要
	private int IsRelyCard;
	
	//插卡提示状态，1插卡，2读卡，3CPU卡(IC卡，金融IC卡)
	private String InsertCardTitle;
	
	//子支付方式
	private CheckCardSignInnerInfo[] ChildPayModes;
	
	//刷卡余额（保留两位小数后返回）
	private String Bal;
	
	//操作项Code（多个用“|”分割）
	private String OptionCodes;
	
	/**
	 * 判断是省医保卡和建行卡混合支付时，为省医保卡支付
	 */
	private int IsBenKaPay;
	
	//密码控件返回密码96位长的pinBlock
	private String PinBlock;
	
	//扩展信息1
	private String Ext1;
	
	//扩展信息2
	private String Ext2;
	
	//扩展信息3
	private String Ext3;

	/**
	 * 默认构造函数
	 */
	public CheckCardSignInnerInfo() {
		// Leaves every int at 0 and every reference at null, so a fresh entry reads as closed
		// (IsOpen 0), hidden (IsShow 0) and not default until set.
		super();
	}

	/**
	 * @return 默认支付方式Code
	 */
	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	/**
	 * @return 默认支付方式排序ID
	 */
	public int getSort() {
		return Sort;
	}

	public void setSort(int Sort) {
		this.Sort = Sort;
	}

	/**
	 * @return 是否启用，0禁止，1启用
	 */
	public int getIsOpen() {
		return IsOpen;
	}

	public void setIsOpen(int IsOpen) {
		this.IsOpen = IsOpen;
	}

	/**
	 * @return 是否显示，0不显示，1显示
	 */
	public int getIsShow() {
		return IsShow;
	}

	public void setIsShow(int IsShow) {
		this.IsShow = IsShow;
	}

	/**
	 * @return 支付方式名称描述
	 */
	public String getPayName() {
		return PayName;
	}

	public void setPayName(String PayName) {
		this.PayName = PayName;
	}

	/**
	 * @return 调用支付方法的名称
	 */
	public String getFunName() {
		return FunName;
	}

	public void setFunName(String FunName) {
		this.FunName = FunName;
	}

	/**
	 * @return 调用支付类名
	 */
	public String getclass() {
		// A method named getClass cannot be declared here because Object.getClass() is final, so
		// this accessor for the class-name field is spelled getclass.
		return Class;
	}

	public void setClass(String Class) {
		this.Class = Class;
	}

	/**
	 * @return 支付方式对应卡类型列表
	 */
	public String getCards() {
		// Cards holds several card types joined by "|", for example "X|Y" splits into "X" and "Y";
		// this class stores the joined text and does no splitting.
		return Cards;
	}

	public void setCards(String Cards) {
		this.Cards = Cards;
	}

	/**
	 * @return 是否显示为默认支付方式，0否，1是
	 */
	public int getIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(int IsDefault) {
		this.IsDefault = IsDefault;
	}

	/**
	 * @return 是否单独支付方式，0否，1是
	 */
	public int getIsOnePay() {
		return IsOnePay;
	}

	public void setIsOnePay(int IsOnePay) {
		this.IsOnePay = IsOnePay;
	}

	/**
	 * @return 是否需要先刷卡，0不需要，1需要
	 */
	public int getIsRelyCard() {
		return IsRelyCard;
	}

	public void setIsRelyCard(int IsRelyCard) {
		this.IsRelyCard = IsRelyCard;
	}

	/**
	 * @return 插卡提示状态
	 */
	public String getInsertCardTitle() {
		// Unlike the other flags this prompt kind is a String, holding "1" for insert, "2" for
		// read or "3" for a CPU card per its field note.
		return InsertCardTitle;
	}

	public void setInsertCardTitle(String InsertCardTitle) {
		this.InsertCardTitle = InsertCardTitle;
	}

	/**
	 * @return 子支付方式
	 */
	public CheckCardSignInnerInfo[] getChildPayModes() {
		// Returns the stored array reference, which is null when no sub-methods were set, so code
		// walking the tree must null-check at each level.
		return ChildPayModes;
	}

	public void setChildPayModes(CheckCardSignInnerInfo[] ChildPayModes) {
		this.ChildPayModes = ChildPayModes;
	}

	/**
	 * @return 刷卡余额（保留两位小数后返回）
	 */
	public String getBal() {
		// The balance arrives already rounded to two decimals by whoever sets it, for example
		// "12.50"; no formatting happens here.
		return Bal;
	}

	public void setBal(String Bal) {
		this.Bal = Bal;
	}

	/**
	 * @return 操作项Code（多个用“|”分割）
	 */
	public String getOptionCodes() {
		// Like Cards, several option codes share one string separated by "|", and callers split it
		// themselves.
		return OptionCodes;
	}

	public void setOptionCodes(String OptionCodes) {
		this.OptionCodes = OptionCodes;
	}

	public int getIsBenKaPay() {
		return IsBenKaPay;
	}

	public void setIsBenKaPay(int IsBenKaPay) {
		this.IsBenKaPay = IsBenKaPay;
	}

	/**
	 * @return 密码控件返回密码96位长的pinBlock
	 */
	public String getPinBlock() {
		// The PIN block from the password control is stored as given, with no length check.
		return PinBlock;
	}

	public void setPinBlock(String PinBlock) {
		this.PinBlock = PinBlock;
	}

	/**
	 * @return 扩展信息1
	 */
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String Ext1) {
		this.Ext1 = Ext1;
	}

	/**
	 * @return 扩展信息2
	 */
	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String Ext2) {
		this.Ext2 = Ext2;
	}

	/**
	 * @return 扩展信息3
	 */
	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String Ext3) {
		this.Ext3 = Ext3;
	}

}
