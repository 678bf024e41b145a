/*
 * Builds a titled, read-only-by-default Swing form showing one TConfBtsmanageinfo record's site
 * and position details. The record moves in through setBtsManageInfo, which fills the fields, and
 * back out through getBtsManageInfo, which copies the edited text into a caller-supplied record.
 * Free-text fields use a match-anything FormatDocument, floor fields a digits-only one, and
 * height, angle and area fields a signed-decimal one. That decimal pattern lets through partial
 * entries such as "" and "-", so the read-back turns those into null. setEditable toggles every
 * input at once, and the constructor calls it with false after the fields exist.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PositionConfPanel extends JPanel {
	
	private InterFrame owner;
	// 城市
	private JTextField city;
	// 主覆盖区域
	private JTextField maincoverarea;
	// 安装地址
	private JTextField installAddress;
	// 机房类型
	private JTextField equipmentroomtype;
	// 机房面积
	private JTextField equipmentroomArea;
	// 机房楼层
	private JTextField equipmentroomfloor;
	// 空调
	private JTextField airconditional;
	// 楼层
	private JTextField floor;
	// 楼层高度
	private UnitTextPanel buildingheight;
	// 塔架
	private JTextField poleposition;
	// 塔架高度（米）
	private UnitTextPanel poleheight;
	// 天线悬挂高度（米）
	private UnitTextPanel antennahangheight;
	// 方位角
	private UnitTextPanel orientationAngle;
	// 下倾角
	private UnitTextPanel declinationAngle;
	// 物业管理者联系方式
	private JTextField propertyManagerAddress;
	
	
	/**
	 * The order is required: layoutPanel and setEditable both use the fields, which exist only
	 * once initComponent has run.
	 */
	public PositionConfPanel(InterFrame owner) {
		this.owner = owner;
		initComponent();
		layoutPanel();
		// The form starts disabled, so a caller must call setEditable(true) before the user can
		// type.
		setEditable(false);
	}
	
	
	/**
	 * Creates every input and gives each its own FormatDocument. A Swing Document holds a
	 * component's text, so sharing one instance would make two fields show and edit the same
	 * content.
	 */
	private void initComponent() {
		// 城市
		this.city = new JTextField();
		// 主覆盖区域
		this.maincoverarea = new JTextField();
		// 安装地址
		this.installAddress = new JTextField();
		// 机房类型
		this.equipmentroomtype = new JTextField();
		// 机房面积
		this.equipmentroomArea = new JTextField();
		// 机房楼层
		this.equipmentroomfloor = new JTextField();
		// 空调
		this.airconditional = new JTextField();
		// 楼层
		this.floor = new JTextField();
		// 楼层高度
		this.buildingheight = new UnitTextPanel();
		// The unit labels are looked up under the "btsmanageinfo" property group: the three height
		// panels use the "meter" key here and at the next two setUnit calls.
		buildingheight.setUnit(FrameCommon.getProperty("btsmanageinfo", "meter"));
		// 塔架
		this.poleposition = new JTextField();
		// 塔架高度（米）
		this.poleheight = new UnitTextPanel();
		poleheight.setUnit(FrameCommon.getProperty("btsmanageinfo", "meter"));
		// 天线悬挂高度（米）
		this.antennahangheight = new UnitTextPanel();
		antennahangheight.setUnit(FrameCommon.getProperty("btsmanageinfo", "meter"));
		// 方位角
		this.orientationAngle = new UnitTextPanel();
		// The two angle panels use the "degree" key instead of "meter".
		orientationAngle.setUnit(FrameCommon.getProperty("btsmanageinfo", "degree"));
		// 下倾角
		this.declinationAngle = new UnitTextPanel();
		declinationAngle.setUnit(FrameCommon.getProperty("btsmanageinfo", "degree"));
		// 物业管理者联系方式
		this.propertyManagerAddress = new JTextField();
		
		// 机房面积
		FormatDocument fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		// Area, heights and angles all use this pattern. By its alternation it matches "", "-",
		// "12", "-12", "12." and "12.5", but not ".5" or "1.2.3".
		fd.setMaxLen(10);
		equipmentroomArea.setDocument(fd);
		
		// 城市
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		city.setDocument(fd);
		// 主覆盖区域
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		maincoverarea.setDocument(fd);
		// 安装地址
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		installAddress.setDocument(fd);
		// 机房类型
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		equipmentroomtype.setDocument(fd);
		// 机房楼层
		fd = new FormatDocument("[\\p{Digit}]*");
		fd.setMaxLen(10);
		equipmentroomfloor.setDocument(fd);
		// 空调
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		airconditional.setDocument(fd);
		// 楼层
		fd = new FormatDocument("[\\p{Digit}]*");
		fd.setMaxLen(10);
		floor.setDocument(fd);
		// 楼层高度
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxLen(10);
		buildingheight.getTextField().setDocument(fd);
		// 塔架
		fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		poleposition.setDocument(fd);
		// 塔架高度（米）
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxLen(10);
		poleheight.getTextField().setDocument(fd);
		// 天线悬挂高度（米）
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxLen(10);
		antennahangheight.getTextField().setDocument(fd);
		// 方位角
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxLen(10);
		orientationAngle.getTextField().setDocument(fd);
		// 下倾角
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxLen(10);
		declinationAngle.getTextField().setDocument(fd);
		// 物业管理者联系方式
		fd = new FormatDocument(".*");
		// The contact field gets 60 rather than the 20 given to the other free-text fields.
		fd.setMaxLen(60);
		propertyManagerAddress.setDocument(fd);
	}
	
	
	
	/**
	 * Puts all inputs into an inner bordered panel and then adds that panel to this one. Each row
	 * holds two label/field pairs, with label column arguments 0 and 2 and field column arguments
	 * 1 and 3.
	 */
	private void layoutPanel() {
		JPanel boxPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		boxPanel.setLayout(layout);
		boxPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo","devicePositionInfo")));
		// The same gbc is reused for every add, so any field changed here carries into all later
		// adds until it is reset.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.left = 3;
		
		// 行计数
		int rowCount = 0;
		// 城市
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "city")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, city,1,rowCount,3,gbc);
		// 主覆盖区域
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "maincoverarea")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, maincoverarea,3,rowCount,3,gbc);
		// rowCount advances only once both pairs in a row have been added, so seven paired rows
		// occupy rows 0 to 6 and the contact row lands on row 7.
		rowCount++;
		
		//安装地址
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "installAddress")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, installAddress,1,rowCount,3,gbc);
		//机房类型
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "equipmentroomtype")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, equipmentroomtype,3,rowCount,3,gbc);
		rowCount++;
		

		// 机房面积
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "equipmentroomArea")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, equipmentroomArea,1,rowCount,3,gbc);
		//机房楼层
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "equipmentroomfloor")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, equipmentroomfloor,3,rowCount,3,gbc);
		rowCount++;
		
		// 空调
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "airconditional")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, airconditional,1,rowCount,3,gbc);
		// 楼层
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "floor")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, floor,3,rowCount,3,gbc);
		rowCount++;
		
		// 楼层高度
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "buildingheight")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, buildingheight,1,rowCount,3,gbc);
		// 塔架
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "poleposition")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, poleposition,3,rowCount,3,gbc);
		rowCount++;
		
		// 塔架高度（米）
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "poleheight")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, poleheight,1,rowCount,3,gbc);
		// 天线悬挂高度（米）
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "antennahangheight")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, antennahangheight,3,rowCount,3,gbc);
		rowCount++;
		
		// 方位角
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "orientationAngle")),0,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, orientationAngle,1,rowCount,3,gbc);
		// 下倾角
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "declinationAngle")),2,rowCount,1,gbc);
		GridBagAdd.add(boxPanel, declinationAngle,3,rowCount,3,gbc);
		rowCount++;

		// 物业管理者联系方式
		GridBagAdd.add(boxPanel, new JLabel(FrameCommon.getProperty("btsmanageinfo", "propertyManagerAddress")),0,rowCount,1,gbc);
		// The contact row has a single field, and gridwidth 3 lets it stretch across the span the
		// second pair would otherwise use.
		gbc.gridwidth = 3;
		GridBagAdd.add(boxPanel, propertyManagerAddress,1,rowCount,6,gbc);
		
		setLayout(layout);
		// gridwidth has to go back to 1 here, or the 3 set for the contact field would carry into
		// the add of boxPanel.
		gbc.insets.top = 0;
		gbc.gridwidth = 1;
		GridBagAdd.add(this, boxPanel, 0, 1, 1, gbc);
	}
	
	
	/**
	 * With null, every input is cleared to "". Otherwise each getter's value is shown, and null or
	 * numeric values go through a null-to-"" check and toString.
	 */
	public void setBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
		if(btsmanageinfo == null){
			
			city.setText("");
			maincoverarea.setText("");
			installAddress.setText("");
			equipmentroomtype.setText("");
			equipmentroomArea.setText("");
			equipmentroomfloor.setText("");
			airconditional.setText("");
			floor.setText("");
			buildingheight.getTextField().setText("");
			poleposition.setText("");
			poleheight.getTextField().setText("");
			antennahangheight.getTextField().setText("");
			orientationAngle.setText("");
			declinationAngle.setText("");
			propertyManagerAddress.setText("");
			
		}
		else{

			city.setText(btsmanageinfo.getCity());
			maincoverarea.setText(btsmanageinfo.getMaincoverarea()==null?"":btsmanageinfo.getMaincoverarea());
			installAddress.setText(btsmanageinfo.getInstallAddress()==null?"":btsmanageinfo.getInstallAddress());
			equipmentroomtype.setText(btsmanageinfo.getEquipmentroomtype()==null?"":btsmanageinfo.getEquipmentroomtype());
			equipmentroomArea.setText(btsmanageinfo.getEquipmentroomArea()==null?"":btsmanageinfo.getEquipmentroomArea().toString());
			equipmentroomfloor.setText(btsmanageinfo.getEquipmentroomfloor()==null?"":btsmanageinfo.getEquipmentroomfloor().toString());
			airconditional.setText(btsmanageinfo.getAirconditional()==null?"":btsmanageinfo.getAirconditional());
			floor.setText(btsmanageinfo.getFloor()==null?"":btsmanageinfo.getFloor().toString());
			buildingheight.getTextField().setText(btsmanageinfo.getBuildingheight()==null?"":btsmanageinfo.getBuildingheight().toString());
			poleposition.setText(btsmanageinfo.getPoleposition()==null?"":btsmanageinfo.getPoleposition());
			poleheight.getTextField().setText(btsmanageinfo.getPoleheight()==null?"":btsmanageinfo.getPoleheight().toString());
			antennahangheight.getTextField().setText(btsmanageinfo.getAntennahangheight()==null?"":btsmanageinfo.getAntennahangheight().toString());
			orientationAngle.setText(btsmanageinfo.getOrientationAngle()==null?"":btsmanageinfo.getOrientationAngle().toString());
			declinationAngle.setText(btsmanageinfo.getDeclinationAngle()==null?"":btsmanageinfo.getDeclinationAngle().toString());
			propertyManagerAddress.setText(btsmanageinfo.getPropertyManagerAddress()==null?"":btsmanageinfo.getPropertyManagerAddress());

		}
	}
	
	/**
	 * Returns null for "" and for a lone "-", the two partial entries the decimal pattern admits
	 * that Double cannot parse. Any other text matching that pattern parses, for example "12."
	 * becomes 12.0 and "-3.5" becomes -3.5.
	 */
	private static Double toDouble(String text){
		return (text.length()==0 || text.equals("-"))?null:new Double(text);
	}
	
	/**
	 * Writes into the record passed in rather than building a new one, so fields the form lacks
	 * keep their existing values. Text fields are stored as typed, and an empty one is stored as
	 * "" rather than null.
	 */
	public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
		
		btsmanageinfo.setCity(city.getText());
		btsmanageinfo.setMaincoverarea(maincoverarea.getText());
		btsmanageinfo.setInstallAddress(installAddress.getText());
		btsmanageinfo.setEquipmentroomtype(equipmentroomtype.getText());
		btsmanageinfo.setEquipmentroomArea(toDouble(equipmentroomArea.getText()));
		// An empty floor entry becomes null, and digits such as "3" become 3L. This relies on the
		// digits-only document keeping signs and points out of the text.
		btsmanageinfo.setEquipmentroomfloor(equipmentroomfloor.getText().length()!=0?(new Long(equipmentroomfloor.getText())):null);
		btsmanageinfo.setAirconditional(airconditional.getText());
		btsmanageinfo.setFloor(floor.getText().length()!=0?(new Long(floor.getText())):null);
		btsmanageinfo.setBuildingheight(toDouble(buildingheight.getText()));
		btsmanageinfo.setPoleposition(poleposition.getText());
		btsmanageinfo.setPoleheight(toDouble(poleheight.getText()));
		btsmanageinfo.setAntennahangheight(toDouble(antennahangheight.getText()));
		btsmanageinfo.setOrientationAngle(toDouble(orientationAngle.getText()));
		btsmanageinfo.setDeclinationAngle(toDouble(declinationAngle.getText()));
		btsmanageinfo.setPropertyManagerAddress(propertyManagerAddress.getText());
		
	}
	
	
	
	/**
	 * Enables or disables each input together. For the unit panels only the inner text field is
	 * toggled, so their unit labels are not affected.
	 */
	public void setEditable(boolean editable){
		
		city.setEnabled(editable);
		maincoverarea.setEnabled(editable);
		installAddress.setEnabled(editable);
		equipmentroomtype.setEnabled(editable);
		equipmentroomArea.setEnabled(editable);
		equipmentroomfloor.setEnabled(editable);
		airconditional.setEnabled(editable);
		floor.setEnabled(editable);
		buildingheight.getTextField().setEnabled(editable);
		poleposition.setEnabled(editable);
		poleheight.getTextField().setEnabled(editable);
		antennahangheight.getTextField().setEnabled(editable);
		orientationAngle.getTextField().setEnabled(editable);
		declinationAngle.getTextField().setEnabled(editable);
		propertyManagerAddress.setEnabled(editable);
		
	}

}
