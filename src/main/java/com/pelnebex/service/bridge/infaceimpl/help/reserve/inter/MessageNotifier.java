package com.pelnebex.service.bridge.infaceimpl.help.reserve.inter;

import com.pelnebex.service.bridge.info.reserve.trans.CheckInInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveSource;
import com.pelnebex.service.bridge.info.reserve.trans.StopDetailInfo;

import java.util.List;

/**
 * 消息通知接口
 */
public interface MessageNotifier {

    /**
     * 开具停诊信息开放接口
     *
     * @param sr              医院信息
     * @param stopDetailInfos 停诊信息列表
     */
    public abstract void afterModifySchedule(ReserveSource sr, List<StopDetailInfo> stopDetailInfos);

    /**
     * 签到后通知
     *
     * @param sr           医院信息
     * @param checkInInfos 签到信息列表
     */
    public abstract void afterCheckIn(ReserveSource sr, List<CheckInInfo> checkInInfos);

}
