/*
 * Shows one network element's entities as rows of alarm icons and keeps them current by polling.
 * setInitInfo loads the entity types under the element's parent type and builds one caption and
 * one ImagePanel per type, in lists that share an index. It then fills the icons from the
 * element's current alerts and hands a polling loop to the thread pool. The loop rebuilds the
 * icons every five seconds until dispose clears isRun or a cycle throws. Double-clicking an icon
 * opens an alert search narrowed to that entity.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DeviceStatusFrame extends ConfigFrame {

	private static final long serialVersionUID = -4801023990534038452L;

	/**
	 * Caption labels, aligned by index with entityPanels and entityNames.
	 */
	private List entityLabels;

	private List entityPanels;

	/**
	 * Maps each English entity name to its TDdEntity definition; only entities with a non-null
	 * entity count are kept.
	 */
	private HashMap entityMap;

	/**
	 * Keys of entityMap in HashMap iteration order; this order sets the row order and the index
	 * shared with entityLabels and entityPanels.
	 */
	private List entityNames;

	/**
	 * The polling loop runs while this is true; dispose clears it, and so does any exception in a
	 * poll cycle.
	 */
	private boolean isRun = true;

	private static final long getStatusInterval = 5; // in seconds

	/**
	 * One row of icon labels for one entity type; the double-click search reads entityId when the
	 * click happens, not when the icon was added.
	 */
	class ImagePanel extends JPanel {
		
		private static final long serialVersionUID = 6892090004853792953L;

		/**
		 * Empties both the visible grid and labelList, so later addImage calls start from an empty
		 * row.
		 */
		public void clearAllComponent() {
			content.removeAll();
			labelList.clear();
		}
		
		public Long getEntityId() {
			return entityId;
		}

		public void setEntityId(Long entityId) {
			this.entityId = entityId;
		}

		// 实体索引最大值
		private int maxEntityIndex;

		private ArrayList labelList;

		private JPanel content;

		private Long entityId;
		
		ImagePanel(int maxEntityIndex) {
			this.maxEntityIndex = maxEntityIndex;
			labelList = new ArrayList();

			content = new JPanel();

			// One row with a column per entity instance, placed WEST with an empty label in CENTER
			// so the icons stay packed at the left and the filler takes the spare width.
			content.setLayout(new GridLayout(1, this.maxEntityIndex));
			this.setLayout(new BorderLayout());
			this.add(content, BorderLayout.WEST);
			this.add(new JLabel(), BorderLayout.CENTER);
		}

		/**
		 * entityName is caption text; updateStatusInfo passes the instance index, or an empty
		 * string for a single instance, and then the icon goes into its panel with no caption row.
		 */
		public void addImage(final ImageIcon icon, final int entityIndex, String entityName) {
			JLabel label = new JLabel(icon);
			label.setVerticalTextPosition(JLabel.BOTTOM);
			labelList.add(label);
			
			label.addMouseListener(new MouseAdapter(){

				public void mouseClicked(MouseEvent e) {
					// Only a left double-click opens the alert list.
					if ((SwingUtilities.isLeftMouseButton(e)) && e.getClickCount() == 2) {
						NetElement ne = (NetElement) objList.get(0);
						// Limits the search to this element, this panel's entity type and Status
						// below 3; for example NeId 12, type 5 and index 2 add " and
						// a.EntityIndex=2" after the status clause.
						String conditionString = " and a.NeId=" + ne.getId() + " and a.EntityTypeId=" + ImagePanel.this.entityId + " and  a.Status<3";
						if(entityIndex != -1)
							conditionString += " and a.EntityIndex=" + entityIndex;
						
						AlertResultFrame f = new AlertResultFrame(1);
						SearchCase alertSC = new AlertSearchCase();
						alertSC.setConditionSQL(conditionString);
						f.setSearchCase(alertSC);
						// Connects column sorting to the frame's table with the same condition
						// before actionEvent runs the search.
						new SortManager(f.table, f, f.searchCase
								.getConditionSQL(), f.sortableColumns,
								f.orderBy);						
						f.actionEvent();
					}
				}
				
			});
			
			// Index -1 adds the bare icon; any other index wraps it in a panel with an optional
			// caption above.
			if (entityIndex == -1) { 
				label.setBorder(new EmptyBorder(0,3,0,3));
				content.add(label);
			}
			else { 
				JPanel panel = new JPanel();
				if (entityName != null && !"".equals(entityName)) {
					panel.setLayout(new GridLayout(2,1));
					JLabel c_l = new JLabel(entityName);
					panel.add(c_l);
				}
				panel.add(label);
				panel.setBorder(new EmptyBorder(0,3,0,3));
				content.add(panel);
			}
		}

		public void refresh() {
			content.updateUI();
			this.updateUI();
		}
	}

	public DeviceStatusFrame() {
		super();

		// The frame only displays status, so reset and cancel are hidden and OK just closes it.
		resetButton.setVisible(false);
		cancelButton.setVisible(false);
		
		setHelpFileName("config" + File.separator + "devicestatus.html");
	}

	public void InitEntity() {
		try {
			entityMap = new HashMap();

			// The first selected object is cast to BTS here; its type gives the parent type whose
			// child entity definitions are fetched.
			BTS bts = (BTS) objList.get(0);
			int parentType = ConfConst.getInstance().getNeParentTypeId(
					bts.getType());

			// 查询实体数
			PerfDD perfDD = new PerfDD();
			List list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,
					"getEntityByParent", new Object[] { new Long(parentType) },
					new String[] { "java.lang.Long" });

			// Entities with a null count are skipped because the count sets the icons per row; a
			// later entity with the same English name replaces an earlier one.
			for (int i = 0; i < list.size(); i++) {
				TDdEntity entity = (TDdEntity) list.get(i);
				if (entity.getEntityNumber() != null) {
					entityMap.put(entity.getEntityNameEn(), entity);
				}
			}

		} catch (Exception e1) {
			// entityMap was created before the query, so after a failure initComponent still runs
			// and builds no rows.
			ClientConst.configLogger.info(e1);
		}

		initComponent();
	}

	public void initDataEditPanel() {

	}

	private void initComponent() {
		entityNames = new ArrayList(entityMap.keySet());

		entityLabels = new ArrayList();

		entityPanels = new ArrayList();

		for (int i = 0; i < entityNames.size(); i++) {
			String labelKey = "dev_" + entityNames.get(i);

			JLabel label = new JLabel();
			// The caption is looked up in "confframe" under "dev_" plus the name with spaces
			// removed, and the raw name is passed as the third argument.
			label.setText(FrameCommon.getNoneNullProperty("confframe", labelKey.replace(" ",
					""), entityNames.get(i) + ""));
			entityLabels.add(label);

			TDdEntity entity = (TDdEntity) entityMap.get(entityNames.get(i));
			// The entity count sets the number of grid columns in this row.
			ImagePanel panel = new ImagePanel(entity.getEntityNumber());
			entityPanels.add(panel);
		}

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		dataEditPanel.setLayout(gbl);
		dataEditPanel.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
						"confframe", "dev_border")));
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;

		// Column 0 holds the caption and column 1 the icon row, spanning 3 cells, with one grid
		// row per entity.
		for (int i = 0; i < entityNames.size(); i++) {
			GridBagAdd.add(dataEditPanel, (JLabel) entityLabels.get(i), 0, i, 1,
					gbc);
			GridBagAdd.add(dataEditPanel, (ImagePanel) entityPanels.get(i), 1,
					i, 3, gbc);
		}
		// Height grows by 40 pixels per entity on a 150 pixel base; for example, 4 entities give
		// 500 by 310.
		this.setSize(500, 40 * entityNames.size() + 150);
	}

	public boolean checkInfo() {
		return false;
	}

	public void setProcessor() {
	}

	public void resetButtonAction() {
	}

	public void initializeContol() {
	}

	public void setInitInfo() {
		try {
			// Must run first, because it builds entityNames, entityMap and entityPanels, which
			// updateStatusInfo indexes.
			InitEntity();

			final NetElement ne = (NetElement) objList.get(0);

			// The "[bts]" placeholder in the title text is replaced by the element's display
			// value.
			this.setTitle(FrameCommon.getProperty("confframe", "dev_title").replaceAll(
					"\\[bts\\]", ne.getDisplayValue()));

			FaultQuery faultQuery = new FaultQuery();
			List alertList = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
					faultQuery, "getAlertOfNe",
					new Object[] { ne.getId() }, new String[] { "java.lang.Long" });
			// The first fill happens here so icons appear before the first polling interval has
			// passed.
			updateStatusInfo(alertList);

			IThreadPoolRunnable r = new IThreadPoolRunnable(){

				
				public Object[] getInitData() {
					return null;
				}

				
				public void runIt(Object[] data) {
					getDeviceStatus(ne);					
				}
				
			};
			
			// The polling loop occupies a pool thread for as long as the frame stays open.
			ThreadPoolManager.getInstance().runIt(r);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}

	private void getDeviceStatus(NetElement ne) {
		// 取得设备状态

		while (isRun) {
			try {
				try {
					// Sleeps before each query, since setInitInfo has already drawn the initial
					// state.
					Thread.sleep(getStatusInterval * 1000);
				} catch (Exception e) {
					ClientConst.configLogger.info(e);
				}

				FaultQuery faultQuery = new FaultQuery();
				final List alertList = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
						faultQuery, "getAlertOfNe",
						new Object[] { ne.getId() }, new String[] { "java.lang.Long" });

				// Every cycle clears all labels and rebuilds them from the fresh alert query, so an
				// icon shows the latest state and does not pile up beside older icons. The panels
				// are changed on the event thread that paints them and handles their clicks.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						for (int i = 0; i < entityPanels.size(); i++) {
							ImagePanel panel = (ImagePanel) entityPanels.get(i);
							panel.clearAllComponent();
						}

						updateStatusInfo(alertList);

						for (int i = 0; i < entityPanels.size(); i++) {
							ImagePanel panel = (ImagePanel) entityPanels.get(i);
							panel.refresh();
						}
					}
				});
			} catch (Exception e) {
				// Any failure in a cycle, whether the query or invokeAndWait, stops polling for
				// good.
				isRun = false;
				ClientConst.configLogger.info(e);
			}
		}
	}

	private void updateStatusInfo(List alertList) {
		// Alerts are keyed "entityTypeId_entityIndex"; when two share a key the later one wins,
		// and this is enough because only presence decides the icon.
		HashMap aMap = new HashMap();
		TFlAlert alert;
		for(int i = 0; i < alertList.size(); i++) {
			alert = (TFlAlert)alertList.get(i);
			aMap.put(alert.getEntityTypeId()+"_"+alert.getEntityIndex(), alert);
		}
		
		for (int i = 0; i < entityNames.size(); i++) {
			String entityName = (String) entityNames.get(i);
			TDdEntity entity = (TDdEntity) entityMap.get(entityName);
			((ImagePanel) entityPanels.get(i)).setEntityId(entity.getId());
			int entityNumber = entity.getEntityNumber();

			// Icon files for L2 and L3 are named L2PPC and L3PPC.
			if (entityName.equals("L2") || entityName.equals("L3")) {
				entityName += "PPC";
			}

			for (int j = 0; j < entityNumber; j++) {
				
				String iconPath;
				// For entity id 7 and j=1 the key is "7_1"; a match picks name_1.png, otherwise
				// name_0.png, with spaces later removed from the path.
				if(aMap.get(entity.getId()+"_"+j) == null) {
					iconPath = "images" + File.separator + entityName + "_0.png";
				}else {
					iconPath = "images" + File.separator + entityName + "_1.png";
				}
				
				String entityIndex = "";
				
				// A single-instance entity gets no caption; with several, each icon is captioned
				// by its index 0, 1 and so on.
				if(entityNumber == 1)
					entityIndex = "";
				else
					entityIndex = j+"";
				
				((ImagePanel) entityPanels.get(i)).addImage(APImageIcon
						.createImage(iconPath.replace(" ", "")), j, entityIndex);
			}
		}
	}

	public void update(Observable arg0, Object arg1) {

	}

	public void okButtonAction() {
		dispose();
	}

	public void dispose() {
		// Clearing the flag ends the polling loop after its current sleep and cycle.
		isRun = false;
		super.dispose();
	}
}
