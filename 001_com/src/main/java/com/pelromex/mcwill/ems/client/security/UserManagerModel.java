/*
 * Client-side facade for user, role and permission management. Each method creates a fresh
 * UserManager (ChangePassword for the password methods) as the target and has MBeanAdaptor invoke
 * the same-named remote operation with an explicit type signature. Every failure is logged;
 * IOException and the RMI connect exceptions become ServiceConnectException, and anything else is
 * rethrown unchanged. Adding, updating and removing users and roles then notifies observers with
 * an ObserverArg of operator type 2, 0 or 1 that carries the entity.
 */
package com.pelromex.mcwill.ems.client.security;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.security.ChangePassword;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户管理dataModel
 *
 */
public class UserManagerModel extends DataModel{
	/**
	 * Logger shared by every method below, which logs each failure at info level before rethrowing
	 * it.
	 */
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_UserMan",
		    10);
	
	private static UserManagerModel instance;
	
	private UserManagerModel() {
		
	}
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances; the private
	 * constructor makes this the only way to obtain the model.
	 */
	public static synchronized UserManagerModel getInstance() {
		if(instance==null)
			instance = new UserManagerModel();
		return instance;
	}
	
	/* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.client.platform.DataModel#start()
     */
    @Override
    public boolean start() {
        return true;
    }
    
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.client.platform.DataModel#stop()
	 */
	@Override
	public boolean stop() {
		return true;
	}
	
	/**
	 * 添加用户
	 * @param user
	 * @return
	 * @throws Exception
	 */
    public Long addUser(User user) throws Exception{
        // A new UserManager is created on every call and serves only as the invocation target.
        UserManager userManager = new UserManager();
        try {
            //远程调用添加用户
            Long id = (Long)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "addUser", new Object[] { user },
				    new String[] { User.class.getName() });
            // The server-assigned ID is written back into the caller's object before notifying, so
            // both the caller and the observers see the stored ID.
            user.setID(id);
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(user);
            // Observers are notified only after the remote add returns, so a failed add throws
            // before any event is sent.
            setChanged();
    		notifyObservers(arg);
            return id;
        } catch (Exception e) {
            // The original exception survives only in this log entry, because the
            // ServiceConnectException below is created without it.
            logger_gui.info(e);
            // Connection-type failures are reported as ServiceConnectException, so callers can
            // tell an unreachable server apart from an error in the operation itself.
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	// Other failures reach the caller unchanged.
            	throw e;
            }
        }
    }
    
    /**
     * 添加角色
     * @param role
     * @return
     * @throws Exception
     */
    public String addRole(Role role) throws Exception{
        UserManager userManager = new UserManager();
        try {
        	//远程调用addRole添加role对象
            Long id = (Long)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "addRole", new Object[] { role },
				    new String[] { Role.class.getName() });
            role.setID(id);
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(role);
            setChanged();
    		notifyObservers(arg);
            // Unlike addUser, the new ID is returned as its decimal string; for example, 42L
            // becomes "42".
            return id.toString();
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 通过id值获取角色对象
     * @param id
     * @return
     * @throws Exception
     */
    public Role getRole(long id) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // The primitive id is boxed because the signature declares java.lang.Long.
            return (Role)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getRole", new Object[] { new Long(id) },
				    new String[] { "java.lang.Long" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 通过用户ID号获取用户对象
     * @param userID
     * @return
     * @throws Exception
     */
    public User getUserByUserID(String userID) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // Looks up the user by login ID string through UserManager. getUser further down sends
            // the same operation name to a ChangePassword target instead.
            return (User)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getUser", new Object[] { userID },
				    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 获取系统所有用户
     * @return
     * @throws Exception
     */
    public ArrayList getAllUser() throws Exception{
        UserManager userManager = new UserManager();
        ArrayList result;
        try {
            // Empty argument and signature arrays select the no-argument form of getAllUser; the
            // list comes back as the server returned it.
            result = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getAllUser", new Object[0],
				    new String[0] );
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
        
    }
    /**
     * 获得所有定义的角色
     * @return
     * @throws Exception
     */
    public ArrayList getAllRole() throws Exception{
        UserManager userManager = new UserManager();
        ArrayList result;
        try {
            result = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getAllRole", new Object[0],
				    new String[0] );
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
        
    }
    
    /**
     * 更新用户信息
     * @param user
     * @throws Exception
     */
    public void updateUser(User user) throws Exception{
        UserManager userManager = new UserManager();
        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "updateUser", new Object[] { user },
				    new String[] {User.class.getName() });
            // Update events use type 0 and carry the caller's object; the remote call's return
            // value is not used.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(user);
            setChanged();
    		notifyObservers(arg);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 更新角色信息
     * @param role
     * @throws Exception
     */
    public void updateRole(Role role) throws Exception{
        UserManager userManager = new UserManager();
        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "updateRole", new Object[] { role },
				    new String[] { Role.class.getName() });
            // As with users, the role update is announced with type 0 only after the remote call
            // succeeds.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(role);
            setChanged();
    		notifyObservers(arg);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    
    /**
     * 删除用户
     * @param user
     * @throws Exception
     */
    public void removeUser(User user) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // Only the ID goes to the server, while observers still receive the whole user object
            // with type 1.
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "removeUser", new Object[] { user.getID() },
				    new String[] { "java.lang.Long" });
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(user);
            setChanged();
    		notifyObservers(arg);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 删除角色
     * @param role
     * @throws Exception
     */
    public void removeRole(Role role) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // The role ID is wrapped in a new Long to match the declared java.lang.Long signature.
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "removeRole", new Object[] { new Long(role.getID()) },
				    new String[] { "java.lang.Long" });
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(role);
            setChanged();
    		notifyObservers(arg);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 获取用户所属角色
     * @param userID
     * @return
     * @throws Exception
     */
    public Role getRoleOfUser(String userID) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // Read only, so no event follows; the server's result is cast directly to a single
            // Role.
            return (Role)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getRoleOfUser", new Object[] { userID },
				    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    public ArrayList getAllOperator() throws Exception{
        UserManager userManager = new UserManager();
        ArrayList result;
        try {
            // The operator list is fetched with no arguments, and no observer is notified.
            result = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getAllOperator", new Object[0],
				    new String[0] );
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 返回指定角色下的所有用户的信息
     * @return
     */
    public ArrayList getAllUserOfRole(long roleID) throws Exception{
        UserManager userManager = new UserManager();
        ArrayList result;
        try {
            // The role ID is wrapped to match the Long signature, and the returned list of users
            // is passed back as is.
            result = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getAllUserOfRole", new Object[] {new Long(roleID)},
				    new String[] {"java.lang.Long"} );
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    public ArrayList getUserRoles(String userId) throws Exception {
    	UserManager userManager = new UserManager();
        ArrayList result;
        try {
            // The user's roles are requested by user ID string, and the result comes back as an
            // ArrayList.
            result = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "getUserRoles", new Object[] {userId},
				    new String[] {"java.lang.String"} );
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    public User getUser(String userID) throws Exception{
        ChangePassword change = new ChangePassword();
        try {
            // Same remote operation name as getUserByUserID, but the invocation target is a
            // ChangePassword object rather than a UserManager.
            return (User)MBeanAdaptor.getMBeanAdaptor().invoke(change,
				    "getUser", new Object[] { userID },
				    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    public void changePassword(Long userID,String password) throws Exception{
        ChangePassword change = new ChangePassword();
        try {
            // Sends the ID and the password as given. No notification follows, so observers of
            // this model are not told of the change.
            MBeanAdaptor.getMBeanAdaptor().invoke(change,
				    "changePassword", new Object[] { userID ,password},
				    new String[] { "java.lang.Long","java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * Builds a lookup map keyed "confId#action" from the role's permission rows; for example, a
     * row with confId 12 and action 3 is stored under "12#3". A later row with the same pair
     * replaces the earlier one, and an empty list gives an empty map. Failures from
     * getRoleSupportOperList arrive already logged and converted, and they are logged again here.
     */
    public HashMap getRoleSupportOperMap(long roleID,String encrypt) throws Exception{
        try {
            HashMap result = new HashMap();
            // getInstance() returns this same singleton, so the call is equivalent to calling the
            // method on this.
            List list = getInstance().getRoleSupportOperList(roleID,encrypt);
            for(int i=0;i<list.size();i++){
                TDdConfControl control = (TDdConfControl)list.get(i);
                TDdConfControlPK id = control.getId();
                result.put(id.getConfId()+"#"+id.getAction(),control);
            }
            return result;
        } catch (Exception e) {
          logger_gui.info(e);
          if (e instanceof IOException ||
              e instanceof java.rmi.ConnectException ||
              e instanceof ConnectIOException) {
              throw new ServiceConnectException();
          }else{
              throw e;
          }
      }
    }
    
    /**
     * 根据角色ID号取得指定角色的操作支持便结果列表
     * @param roleID 角色ID号
     * @param encrypt 为null时普通调用，否则通过安全方式调用
     * @return
     * @throws Exception
     */
    public ArrayList getRoleSupportOperList(long roleID,String encrypt) throws Exception{
    	ArrayList ret = new ArrayList();
    	UserManager userManager = new UserManager();
        try {
        	// A null encrypt sends only the role ID through the plain invoke. Otherwise
        	// invokeSecurity sends the role ID plus the token with a two-entry signature. The
        	// empty list assigned above is replaced in both branches.
        	if(encrypt==null){
        		ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
        			    "getRoleSupportOperList", new Object[] { new Long(roleID)},
        			    new String[] { Long.class.getName()} );	
        	}else{
        		ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager,
    				    "getRoleSupportOperList", new Object[] { new Long(roleID),encrypt},
    				    new String[] { Long.class.getName(),String.class.getName()} );
        	}
            return ret;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
    
    /**
     * 根据指定的角色ID号设置指定角色的操作支持配置列表
     * @param roleID 角色ID号
     * @param operList 指定角色的操作支持配置列表
     * @throws Exception
     */
    public void setRoleSupportOperList(long roleID,List operList) throws Exception{
        UserManager userManager = new UserManager();
        try {
            // The whole list is passed in one call under the List signature, and no observer is
            // notified afterward.
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager,
				    "setRoleSupportOperList", new Object[] { new Long(roleID),operList},
				    new String[] { Long.class.getName(),List.class.getName()} );
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
            	throw e;
            }
        }
    }
}
