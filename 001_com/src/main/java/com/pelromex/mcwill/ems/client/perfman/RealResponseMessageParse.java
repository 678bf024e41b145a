package com.pelromex.mcwill.ems.client.perfman;

import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.jms.ObjectMessage;

/**
 * Reads the values of the chosen parameters out of a real-time performance response, as the
 * performance dictionary describes them: the table names the response getter ("get" + its
 * hibernate class) and entity class, each parameter its field ("get" + hibernate name); the raw
 * value is scaled by TDdPerfParam.caculateParamObject. A value that cannot be read is 0.
 */
public class RealResponseMessageParse {

	/**
	 * Parameter id to RealResponseData for each id of itemIDs; empty when arg is not a real-time
	 * notification.
	 */
	public Hashtable parseData(Long tableID, ArrayList itemIDs, Object arg) {
		return parseData(tableID, itemIDs, arg, null);
	}

	/**
	 * As above; a web session calls the dictionary with its session id.
	 */
	public static Hashtable parseData(Long tableID, ArrayList itemIDs, Object arg, String sessionID) {
		Hashtable result = new Hashtable();
		Message msg;
		try {
			// Anything other than an ObjectMessage carrying a RealTimeNotification gives an empty
			// table. If getObject fails, the error is logged and the table is also empty.
			if (!(arg instanceof ObjectMessage) || !(((ObjectMessage) arg).getObject() instanceof RealTimeNotification))
				return result;
			msg = ((RealTimeNotification) ((ObjectMessage) arg).getObject()).getMsg();
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
			return result;
		}
		// If the table lookup or its getter fails, entity stays null. Every parameter getter then
		// throws, and each value is stored as 0.
		Object entity = null;
		try {
			TDdPerfTable table = (TDdPerfTable) lookup("getTableById", tableID, sessionID).get(0);
			entity = msg.getClass().getMethod("get" + table.getHibernateClass()).invoke(msg);
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
		}
		// Every requested id gets an entry, even when its lookup fails. A repeated id replaces its
		// own earlier entry.
		for (int i = 0; i < itemIDs.size(); i++) {
			Long paramID = (Long) itemIDs.get(i);
			RealResponseData data = new RealResponseData();
			data.setParamId(paramID);
			Object value = null;
			try {
				TDdPerfParam param = (TDdPerfParam) lookup("getParamByParamId", paramID, sessionID).get(0);
				data.setParamName(param.getParamNameEn());
				Object raw = entity.getClass().getMethod("get" + param.getHibernateName()).invoke(entity);
				value = TDdPerfParam.caculateParamObject(paramID.longValue(), raw);
			} catch (Exception e) {
				ClientConst.perfLogger.info(e);
			}
			// A Long becomes a Double, so callers see one type. Anything else, null included, is
			// stored as 0.0.
			if (value instanceof Long)
				value = new Double(((Long) value).doubleValue());
			data.setParamValue(value instanceof Double ? value : new Double(0));
			result.put(paramID, data);
		}
		return result;
	}

	/**
	 * Without a session id the plain MBean call is made. With one, the secured call takes the id
	 * as a second argument of type String.
	 */
	private static List lookup(String operation, Long id, String sessionID) throws Exception {
		if (sessionID == null)
			return (List) MBeanAdaptor.getMBeanAdaptor().invoke(new PerfDD(), operation,
					new Object[] { id }, new String[] { "java.lang.Long" });
		return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(new PerfDD(), operation,
				new Object[] { id, sessionID }, new String[] { "java.lang.Long", "java.lang.String" });
	}
}
