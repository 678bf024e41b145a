/*
 * Generates JavaScript text that a browser tree widget runs, one "var name = tree.add...(...)"
 * statement per node, so each node can later be reached by its variable name. The navigation menu
 * comes from a navigator XML document held in a static field and is pruned against a privilege map
 * keyed "confid#action". Resource trees fetch submaps and network elements through the MBean
 * adaptor. They place the submaps first, recording each placed id in a HashMap, and then hang
 * elements and relays under the variables that map names. Further builders emit
 * configuration-template parameter trees, operator privilege trees, the matching check-state
 * assignments, and management group trees derived from hierarchical int codes.
 */
package com.pelromex.mcwill.ems.webclient.util;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.security.role.OperatorItem;
import com.pelromex.mcwill.ems.shlrut.msg.item.ManagedGroupInfo;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Every member is static, so the loaded navigator document and the node counter are shared by all
 * callers. The scripts refer to the tree object (treeName + "Tree") and the root node (treeName +
 * "Root") without declaring them, so both must already exist where the text runs.
 */
public class BuildTree{
    //表示当前节点下所有资料
    public static int ALL_RESOURCE = 0;
    //表示当前场景图下一层的场景图
    public static int SUBMAP_RESOURCE = 2;
    //表示当前场景图下所有的层次子场景图
    public static int CHILD_SUBMAP_RESOURCE = 1;
    //当前场景下所有的网元，每个网元下只显示仿真用的小区
    public static int ALL_BTS_CHECK = 3;
    //当前场景下所有的资料，资料和网元链接到详细界面
    public static int ALL_RESOURCE_TOP = 4;
    //当前场景下所有的场景和网元，网元和场景有checkbox
    public static int SUBMAP_RESOURCE_CHECK = 5;
    //当前场景下所有的网元，每个网元下只显示仿真用的小区,选择网元有checkbox
    public static int ALL_BTS_CHECK_ELE = 6;

    //用于选择树对象
    public static int SUBMAP_RESOURCE_SELECT = 7;

    //当前场景下所有的资料，资料和网元链接到详细界面,显示树名.
    //所有资料与 ALL_RESOURCE_TOP的区别在被场景和网元上
    public static int ALL_RESOURCE_WITH_TREE_NAME = 8;
    //当前场景下所有的对象, 用于网络视图
    public static int ALL_RPT_RESOURCE = 9;
    //当前场景下所有的对象, 用于网络视图, BTS过滤
    public static int ALL_RPTBTS_RESOURCE = 10;


    //获取网管导航树的图标文件名为NodeTreeIcon
    public static final String NODE_TREE_ICON = "nodetreeicon.GIF";
    //获取网管导航图图标文件名为：NetWorkTreeIcon.gif
    public static final String NETWORK_TREE_ICON = "networktreeicon.GIF";

    /**
     * Loaded lazily: getModule and getSystemTreeScript call initDocument only while this is null.
     * The platform property is therefore read once, and later changes to it do not reload an
     * already loaded document.
     */
    private static Document document;

    /**
     * Type codes accepted in ALL_RPTBTS_RESOURCE mode by getBTSScript, which compares element type
     * % 100 with entry % 100. An element of type 304 matches the entry 4; one of type 305 matches
     * nothing.
     */
    public static long[] filter = {2, 4, 6, };


    /**
     * Source of the NodeName<n> variable names in getElementScript. It is incremented for every
     * visited element, modules included, so non-module names can skip numbers. Resetting it at the
     * start of getSystemTreeScript makes repeated calls produce the same names.
     */
    private static int nodeIdx = 0;

    private static void initDocument() {
        // Builds conf/client/navigator_<platform>.xml with the platform's file separator; for
        // example, platform "cn" gives navigator_cn.xml.
        document = XMLReader.read("conf" + File.separator + "client" +
                                  File.separator +
                                  "navigator_" +
                                  SystemConst.getProperty("platform") + ".xml");
        nodeIdx = 0;
    }

    /**
     * Walks the subtree depth-first and collects the "confid#action" key of every descendant (not
     * ele itself) that has both attributes, is granted in privilege, and has scope exactly "all"
     * or "emsweb". Unlike getElementScript, scope is not lowercased here. Keys are not
     * de-duplicated, so two entries with the same confid and action count twice.
     */
    private static List getModulePrivilege(Element ele, Map privilege) {
        List returnList = new ArrayList();
        Iterator iter = ele.elementIterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            String des = element.attributeValue("description");
            if ( null == des) {
              des = element.attributeValue("description" + "_" + SystemConst.getProperty("platform"));
            }
            String confid = element.attributeValue("confid");
            String action = element.attributeValue("action");
            String scope = element.attributeValue("scope");
            // For confid "UTs" and action "2" the key is "UTs#2". A missing attribute would put
            // "null" into the key, but the null checks below keep such keys out of the result.
            String key = confid + "#" + action;
            if (null != confid
                && null != action
                && privilege.get(key) != null
                && ("all".equals(scope) || "emsweb".equals(scope))) {
                returnList.add(key);
            }
            // Recursion runs for every child whether or not it matched. A single granted key deep
            // in the tree therefore makes every ancestor's count non-zero and keeps that whole
            // branch visible.
            returnList.addAll(getModulePrivilege(element, privilege));
        }
        return returnList;
    }

    /**
     * Serves only as a yes/no gate: a count of zero prunes a module or folder, and anything above
     * zero keeps it.
     */
    private static int getModulePrivilegeCount(Element ele, Map privilege) {
        int count = 0;
        List modulePrivileges = getModulePrivilege(ele, privilege);
        if (null != modulePrivileges && modulePrivileges.size() > 0) {
            count = modulePrivileges.size();
        }
        return count;
    }

    /**
     * Looks only at direct "module" children of the root and returns "description-name" for each
     * module holding at least one granted key; for example, description "Security" and name "sec"
     * give "Security-sec". The description falls back to the description_<platform> attribute when
     * the plain one is absent.
     */
    public static String[] getModule(Map privilege) {
        if (null == document)
            initDocument();
        Iterator iter = document.getRootElement().elementIterator("module");
        List retArray = new ArrayList();

        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            String des = element.attributeValue("description");
            if ( null == des)
              des = element.attributeValue("description" + "_" + SystemConst.getProperty("platform"));
            if (getModulePrivilegeCount(element, privilege) > 0) {
                retArray.add(des + "-" + element.attributeValue("name"));
            }
        }
        // Returns an empty array, not null, when no module is granted.
        return (String[]) retArray.toArray(new String[0]);
    }

    /**
     * The returned statements hang top-level entries under the JavaScript variable emsRoot on the
     * tree emsTree. Resetting nodeIdx first keeps the generated names stable across calls.
     */
    public static String getSystemTreeScript(Map privilege) {
        if (null == document)
            initDocument();
        Element root = document.getRootElement();
        nodeIdx = 0;
        return getElementScript(root, "emsRoot", privilege);
    }

    /**
     * Returns "" at once when the subtree has no granted key. Otherwise each child becomes a link
     * if it has a url, or a folder if not. The recursion then passes the child's variable name as
     * parent, so a declared node's statement precedes the statements of its children that
     * reference it.
     */
    private static String getElementScript(Element ele, String parentNodeName,
                                           Map privilege) {
        StringBuffer script = new StringBuffer();
        if (getModulePrivilegeCount(ele, privilege) == 0)
            return "";

        Iterator iter = ele.elementIterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            String nodeName;
            if (element.getName().equals("module")) {
                nodeName = element.attributeValue("name");
            }
            else {
                // Module elements are named by their name attribute, other elements by NodeName
                // plus the counter. For example, the fourth visited element becomes NodeName3 when
                // the counter started at zero.
                nodeName = "NodeName" + nodeIdx;
            }
            nodeIdx++;
            String des = element.attributeValue("description");
            if ( null == des)
              des = element.attributeValue("description" + "_" + SystemConst.getProperty("platform"));
            String confid = element.attributeValue("confid");
            String url = element.attributeValue("url");
            // Configuration pages get the element's confid appended: url "conf.jsp?configType=2"
            // with confid "UTs" becomes "conf.jsp?configType=2&confId=UTs".
            if (null != url && url.indexOf("configType=") != -1) {
                url += "&confId=" + confid;
            }

            String icon = element.attributeValue("icon");
            String action = element.attributeValue("action");
            String key = confid + "#" + action;
            // The continue also skips the recursion below, so on a non-cluster client the
            // ClusterConfiguration element and all its descendants are left out.
            if ("ClusterConfiguration".equals(confid)) {
                if (!ClientConst.isClusterClient())
                    continue;
            }
            if (null != url) { //子节点
                // Link elements must carry a scope attribute, because it is lowercased without a
                // null check. After lowercasing, values such as "EMSWEB" or "All" also qualify.
                String scope = element.attributeValue("scope").toLowerCase();
                if (privilege.get(key) != null &&
                    ("all".equals(scope) || "emsweb".equals(scope))) {
                    script.append(getAddLinkNodeScript(nodeName,
                        parentNodeName, des, url, icon, ""));
                }
            }
            else { //父节点
                // A folder appears only when something below it is granted; its own confid and
                // action are not checked.
                if (getModulePrivilegeCount(element, privilege) > 0) {
                    script.append(getAddNodeScript(nodeName,
                        parentNodeName, des, icon, "emsTree", ""));
                }
            }
            // This recursion also runs for links, so any elements nested under a link are attached
            // to the link's variable.
            script.append(getElementScript(element, nodeName, privilege));
        }
        return script.toString();
    }

    /**
     * For name "node5", parent "resRoot", description "Area 1", icon networktreeicon.GIF, tree
     * "resTree" and id "map5", the output is var node5 = resTree.add(resRoot, 'last', 'Area 1',
     * 'map5', 'networktreeicon.GIF'); followed by CRLF. Only the description and id are escaped;
     * variable, parent, tree and icon are written exactly as given.
     */
    private static String getAddNodeScript(String varNodeName,
                                           String parentNode, String nodeDes,
                                           String iconType, String treeName,
                                           String id) {
        StringBuffer script = new StringBuffer();
        // A null or blank description yields an empty string, so no variable is declared for that
        // node.
        if (null != nodeDes && nodeDes.trim().length() > 0) {
            script
                .append("var ").append(varNodeName).append(" = ").append(treeName)
                .append(".add(").append(parentNode).append(", 'last', '").
                append(escapeJsString(nodeDes)).append(
                    "', '").append(escapeJsString(id)).append(null == iconType ? "');\r\n" :
                                              "', '" +
                                              iconType + "');\r\n");
        }
        return script.toString();
    }

    /**
     * Produces the same statement as getAddNodeScript, but the id becomes idPrefix + "_" + type;
     * for example, "map5" and "2" give 'map5_2'. A blank description still produces a node here.
     */
    public static String getAddTypeNodeScript(String varNodeName,
                                           String parentNode, String nodeDesPrefix,
                                           String iconType, String treeName,
                                           String idPrefix, String type) {
        StringBuffer script = new StringBuffer();
        script
                .append("var ").append(varNodeName).append(" = ").append(treeName)
                .append(".add(").append(parentNode).append(", 'last', '")
                    .append(escapeJsString(nodeDesPrefix))
                    .append("', '").append(escapeJsString(idPrefix  + "_" + type))
                    .append(null == iconType ? "');\r\n" : "', '" +
                                              iconType + "');\r\n");

        return script.toString();
    }

    /**
     * Emits tree.addChkNode(parent, description, id, checkType[, icon]) with no position argument.
     * checkType, such as "elecheck" or "btss", is inserted unescaped, and blank descriptions are
     * not filtered out.
     */
    private static String getAddCHKNodeScript(String varNodeName,
                                              String parentNode, String nodeDes,
                                              String iconType, String treeName,
                                              String id, String checkType) {
        StringBuffer script = new StringBuffer();
        script.append("var ").append(varNodeName).append(" = ").append(treeName)
            .append(".addChkNode(").append(parentNode).append(", '").append(
            escapeJsString(nodeDes)).append("', '").append(escapeJsString(id)).append("', '").append(checkType)
            .append(null == iconType ? "');\r\n" : "', '" +
                    iconType + "');\r\n");

        return script.toString();
    }

    /**
     * Emits tree.addSelNode(parent, description, id, icon). A null icon becomes an empty quoted
     * string rather than a missing argument.
     */
    private static String getAddSelNodeScript(String varNodeName,
                                              String parentNode, String nodeDes,
                                              String iconType, String treeName,
                                              String id) {
        StringBuffer script = new StringBuffer();
        script.append("var ").append(varNodeName).append(" = ").append(treeName)
            .append(".addSelNode(").append(parentNode).append(", '").append(
            escapeJsString(nodeDes)).append("', '").append(escapeJsString(id)).append("', '")
            .append(null == iconType ? "');\r\n" :
                    iconType + "');\r\n");

        return script.toString();
    }

    /**
     * Builds a checkbox node with addClickChkNode whose id carries the type suffix; for example,
     * prefix "map5" and suffix "2" give 'map5_2'.
     */
    private static String getAddTypeCHKNodeScript(String varNodeName,
                                              String parentNode, String nodeDesPrefix,
                                              String iconType, String treeName,
                                              String idPrefix, String checkType, String typeSuffix) {
        StringBuffer script = new StringBuffer();
        script.append("var ").append(varNodeName).append(" = ").append(treeName)
            .append(".addClickChkNode(").append(parentNode).append(", '")
                .append(escapeJsString(nodeDesPrefix)).append("', '").append(escapeJsString(idPrefix + "_" + typeSuffix))
            .append("', '").append(checkType)
            .append(null == iconType ? "');\r\n" : "', '" +
                    iconType + "');\r\n");

        return script.toString();
    }

    /**
     * Unlike the add helpers, addLink is called on the parent node variable itself, with target
     * 'right': var node5 = resRoot.addLink('url', 'desc', 'right', 'icon', 'id');. The url and
     * icon are not escaped, so they must not contain a single quote.
     */
    private static String getAddLinkNodeScript(String varNodeName,
                                               String parentNode,
                                               String nodeDes, String url,
                                               String icon, String id) {
        StringBuffer script = new StringBuffer();

        if (null != nodeDes && nodeDes.trim().length() > 0) {
            script
                .append("var ").append(varNodeName).append(" = ").append(parentNode)
                .append(".addLink('").append(url).append("', '").append(escapeJsString(nodeDes))
                .append("', 'right', '").append(icon).append("', '").append(escapeJsString(id)).
                append("');\r\n");
        }
        return script.toString();
    }

    /**
     * Builds a typed link whose id is idPrefix + "_" + type. Unlike getAddLinkNodeScript, a blank
     * description still produces a statement.
     */
    private static String getAddTypeLinkNodeScript(String varNodeName,
                                               String parentNode,
                                               String nodeDes, String url,
                                               String icon, String idPrefix, String type) {
        StringBuffer script = new StringBuffer();
        script
                .append("var ").append(varNodeName).append(" = ").append(parentNode)
                .append(".addLink('").append(url).append("', '").append(escapeJsString(nodeDes))
                .append("', 'right', '").append(icon).append("', '").append(escapeJsString(idPrefix + "_" + type)).
                append("');\r\n");

        return script.toString();
    }

    /**
     * Uses "res" as the tree name, so the script refers to resTree and resRoot.
     */
    public static String getResourceTreeScript(int resourceType, String key) {
        return getResourceTreeScript(resourceType, "res", key);
    }

    /**
     * Arguments are passed on by position. The third parameter becomes the configuration id used
     * to filter elements, the fourth becomes the second key handed to workAgainstConfID as its
     * platform, and the tree name is fixed to "res".
     */
    public static String getResourceTreeScriptByConfID(int resourceType,
        String key, String treeName, String confId) {
        return getResourceTreeScriptByConfID(resourceType, "res", key, treeName,
                                             confId);
    }


    /**
     * The submap tree is built first in every mode. Only ALL_RPT_RESOURCE then adds the elements
     * sharing the type of element id, together with their relay nodes. The HashMap filled while
     * placing submaps is what lets the element statements find their parent variable names.
     */
    public static String getNeighborTreeScript(int resourceType, String id, String key) {
        StringBuffer script = new StringBuffer();
        HashMap map = new HashMap();
        //build submap tree
        script.append(getSubmapScript(map, resourceType, "res", key));
        //build rpt tree
        if(ALL_RPT_RESOURCE == resourceType){
            script.append(getRPTScript(map, resourceType, "res", id, key));
        }

        return script.toString();
    }

    /**
     * Applies no configuration filter: both the conf id and the platform key are null, and
     * getBTSScript treats a null conf id as no filter.
     */
    public static String getResourceTreeScript(int resourceType,
                                           String treeName,String key) {
        return getResourceTreeScriptByConfID(resourceType, treeName, key, null, null);
    }

    /**
     * Order matters here. getSubmapScript fills map with every placed submap id, and getBTSScript
     * looks each element's parent up in that map to name its parent variable. Element nodes are
     * added for modes 0, 3, 4, 6, 9 and 10; the other modes give submaps only.
     */
    public static String getResourceTreeScriptByConfID(int resourceType,
        String treeName,String key, String confid, String key2) {
        StringBuffer script = new StringBuffer();
        HashMap map = new HashMap();
        //build submap tree
        script.append(getSubmapScript(map,resourceType, treeName, key));
        //build ne tree
        if (ALL_RESOURCE == resourceType || ALL_BTS_CHECK == resourceType ||
            ALL_RESOURCE_TOP == resourceType ||
            ALL_BTS_CHECK_ELE == resourceType ||
            ALL_RPT_RESOURCE == resourceType ||
            ALL_RPTBTS_RESOURCE == resourceType) {
            script.append(getBTSScript(map,resourceType, treeName, key, confid, key2));
        }
        return script.toString();
    }





    /**
     * Typed variant with tree name "res": every node id carries an "_<type>" suffix.
     */
    public static String getTypeResourceTreeScript(int resourceType,
        String key) {
        return getTypeResourceTreeScript(resourceType, "res", key);
    }

    /**
     * Uses the same two-stage build as getResourceTreeScriptByConfID, but adds elements for modes
     * 0, 3, 4, 6 and 8. Neither a configuration filter nor the type filter applies.
     */
    public static String getTypeResourceTreeScript(int resourceType,
                                               String treeName,
                                               String key) {
        StringBuffer script = new StringBuffer();
        HashMap map = new HashMap();
        //build submap tree
        script.append(getTypeSubmapScript(map,resourceType, treeName, key));
        //build ne tree
        if (ALL_RESOURCE == resourceType || ALL_BTS_CHECK == resourceType ||
            ALL_RESOURCE_TOP == resourceType ||
            ALL_BTS_CHECK_ELE == resourceType ||
            ALL_RESOURCE_WITH_TREE_NAME == resourceType) {
            script.append(getBTSTypeScript(map,resourceType, treeName, key));
        }
        return script.toString();
    }



    /**
     * Any exception from fetching or building is logged and yields an empty string, since nothing
     * is appended before the build finishes.
     */
    private static String getTypeSubmapScript(HashMap map,int resourceType, String treeName,String key) {
        StringBuffer sb = new StringBuffer();
        try {
            Hashtable allSubmaps = getAllSubmap(key);
            //remove APN and IUB
            allSubmaps.remove(new Long(100000002));
            // The builder places a submap only when its parent is top level or already placed.
            // Dropping these two ids therefore also drops every submap below them.
            allSubmaps.remove(new Long(100000003));
            sb.append(buildTypeSubmapScript(allSubmaps, map,resourceType, treeName));
        }
        catch (Exception ex) {
            WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
        }
        return sb.toString();
    }

    /**
     * Places submaps in passes. A submap is drawn once its parent is top level (null or negative)
     * or already placed; it is then removed from allSubmaps and recorded in map as id to id
     * string. Another pass runs while entries remain and the last pass placed at least one.
     * Entries whose parent is never placed are dropped when a pass places nothing. With A (parent
     * -1), B (parent A) and C (parent B) met in the order C, A, B, the first pass places A and B
     * and the second places C.
     */
    private static String buildTypeSubmapScript(Hashtable allSubmaps, HashMap map,int resourceType, String treeName) {
        StringBuffer sb = new StringBuffer();
        Submap submap;
        // sizeBefore is compared with the size left at the end of the pass to tell whether
        // anything was placed. The Hashtable enumeration does not throw on the removals made
        // during the walk.
        int sizeBefore = allSubmaps.size();
        Enumeration enumeration = allSubmaps.elements();
        while (enumeration.hasMoreElements()) {
            submap = (Submap) enumeration.nextElement();
            // In CHILD_SUBMAP_RESOURCE mode a submap of non-zero type gets no statement, but it is
            // still recorded as placed, so its children are drawn with it as their parent variable
            // name.
            if(CHILD_SUBMAP_RESOURCE == resourceType){
                if(0 != submap.getType()){
                    map.put(submap.getId(),submap.getId().toString());
                    allSubmaps.remove(submap.getId());
                    continue;
                }
            }
            //如果父场景是顶层，直接加上改节点
            if(null == submap.getParentID() || submap.getParentID() < 0){
                // For submap 5 of type 2, the link goes to
                // system/submap/submapTop.jsp?submapID=5&submapType=2 with id 'map5_2'.
                if(resourceType == ALL_RESOURCE_TOP){
                    sb.append(getAddTypeLinkNodeScript(
                        "node" + submap.getId().toString(),
                        treeName + "Root",
                        submap.getDisplayValue(),
                        "system/submap/submapTop.jsp?submapID=" + submap.getId().toString() +"&submapType=" + submap.getType(),
                        NETWORK_TREE_ICON,
                        "map" + submap.getId().toString(),
                        submap.getType() + ""));
                }else if(resourceType == SUBMAP_RESOURCE_CHECK){
                    sb.append(getAddTypeCHKNodeScript(
                        treeName + "node" + submap.getId().toString(),
                        treeName + "Root",
                        submap.getDisplayValue(),
                        NETWORK_TREE_ICON,
                        treeName + "Tree",
                        "map" + submap.getId().toString(),
                        "elecheck",
                        submap.getType() + ""));
                }else if(resourceType == ALL_RESOURCE_WITH_TREE_NAME){
                    sb.append(getAddTypeNodeScript(treeName + "node" + submap.getId().toString(),
                        treeName + "Root",
                        submap.getDisplayValue(),
                        NETWORK_TREE_ICON,
                        treeName + "Tree",
                        "map" + submap.getId().toString(), submap.getType() + ""));
                }else{ //目前用于选择场景加入NE. 选择类型相同的NE. id 前加 'map'.
                    sb.append(getAddTypeNodeScript("node" + submap.getId().toString(),
                        treeName + "Root",
                        submap.getDisplayValue(),
                        NETWORK_TREE_ICON,
                        treeName + "Tree",
                        "map" + submap.getId().toString(), submap.getType() + ""));
                }
                map.put(submap.getId(), submap.getId().toString());
                allSubmaps.remove(submap.getId());
            }else{
                // map holds id to id string, so the parent variable is "node" plus the parent id,
                // prefixed by the tree name in the same modes as above. A submap whose parent is
                // not yet placed is left for a later pass.
                if ((null != map.get(submap.getParentID()))) {
                    if(resourceType == ALL_RESOURCE_TOP){
                        sb.append(getAddTypeLinkNodeScript(
                            "node" + submap.getId().toString(),
                            "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            "system/submap/submapTop.jsp?submapID=" + submap.getId().toString() +"&submapType=" + submap.getType(),
                            NETWORK_TREE_ICON,
                            "map" + submap.getId().toString(),
                            submap.getType() + ""));
                    }else if(resourceType == SUBMAP_RESOURCE_CHECK){
                        sb.append(getAddTypeCHKNodeScript(
                            treeName + "node" + submap.getId().toString(),
                            treeName + "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            "map" + submap.getId().toString(),
                            "elecheck",
                            submap.getType() + ""));
                    }else if(resourceType == ALL_RESOURCE_WITH_TREE_NAME){
                        sb.append(getAddTypeNodeScript(treeName + "node" + submap.getId().toString(),
                            treeName + "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            "map" + submap.getId().toString(), submap.getType() + ""));
                    }else{ //目前用于选择场景加入网元. 选择类型相同的网元. id 前加 'map'.
                        sb.append(getAddTypeNodeScript("node" + submap.getId().toString(),
                            "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            "map" + submap.getId().toString(), submap.getType() + ""));
                    }
                    map.put(submap.getId(), submap.getId().toString());
                    allSubmaps.remove(submap.getId());
                }
            }
        }
        //build child
           if (allSubmaps.size() > 0 && allSubmaps.size() < sizeBefore) {
                  sb.append(buildTypeSubmapScript(allSubmaps, map,resourceType, treeName));
           }
        return sb.toString();
    }

    /**
     * Emits the element statements grouped by parent key ("node<id>"). Groups come out in HashMap
     * order, and each group keeps its insertion order. In ALL_RESOURCE_WITH_TREE_NAME mode, a
     * group with two or more entries emits its first entry at once and defers the rest into the
     * parent's onexpand handler.
     */
    private static  String formatScript(HashMap scriptMap, int resourceType, String treeName){
        StringBuffer script = new StringBuffer();
        //scriptMap应该还是HashMap对象
        Set keys = scriptMap.keySet();
        Iterator it = keys.iterator();
        Iterator subIt;
        String parentNodeName;
        while(it.hasNext()){
            parentNodeName = (String)it.next();
            subIt = ((ArrayList)scriptMap.get(parentNodeName)).iterator();
            // The first child is written directly, so a parent with a single child never gets a
            // handler.
            if(subIt.hasNext()){
            ///把展开第一层的行为单独拿出来.
            script.append((String)subIt.next());
            }
            if(subIt.hasNext()){
            //针对下层节点有且不止一个节点.
                if(resourceType == ALL_RESOURCE_WITH_TREE_NAME){
                    // For tree "res" and parent key "node5", this writes var resnode5IsAdd=true;
                    // and resnode5.onexpand=function(node){...}. The flag makes the deferred
                    // children be added on the first expansion only, after which firstExpandDo is
                    // called if the page defines it.
                    script.append("var " + treeName + parentNodeName + "IsAdd=true;\r");
                    //node.onexpand的行为
                    script.append(treeName + parentNodeName + ".onexpand=function(node) {\r");
                    script.append("if(" + treeName + parentNodeName + "IsAdd) {\r");
                    while(subIt.hasNext()){//处理自身应该处理的事件
                        script.append((String)subIt.next());
                    }
                    script.append(treeName + parentNodeName + "IsAdd=false;");
                    script.append("if(typeof(firstExpandDo) == 'function'){firstExpandDo()}}}\r");
                }else{
                    while(subIt.hasNext()){//处理自身应该处理的事件
                        script.append((String)subIt.next());
                    }
                }
            }

        }
        return script.toString();
    }

    /**
     * Collects typed element statements per parent key and passes them to formatScript. An element
     * whose parent submap was not placed makes map.get return null; the resulting exception ends
     * the loop, and the groups collected so far are still formatted.
     */
    private static String getBTSTypeScript(HashMap map,int resourceType, String treeName,String key) {
        HashMap btsMap = new HashMap();
        try {
            ArrayList allBTSs = getAllBTS(key);
            int count = allBTSs.size();
            BTS BTS;
            for (int i = 0; i < count; i++) {
                BTS = (BTS) allBTSs.get(i);
                if(BTS.getParentID().longValue() == 100000002 || BTS.getParentID().longValue() == 100000003){
                    //如果是APN, IUB域根直接跳出
                    continue;
                }
                // Every mode groups under "node" plus the parent id, even
                // ALL_RESOURCE_WITH_TREE_NAME, whose statements reference the tree-name-prefixed
                // parent variable. formatScript adds the tree name itself when naming the handler.
                if(null == btsMap.get("node" + map.get(BTS.getParentID()).toString())){
                    btsMap.put("node" + map.get(BTS.getParentID()).toString(), new ArrayList());
                }
                // Variable names are "BTS" plus the id with -, = and space replaced; for example,
                // id -7 gives BTS_minus_7. ALL_BTS_CHECK uses the station number as id,
                // ALL_BTS_CHECK_ELE uses "ele" plus the element id, and ALL_RESOURCE_TOP links to
                // system/submap/deviceTop.jsp. Every id carries the "_<type>" suffix.
                if(ALL_BTS_CHECK == resourceType){
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                    getAddTypeCHKNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                         "node" + map.get(BTS.getParentID()).toString(),
                         BTS.getDisplayValue(),
                         NODE_TREE_ICON, treeName + "Tree",
                         Long.toString(BTS.getBtsId()), "btss", BTS.getType() + ""));
                }else if(resourceType == ALL_BTS_CHECK_ELE){
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                    getAddTypeCHKNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                    "node" + map.get(BTS.getParentID()).toString(),
                    BTS.getDisplayValue(),
                    NODE_TREE_ICON,
                    treeName + "Tree",
                    "ele" + BTS.getId(), "btss", BTS.getType() + ""));
                }else if(resourceType == ALL_RESOURCE_TOP){
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                    getAddTypeLinkNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                                 "node" + map.get(BTS.getParentID()).toString(),
                                 BTS.getDisplayValue(),
                                 "system/submap/deviceTop.jsp?elementID=" + BTS.getId().toString(),
                                 NODE_TREE_ICON,
                                 "ele" + BTS.getId().toString(), BTS.getType() + ""
                    ));
                }else if(resourceType == ALL_RESOURCE_WITH_TREE_NAME){
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                    getAddTypeNodeScript(treeName + "BTS" + replaceSpecialChars(BTS.getId().toString()),
                     treeName + "node" + map.get(BTS.getParentID()).toString(),
                     BTS.getDisplayValue(),
                     NODE_TREE_ICON, treeName + "Tree",
                     "ele" + BTS.getId().toString(), BTS.getType() + ""));
                }else{
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                    getAddTypeNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                     "node" + map.get(BTS.getParentID()).toString(),
                     BTS.getDisplayValue(),
                     NODE_TREE_ICON, treeName + "Tree",
                     "ele" + BTS.getId().toString(), BTS.getType() + ""));
                }
            }
        }
        catch (Exception ex1) {
            WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex1));
        }
        // Formatting runs even after an exception, so a partial set of groups may be returned.
        return formatScript(btsMap, resourceType, treeName);
    }


    /**
     *
     * @param resourceType int
     * @return String
     */
    private static String getSubmapScript(HashMap map, int resourceType, String treeName,String key) {
        // Performs the same fetch and trimming as getTypeSubmapScript, but hands the result to
        // buildSubmapScript, whose node ids have no type suffix. Failures give an empty string.
        StringBuffer sb = new StringBuffer();
        try {
            Hashtable allSubmaps = getAllSubmap(key);
            //remove APN and IUB
            allSubmaps.remove(new Long(100000002));
            allSubmaps.remove(new Long(100000003));
            sb.append(buildSubmapScript(allSubmaps, map,resourceType, treeName));
        }
        catch (Exception ex) {
            WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
        }
        return sb.toString();
    }

    /**
     * recursive function, adds the submaps whose parent is already in the tree
     * until none are left.
     *
     * @param subMaps Hashtable
     * @param map HashMap
     * @param resourceType int
     * @param treeName String
     * @return String
     */
    private static String buildSubmapScript(Hashtable subMaps, HashMap map,int resourceType, String treeName) {
        StringBuffer sb = new StringBuffer();
        Submap submap;
        // Compared with the size left at the end of the pass to decide whether another pass can
        // place anything.
        int sizeBefore = subMaps.size();
        Enumeration enumeration = subMaps.elements();
        while (enumeration.hasMoreElements()) {
            submap = (Submap) enumeration.nextElement();

            // For top-level submaps in ALL_RESOURCE_TOP, the link goes to submapTop.jsp with only
            // submapID. SUBMAP_RESOURCE_SELECT has no branch here, so top-level entries in that
            // mode get a plain node.
            if(null == submap.getParentID() || submap.getParentID() < 0){
                if(resourceType == ALL_RESOURCE_TOP){
                    sb.append(getAddLinkNodeScript("node" + submap.getId().toString(), treeName + "Root",
                                                   submap.getDisplayValue(),
                                                   "system/submap/submapTop.jsp?submapID=" + submap.getId().toString(),
                                                   NETWORK_TREE_ICON,
                                                   "map" + submap.getId().toString()));
                }else if(resourceType == SUBMAP_RESOURCE_CHECK){
                    sb.append(getAddCHKNodeScript(treeName + "node" + submap.getId().toString(), treeName + "Root",
                              submap.getDisplayValue(),
                              NETWORK_TREE_ICON,
                              treeName + "Tree",
                              "map" + submap.getId().toString(),
                              "elecheck"));
                }else{
                    sb.append(getAddNodeScript("node" + submap.getId().toString(), treeName + "Root",
                                               submap.getDisplayValue(),
                                               NETWORK_TREE_ICON,
                                               treeName + "Tree",
                                               "map" + submap.getId().toString()));
                }

                map.put(submap.getId(),submap.getId().toString());
                subMaps.remove(submap.getId());
            }else{
                if ((null != map.get(submap.getParentID()))) {
                    if(resourceType == ALL_RESOURCE_TOP){
                        sb.append(getAddLinkNodeScript("node" + submap.getId().toString(),
                                                       "node" + map.get(submap.getParentID()).toString(),
                                                       submap.getDisplayValue(),
                                                       "system/submap/submapTop.jsp?submapID=" + submap.getId().toString(),
                                                       NETWORK_TREE_ICON,
                                                       "map" + submap.getId().toString()));
                    }else if(resourceType == SUBMAP_RESOURCE_CHECK){
                        sb.append(getAddCHKNodeScript(treeName + "node" + submap.getId().toString(),
                            treeName + "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            "map" + submap.getId().toString(),
                            "elecheck"));
                    }else if(resourceType==SUBMAP_RESOURCE_SELECT){
                        // Select nodes use the bare submap id as their id, without the "map"
                        // prefix.
                        sb.append(getAddSelNodeScript("node" + submap.getId().toString(),
                            "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            submap.getId().toString()));
                    }else{
                        sb.append(getAddNodeScript("node" + submap.getId().toString(),
                            "node" + map.get(submap.getParentID()).toString(),
                            submap.getDisplayValue(),
                            NETWORK_TREE_ICON,
                            treeName + "Tree",
                            "map" + submap.getId().toString()));
                    }
                    map.put(submap.getId(),submap.getId().toString());
                    subMaps.remove(submap.getId());
                }
            }
        }
        //build child
           if (subMaps.size() > 0 && subMaps.size() < sizeBefore) {
                  sb.append(buildSubmapScript(subMaps, map,resourceType, treeName));
           }
        return sb.toString();
    }

    /**
     * Builds element statements per parent submap. When confid is set, a BTS must pass
     * workAgainstConfID to be kept, while other element kinds pass unchecked; in
     * ALL_RPTBTS_RESOURCE mode the type must also match filter. An exception ends the loop and is
     * logged, for example from a parent missing from map or a non-BTS element in a mode that casts
     * to BTS. The groups collected so far are still formatted.
     */
    private static String getBTSScript(HashMap map, int resourceType, String treeName,String key, String confid, String key2) {
        HashMap btsMap = new HashMap();
        try {
            ArrayList allBTSs = getAllBTS(key);
            int count = allBTSs.size();
            NetElement BTS;
            for (int i = 0; i < count; i++) {
                    BTS = (NetElement) allBTSs.get(i);
                    if(BTS.getParentID().longValue() == 100000002 || BTS.getParentID().longValue() == 100000003){
                        //如果是APN, IUB域根直接跳出
                        continue;
                    }

                    if(confid == null || "".equals(confid)){
                    }else{
                        if((BTS instanceof BTS) &&
                           !(workAgainstConfID(confid, key2, (BTS) BTS))){
                            continue;
                        }
                    }

                    boolean filterchecked = true;

                    if(ALL_RPTBTS_RESOURCE == resourceType){
                        //ALL_RPTBTS_RESOURCE只取类型在filter中的网元
                        filterchecked = false;
                        for(int j = 0; j < filter.length; j++){
                           if(BTS.getType()%100 == filter[j]%100){
                               filterchecked = true;
                               break;
                           }
                        }
                    }
                    if(filterchecked){

                    if(null == btsMap.get("node" + map.get(BTS.getParentID()).toString())){
                        btsMap.put("node" + map.get(BTS.getParentID()).toString(), new ArrayList());
                    }
                    // ALL_BTS_CHECK uses the station number as id and ALL_BTS_CHECK_ELE uses "ele"
                    // plus the element id, both in the "btss" checkbox group. ALL_RESOURCE_TOP
                    // links to getBtsPerf.action?elementID=<id>. Every other mode, including 9 and
                    // 10, gets a plain node with id "ele<id>".
                    if(ALL_BTS_CHECK == resourceType){
                        ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                        getAddCHKNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                             "node" + map.get(BTS.getParentID()).toString(),
                             BTS.getDisplayValue(),
                             NODE_TREE_ICON, treeName + "Tree",
                             Long.toString(((BTS) BTS).getBtsId()), "btss"));
                    }else if(resourceType == ALL_BTS_CHECK_ELE){
                        ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                        getAddCHKNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                             "node" + map.get(BTS.getParentID()).toString(),
                             BTS.getDisplayValue(),
                             NODE_TREE_ICON, treeName + "Tree",
                             "ele" + ((BTS) BTS).getId(), "btss"));
                    }else if(resourceType == ALL_RESOURCE_TOP){
                        ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                        getAddLinkNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                                 "node" + map.get(BTS.getParentID()).toString(),
                                 BTS.getDisplayValue(),
                                 "getBtsPerf.action?elementID=" + BTS.getId().toString(),
                                 NODE_TREE_ICON,
                                 "ele" + BTS.getId().toString()));
                    }else{
                        ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(
                        getAddNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                                 "node" + map.get(BTS.getParentID()).toString(),
                                 BTS.getDisplayValue(),
                                 NODE_TREE_ICON, treeName + "Tree",
                                 "ele" + BTS.getId().toString()));
                    }
                    }
            }
        }
        catch (Exception ex1) {
            WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex1));
        }
        return formatScript(btsMap, resourceType, treeName);
    }

    /**
     * Maps the element type to its parent type through the first neTypeList entry with isType 0
     * and the same id. It then asks ConfConst whether configuration is supported for that type,
     * the given platform key and the station's software version. With an entry of id 305, isType 0
     * and parent 300, a station of type 305 is checked as type 300; without a matching entry the
     * type is used unchanged.
     */
    private static boolean workAgainstConfID(String confId, String platform, BTS bts) {
        boolean isOK =false;
        //找到confId对应的configItem.
        WebClientUtil.getNoneNullProperty("configItem_" + confId, confId);
        String ver = bts.getSoftwareVersion();
        int NEType = bts.getType();
        List neTypeList = ConfConst.getInstance().getNeTypeList();
        TRmNeType neType = null;
        for(int i = 0; i < neTypeList.size(); i++){
            neType = (TRmNeType) neTypeList.get(i);
            if(neType.getIsType().intValue() == 0 && neType.getId().intValue() == NEType){
                NEType = neType.getNeParentTypeId().intValue();
                break;
            }
        }
        isOK = ConfConst.getInstance().isConfigSupportByConfId(NEType, platform, ver);
        return isOK;
    }

    /**
     * Calls getAllSubmap remotely through the MBean adaptor's invokeSecurity with key as the only
     * String argument, then indexes the result by submap id. A later entry with the same id
     * replaces an earlier one.
     */
    private static Hashtable getAllSubmap(String key) throws Exception{
        com.pelromex.mcwill.ems.fe.resource.GetResource getResource = new com.pelromex.mcwill.ems.fe.resource.GetResource();
        ArrayList list = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getResource,
          "getAllSubmap",
          new Object[] {key},
          new String[] {"java.lang.String"});
        Hashtable allSubmaps = new Hashtable();
        Submap submap1;
        for(int i = 0; i < list.size(); i++){
            submap1 = (Submap) list.get(i);
            allSubmaps.put(submap1.getId(),submap1);
        }
        return allSubmaps;
    }


    /**
     * Uses the same remote path with getAllBTS. The list is returned as delivered and must be an
     * ArrayList for the cast to succeed.
     */
    private static ArrayList getAllBTS(String key) throws Exception{
        com.pelromex.mcwill.ems.fe.resource.GetResource getResource = new com.pelromex.mcwill.ems.fe.resource.GetResource();
        return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getResource,
          "getAllBTS",
          new Object[] {key},
          new String[] {"java.lang.String"});
    }


    /**
     * Collects the elements sharing the type of neId, keeps the relays whose parent is one of
     * them, and builds both layers. Any exception is logged and gives an empty string.
     */
    private static String getRPTScript(HashMap map, int resourceType, String treeName,String neId, String key) {
        StringBuffer sb = new StringBuffer();
        try {
            ArrayList BTSs = getSameTypeBTS(neId, key);
            ArrayList rpts = getAvailableRPT(BTSs, key);
            sb.append(buildRPTScript(map, resourceType, treeName , rpts, BTSs));
        }
        catch (Exception ex) {
            WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
        }
        return sb.toString();
    }

    /**
     * A relay is kept only if its parentID equals the id of one of BTSs, and relays without a
     * parent are dropped. Each relay is compared against the whole list, so the cost is relays
     * times stations.
     */
    private static ArrayList getAvailableRPT(ArrayList BTSs, String key)throws Exception {
        ArrayList allRpts = getAllRPT(key);
        TConfRpt rpt;
        ArrayList filterRpts = new ArrayList();
        for (int i = 0; i < allRpts.size(); i++) {
            rpt = (TConfRpt) allRpts.get(i);
            if (rpt.getParentID() != null) {
                long parentId = rpt.getParentID().longValue();
                boolean ifBtsRpt = false;
                for (int j = 0; j < BTSs.size(); j++) {
                    if (parentId == ( (BTS) BTSs.get(j)).getId().longValue()) {
                        ifBtsRpt = true;
                        break;
                    }
                }
                if (ifBtsRpt)filterRpts.add(rpt);
            }
        }
        return filterRpts;
    }

    private static ArrayList getAllRPT(String key) throws Exception {
        return ResourceManagerModel.getInstance().getAllRpt(key);
    }

    /**
     * 获取sameTypeBTS, 当前类型相同的BTS. 映射规则暂时只比较NE的后两位
     * @return ArrayList
     */
    private static ArrayList getSameTypeBTS(String neId, String key) throws Exception{
        com.pelromex.mcwill.ems.fe.resource.GetResource getResource = new com.pelromex.mcwill.ems.fe.resource.GetResource();
        // Makes the same remote getAllBTS call as getAllBTS. The reference station is then looked
        // up by numeric id, so a non-numeric neId throws NumberFormatException as soon as the list
        // is not empty.
        ArrayList allBTS = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getResource,
           "getAllBTS",
           new Object[] {key},
           new String[] {"java.lang.String"});
        BTS neBts = null;
        int neType = -1;
        for(int i = 0; i < allBTS.size() ; i++){
            if(((BTS) allBTS.get(i)).getId().longValue() == Long.parseLong(neId)){
                neBts = (BTS) allBTS.get(i);
                neType = neBts.getType();
                // Removing the reference station keeps it out of the result, and the break right
                // after means the removal does not disturb the loop.
                allBTS.remove(neBts);
                break;
            }
        }
        ArrayList visitedBTS = new ArrayList();
        // Stations count as the same type when their types agree modulo 100, for example 1302 and
        // 302. If neId is not found, every station is returned.
        if(neType != -1){
            for(int i = 0; i < allBTS.size(); i++){
                if(((BTS) allBTS.get(i)).getType()%100 == neType%100){
                    visitedBTS.add(allBTS.get(i));
                }
            }
        }else{
            visitedBTS = allBTS;
        }
        return visitedBTS;
    }


    /**
     * Element nodes go first, grouped by parent submap and recorded in map under their own id, so
     * the relay statements that follow can name their parent variable "BTS<id>". Relay variables
     * are "RPT" plus the relay eid, and relay ids are "rpt" plus the eid. Because retValue is
     * assigned only at the end, any exception makes the whole result empty.
     */
    private static String buildRPTScript(HashMap map, int resourceType, String treeName,
                                         ArrayList rpts, ArrayList BTSs) {
        String retValue = "";
        String scriptString;
        try {
            HashMap btsMap = new HashMap();
            IElement BTS;
            for (int i = 0; i < BTSs.size(); i++) {
                    BTS = (IElement) BTSs.get(i);
                    if(BTS.getParentID().longValue() == 100000002 || BTS.getParentID().longValue() == 100000003){
                        //如果是APN, IUB域根直接跳出
                        continue;
                    }

                    if(null == btsMap.get("node" + map.get(BTS.getParentID()).toString())){
                        btsMap.put("node" + map.get(BTS.getParentID()).toString(), new ArrayList());
                    }
                    scriptString = getAddNodeScript("BTS" + replaceSpecialChars(BTS.getId().toString()),
                                 "node" + map.get(BTS.getParentID()).toString(),
                                 BTS.getDisplayValue(),
                                 NODE_TREE_ICON, treeName + "Tree",
                                 "ele" + BTS.getId().toString());
                    ((ArrayList)btsMap.get("node" + map.get(BTS.getParentID()).toString())).add(scriptString);
                    // Element ids join the submap ids in the same map, and the relay loop below
                    // relies on this lookup.
                    map.put(BTS.getId(), BTS.getId().toString());
            }
            String btsScript = formatRPTScript(btsMap,  resourceType, treeName);

            TConfRpt rpt;
            HashMap rptMap = new HashMap();
            for(int i=0;i<rpts.size();i++){
                rpt = (TConfRpt) rpts.get(i);
                if(null == rptMap.get("BTS" + map.get(rpt.getParentID()).toString())){
                    rptMap.put("BTS" + map.get(rpt.getParentID()).toString(), new ArrayList());
                }
                scriptString = getAddNodeScript("RPT" + rpt.getEid(),
                                 "BTS" + replaceSpecialChars(map.get(rpt.getParentID()).toString()),
                                 rpt.getDisplayValue(),
                                 NODE_TREE_ICON, treeName + "Tree",
                                 "rpt" + rpt.getEid().toString());
                 ((ArrayList)rptMap.get("BTS" + map.get(rpt.getParentID()).toString())).add(scriptString);
            }
            scriptString = formatRPTScript(rptMap,  resourceType, treeName);

            retValue = btsScript + scriptString;
        }
         catch (Exception ex) {
                  WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
         }
         return retValue;
    }

    /**
     * Writes every group's statements one after another in HashMap order, with no deferred
     * expansion in any mode.
     */
    private static String formatRPTScript(HashMap rptMap,  int resourceType, String treeName) {
        StringBuffer script =  new StringBuffer();
        //scriptMap应该还是HashMap对象
        Set keys = rptMap.keySet();
        Iterator it = keys.iterator();
        Iterator subIt;
        String parentNodeName;
        while(it.hasNext()){
            parentNodeName = (String)it.next();
            subIt = ((List)rptMap.get(parentNodeName)).iterator();
            while(subIt.hasNext()){
                script.append((String)subIt.next());
            }
        }
        return script.toString();
    }

    /**
     * Manual run: sets the platform to "cn", loads the navigator document, grants three sample
     * confid#action keys, and prints the permitted modules followed by the navigator script.
     */
    public static void main(String[] args) {
        HashMap privilegeMap = new HashMap();
        privilegeMap.put("RolesandUsers#1", 1);
        privilegeMap.put("UTs#1", 1);
        privilegeMap.put("UTs#2", 1);
        SystemConst.setProperty("platform", "cn");
        initDocument();
        String[] list = BuildTree.getModule(privilegeMap);
        for (int i = 0; i < list.length; i++) {
            System.out.println(list[i]);
        }
        String systemTreeScript = BuildTree.getSystemTreeScript(privilegeMap);
        System.out.println(systemTreeScript);
    }

    /**
     * 用配置参数的名称来命名传到JS里的配置参数的对象名：
     * 在命令生成树里的名称处理
     * @return String
     */
    private static String replaceSpecialChars(String key){
        // Turns an id into text usable inside a JavaScript variable name, so "a-b=c d" becomes
        // "a_minus_b_equals_c_space_d". Other characters pass unchanged, and a null key becomes
        // "null" through the string concatenation.
        return (""+key).replace("-", "_minus_").replace("=", "_equals_").replace(" ", "_space_");
    }

    private static String escapeJsString(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&'
                        || c == '\u2028' || c == '\u2029') {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        // Pads the hex digits to four, turning "3c" into "003c". The only
                        // characters above U+00FF that reach here are the two line separators,
                        // which already have four digits.
                        for (int j = hex.length(); j < 4; j++) {
                            sb.append('0');
                        }
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    //*********************************用于配置模板树********************************/
    /**
     * getConfigParamTreeScript
     *
     * @param map HashMap
     * @return String
     */
    public static String getConfigParamTreeScript(HashMap map, String platform){
        // The root is declared as confRoot on templateTree under templateRoot, and the walk starts
        // with key "Root". First-level nodes therefore reference "conf" + "Root", which is exactly
        // that root variable.
        String treeName = "template";
        StringBuffer sb = new StringBuffer();
        sb.append(getAddNodeScript("confRoot",
                             "templateRoot",
                             "EMS Configurations",
                             NETWORK_TREE_ICON,
                             treeName + "Tree",
                             "Root"));
        sb.append(getConfParamScript("Root", map, treeName));
        return sb.toString();
    }

    /**
     * Each key of map becomes a checkbox node "conf<key>" in the "confids" group under
     * "conf<parent key>", labelled from the confframe property or the key itself. A HashMap value
     * is walked as a nested group, and a List value as the parameters of that confid. Node
     * variables are named from keys only, so a key must be unique across all levels to get its own
     * variable.
     */
    private static String getConfParamScript(String key, HashMap map, String treeName){
        StringBuffer sb = new StringBuffer();
        //map 的值为HashMap或List.
        Set keys =map.keySet();
        Iterator it = keys.iterator();
        String nodeName;
        String nodeDes;
        while(it.hasNext()){
            nodeName = (String)it.next();
            nodeDes = WebClientUtil.getProperty("confframe",nodeName);
            if(nodeDes == null || nodeDes.equals("")){
                nodeDes = nodeName;
            }
            sb.append(getAddClickCHKNodeScript("conf" + replaceSpecialChars(nodeName), "conf" + replaceSpecialChars(key),nodeDes,
                                             NETWORK_TREE_ICON,
                                             treeName + "Tree",
                                             nodeName, "confids"));
            Object o = map.get(nodeName);
            if(o instanceof HashMap){
                sb.append(getConfParamScript(nodeName, (HashMap)o, treeName));
            }else if(o instanceof List){
                //confid下得所有conparam
                sb.append(buildConfParamScript(nodeName, (List)o, treeName));
            }
        }
        return sb.toString();
    }

    /**
     * Each TDdConfParam2PK becomes a checkbox in the "confparams" group under its confid node. For
     * confid "A-1" and parameter "x y", the variable is paramA_minus_1___x_space_y and the id is
     * A_minus_1___x_space_y. The label comes from the confframe property "<confId>.<paramName>",
     * falling back to the parameter name.
     */
    private static String buildConfParamScript(String nodeName, List paramList, String treeName){
        StringBuffer sb = new StringBuffer();
        //显示中文
        TDdConfParam2PK param;
        String paramName;
        String nodeDes;
        for(int i=0; i<paramList.size();i++){
            param = (TDdConfParam2PK)paramList.get(i);
            paramName = param.getParamName();
            nodeDes = FrameCommon.getProperty("confframe",param.getConfId()+"."+param.getParamName());
            if(nodeDes == null || nodeDes.equals("")){
                nodeDes = param.getParamName();
            }
            sb.append(getAddClickCHKNodeScript("param" + replaceSpecialChars(nodeName)+ "___" + replaceSpecialChars(paramName),
                                             "conf" + replaceSpecialChars(nodeName),
                                             nodeDes,
                                             NODE_TREE_ICON,
                                             treeName + "Tree",
                                             replaceSpecialChars(nodeName)+ "___" + replaceSpecialChars(paramName), "confparams"));
        }
        return sb.toString();
    }


    /**
     * Works like getAddCHKNodeScript but calls addClickChkNode; the template and operator trees
     * use it.
     */
    private static String getAddClickCHKNodeScript(String varNodeName,
                                              String parentNode, String nodeDes,
                                              String iconType, String treeName,
                                              String id, String checkType) {
        StringBuffer script = new StringBuffer();
        script.append("var ").append(varNodeName).append(" = ").append(treeName)
            .append(".addClickChkNode(").append(parentNode).append(", '").append(
            escapeJsString(nodeDes)).append("', '").append(escapeJsString(id)).append("', '").append(checkType)
            .append(null == iconType ? "');\r\n" : "', '" +
                    iconType + "');\r\n");

        return script.toString();
    }

    /**
     * 设置树上的节点选择状态.
     * @return String
     */
    public static String setConfigParamTreeStatusScript(HashMap map, TConfTemplateGeneral general, String platform){
        // Must run after the script from getConfigParamTreeScript with the same map, since it only
        // assigns isCheck and checkBox.checked on the variables that script declared.
        String treeName = "template";
        StringBuffer sb = new StringBuffer();

        sb.append(getConfParamStatusScript("Root", map, general, treeName));
        return sb.toString();
    }

    /**
     * Children are processed before their parent so that their output decides the parent's check:
     * a group is checked when any descendant parameter is. The group lines precede the child
     * lines, and the "Root" key itself is never marked.
     */
    private static String getConfParamStatusScript(String key, HashMap map, TConfTemplateGeneral general,
                     String treeName){
        StringBuffer sb = new StringBuffer();
        Set keys =map.keySet();
        Iterator it = keys.iterator();
        String nodeName;
        while(it.hasNext()){
            nodeName = (String)it.next();
            Object o = map.get(nodeName);
            String childScript="";
            if(o instanceof HashMap){
                childScript = getConfParamStatusScript(nodeName, (HashMap)o, general, treeName);
            }else if(o instanceof List){
                childScript = buildConfParamStatusScript(nodeName, (List)o, general, treeName);
            }
            if(!childScript.trim().equals("")){
                //父节点的选择
                sb.append("conf" + replaceSpecialChars(nodeName) + ".isCheck=true;\n");
                sb.append("conf" + replaceSpecialChars(nodeName) + ".checkBox.checked=true;\n");
            }
            //子节点选择状态.
            sb.append(childScript);
        }
        return sb.toString();
    }

    private static String buildConfParamStatusScript(String nodeName, List paramList, TConfTemplateGeneral general,
            String treeName){
        StringBuffer sb = new StringBuffer();
        TDdConfParam2PK param;
        String paramName;
        for(int i=0; i<paramList.size(); i++){
            param = (TDdConfParam2PK)paramList.get(i);
            paramName = param.getParamName();
            // ConfigDataModel decides whether the template general includes the parameter.
            // Variable names are built exactly as in buildConfParamScript so that they match.
            if(ConfigDataModel.getInstance().isParamIncluded(param, general)){
                sb.append("param" + replaceSpecialChars(nodeName)+ "___" + replaceSpecialChars(paramName) + ".isCheck=true;\n");
                sb.append("param" + replaceSpecialChars(nodeName)+ "___" + replaceSpecialChars(paramName) + ".checkBox.checked=true;\n");
            }
        }
        return sb.toString();
    }

    //*********************************用于OperTree树********************************/
    /**
     * 操作员条件树
     */
    public static String getRoleOperTreeScript(HashMap map, String platform){
        // Each top-level OperatorItem emits a node named operatorRoot under roleOperRoot on
        // roleOperTree, labelled with the item's description and followed by its subtree. Every
        // key uses that same variable name.
        String treeName = "roleOper";
        StringBuffer sb = new StringBuffer();
        Set keys = map.keySet();
        Iterator it = keys.iterator();
        OperatorItem item;
        while (it.hasNext()) {
            item = (OperatorItem)it.next();
            sb.append(getAddNodeScript("operatorRoot",
                                   "roleOperRoot",
                                   item.getDescription(),
                                   NETWORK_TREE_ICON,
                                   treeName + "Tree",
                                   "Root"));
            //需加入作用范围的Confid的子树
            sb.append(buildOperTreeScript(item, (List)map.get(item), treeName));
        }
        return sb.toString();
    }

    /**
     * A list holds either HashMaps, whose keys are sub-items mapped to their own lists, or
     * OperatorItems that are action leaves. Confid sub-items become "confid<confid>" in the
     * "confids" group, and others become type name plus key in the group "<type name>s". Action
     * leaves become "operAction<confid>___<action>" under "confid<confid>" of the enclosing item;
     * for example, confid "UTs" and action "2" give operActionUTs___2 with id UTs___2.
     */
    private static String buildOperTreeScript(OperatorItem item, List list, String treeName){
        StringBuffer sb = new StringBuffer();
        Object o;
        for(int i=0; i<list.size(); i++){
            o = list.get(i);
            if(o instanceof HashMap){
                //为子类的树
                Set keys = ((HashMap)o).keySet();
                HashMap hashMap = (HashMap)o;
                Iterator subIt = keys.iterator();
                OperatorItem subItem;
                while (subIt.hasNext()) {
                    subItem = (OperatorItem)subIt.next();
                    //得到父节点的孩子节点
                    if(subItem.isConfidItem()){
                        sb.append(getAddClickCHKNodeScript("confid" + replaceSpecialChars(subItem.getConfid()),
                                                           item.getItemTypeName() + item.getItemKey(),
                                                           subItem.getDescription(),
                                                           NETWORK_TREE_ICON,
                                                           treeName + "Tree",
                                                           subItem.getConfid(), "confids"));
                    }else{
                        //非confid节点以类型名加键值命名
                        sb.append(getAddClickCHKNodeScript(subItem.getItemTypeName() + subItem.getItemKey(),
                                                           item.getItemTypeName() + item.getItemKey(),
                                                           subItem.getDescription(),
                                                           NETWORK_TREE_ICON,
                                                           treeName + "Tree",
                                                           subItem.getItemKey(), subItem.getItemTypeName() + "s"));
                    }
                    // Recursion goes depth-first, so each child's declaration directly precedes
                    // the statements that reference it.
                    sb.append(buildOperTreeScript(subItem, (List)hashMap.get(subItem), treeName));
                }
            }else if(o instanceof OperatorItem){
                //提供子句柄ID
                OperatorItem subItem = (OperatorItem) o;
                sb.append(getAddClickCHKNodeScript("operAction" + replaceSpecialChars(item.getConfid()) + "___" + subItem.getAction(),
                                                 "confid" + replaceSpecialChars(item.getConfid()),
                                                 subItem.getDescription(),
                                                 NODE_TREE_ICON,
                                                 treeName + "Tree",
                                                 item.getConfid() + "___" + subItem.getAction(), "operActions"));
            }
        }
        return sb.toString();
    }

    /**
     * 设置树上的节点选择状态.
     * @return String
     */
    public static String setOperTreeStatusScript(HashMap map, List BusiPrivs, String platform){
        // Emits assignments only, and must run after getRoleOperTreeScript with the same map so
        // that every variable it names exists.
        String treeName = "roleOper";
        StringBuffer sb = new StringBuffer();
        Set keys = map.keySet();
        Iterator it = keys.iterator();
        OperatorItem item;
        while (it.hasNext()) {
            item = (OperatorItem)it.next();
            //需加入作用范围的Confid的子树
            sb.append(buildOperTreeStatusScript(item, (List)map.get(item), BusiPrivs, treeName));
       }
       return sb.toString();
    }

    /**
     * status is rebuilt for each list entry. An action leaf is checked when some TDdConfControl id
     * has the item's confid and the same action number, and the enclosing confid node is then
     * checked as well.
     */
    private static String buildOperTreeStatusScript(OperatorItem item, List list, List BusiPriv, String treeName){
        StringBuffer sb = new StringBuffer();
        Object o;
        for(int i=0; i<list.size(); i++){
            o = list.get(i);
            String status="";
            if(o instanceof HashMap){
                //为子类的树
                Set keys = ((HashMap)o).keySet();
                HashMap hashMap = (HashMap)o;
                Iterator subIt = keys.iterator();
                OperatorItem subItem;
                while (subIt.hasNext()) {
                    subItem = (OperatorItem)subIt.next();
                    //得到父节点的孩子节点.递归到可处理的节点，如confid根
                    status += buildOperTreeStatusScript(subItem,(List)hashMap.get(subItem), BusiPriv, treeName);
                }
                // The root item operatorRoot is never checked itself. For a HashMap entry, the
                // combined results of its children decide the parent's check mark, and they are
                // also appended after it.
                if(!status.trim().equals("") && !"operatorRoot".equals(item.getItemKey())){
                    //父节点的选择状态置为true
                    sb.append(item.getItemTypeName() + item.getItemKey() + ".isCheck=true;\n");
                    sb.append(item.getItemTypeName() + item.getItemKey() + ".checkBox.checked=true;\n");
                }
            }else if(o instanceof OperatorItem){
                OperatorItem subItem = (OperatorItem)o;
                //判定ConfID及对应的操作
                for(int j=0;j<BusiPriv.size();j++){
                    TDdConfControlPK pk = ((TDdConfControl)BusiPriv.get(j)).getId();
                    // The action string is parsed as an int, so a non-numeric action throws
                    // NumberFormatException, which this method does not catch. For example, confid
                    // "UTs" with action "2" matches a control id with confId "UTs" and action 2.
                    if(item.getConfid().equals(pk.getConfId()) && Integer.parseInt(subItem.getAction()) == pk.getAction().intValue()){
                        status += "operAction" + replaceSpecialChars(item.getConfid()) + "___" + subItem.getAction() + ".isCheck=true;\n";
                        status += "operAction" + replaceSpecialChars(item.getConfid()) + "___" + subItem.getAction() + ".checkBox.checked=true;\n";
                            // One match is enough to check the leaf, so the remaining privileges
                            // are not scanned.
                            break;
                    }
                }
                // These lines are written for each granted action, so a confid with two granted
                // actions gets its check lines twice; the repeated assignment has the same effect.
                if(!status.trim().equals("")){
                    sb.append("confid" + replaceSpecialChars(item.getConfid()) + ".isCheck=true;\n");
                    sb.append("confid" + replaceSpecialChars(item.getConfid()) + ".checkBox.checked=true;\n");
                }
            }
            sb.append(status);
        }
        return sb.toString();
    }



   /**
    * 得到群组树的脚本
    * @param platform String
    * @return String
    */

   public static String getGroupTreeScript( String platform){
     // Fetches every managed group for platform and inserts at the front a pseudo group with code
     // {0}, labelled from the conditionframe "nogroup" property. It then buckets the groups by
     // depth and builds the "group" tree. The list must accept add(0, ...); any exception is
     // printed, logged, and yields an empty string.
     StringBuffer sb = new StringBuffer();
     try {
       //得到全部组
       List groups = ResourceQueryModel.getInstance().getAllShlrMgGroups(platform);
       //为界面输入加上无组组内容,这条组哦不应作为查询条件,而只显示供查询.只有在此显示的已此键值为查询.
       ManagedGroupInfo info = new ManagedGroupInfo();
       // A one-element code makes the pseudo group top level, with id string 0000000000000000 and
       // variable group0000000000000000.
       int[] noGroupId = {0};
       info.setMgmtGrpID(noGroupId);
       String str = WebClientUtil.getProperty("conditionframe",  "nogroup");
       info.setMgmtGrpName(str);
       //对组进行分类.
       groups.add(0,info);
       HashMap head = sortGroupByLayer(groups);
       sb.append(buildGroupScript(head, "group"));
     }
     catch (Exception ex) {
       ex.printStackTrace();
       WebUtil.ResourceLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
     }
     return sb.toString();
   }

   /**
    * Buckets groups by code length under string keys "1", "2", and so on, keeping list order
    * inside each bucket; codes {3} and {3,1} land in buckets "1" and "2".
    */
   private static HashMap sortGroupByLayer(List list){
     //根据 层次 的独特性把所给的List储存在返回HashMap的相应值中.
     HashMap retMap = new HashMap();
     ManagedGroupInfo info;
     for(int i = 0; i < list.size(); i++){
       info = (ManagedGroupInfo)list.get(i);
       int[] m = info.getMgmtGrpID();
       String key = "" + m.length;
       List keyList = (List)retMap.get(key);
       if(keyList == null){
         keyList = new ArrayList();
       }
       keyList.add(info);
       retMap.put(key,keyList);
     }

     return retMap;
   }

   /**
    * Expects bucket "1" to exist, which the pseudo group guarantees when called from
    * getGroupTreeScript. Each top-level group is written, removed from its bucket, and followed at
    * once by its descendants, so a declared parent precedes its children. The buckets in groupMap
    * are consumed as they are emitted.
    */
   private static String buildGroupScript(HashMap groupMap, String treeName){
     StringBuffer sb = new StringBuffer();
     //获取组的第一层信息
     List headList = (List)groupMap.get("1");
     ManagedGroupInfo info;
     for(int i = 0; i < headList.size(); i++){
         info = (ManagedGroupInfo)headList.get(i);
         int[] m = info.getMgmtGrpID();
         sb.append(getAddNodeScript("group" + getManagementGroupIDString(m),
                                   getManagementGroupParentIDString(m),
                                   info.getMgmtGrpName(),
                                   NETWORK_TREE_ICON,
                                   treeName + "Tree",
                                   getManagementGroupIDString(m)));
         //添加儿子结点
         //删除此条信息
         headList.remove(info);
         groupMap.put("1", headList);
         // Removing the current entry shifts the next one into index i, so the decrement keeps it
         // from being skipped. In effect the loop always takes the first remaining entry.
         i--;
         sb.append(buildChildGroupScript(info, groupMap, treeName));
     }
     return sb.toString();
   }

   /**
    * Children of originGroup are the entries of the next-deeper bucket whose code starts with
    * originGroup's whole code: for {1,2}, {1,2,5} qualifies and {1,3,5} does not. Matched entries
    * are emitted, removed and recursed into, while unmatched ones stay for other parents. An entry
    * whose parent code never appears is never emitted.
    */
   private static String buildChildGroupScript(ManagedGroupInfo originGroup, HashMap groupMap, String treeName){
     StringBuffer sb = new StringBuffer();
     int[] m = originGroup.getMgmtGrpID();
     int nextLength = m.length + 1;
     List nextList = (List)groupMap.get(""+nextLength);
     if(nextList == null){
       return sb.toString();
     }
     ManagedGroupInfo info;
     for(int i = 0; i < nextList.size(); i++){
       info = (ManagedGroupInfo)nextList.get(i);
       int[] im = info.getMgmtGrpID();
       boolean youSon = true;
       for(int j = 0 ; j < nextLength - 1; j++){
         if(m[j] != im[j]){
           youSon = false;
           break;
         }
       }
       if(youSon){
         sb.append(getAddNodeScript("group" + getManagementGroupIDString(im),
                                     getManagementGroupParentIDString(im),
                                     info.getMgmtGrpName(),
                                     NETWORK_TREE_ICON,
                                     treeName + "Tree",
                                     getManagementGroupIDString(im)));
         //已经查入则剔除
         nextList.remove(info);
         groupMap.put(""+nextLength,nextList);
         // Applies the same index correction as buildGroupScript after the removal just above.
         i--;
         sb.append(buildChildGroupScript(info, groupMap, treeName));
       }
     }
     return sb.toString();
   }


   /**
    * 返回此组合代码的有意义的16进制字符串.
    * @param code int[]
    * @return String
    */
      public static String getManagementGroupIDString(int[] code) {
        String ret = "";
        for (int i = 0; i < code.length; i++) {
          String tmp = Integer.toHexString(code[i]);
          for (int j = tmp.length(); j < 2; j++) {
            tmp = "0" + tmp;
          }
          ret += tmp;
        }
        for (int j = ret.length(); j < 16; j++) {
          ret += "0";
        }
        return ret;
      }

   /**
    * A single-level code hangs directly under groupRoot. Otherwise the parent is the code minus
    * its last level, so {1,2,5} gets the parent group0102000000000000. The code must not be empty.
    */
   private static String getManagementGroupParentIDString(int[] code){
        if (code.length == 1)
          return "groupRoot";
        int[] parentCode = new int[code.length - 1];
        for (int i = 0; i < code.length - 1; i++) {
          parentCode[i] = code[i];
        }
        return "group" + getManagementGroupIDString(parentCode);
      }
}
