/*
 * Builds the tree of operations a role can be granted and caches it in the session under
 * "roleOperatorMap", so it is built only once per session. The tree is read from an XML file named
 * after the "platform" system property. createSubOperMap walks each top-level element recursively
 * and maps an OperatorItem to the list of its children, each either a nested map or a leaf
 * OperatorItem. A leaf under an element with a confid is kept only when isAuthorOper finds it in
 * the session's "RoleSupportOperMap". Branches left with no children are dropped, and everything
 * hangs under one "operatorRoot" item.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.guiclient.security.role.OperatorItem;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetAllOperator extends AbstractAction {
    @Override
	public String execute() throws Exception {

        // Once present, the cached map is reused for the rest of the session, so later changes to
        // the XML file or to "RoleSupportOperMap" do not affect it.
        HashMap operItemMap = (HashMap)ActionContext.getContext().getSession().get("roleOperatorMap");
		if (operItemMap == null) {
			operItemMap = initOpreatorMap();
            ActionContext.getContext().getSession().put("roleOperatorMap", operItemMap);
		}

		return SUCCESS;
	}

    private HashMap initOpreatorMap(){
        HashMap opermap = new HashMap();

        ElementManage manage;
        XmlManage xmlManage = new XmlManage();
        // With platform "x" the path is conf/client/roleoper_x.xml, relative to the working
        // directory and built with the platform's file separator.
        String homefile = "conf" + File.separator + "client" + File.separator + "roleoper_"
                + SystemConst.getProperty("platform") + ".xml";
        boolean flag = xmlManage.read(homefile);
        // A file that cannot be read yields an empty map, and execute still caches that empty map
        // in the session.
        if (!flag) {
            return opermap;
        }

        manage = xmlManage.getRootElement();
        if(manage == null){
            return opermap;
        }

        HashMap sublevelmap;
        // The do-while body handles this first child before moveNext is tested.
        manage.moveFirstChild();
        List oplist = new ArrayList();
        int index = 0;

        do {
            sublevelmap = createSubOperMap(manage.getCurrentElementManage(), index, 1, "");
            if (!sublevelmap.isEmpty()) {
                oplist.add(sublevelmap);
                // index grows only for kept branches, so an empty branch does not use up a
                // position and the next branch reuses it.
                index ++ ;
            }
        } while (manage.moveNext());

        OperatorItem operItem = new OperatorItem();
        // The root item has an empty type name and the key "operatorRoot"; top-level children get
        // keys L1I0, L1I1 and so on.
        operItem.setDescription("EMS");
        operItem.setItemTypeName("");
        operItem.setItemKey("operatorRoot");
        opermap.put(operItem, oplist);
        

        return opermap;
    }

    /**
     * 递归调用，遍历xml文件取得各级oper对象集合
     * @param manage ElementManage 当前待遍历节点
     * @param index int 当前节点在上级节点中的平级位置
     * @param level int 当前节点自身层次
     * @param determineKey String 上级节点的key
     * @return HashMap
     */
    private HashMap createSubOperMap(ElementManage manage, int index, int level, String determineKey) {
        HashMap operItemMap;
        // The node's own key is built first so that children can extend it: the child at level 2,
        // position 1 under "L1I0" gets "L1I0_L2I1".
        OperatorItem operItem = createOperatorItem(manage, index, level, determineKey);
        List sublist = new ArrayList();

        manage.moveFirstChild();
        int subNodeIndex = 0;

        do {
            ElementManage subManage = manage.getCurrentElementManage();
            // Elements with children recurse one level deeper, and elements without children are
            // treated as leaves.
            if (subManage.hasChildren()) {
                HashMap subLevelMap = createSubOperMap(subManage, subNodeIndex, level + 1, operItem.getItemKey());
                if (!subLevelMap.isEmpty()) {
                    sublist.add(subLevelMap);
                }
            }else{
                OperatorItem subOper = createOperatorItem(subManage, subNodeIndex, level + 1, operItem.getItemKey());
                // Filtering applies only when the parent carries a confid. The leaf's id is the
                // action checked, so confid "c" with action "7" looks up "c#7".
                if(operItem.isConfidItem() && (!isAuthorOper(operItem.getConfid(), subOper.getAction()))){
                    subOper = null;
                }
                if(subOper != null){
                    sublist.add(subOper);
                }
            }

            // subNodeIndex counts every child, dropped ones included, so keys at this depth can
            // have gaps, unlike the top-level index.
            subNodeIndex++;
        } while (manage.moveNext());

        operItemMap = new HashMap();
        // An empty map means nothing is left under this node, and both callers skip it.
        if (!sublist.isEmpty()) {
            operItemMap.put(operItem, sublist);
        }

        return operItemMap;
    }

    /**
     * 根据tree配置信息创建操作对象并设置操作对象属性
     * @param manage ElementManage
     * @param index int
     * @param level int
     * @param determineKey String
     * @return OperatorItem
     */
    private OperatorItem createOperatorItem(ElementManage manage, int index, int level, String determineKey) {
        OperatorItem operator = new OperatorItem();

        // The type name is the element tag, and the description comes from the
        // description_<platform> attribute when that attribute is present.
        operator.setItemTypeName(manage.getElementName());
        if (manage.getAttributeValue("description_" + SystemConst.getProperty("platform")) != null) {
            operator.setDescription(manage.getAttributeValue("description_" + SystemConst.getProperty("platform")));
        }

        if (manage.getAttributeValue("confid") != null) {
            operator.setConfid(manage.getAttributeValue("confid"));
        }

        // An id attribute marks an action. Its description from OperatorAction replaces any
        // platform description set above.
        if (manage.getAttributeValue("id") != null) {
            operator.setDescription(OperatorAction.getActionDscription(manage.getAttributeValue("id")));
            operator.setAction(manage.getAttributeValue("id"));
        }
        // The underscore is added only when there is a parent key, so top-level keys have no
        // leading separator.
        if(!determineKey.equals("")){
            determineKey += "_";
        }
        operator.setItemKey(determineKey + "L" + level + "I" + index);
        return operator;
    }
    
    public boolean isAuthorOper(String confid, String action) {
        // An element with neither confid nor id counts as allowed without consulting the session.
        if (confid == null && action == null)
            return true;
        
        // "RoleSupportOperMap" must be in the session. A null on just one side becomes the text
        // "null" in the key, as in "c#null".
        TDdConfControl tDdConfControl = (TDdConfControl) ((HashMap) ActionContext.getContext().getSession().get("RoleSupportOperMap")).get(confid + "#"
                + action);
        if (tDdConfControl != null) {
            return true;
        }
        return false;
    }
}
