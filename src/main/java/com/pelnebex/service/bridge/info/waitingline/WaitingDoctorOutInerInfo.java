package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

/**
 * <h1> 【接口】接口返回信息DoctorOutInerInfo对象</h1>
 * <p><strong>完整路径</strong>:com/pelnebex/service/bridge/info/waitingline/WaitingDoctorOutInerInfo</p>
 * <br><strong>备注</strong>：接口对应实体对象实现序列化接口Serializable
 */
public class WaitingDoctorOutInerInfo implements Serializable {

}
