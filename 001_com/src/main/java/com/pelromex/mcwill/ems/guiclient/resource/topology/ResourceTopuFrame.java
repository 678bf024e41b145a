/*
 * Shows one submap as a zoomable JGraph topology inside an internal frame, and keeps at most one
 * frame per submap id in a static registry that showResouceFrame fills and dispose empties. The
 * frame observes the resource model and the "Resource" JMS receiver, and update routes each
 * notification to add, update, delete, rebuild or alarm refresh. The toolbar is rebuilt after
 * structural changes, and the zoom buttons are always re-appended to it. The graph's effective
 * scale is the zoom step times base_scale, and base_scale changes with the window size.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.NavigatorPanel;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphModel;

public class ResourceTopuFrame extends InterFrame implements Observer{
		private static final long serialVersionUID = 8851905851502117730L;
		private ImageIcon zoomOutIcon=APImageIcon.createImage("images"+File.separator +"zoomout.gif");
		private ImageIcon zoomInIcon=APImageIcon.createImage("images"+File.separator +"zoomin.gif");
		private ResourceGraph graph;
		/**
		 * Registry from submap id to open frame; showResouceFrame locks on it while looking up or
		 * inserting, and dispose removes the entry.
		 */
		private static Hashtable table=new Hashtable();
		private Submap submap;
		/**
		 * Static, so an element copied in one topology frame can be read from any other frame.
		 */
		private static Object selectObject=null;
		private JPanel content;
//	用于缩放拓扑图
		private Rectangle initSize=new Rectangle(0,0,723,568);
		private JButton zoomIn=new JButton(zoomInIcon);
		private JButton zoomOut=new JButton(zoomOutIcon);
		
		/**
		 * Zoom step from 1.0 to 3.0 in steps of 0.5, e.g. 1.0, 1.5, …, 3.0; it is multiplied by
		 * base_scale before being applied to the graph.
		 */
		private double scale=1.0;
		private JPanel toolPanel;
		private double base_scale=0.8;
		/**
		 * Toggles between 0 and -1 on each scaling resize so the max and min ratios are used
		 * alternately.
		 */
		private int scaleaxies=0;
		
	
	
			public void update(Observable observable,Object object){
				try{
					// JMS messages: a StatusChange may force a rebuild, and any other object
					// message only refreshes alarm display.
					if(object instanceof ObjectMessage){
					ObjectMessage message=(ObjectMessage) object;
					if(message.getObject() instanceof StatusChange){
						StatusChange status=(StatusChange)message.getObject();
//						更新下级拓扑图
						if(submap.getType()==1 && status.getStatusType()==0){
							Object[] roots=graph.getRoots();
							graph.getGraphLayoutCache().remove(roots);
							graph.initGraph(getChild(),submap.getId());
							return;
						}
						return;
					}
					updateAlarm();
					return;
				}
				if(!(object instanceof ObserverArg))
					return;
				ObserverArg arg=(ObserverArg)object;
				if(!(arg.getObj() instanceof IElement))
					return;
				// Only changes to direct children of this submap pass, plus a delete (type 1) of
				// this submap itself.
				if(!((IElement)arg.getObj()).getParentID().equals(submap.getId())
						&& !(arg.getOpreatorType()==1 && ((IElement)arg.getObj()).getId().equals(submap.getId()))){
					return;
				}
				// Operator type 1 deletes, 0 updates in place, 2 adds; any other value is ignored.
				if(arg.getOpreatorType()==1){
					deleteElement((IElement)arg.getObj());
					return;
				}
				if(arg.getOpreatorType()==0){
					updateElement((IElement)arg.getObj());
					return;
				}
				if(arg.getOpreatorType()==2)
					addElement(arg.getObj());
					return;
			}
			catch(Exception e){
				// Any failure while handling a notification is only logged, so one bad message
				// does not stop later ones.
				ClientConst.resourceLogger.info(e);
			}
		}
			private void updateAlarm(){
				// Every cell view is assumed to be a ResourceCellView; each recomputes its cell,
				// then all views are pushed back to the cache to repaint.
				CellView[] views=graph.getGraphLayoutCache().getCellViews();
				for(int i=0;views!=null && i<views.length;i++){
					((ResourceCellView)views[i]).updateCell();
				}
				graph.getGraphLayoutCache().update(graph.getGraphLayoutCache().getCellViews());
			}
			public static ResourceTopuFrame showResouceFrame(Submap submap){
				synchronized(table){
					// An open frame is reused: its submap is replaced (which may retitle it or
					// rebuild its toolbar), brought to front, selected and de-iconified.
					if(table.get(submap.getId())!=null){
						ResourceTopuFrame frame=(ResourceTopuFrame) table.get(submap.getId());
						try{
							if(frame!=null){
								frame.setSubmap(submap);
							}
							if(!frame.isSelected()){
								frame.moveToFront();
//								设置为获得焦点
								frame.setSelected(true);
								if(frame.isIcon())
									frame.setIcon(false);
							}
						}
						catch(Exception e){
							ClientConst.resourceLogger.info(e);
							ExceptionHandler.handleException(e);
						}
						return frame;
					}
					ResourceTopuFrame frame=null;
					// Submap id 100000002 gets a FrontTopuFrame, reusing one already registered
					// with InterFrameUtil under that class name before creating a new one.
					if(submap.getId().longValue()==100000002L){
						frame=(FrontTopuFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.resource.topology.FrontTopuFrame");
						if(frame==null){
							frame=new FrontTopuFrame();
							frame.actionEvent();
						}
						table.put(submap.getId(),frame);
					}
					else{
						// The frame is registered before actionEvent shows it.
						frame=new ResourceTopuFrame(submap);
						table.put(submap.getId(),frame);
						frame.actionEvent();
					}
					
					return frame;
				}
			}
			public static ResourceTopuFrame getFrame(Long submapId){
				if(submapId==null)
					return null;
				return (ResourceTopuFrame)table.get(submapId);
			}
			
			/**
			 * Only submaps of type 1 support selecting a network element; others ignore the call.
			 */
			public void setSelectNetelement(NetElement element){
				if(submap.getType()!=1)
					return;
				graph.setSelectElement(element);
			}
			public static Object getSelectObjectToCopy(){
				return selectObject;
			}
			public ResourceTopuFrame(Submap submap){
				this.submap=submap;
//				设置title
    			this.setTitle(FrameCommon.getProperty("resourcemanagerframe","title").replaceAll("\\[replace\\]", submap.getName()));
    			// Creates graph, so it must run before setScale and the background image calls
    			// below.
    			initComponent();
    			graph.setScale(base_scale);
    			this.setResizable(false);
    			this.setMaximizable(true);
    			try{
					// Uses the submap's stored background image, or worldmap.gif when none is
					// stored; if loading throws, the graph keeps no background.
					ImageIcon icon=ImageUtil.byteToImage(ResourceManagerModel.getInstance().getSubmapBackImage(submap.getId()));
					if(icon!=null)
						graph.setBackGroundImage(icon);
					else
						graph.setBackGroundImage(APImageIcon.createImage("images"+File.separator +"worldmap.gif"));
				}
				catch(Exception e){
					ClientConst.resourceLogger.info(e);
				}
				try{
					// Both registrations are undone in dispose; without that a closed frame would
					// keep receiving updates.
					ResourceManagerModel.getInstance().addObserver(this);
					((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("Resource").addObserver(this);
				}
				catch(Exception e){
				ClientConst.resourceLogger.info(e);
				}
				zoomIn.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						zoomIn();
					}
				});
				zoomOut.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						zoomOut();
					}
				});
//				设置成比例为1时的状态
				zoomOut.setEnabled(false);
				addInternalFrameListener(new InternalFrameAdapter(){
					public void internalFrameActivated(InternalFrameEvent evt){
//						改变导航栏的目录树的选中对象
						((ResourceTree)NavigatorPanel.getInstance().getPanel("resource")).setSelectElement(submap);
					}
				});
			}
			private void initComponent(){
	    		graph=new ResourceGraph();
	    		graph.setOpaque(false);
	    		JScrollPane jspPane=new JScrollPane(graph);
	    		content=new JPanel();
	    		content.setLayout(new BorderLayout());
	    		content.add(jspPane,BorderLayout.CENTER);
	    		
	    		content.addComponentListener(new ComponentAdapter(){
	    			public void componentResized(ComponentEvent event){
	    				resizeGraph();
	    			}
		    		private void resizeGraph(){
		    			System.out.println(initSize);
		    			Rectangle rec=getContentPane().getBounds();
		    			// Example: content grows from 723x568 to 1446x1136, so xs=2 and ys=2; with
		    			// scaleaxies 0 base_scale becomes 0.8*2=1.6 and scaleaxies -1, and the
		    			// graph scale is 1.0*1.6.
		    			double xs=rec.getWidth()/initSize.getWidth();
		    			double ys=rec.getHeight()/initSize.getHeight();
		    			System.out.println("xs="+xs+"ys="+ys);
//	    				执行缩放
		    			if(xs!=1.0 && ys!=1.0){
		    				if(scaleaxies==-1){
				    			base_scale=base_scale*Math.min(xs,ys);
				    			scaleaxies=0;
		    				}
		    				else{
		    					base_scale=base_scale*Math.max(xs,ys);
		    					scaleaxies=-1;
		    				}
		    			}
		    				graph.setScale(scale*base_scale);
		    				initSize=getContentPane().getBounds();
		    		}
	    		});
	    		JToolBar tool=ResourceTopuToolbar.createToolbar(this);
	    		// The graph is filled and the content pane installed only when the toolbar factory
	    		// returns a toolbar.
	    		if(tool!=null){
	    			tool.setFloatable(false);
	    			zoomIn.setToolTipText(FrameCommon.getProperty("resourcemanagerframe","zommin"));
	    			zoomOut.setToolTipText(FrameCommon.getProperty("resourcemanagerframe","zommout"));
	    			tool.add(zoomIn);
	    			tool.add(zoomOut);
	    			toolPanel=new JPanel();
	    			toolPanel.setLayout(new BorderLayout());
	    			toolPanel.add(tool,BorderLayout.NORTH);
	    			content.add(toolPanel,BorderLayout.NORTH);
	    			graph.initGraph(getChild(),submap.getId());
	    			this.setContentPane(content);
	    		}
	    		
	    	}
			public ResourceGraph getGraph(){
				return graph;
			}
			public ArrayList getChild(){
				ArrayList al=null;
		    	try{
		    		al=ResourceManagerModel.getInstance().getAllChildrenOfSubmap(submap.getId());
//	    			front topology frame 还要去掉配线架和tap
		    		if(submap.getId().longValue()==100000000L){
		    			for(int i=0;i<al.size();i++){
		    				IElement element=(IElement)al.get(i);
		    				if(element.getId().longValue()==100000002L 
		    						|| element.getId().longValue()==100000003L){
		    					al.remove(i);
		    					// Steps back so the element shifted into slot i by the removal is
		    					// not skipped.
		    					i--;
		    				}
		    			}
		    		}
		    		
	    		}
	    		catch(Exception e){
	    			// If the model call throws, a warning is shown and null is returned.
	    			ClientConst.resourceLogger.info(e);
	    			CheckTextUtil.showWarningMSG(this,e.toString());
	    		}
				return al;
			}
			public void dispose() {
				super.dispose();
				// Unregisters first so showResouceFrame creates a new frame for this submap next
				// time.
				table.remove(submap.getId());
				try{
					ResourceManagerModel.getInstance().deleteObserver(this);
//					将frame的部分唯一监听器监听去掉
					((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("Resource").deleteObserver(this);
					((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("Alert").deleteObserver(this);
				}
				catch(Exception e){
					ClientConst.resourceLogger.info(e);
				}
			}
			public void setSubmap(Submap submap){
				// The old submap is kept only to compare type and name with the new one.
				Submap oldSubmap=this.submap;
				this.submap=submap;
				// The toolbar depends on the submap type, so a type change rebuilds the toolbar.
				if(submap.getType()!=oldSubmap.getType() && toolPanel!=null){
					updateToolbar();
				}
//				修改了名字，设置title
				if(!submap.getName().equals(oldSubmap.getName())){
					this.setTitle(FrameCommon.getProperty("resourcemanagerframe","title").replaceAll("\\[replace\\]", submap.getName()));
				}
			}
			public Submap getSubmap(){
				return submap;
			}
			public void addElement(Object obj){
				graph.addElement(obj);
				updateToolbar();
			}
			public void deleteElement(IElement element){
				Object[] objs=graph.getRoots();
				// A child of this submap is removed as its matching root cell together with its
				// edges; the overload also refreshes the toolbar, so the loop returns at once.
				if(submap.getId().equals(element.getParentID())){
					for(int i=0;i<objs.length;i++){
						if(objs[i] instanceof GraphCell){
							if(((IElement)((GraphCell)objs[i]).getObject()).getId().equals(element.getId())){
								deleteElement(((GraphCell)objs[i]));
								return;
							}
						}
					}
				}
				else
					if(element instanceof Submap && element.getId().equals(submap.getId())){
//						删除自身就关闭自身
						getFrame(element.getId()).dispose();
					}
				updateToolbar();
			}
			private void updateToolbar(){
				JToolBar bar=ResourceTopuToolbar.createToolbar(this);
				if(bar==null)
					return;
				// The zoom buttons are moved onto each new toolbar so they stay in place after a
				// rebuild.
				toolPanel.removeAll();
				bar.add(zoomIn);
	    		bar.add(zoomOut);
	    		toolPanel.add(bar,BorderLayout.NORTH);
				toolPanel.updateUI();
			}
			public void deleteElement(GraphCell cell){
//				删除它以及与其关联的边
				Iterator iterator=DefaultGraphModel.getEdges((DefaultGraphModel)graph.getModel(),new Object[]{cell}).iterator();
				while(iterator.hasNext()){
					graph.getGraphLayoutCache().remove(new Object[]{iterator.next()}); 
				}
				graph.getGraphLayoutCache().remove(new Object[]{cell});
				updateToolbar();
			}
			public void setCopyElement(){
				GraphCell cell=(GraphCell)graph.getSelectionCell();
				// With nothing selected, the previously copied object stays in place.
				if(cell!=null)
					selectObject=cell.getObject();
				updateToolbar();
			}
	    	public void updateElement(IElement element){
	    		graph.updateElement(element);
	    	}
	    	public void removeEdge(DefaultEdge edge){
	    		Connection connecter=(Connection)((Map)edge.getAttributes()).get(ResourceGraph.CONNECTION);
//	    		还要从数据库中删除
	    		try{
		    		// The connection is deleted from the model first; the edge leaves the graph
		    		// only if that succeeds, otherwise the error is logged and shown.
		    		ResourceManagerModel.getInstance().deleteConnection(connecter.getId());
		    		graph.getGraphLayoutCache().remove(new Object[]{edge});
	    		}
	    		catch(Exception e){
	    			ClientConst.resourceLogger.info(e);
	    			ExceptionHandler.handleException(e);
	    		}
	    	}
	    	public void zoomOut(){
	    		scale=scale-0.5;
	    		// Example: from 1.5 one step gives 1.0, which disables zoom-out; graph scale
	    		// becomes 1.0*base_scale.
	    		if(scale<=1.0)
	    			zoomOut.setEnabled(false);
	    		zoomIn.setEnabled(true);
	    		graph.setScale(scale*base_scale);
	    	}
	    	public void zoomIn(){
	    		scale=scale+0.5;
	    		// Example: from 2.5 one step gives 3.0, which disables zoom-in; with base_scale
	    		// 0.8 the graph scale is 2.4.
	    		if(scale>=3.0)
	    			zoomIn.setEnabled(false);
	    		zoomOut.setEnabled(true);
	    		graph.setScale(scale*base_scale);
	    	}
	    	public void actionEvent(){
//				设置大小
				pack();
	    		super.actionEvent();
	    	}
}
