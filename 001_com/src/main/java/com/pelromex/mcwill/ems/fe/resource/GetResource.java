/*
 * Serves lookups of network resources (fronts, submaps, net elements and BTS lists, CPEs, resource
 * types, images, repeaters and zone resources) to callers identified by a session id. Almost every
 * public method first asks the SessionQueue service, fetched by name from ServiceMan, whether the
 * session is valid and then whether it holds privilege for this object. If either check fails, it
 * throws ErrorSessionException or SessionPrivilegeException before any data is read. After the
 * checks most methods build a fresh manager for the resource kind and return its result unchanged,
 * forwarding the session id where the manager accepts one. A few methods read data themselves:
 * getZModelInfo through TConfUtZDAO, getAllCPE through a Hibernate query and getNatInfoOFBts
 * through the BTS status held by BEModule.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfUtZ;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtZDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.front.FrontManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceTypeManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.SubmapManager;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneResManager;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.sf.hibernate.Session;

/**
 * The two session checks are written out inline at the top of each method rather than shared, so a
 * change to how sessions or privileges are checked has to be repeated in every method that carries
 * them.
 */
public class GetResource implements IGetResource {

    /**
     * Holds no fields; every method creates its own manager per call, so nothing carries over
     * between calls on one instance and call order does not matter.
     */
    public GetResource() {
        super();
    }

    /**
     * @param eUid Long
     * @param sessionId String
     * @throws Exception
     * @return ZModel
     */

    public ZModel getZModelInfo(Long eUid, String sessionId) throws Exception {

	// Validity is tested before privilege, so an unknown or expired session id always ends in
	// ErrorSessionException, even when the privilege would also be missing.
	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	// The privilege check receives this GetResource instance as its target; the SessionQueue
	// service is looked up from ServiceMan again here instead of reusing the instance from the
	// validity check.
	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	// This method queries through a DAO directly instead of a manager, so the DAO layer is
	// initialized here before TConfUtZDAO is used.
	_RootDAO.initialize();
	// Stays null unless a row matches, so callers get null rather than an empty ZModel for an
	// unknown eUid.
	ZModel om = null;
	try {
	    TConfUtZDAO dao = TConfUtZDAO.getInstance();
	    // Matches on the EUid part of the row's composite id; the value is concatenated into the
	    // query text, so eUid 42 gives the clause where s.Id.EUid=42.
	    List<TConfUtZ> innerList = dao
		    .find("from TConfUtZ s where s.Id.EUid=" + eUid);
	    // No matching row: returns the still-null om without building a ZModel.
	    if (innerList.size() == 0) {
		return om;
	    }
	    om = new ZModel();
	    // Only the first row is used; if several rows share the EUid, the rest are ignored, and
	    // which one comes first depends on the order of the query result.
	    TConfUtZ zone = innerList.get(0);
	    // The ZModel receives exactly four values from the row: the Eid and EUid of its id, the
	    // software version and the product type.
	    om.setEID(zone.getId().getEid());
	    om.setUID(zone.getId().getEUid());
	    om.setSoftwareVersion(zone.getSwVersion());
	    om.setType(zone.getProductType());
	} catch (Exception ex) {
	    // Any DAO or query failure reaches the caller unchanged.
	    throw ex;
	}

	return om;
    }

    /**
     * @param ip String
     * @param sessionId String
     * @throws Exception
     * @return Front
     */

    public Front getFrontByIP(String ip, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	FrontManager manager = new FrontManager();
	// The IP string goes to FrontManager as given along with the session id; matching and the
	// not-found result are decided there.
	return manager.getFrontByIP(ip, sessionId);
    }

    /**
     * @param submapId Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getChildrenOfSubmap(Long submapId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// Returns the manager's raw ArrayList directly; the element type of the children list is set
	// by SubmapManager.
	return manager.getChildrenOfSubMap(submapId, sessionId);
    }

    /**
     * @param cpeId Long
     * @throws Exception
     * @return CPE
     */
    public CPE getCPE(Long cpeId, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	CPEManager manager = new CPEManager();
	// Delegates with both cpeId and the session id; the CPE returned is whatever CPEManager
	// produces for that id.
	return manager.getCPE(cpeId, sessionId);
    }

    /**
     * @param elementId Long
     * @throws Exception
     * @return NetElement
     */
    public NetElement getNetElement(Long elementId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// Passes elementId and the session id through to NetElementManager without changing them.
	return manager.getNetElement(elementId, sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllBtsID(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// The BTS id list comes entirely from NetElementManager; this method adds only the two checks
	// in front.
	return manager.getAllBTSID(sessionId);
    }

    /**
     * @param btsId Long
     * @throws Exception
     * @return NetElement
     */
    public NetElement getNetElementByBtsID(Long btsId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// Session-aware variant: the manager's getNetElementByBtsID overload that takes a session id
	// is called here.
	return manager.getNetElementByBtsID(btsId, sessionId);
    }

    /**
     * Overload without a session id: no session or privilege check runs, and it calls the
     * manager's session-less getNetElementByBtsID.
     */
    public NetElement getNetElementByBtsID(Long btsId) throws Exception {
	NetElementManager manager = new NetElementManager();
	return manager.getNetElementByBtsID(btsId);
    }

    /**
     * @throws Exception
     * @return Submap
     */
    public Submap getDefaultSubmap(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// SubmapManager picks the default submap and receives the session id to do so; this method
	// only gates access.
	return manager.getDefaultSubmap(sessionId);
    }

    /**
     * @param submapId Long
     * @throws Exception
     * @return Submap
     */

    public Submap getSubmap(Long submapId, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// Note the manager method is getSubMap with a capital M, distinct from this class's getSubmap.
	return manager.getSubMap(submapId, sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllNeFirstLevelType(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// Returns the first-level NE types exactly as ResourceTypeManager lists them.
	return manager.getAllNeFirstLevelType(sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllRootUTType(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// Root UT types come from ResourceTypeManager, which also receives the session id.
	return manager.getAllRootUTType(sessionId);
    }

    /**
     * @param typeId Long
     * @throws Exception
     * @return ResourceType
     */

    public ResourceType getNeType(Long typeId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// Looks up a single type by id; the result is returned without a null check, so a missing type
	// shows up however the manager reports it.
	return manager.getNeType(typeId, sessionId);
    }

    /**
     * @param parentTypeId Long
     * @throws Exception
     * @return ArrayList
     */

    public ArrayList getAllChildType(Long parentTypeId, String sessionId)
	    throws Exception {
	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// parentTypeId selects whose children are listed; both it and the session id are forwarded
	// unchanged.
	return manager.getAllChildType(parentTypeId, sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllSubmapTypeIsNE(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// The list of submaps whose type is NE is built by SubmapManager from the session id alone.
	return manager.getAllSubmapTypeIsNE(sessionId);
    }

    /**
     * @param roleId Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllResourceOfRole(Long roleId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// Both roleId and the session id go to SubmapManager, where resources are matched to the role.
	return manager.getAllResourceOfRole(roleId, sessionId);
    }

    /**
     * @param frontId Long
     * @throws Exception
     * @return Front
     */
    public Front getFront(Long frontId, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	FrontManager manager = new FrontManager();
	// Delegates a single front lookup by id to FrontManager with the session id.
	return manager.getFront(frontId, sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllFront(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	FrontManager manager = new FrontManager();
	// Returns every front as FrontManager lists it; this method applies no filtering of its own.
	return manager.getAllFront(sessionId);
    }

    /**
     * @param submapId Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllConnectionOfSubmap(Long submapId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// Connections for one submap are gathered by SubmapManager, keyed by submapId.
	return manager.getAllConnectionOfSubmap(submapId, sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllBTS(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// Unpaged variant; the paged call below uses the int overload of the same manager method.
	return manager.getAllBTS(sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllBTS2(Integer page, Integer count, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// page and count are unboxed with intValue, so a null for either throws NullPointerException
	// after the session checks have already passed; the paging itself happens in the manager.
	return manager.getAllBTS(sessionId, page.intValue(), count.intValue());
    }

    public ArrayList getValidBtsbyBtsIds(ArrayList btsIds, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// Only btsIds reach the manager; the session id serves here for the two checks alone.
	return manager.getValidBtsbyBtsIds(btsIds);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllSubmap(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager manager = new SubmapManager();
	// Returns all submaps as SubmapManager lists them for the session.
	return manager.getAllSubmap(sessionId);
    }

    /**
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllCPE(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	// CPE ids are collected straight from the database here instead of through CPEManager.
	ArrayList arrayList = new ArrayList();
	// Declared outside the try so the finally block can tell whether createSession succeeded.
	Session session = null;
	try {
	    session = _RootDAO.createSession();
	    // Joins CPEs to NE types by a type id computed from the CPE: Hardwaretype 2 with
	    // Softwaretype 5 gives (2+1000)*100+5 = 100205, which must equal type.Id, and that type
	    // must have IsUt=1; only the CPE ids are selected.
	    List query = session.createQuery(
		    "select cpe.Id "+
		    "from TConfCpe cpe, TRmNeType type "+
		    "where type.IsUt=1 and "+
		    "((cpe.Hardwaretype+1000)*100 +cpe.Softwaretype)=type.Id").list();
	    // Copies the query result into a new ArrayList so it can be returned as the declared
	    // ArrayList type.
	    arrayList.addAll(query);
	} catch (Exception e) {
	    // The failure is logged at info level before being rethrown to the caller.
	    ResourceConstant.logger.info(e);
	    throw e;
	} finally {
	    try {
		// Closes only when createSession returned a session; the close goes through TSysUserDAO's
		// closeSession rather than the local session object.
		if (null != session)
		    TSysUserDAO.getInstance().closeSession();
	    } catch (Exception e) {
		// An exception thrown while closing replaces any exception already propagating from the
		// try block, as Java's finally semantics require.
		throw e;
	    }
	}
	return arrayList;
    }

    /**
     * @return ArrayList
     */
    public ArrayList getAllRpt(String sessionId) throws Exception {
	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	RptManager rptManager = new RptManager();
	// RptManager.getAllRpt takes no session id; the session is used only for the two checks.
	return rptManager.getAllRpt();
    }

    /**
     * @param btsId Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllCPEOfBts(Long btsId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	CPEManager manager = new CPEManager();
	// All CPEs of one BTS, as CPE objects; compare getAllCPEIdOfBts, which returns only their ids.
	return manager.getAllCPEOfBts(btsId, sessionId);
    }

    /**
     * @param id Long
     * @param type Integer
     * @throws Exception
     * @return String
     */
    public String getImageOfResource(Long id, Integer type, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// id and type go together with the session id to ResourceTypeManager, which resolves the image
	// string.
	return manager.getImageOfResource(id, type, sessionId);
    }

    /**
     * @return Hashtable
     */
    public Hashtable getAllImageOfResource(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager manager = new ResourceTypeManager();
	// Returns the manager's Hashtable of images as is; its keys and values are laid out by
	// ResourceTypeManager.
	return manager.getAllImageOfResource(sessionId);
    }

    /**
     * @param btsId Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllCPEIdOfBts(Long btsId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	CPEManager manager = new CPEManager();
	// Id-only counterpart of getAllCPEOfBts, built by the same CPEManager.
	return manager.getAllCPEIdOfBts(btsId, sessionId);
    }

    /**
     * @param submapId Long
     * @throws Exception
     * @return byte[]
     */
    public byte[] getSubmapBackImage(Long submapId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager submapManager = new SubmapManager();
	// Returns the background image bytes exactly as SubmapManager supplies them, without copying
	// or checking for null.
	return submapManager.getSubmapBackImage(submapId, sessionId);
    }

    /**
     * @param eid Long
     *
     * @return CPE
     * @throws Exception
     */
    public CPE getCPEByEid(Long eid, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	CPEManager manager = new CPEManager();
	// Only eid is forwarded; CPEManager.getCPEByEid does not receive the session id.
	return manager.getCPEByEid(eid);
    }

    /**
     * @param submapName String
     * @throws Exception
     * @return Submap
     */
    public Submap getSubmapByName(String submapName, String sessionId)
	    throws Exception {
	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	SubmapManager submapManager = new SubmapManager();
	// Name lookup is handled by SubmapManager; how duplicates or a missing name are treated is
	// decided there.
	return submapManager.getSubmapByName(submapName, sessionId);
    }

    public Boolean isBtsInAlarm(Long btsId, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	NetElementManager manager = new NetElementManager();
	// Only btsId reaches the manager; the session id is not forwarded.
	boolean temp = manager.isBTSInAlarm(btsId);
	// Boxes the manager's primitive boolean into a Boolean to match the declared return type.
	return new Boolean(temp);
    }

    public java.util.ArrayList getZoneOfCPE(Long cpeId, String sessionId)
	    throws Exception {
			/* to do how to get Zone Id*/
	return null;
    }

    public ArrayList getNatInfoOFBts(Long btsId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	try {
	    ArrayList res = new ArrayList();
	    // Reads the BTS from BEModule's CRS status object rather than through a manager or DAO.
	    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);

	    // An unknown btsId yields null rather than an empty list, so callers must test for null
	    // before reading either position.
	    if (bts == null) {
		return null;
	    }
	    // Positions are fixed: index 0 holds the public IP and index 1 the public port boxed as an
	    // Integer; callers read the list by position.
	    res.add(bts.getBtsPublicIp());
	    res.add(new Integer(bts.getBtsPublicPort()));

	    return res;

	} catch (Exception ex) {
	    throw ex;
	}

    }

    public TConfRpt getRptByEid(Long rptId, String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	RptManager resMng = new RptManager();

	// rptId is handed to getRptByEid as is; the session id is not passed on.
	return resMng.getRptByEid(rptId);
    }

    public ArrayList getAllRootRepeaterType(String sessionId) throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ResourceTypeManager resMng = new ResourceTypeManager();
	// Root repeater types are listed by ResourceTypeManager, which does receive the session id.
	return resMng.getAllRootRepeaterType(sessionId);
    }

    public ZoneRes getZoneRes(Long zoneResId, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ZoneResManager zoneResMng = new ZoneResManager();
	// Looks up by id only; ZoneResManager does not receive the session id.
	return zoneResMng.getZoneRes(zoneResId);
    }

    /**
     * Overload that takes a ZoneRes object instead of an id; the same two checks run first, and
     * the whole object is passed to ZoneResManager.
     */
    public ZoneRes getZoneRes(ZoneRes zoneRes, String sessionId)
	    throws Exception {

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isValidSession(sessionId))
	    throw new ErrorSessionException();

	if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).isVaildPrivilege(sessionId, this))
	    throw new SessionPrivilegeException();

	ZoneResManager zoneResManager = new ZoneResManager();
	return zoneResManager.getZoneRes(zoneRes);

    }

}
