/*
 * Stores submaps and their links through Hibernate DAOs, and converts between the front-end Submap
 * and Connection objects and the TRmSubmap and Trmconnection rows. A submap's place inside its
 * parent is a TRmSubmapChild row with ChildType 0 that holds its X and Y. Writes that touch
 * several tables (add, update, move, remove) open one session and transaction, roll back and
 * rethrow on any exception, and close the session in finally; reads use the DAOs' own sessions.
 * Access is checked through ResourceManager for the session's role, where privilege value 2 means
 * denied. Background images skip Hibernate and use pooled JDBC connections.
 */
package com.pelromex.mcwill.ems.fe.resource.submap;

import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;
import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmZoneResDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TrmconnectionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.resource.SubmapCanNotDeleteException;
import com.pelromex.mcwill.ems.exception.resource.SubmapHasChildException;
import com.pelromex.mcwill.ems.exception.resource.SubmapHasZoneResException;
import com.pelromex.mcwill.ems.exception.resource.SubmapTypeNotMatchException;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.front.FrontManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class SubmapManager {
	
	public static final int DEFAULT_ROOT = 0;
	public static final int DEFAULT_SUBMAP = 1;
	
	// 转义HQL字符串常量中的单引号
	private static String escapeHql(String value){
		// Doubles single quotes so a value stays inside an HQL string literal, e.g. O'Hara becomes
		// O''Hara; null is passed through unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 更新Submap对象在父Submap的位置X，Y
	 * @return
	 * @throws Exception
	 */
	public void updateElementPosition(Submap submap) throws Exception{
		try{
			 // Every DAO method in this class is preceded by this initialize call, before any
			 // session is created.
			 _RootDAO.initialize();
			net.sf.hibernate.Session session = null;
			net.sf.hibernate.Transaction tx = null;	
			try{
			 session = _RootDAO.createSession();
			 tx = session.beginTransaction();
			 // The match needs the parent id, the child id and ChildType 0, so only the submap's
			 // own link row is chosen; if none matches, nothing changes and the empty transaction
			 // still commits.
			 List child = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ParentSubmapId="+submap.getParentID()+" and s.ChildId="+submap.getId()+" and s.ChildType="+0, session);
			 if(child.size()>0){
			 	TRmSubmapChild itemChild = (TRmSubmapChild)child.get(0);
			 	// X and Y are long values narrowed to int, so coordinates outside the int range
			 	// wrap around.
			 	itemChild.setXPosition(new Integer((int)submap.getX()));
			 	itemChild.setYPosition(new Integer((int)submap.getY()));
			 	TRmSubmapChildDAO.getInstance().update(itemChild, session);
		 	}
		  tx.commit();
		 }catch(Exception e){
		 	// The rollback runs before the rethrow, so the caller still gets the original
		 	// exception and no partial update is kept.
		 	if(tx!=null)
		 		tx.rollback();
			ResourceConstant.logger.info(e);
		 	throw e;
		 }finally{
			if(session!=null)
			 	TRmSubmapChildDAO.getInstance().closeSession();			
		 }			
		}catch(Exception e){
			ResourceConstant.logger.info(e);
			throw e;
		}
	}
	/**
	 * 根据名称获取Submap对象
	 * @param name
	 * @return
	 * @throws Exception
	 */
	public Submap getSubmapByName(String name, String sessionId) throws Exception{
		Submap submap = null;		
		try{
			 _RootDAO.initialize();
			// Exact name match; if several rows share the name, only the first one returned is
			// used.
			List list = TRmSubmapDAO.getInstance().find("from TRmSubmap s where s.SubmapName='"+escapeHql(name)+"'");			
			// A missing name gives null without any privilege check.
			if(list.size()==0)
				return null;	
			submap = this.getSubmap((TRmSubmap)list.get(0));
			long privilege = ResourceManager.getPrivilgeOfSubmap(submap.getId(), sessionId);
			// Submaps 100000002 and 100000003 skip the check; any other submap on which the
			// session's role has privilege 2 is rejected.
			if(submap.getId().longValue()!=100000002L&&submap.getId().longValue()!=100000003L&&privilege==2L){
				NoPrivilegeAccessResourceException e = new NoPrivilegeAccessResourceException(2);
				throw e;
			}
		}catch(Exception e){
				ResourceConstant.logger.info(e);
			throw e;
		}
		return submap;
	}
	
	/**
	 * 添加Submap对象
	 * @param p_submap Submap
	 * @return Long
	 * @throws Exception
	 */
	public Long addSubmap(Submap p_submap,String sessionId) throws Exception {
		// 转换Submap->TRmSubmap
		TRmSubmap submap=getSubmap(p_submap);
		// The link row is built before the session opens; its ChildId can only be set after the
		// save below generates the new submap id.
		TRmSubmapChild child = new TRmSubmapChild();
		
		child.setChildType(new Integer(0));
		child.setParentSubmapId(p_submap.getParentID());
		child.setXPosition(new Integer((int)p_submap.getX()));
		child.setYPosition(new Integer((int)p_submap.getY()));

		// 保存
		try {
			 _RootDAO.initialize();
			net.sf.hibernate.Session session = null;
			net.sf.hibernate.Transaction tx = null;	
			try{
			 session = _RootDAO.createSession();
			 tx = session.beginTransaction();		 
			// Clearing the id lets the DAO assign a new one; checkExist still gets p_submap, so if
			// the caller set an id, that id is left out of the name check.
			submap.setId(null);
			// The checks run inside the transaction before anything is saved, so a duplicate name
			// or a parent that holds non-submap children aborts with nothing written.
			checkExist(p_submap,session);
			Long id=TRmSubmapDAO.getInstance().save(submap,session);			
			
			child.setChildId(id);
			TRmSubmapChildDAO.getInstance().save(child,session);
			
			// 分配权限，与父层一致
			List privilegeList=TSysRoleResourceDAO.getInstance().find("from TSysRoleResource s where s.SubmapId="+p_submap.getParentID(), session);
			// Each role row on the parent is copied to the new id with the same privilege; e.g.
			// parent rows (role 1, 1) and (role 3, 2) give two new rows. A parent with no rows
			// leaves the new submap with none, so getAllSubmap and getChildrenOfSubMap will not
			// list it.
			for(int i=0;i<privilegeList.size();i++){
				TSysRoleResource parentRes =(TSysRoleResource)privilegeList.get(i);
				TSysRoleResource res=new TSysRoleResource();
				res.setId(null);
				res.setPriviledge(parentRes.getPriviledge());
				res.setRoleId(parentRes.getRoleId());
				res.setSubmapId(id);
				TSysRoleResourceDAO.getInstance().save(res,session);
			}
			 tx.commit();
			 // Returning from inside the try still runs the finally, so the session is closed
			 // after the commit.
			 return id;
		 }catch (Exception e) {
		 	if(tx!=null)
		 		tx.rollback();
		 	ResourceConstant.logger.info(e);
		 	throw e;
		 }finally{
			if(session!=null)
			 	TRmSubmapDAO.getInstance().closeSession();			
		 }			
		}catch (Exception e) {
			ResourceConstant.logger.info(e);
			throw e;
		}
	}
	// 把Submap转换为TRmSubmap
	public TRmSubmap getSubmap(Submap p_submap){
		TRmSubmap submap= new TRmSubmap();
		submap.setId(p_submap.getId());
		submap.setParentSubmapId(p_submap.getParentID());
		submap.setSubmapType(new Integer(p_submap.getType()));
		submap.setDescription(p_submap.getDesc());
		submap.setSubmapName(p_submap.getName());
		submap.setTimestamp(p_submap.getTimeStamp());
		return submap;
	}
	
	/**
	 * X and Y are not carried over; callers that need them read them from the TRmSubmapChild row.
	 */
	public Submap getSubmap(TRmSubmap p_submap){
		Submap submap=new Submap();
		submap.setId(p_submap.getId());
		submap.setDesc(p_submap.getDescription());
		submap.setParentID(p_submap.getParentSubmapId());
		submap.setType(p_submap.getSubmapType());
		submap.setName(p_submap.getSubmapName());
		submap.setTimeStamp(p_submap.getTimestamp());
		return submap;
	}
	
	/**
	 * 根据子地图id，获取子地图内所有元素对象，有子地图和网元对象
	 * @param submapId
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList getChildrenOfSubMap(Long submapId,String sessionId)
		throws Exception {
		// 当Heaven层，获取区域下所有基站	
		if(submapId.longValue()==100000002L){
			// For this id the front list is returned at once, with no privilege check and no child
			// lookup.
			return new FrontManager().getAllFront(sessionId);
		}
		long privilege = ResourceManager.getPrivilgeOfSubmap(submapId.longValue(),sessionId);
		if(privilege==2L){
			NoPrivilegeAccessResourceException e = new NoPrivilegeAccessResourceException(2);
			throw e;
		}
		ArrayList list = new ArrayList();		
		try{ 
			Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
//			 1\获得登录用户的信息,是哪个角色
			Submap parent = getSubMap(submapId,sessionId);
			 if(parent==null)
			 	return null;
			 _RootDAO.initialize();
			 List child = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ParentSubmapId="+submapId);
			 if(child.size()==0)
					return list;
			// The type of the first link row decides the whole listing: 1 delegates to
			// NetElementManager with the parent, 0 lists child submaps, and any other type gives
			// an empty list. This depends on checkExist keeping one type of child per parent.
			TRmSubmapChild itemChild = (TRmSubmapChild)child.get(0);
			if(itemChild.getChildType().intValue()==1){
				 return new NetElementManager().getChildrenOfSubmap(parent);
			}else if(itemChild.getChildType().intValue()==0){
				for(int i=0;i<child.size();i++){
					itemChild = (TRmSubmapChild)child.get(i);
					// 有权限访问
					List subMaps = TRmSubmapDAO.getInstance().find("from TRmSubmap s, TSysRoleResource r where r.SubmapId=s.Id and s.Id="+itemChild.getChildId()+" and r.RoleId="+roleId+" and r.Priviledge!="+2);
					if(subMaps.size()!=0){
					 	TRmSubmap subMap = (TRmSubmap)((Object[])subMaps.get(0))[0];
					 	Submap item = getSubmap(subMap);
					 	// Positions come from the link row, since the converted Submap carries
					 	// none.
					 	item.setX(itemChild.getXPosition().longValue());
					 	item.setY(itemChild.getYPosition().longValue());
					 	list.add(item);
					}
				}
			}
		}catch(Exception e){
			ResourceConstant.logger.info(e);
			throw e;
		}
		return list;
	}

	public Submap getDefaultSubmap(String sessionId)
		throws Exception {
		// Id 0 goes through the same privilege check as any other id.
		return getSubMap(new Long(0),sessionId);			
	}

	public Submap getSubMap(Long submapId,String sessionId)
		throws Exception {
		Submap submap=null;
		try{
			long privilege = ResourceManager.getPrivilgeOfSubmap(submapId.longValue(),sessionId);
			// The privilege check runs before the lookup, so an id with no submap row can still be
			// refused, and an allowed missing id gives null.
			if(submapId.longValue()!=100000002L&&submapId.longValue()!=100000003L&&privilege==2L){
				NoPrivilegeAccessResourceException e = new NoPrivilegeAccessResourceException(2);
				throw e;
			}
			 _RootDAO.initialize();
			 List submaps = TRmSubmapDAO.getInstance().find("from TRmSubmap s where s.Id="+submapId);
			 if(submaps.size()!=0)
				submap = getSubmap((TRmSubmap)submaps.get(0));
		}catch(Exception e){
				ResourceConstant.logger.info(e);
				throw e;
		}
		return submap;
	}
	
	/**
	 * 删除Submap对象，同时删除了该Submap所有的子底图对象和权限对象
	 * 
	 * @param id
	 *            Long
	 * @throws Exception
	 */
	public void removeSubMap(Long id,String sessionId) throws Exception {
		 try{
			 _RootDAO.initialize();
			net.sf.hibernate.Session session = null;
			net.sf.hibernate.Transaction tx = null;
			long subId = id.longValue();
			// These four ids can never be deleted.
			if(subId==100000000L||subId==100000001L||100000002L == subId||100000003L== subId){
				SubmapCanNotDeleteException e = new SubmapCanNotDeleteException(id);
				throw e;
			}
			// These checks use the DAOs' own sessions before the transaction opens; any link row
			// under this submap, whatever its type, blocks the delete, as do zone resource rows.
			List subs = TRmSubmapDAO.getInstance().find("from TRmSubmapChild s where s.ParentSubmapId="+id);
			if(subs.size()>0){
				SubmapHasChildException e = new SubmapHasChildException();
				throw e;
			}			
			subs = TRmZoneResDAO.getInstance().find("from TRmZoneRes s where s.submapID="+id);
			if(subs.size()>0){
				SubmapHasZoneResException e = new SubmapHasZoneResException();
				throw e;
			}
			 try{
			 	session = _RootDAO.createSession();
			 	tx = session.beginTransaction();
			 	List subMaps = TRmSubmapDAO.getInstance().find("from TRmSubmap s where s.Id="+id,session);
			 	if(subMaps.size()>0){
			 		TRmSubmap item = (TRmSubmap)subMaps.get(0);
			 		// The submap row is removed first, then its link row in the parent taken from
			 		// the loaded row.
			 		TRmSubmapDAO.getInstance().delete(id, session);
			 		subMaps = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ChildId="+id+" and s.ParentSubmapId="+item.getParentSubmapId(),session);
			 		if(subMaps.size()!=0){
			 			for(int i=0;i<subMaps.size();i++){
			 		 		TRmSubmapChild child = (TRmSubmapChild)subMaps.get(0);
			 		 		TRmSubmapChildDAO.getInstance().delete(child.getId(),session);
			 			}
			 		}
			 	}
			 	
			 	// Role rows and connections are removed whether or not a submap row was found, all
			 	// inside the same transaction.
			 	subMaps = TSysRoleResourceDAO.getInstance().find("from TSysRoleResource s where s.SubmapId="+id,session);
			 	for(int i=0;i<subMaps.size();i++){
			 		TSysRoleResource item = (TSysRoleResource)subMaps.get(i);
			 		TSysRoleResourceDAO.getInstance().delete(item.getId(),session);
			 	}
			 	// A connection is removed when this submap is at either end.
			 	subMaps=TrmconnectionDAO.getInstance().find("from Trmconnection s where s.Sourceid="+id+" or s.Targetid="+id,session);
			 	for(int i=0;i<subMaps.size();i++){
			 		Trmconnection item = (Trmconnection)subMaps.get(i);
			 		TrmconnectionDAO.getInstance().delete(item.getId(),session);
			 	}
			 	
			 	// One commit for all deletions, so a failure at any step leaves every row in
			 	// place.
			 	tx.commit();			 	
			 }catch(Exception e){
			 	if(tx!=null)
			 		tx.rollback();
			 	ResourceConstant.logger.info(e);
				throw e;
			 }finally{
			 	if(session!=null)
			 		TRmSubmapDAO.getInstance().closeSession();
			 }
		}catch(Exception e){
			throw e;
		}		
	}
	
	/**
	 * Description:根据Submap的信息来创建对应的TRmSubmapChild
	 * @param subMap
	 * @return
	 */
	public TRmSubmapChild getChild(Submap subMap){
		// ChildType is not set here, unlike the link row built in addSubmap.
		TRmSubmapChild child = new TRmSubmapChild();
		child.setChildId(subMap.getId());
		child.setParentSubmapId(subMap.getParentID());
		child.setXPosition(new Integer((int)subMap.getX()));
		child.setYPosition(new Integer((int)subMap.getY()));
		return child;
	}

	/**
	 * 更新Submap对象
	 */
	public void updateSubMap(Submap submap,String sessionId) throws Exception {
		try {
			 _RootDAO.initialize();
			
			Session session = null;
			Transaction tx = null;
		
			try{
			session = TRmSubmapDAO.createSession();
			tx = session.beginTransaction();
			// The submap's own id is left out of the name check, so saving under its current name
			// passes.
			checkExist(submap,session);
			TRmSubmap instance = getSubmap(submap);
			TRmSubmapDAO.getInstance().update(instance,session);
			// The link row is found by the parent id now on the Submap; if that parent differs
			// from the stored one, no row matches and the position is not changed.
			List child = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ParentSubmapId="+submap.getParentID()+" and s.ChildId="+submap.getId()+" and s.ChildType="+0,session);
			if(child.size()>0){
				TRmSubmapChild theChild = (TRmSubmapChild)child.get(0);
				theChild.setParentSubmapId(submap.getParentID());
				theChild.setChildId(submap.getId());
				theChild.setXPosition(new Integer((int)submap.getX()));
				theChild.setYPosition(new Integer((int)submap.getY()));
				TRmSubmapChildDAO.getInstance().update(theChild,session);
			}
			tx.commit();
		 }catch(Exception e){
		 	if(tx!=null)
		 		tx.rollback();
		 	ResourceConstant.logger.info(e);
			throw e;
		 } finally{
		 	if(session!=null)
		 		TRmSubmapDAO.getInstance().closeSession();
		 }
		} catch (Exception e) {
			throw e;
		}
	}

	
	/**
	 * 1.判断新建或编辑保存的子地图名称是否重复
	 * 2.判断同级的子地图类型是否与待创建的类型一致
	 * @param submap
	 * @throws Exception
	 */
	public void checkExist(Submap submap,Session session) throws Exception{
		// LIKE treats % and _ in the name as wildcards, so the name A_1 also clashes with an
		// existing AB1.
		String hql = "from TRmSubmap s where s.SubmapName like '"+escapeHql(submap.getName())+"'";
		if(submap.getId()!=null){
			hql+=" and s.Id!="+submap.getId();
		}
		List submaps = TRmSubmapDAO.getInstance().find(hql,session);
		if(submaps.size()>0){
			// Code 400, and the clashing name is attached for the caller.
			ResourceHasExistException ec = new ResourceHasExistException(400);
			ec.setExistObject(submap.getName());
			throw ec;
		}
		// Any child with a ChildType other than 0 under the same parent raises
		// SubmapTypeNotMatchException, so submaps are never added beside children of another type.
		List children = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild child where child.ParentSubmapId="+submap.getParentID()+" and child.ChildType!="+0,session);
		if(children.size()>0){
			throw new SubmapTypeNotMatchException(0);
		}
	}
	
	public ArrayList getAllSubmapTypeIsNE(String sessionId) throws Exception{
		ArrayList submaps = new ArrayList();
		 try{
			 _RootDAO.initialize();
			 // Every submap of type 1 is returned; the session is not used for any privilege
			 // check.
			 List list = TRmSubmapDAO.getInstance().find("from TRmSubmap s where s.SubmapType=1");			
			 for(int i=0;i<list.size();i++){
			 	TRmSubmap item = (TRmSubmap)list.get(i);			 	
			 	Submap subMap = getSubmap(item);
			 	// The link row is matched on ChildElementId; if none is found, X and Y keep the
			 	// Submap's default values.
			 	List children = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ParentSubmapId="+item.getParentSubmapId()+" and s.ChildElementId="+item.getId());
			 	if(children.size()>0){
			 		TRmSubmapChild child = (TRmSubmapChild)children.get(0);
			 		subMap.setX(child.getXPosition().longValue());
			 		subMap.setY(child.getYPosition().longValue());
			 	}
			 	submaps.add(subMap);
			 }
		 }catch(Exception e){
			 	throw e;
		 }
		return submaps;
	}

	public ArrayList getAllResourceOfRole(Long roleId,String sessionId) throws Exception{
		ArrayList list = new ArrayList();
		_RootDAO.initialize();	
		// The role is given by the caller, not taken from the session; only submaps where that
		// role's privilege is not 2 are returned.
		List subMaps = TRmSubmapDAO.getInstance().find("from TRmSubmap s1, TSysRoleResource s2 where s1.Id=s2.SubmapId and s2.RoleId="+roleId+" and s2.Priviledge!="+2);
		for(int i=0;i<subMaps.size();i++){
			// Each result row is an Object[] from the join, and element 0 is the TRmSubmap.
			list.add(getSubmap((TRmSubmap)((Object[])subMaps.get(i))[0]));
		}
		return list;
	}
	
	
	public Connection getConnection(Trmconnection con){
		Connection connection = new Connection();
		connection.setId(con.getId());
		connection.setParentID(con.getParentid());
		connection.setSourceId(con.getSourceid());
		connection.setTargetId(con.getTargetid());
		return connection; 
	}
	
	public Trmconnection getConnection(Connection con){
		Trmconnection connection = new Trmconnection();
		connection.setId(con.getId());
		connection.setParentid(con.getParentID());
		connection.setSourceid(con.getSourceId());
		connection.setTargetid(con.getTargetId());
		return connection; 
	}
	
	public ArrayList getAllConnectionOfSubmap(Long submapId,String sessionId) throws Exception{
		try{ 
			 _RootDAO.initialize();
			 // Returns the connections drawn inside this submap, i.e. whose Parentid is its id.
			 List list = TrmconnectionDAO.getInstance().find("from Trmconnection s where s.Parentid="+submapId);
			 ArrayList connections = new ArrayList();
			 for(int i=0;i<list.size();i++)
			 	 connections.add(getConnection((Trmconnection)list.get(i)));
			 return connections;
		}catch(Exception e){
				ResourceConstant.logger.info(e);;
			throw e;
		}
	}
	
	public Long addConnection(Connection connection,String sessionId) throws Exception{
		try{ 
			Session session = null;
			_RootDAO.initialize();
			Trmconnection dbConnection = getConnection(connection);
			// Saved through the DAO without a caller session or transaction; the generated id is
			// returned.
			return TrmconnectionDAO.getInstance().save(dbConnection);
		}catch(Exception e){
				ResourceConstant.logger.info(e);;
			throw e;
		}
	}
	
	public void deleteConnection(Long id,String sessionId) throws Exception{
		 try{
			 _RootDAO.initialize();
			 TrmconnectionDAO.getInstance().delete(id);
		 }catch(Exception e){
			throw e;
		}
	}
	
	public ArrayList getAllSubmap(String sessionId) throws Exception{
		try{
			_RootDAO.initialize();
			Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
			ArrayList submaps = new ArrayList();
			// Unlike getSubMap, no ids are exempt here: every submap needs a role row whose
			// privilege is not 2.
			List subMaps = TRmSubmapDAO.getInstance().find("from TRmSubmap s, TSysRoleResource r where r.SubmapId=s.Id and r.RoleId="+roleId+" and r.Priviledge!="+2);
			for(int i=0;i<subMaps.size();i++){
				submaps.add(getSubmap((TRmSubmap)(((Object[])subMaps.get(i)))[0]));
			}
			return submaps;
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * @function description : 根据submap得id来得到子图得报矢量图
	 * @param submapId : submap的id
	 * @param sessionId :  用户的sessionId
	 * @return 报矢量图
	 * @throws Exception
	 */
	public byte[] getSubmapBackImage(long submapId, String sessionId) throws Exception {
		byte[] abyte = null;
	    java.sql.Connection connection = null;
	    java.sql.Statement statement = null;
	    String dbName = DBUtil.GETCURRENTDBNAME();
	    try
	      {
	        connection = DBConnectionManager.getInstance().getConnection(dbName);
	        statement = connection.createStatement();
	        // Plain JDBC is used here to read the binary image column.
	        String sp_get = "select image from t_rm_submap where submap_id="+submapId;
	        ResultSet rs = statement.executeQuery(sp_get);
	        // A missing submap row gives null, while a row whose image is null falls through to
	        // the empty array at the end.
	        if (!rs.next()) {
	          return abyte;
	        }
	        int copysize = 1024;
	        java.io.InputStream fileStream = rs.getBinaryStream("image");
	        int lenth = 0;
	        if (fileStream != null) {
	          ArrayList bytes = new ArrayList();
	          byte[] ret = new byte[copysize + 1];

	          // The update step adds i only after a read that did not break out, so lenth is the
	          // total byte count; e.g. a 2500-byte image gives blocks of 1024, 1024 and 452 and
	          // lenth 2500.
	          for (int i = 0; ; lenth += i) {
	            i = fileStream.read(ret, 0, copysize);

	            if (i == -1) {
	              break;
	            }
	            // Each block is trimmed to the bytes actually read, and a fresh buffer is used for
	            // the next read.
	            byte[] block = new byte[i];
	            System.arraycopy(ret, 0, block, 0, i);
	            bytes.add(block);
	            ret = new byte[copysize + 1];
	          }

	          fileStream.close();
	          // The blocks are joined in read order into one array of the total length; since the
	          // block lengths add up to lenth, Math.min always takes the whole block.
	          abyte = new byte[lenth];
	          int copied = 0;
	          int blockNum = bytes.size();
	          for (int k = 0; k < blockNum; ++k) {
	            byte[] b = (byte[])bytes.get(k);
	            int copy = Math.min(b.length, lenth);
	            System.arraycopy(b, 0, abyte, copied, copy);
	            copied += copy;
	            lenth -= copy;
	          }
	          return abyte;
	        }
	        // Only reached when the image column is null.
	        if (statement != null)
	          statement.close();
	        statement = null;
	      }
	      catch (Exception e) {
	        ResourceConstant.logger.info(e);
	        throw e;
	      } finally {
	        // The connection goes back to the pool in every case; errors while closing the
	        // statement are logged and not rethrown.
	        DBConnectionManager.getInstance().freeConnection(dbName, connection);
	        try {
	          if (statement != null)
	            statement.close();
	          connection = null;
	        }
	        catch (Exception e) {
	          ResourceConstant.logger.info(e);
	        }
	      }
	    return new byte[0];
	  }
	
	
	/**
	 * @function description : 根据子图的id更新子图的报矢量图信息
	 * @param submapId ： submap的id
	 * @param backimage : 报矢量图
	 * @param sessionId ： 用户的sessionId
	 * @throws Exception
	 */
	public void updateSubmapBackImage(Long submapId, byte[] backimage, String sessionId)throws Exception {
		// A null image leaves the column unchanged, while an empty array writes a zero-length
		// value.
		if (backimage == null)
			return;
		String dbName = DBUtil.GETCURRENTDBNAME();
		java.sql.Connection connection = DBConnectionManager.getInstance().getConnection(dbName);
		// Auto-commit is turned off for this update, and the saved setting is restored in finally.
		boolean oldTransActionAutoCommit = connection.getAutoCommit();
		connection.setAutoCommit(false);
		CallableStatement call = null;
		try {
			java.io.ByteArrayInputStream bs = new java.io.ByteArrayInputStream(backimage);
			call = connection.prepareCall("update t_rm_submap set image=? where Submap_Id=?");
			// The stream is bound with the array's length so the driver reads exactly the whole
			// image.
			call.setBinaryStream(1, bs, backimage.length);
			call.setLong(2, submapId.longValue());
			call.executeUpdate();
			connection.commit();
		} catch (Exception e) {
			ResourceConstant.logger.info(e);
			throw e;
		} finally {
			// The connection is returned to the pool before the statement is closed and
			// auto-commit is restored.
			DBConnectionManager.getInstance().freeConnection(dbName, connection);
			try {
				if (call != null)
					call.close();
				call = null;
				connection.setAutoCommit(oldTransActionAutoCommit);
				connection = null;
			} catch (Exception e) {
				ResourceConstant.logger.info(e);
			}
		}
	}
	
// The main function for test
	
	public static void main(String[] args) {
		// Lists the children of submap 4 with an empty session id and prints their count; any
		// exception is ignored.
		try {
			SubmapManager smr = new SubmapManager();
			List submap = smr.getChildrenOfSubMap(new Long(4),"");
			System.out.println(submap.size());
		} catch (Exception ex) {
		}
	}
}
