/*
 * Looks up the stored performance records of one user terminal, given by cpeEid, under one base
 * station, given by btsId, and turns them into display rows split over three lists. execute
 * fetches the station's terminal records through getUtListFromPerfFile, groups them by EID and
 * picks the group matching cpeEid. parseData then checks each record against the table definitions
 * from getCPETableList, reads values by reflection, and fills L1PerfData, L2PerfData and
 * L3PerfData for the page after a "success" result.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.utperfrecordquery;

import com.pelromex.mcwill.ems.be.perfman.PerfFileRecord;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.guiclient.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * 
 * 用户终端性能查询
 *
 */
public class UtRecordQueryAction extends AbstractAction {
	/**
	 * neName, neKey, cpeName and cpeId are only carried through their accessors; the lookup uses
	 * btsId and cpeEid.
	 */
	String neName;
	String neKey;
	String btsId;
	String cpeName;
	String cpeId;
	String cpeEid;
	/**
	 * Each entry is an Object[5]: parameter name, Double value, unit text, formatted end time, and
	 * duration in seconds as a string.
	 */
	List L1PerfData;
	List L2PerfData;
	List L3PerfData;

	public String execute() throws Exception {
		try {
			ArrayList btslist = new ArrayList();
			// Both btsId and cpeEid must be non-empty; btsId is parsed as a Long, so a non-numeric
			// value throws and goes to manageException.
			if (btsId == null || btsId.equals("")) {
				return "input";
			}
			BTS bts = new BTS();
			bts.setBtsId(new Long(this.btsId));
			btslist.add(bts);
			if (this.cpeEid == null || this.cpeEid.equals("")) {
				return "input";
			}
			ArrayList perfFileRecord = getUtListFromPerfFile(btslist,
					this.getSessionID());
			Hashtable perfHash = new Hashtable();
			// A null record list gives the parse-file error message; getUtListFromPerfFile turns
			// its own failures into an empty list, so those go on with nothing to group.
			if (perfFileRecord != null) {
				// 按终端EID分组性能记录
				for (int i = 0; i < perfFileRecord.size(); i++) {
					PerfFileRecord obj = (PerfFileRecord) perfFileRecord.get(i);
					if (obj.getMsg() instanceof UTPerformanceDataRsp) {
						long t = ((UTPerformanceDataRsp) obj.getMsg()).getEID();
						// get(t) boxes the long to a Long, so it finds keys stored as Long.
						if (perfHash.get(t) == null) {
							Long id = new Long(t);
							ArrayList l = new ArrayList();
							l.add(obj);
							perfHash.put(id, l);
						} else {
							Long id = new Long(t);
							ArrayList l = (ArrayList) perfHash.get(id);
							l.add(obj);
							perfHash.remove(id);
							perfHash.put(id, l);
						}
					}
				}
				Enumeration enu = perfHash.keys();
				// When no group matches, arl stays empty and parseData leaves all three lists
				// empty; a non-numeric cpeEid throws here.
				Long queryeid = new Long(cpeEid);
				ArrayList arl = new ArrayList();
				while (enu.hasMoreElements()) {
					Long tmpl = (Long) enu.nextElement();
					if (queryeid.longValue() == tmpl.longValue()) {
						arl = (ArrayList) perfHash.get(tmpl);
						break;
					}
				}
				parseData(arl,this.getSessionID());
				
			} else {
				this.setExceptionMessage(FrameCommon.getProperty("webclient",
						"utrecorfquery.parsefileerror"));
				return "error";
			}
		} catch (Exception ne) {
			ne.printStackTrace();
			return manageException(ne);
		}
		return "success";
	}

	public ArrayList getUtListFromPerfFile(ArrayList bts, String sessionId)
			throws Exception {
		// Any exception, including a null or wrongly typed service result, is swallowed and an
		// empty list returned.
		ArrayList arl = new ArrayList();
		try {
			PerfParamValue perfParam = new PerfParamValue();
			arl = ((UtPerfDataInfo) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					perfParam,
					"getUtRecordListFromPerfFile",
					new Object[] { bts, sessionId },
					new String[] { "java.util.ArrayList", "java.lang.String" })).getUtPerfDataList();
		} catch (Exception ne) {
			return arl;
		}
		return arl;
	}

	public void parseData(ArrayList utrecordList,String sessionId)
			throws Exception {
		// Table definitions are fetched once and reused for every record.
		ArrayList TPFutl1Table = getCPETableList(sessionId);
		PerfDD perf = new PerfDD();
		// The three lists are replaced on each call, so rows never carry over from an earlier
		// call.
		this.L1PerfData = new ArrayList();
		this.L2PerfData = new ArrayList();
		this.L3PerfData = new ArrayList();
		for (int j = 0; j < utrecordList.size(); j++) {
			PerfFileRecord record = (PerfFileRecord) utrecordList.get(j);
			if (record.getMsg() instanceof UTPerformanceDataRsp) {
				UTPerformanceDataRsp utr = (UTPerformanceDataRsp) record
						.getMsg();
				for (int i = 0; i < TPFutl1Table.size(); i++) {
					TDdPerfTable perfTable = (TDdPerfTable) TPFutl1Table.get(i);
					String className = perfTable.getHibernateClass();
					String hib;
					try {
						// The same hibernateClass string names both the entity class under
						// com.pelromex.mcwill.ems.dbEntity and the getter on the response, e.g.
						// value X means class ...X and method getX. A class that fails to load is
						// logged and the table skipped.
						if (perfTable.getHibernateClass() == null) {
							continue;
						}
						hib = "com.pelromex.mcwill.ems.dbEntity."
								+ perfTable.getHibernateClass();
						Class.forName(hib);
					} catch (ClassNotFoundException e) {
						PerfConst.getInstance().logger.info(e);
						continue;
					} 
					try{
						Class chl = Class.forName(hib);
						String getName = "get" + className;
						// getDeclaredMethod finds only getters declared on UTPerformanceDataRsp
						// itself, while the parameter getters below use getMethod, which also
						// finds public inherited ones.
						Method getMethod = UTPerformanceDataRsp.class
								.getDeclaredMethod(getName);
						Object retObj = getMethod.invoke(utr);
						
						ArrayList params = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perf, "getParam", new Object[]{perfTable.getId(),sessionId}, new String[] {"java.lang.Long",
								"java.lang.String"});
						// A null or empty parameter list adds no rows for this table.
						if (params != null && !params.isEmpty()) {
							for (int k = 0; k < params.size(); k++) {
								Object retObject = null;
								TDdPerfParam para = (TDdPerfParam) params.get(k);
								String unite = para.getUnit();
								// A non-empty unit key is replaced by its text from the "all"
								// resource; otherwise the unit column is blank.
								if (unite != null && !"".equals(unite))
									unite = FrameCommon.getProperty("all", unite);
								else
									unite = "";
								String MethName = para.getHibernateName();
								String realParam = "get" + MethName;
								Method beMethod = null;
								// A parameter whose getter is missing or fails is logged and
								// skipped without affecting the others.
								try {
									beMethod = chl.getMethod(realParam);
									retObject = beMethod.invoke(retObj);
								} catch (Exception e) {
									PerfConst.getInstance().logger.info(e);
									e.printStackTrace();
									continue;
								}
								// A null value shows as 0.0 and a Long is widened; any other type
								// hits the cast, whose ClassCastException the outer catch logs,
								// skipping the table's remaining parameters for this record.
								Double ds = new Double(0);
								if (retObject != null) {
									if (retObject instanceof Double) {
										ds = (Double) retObject;
									} else if (retObject instanceof Long) {
										ds = new Double(
												((Long) retObject)
														.doubleValue());
									} else {
										ds = (Double) retObject;
									}
								}
								
								// Rows are routed by class name prefix, compared
								// case-insensitively; a table matching none of the three prefixes
								// adds nothing. The last column is (end - start) / 1000, e.g.
								// times 60000 apart give "60".
								if (className.trim().toLowerCase().startsWith("tpfutl1")) {
									Object[] row = { MethName,
											ds, unite, DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss", record.getHead().getEnd_Time()), ((record.getHead().getEnd_Time() - record.getHead().getStart_Time())/1000)+"" };
									L1PerfData.add(row);
								}else if(className.trim().toLowerCase().startsWith("tpfutl2")){
									Object[] row = { MethName,
											ds, unite, DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss", record.getHead().getEnd_Time()), ((record.getHead().getEnd_Time() - record.getHead().getStart_Time())/1000)+"" };
									L2PerfData.add(row);
								}else if(className.trim().toLowerCase().startsWith("tpfutl3")){
									Object[] row = { MethName,
											ds, unite, DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss", record.getHead().getEnd_Time()), ((record.getHead().getEnd_Time() - record.getHead().getStart_Time())/1000)+"" };
									L3PerfData.add(row);
								}
							}
						}
					} catch (Exception e) {
						PerfConst.getInstance().logger.info(e);
						e.printStackTrace();
						continue;
					}
				}
			} 
		}
	}

	public ArrayList getCPETableList(String sessionId)
			throws Exception {
		ArrayList arl = new ArrayList();
		try {
			PerfDD perf = new PerfDD();
			arl = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perf,
					"getCPETable", new Object[] { sessionId },
					new String[] { "java.lang.String" });
		} catch (Exception ne) {
			// Failures are rethrown wrapped, so unlike getUtListFromPerfFile a failing table
			// lookup aborts parseData and execute.
			throw new Exception(ne);
		}
		return arl;
	}

	public String getBtsId() {
		return btsId;
	}

	public void setBtsId(String btsId) {
		this.btsId = btsId;
	}

	public String getCpeEid() {
		return cpeEid;
	}

	public void setCpeEid(String cpeEid) {
		this.cpeEid = cpeEid;
	}

	public String getCpeId() {
		return cpeId;
	}

	public void setCpeId(String cpeId) {
		this.cpeId = cpeId;
	}

	public String getCpeName() {
		return cpeName;
	}

	public void setCpeName(String cpeName) {
		this.cpeName = cpeName;
	}

	public List getL1PerfData() {
		return L1PerfData;
	}

	public void setL1PerfData(List perfData) {
		L1PerfData = perfData;
	}

	public List getL2PerfData() {
		return L2PerfData;
	}

	public void setL2PerfData(List perfData) {
		L2PerfData = perfData;
	}

	public List getL3PerfData() {
		return L3PerfData;
	}

	public void setL3PerfData(List perfData) {
		L3PerfData = perfData;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}
}
