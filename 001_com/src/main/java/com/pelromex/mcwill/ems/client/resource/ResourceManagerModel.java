/*
 * A client-side singleton that caches network resources fetched from the server through
 * MBeanAdaptor calls on GetResource and ResourceManager. It caches BTS network elements, submaps,
 * resource type trees and type images. Add, remove and update requests are sent to the server; the
 * model then adjusts its caches and notifies Observers with an ObserverArg whose operator type is
 * 0 for update, 1 for remove, 2 for add or 3 for selection. After start(), update() receives JMS
 * resource messages and system version changes, and applies status changes, cache changes or a
 * type reload. Passing a user name switches each server call to invokeSecurity, which adds the
 * name as a trailing String argument.
 */
package com.pelromex.mcwill.ems.client.resource;

import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TRmTypeImage;
import com.pelromex.mcwill.ems.exception.resource.UtBindToOtherBtsException;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;

/**
 * setChanged and notifyObservers come through DataModel; every mutating method calls them in that
 * order, because Observable delivers a notification only after setChanged.
 */
public class ResourceManagerModel
    extends DataModel
    implements Observer {
    /**
     * Maps submap id to Submap. getAllSubmap fills it lazily, and add, update and remove of
     * elements with element type 0 keep it in step.
     */
    private Hashtable submapTable; // submap表的实例
    /**
     * Maps element id (getId) to BTS. It is filled by initBTS, changed by element type 3
     * operations and by JMS ObserverArg messages, and scanned linearly when looking up by business
     * id (getBtsId).
     */
    private Hashtable btsTable;

    /**
     * isBTSInit can be cleared by getInstance(false), which makes the next BTS read reload from
     * the server.
     */
    private boolean isSubmapInit;
    private boolean isBTSInit;
    private boolean isTypeImageInit;

    // 当前正在操作的管理域资源元素
    private IElement selectedElement;

    /**
     * Maps resource type id to a HashMap of image type to TRmTypeImage; getImageOfResource loads
     * it once.
     */
    private Hashtable typeImage;

    /**
     * neType表的实例
     */
    private Hashtable neType;

    /**
     * utType表的实例
     */
    private Hashtable utType;

    /**
     * rptType表的实例
     */
    private Hashtable rptType;
    
    /**
     * 类型是否初始化
     */
    private boolean isTypeInit;
    
    public static final int DEFAULT_SUPPORT_NETYPE = 1; 
    /**
     * Relative path, resolved against the working directory; initFilterTypes reads it each time NE
     * types are built.
     */
    private final String file = "conf" + File.separator + "resourceTypeFilter.xml";
    
    /**
     * Maps each child element name of the filter XML root to a HashMap of typeID to typeName;
     * filterType reads the "supportTypes" and "unSupportTypes" entries.
     */
    private HashMap supportNETypes;

    //the only instance of ResourceManagerModel
    private static ResourceManagerModel instance;

    /**
     * These three statics back cold notification and are read and written only under mutex.
     * lastNotifyTime is the last time the cold path or notifyUnnotified sent or flushed;
     * un_noti_arg holds only the most recent suppressed add.
     */
    private static long lastNotifyTime = 0;
    private static Object mutex = new Object();
    private static ObserverArg un_noti_arg = null;

    /**
     * 注册为资源消息的JMS观察者
     * @return boolean
     */
    public boolean start() {
        // Registers this model with the "Resource" receiver so update() receives its
        // ObjectMessages; any failure is printed and the method still returns true.
        try {
            ( (JMSReceiverFactory) ServiceMan.getInstance().
                               getServiceInstance("JMSReceiverFactory")).
                getJMSReceiver("Resource").addObserver(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 注销资源消息的JMS观察者
     */
    public boolean stop() {
        // Mirrors start(); it also returns true even if deregistration fails.
        try {
            ( (JMSReceiverFactory) ServiceMan.getInstance().
                               getServiceInstance("JMSReceiverFactory")).
                getJMSReceiver("Resource").deleteObserver(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * ResourceManagerModel
     */
    private ResourceManagerModel() {
        // The tables must exist before initBTS runs, because it puts into btsTable.
        submapTable = new Hashtable();
        btsTable = new Hashtable();
        isSubmapInit = false;
        isBTSInit = false;
        isTypeImageInit = false;

        neType = new Hashtable();
        utType = new Hashtable();
        rptType = new Hashtable();
        isTypeInit = false;
        
        // Exceptions from the initial loads are swallowed, so the instance is created anyway. If
        // initBTS throws, isBTSInit stays false so getAllBTS retries later, and the
        // SystemVersionDataModel registration below is skipped.
        try {
            initBTS();
            
            // 启动时全量读取资源类型树
            initResourceType();

            SystemVersionDataModel.getInstance().addObserver(this);
        }
        catch (Exception ex) {
        }
    }

    /**
     * getInstance
     * @return ResourceManagerModel
     */
    public static synchronized ResourceManagerModel getInstance() {
        // The synchronized static method ensures concurrent first callers share one instance.
        if (instance == null) { // 注意：这是单例模式，要线程安全
            instance = new ResourceManagerModel();
        }
        return instance;
    }

    /**
     * With false on an existing instance, only the loaded flag is cleared. The next BTS read calls
     * initBTS, which overwrites entries by id without clearing btsTable.
     */
    public static synchronized ResourceManagerModel getInstance(boolean
        loadCacheImmediately) {
        if (instance == null) { // 注意：这是单例模式，要线程安全
            instance = new ResourceManagerModel();
        }else if(loadCacheImmediately == false){
            instance.isBTSInit = false;
        }
        return instance;
    }

    /**
     * Loads the NE, UT and repeater type trees, guarded by isTypeInit, so repeat calls do nothing
     * until update() clears the flag on a system version change. On failure the flag stays false
     * and the exception propagates, so the next call retries the whole load. neType is replaced
     * with a new table, while utType and rptType are added to in place.
     */
    private void initResourceType()
        throws Exception {
        /***对NetElement/UT/Repeater类型进行Cache*****************************************/
        if(isTypeInit)
            return;
        
        try{
            GetResource getR = new GetResource();
            Object sessionId = null;
    
            // initNEType builds a fresh table and rereads the filter file on every call.
            this.neType = this.initNEType(null);
            
            //初始化utType
            ArrayList utt = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getR,
                "getAllRootUTType", new Object[0],
                new String[0]);
            this.initType(utt, utType,null);
    
            //初始化rptType
            ArrayList rptt = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getR,
                "getAllRootRepeaterType", new Object[0],
                new String[0]);
            this.initType(rptt, rptType,null);
                // The flag is set only after all three trees have loaded without an exception.
                this.isTypeInit = true;
        }catch(Exception e){
            this.isTypeInit = false;
            throw e;
        }
    }

    /**
     * Rereads the filter XML, fetches first-level NE types (with the user name through
     * invokeSecurity when given), and walks the tree into a new table. That table is returned to
     * the caller; this method does not store it in the neType field.
     */
    private Hashtable initNEType(String userName)throws Exception{
        this.initFilterTypes();
        
        GetResource getR = new GetResource();
        Object sessionId = null;
        ArrayList ne = null;
        if(userName == null){
            ne = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getR, "getAllNeFirstLevelType",
                    new Object[0],
                    new String[0]);
        }else{
             ne = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getR, "getAllNeFirstLevelType",
                     new Object[]{userName},
                     new String[]{String.class.getName()});
        }
        Hashtable neType = new Hashtable();
        //初始化neType
        this.initType(ne,neType,userName);
        return neType;
    }
    
    /**
     * Returns true when the type must be skipped. Non-type nodes with parentID >= 0 are skipped
     * unless their id string is in supportTypes. All other nodes are skipped only when listed in
     * unSupportTypes. Example: node id 12 with parent 3 and supportTypes holding only "5" gives
     * true; a type node 12 gives false unless "12" is in unSupportTypes.
     */
    private boolean filterType(ResourceType type) throws Exception{
        boolean rc = false;
        if(!type.isType() && type.getParentID() >= 0){//不是类型节点
            
            // supportNETypes is filled by initFilterTypes. If the filter file cannot be read, it
            // stays empty and nothing is filtered.
            HashMap supportTypes = (HashMap)this.supportNETypes.get("supportTypes");
            if(supportTypes != null){
                if(!supportTypes.containsKey(type.getID().toString()))
                    rc = true;
            }
            
        }else{
            HashMap unSupports = (HashMap)this.supportNETypes.get("unSupportTypes");
            if(unSupports != null){
                if(unSupports.containsKey(type.getID().toString()))
                    return true;
            }
            
        }
        return rc;
    }
    
    /**
     *
     * @param pTypes ArrayList
     * @param typeTable Hashtable
     */
    private void initType(ArrayList pTypes, Hashtable typeTable,String userName) throws Exception{
        // Depth first: each unfiltered type is stored under its id, then its children are fetched
        // with one remote call and recursed into. A filtered node's subtree is never requested, so
        // it is dropped entirely. A repeated id overwrites the earlier entry.
        for (int i = 0; i < pTypes.size(); i++) {
            ResourceType rt = (ResourceType) pTypes.get(i);
            if(this.filterType(rt))
                continue;
            
            typeTable.put(rt.getID(), rt);

            GetResource getR = new GetResource();
            Object sessionId = null;
            ArrayList children = null;
            if(userName == null)
            children = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getR, "getAllChildType",
                new Object[] {rt.getID()},
                new String[] {Long.class.getName()});
            else
                children = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getR, "getAllChildType",
                        new Object[] {rt.getID(),userName},
                        new String[] {Long.class.getName(),String.class.getName()});
            
            initType(children, typeTable,userName);
        }
    }
    
    /**
     * Each child of the XML root becomes a key, and under it every rootType or subType element
     * adds a trimmed typeID to typeName entry; other element names are ignored. A section with no
     * children still gets an empty map, and an empty supportTypes map makes filterType skip every
     * non-type node.
     */
    private void initFilterTypes()throws Exception{
        XmlManage xml = new XmlManage();
        this.supportNETypes = new HashMap();
        if(!xml.read(this.file)) return;
        ElementManage root = xml.getRootElement();
        if(root == null || !root.hasChildren()) return;
        // The ElementManage cursor is read with getCurrentElementManage and advanced with
        // moveNext; the do-while is valid because hasChildren was checked first.
        root.moveFirstChild();
        do{
            ElementManage currentElement = root.getCurrentElementManage();
            String elementName = currentElement.getElementName();
            HashMap map = new HashMap();
            if(currentElement != null && currentElement.hasChildren()){
                currentElement.moveFirstChild();
                do{
                    ElementManage currentEle = currentElement.getCurrentElementManage();
                    if(currentEle.getElementName().equals("rootType") || currentEle.getElementName().equals("subType")){
                        map.put(currentEle.getAttributeValue("typeID").trim(), currentEle.getAttributeValue("typeName").trim());
                    }
                }while(currentElement.moveNext());
            }
            // A later section with the same element name replaces the earlier map.
            this.supportNETypes.put(elementName, map);
        }while(root.moveNext());
    }
    
    /**
     * getElement
     *
     * @param id Object
     * @param type int
     * @throws Exception
     * @return IElement
     */
    public IElement getElement(Object id, int type) throws Exception {
        return getElement(id,type,null);
    }
    
    /**
     * The server method name comes from getGetMethodName, and the declared parameter type is the
     * id's runtime class. The id must therefore be the type the remote method expects, for example
     * Long. An unknown type code gives an empty method name.
     */
    public IElement getElement(Object id, int type, String userName) throws Exception {
        Object sessionId = null;
        GetResource getR = new GetResource();
        String methodName = getGetMethodName(type);

        IElement e = null;
        if(userName == null){
            e = (IElement) MBeanAdaptor.getMBeanAdaptor().invoke(getR, methodName,
                new Object[] {id},
                new String[] {id.getClass().getName()});
        }else{
            e = (IElement) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getR, methodName,
                new Object[] {id,userName},
                new String[] {id.getClass().getName(),"java.lang.String"});
        }
        return e;
    }

    /**
     *
     * @param submapID Long
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllChildrenOfSubmap(Long submapID) throws Exception {
        return getAllChildrenOfSubmap(submapID, null);
    }
    
    public ArrayList getAllChildrenOfSubmapBySecurityInvoker(Long submapID, String userName) throws Exception {
        return getAllChildrenOfSubmap(submapID, userName);
    }

    /**
     * With a user name, invokeSecurity passes it as a second String argument; the initial empty
     * list is always replaced by the server result.
     */
    public ArrayList getAllChildrenOfSubmap(Long submapID, String userName) throws Exception {
        GetResource getR = new GetResource();
        ArrayList topo = new ArrayList();
        if(userName == null){
            topo = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getR,
                "getChildrenOfSubmap", new Object[] {submapID},
                new String[] {"java.lang.Long"});
        }else{
            topo = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getR,
                    "getChildrenOfSubmap", new Object[] {submapID,userName},
                    new String[] {"java.lang.Long","java.lang.String"});
        }
        return topo;
    }

    /**
     * 得到所有子图（带缓存）。
     *
     * @throws Exception
     * @return Hashtable
     */
    public Hashtable getAllSubmap(boolean removeNetfwLagDemain) throws Exception {
        // The cached table is handed out as a shallow clone, so callers can remove entries without
        // touching the cache. With the flag set, the two fixed submap ids are removed only from
        // that copy.
        if (isSubmapInit) {
            Hashtable submaps = (Hashtable) submapTable.clone();
            if (removeNetfwLagDemain) {
                submaps.remove(new Long(100000002l));
                submaps.remove(new Long(100000003l));
            }
            return submaps;
        }
        else {
            GetResource getR = new GetResource();
            ArrayList list = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
                getR, "getAllSubmap", new Object[0],
                new String[0]);
            // The table is rebuilt from the full server list, keyed by getId.
            submapTable = new Hashtable();
            for (int i = 0; i < list.size(); i++) {
                Submap s = (Submap) list.get(i);
                submapTable.put(s.getId(), s);
            }

            isSubmapInit = true;
            Hashtable submaps = (Hashtable) submapTable.clone();
            if (removeNetfwLagDemain) {
                submaps.remove(new Long(100000002l));
                submaps.remove(new Long(100000003l));
            }
            return submaps;
        }
    }

    /**
     * addElement
     *
     * @param e IElement
     * @throws Exception
     * @return String
     */
    public String addElement(IElement e) throws Exception {
        return addElement(e, false,null);
    }

    /**
     * Flushes the add last suppressed by cold notification. The pending argument is taken and
     * cleared and the timestamp reset under the lock, and observers are then called outside it, so
     * they never run while holding mutex. With nothing pending, only the timestamp is reset, which
     * restarts the cold window.
     */
    public void notifyUnnotified() {
        ObserverArg arg = null;
        synchronized (mutex) {
            arg = un_noti_arg;
            lastNotifyTime = System.currentTimeMillis();
            un_noti_arg = null;
        }
        if (arg != null) {
            setChanged();
            notifyObservers(arg);
        }
    }

    /**
     * The add is sent with the method from getAddMethodName and the class from getClassName. The
     * server-returned key is stored on the element, types 3 and 0 are cached, and observers get
     * operator 2. Non-template BTS elements, when simplifynms is not "0", also trigger
     * addNetElementNotiSag. The key is returned as a string.
     */
    public String addElement(IElement e, boolean isColdNotify,String userName) throws Exception {
        ResourceManager rm = new ResourceManager();
        String methodName = getAddMethodName(e);
        Object sessionId = null;
        Long pk = null;
        if(userName == null){
            pk = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(rm,
                methodName, new Object[] {e},
                new String[] {getClassName(e)});
        }else{
            pk = (Long) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm,
                    methodName, new Object[] {e,userName},
                    new String[] {getClassName(e),"java.lang.String"});
        }
        // The id must be set before caching, because both tables are keyed by getId.
        e.setId(pk);
        // 3: 网元, 0: 子图
        if (e.getElementType() == 3) {
            this.btsTable.put(e.getId(), e);
        }
        else if (e.getElementType() == 0) {
            this.submapTable.put(e.getId(), e);
        }

        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(2);
        arg.setObj(e);
        // Cold mode throttles notifications. One is sent only if more than three times
        // cli_import_colding_time seconds have passed; for example, a value of 5 gives a 15000 ms
        // window. Otherwise the argument replaces un_noti_arg, so only the last add of a burst is
        // later sent by notifyUnnotified. The property is parsed on every call; a non-numeric
        // value throws NumberFormatException after the server add and caching have already
        // happened.
        if (isColdNotify) {
            boolean notifyNow = false;
            synchronized (mutex) {
                long now = System.currentTimeMillis();
                if (now - lastNotifyTime >
                    Integer.parseInt(ClientConst.getProperty("cli_import_colding_time")) *
                    1000 * 3) {
                    lastNotifyTime = now;
                    un_noti_arg = null;
                    notifyNow = true;
                }
                else {
                    un_noti_arg = arg;
                }
            }
            // Observers are called outside the synchronized block.
            if (notifyNow) {
                setChanged();
                notifyObservers(arg);
            }
        }
        else {
            setChanged();
            notifyObservers(arg);
        }
        /**
         *@todo 这里耦合了过多的功能,应该改在ObserverArg内
         */
        if (e.getElementType() == 3 && !((BTS) e).isTemplate() && !"0".equals(ClientConst.getProperty("simplifynms"))) {
            // This branch runs only for element type 3 that is not a template and when simplifynms
            // is not "0"; the cast assumes element type 3 is always a BTS.
            if(userName == null){
                MBeanAdaptor.getMBeanAdaptor().invoke(rm, "addNetElementNotiSag",
                    new Object[] {e},
                    new String[] {getClassName(e)});
            }else{
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, "addNetElementNotiSag",
                        new Object[] {e,userName},
                        new String[] {getClassName(e),"java.lang.String"});
            }
        }
        return pk.toString();
    }

    /**
     * removeElement
     *
     * @param id Object
     * @param type int
     * @throws Exception
     */
    public void removeElement(Object id, int type,String userName) throws Exception {
        // The element is fetched fresh from the server so the privilege check and method name see
        // the full object; a null result returns silently with nothing removed.
        IElement e = getElement(id, type,userName);
        if (e == null) {
            return;
        }
        removeElement(e, userName);
    }

    /**
     * removeElement
     *
     * @param element IElement
     * @throws Exception
     */
    public void removeElement(IElement element) throws Exception{
        removeElement(element, null);
    }
    
    /**
     * The privilege check runs first, so a UT bound to another BTS throws before the server is
     * touched. After the server removal, cache entries are removed by getId and observers get
     * operator 1. For a non-template BTS, the captured business id and sag id are then sent to
     * removeNetElementNotiSag.
     */
    public void removeElement(IElement element, String userName) throws Exception {
    	//判断资源是否允许删除
    	checkActionPrivilidge(element);    	
        ResourceManager rm = new ResourceManager();
        String methodName = getRemoveMethodName(element);
        Object sessionId = null;
        // Repeaters are removed on the server by their eid rather than their element id.
        Long pk = element.getId();
        if (element instanceof TConfRpt) { // 如果是Repeater
            pk = ( (TConfRpt) element).getEid();
        }
        Long sagId = null;
        Long btsId = null;
        // Business id and sag id are read before the server removal, because the later
        // notification needs them.
        if (element instanceof BTS) {
            btsId = ( (BTS) element).getBtsId();
            sagId = ( (BTS) element).getSagid();
        	System.out.println("sagID = " + sagId);
        }
        if(userName == null)
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, methodName, new Object[] {pk},
                                              new String[]{Long.class.getName()});
        else
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, methodName, new Object[] {pk,userName},
                    new String[]{Long.class.getName(),String.class.getName()});
        if (element.getElementType() == 3) {
            this.btsTable.remove(element.getId());
        }
        else if (element.getElementType() == 0) {
            this.submapTable.remove(element.getId());
        }

        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(element);
        setChanged();
        notifyObservers(arg);

        /**
         *@todo 这里耦合了过多的功能,应该改在ObserverArg内
         */
        if (element.getElementType() == 3 && !((BTS) element).isTemplate() && !"0".equals(ClientConst.getProperty("simplifynms"))) {
            if(userName == null)
            MBeanAdaptor.getMBeanAdaptor().invoke(rm, "removeNetElementNotiSag",
                new Object[] {btsId, sagId},
                new String[] {"java.lang.Long","java.lang.Long"});
            else
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, "removeNetElementNotiSag",new Object[] { btsId, sagId,userName},
                        new String[] {"java.lang.Long","java.lang.Long","java.lang.String"});
        }
    }
    
    /**
     * BTS, Submap and Front elements return at once. For a CPE the home BTS id string is used; for
     * a repeater, that of its CPE. Any other type, or an empty or blank string, returns. When the
     * server's valid list differs in size from the cached BTS list for the same ids,
     * UtBindToOtherBtsException is thrown. It carries the valid entries not contained in the
     * cached list.
     */
    private void checkActionPrivilidge(IElement element)throws Exception{
        //删除子图不会影响UT
        if(element instanceof BTS 
                || element instanceof Submap
                || element instanceof Front)
            return;
        
        String btsIds = "";
        
        if(element instanceof CPE)
            btsIds = ((CPE)element).getHomeBtsId();

        else if(element instanceof TConfRpt)
            btsIds = ((TConfRpt)element).getCpe().getHomeBtsId();
       
        if(btsIds == null || "".equals(btsIds.trim()))//空的HomeBtsId
            return;
        
        // ConvertUtil turns the home BTS id string into the list passed both to the server query
        // and to the cache scan.
        ArrayList ids = ConvertUtil.StringToBtsId(btsIds);
        
        ArrayList validBtsIds = this.getValidBtsbyBtsIds(ids);
        ArrayList btss = this.getBtsbyBtsIds(ids);
        
        if(validBtsIds.size() != btss.size()){
            String invalid = "";
            for(int i=0 ; i < validBtsIds.size() ; i++){
                if(!btss.contains(validBtsIds.get(i)))
                    invalid = invalid + validBtsIds.get(i) + ",";
            }
            
            // The trailing comma is trimmed; for example, "7,9," becomes "7,9".
            if(invalid.length() != 0)
                invalid = invalid.substring(0,invalid.length()-1);
            throw new UtBindToOtherBtsException(invalid);
        }
    }

    /**
     * updateElement
     *
     * @param element IElement
     * @throws Exception
     */
    public void updateElement(IElement element)throws Exception{
        updateElement(element,null);
    }
    
    /**
     * Unlike add, no id comes back: the element is cached under its existing id and observers get
     * operator 0. getUpdateMethodName has no repeater case; updateRpt covers repeaters with its
     * own server method.
     */
    public void updateElement(IElement element, String userName) throws Exception {
        ResourceManager rm = new ResourceManager();
        String methodName = getUpdateMethodName(element);

        if(userName == null)
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, methodName, new Object[] {element},
                                              new String[] {getClassName(element)});
        else
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, methodName, new Object[] {element,userName},
                    new String[] {getClassName(element),"java.lang.String"});
        if (element.getElementType() == 3) {
            this.btsTable.put(element.getId(), element);
        }
        else if (element.getElementType() == 0) {
            this.submapTable.put(element.getId(), element);
        }
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(element);
        setChanged();
        notifyObservers(arg);

        /**
         *@todo 这里耦合了过多的功能,应该改在ObserverArg内
         */
        if (element.getElementType() == 3 && !((BTS) element).isTemplate() && !"0".equals(ClientConst.getProperty("simplifynms"))) {
            if(userName == null)
            MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateNetElementNotiSag",
                new Object[] { element},
                new String[] {getClassName(element)});
            else
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, "updateNetElementNotiSag",new Object[] { element,userName},
                        new String[] {getClassName(element),"java.lang.String"});
        }
    }
    
        /**
     * updateCPE
     *
     * @param cpe CPE
     * @throws Exception
     */
    public int updateCPE(CPE cpe) throws Exception {
        // Always calls the plain invoke with no user name and leaves the caches unchanged. It
        // notifies operator 0 whatever state the server returns, then returns that state.
        ResourceManager rm = new ResourceManager();
        Integer state = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateCPE",
            new Object[] {cpe},
            new String[] {getClassName(cpe)});
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(cpe);
        setChanged();
        notifyObservers(arg);
        return state.intValue();
    }

    // 得到实体类的方法名
    private String getClassName(IElement e) {
        if (e instanceof Front) {
            return Front.class.getName();
        }
        else if (e instanceof NetElement) {
            return NetElement.class.getName();
        }
        else {
            return e.getClass().getName();
        }
    }

    // 得到增加一条记录的方法名
    private String getAddMethodName(IElement e) {
        if (e instanceof BTS) {
            return "addNetElement";
        }
        else if (e instanceof CPE) {
            return "addCPE";
        }
        else if (e instanceof Submap) {
            return "addSubmap";

        }
        else if (e instanceof Front) {
            return "addFront";
        }
        else if (e instanceof TConfRpt) {
            return "addRpt";
        }
        else if (e instanceof ZoneRes) {
            return "addZoneRes";
        }
        else {
            return "";
        }
    }

    // 得到删除一条记录的方法名
    private String getRemoveMethodName(IElement e) {
        if (e instanceof BTS) {
            return "removeNetElement";
        }
        else if (e instanceof CPE) {
            return "removeCPE";
        }
        else if (e instanceof Submap) {
            return "removeSubmap";
        }
        else if (e instanceof Front) {
            return "removeFront";
        }
        else if (e instanceof TConfRpt) {
            return "removeRpt";
        }else if (e instanceof ZoneRes) {
            return "removeZoneRes";
        }
        else {
            return "";
        }
    }

    // 得到根据类型ID得到记录的方法名
    private String getGetMethodName(int type) {
        switch (type) {
            case 1:
            case 3: {
                return "getNetElement";
            }
            case 2: {
                return "getCPE";
            }
            case 0: {
                return "getSubmap";
            }
            case 4: {
                return "getFront";
            }
            case 5: {
                return "getRptByEid";
            }
            case 6: {
                return "getZoneRes";
            }
            default: {
                return "";
            }
        }
    }

    // 得到更新一条记录的方法名
    private String getUpdateMethodName(IElement e) {
        if (e instanceof BTS) {
            return "updateNetElement";
        }
        else if (e instanceof CPE) {
            return "updateCPE";
        }
        else if (e instanceof Submap) {
            return "updateSubmap";
        }
        else if (e instanceof Front) {
            return "updateFront";
        }
        else if (e instanceof ZoneRes) {
            return "updateZoneRes";
        }
        else {
            return "";
        }
    }

    /**
     * getAllNeType
     * @param reload boolean
     * @return Hashtable
     * @throws Exception
     */
    public Hashtable getAllNeType(boolean reload,String userName) throws Exception {
        // When reload is true, the cached trees are loaded if needed and a clone of the NE table
        // is returned; userName is ignored. When false, a fresh table is built for the user,
        // bypassing the cache.
        if(reload){
            this.initResourceType();
            return (Hashtable) this.neType.clone();
        }
        return initNEType(userName);
    }
    
    /**
     * The no-argument form always takes the cached path.
     */
    public Hashtable getAllNeType() throws Exception{
        return getAllNeType(true,null);
    }

    /**
     *
     * @return Hashtable
     * @throws Exception
     */
    public Hashtable getAllUtType() throws Exception {
        this.initResourceType();
        return (Hashtable) this.utType.clone();
    }

    /**
     *
     * @return Hashtable
     * @throws Exception
     */
    public Hashtable getAllRepeaterType() throws Exception {
        this.initResourceType();
        return (Hashtable) this.rptType.clone();
    }

    /**
     *
     * @param parentID long
     * @return ArrayList
     * @throws Exception
     */
    public ArrayList getAllChildType(long parentID) throws Exception {
        // Finds which of the three tables holds parentID, then scans that table for direct
        // children. The order follows Hashtable enumeration. An unknown parentID gives an empty
        // list. Example: if parentID 10 is in utType, every utType entry whose parent is 10 is
        // returned.
        this.initResourceType();
        ArrayList childType = new ArrayList();
        Enumeration enumType = null;
        if (this.neType.get(new Long(parentID)) != null) {
            enumType = this.neType.elements();
        }
        else if (this.utType.get(new Long(parentID)) != null) {
            enumType = this.utType.elements();
        }
        else if (this.rptType.get(new Long(parentID)) != null) {
            enumType = this.rptType.elements();
        }
        if (enumType != null) {
            while (enumType.hasMoreElements()) {
                ResourceType type = (ResourceType) enumType.nextElement();
                if (type.getParentID().longValue() == parentID) {
                    childType.add(type);
                }
            }
        }
        return childType;
    }

    /**
     *
     * @param id Long
     * @return ResourceType
     * @throws Exception
     */
    public ResourceType getResourceType(Long id) throws Exception {
        // Tables are checked in the order NE, UT, repeater; the first one holding the id wins.
        this.initResourceType();
        if (this.neType.get(id) != null) {
            return (ResourceType) this.neType.get(id);
        }
        else if (this.utType.get(id) != null) {
            return (ResourceType) this.utType.get(id);
        }
        else if (this.rptType.get(id) != null) {
            return (ResourceType) this.rptType.get(id);
        }
        else {
            return null;
        }
    }

    /**
     * getCurrentRole
     *
     * @return Role
     */
    public Role getCurrentRole() {
        // Always returns null.
        return null;
    }

    /**
     * Fronts are not cached: the server key is stored on the object and observers get operator 2
     * right away, with no cold throttling.
     */
    public String addFront(Front front) throws Exception {
        ResourceManager rm = new ResourceManager();
        // insert and get pk
        Long fId = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(rm, "addFront",
            new Object[] { front},
            new String[] {"com.pelromex.mcwill.ems.fe.resource.front.Front"});
        front.setId(fId);

        // notify
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(2);
        arg.setObj(front);
        setChanged();
        notifyObservers(arg);
        return fId.toString();
    }

    /**
     * Observers get the server-returned Front when there is one, otherwise the Front that was
     * passed in.
     */
    public void removeFront(Front front) throws Exception {
        ResourceManager rm = new ResourceManager();
        Front retFront = (Front) MBeanAdaptor.getMBeanAdaptor().invoke(rm,
            "removeFront",
            new Object[] {front.getId()},
            new String[] {"java.lang.Long"});

        //通知观察者
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        if (retFront != null) {
            arg.setObj(retFront);
        }
        else {
            arg.setObj(front);
        }
        setChanged();
        notifyObservers(arg);
    }

    public void updateFront(Front front) throws Exception {
        ResourceManager rm = new ResourceManager();
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateFront",
                                              new Object[] {front},
                                              new String[] {"com.pelromex.mcwill.ems.fe.resource.front.Front"});

        //通知观察者
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(front);
        setChanged();
        notifyObservers(arg);
    }

    /**
     * 修改UT所属的基站ID
     * @param cpe CPE
     * @throws Exception
     */
    public void updateBTSIDofCPE(CPE cpe) throws Exception {
        // Only id, eid and BTS id are sent, each boxed as Long; observers then get the CPE with
        // operator 0.
        ResourceManager rm = new ResourceManager();
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateBTSIDofCPE",
            new Object[] {cpe.getId(), new Long(cpe.getEid()), new Long(cpe.getBtsId())},
            new String[] {"java.lang.Long", "java.lang.Long", "java.lang.Long"});

        //通知终端UT
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(cpe);
        setChanged();
        notifyObservers(arg);
    }

    /**
     * The connection gets its server key; no observer is notified.
     */
    public void addConnection(Connection bea) throws Exception {
        ResourceManager rm = new ResourceManager();
        Long pId = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(rm,
            "addConnection",
            new Object[] {bea},
            new String[] {"com.pelromex.mcwill.ems.fe.resource.Connection"});
        bea.setId(pId);
    }

    public void deleteConnection(Long id) throws Exception {
        ResourceManager rm = new ResourceManager();
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, "deleteConnection",
                                              new Object[] {id},
                                              new String[] {"java.lang.Long"});
    }

    public ArrayList getAllFront() throws Exception {
        GetResource gr = new GetResource();
        return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(gr,
            "getAllFront", new Object[0],
            new String[0]);
    }

    /**
     *
     * @throws Exception
     * @return ArrayList
     */

    public ArrayList getAllBTS() throws Exception {
        // From the cache, returns a new list of btsTable values in enumeration order; before
        // loading, it returns the server list from initBTS directly.
        if (isBTSInit) {

            ArrayList allbtss = new ArrayList();
            Enumeration btss = btsTable.elements();
            while (btss.hasMoreElements()) {
                allbtss.add(btss.nextElement());
            }
            return allbtss;
        }
        return initBTS();

    }

    /**
     * Keeps BTSs whose type's parent type id, as given by ConfConst, equals btsType. If the cache
     * is not loaded, it loads it and calls itself again, which then takes the cached branch
     * because initBTS sets the flag.
     */
    public ArrayList getAllBTSbyEntityType(int btsType) throws Exception {
        if (isBTSInit) {
            ArrayList allbtss = new ArrayList();
            Enumeration btss = btsTable.elements();
            while (btss.hasMoreElements()) {
                BTS currentBTS = (BTS) btss.nextElement();
                if (ConfConst.getInstance().getNeParentTypeId(currentBTS.
                    getType()) == btsType) {
                    allbtss.add(currentBTS);
                }
            }
            return allbtss;
        }
        initBTS();
        return getAllBTSbyEntityType(btsType);
    }


    /**
     * 根据输入的ID列表，查询id属性对应的有效基站
     * @param businessId
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getValidBtsbyBtsIds(ArrayList businessId) throws Exception {
        // The server validates the ids; the BTS cache is not used.
        GetResource gr_BTSs = new GetResource();
        return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
            gr_BTSs, "getValidBtsbyBtsIds",
            new Object[] {businessId},
            new String[] {"java.util.ArrayList"});

    }

    /**
     * initBTS
     */
    private ArrayList initBTS() throws Exception {
        // Each BTS is put by id and the flag set; existing entries are never cleared. If the
        // remote call throws, the flag keeps its previous value.
        GetResource gr_BTSs = new GetResource();
        ArrayList btss = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
            gr_BTSs, "getAllBTS", new Object[0],
            new String[0]);
        for (int i = 0; i < btss.size(); i++) {
            BTS bts = (BTS) btss.get(i);
            btsTable.put(bts.getId(), bts);
        }
        isBTSInit = true;
        return btss;

    }

    /**
     *
     * @throws Exception
     * @return ArrayList
     */
    public ArrayList getAllCPE() throws Exception {
        GetResource gr_CPEs = new GetResource();
        return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
            gr_CPEs, "getAllCPE", new Object[0],
            new String[0]);
    }

    /**
     * With a user name, the server call goes through invokeSecurity with that name as its only
     * argument.
     */
    public ArrayList getAllRpt(String userName) throws Exception {
        GetResource gr_Rpts = new GetResource();
        ArrayList rpts = null;
        if(userName == null)
        rpts = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(gr_Rpts,
            "getAllRpt", new Object[0],
            new String[0]);
        else
            rpts = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr_Rpts,
                    "getAllRpt", new Object[]{userName},
                    new String[]{"java.lang.String"});
        return rpts;
    }

    /**
     *
     * @throws Exception
     * @return List
     */
    public List getAllSubmapScr() throws Exception {
        // Fetches submaps straight from the server and bypasses submapTable and its flag.
        GetResource gr_submaps = new GetResource();
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(gr_submaps,
            "getAllSubmap", new Object[0],
            new String[0]);
    }

    /**
     * @return IElement
     */
    public IElement getSelectedElement() {
        return selectedElement;
    }

    /**
     * 设置当前选中的元素并通知观察者
     *
     * @param newSelectedElement IElement
     */
    public void setSelectedElement(IElement newSelectedElement) {
        // Notifies operator 3 every time, even for null or an unchanged selection.
        selectedElement = newSelectedElement;
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(3);
        arg.setObj(newSelectedElement);
        setChanged();
        notifyObservers(arg);
    }

    /**
     * 获取已经存在于【资源管理】中基站下的所有CPE
     * @param btsId Long
     * @return ArrayList
     */
    public ArrayList getAllCPEOfBts(Long btsId) throws Exception {
        GetResource gr_CPEs = new GetResource();
        return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
            gr_CPEs,
            "getAllCPEOfBts", new Object[] {btsId},
            new String[] {"java.lang.Long"});
    }

    /**
     * Loads all images once, then looks up by type id and image type; null if either is missing.
     * Keys must be a Long and an Integer equal to the server map's keys, because a Long never
     * equals an Integer of the same value.
     */
    public String getImageOfResource(Long cpeType, Integer imageType) throws Exception {
        if (!this.isTypeImageInit) {
            GetResource gr = new GetResource();
            this.typeImage = (Hashtable)MBeanAdaptor.getMBeanAdaptor().invoke(gr,"getAllImageOfResource",new Object[0],new String[0]);
            this.isTypeImageInit = true;
        }
        String rc = null;
        HashMap map = (HashMap)this.typeImage.get(cpeType);
        if(map != null){
            TRmTypeImage image = (TRmTypeImage)map.get(imageType);
            if(image != null)
                rc = image.getImage();
        }
        return rc;
    }

    /**
     * update
     *
     * @param o Observable
     * @param arg Object
     */
    public void update(Observable o, Object arg) {
        // For a StatusChange of status type 0, the status of the cached BTS is updated when it
        // differs. Observers get every StatusChange, whether or not the BTS is cached. For an
        // ObserverArg, observers get the ObjectMessage itself, and only when updateCachedElement
        // returns true. Notifications from SystemVersionDataModel force a type reload. Any
        // exception is swallowed.
        try {
            if (arg instanceof ObjectMessage) {
                ObjectMessage msg = (ObjectMessage) arg;
                if (msg.getObject() instanceof StatusChange) {
                    StatusChange sc = (StatusChange) msg.getObject();
                    if (sc.getStatusType() == 0) {
                        // The id is boxed to Long so it matches btsTable keys.
                        BTS bts = (BTS) btsTable.get(new Long(sc.getId()));
                        if (bts != null && bts.getStatus() != sc.getStatus()) {
                            bts.setStatus(sc.getStatus());
                        }
                    }

                    // The model is marked changed first, so Observable delivers this notify.
                    setChanged();
                    notifyObservers(sc);
                }
                else if (msg.getObject() instanceof ObserverArg) {
                    if (this.updateCachedElement((ObserverArg) msg.getObject())) {
                        setChanged();
                        notifyObservers(arg);
                    }

                }
            }
            else if (o instanceof SystemVersionDataModel) {
                // Clearing the flag stops initResourceType from returning early.
                this.isTypeInit = false;
                this.initResourceType();
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * @param arg ObserverArg
     * @return boolean
     */
    public boolean updateCachedElement(ObserverArg arg) {
        // Only BTS objects touch the cache. An add (2) for an id already cached returns false, for
        // example one addElement already stored, so no second notification goes out. A remove (1)
        // returns false when the id is absent. Every other operator, including 0, and every
        // non-BTS object returns true and changes nothing.
        if (arg.getObj() instanceof BTS) {
            BTS bts = (BTS) arg.getObj();
            if (arg.getOpreatorType() == 2) {
                if (this.btsTable.containsKey(bts.getId())) {
                    return false;
                }
                this.btsTable.put(bts.getId(), bts);

            }
            else if (arg.getOpreatorType() == 1) {
                if (!this.btsTable.containsKey(bts.getId())) {
                    return false;
                }
                this.btsTable.remove(bts.getId());

            }

        }
        return true;
    }

    /**
     * 根据基站业务ID列表查找缓存中的BTS
     * @param businessIds ArrayList
     * @return ArrayList
     */
    public ArrayList getBtsbyBtsIds(ArrayList businessIds) {
        // Matches on business id (getBtsId), boxed to Long for indexOf, so businessIds must hold
        // Longs. A null list gives an empty result, and the order follows the table's enumeration.
        ArrayList ids = new ArrayList();
        if (businessIds != null) {
            Enumeration btss = this.btsTable.elements();
            while (btss.hasMoreElements()) {
                BTS bts = (BTS) btss.nextElement();
                if (!(businessIds.indexOf(new Long(bts.getBtsId())) ==
                      -1)) {
                    ids.add(bts);
                }
            }
        }
        return ids;
    }

    /**
     * Looks up by element id; a missing id adds null, so the result has the same size and order as
     * the input.
     */
    public List getBtsbyneIds(List neIds) throws Exception {
        List lst_nes = new ArrayList();
        if (!isBTSInit) {
            initBTS();
        }
        for (int i = 0; i < neIds.size(); i++) {
            Long id = (Long) neIds.get(i);
            lst_nes.add((NetElement) btsTable.get(id));
        }
        return lst_nes;
    }

    /**
     * 根据businessId查找BTS
     * @param businessId Long
     * @return BTS
     */
    public BTS getBTSbyBtsId(Long businessId) {
        // Linear scan over the cache returning the first BTS whose business id matches; null if
        // none matches or the argument is null.
        BTS rc = null;
        if (businessId != null) {
            Enumeration btss = this.btsTable.elements();
            while (btss.hasMoreElements()) {
                BTS bts = (BTS) btss.nextElement();
                if (businessId.longValue() == bts.getBtsId()) {
                    rc = bts;
                    break;
                }
            }
        }
        return rc;
    }

    /**
     * 获取已经存在于【资源管理】中基站下的所有CPEID
     * @param btsId Long
     * @return ArrayList
     */
    public ArrayList getAllCPEIdOfBts(Long btsId) throws Exception {
        GetResource gr_CPEs = new GetResource();
        return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
            gr_CPEs,
            "getAllCPEIdOfBts", new Object[] {btsId},
            new String[] {"java.lang.Long"});
    }

    /**
     * Image bytes are fetched on every call, with no caching.
     */
    public byte[] getSubmapBackImage(long id) throws Exception {
        GetResource gr_CPEs = new GetResource();
        return (byte[]) MBeanAdaptor.getMBeanAdaptor().invoke(gr_CPEs,
            "getSubmapBackImage", new Object[] {new Long(id)},
            new String[] {"java.lang.Long"});
    }

    public void updateSubmapBackImage(Long id, byte[] img) throws Exception {
        ResourceManager gr_CPEs = new ResourceManager();
        // "[B" is the JVM type name for byte[], needed for the signature.
        MBeanAdaptor.getMBeanAdaptor().invoke(gr_CPEs,"updateSubmapBackImage", new Object[] {id,img},
                                   new String[] {"java.lang.Long","[B"});
    }

    /**
     * 查询基站是否处于告警中
     * @param eid Long
     * @return boolean
     * @throws Exception
     */
    public boolean isBtsInAlarm(Long eid)throws Exception{
        // Queries ResourceManager's isBTSInAlarm; getNetElement instead asks GetResource's
        // isBtsInAlarm.
        ResourceManager rm = new ResourceManager();
        Boolean result = (Boolean)MBeanAdaptor.getMBeanAdaptor().invoke(rm,
            "isBTSInAlarm",new Object[]{eid},
            new String[]{"java.lang.Long"});
        return result.booleanValue();
    }

    public List getAllUTGroupDesc() throws Exception{
    	ResourceManager rm = new ResourceManager();
        return (List)MBeanAdaptor.getMBeanAdaptor().invoke(rm,
                                                                "getCPEAllGroupIDs",new Object[]{},
        	new String[]{});
    }
    
    //修改UT组描述
    public void updateUTDescbyGroup(List list) throws Exception{
    	ResourceManager rm = new ResourceManager();
        MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateUTDescbyGroup",
                                                                new Object[] {list},
        	new String[]{"java.util.List"});
    }
    
    public int updateRpt(TConfRpt repeater) throws Exception{
    	ResourceManager rm = new ResourceManager();
        // Works like updateCPE: plain invoke, operator 0 notified whatever the state, and the
        // server state returned.
        Integer state = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rm, "updateRpt",
            new Object[] {repeater},
            new String[] {getClassName(repeater)});
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(repeater);
        setChanged();
        notifyObservers(arg);
        return state.intValue();
    }

    /**
     * 从缓存得到网元，若该网元处于告警中则将其状态置为5。
     *
     * @param eid Long
     * @return NetElement
     */
    public NetElement getNetElement(Long eid) throws Exception{
        // Loads the cache if needed and takes the element by id, then asks the server for its
        // alarm state. While it is in alarm, status 5 is set on the cached object itself, so later
        // cache reads also see 5; the status is not reset here otherwise.
        if(!isBTSInit)
            this.initBTS();
        NetElement ne = (NetElement)this.btsTable.get(eid);
        GetResource gr = new GetResource();
        Boolean isAlarm = (Boolean)MBeanAdaptor.getMBeanAdaptor().invoke(gr,
            "isBtsInAlarm",new Object[]{ne.getId()},new String[]{"java.lang.Long"});
        if(isAlarm.booleanValue())
            ne.setStatus(5);
        return ne;
    }

    public List getAllSagInfo()throws Exception{
        ResourceManager rm = new ResourceManager();
        // Thin pass-through to the server; nothing is cached or notified.
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(rm,
            "queryAllSagInfo", new Object[0],new String[] {});
    }
    public List syncDataMBMS(List jsonList) throws Exception {
        ResourceManager rm = new ResourceManager();
        // Sends the list unchanged and returns the server's result list; no cache or observer is
        // involved.
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(rm,
                "syncDataMBMS", new Object[] { jsonList },
                new String[] { "java.util.List" });
    }
    
    
}
