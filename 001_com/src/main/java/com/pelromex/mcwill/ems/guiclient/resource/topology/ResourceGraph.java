/*
 * Shows the elements of one submap as a JGraph, adds their stored connections as edges, and reacts
 * to mouse actions on the vertices. initGraph must run first: it makes one vertex and one port per
 * element, then fetches the submap's connections and joins matching ports. A press records the
 * cell under the cursor and a copy of its bounds. The matching release compares against that copy
 * to keep the move and save the new position, or to undo it. Clicks open frames or popup menus.
 * Tooltips and the preferred size are built from the wrapped object and the ResourceGraphUi
 * extents.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementSearchCase;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphUndoManager;
import org.jgraph.graph.Port;
import org.jgraph.graph.VertexView;

/**
 * 该类表示资源拓扑结构图
 *
 */


public class ResourceGraph extends JGraph {
    private static final long serialVersionUID = 4060948326973228551L;
    /**
     * Attribute key under which each edge keeps the Connection it was built from.
     */
    public static String CONNECTION = "CONNECTION";
    private GraphUndoManager undoManager;
    /**
     * Set by _mousePressed and read by _mouseReleased, so a move is only handled when press and
     * release hit the same cell.
     */
    private GraphCell selectView = null;
    /**
     * Copy of the pressed cell's bounds before the drag, used to detect a move and to restore an
     * out-of-range one.
     */
    private Rectangle2D selectPoint = null;
    private Long parentID;
    /**
     * Set by updateUI and used for the drag limits, the preferred size and the background icon.
     */
    private ResourceGraphUi ui;

    public Long getParentID() {
        return parentID;
    }

    public void setParentID(Long parentID) {
        this.parentID = parentID;
    }

    /**
     * 初始化ResourceGraph Ui
     */
    public ResourceGraph() {
        // Registering with the ToolTipManager is what makes Swing call getToolTipText below.
        ToolTipManager.sharedInstance().registerComponent(this);
        setGridEnabled(false);
        setOpaque(true);
        setEditable(false);
        setPortsVisible(true);//让拓扑图的端口呈亮色，便于资源拓扑图的显示
        init();
        // Each mouse event goes to the matching underscore method so the handling can be called
        // and overridden outside the listener.
        addMouseListener(new MouseAdapter() {

            public void mouseReleased(MouseEvent e) {
                _mouseReleased(e);
            }

            public void mousePressed(MouseEvent e) {
                _mousePressed(e);
            }

            public void mouseClicked(MouseEvent e) {
                _mouseClicked(e);
            }

        });


    }

    /**
     * Vertices get ResourceCellView views through the custom factory, and the MarqueeHandler gets
     * this graph.
     */
    private void init() {
        setModel(new DefaultGraphModel());
        getGraphLayoutCache().setFactory(new DefaultCellViewFactory() {
            public VertexView createVertexView(Object v) {
                return new ResourceCellView(v);
            }
        });
        setMarqueeHandler(new MarqueeHandler(this));
    }

    /**
     * 由获取的元素实例创建元素及其连接，并注册撤销管理器
     *
     * @param list     资源项列表
     * @param parentID 父资源项ID
     */
    public void initGraph(ArrayList list, Long parentID) {
        this.parentID = parentID;
        HashMap portMap = new HashMap();
        if (list != null) {
            VertexFactory vf = new VertexFactory();
            for (int i = 0; i < list.size(); i++) {
                IElement element = (IElement) list.get(i);
                GraphCell cell = vf.createCell(element, this);
                DefaultPort port = new DefaultPort();
                cell.add(port);
                portMap.put(element.getId(), port);
                getGraphLayoutCache().insert(cell);
            }
        }
        initEdge(portMap, parentID);
        DefaultGraphModel model = (DefaultGraphModel) getModel();
        undoManager = new GraphUndoManager();
        model.addUndoableEditListener(undoManager);
    }

    /**
     * Calls getAllConnectionOfSubmap through the MBean adaptor with the submap id. Connections
     * whose source or target has no port here are skipped. Any failure is logged and shown through
     * ExceptionHandler, and the edges found so far stay in the graph.
     */
    public void initEdge(HashMap portMap, Long parentID) {
        //取出connection信息，并把port连接起来。
        try {
            GetResource getResource = new GetResource();
            ArrayList list = (ArrayList) MBeanAdaptor.getMBeanAdaptor().
                    invoke(getResource, "getAllConnectionOfSubmap",
                            new Object[]{parentID},
                            new String[]{"java.lang.Long"});
            for (int i = 0; i < list.size(); i++) {
                Connection connection = (Connection) list.get(i);
                DefaultPort sourcePort = (DefaultPort) portMap.get(connection.getSourceId());
                DefaultPort targetPort = (DefaultPort) portMap.get(connection.getTargetId());
                if (sourcePort == null || targetPort == null) {
                    continue;
                }
                insertEdge(connection, sourcePort, targetPort);
            }
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * 插入边
     */
    public void insertEdge(Connection connection, Port source, Port target) {
        // The Connection is stored in the edge's attributes under CONNECTION, so code holding the
        // edge can get the connection back.
        DefaultEdge edge = createDefaultEdge();
        Map map = createEdgeAttributes();
        map.put(CONNECTION, connection);
        edge.getAttributes().applyMap(map);
        getGraphLayoutCache().insertEdge(edge, source, target);
    }

    protected DefaultEdge createDefaultEdge() {
        return new DefaultEdge();
    }

    /**
     * A Hashtable rejects null keys and values, so each value put into this map must be non-null.
     */
    public Map createEdgeAttributes() {
        Map map = new Hashtable();
        GraphConstants.setLineEnd(map, 4);
        GraphConstants.setLabelAlongEdge(map, true);
        return map;
    }

    public void addElement(Object o) {
        GraphCell cell = new VertexFactory().createCell(o, this);
        getGraphLayoutCache().insert(cell);
    }

    /**
     * Only acts when the release is over the same GraphCell that was pressed and its bounds
     * changed. The bounds must lie inside 0..maxWidth and 0..maxHeight of the UI. For example,
     * with a width of 900, a cell at x 850 and 60 wide ends at 910, so its pre-drag bounds are
     * restored and all views are refreshed. Otherwise the wrapped NetElement or Submap gets the
     * new x and y, cut to whole numbers (120.7 becomes 120), and is passed to
     * VertexFactory.updatePosition.
     */
    public void _mouseReleased(MouseEvent e) {
        if (!(getFirstCellForLocation(e.getX(), e.getY()) instanceof GraphCell))
            return;
        GraphCell gc = (GraphCell) getFirstCellForLocation(e.getX(), e.getY());
        if (gc != null && gc == selectView) {
            Rectangle2D point = GraphConstants.getBounds(gc.getAttributes());
            if (!selectPoint.equals(point)) {
                Object obj = gc.getObject();
                VertexFactory vf = new VertexFactory();
                if(point.getX()<0||point.getY()<0||point.getX()+point.getWidth()>ui.getMaxWidth()||point.getY()+point.getHeight()>ui.getMaxheight()){
                    GraphConstants.setBounds(gc.getAttributes(), selectPoint);
                    getGraphLayoutCache().refresh(getGraphLayoutCache().getCellViews(),true);
                    return;
                }
                if(obj instanceof NetElement){
                    NetElement ne=(NetElement) obj;
                    ne.setX((long)point.getX());
                    ne.setY((long)point.getY());
                    vf.updatePosition(this, ne);
                }
                else if(obj instanceof Submap){
                    Submap sm=(Submap) obj;
                    sm.setX((long)point.getX());
                    sm.setY((long)point.getY());
                    vf.updatePosition(this, sm);
                }
            }
        }
    }

    public void _mousePressed(MouseEvent e) {
        if (!(getFirstCellForLocation(e.getX(), e.getY()) instanceof GraphCell))
            return;
        selectView = (GraphCell) getFirstCellForLocation(e.getX(), e.getY());
        if (selectView != null) {
            // The rectangle is cloned so the snapshot does not share the rectangle held in the
            // cell's attribute map.
            selectPoint = GraphConstants.getBounds(selectView.getAttributes());
            selectPoint = (Rectangle2D) selectPoint.clone();
        } else
            selectPoint = null;
    }

    private void _mouseClicked(MouseEvent e) {
        if (!(getFirstCellForLocation(e.getX(), e.getY()) instanceof GraphCell))
            return;
        GraphCell gc = (GraphCell) getFirstCellForLocation(e.getX(), e.getY());        
        if(gc ==null) return; 
        // A left double-click on a Submap opens its topology frame. On a NetElement whose submap
        // is neither of the two excluded parent ids, it refreshes the status and then opens the
        // device frame.
        if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
            if (gc != null && gc.getObject() instanceof Submap) {
                ResourceTopuFrame.showResouceFrame((Submap) gc.getObject());

            }
            if (gc != null && gc.getObject() instanceof NetElement &&
                   parentID.longValue()!=100000002&&parentID.longValue()!=100000003) {

                NetElement elem = (NetElement) gc.getObject();
                ResourceManagerModel.getInstance().setSelectedElement(elem);
                try {
                    StringBuffer conditionSQL = new StringBuffer();
                    // 转义单引号，避免名称破坏SQL条件
                    String name = String.valueOf(elem.getName()).replace("'", "''");
                    // The LIKE pattern can match other elements whose names contain this one, and
                    // only the first row's status is used.
                    conditionSQL.append(" and s.Name like '%").append(name).append("%'");
                    SearchCase searchCase = new NetElementSearchCase();
                    searchCase.setConditionSQL(conditionSQL.toString());
                    ResourceQueryModel m = new ResourceQueryModel();
                    // Column 1 of the first row holds the status. With no rows the status is set
                    // to 2 before the frame opens.
                    List vector = m.getNetElementQueryResult(searchCase.getConditionSQL(), searchCase.getStatus(), 0, 1);
                    if (vector.size() != 0) {
                        Object[] obj = (Object[]) vector.get(0);
                        elem.setStatus(((Integer) obj[1]).intValue());
                    } else {
                        elem.setStatus(2);
                    }
                    DeviceFrame.showDeviceFrame(elem);
                } catch (Exception ex) {
                    ClientConst.resourceLogger.info(ex);
                    ExceptionHandler.handleException(ex);
                }
            }
        }
        // A right-click first makes the element the selected one in ResourceManagerModel, so
        // actions from the menu work on it. A null menu, as for unknown types, shows nothing.
        if (SwingUtilities.isRightMouseButton(e)) {
            ResourceManagerModel.getInstance().setSelectedElement((IElement) gc.getObject());
            JPopupMenu popup = createMenu(gc);
            if (popup != null) {
                popup.show(this, e.getX(), e.getY());
            }
        }
    }

    /**
     * Selects the first vertex whose NetElement has the same id as ne and stops there. If nothing
     * matches, the selection is left as it was.
     */
    public void setSelectElement(NetElement ne) {
        Object[] roots = getRoots();
        if (roots == null)
            return;
        else {
            for (int i = 0; i < roots.length; i++) {
                if (roots[i] instanceof GraphCell) {
                    GraphCell gc = (GraphCell) roots[i];
                    // Vertices that do not hold a NetElement, such as submaps, are skipped.
                    if (!(gc.getObject() instanceof NetElement))
                        continue;
                    NetElement mapElm = (NetElement) gc.getObject();
                    if (ne.getId().equals(mapElm.getId())) {
                        setSelectionCell(gc);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Picks the menu by element type. Type 3 is treated as a BTS and returns early, so the
     * listener replacement at the end of the method only happens for types 0 and 4. Any other type
     * gives null.
     */
    public JPopupMenu createMenu(GraphCell cell) {
        JPopupMenu popup = null;
        final IElement element = (IElement) cell.getObject();
        switch (element.getElementType()) {
            case 0:
                popup = MainMenuBar.getInstance()
                        .getPopupMenu("updatesubmap_popup");
                break;
            case 3:
                // The BTS menu is chosen by the parent type id of the BTS type and by its software
                // version.
                Integer neTypeId = new Integer(ConfConst.getInstance().getNeParentTypeId(((BTS) element).getType()));
                String softvareVersion = ((BTS) element).getSoftwareVersion();
                popup = MainMenuBar.getInstance().getPopupMenu(
                        ClientConst.getPopupMenuName("bts"), neTypeId, softvareVersion);
                // For a BTS, each item of its menus, at any depth, has its MenuActionListener
                // swapped for a MenuNetActionListener bound to this element, keeping the same menu
                // definition.
                Component[] cmpList = popup.getComponents();
                for (int i = 0; i < cmpList.length; i++) {
                    if (cmpList[i] instanceof JMenu) {
                        MenuNetActionListener.bindMenu((JMenu) cmpList[i], (NetElement) element, null, false);
                    }
                }

                return popup;
            case 4:
                popup = MainMenuBar.getInstance()
                        .getPopupMenu("updatefront_popup");
                break;
            default:
                return null;
        }

        // Every top-level JMenuItem, and so also every JMenu, loses all its listeners. It gets a
        // single one instead, which opens an UpdateElementFrame for this element.
        if (popup != null) {
            Component[] list = popup.getComponents();
            for (int i = 0; i < list.length; i++) {
                if (list[i] instanceof JMenuItem) {
                    JMenuItem menuItem = (JMenuItem) list[i];
                    System.out.println("menu name=" + menuItem.getName());
                    ActionListener[] oldListeners = menuItem.getActionListeners();
                    for (int j = 0; j < oldListeners.length; j++) {
                        menuItem.removeActionListener(oldListeners[j]);
                    }
                    menuItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            UpdateElementFrame uef = new UpdateElementFrame(element);
                            uef.actionEvent();
                        }
                    });
                }
            }
        }
        return popup;
    }


    /**
     * Swaps the wrapped object of the first vertex with the same id and parent id. The cell is not
     * refreshed here, so repainting is up to the caller.
     */
    public void updateElement(IElement element) {
        Object[] roots = getRoots();
        if (roots == null)
            return;
        else {
            for (int i = 0; i < roots.length; i++) {
                if (roots[i] instanceof GraphCell) {
                    GraphCell gc = (GraphCell) roots[i];
                    IElement mapElm = (IElement) gc.getObject();
                    if (element.getId().equals(mapElm.getId())
                            && element.getParentID().equals(mapElm.getParentID())) {
                        gc.setOject(element);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Each call installs a new ResourceGraphUi with no icon and the default extents. A background
     * image set earlier must be set again after this.
     */
    public void updateUI() {
        ui = new ResourceGraphUi();
        setUI(ui);
        invalidate();
    }

    public void setBackGroundImage(ImageIcon icon) {
        if (ui != null) {
            ui.setIcon(icon);
        }
    }

    /**
     * Builds an HTML tooltip for Submap and BTS vertices. Any other location returns null, which
     * Swing takes as no tooltip.
     */
    public String getToolTipText(MouseEvent event) {
        Object obj = getFirstCellForLocation(event.getX(), event.getY());
        if (obj instanceof GraphCell) {
            obj = ((GraphCell) obj).getObject();
            if (obj instanceof Submap) {
                return getSubmapTooltip((Submap) obj);
            } else if (obj instanceof BTS) {
                return getBtsTooltip((BTS) obj);
            }
        }
        return null;

    }

    /**
     * Scales the UI extents by the zoom. For example, a scale of 1.5 gives 1350 by 1012 (675 × 1.5
     * = 1012.5, cut to 1012).
     */
    public Dimension getPreferredSize() {
        return new Dimension((int) (getScale() * ui.getMaxWidth()), (int) (scale * ui.getMaxheight()));
    }

    /**
     * 获取子网络的tooltip信息
     *
     * @param submap 子网实例
     * @return tooltip字符串
     */
    private String getSubmapTooltip(Submap submap) {
        StringBuffer tooltip = new StringBuffer();
        tooltip.append("<html><body><table>");
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("addsubmapframe", "name"))
                .append(":");
        tooltip.append("</td><td>");
        tooltip.append(submap.getName());
        tooltip.append("</td></tr>");
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("addsubmapframe", "desc"))
                .append(":");
        tooltip.append("</td><td>");
        // A null description shows as an empty cell instead of the text "null".
        tooltip.append(null == submap.getDesc() ? "" : submap.getDesc());
        tooltip.append("</td></tr>");
        tooltip.append("</table></body></html>");
        return tooltip.toString();
    }

    /**
     * 获取网元的tooltip信息
     *
     * @param ne 网元实例
     * @return tooltip字符串
     */
    private String getBtsTooltip(BTS ne) {
        StringBuffer tooltip = new StringBuffer();
        tooltip.append("<html><body><table>");
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("addneframe", "name"));
        tooltip.append("</td><td>");
        tooltip.append(ne.getName());
        tooltip.append("</td></tr>");
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("addneframe", "btsid"));
        tooltip.append("</td><td>");
        tooltip.append(ConvertUtil.eidToString(ne.getBtsId(), 8));
        tooltip.append("</td></tr>");
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("addneframe", "ip"));
        tooltip.append("</td><td>");
        tooltip.append(ne.getIP());
        tooltip.append("</td></tr>");
        // If the type lookup fails, the exception is only logged and the type row is left out, but
        // the status row is still added.
        try {
            Hashtable typeTable = ResourceManagerModel.getInstance().getAllNeType();
            System.out.println(typeTable.get(new Long(ne.getType())).getClass().getName());
            ResourceType type = (ResourceType) typeTable.get(new Long(ne.getType()));
            if (type != null) {
                tooltip.append("<tr><td>");
                tooltip.append(FrameCommon.getProperty("addneframe", "netype"));
                tooltip.append("</td><td>");
                tooltip.append(type.getName());
                tooltip.append("</td></tr>");
            }
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
        }
        tooltip.append("<tr><td>");
        tooltip.append(FrameCommon.getProperty("resourcemanagerframe", "ne_status"))
                .append(":");
        tooltip.append("</td><td>");
        // The status label comes from a property key made from the status number, such as
        // ne_status_2.
        tooltip.append(FrameCommon.getNoneNullProperty("resourcemanagerframe",
                "ne_status_" + ne.getStatus(), null));
        tooltip.append("</td></tr>");
        tooltip.append("</table></body></html>");
        return tooltip.toString();
    }
}
