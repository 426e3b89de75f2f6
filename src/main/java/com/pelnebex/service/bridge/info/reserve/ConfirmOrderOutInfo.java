/*
 * Holds the reply to an order confirmation: a result code and message, the order number and key, a
 * group of jz-prefixed lock details, ticket and SMS text, a countdown window and five extension
 * strings. Each field is a plain String reached through its getter and setter. The constructors
 * fill only their own subsets and leave every other field null. toString renders the whole object
 * as JSON behind a fixed Chinese heading, for logging.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ConfirmOrderOutInfo implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from deserializing into this
	 * class.
	 */
	private static final long serialVersionUID = -2349090710932578225L;

	/*** 信息代码 */
	private String rc;

	/*** 订单号 */
	private String orderID;

	/*** 密匙 */
	private String pinKey;

	/*** 信息描述 */
	private String errormsg;

	/** 锁定流水号 */
	private String jzxh;

	/** 锁定时间 */
	private String jzsj;

	/** 锁定地址 */
	private String jzdz;

	/** 锁定终止时间 */
	private String jzendsj;

	/** 取号凭证号码 */
	private String ticket_number;

	/** 短信小贴士 */
	private String smscontent;

	/** 倒计时起始时间 */
	private String limitebegindate;

	/** 倒计时截止时间 */
	private String limiteenddate;

    /*** 扩展字段(HIS默认返回字段) */
    private String ext1;

    /*** 扩展字段(前置的支付方式) */
    private String ext2;

    /*** 扩展字段(前置的员工窗口) */
    private String ext3;

    /*** 扩展字段(电子健保卡状态) */
    private String ext4;

    /*** 扩展字段(电子健保卡就诊信息) */
    private String ext5;

    public String getJzxh() {
		return jzxh;
	}

	public void setJzxh(String jzxh) {
		this.jzxh = jzxh;
	}

	public String getJzsj() {
		return jzsj;
	}

	public void setJzsj(String jzsj) {
		this.jzsj = jzsj;
	}

	public String getJzdz() {
		return jzdz;
	}

	public void setJzdz(String jzdz) {
		this.jzdz = jzdz;
	}

	public String getJzendsj() {
		return jzendsj;
	}

	public void setJzendsj(String jzendsj) {
		this.jzendsj = jzendsj;
	}

	public String getTicket_number() {
		return ticket_number;
	}

	public void setTicket_number(String ticket_number) {
		this.ticket_number = ticket_number;
	}

	public String getSmscontent() {
		return smscontent;
	}

	public void setSmscontent(String smscontent) {
		this.smscontent = smscontent;
	}

	public String getPinKey() {
		return pinKey;
	}

	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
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

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    /**
     * Short form for a reply that carries only a code and a message; the order, key and lock
     * fields stay null.
     */
    public ConfirmOrderOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Sets only rc, so errormsg and everything else remain null until a setter fills them.
	 */
	public ConfirmOrderOutInfo(String rc) {
		super();
		this.rc = rc;
	}

	/**
	 * Argument order here is rc, orderID, pinKey, errormsg, which differs from the eleven-argument
	 * form where errormsg comes second; swapping them compiles silently because all four are
	 * Strings.
	 */
	public ConfirmOrderOutInfo(String rc, String orderID, String pinKey,
			String errormsg) {
		super();
		this.rc = rc;
		this.orderID = orderID;
		this.pinKey = pinKey;
		this.errormsg = errormsg;
	}
	
	/**
	 * Same order as the four-argument form, plus ext1 last; ext2 to ext5 stay null.
	 */
	public ConfirmOrderOutInfo(String rc, String orderID, String pinKey,
			String errormsg,String ext1) {
		super();
		this.rc = rc;
		this.orderID = orderID;
		this.pinKey = pinKey;
		this.errormsg = errormsg;
		this.ext1 = ext1;
	}

	/**
	 * Assigns rc, errormsg, orderID, pinKey, the four jz fields, ticket_number and smscontent;
	 * limitebegindate and limiteenddate are set only through their setters.
	 */
	public ConfirmOrderOutInfo(String rc, String errormsg, String orderID,
			String pinKey, String jzxh, String jzsj, String jzdz,
			String jzendsj, String ticket_number, String limitdate,
			String smscontent) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.orderID = orderID;
		this.pinKey = pinKey;
		this.jzxh = jzxh;
		this.jzsj = jzsj;
		this.jzdz = jzdz;
		this.jzendsj = jzendsj;
		this.ticket_number = ticket_number;
		this.smscontent = smscontent;
	}

	/**
	 * Explicit because declaring the other constructors removes Java's implicit no-argument one,
	 * and code that writes new ConfirmOrderOutInfo() needs it.
	 */
	public ConfirmOrderOutInfo() {
		super();
	}

	public String getLimitebegindate() {
		return limitebegindate;
	}
	
	public void setLimitebegindate(String limitebegindate) {
		this.limitebegindate = limitebegindate;
	}
	
	public String getLimiteenddate() {
		return limiteenddate;
	}
	
	public void setLimiteenddate(String limiteenddate) {
		this.limiteenddate = limiteenddate;
	}

    /** 交易开始时间 */
    private String jybtime;

    /** 交易终止时间 */
    private String jyetime;

	@Override
	public String toString() {
		// For a reply with rc set, the result looks like 【确认订单出参对象】->【ConfirmOrderOutInfo】：
		// followed by the JSON text and a CRLF, so each logged object ends its own line.
		return new StringBuilder().append("【确认订单出参对象】->【").append(
				ConfirmOrderOutInfo.class.getSimpleName()).append("】：").append(
				JSONParser.fromObject(this)).append("\r\n").toString();
	}
	
}
