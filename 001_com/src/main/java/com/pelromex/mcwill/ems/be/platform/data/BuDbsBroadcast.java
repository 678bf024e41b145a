/*
 * Stores the data broadcast settings and copies the same four fields, the BS broadcast port, DBS
 * server IP, DBS server port and NAT AP key, between the database entity and the BS
 * configure-request and get-response messages.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetRsp;

import net.sf.hibernate.HibernateException;

public class BuDbsBroadcast {
	public BuDbsBroadcast(){
		
	}
	/**
	 * 存储广播数据库跟配置 
	 * @param dbsBroadcast 广播数据库跟配置
	 * @throws HibernateException 
	 */
    public static void saveConfig(TConfDbsBroadcast dbsBroadcast) throws HibernateException {
        // Uses the DAO's own session and transaction handling; no child rows are involved.
        TConfDbsBroadcastDAO.getInstance().update(dbsBroadcast);
    }
    /**
     * 广播数据库转换成对网络BS发送消息
     * @return DbsBroadcastCfgReq 对网络BS发送消息
     * @throws Exception 
     */
    public static DbsBroadcastCfgReq convert(TConfDbsBroadcast data) throws Exception {
        DbsBroadcastCfgReq dbsBroadcastCfgReq;
        // The message is filled only with the four fields; no other value is set here.
        dbsBroadcastCfgReq = new DbsBroadcastCfgReq(null);
        dbsBroadcastCfgReq.setBSDataBroadcastPort(data.getBs_broadcast_port());
        dbsBroadcastCfgReq.setDBSServerIP(data.getDbs_server_ip());
        dbsBroadcastCfgReq.setDBSServerPort(data.getDbs_server_port());
        dbsBroadcastCfgReq.setNatApKey(data.getNatApKey());
        return dbsBroadcastCfgReq;
    }
    /**
     * 网络BS响应的配置广播信息转换成广播数据库对象
     * @param dbsBroadcastGetRspMsg 网络BS响应的配置广播信息转换
     * @return TConfDbsBroadcast 广播数据库对象
     */
    public static TConfDbsBroadcast convert(DbsBroadcastGetRsp dbsBroadcastGetRspMsg){
        // The returned entity has no id set from the response, so the caller decides which row it
        // replaces.
        TConfDbsBroadcast  tConfDbsBroadcast = new TConfDbsBroadcast();	
        tConfDbsBroadcast.setBs_broadcast_port(dbsBroadcastGetRspMsg.getBSDataBroadcastPort());
        tConfDbsBroadcast.setDbs_server_ip(dbsBroadcastGetRspMsg.getDBSServerIP());
        tConfDbsBroadcast.setDbs_server_port(dbsBroadcastGetRspMsg.getDBSServerPort());
        tConfDbsBroadcast.setNatApKey(dbsBroadcastGetRspMsg.getNatApKey());
        return tConfDbsBroadcast;
    }
}
