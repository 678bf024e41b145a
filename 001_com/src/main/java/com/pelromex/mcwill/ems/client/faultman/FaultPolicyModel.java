/*
 * Gives client screens one shared model for alarm policies and alarm state. Each call packs its
 * arguments and their parameter type names into parallel arrays and sends a named operation
 * through MBeanAdaptor to a FaultPolicyConfig, FaultProcessor or FaultQuery object. After a
 * successful write it marks the model changed and notifies observers with an ObserverArg. The
 * ObserverArg's operator type is 2 after an add, 0 after an update or a set, and 1 after a delete,
 * an alert status change or a clear. Read calls return the remote result without notifying anyone.
 * If the remote call throws, the method exits before setChanged, so observers hear only of
 * operations that completed.
 */
package com.pelromex.mcwill.ems.client.faultman;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.exception.fault.OperationTypeException;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultProcessor;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;

import java.util.List;

public class FaultPolicyModel  extends DataModel {
	
	/**
	 * The lifecycle hooks do no work and always report success.
	 */
	public boolean start() {
		return true;
	}
	public boolean stop() {
		return true;
	}    

	/**
	 * This one instance is created lazily and shared by every caller of getInstance.
	 */
	private static FaultPolicyModel instance=null;
	
    private FaultPolicyModel() {		
	}
	
    /**
     * Synchronized so that concurrent first calls cannot create two models.
     */
    public static synchronized FaultPolicyModel getInstance()
    {
    		if(instance==null )
    		{instance=new FaultPolicyModel();    			
    		}
    		return instance;
    }

    /**
     * 新增告警定制数据
     * @param obj Object
     * @param opType int
     * @throws Exception
     */
    public Long addObject(Object obj,int opType)throws Exception
    {


        FaultPolicyConfig config=new FaultPolicyConfig();
        String methodName=null;
        // The opType code picks the remote operation. For example, 3 selects the filter policy
        // operation and 7 selects the alarm policy operation. An unknown code throws
        // OperationTypeException before any remote call is made.
        switch(opType)
        {
        case 3:
        {
            methodName="addFilterPolicy";
            break;
        }
        case 1:
        {
            methodName="addThreshold";
            break;
        }
        case 6:
        {
        	methodName="addThresholdDD";
        	break;
        }
        case 11:
        {
        	methodName="addUttypeThreshold";
        	break;
        }
        case 0:
        {
            methodName="addCorrelationPolicy";
            break;
        }

        case 7:
            methodName = "addAlarmPolicy";
            break;

	 default:
            {
                throw new OperationTypeException();
            }
        }

        Object[] args=new Object[1];
        args[0]=obj;

        String[] paraTypeNames=new String[1];
        // The type name is taken from the object's runtime class, so the remote operation must
        // have a parameter declared with exactly that class name. A null obj throws
        // NullPointerException here, before anything is sent.
        paraTypeNames[0]=obj.getClass().getName();
        // The new record's id is whatever the remote add returns, cast to Long.
        Long id=(Long)MBeanAdaptor.getMBeanAdaptor().invoke(config,methodName,args,paraTypeNames);
        ObserverArg arg=new ObserverArg();
        // Operator type 2 tells observers that obj was added.
        arg.setOpreatorType(2);
        arg.setObj(obj);
        this.setChanged();
        this.notifyObservers(arg);
        return id;
    }

    /**
     * 更新告警定制数据
     * @param obj Object
     * @param opType int
     * @throws Exception
     */
    public void updateObject(Object obj,int opType)throws Exception
    {


        FaultPolicyConfig config=new FaultPolicyConfig();
        String methodName=null;
        // Accepts the same codes as addObject except 6; any code without a case throws
        // OperationTypeException.
        switch(opType)
        {
        case 3:
        {
            methodName="updateFilterPolicy";
            break;
        }
        case 1:
        {
            methodName="updateThreshold";
            break;
        }
        case 11:
        {
        	methodName="updateUttypeThreshold";
        	break;
        }
        case 0:
        {
            methodName="updateCorrelationPolicy";
            break;
        }

        case 7:
            methodName = "updateAlarmPolicy";
            break;

        default:
            {
                throw new OperationTypeException();
            }
        }
        Object[] args=new Object[1];
        args[0]=obj;

        String[] paraTypeNames=new String[1];
        paraTypeNames[0]=obj.getClass().getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,methodName,args,paraTypeNames);
        ObserverArg arg=new ObserverArg();
        // Operator type 0 marks an update, carrying the edited object.
        arg.setOpreatorType(0);
        arg.setObj(obj);
        this.setChanged();
        this.notifyObservers(arg);

    }
    /**
     * 新增告警定制数据
     * @param obj Object
     * @param opType int
     * @throws Exception
     */
    public Long addObject(Object obj,Object user,int opType)throws Exception
    {


        FaultPolicyConfig config=new FaultPolicyConfig();
        String methodName=null;
        switch(opType)
        {
            // Code 2 selects the notification policy operation, which takes the user as a second
            // argument.
            case 2:
            {
                methodName="addNotoficationPolicy";
                break;
            }


            default:
            {
               break;
            }
        }

        Object[] args=new Object[2];
        args[0]=obj;
        args[1]=user;

        String[] paraTypeNames=new String[2];
        paraTypeNames[0]=obj.getClass().getName();
        // Both type names come from runtime classes, so neither obj nor user may be null.
        paraTypeNames[1]=user.getClass().getName();
        Long id=(Long)MBeanAdaptor.getMBeanAdaptor().invoke(config,methodName,args,paraTypeNames);
        ObserverArg arg=new ObserverArg();
        arg.setOpreatorType(2);
        arg.setObj(obj);
        this.setChanged();
        this.notifyObservers(arg);
        return id;
    }

    /**
    * 更新告警定制数据
    * @param obj Object
    * @param opType int
    * @throws Exception
    */
    public void updateObject(Object obj,Object user,int opType)throws Exception
    {


        FaultPolicyConfig config=new FaultPolicyConfig();
        String methodName=null;
        switch(opType)
        {
            case 2:
            {
                // As in the two-argument add, the user is sent alongside the policy, and its
                // runtime class name is used as the second parameter type.
                methodName="updateNotoficationPolicy";
                break;
            }


            default:
            {
               break;
            }
        }

        Object[] args=new Object[2];
        args[0]=obj;
        args[1]=user;

        String[] paraTypeNames=new String[2];
        paraTypeNames[0]=obj.getClass().getName();
        paraTypeNames[1]=user.getClass().getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,methodName,args,paraTypeNames);
        ObserverArg arg=new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(obj);
        this.setChanged();
        this.notifyObservers(arg);
    }
    /**
     * 删除告警定制数据
     * @param obj Object
     * @param opType int
     * @throws Exception
     */
    public void deleteObject(Object obj,int opType)throws Exception
    {


        FaultPolicyConfig config=new FaultPolicyConfig();
        String methodName=null;
        // Also accepts code 2, which removes a notification policy with only the object, without
        // the user argument that the add and update calls send.
        switch(opType)
        {
        case 3:
        {
            methodName="deleteFilterPolicy";
            break;
        }
        case 1:
        {
            methodName="deleteThreshold";
            break;
        }
        case 6:
        {
        	methodName="deleteThresholdDD";
        	break;
        }
	 case 11:
        {
        	methodName="deleteUttypeThreshold";
        	break;
        }

        case 0:
        {
            methodName="deleteCorrelationPolicy";
            break;
        }

        case 2:
        {
            methodName="deleteNotoficationPolicy";
            break;
        }

            default:
            {
                throw new OperationTypeException();
            }

        }
        Object[] args=new Object[1];
        args[0]=obj;

        String[] paraTypeNames=new String[1];
        paraTypeNames[0]=obj.getClass().getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,methodName,args,paraTypeNames);

        ObserverArg arg=new ObserverArg();
        // Operator type 1 marks a deletion and carries the deleted object.
        arg.setOpreatorType(1);
        arg.setObj(obj);
        this.setChanged();
        this.notifyObservers(arg);
    }



    /**
     * Code 2 acknowledges and code 3 clears a single alert by id. The parameter type is named as
     * java.lang.Long, so the remote method must take the boxed type.
     */
    public void setAlertStatus(int opType, Long alertId) throws
        Exception {

        FaultProcessor processor=new FaultProcessor();
        String methodName = null;

        switch (opType) {
        case 2:
            methodName = "affirmOneAlert";
            break;
        case 3:
            methodName = "clearOneAlert";
            break;
        default:
            throw new OperationTypeException();
        }

        Object[] args = new Object[1];
        args[0] = alertId;

        String[] paraTypeNames = new String[1];
        paraTypeNames[0] = Long.class.getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(processor, methodName, args,
                                              paraTypeNames);
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(alertId);
        this.setChanged();
        this.notifyObservers(arg);
    }
    /**
     * Acknowledges or clears every alert at once. Observers receive the list returned by the
     * remote call instead of an id, so listeners must handle both shapes for operator type 1.
     */
    public void setAllAlertStatus(int opType) throws Exception {
        FaultProcessor processor=new FaultProcessor();
        String methodName = null;
        switch (opType) {
        case 2:
            methodName = "affirmAllAlert";
            break;
        case 3:
            methodName = "clearAllAlert";
            break;
        default:
            throw new OperationTypeException();
        }

        // Empty arrays describe a remote operation that takes no arguments.
        Object[] args = new Object[0];
        String[] paraTypeNames = new String[0];
        List lst = (List) MBeanAdaptor.getMBeanAdaptor().invoke(processor,
            methodName,
            args, paraTypeNames);
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(lst);
        this.setChanged();
        this.notifyObservers(arg);
    }

    /**
     * Removes an alert and its event in one remote call. Only id1 is passed on to observers.
     */
    public void deleteFault(long id1, long id2) throws Exception {

        FaultProcessor processor=new FaultProcessor();
        Object[] args = new Object[2];
        args[0] = new Long(id1);
        args[1] = new Long(id2);

        String[] paraTypeNames = new String[2];
        paraTypeNames[0] = Long.class.getName();
        paraTypeNames[1] = Long.class.getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(processor,
                                              "deleteAlertAndEvent", args,
                                              paraTypeNames);

        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(new Long(id1));
        this.setChanged();
        this.notifyObservers(arg);
    }

    /**
     * Replaces the UT policy list for the given id. A new Long with the same value is built from
     * id1's text, so a null id1 throws NullPointerException. The list's type is declared as
     * java.util.List whatever its runtime class.
     */
    public void setUTPolicy(Long id1, List lst) throws Exception {

        FaultPolicyConfig config=new FaultPolicyConfig();
        Object[] args = new Object[2];
        args[0] = new Long(id1.toString());
        args[1] = lst;

        String[] paraTypeNames = new String[2];
        paraTypeNames[0] = Long.class.getName();
        paraTypeNames[1] = List.class.getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,
                                              "setUTPolicy", args,
                                              paraTypeNames);

        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(new Long(id1.toString()));
        this.setChanged();
        this.notifyObservers(arg);
    }

    /**
     * Read-only counterpart of setUTPolicy; it returns the remote list without notifying
     * observers.
     */
    public List getUTPolicyByEid(Long id1) throws Exception {

        FaultPolicyConfig config=new FaultPolicyConfig();
        Object[] args = new Object[1];
        args[0] = new Long(id1.toString());

        String[] paraTypeNames = new String[1];
        paraTypeNames[0] = Long.class.getName();

       return (List) MBeanAdaptor.getMBeanAdaptor().invoke(config,
                                              "getUTPolicyByEid", args,
                                              paraTypeNames);
    }

    /**
     * Replaces the UT group's list under a String id. The id is copied into a new String both for
     * the call and for the notification.
     */
    public void setUTGroup(String id1, List lst) throws Exception {

        FaultPolicyConfig config=new FaultPolicyConfig();
        Object[] args = new Object[2];
        args[0] = new String(id1);
        args[1] = lst;

        String[] paraTypeNames = new String[2];
        paraTypeNames[0] = String.class.getName();
        paraTypeNames[1] = List.class.getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,
                                              "setUTGroup", args,
                                              paraTypeNames);

        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(new String(id1));
        this.setChanged();
        this.notifyObservers(arg);
    }

    /**
     * Returns the remote list for the group id and does not notify observers.
     */
    public List getUTGroupByGroupId(String id1) throws Exception {

        FaultPolicyConfig config=new FaultPolicyConfig();
        Object[] args = new Object[1];
        args[0] = new String(id1);

        String[] paraTypeNames = new String[1];
        paraTypeNames[0] = String.class.getName();

       return (List) MBeanAdaptor.getMBeanAdaptor().invoke(config,
                                              "getUTGroupByGroupId", args,
                                              paraTypeNames);
    }

    /**
     * Handles single UT alerts: code 2 confirms and code 3 clears. Any other code throws before
     * the remote call.
     */
    public void setUTAlertStatus(int opType,Long id1) throws Exception {

        FaultProcessor processor=new FaultProcessor();
        String methodName = null;

        switch (opType) {
        case 2:
            methodName = "confirmUTAlert";
            break;
        case 3:
            methodName = "clearUTAlert";
            break;
        default:
            throw new OperationTypeException();
        }
        Object[] args = new Object[1];
        args[0] = id1;

        String[] paraTypeNames = new String[1];
        paraTypeNames[0] = Long.class.getName();

       MBeanAdaptor.getMBeanAdaptor().invoke(processor,
                                              methodName,
                                              args,
                                              paraTypeNames);
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(id1);
        this.setChanged();
        this.notifyObservers(arg);
    }
    public void setAllUTAlertStatus(int opType) throws Exception {

        FaultProcessor processor=new FaultProcessor();

        // Only code 2, confirm all, is supported. Every other code, including 3, throws
        // OperationTypeException. The returned list is what observers receive.
        switch (opType) {
        case 2:
            Object[] args = new Object[0];
    	     String[] paraTypeNames = new String[0];
            List lst = (List)MBeanAdaptor.getMBeanAdaptor().invoke(processor,
                                              "confirmAllUTAlert",
                                              args,
                                              paraTypeNames);
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(lst);
            this.setChanged();
            this.notifyObservers(arg);
            break;
        default:
            throw new OperationTypeException();
        }
    }
    
    

    /**
     * Sends the element id to the processor's syncBtsAlert operation, then notifies observers with
     * operator type 1 and that id.
     */
    public void clearAlarmOfNE(Long neId) throws	Exception{
    	
    		  FaultProcessor processor=new FaultProcessor();
              Object[] args = new Object[1];
              args[0] = neId;

              String[] paraTypeNames = new String[1];
              paraTypeNames[0] = Long.class.getName();
              MBeanAdaptor.getMBeanAdaptor().invoke(processor,	"syncBtsAlert", args,	paraTypeNames);

              
      		ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(neId);
            this.setChanged();
            this.notifyObservers(arg);
    }
   

    
    /**
     * Read-only query through FaultQuery with no arguments.
     */
    public List getAllAlarmPolicys() throws Exception{
		FaultQuery query=new FaultQuery();
		return (List)MBeanAdaptor.getMBeanAdaptor().invoke(query,"getAllAlarmPolicys",new Object[0],new String[0]);
    }
    public void deleteAlarmPolicy(AlarmDef alarmDef) throws Exception{

    	FaultPolicyConfig config=new FaultPolicyConfig();
        Object[] args = new Object[2];
        args[0] = alarmDef.getMajorEntityType();
        args[1] = alarmDef.getAlarmID();

        String[] paraTypeNames = new String[2];
        paraTypeNames[0] = String.class.getName();
        // The second parameter is declared as the primitive int type, so the remote signature must
        // be (String, int) rather than (String, Integer).
        paraTypeNames[1] = Integer.TYPE.getName();
        MBeanAdaptor.getMBeanAdaptor().invoke(config,
                "deleteAlarmPolicy", args,	paraTypeNames);
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(alarmDef);
        this.setChanged();
        this.notifyObservers(arg);
    }
    
    /**
     * Looks up one alarm policy by entity type and alarm id, using the same (String, int)
     * signature as deleteAlarmPolicy, and does not notify observers.
     */
    public AlarmDef getFullAlarmPolicy(String majorEntityType,int alaramid)throws Exception{
    		FaultPolicyConfig config=new FaultPolicyConfig();		
    		 Object[] args = new Object[2];
         args[0] = majorEntityType;
         args[1] = alaramid;

         String[] paraTypeNames = new String[2];
         paraTypeNames[0] = String.class.getName();
         paraTypeNames[1] = Integer.TYPE.getName();
         return (AlarmDef)MBeanAdaptor.getMBeanAdaptor().invoke(config,
                 "getFullAlarmPolicy", args,	paraTypeNames);    		
    }
}
