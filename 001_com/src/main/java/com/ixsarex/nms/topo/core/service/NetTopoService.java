/*
 * Declares the topology web service: the status of every element and of every link, the topology
 * as a whole, and one page of alarms chosen by an AlarmQueryCondition.
 */
package com.ixsarex.nms.topo.core.service;

import com.ixsarex.nms.topo.core.model.AlarmQueryCondition;
import com.ixsarex.nms.topo.core.model.AlarmQueryResult;
import com.ixsarex.nms.topo.core.model.NetElement;
import com.ixsarex.nms.topo.core.model.NetLink;
import com.ixsarex.nms.topo.core.model.NetTopo;

import java.util.List;

import javax.jws.WebService;

/**
 * 网元状态、链路和拓扑及网元告警的查询服务
 */
@WebService(targetNamespace = "http://service.core.topo.nms.ixsarex.com/")
public interface NetTopoService {
	List<NetElement> queryAllNeStatus() throws Exception;

	List<NetLink> queryAllLinkStatus() throws Exception;

	NetTopo queryNetTopo() throws Exception;

	AlarmQueryResult queryAlarmsBy(AlarmQueryCondition queryCondition) throws Exception;
}
