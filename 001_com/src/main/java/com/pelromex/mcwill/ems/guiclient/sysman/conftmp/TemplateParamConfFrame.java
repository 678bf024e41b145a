/*
 * Lets the user choose which configuration parameters a template includes, using a tree of
 * parameter groups (one per configuration id) with parameter leaves. setInitInfo takes the
 * template from objList, loads its saved items and passes them to setConf, which sets the title
 * and marks the tree through setTreeNodePrivilege. Because setConf reads tree and root,
 * initDataEditPanel must have run first. When the processor runs, config turns the tree into
 * template items via getConf and saves them, then the result frame is shown. Observers are then
 * notified, and update closes the window once a save has succeeded.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.guiclient.security.LegendPanel;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class TemplateParamConfFrame extends ConfigFrame {
    private static final long serialVersionUID = -463404677226737012L;
    private ConfParamTree tree;
    private BasicTreeNode root;
    private LegendPanel legend;
    private JCheckBox allDisable;
    private JCheckBox allPermit;
    private JPanel allButtonPanel;
    private BTS template;
    /**
     * -2 means no save has completed yet; config sets 0 after a successful save, and update only
     * disposes once the value differs from -2.
     */
    private int resultFlag = -2;
    /**
     * Last loaded template items; stays at its previous value, possibly null, when loading fails.
     */
    private TConfTemplateGeneral conf;

    public TemplateParamConfFrame() {
        setHelpFileName("system" + File.separator + "conftemplateparam.html");
        setSize(550 , 610);
    }

    public void initDataEditPanel(){
        initAllButtonPanel();
        JPanel northPanel = new JPanel();
        northPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // FlowLayout ignores the BorderLayout.EAST constraint, so the panel is simply placed by
        // the right-aligned flow.
        northPanel.add(allButtonPanel, BorderLayout.EAST);

        tree = new ConfParamTree();
        JScrollPane scrollTree = new JScrollPane(tree);
        scrollTree.setPreferredSize(new Dimension(530, 470));
        // Has to follow the tree's creation, since it ends by calling tree.setRoot.
        initConfParamTree();

        legend = new LegendPanel();
        legend.addLegend(APImageIcon.createImage("images" + File.separator + "tick01.png"),
                FrameCommon.getProperty("confframe", "confTemplate_includeParam"));
        legend.addLegend(APImageIcon.createImage("images" + File.separator + "wrong01.png"),
                FrameCommon.getProperty("confframe", "confTemplate_excludeParam"));
        JPanel footPanel = new JPanel();
        footPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        footPanel.add(legend, BorderLayout.EAST);

        String titleString = FrameCommon.getProperty("confframe", "confTemplate_selectConfParam");
        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), titleString));
        dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
        dataEditPanel.add(northPanel);
        dataEditPanel.add(scrollTree);
    }

    /**
     * Each box uses the same icon for every state, so it looks the same whether checked or not. A
     * click on the exclude box (wrong01) passes 2 and a click on the include box (tick01) passes 1
     * to changeNode for every top-level group under root.
     */
    private void initAllButtonPanel(){
        allButtonPanel = new JPanel();
        allDisable = new JCheckBox();
        allDisable.setSelectedIcon(APImageIcon.createImage("images" + File.separator + "wrong01.png"));
        allDisable.setIcon(APImageIcon.createImage("images" + File.separator + "wrong01.png"));
        allDisable.setDisabledSelectedIcon(APImageIcon.createImage("images" + File.separator + "wrong01.png"));
        allDisable.setDisabledIcon(APImageIcon.createImage("images" + File.separator + "wrong01.png"));
        allDisable.setText(FrameCommon.getProperty("all", "alldisable"));
        allDisable.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent p1) {
                for(int i = 0; i < root.getChildCount(); i++){
                    BasicTreeNode p = (BasicTreeNode)root.getChildAt(i);
                    tree.changeNode(p, 2);
                }
            }
        });
        allPermit = new JCheckBox();
        allPermit.setSelectedIcon(APImageIcon.createImage("images" + File.separator + "tick01.png"));
        allPermit.setIcon(APImageIcon.createImage("images" + File.separator + "tick01.png"));
        allPermit.setDisabledSelectedIcon(APImageIcon.createImage("images" + File.separator + "tick01.png"));
        allPermit.setDisabledIcon(APImageIcon.createImage("images" + File.separator + "tick01.png"));
        allPermit.setText(FrameCommon.getProperty("all", "allpermit"));
        allPermit.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent p1) {
                for(int i = 0; i < root.getChildCount(); i++){
                    BasicTreeNode p = (BasicTreeNode)root.getChildAt(i);
                    tree.changeNode(p, 1);
                }
            }
        });
        allButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        allButtonPanel.add(allDisable);
        allButtonPanel.add(allPermit);
    }


    /**
     * Adds one child per configuration id that has at least one parameter, in HashMap key order,
     * so group order is not fixed.
     */
    private void initConfParamTree(){
        root = new BasicTreeNode("EMS Configuration");
        root.setType(1);
        HashMap rootMap = getAllConfParams();
        Set keyset = rootMap.keySet();
        for(Iterator iter = keyset.iterator(); iter.hasNext();){
            String key = (String)iter.next();
            // Keys are cast to String, so configuration ids must be Strings here.
            BasicTreeNode n = createTree(key, rootMap.get(key));
            if(n != null)
                root.add(n);
        }
        tree.setRoot(root);
    }

    /**
     * Groups parameter keys by configuration id; for example (A,x), (B,y), (A,z) give {A:[x,z],
     * B:[y]}. On failure the map gathered so far is returned.
     */
    private HashMap getAllConfParams(){
        HashMap map = new HashMap();

        try {
            List confs = ConfigDataModel.getInstance().getAllConfParams(null);
            for(int i = 0; i < confs.size(); i++){
                TDdConfParam2PK param = ((TDdConfParam2)confs.get(i)).getId();
                List paramList = new ArrayList();
                // An existing list is reused so that later parameters append to it; a null value
                // is replaced by a new list.
                if(map.containsKey(param.getConfId())){
                    paramList = (List)map.get(param.getConfId());
                    if(paramList == null){
                        paramList = new ArrayList();
                    }
                }
                paramList.add(param);
                map.put(param.getConfId(), paramList);
            }
        } catch (Exception ex) {
            ClientConst.sysLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        return map;
    }

    /**
     * Recurses through nested maps and turns lists into parameter leaves. The label is the
     * localized text for key, or key itself when none exists. A node with no children comes back
     * as null, so empty groups are pruned at every level.
     */
    private BasicTreeNode createTree(String key, Object object){
        String displayKey = FrameCommon.getProperty("confframe", key);
        if(displayKey == null || displayKey.equals(""))
            displayKey = key;
        BasicTreeNode node = new BasicTreeNode(displayKey);
        node.setType(1);

        BasicTreeNode childNode;
        if(object instanceof Map){
            HashMap map = (HashMap)object;
            Set set = map.keySet();
            for(Iterator iter = set.iterator(); iter.hasNext();){
                String k = (String)iter.next();
                childNode = createTree(k, map.get(k));
                if(childNode != null)
                    node.add(childNode);
            }
        }
        else if(object instanceof List){
            List confs = (List)object;
            for(int i = 0; i < confs.size(); i++){
                childNode = createNode((TDdConfParam2PK)confs.get(i));
                if(childNode != null)
                    node.add(childNode);
            }
        }
        if(node.getChildCount() == 0){
            node = null;
        }

        return node;
    }

    /**
     * The label is looked up under "confId.paramName", e.g. "A.x", and falls back to the bare
     * parameter name. The stored key object is what getSelectedParams uses to recognize a leaf.
     */
    private BasicTreeNode createNode(TDdConfParam2PK param){
        String name = param.getConfId() + "." + param.getParamName();
        String displayName = FrameCommon.getProperty("confframe", name);
        if(displayName == null || displayName.equals(""))
            displayName = param.getParamName();
        BasicTreeNode node = new BasicTreeNode(displayName);
        node.setObject(param);
        node.setType(1);
        return node;
    }

    public void setProcessor(){
        // Observers are notified after config returns, whether the save succeeded or failed.
        processor = new ConfRunnable(){
            public void run() {
                TemplateParamConfFrame.this.config();
                setChanged();
                notifyObservers();
            };
        };
    }

    /**
     * The tree is disabled while saving. On failure, resultFlag keeps its old value and no result
     * frame is shown.
     */
    private void config(){
        setEditEnable(false);
        TConfTemplateGeneral conf = getConf();
        if(conf == null) return;
        try {
            ConfigDataModel.getInstance().saveTemplateItems(template.getId(), conf, null);
            resultFlag = 0;
            showSyncconfigResultFrame(ConfigResultFrame.T_CONFTEMPLATEPARAM, resultFlag, template);
        } catch (Exception ex) {
            ClientConst.sysLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        setEditEnable(true);
    }

    public void setEditEnable(boolean bool){
        tree.setEnabled(bool);
    }

    /**
     * Type 0 and an item list drawn from the whole tree; an empty list is used when the tree has
     * not been built.
     */
    public TConfTemplateGeneral getConf(){
        TConfTemplateGeneral conf = new TConfTemplateGeneral();
        conf.setId(template.getId());
        conf.setType(0);
        List parambackup = new ArrayList();
        if (root != null) {
            parambackup = getSelectedParams(root);
        }
        conf.TConfTemplateItems_lst = parambackup;
        return conf;
    }

    /**
     * Only nodes of type 1 are kept: a node of any other type returns null, and its whole subtree
     * is dropped by the caller. Every node is created with type 1, so with no changes all
     * parameters come back. Each kept leaf becomes an item carrying its configuration id,
     * parameter name and the template's id.
     */
    private List getSelectedParams(BasicTreeNode node){
        if(node.getType() != 1) return null;

        List list = new ArrayList();
        Object o = node.getObject();
        if(o == null || !(o instanceof TDdConfParam2PK)){
            for(int i = 0; i < node.getChildCount(); i++){
                List l = getSelectedParams((BasicTreeNode)node.getChildAt(i));
                if(l != null){
                    list.addAll(l);
                }
            }
        }
        else{
            TDdConfParam2PK param = (TDdConfParam2PK)o;
            TConfTemplateItemsPK template_item = new TConfTemplateItemsPK();
            template_item.setConfId(param.getConfId());
            template_item.setParamName(param.getParamName());
            template_item.setNeId(template.getId());
            TConfTemplateItems item = new TConfTemplateItems();
            item.setId(template_item);
            list.add(item);
        }
        return list;
    }

    /**
     * No validation; submission is always allowed.
     */
    public boolean checkInfo(){
        return true;
    }

    public void setInitInfo(){
        // The first object of objList must be the template BTS.
        template = (BTS)objList.get(0);
        if(template == null) return;
        try {
            conf = ConfigDataModel.getInstance().loadTemplateItems(template.getId(), null);
        } catch (Exception ex) {
            ClientConst.sysLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        setConf(conf);
    }

    public void setConf(Object conf){
        this.conf = (TConfTemplateGeneral)conf;
        // The escaped brackets make the regex match the literal "[bts]" placeholder, which is
        // replaced by the element's display value.
        setTitle(FrameCommon.getProperty("confframe", "confTemplate_editConfTitle").replaceAll("\\[bts\\]", template.getDisplayValue()));
        tree.setTreeNodePrivilege(root, this.conf);
    }

    public void initializeContol() {
    }


    /**
     * Reloads the saved items from the data model, discarding unsaved changes in the tree.
     */
    public void resetButtonAction(){
        setInitInfo();
    }

    /**
     * Closes only when the frame edits a single element and a save has succeeded.
     */
    public void update(Observable observable, Object obj)  {
        if(objList.size() == 1 && resultFlag != -2)
            dispose();
    }
}
