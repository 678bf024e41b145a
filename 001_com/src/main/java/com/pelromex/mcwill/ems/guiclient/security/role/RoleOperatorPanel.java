/*
 * Lists the operators granted to a role in a read-only table and offers a button that opens
 * UpdateRoleOperatorFrame for that role. Operator names come from a table of all operators loaded
 * once when the class initialises. setRole looks each of the role's RoleOperator entries up in
 * that table by operator ID and shows one row per match. The button handler reads the role field,
 * so setRole must have run before the button is clicked.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.security.Operator;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
* 角色操作员权限面板。
* 显示该角色所拥有的操作员权限。
*/
public class RoleOperatorPanel extends JPanel{
     	/**
     	 * 显示角色所拥有的操作员信息。
     	 */
     private JTable oprtatorTable;
/**
* 操作员权限列。
*/
private final static Vector priName;
     /**
     * 修改该角色的操作员权限。
     */
     private IconButton setpri;  
     /**
      * 操作员表。
      */
     private static final Hashtable OPERATOR = new Hashtable();
     
     static{
    	 // 初始化操作员表。
         try
        {
       		  	// Runs once per class load; operators created later are not in the table, so their
       		  	// entries are skipped in initOpreator.
       		  	ArrayList list=UserManagerModel.getInstance().getAllOperator();
       		  	for(int i=0;i<list.size();i++)
       		  	{
       		  		Operator oper=(Operator)list.get(i);
       		  		// Keyed by operator ID as a Long, so lookups with RoleOperator.getOperatorID
       		  		// match by value.
       		  		OPERATOR.put(new Long(oper.getId()),oper);
       		  	}
       		        		  	
        }catch(Exception e)
        {
        	// A failed load is logged and reported but not rethrown, so the class still
        	// initialises, with an empty or partial operator table.
        	ClientConst.securityLogger.info(e);
        	ExceptionHandler.handleException(e);
        	
        }
       // 初始化表中列名。 
       priName=new Vector();
       // Two column headers, type then description, matching the two values each row gets in
       // initOpreator.
       priName.add(FrameCommon.getProperty("usermanagerframe","table.type"));
       priName.add(FrameCommon.getProperty("usermanagerframe","table.desc"));
     }
//修改角色的操作员权限边框。
 private TitledBorder priBorder;
     /**
     * 角色信息。
     */
private Role role;
     public RoleOperatorPanel()
     {     	    
	       initComponent();	      	     	
     }
//初始化操作员表。
  private void initPrvTable()
   {
      oprtatorTable=new JTable();
	   
      DefaultTableModel model=new DefaultTableModel();
      model.setDataVector(new Vector(),priName);
      oprtatorTable.setModel(model);	    
      // Display only; rows can't be selected or edited.
      oprtatorTable.setEnabled(false);
     }

     private void initComponent()
     {
	  initPrvTable();	  
      // The title is a single space until setRole puts the role name into it.
      priBorder = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)," ");
      this.setBorder(priBorder); 
	  this.setLayout(new BorderLayout());
      this.add(new JScrollPane(oprtatorTable),BorderLayout.CENTER);
	  //初始化按钮
	  JPanel Butpanel=new JPanel();
      Butpanel.setLayout(new FlowLayout(FlowLayout.RIGHT)); 
      String setprvText = FrameCommon.getProperty
		    ("usermanagerframe", "setprivilege");
      // The IconButton's label comes from the properties and its icon from the images directory.
      setpri=new IconButton(setprvText,"images"+File.separator+"setoperator.gif");
      Butpanel.add(setpri);
      setpri.addActionListener(
      new ActionListener(){
         public void actionPerformed(ActionEvent e){
                // A new frame is made per click, built with the role current at click time.
                UpdateRoleOperatorFrame roleoper=new UpdateRoleOperatorFrame(role);
                roleoper.actionEvent();
    	   }
       });
     this.add(Butpanel,BorderLayout.SOUTH);
   }

   	  /**
		 * 设置角色，显示该角色的操作员权限。
		 * @param role role 修改的角色.
		 */
  public void setRole(Role role)
  {
     this.role=role;
     // The same five role IDs, 1, 3, 0, 2 and -1, lock the button; every other role enables it
     // without any permission check.
     if( role != null &&
     ( role.getID() == ( new Long(1)).longValue() ||
     role.getID() == ( new Long(3)).longValue() ||
     role.getID() == ( new Long(0)).longValue() ||
     role.getID() == ( new Long(2)).longValue() ||
     role.getID() == ( new Long( -1)).longValue()))
		 setpri.setEnabled( false );
    else
              setpri.setEnabled( true );

      // [replace] in the property text is swapped for the role name; replaceAll takes a regular
      // expression, hence the escaped brackets.
      priBorder.setTitle(FrameCommon.getProperty("usermanagerframe", "roleoperatortable.border").replaceAll("\\[replace\\]",role.getName()));
      // Rebuilds the rows from the role object itself; no server call is made here.
      initOpreator();
      this.updateUI();
   }
   /**
    * 初始化修改角色的操作员权限
    */
private void initOpreator()
{
      ArrayList list=role.getOperator();
      DefaultTableModel tablemodel=(DefaultTableModel)oprtatorTable.getModel();
      Vector data=new Vector();
      // Role entries whose operator ID isn't in OPERATOR are dropped, so the table can have fewer
      // rows than the role has entries.
      for(int i=0;i<list.size();i++){

            RoleOperator roleoper=(RoleOperator)list.get(i);
            Operator oper=(Operator)OPERATOR.get(roleoper.getOperatorID());
           //判断操作员是否存在
           if(oper!=null){
            Vector v=new Vector();
            // The name is chosen by the platform property, read again on each call; the second
            // column always shows the literal text desc.
            v.add(oper.getName(SystemConst.getProperty("platform")));
            v.add("desc");
            data.add(v);
           }
      }
      // Replaces all rows at once, so an empty list clears the rows of the previous role.
      tablemodel.setDataVector(data,priName);

  }
}
