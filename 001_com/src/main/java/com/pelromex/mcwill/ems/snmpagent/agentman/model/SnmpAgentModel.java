/*
 * Holds one shared SNMP agent model: a MIB tree built from mib.xml, the command names attached to
 * its nodes from command.xml, and four VACM tables read from the v3 XML files. init must run
 * before anything else. It builds mTree, passes the command names to CommandProcessor and fills
 * the VACM vectors. vacmcheck then decides access in three steps: it maps a security name to a
 * group, the group to a view, and each requested OID to the most specific subtree of that view.
 * The getters hand out the live vectors and the remove methods trim them, so edits made through
 * either change later access checks.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model;

import com.pelromex.mcwill.ems.snmpagent.agentman.cmd.CmdAtTable;
import com.pelromex.mcwill.ems.snmpagent.agentman.cmd.CmdusmUserEntry;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibTree;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.processor.CommandProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

public class SnmpAgentModel {
	private static String mibpath = "conf" + File.separator + "snmp"
			+ File.separator + "mib.xml";
	private static String commandpath = "conf" + File.separator + "snmp"+ File.separator+"command.xml";
	private static String ACCESSTABLE_PATH = "conf" + File.separator
	+ File.separator + "snmp" + File.separator + File.separator
	+ "v3" + File.separator + "VacmAccessTable.xml";
	private static String CONTEXTTABLE_PATH = "conf" + File.separator
	+ File.separator + "snmp" + File.separator + File.separator
	+ "v3" + File.separator + "VacmContextTable.xml";
	private static String SECURITYTABLE_PATH = "conf" + File.separator
	+ File.separator + "snmp" + File.separator + File.separator
	+ "v3" + File.separator + "VacmSecurityToGroupTable.xml";
	private static String VIEWTREE_PATH = "conf" + File.separator
	+ File.separator + "snmp" + File.separator + File.separator
	+ "v3" + File.separator + "VacmViewTreeFamilyTable.xml";
	
	
	
	
	
	public static final int STATUS_READY = 0;
	
	
	
	/**
	 * Created on the first getInstance call; the private constructor leaves getInstance as the
	 * only way to obtain the model.
	 */
	private static SnmpAgentModel mInstance;
	
	/**
	 * Keyed by OID with MibEntry values, as getMibEntryByOid and associate cast them.
	 */
	private Hashtable mibmodels = new Hashtable();
	/**
	 * getNextOID scans this list by position, so its order alone defines which OID comes next.
	 */
	private List oids = new ArrayList();
	
	private Hashtable commands = new Hashtable();
	
	
	
	/**
	 * Stays null until init builds it, so getNext called before init throws NullPointerException.
	 */
	public MibTree mTree;
	

	/**
	 * Each vector holds one table object per row element of its XML file, in file order.
	 */
	private Vector vacmAccess = new Vector();
	private Vector vacmContext = new Vector();	
	private Vector vacmSecurityToGroup = new Vector();
	private Vector vacmViewTreeFamily = new Vector();
	
	
	private SnmpAgentModel() {

	}

	public static SnmpAgentModel getInstance(){
		if (mInstance == null)
			mInstance = new SnmpAgentModel();
		return mInstance;
	}
	
	public List getBulkOIDs(List oids) throws Exception{
		
		ArrayList list = new ArrayList();
		for (int i = 0; i < oids.size(); i++) {
			
		
		}
		return list;
	}

	
	private MibEntry getMibEntryByOid(OID oid){
		return (MibEntry)mibmodels.get(oid);
	}
	
	
	/**
	 * Finds the position of oid by a linear equals scan and returns a new copy of the following
	 * entry.
	 */
	public OID getNextOID(OID oid) throws Exception{
		
		int oidindex = -1;
		for (int i = 0; i < oids.size(); i++){
			if (((OID)oids.get(i)).equals(oid)) {
				oidindex = i;
				break;
			}
		}
		// With oids [a, b, c]: a gives a copy of b, while c (the last) or an OID not in the list
		// gives back the argument itself, which is how a caller sees the end.
		if (oidindex == -1 || (oidindex == oids.size()- 1)) return oid;
		else return new OID((OID)oids.get(oidindex+1));
	}
	
	
	/**
	 * Returns true only if every varbind OID falls in an included subtree of the view chosen for
	 * this group, context, security model, level and request type; any failed step denies the
	 * whole request.
	 */
	public boolean vacmcheck(int securityModel,String securityName,String contextName,int securityLevel,List varBinds,int requestType){
		String grpname = null;
		VacmSecurityToGroupTable securitytable;
		// The first row matching both security model and name wins; with no match there is no
		// group and access is denied.
		for (int i = 0; i < vacmSecurityToGroup.size(); i++){
			securitytable = (VacmSecurityToGroupTable )vacmSecurityToGroup.get(i);
			if (securitytable.getVacmSecurityModel() == securityModel && securitytable.getVacmSecurityName().equals(securityName)){
				grpname = securitytable.getVacmGroupName();
				break;
			}
		}
		
		if (grpname == null) return false;
		
		String viewname = null;
		VacmAccessTable accesstable;
		// This loop has no break, so when several rows match, the last one sets viewname. The
		// context is compared for exact equality.
		for (int i = 0; i < vacmAccess.size(); i++){
			accesstable = (VacmAccessTable)vacmAccess.get(i);
			if (accesstable.getVacmGroupName().equals(grpname) 
					&& accesstable.getVacmAccessContextPrefix().equals(contextName)
					&& accesstable.getVacmAccessSecurityModel() == securityModel
					&& accesstable.getVacmAccessSecurityLevel() == securityLevel){
				// request types are PDU type bytes taken as signed values
				switch (requestType){
				    case -96:
				    case -95:
				    case -91:
				    	viewname = accesstable.getVacmAccessReadViewName();
				    	break;
				    case -93:
				    	viewname = accesstable.getVacmAccessWriteViewName();
				    	break;
				    case -89:
				    case -88:
				    	viewname = accesstable.getVacmAccessNotifyViewName();
				    	break;
				    default:
				    	return false;
				}
			}
		}
		
		if (viewname == null) return false;
		
		// Each varbind is checked on its own. An empty varBinds list passes once a view name was
		// found.
		for (int j = 0; j < varBinds.size(); j++){
			OID reqoid = ((VariableBinding)varBinds.get(j)).getOid();
			VacmViewTreeFamilyTable viewtable = null;
			for (int i = 0; i < vacmViewTreeFamily.size(); i++){
				VacmViewTreeFamilyTable tmp = (VacmViewTreeFamilyTable)vacmViewTreeFamily.get(i);
				if (tmp.getTreeFamilyViewName().equals(viewname) && reqoid.startsWith(tmp.getFamilySubtree())
						&& (viewtable == null || tmp.getFamilySubtree().size() > viewtable.getFamilySubtree().size())) {
					viewtable = tmp;
				}
			}
			
			if (viewtable == null) return false;
			
			// If the most specific entry is not TYPE_INCLUDE, the OID is denied even when a
			// shorter include entry also covers it.
			if (viewtable.getFamilyType() != VacmViewTreeFamilyTable.TYPE_INCLUDE) return false;
		}
		
		return true;
	}
	
	/**
	 * Walks the XML children depth-first and adds one MibNode per element under cell, giving each
	 * a single arc relative to its parent.
	 */
	private void load(TreeCell cell,Element e){
		List children = e.getChildren();
		int count = 1;
		for (int i = 0; i < children.size(); i++){
			e = (Element)children.get(i);
			// An oid attribute resets the arc counter, and siblings without one continue from it.
			// Children with oid="3", then none, then none get arcs 3, 4 and 5.
			if (e.getAttributeValue("oid") != null) count = Integer.parseInt(e.getAttributeValue("oid"));
			int type = 0;
			if (e.getAttributeValue("type") != null) type = Integer.parseInt(e.getAttributeValue("type"));
			int access = 0;
			if (e.getAttributeValue("access") != null) access = Integer.parseInt(e.getAttributeValue("access"));			
			TreeCell newcell = cell.addMibNode(new int[]{count},e.getAttributeValue("name"),type,access);
			load(newcell,e);
			count++;
		}
	}
	
	/**
	 * Adds a value node at the relative OID, or overwrites the value if a ValueNode is already
	 * there. If a non-value cell holds that OID, it throws instead.
	 */
	public void registValue(MibNode node,int[] newfaceoid,Object object) throws Exception{
		
		TreeCell cell = node.findsub(newfaceoid);
		if (cell == null){
			node.addValueNode(newfaceoid, object);
		}
		else {
			if (cell instanceof ValueNode){
				((ValueNode)cell).setValue(object);
			}
			else throw new Exception("registValue not founded");
		}
	}
	
	/**
	 * The relative OID must name an existing MibNode, or the cast fails. The value is then stored
	 * under arc 0 beneath it, the instance of a scalar.
	 */
	public void registScalarValue(MibNode node,int[] newfaceoid,Object object) throws Exception{
		
		TreeCell cell = node.findsub(newfaceoid);
		if (cell == null) throw new Exception();
		registValue((MibNode)cell,new int[]{0},object);
	}
	
	
	public TreeCell getNext(OID oid){
		
		return mTree.findnext(oid);
		
	}
	private void testfindnext(){
		
		try{
			CmdAtTable command = new CmdAtTable();
			command.refresh();
			System.out.println();
			System.out.println();
			TreeCell cell = mTree.findnext(new OID("1.3.6.1.2.1.3.1"));
			
			do {
				System.out.println(cell.getOid().toString());
				cell = mTree.findnext(cell.getOid());
			}while (cell != null);
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Delegates entirely to CmdusmUserEntry.refresh.
	 */
	public void refreshUSMMib() throws Exception{
		CmdusmUserEntry cmd = new CmdusmUserEntry();
		cmd.refresh();
	}
	
/**
 * Order matters here: the tree must exist before command.xml is read, because each command OID is
 * resolved against it.
 */
public void init() throws Exception{
		
		List list = loadxml(mibpath).getRootElement().getChildren();
		if (list.size() == 0) throw new Exception("invalid mib.xml file");
		
		Element e = (Element)list.get(0);
		
		// Only the first child of the root is loaded, and it must be named iso. Any further
		// top-level elements are ignored.
		if (!e.getAttributeValue("name").equals("iso")) throw new Exception("invalid mib.xml file");
		
		// The root node has OID 1, arc 1, and type and access 0.
		mTree = new MibTree(new MibNode(new OID("1"),"iso",new int[]{1},0,0));
				
		load(mTree.getRootCell(),e);
		list = loadxml(commandpath).getRootElement().getChildren();
		
		Hashtable cmds = new Hashtable();
		for (int i = 0; i < list.size(); i++){
			e = (Element)list.get(i);
			String oid = e.getAttributeValue("oid");
			// Each command's oid must resolve to a MibNode already in the tree, or init fails.
			TreeCell cell = mTree.findCell(new OID(oid));
			if (cell == null) throw new Exception("invalid command.xml file!");
			else if (!(cell instanceof MibNode)) throw new Exception("invalid command.xml file!");
			((MibNode)cell).commands.add(e.getAttributeValue("name"));
			// The name is used as both key and value, so repeated names collapse into one entry,
			// while each node still lists its own names.
			cmds.put(e.getAttributeValue("name"), e.getAttributeValue("name"));
		}
		
		CommandProcessor cmdproc = new CommandProcessor();
		cmdproc.refreshCmd(cmds);
		
		
		// Each row element has child elements carrying name and value attributes. Unrecognised
		// names are ignored, and unset fields keep the defaults of the table class.
		list = loadxml(ACCESSTABLE_PATH).getRootElement().getChildren();
		Element ee;
		VacmAccessTable at;
		for (int i = 0; i < list.size(); i++){
			e = (Element)list.get(i);
			at = new VacmAccessTable();
			List list1 = e.getChildren();
			for (int j = 0; j < list1.size(); j++){
				ee = (Element)list1.get(j);
				String name = ee.getAttributeValue("name");
				if (name.equals("vacmGroupName")) at.setVacmGroupName(ee.getAttributeValue("value"));
				else if (name.equals("vacmAccessContextPrefix")) at.setVacmAccessContextPrefix(ee.getAttributeValue("value"));
				else if (name.equals("vacmAccessSecurityModel")) at.setVacmAccessSecurityModel(Integer.parseInt(ee.getAttributeValue("value")));
				else if (name.equals("vacmAccessSecurityLevel")) at.setVacmAccessSecurityLevel(Integer.parseInt(ee.getAttributeValue("value")));
				else if (name.equals("vacmAccessContextMatch")) at.setVacmAccessContextMatch(Integer.parseInt(ee.getAttributeValue("value")));
				else if (name.equals("vacmAccessReadViewName")) at.setVacmAccessReadViewName(ee.getAttributeValue("value"));
				else if (name.equals("vacmAccessWriteViewName")) at.setVacmAccessWriteViewName(ee.getAttributeValue("value"));
				else if (name.equals("vacmAccessNotifyViewName")) at.setVacmAccessNotifyViewName(ee.getAttributeValue("value"));
			}
			// Rows are appended to the existing vector, so a second init call adds them again.
			vacmAccess.add(at);
		}
		
		list = loadxml(CONTEXTTABLE_PATH).getRootElement().getChildren();
		VacmContextTable ct;
		for (int i = 0; i < list.size(); i++){
			e = (Element)list.get(i);
			ct = new VacmContextTable();
			List l1 = e.getChildren();
			for (int j = 0; j < l1.size(); j++){
				ee = (Element)l1.get(j);
				if (ee.getAttributeValue("name").equals("vacmContextName")) ct.setVacmContextName((ee.getAttributeValue("value")));
			}
			vacmContext.add(ct);
		}
		
		list = loadxml(SECURITYTABLE_PATH).getRootElement().getChildren();
		VacmSecurityToGroupTable st;
		for (int i = 0; i < list.size(); i++){
			e = (Element)list.get(i);
			st = new VacmSecurityToGroupTable();
			List l1 = e.getChildren();
			for (int j = 0; j < l1.size(); j++){
				ee = (Element)l1.get(j);
				String name = ee.getAttributeValue("name");
				if (name.equals("vacmSecurityModel")) st.setVacmSecurityModel((Integer.parseInt(ee.getAttributeValue("value"))));
				else if (name.equals("vacmSecurityName")) st.setVacmSecurityName((ee.getAttributeValue("value")));
				else if (name.equals("vacmGroupName")) st.setVacmGroupName((ee.getAttributeValue("value")));
			}
			vacmSecurityToGroup.add(st);
		}
		
		list = loadxml(VIEWTREE_PATH).getRootElement().getChildren();
		VacmViewTreeFamilyTable vt;
		for (int i = 0; i < list.size(); i++){
			e = (Element)list.get(i);
			vt = new VacmViewTreeFamilyTable();
			List l1 = e.getChildren();
			for (int j = 0; j < l1.size(); j++){
				ee = (Element)l1.get(j);
				String name = ee.getAttributeValue("name");
				if (name.equals("vacmViewTreeFamilyViewName")) vt.setTreeFamilyViewName((ee.getAttributeValue("value")));
				else if (name.equals("vacmViewTreeFamilySubtree")) vt.setFamilySubtree(new OID(ee.getAttributeValue("value")));
				else if (name.equals("vacmViewTreeFamilyMask")) vt.setFamilyMask((ee.getAttributeValue("value")));
				else if (name.equals("vacmViewTreeFamilyType")) vt.setFamilyType((Integer.parseInt(ee.getAttributeValue("value"))));
			}
			vacmViewTreeFamily.add(vt);
		}
		
	}
	

	/**
	 * Links a MIB entry and a command both ways. The OID string must already be a key in
	 * mibmodels, or ent is null and setCommands' neighbour call setCmdentity throws.
	 */
	private void associate(CommandEntry cmd,String oid){
		MibEntry ent = (MibEntry)mibmodels.get(new OID(oid));
		ent.setCmdentity(cmd);
		cmd.getMibents().put(ent.getOid(), ent);
	}
	
	/**
	 * The path is relative, so it resolves against the process working directory. Entity
	 * references in the XML are expanded.
	 */
	public static Document loadxml(String name) throws Exception{
		Document doc = null;
		SAXBuilder builder = new SAXBuilder();
		builder.setExpandEntities(true);
		doc = builder.build(new FileInputStream(new File(name)));
		
		return doc;
	}

	public Hashtable getCommands() {
		return commands;
	}

	/**
	 * Replaces the whole table reference rather than merging into it.
	 */
	public void setCommands(Hashtable commands) {
		this.commands = commands;
	}

	public Hashtable getMibmodels() {
		return mibmodels;
	}

	
	
	/**
	 * Returns the vector itself, so callers' changes take effect in vacmcheck directly.
	 */
	public Vector getVacmAccess() {
		return vacmAccess;
	}

	/**
	 * Removes every row whose key fields (group, context prefix, model and level) match the
	 * argument. It iterates from the end so that removals do not shift rows not yet visited.
	 */
	public void removeAccess(VacmAccessTable table){
		
		for (int i = vacmAccess.size() - 1; i >= 0; i--){
			VacmAccessTable tmp = (VacmAccessTable)vacmAccess.get(i);
			if (tmp.getVacmGroupName().equals(table.getVacmGroupName())
					&& tmp.getVacmAccessContextPrefix().equals(table.getVacmAccessContextPrefix())
					&& tmp.getVacmAccessSecurityModel() == table.getVacmAccessSecurityModel()
					&& tmp.getVacmAccessSecurityLevel() == table.getVacmAccessSecurityLevel()
			)vacmAccess.remove(tmp);
		}
		
		
	}
	
	
	/**
	 * Matches on context name alone.
	 */
	public void removeVacmContextTable(VacmContextTable table){
		for (int i = vacmContext.size() - 1; i >= 0; i--){
			VacmContextTable tmp = (VacmContextTable)vacmContext.get(i);
			if (tmp.getVacmContextName().equals(table.getVacmContextName())
			)vacmContext.remove(tmp);
		}
	}
	
	/**
	 * Matches on security model and name, the same pair vacmcheck uses to find a group.
	 */
	public void removevacmSecurityToGroup(VacmSecurityToGroupTable table){
		for (int i = vacmSecurityToGroup.size() - 1; i >= 0; i--){
			VacmSecurityToGroupTable tmp = (VacmSecurityToGroupTable)vacmSecurityToGroup.get(i);
			if (tmp.getVacmSecurityModel() == table.getVacmSecurityModel() && tmp.getVacmSecurityName().equals(table.getVacmSecurityName())
			)vacmSecurityToGroup.remove(tmp);
		}
	}
	
	/**
	 * Matches on view name and exact subtree, so entries for other subtrees of the same view stay.
	 */
	public void removevacmViewTreeFamily(VacmViewTreeFamilyTable table){
		for (int i = vacmViewTreeFamily.size() - 1; i >= 0; i--){
			VacmViewTreeFamilyTable tmp = (VacmViewTreeFamilyTable)vacmViewTreeFamily.get(i);
			if (tmp.getTreeFamilyViewName().equals(table.getTreeFamilyViewName()) && tmp.getFamilySubtree().equals(table.getFamilySubtree())
			)vacmViewTreeFamily.remove(tmp);
		}
	}
	
	public Vector getVacmContext() {
		return vacmContext;
	}

	public Vector getVacmSecurityToGroup() {
		return vacmSecurityToGroup;
	}

	public Vector getVacmViewTreeFamily() {
		return vacmViewTreeFamily;
	}

	
	
}
