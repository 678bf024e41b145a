/*
 * Moves base-station management records between the server and an Excel sheet in both directions,
 * using the jxl library. A lazily built, shared column tree (container) defines each header, its
 * width and how many sheet columns it spans. Export asks the server for a row count, fetches
 * records page by page into flat string arrays in the same order as that tree, writes a merged
 * multi-row header and then the selected columns. Import reads the header row back into tree
 * items, slices each data row by their spans, maps the slices onto one new record per row and
 * saves the records to the server in batches. The container must be built before any header or
 * data work, and the positions filled in getData must stay aligned with the order in which
 * initProperties adds items.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.fe.resource.BtsMIManager;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.ExportDataResultItem;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jxl.Cell;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Static-only helper; its one piece of mutable state is the static container below.
 */
public class MgmInfoExcelUtil {
	
	/**
	 * Used twice: as the number of rows fetched per server call on export, and as the import batch
	 * threshold, where a batch is sent once it holds more than this many records (101).
	 */
	private static final int PAGE_SIZE = 100;
	
	/**
	 * Column tree shared by every method. It stays null until initProperties first runs and is
	 * assigned nowhere else, so once built the header set stays fixed while the class is loaded.
	 */
	private static ExportItemContainer container = null;

	/**
	 * Standalone entry that loads the frame properties before building the column tree, since
	 * every header text comes from a property lookup.
	 */
	public static void main2(String[] args) {
		FrameCommon.initProperties();
		initProperties();		
	
	}
	
	/**
	 * Builds the column tree once. The order of adds is the contract: getData fills data[] by
	 * position, so each leaf column, counting every sub-column of a group, must land at its index,
	 * e.g. ex_no at 0, ex_btsid at 1, the first grouped heading at 31 to 44 and ex_switchport at
	 * 70.
	 */
	public static void initProperties() {
		if(container == null){
			container = new ExportItemContainer();
			container.addItem(new ExportItem(gp("ex_no"), 7));		
			container.addItem(new ExportItem(gp("ex_btsid"), 7));	
			// ex_btsid is marked as the key column; importData also refuses any sheet that lacks
			// it.
			container.setKeycolname(gp("ex_btsid"));
			container.addItem(new ExportItem(gp("ex_city2"), 7));	
			container.addItem(new ExportItem(gp("ex_btsname"), 10));	
			container.addItem(new ExportItem(gp("ex_longitude"), 7));	
			container.addItem(new ExportItem(gp("ex_latitude"), 7));	
			container.addItem(new ExportItem(gp("ex_middlefreq"), 7));	
			container.addItem(new ExportItem(gp("ex_freqrange"), 10));	
			container.addItem(new ExportItem(gp("ex_sequenceid"), 7));
			container.addItem(new ExportItem(gp("ex_bch"), 20));
			container.addItem(new ExportItem(gp("ex_rarch"), 20));
			container.addItem(new ExportItem(gp("ex_rrch"), 20));
			container.addItem(new ExportItem(gp("ex_lai"), 10));
			container.addItem(new ExportItem(gp("ex_btstype"), 10));
			container.addItem(new ExportItem(gp("ex_airtype"), 10));
			container.addItem(new ExportItem(gp("ex_oangle"), 7));
			container.addItem(new ExportItem(gp("ex_dangle"), 7));
			container.addItem(new ExportItem(gp("ex_buildfloor"), 7));
			container.addItem(new ExportItem(gp("ex_buildheight"), 7));
			container.addItem(new ExportItem(gp("ex_poleheight"), 10));
			container.addItem(new ExportItem(gp("ex_poleposition"), 20));
			container.addItem(new ExportItem(gp("ex_antenaheight"), 10));
			container.addItem(new ExportItem(gp("ex_v3status"), 20));
			container.addItem(new ExportItem(gp("ex_installaddr"), 20));
			container.addItem(new ExportItem(gp("ex_maincoverage"), 15));
			container.addItem(new ExportItem(gp("ex_floor"), 10));		
			container.addItem(new ExportItem(gp("ex_equipmenttype"), 10));	
			container.addItem(new ExportItem(gp("ex_equipmentarea"), 7));	
			container.addItem(new ExportItem(gp("ex_airconditional"), 7));	
			container.addItem(new ExportItem(gp("ex_propertiesContactinfo"), 20));	
			container.addItem(new ExportItem(gp("ex_btsserial"), 10));
			/**
			 * 硬件编号一级属性定义
			 */
			ExportItem hitem = new ExportItem("硬件编号", 10);
			// Groups use a fixed literal heading instead of a property lookup, and setValue and
			// getModifiedCols match that same literal. RFC fills the eight positions data[34] to
			// data[41] and TTA the two positions data[43] and data[44], so this group yields 14
			// cells, which setValue reads as value[0] to value[13].
			hitem.addSubItem(new ExportItem(gp("ex_hd_bpm"), 10));
			hitem.addSubItem(new ExportItem(gp("ex_hd_bp"), 10));
			hitem.addSubItem(new ExportItem(gp("ex_hd_psb"), 10));
			hitem.addSubItem(new ExportItem(gp("ex_hd_rfc"), 8, 10));
			hitem.addSubItem(new ExportItem(gp("ex_hd_syn"), 10));
			hitem.addSubItem(new ExportItem(gp("ex_hd_tta"), 2, 10));
			container.addItem(hitem);
			container.addItem(new ExportItem(gp("ex_ttatype"), 10));
			container.addItem(new ExportItem(gp("ex_18filter"), 10));
			
			
			/**
			 * 第九根馈线一级属性定义
			 */
		   ExportItem item = new ExportItem("第九根馈线", 10);
		   // Sub-item order here is the order in which setValue reads value[0] to value[4]: filter
		   // type, RFC cable ullage, filter ullage, cable type, then length.
		   item.addSubItem(new ExportItem(gp("ex_ninefiltertype"), 15));
		   //第9根馈线RFC电缆余量
		   item.addSubItem(new ExportItem(gp("ex_nineRFCusage"), 15));
		   item.addSubItem(new ExportItem(gp("ex_ninefilterusage"), 15));
		   item.addSubItem(new ExportItem(gp("ex_ninecapletype"), 10));
		   item.addSubItem(new ExportItem(gp("ex_ninecaplelen"), 10));
		   container.addItem(item);
			/**
			 * 塔放至天线馈线一级属性定义
			 */
			ExportItem a2atype = new ExportItem("塔放至天线馈线", 10);
			// Both cable groups reuse the same ex_type and ex_len sub-headers. They are told apart
			// only by the group heading, which is why setValue and getModifiedCols dispatch on the
			// group and not on these sub-items.
			a2atype.addSubItem(new ExportItem(gp("ex_type"), 10));
			a2atype.addSubItem(new ExportItem(gp("ex_len"), 10));
			container.addItem(a2atype);
			
			/**
			 * 塔放至基站馈线一级属性定义
			 */
			ExportItem a2btype = new ExportItem("塔放至基站馈线", 10);
			a2btype.addSubItem(new ExportItem(gp("ex_type"), 10));
			a2btype.addSubItem(new ExportItem(gp("ex_len"), 10));
			container.addItem(a2btype);
			
			container.addItem(new ExportItem(gp("ex_gpstype"), 10));
			container.addItem(new ExportItem(gp("ex_powertype"), 10));
			container.addItem(new ExportItem(gp("ex_installdate"), 10));
			container.addItem(new ExportItem(gp("ex_installer"), 10));
			// Exported from the network element at data[60], but setValue has no branch for this
			// header, so a value typed into this column has no effect on import.
			container.addItem(new ExportItem(gp("ex_l3ip"), 10));
			container.addItem(new ExportItem(gp("ex_l2ip"), 10));
			container.addItem(new ExportItem(gp("ex_mask"), 10));
			container.addItem(new ExportItem(gp("ex_gateway"), 10));	
			container.addItem(new ExportItem(gp("ex_remark"), 20));
			// These two columns are filled from the element's time-slot counts at data[65] and
			// data[66]; setValue has no branch for either, so they are export-only.
			container.addItem(new ExportItem(gp("ex_total_ts"), 20));
			container.addItem(new ExportItem(gp("ex_min_ts"), 20));
			// ex_city is the city kept in the management info (data[67]) and is the one setValue
			// writes back. The ex_city2 column at data[2] comes from the element itself and has no
			// import branch.
			container.addItem(new ExportItem(gp("ex_city"), 20));
			
			container.addItem(new ExportItem(gp("ex_switchip"), 20));
			container.addItem(new ExportItem(gp("ex_switchsite"), 20));
			container.addItem(new ExportItem(gp("ex_switchport"), 20));

			// Extension columns are appended after the switch fields, so they start at index 71,
			// the position getData passes to assignData.
			MgmInfoExcelUtilExt.initProperties(container);
		}		
	}	

	/**
	 * 导出数据
	 * 
	 * @param filePath
	 * @throws Exception
	 */
	public static void exportData(String filePath,ArrayList cols) throws Exception {
		// The count query is called with an empty string and zero. Its result bounds the paging
		// loop below; a count of zero yields a sheet holding only headers.
		ResourceQuery manager = new ResourceQuery();
		int alldata = ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
				manager, "getBTSMIQueryCount", new Object[] { "", new Integer(0)}, 
				new String[] { "java.lang.String", "java.lang.Integer" }))
				.intValue();
		
		WritableWorkbook wb = null;
		WritableSheet sheet = null;
		try {
			// Failure to create the target file is logged and reported as InvalidFileException
			// code 0. No workbook exists at that point, so the close in the later finally block is
			// never reached.
			wb = Workbook.createWorkbook(new File(filePath));
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			throw new InvalidFileException(0);
		}
		try {

			sheet = wb.createSheet("Sheet1", 0);
			// The header must be written before any data is fetched: buildhead calls
			// initProperties, and getData sizes each row array from the container.
			buildhead(sheet,cols);// add the head
			List alldatas = new ArrayList();
			// Offsets step by PAGE_SIZE, so a count of 250 gives calls at offsets 0, 100 and 200.
			// Every page is gathered in memory before the first data row is written.
			for (int i = 0; i < alldata; i += PAGE_SIZE) {
				alldatas.addAll(getData(i, PAGE_SIZE,cols));
			}
			builddata(sheet, alldatas,cols);
			// write() must run before close(); the finally block still closes the workbook when
			// fetching or writing throws.
			wb.write();
		} finally {
			wb.close();
		}
		
	}
	
	/**
	 * Diagnostic entry that prints the first two cells of row 0 of the first sheet of a fixed
	 * local file.
	 */
	public static void main(String[] args) throws Exception{
		Workbook src = Workbook.getWorkbook(new File("e:\\tmp.xls"));
		Sheet sheet = src.getSheets()[0];
		int i=0;
		System.out.println(sheet.getCell(0, i).getContents());
		System.out.println(sheet.getCell(1, i).getContents());
	}

	/**
	 * Maps one header item and its slice of cell strings onto the record. value holds exactly
	 * getSpannum() cells for the item, so plain columns read value[0] and groups read one cell per
	 * sub-column. Headers with no branch, such as the row number, name, coordinates and
	 * frequencies, leave the record unchanged. Number parse failures surface as
	 * InvalidFileException code 1, date parse failures as code 2.
	 */
	static void setValue(ExportItem head,String value[],TConfBtsmanageinfo mgm) throws Exception {
		try{
			String syshead = head.getHead();
			
			if(syshead.equals(gp("ex_btsid"))){
				// Accepts both the exported form and plain decimal: "0xff" parses as hex to 255,
				// and "255" parses as decimal to 255. Only the lowercase prefix is recognised, so
				// "0XFF" goes to the decimal parse and fails with code 1.
				if(value[0].startsWith("0x")){
					mgm.setBtsid(new Long(Long.parseLong(value[0].substring(2),16)));
				}else{
					mgm.setBtsid(new Long(Long.parseLong(value[0])));
				}
			}else if(syshead.equals(gp("ex_city"))){
				// s2S, s2D and s2L turn a blank cell into null, so a blank cell sets that field to
				// null on the record.
				mgm.setCity(s2S(value[0]));
			}else if(syshead.equals(gp("ex_lai"))){
				mgm.setLai(s2S(value[0]));
			}else if(syshead.equals(gp("ex_oangle"))){
				mgm.setOrientationAngle(s2D(value[0]));
			}else if(syshead.equals(gp("ex_dangle"))){
				mgm.setDeclinationAngle(s2D(value[0]));
			}else if(syshead.equals(gp("ex_buildfloor"))){
				mgm.setFloor(s2L(value[0]));
			}else if(syshead.equals(gp("ex_buildheight"))){
				mgm.setBuildingheight(s2D(value[0]));
			}else if(syshead.equals(gp("ex_poleheight"))){
				mgm.setPoleheight(s2D(value[0]));
			}else if(syshead.equals(gp("ex_poleposition"))){
				mgm.setPoleposition(s2S(value[0]));
			}else if(syshead.equals(gp("ex_antenaheight"))){
				mgm.setAntennahangheight(s2D(value[0]));
			}else if(syshead.equals(gp("ex_v3status"))){
				mgm.setV3situation(s2S(value[0]));
			}else if(syshead.equals(gp("ex_installaddr"))){
				mgm.setInstallAddress(s2S(value[0]));
			}else if(syshead.equals(gp("ex_maincoverage"))){
				mgm.setMaincoverarea(s2S(value[0])); 
			}else if(syshead.equals(gp("ex_floor"))){
				mgm.setEquipmentroomfloor(s2L(value[0]));
			}else if(syshead.equals(gp("ex_equipmenttype"))){
				mgm.setEquipmentroomtype(s2S(value[0]));
			}else if(syshead.equals(gp("ex_equipmentarea"))){
				mgm.setEquipmentroomArea(s2D(value[0]));
			}else if(syshead.equals(gp("ex_airconditional"))){
				mgm.setAirconditional(s2S(value[0]));
			}else if(syshead.equals(gp("ex_propertiesContactinfo"))){
				mgm.setPropertyManagerAddress(s2S(value[0]));
			}else if(syshead.equals(gp("ex_btsserial"))){
				mgm.setBtsSearialNo(s2S(value[0]));
			}else if(syshead.equals("硬件编号")){
				// Any colon or semicolon in the 14 cells is rejected with code 4, because those
				// characters delimit the combined string built next.
				boolean check = false;
				for (int i = 0; i < 14; i++) {
					if (value[i].indexOf(":") != -1 || value[i].indexOf(";")!= -1 ) {
						check = true;
						break;
					}
				}
				if (check) {
					throw new InvalidFileException(4);
				}
				// Packs the 14 cells into one string of NAME:value; pairs: BPM, BP and PSB, then
				// eight RFC entries, one SYN and two TTA entries, in the same order as the
				// sub-columns.
				mgm.setHardwareinfo(new StringBuilder().append("BPM:").append(value[0]).append(";")
						.append("BP").append(":").append(value[1]).append(";").append("PSB").append(":").append(value[2]).append(";")
						.append("RFC").append(":").append(value[3]).append(";").append("RFC").append(":").append(value[4]).append(";")
						.append("RFC").append(":").append(value[5]).append(";").append("RFC").append(":").append(value[6]).append(";")
						.append("RFC").append(":").append(value[7]).append(";").append("RFC").append(":").append(value[8]).append(";")
						.append("RFC").append(":").append(value[9]).append(";").append("RFC").append(":").append(value[10]).append(";")
						.append("SYN").append(":").append(value[11]).append(";").append("TTA").append(":").append(value[12]).append(";")
						.append("TTA").append(":").append(value[13]).append(";").toString());
			}else if(syshead.equals(gp("ex_ttatype"))){
				mgm.setTAType(s2S(value[0]));
			}else if(syshead.equals(gp("ex_18filter"))){
				mgm.setFiltertype(s2S(value[0]));
			}else if(syshead.equals("第九根馈线")){
				mgm.setNinthcablefiltertype(s2S(value[0]));
				mgm.setNinthcableRFCCableUllage(s2D(value[1]));
				mgm.setNinthcablefilterullage(s2D(value[2]));
				mgm.setNinthcabletype(s2S(value[3]));
				mgm.setNinthcablelen(s2D(value[4]));
			}else if(syshead.equals("塔放至天线馈线")){
				mgm.setTA2AntennaCableType(s2S(value[0]));
				mgm.setTA2AntennaCableLen(s2D(value[1]));
			}else if(syshead.equals("塔放至基站馈线")){
				mgm.setTA2BTScabletype(s2S(value[0]));
				mgm.setTA2BTScableLen(s2D(value[1]));
			}else if(syshead.equals(gp("ex_gpstype"))){
				mgm.setGpstype(s2S(value[0]));
			}else if(syshead.equals(gp("ex_powertype"))){
				mgm.setPowertype(s2S(value[0]));
			}else if(syshead.equals(gp("ex_installdate"))){
				// importData trims every cell, so a blank date arrives here as the empty string
				// and is stored as null. Other text must match yyyy-MM-dd; a cell jxl reads as a
				// date was already formatted that way.
				String value_installdate=value[0];
				if(value_installdate.equals("")){
					mgm.setInstalltime(null);
				}else{
					mgm.setInstalltime(parseInstallDate(value_installdate));
				}
			}else if(syshead.equals(gp("ex_installer"))){
				mgm.setInstaller(s2S(value[0]));
			}else if(syshead.equals(gp("ex_l2ip"))){
				mgm.setL2Ip(s2S(value[0]));
			}else if(syshead.equals(gp("ex_mask"))){
				mgm.setMask(s2S(value[0]));
			}else if(syshead.equals(gp("ex_gateway"))){
				mgm.setGateway(s2S(value[0]));
			}else if(syshead.equals(gp("ex_remark"))){
				mgm.setRemark(s2S(value[0]));
			}else if(syshead.equals(gp("ex_switchip"))){
				mgm.setSwitchIP(s2S(value[0]));
			}else if(syshead.equals(gp("ex_switchsite"))){
				mgm.setSwitchSite(s2S(value[0]));
			}else if(syshead.equals(gp("ex_switchport"))){
				mgm.setSwitchPort(s2S(value[0]));
			}

			
		}catch (NumberFormatException e) {
			ClientConst.resourceLogger.info(e);
			throw new InvalidFileException(1);			
		}catch(ParseException e){
			ClientConst.resourceLogger.info(e);
			throw new InvalidFileException(2);			
		}
	}
	
	/**
	 * Header texts come from the btsmanageinfo property group, so every header comparison here and
	 * in importData depends on getting the same texts that were used when the sheet was exported.
	 */
	static String gp(String key) {
		return FrameCommon.getProperty("btsmanageinfo", key);
	}
	
	/**
	 * Lists the record property names that the given header items can change; importData attaches
	 * this list to every imported record through setModified_cols. Groups add one name per stored
	 * field, and headers without a setValue branch add nothing, so ex_btsid itself never appears.
	 */
	static List getModifiedCols(List cols){
		ArrayList modified_cols = new ArrayList();
		for(int o=0;o<cols.size();o++){
			ExportItem head = (ExportItem)cols.get(o);
			String syshead = head.getHead();
			if(syshead.equals(gp("ex_city"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_CITY);
			}else if(syshead.equals(gp("ex_lai"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_LAI);
			}else if(syshead.equals(gp("ex_oangle"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_ORIENTATION_ANGLE);
			}else if(syshead.equals(gp("ex_dangle"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_DECLINATION_ANGLE);
			}else if(syshead.equals(gp("ex_buildfloor"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_FLOOR);
			}else if(syshead.equals(gp("ex_buildheight"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_BUILDINGHEIGHT);
			}else if(syshead.equals(gp("ex_poleheight"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_POLEHEIGHT);
			}else if(syshead.equals(gp("ex_poleposition"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_POLEPOSITION);
			}else if(syshead.equals(gp("ex_antenaheight"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_ANTENNAHANGHEIGHT);
			}else if(syshead.equals(gp("ex_v3status"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_V3SITUATION);
			}else if(syshead.equals(gp("ex_installaddr"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_INSTALL_ADDRESS);
			}else if(syshead.equals(gp("ex_maincoverage"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_MAINCOVERAREA); 
			}else if(syshead.equals(gp("ex_floor"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_EQUIPMENTROOMFLOOR);
			}else if(syshead.equals(gp("ex_equipmenttype"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_EQUIPMENTROOMTYPE);
			}else if(syshead.equals(gp("ex_equipmentarea"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_EQUIPMENTROOM_AREA);
			}else if(syshead.equals(gp("ex_airconditional"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_AIRCONDITIONAL);
			}else if(syshead.equals(gp("ex_propertiesContactinfo"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_PROPERTY_MANAGER_ADDRESS);
			}else if(syshead.equals(gp("ex_btsserial"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_BTS_SEARIAL_NO);
			}else if(syshead.equals("硬件编号")){
				modified_cols.add(TConfBtsmanageinfo.PROP_HARDWAREINFO);
			}else if(syshead.equals(gp("ex_ttatype"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_T_A_TYPE);
			}else if(syshead.equals(gp("ex_18filter"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_FILTERTYPE);
			}else if(syshead.equals("第九根馈线")){
			    modified_cols.add(TConfBtsmanageinfo.PROP_NINTHCABLEFILTERTYPE);
			    modified_cols.add(TConfBtsmanageinfo.PROP_NINTHCABLE_R_F_C_CABLE_ULLAGE);
				modified_cols.add(TConfBtsmanageinfo.PROP_NINTHCABLEFILTERULLAGE);
				modified_cols.add(TConfBtsmanageinfo.PROP_NINTHCABLELEN);
				modified_cols.add(TConfBtsmanageinfo.PROP_NINTHCABLETYPE);
			}else if(syshead.equals("塔放至天线馈线")){
				modified_cols.add(TConfBtsmanageinfo.PROP_T_A2_ANTENNA_CABLE_TYPE);
				modified_cols.add(TConfBtsmanageinfo.PROP_T_A2_ANTENNA_CABLE_LEN);
			}else if(syshead.equals("塔放至基站馈线")){
				modified_cols.add(TConfBtsmanageinfo.PROP_T_A2_B_T_SCABLETYPE);
				modified_cols.add(TConfBtsmanageinfo.PROP_T_A2_B_T_SCABLE_LEN);
			}else if(syshead.equals(gp("ex_gpstype"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_GPSTYPE);
			}else if(syshead.equals(gp("ex_powertype"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_POWERTYPE);
			}else if(syshead.equals(gp("ex_installdate"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_INSTALLTIME);
			}else if(syshead.equals(gp("ex_installer"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_INSTALLER);
			}else if(syshead.equals(gp("ex_l2ip"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_L2_IP);
			}else if(syshead.equals(gp("ex_mask"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_MASK);
			}else if(syshead.equals(gp("ex_gateway"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_GATEWAY);
			}else if(syshead.equals(gp("ex_remark"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_REMARK);
			}else if(syshead.equals(gp("ex_switchip"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_SWITCHIP);
			}else if(syshead.equals(gp("ex_switchsite"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_SWITCHSITE);
			}else if(syshead.equals(gp("ex_switchport"))){
				modified_cols.add(TConfBtsmanageinfo.PROP_SWITCHPORT);
			}
		}
		return modified_cols;
	}

	/**
	 * 导入数据
	 * 
	 * @param filePath
	 */
	public static void importData(String filePath) throws Exception{
		 // The tree is needed to resolve header texts here even when no export has run in this
		 // process.
		 initProperties();
		ArrayList values = new ArrayList();
		Sheet[] sheets = null;
		// Opened before the try, so a missing or unreadable file fails before the finally block,
		// and there is nothing to close.
		Workbook src = Workbook.getWorkbook(new File(filePath));
		String[][] value = null;
		try{
		sheets = src.getSheets();
		// An empty workbook and any unknown header text are both reported as code 0.
		if (sheets.length == 0) {
			throw new InvalidFileException(0);
		}
		Sheet sheet = sheets[0];
		int contentcol = 0;
		int rows = sheet.getRows();
		int cols = sheet.getColumns();
		ArrayList defitems = new ArrayList();
		boolean hasbts = false;
		int c = 0;
		// Scans row 0 only. A named header advances the column by its whole span, so the group
		// sub-headings in row 1 are skipped and the scan lands on the next top-level header. A
		// blank header cell advances one column and is kept as a placeholder item so the later
		// slicing stays positional.
		for (int i = 0; i < cols;) {
			String colhead = sheet.getCell(c, 0).getContents().trim();
			if (colhead.equals("")) {
				defitems.add(new ExportItem("", 10));
				c++;
				i++;
			} else {
				
				ExportItem item = container.findItem(colhead);
				if(item==null)
					throw new InvalidFileException(0);
				defitems.add(item);
				int spannum = item.getSpannum();
				c += spannum;
				i += spannum;
				if(item.getHead().equals(gp("ex_btsid")))
					hasbts = true;
			}
		}
		// 没有基站ID列
		if (!hasbts) {
			// A sheet without the ex_btsid column is refused with code 3 before any data row is
			// read.
			throw new InvalidFileException(3);
		}
		
		// Computed once and shared by every record built below.
		List modified_cols = getModifiedCols(defitems);
		
		// c now equals the summed spans of all headers, which is the number of cells read from
		// each data row.
		contentcol = c;
		// Data rows start at row 2, below the group heading row and the sub-heading row; sheet row
		// j maps to value[j-2].
		value = new String[rows-2][contentcol];
		for (int j=2; j < rows; j++) {
			for (int i = 0; i < contentcol; i++) {
				Cell cell = sheet.getCell(i,j);
				// Date cells are reformatted as yyyy-MM-dd so they parse the same way as typed
				// dates. Every other cell uses its displayed text, trimmed.
				if (cell instanceof DateCell) {
					Date date = ((DateCell) cell).getDate();
					if(date==null)
						value[j-2][i] = "";
					else
						value[j-2][i] = getDateString(date);
				} else {
					value[j-2][i] = cell.getContents().trim();
				}
			}
		}
		for (int i = 0; i < value.length; i++) {
			TConfBtsmanageinfo mgm = new TConfBtsmanageinfo();
			mgm.setModified_cols(modified_cols);
			int startdata = 0;
			// startdata is the first column of the current item, and each item takes getSpannum()
			// consecutive cells. For example, with spans 1, 1 and 14 the slices start at columns
			// 0, 1 and 2.
			for (Iterator it = defitems.listIterator(); it.hasNext();) {
				ExportItem idef = (ExportItem) it.next();
				String temparry[] = new String[idef.getSpannum()];
				for(int tmpn=startdata;tmpn<temparry.length+startdata;tmpn++){
					temparry[tmpn-startdata] = value[i][tmpn];
				}
				setValue(idef, temparry, mgm);
				startdata += idef.getSpannum();
			}
			values.add(mgm);
			// A batch is sent once it holds more than PAGE_SIZE records, that is at 101, and is
			// then cleared. If a save throws, the exception propagates and the remaining rows are
			// not processed.
			if(values.size()>PAGE_SIZE){
				BtsMIManager bmanager = new BtsMIManager();	
				MBeanAdaptor.getMBeanAdaptor().invoke(bmanager, "saveMgmInfo", new Object[]{values}, 
					new String[]{"java.util.ArrayList"});
				values.clear();
			}
		}
		}finally{
			// The workbook is closed before the final partial batch is saved.
			src.close();
		}
        // Remaining records are saved here; 251 rows, for example, give two batches of 101
        // followed by 49 here. The call is skipped when nothing remains.
        if(values.size()>0){
        	BtsMIManager bmanager = new BtsMIManager();	
    		MBeanAdaptor.getMBeanAdaptor().invoke(bmanager, "saveMgmInfo", new Object[]{values}, 
    				new String[]{"java.util.ArrayList"});
        }		
		
	}
	
	/**
	 * Fetches one page of records starting at offset pnum. Each record is flattened into a
	 * String[] whose positions follow the container order, so builddata can pick the selected
	 * columns by index. The array is sized from getSpanNum(), so initProperties must have run
	 * first.
	 */
	private static List getData(int pnum, int pageSize,ArrayList cols)
			throws Exception {
		BtsMIManager manager = new BtsMIManager();
		List bts = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
				manager,
				"getMgmInfo",
				new Object[] { new Integer(pnum), new Integer(pageSize) },
				new String[] { "java.lang.Integer", "java.lang.Integer" });

		// One converter is reused for the whole page. setBtsType is called for each record before
		// its frequencies are converted, because the type can differ between records.
		FreqConvertUtil fc = new FreqConvertUtil();
		List results = new ArrayList();
		MgmInfoExcelUtilExt.getExtData(bts,cols);
		for (int i = 0; i < bts.size(); i++) {
			ExportDataResultItem mitem = (ExportDataResultItem) bts.get(i);
			String data[] = new String[getContainer().getSpanNum()];
			// Column 0 is a running row number computed from the start offset and the index
			// within the page.
			data[0] = String.valueOf(pnum + i);
			// Written as hex with a lowercase 0x prefix, e.g. 255 becomes 0xff, which setValue
			// accepts back.
			data[1] = "0x" + Long.toHexString(mitem.getBtsid().longValue());
			data[2] = mitem.getCity();
			data[3] = mitem.getName();
			// The raw coordinate is divided by 3,600,000 (1000 * 1000 * 3.6), and a trailing .0 is
			// trimmed: 417600000 gives 116.0, which is written as 116.
			data[4] = String.valueOf(mitem.getLongitude().longValue()
					/ ((1000.0) * 1000.0 * 3.6));
			if (data[4].endsWith(".0"))
				data[4] = data[4].substring(0, data[4].length() - 2);
			data[5] = String.valueOf(mitem.getLatigude().longValue()
					/ ((1000.0) * 1000.0 * 3.6));
			if (data[5].endsWith(".0"))
				data[5] = data[5].substring(0, data[5].length() - 2);
			fc.setBtsType(mitem.getNetype().intValue());
			// The mid frequency and the start ~ end range are all derived from the one stored
			// start frequency.
			data[6] = "" + fc.getMidFreqValue(mitem.getStartfreq().longValue());
			data[7] = fc.getStartFreqValue(mitem.getStartfreq().longValue())
					+ " ~ "
					+ fc.getLastFreqValue(mitem.getStartfreq().longValue());
			data[8] = String.valueOf(mitem.getSequenceid().intValue());
			data[9] = mitem.getBchinfo();
			data[10] = mitem.getRarchinfo();
			data[11] = mitem.getRrchinfo();
			data[12] = mitem.getMgminfo().getLai();
			data[13] = mitem.getNetypecn();
			// The antenna type number is turned into text looked up in the addneframe property
			// group under the key antennatype_ followed by that number.
			data[14] = FrameCommon.getNoneNullProperty("addneframe",
					"antennatype_" + mitem.getAntenatype().longValue(), null);
			data[15] = gpStr(mitem.getMgminfo().getOrientationAngle());
			data[16] = gpStr(mitem.getMgminfo().getDeclinationAngle());
			data[17] = gpStr(mitem.getMgminfo().getFloor());
			data[18] = gpStr(mitem.getMgminfo().getBuildingheight());
			data[19] = gpStr(mitem.getMgminfo().getPoleheight());
			data[20] = mitem.getMgminfo().getPoleposition();
			data[21] = gpStr(mitem.getMgminfo().getAntennahangheight());
			data[22] = mitem.getMgminfo().getV3situation();
			data[23] = mitem.getMgminfo().getInstallAddress();
			data[24] = mitem.getMgminfo().getMaincoverarea();
			data[25] = gpStr(mitem.getMgminfo().getEquipmentroomfloor());
			data[26] = mitem.getMgminfo().getEquipmentroomtype();
			data[27] = gpStr(mitem.getMgminfo().getEquipmentroomArea());
			data[28] = mitem.getMgminfo().getAirconditional();
			data[29] = mitem.getMgminfo().getPropertyManagerAddress();
			data[30] = mitem.getMgminfo().getBtsSearialNo();
			data[31] = mitem.getMgminfo().getBPMInfo();
			data[32] = mitem.getMgminfo().getBPInfo();
			data[33] = mitem.getMgminfo().getPSBInfo();
			// getRFCInfo and getTTAInfo must return at least eight and two entries respectively;
			// they fill positions 34 to 41 and 43 to 44.
			String[] rfcs = mitem.getMgminfo().getRFCInfo();
			data[34] = rfcs[0];
			data[35] = rfcs[1];
			data[36] = rfcs[2];
			data[37] = rfcs[3];
			data[38] = rfcs[4];
			data[39] = rfcs[5];
			data[40] = rfcs[6];
			data[41] = rfcs[7];
			data[42] = mitem.getMgminfo().getSYNInfo();
			String[] ttas = mitem.getMgminfo().getTTAInfo();
			data[43] = ttas[0];
			data[44] = ttas[1];
			data[45] = mitem.getMgminfo().getTAType();
			data[46] = mitem.getMgminfo().getFiltertype();
			
			data[47] = mitem.getMgminfo().getNinthcablefiltertype();
			data[48] = gpStr(mitem.getMgminfo().getNinthcableRFCCableUllage());
			data[49] = gpStr(mitem.getMgminfo().getNinthcablefilterullage());
			data[50] = mitem.getMgminfo().getNinthcabletype();
			data[51] = gpStr(mitem.getMgminfo().getNinthcablelen());
			
			data[52] = mitem.getMgminfo().getTA2AntennaCableType();
			data[53] = gpStr(mitem.getMgminfo().getTA2AntennaCableLen());
			
			data[54] = mitem.getMgminfo().getTA2BTScabletype();
			data[55] = gpStr(mitem.getMgminfo().getTA2BTScableLen());
			
			data[56] = mitem.getMgminfo().getGpstype();
			data[57] = mitem.getMgminfo().getPowertype();
			// A missing install time stays null, and builddata writes null entries as empty cells.
			if(mitem.getMgminfo().getInstalltime()!=null)
				data[58] = getDateString(mitem.getMgminfo().getInstalltime());
			else
				data[58] = null;
			data[59] = mitem.getMgminfo().getInstaller();
			data[60] = mitem.getL3ip();
			data[61] = mitem.getMgminfo().getL2Ip();
			data[62] = mitem.getMgminfo().getMask();
			data[63] = mitem.getMgminfo().getGateway();
			data[64] = mitem.getMgminfo().getRemark();
			data[65] = gpStr(mitem.getTotalTsNumber());
			data[66] = gpStr(mitem.getDownTsNumber());
			data[67] = mitem.getMgminfo().getCity();
			
			// Positions 68 to 70 hold the switch fields, leaving startnum at 71, where assignData
			// writes the extension values added last in initProperties.
			int startnum = 68;
			data[startnum++] = mitem.getMgminfo().getSwitchIP();
			data[startnum++] = mitem.getMgminfo().getSwitchSite();
			data[startnum++] = mitem.getMgminfo().getSwitchPort();		
			
			MgmInfoExcelUtilExt.assignData(startnum,data,mitem.getExt_props());
			results.add(data);
		}
		return results;
	}
	
	/**
	 * 同 getData，公开访问
	 */
	public static List getDataI(int pnum, int pageSize,ArrayList cols)
			throws Exception {
		// Differs from getData only in column 0, where pnum is treated as a page number: page 2
		// with pageSize 100 numbers its sixth row 205, the same number getData gives for that row
		// at offset 200.
		BtsMIManager manager = new BtsMIManager();
		List bts = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
				manager,
				"getMgmInfo",
				new Object[] { new Integer(pnum), new Integer(pageSize) },
				new String[] { "java.lang.Integer", "java.lang.Integer" });

		FreqConvertUtil fc = new FreqConvertUtil();
		List results = new ArrayList();
		MgmInfoExcelUtilExt.getExtData(bts,cols);
		for (int i = 0; i < bts.size(); i++) {
			ExportDataResultItem mitem = (ExportDataResultItem) bts.get(i);
			String data[] = new String[getContainer().getSpanNum()];
			data[0] = String.valueOf(pnum * pageSize + i);
			data[1] = "0x" + Long.toHexString(mitem.getBtsid().longValue());
			data[2] = mitem.getCity();
			data[3] = mitem.getName();
			data[4] = String.valueOf(mitem.getLongitude().longValue()
					/ ((1000.0) * 1000.0 * 3.6));
			if (data[4].endsWith(".0"))
				data[4] = data[4].substring(0, data[4].length() - 2);
			data[5] = String.valueOf(mitem.getLatigude().longValue()
					/ ((1000.0) * 1000.0 * 3.6));
			if (data[5].endsWith(".0"))
				data[5] = data[5].substring(0, data[5].length() - 2);
			fc.setBtsType(mitem.getNetype().intValue());
			data[6] = "" + fc.getMidFreqValue(mitem.getStartfreq().longValue());
			data[7] = fc.getStartFreqValue(mitem.getStartfreq().longValue())
					+ " ~ "
					+ fc.getLastFreqValue(mitem.getStartfreq().longValue());
			data[8] = String.valueOf(mitem.getSequenceid().intValue());
			data[9] = mitem.getBchinfo();
			data[10] = mitem.getRarchinfo();
			data[11] = mitem.getRrchinfo();
			data[12] = mitem.getMgminfo().getLai();
			data[13] = mitem.getNetypecn();
			data[14] = FrameCommon.getNoneNullProperty("addneframe",
					"antennatype_" + mitem.getAntenatype().longValue(), null);
			data[15] = gpStr(mitem.getMgminfo().getOrientationAngle());
			data[16] = gpStr(mitem.getMgminfo().getDeclinationAngle());
			data[17] = gpStr(mitem.getMgminfo().getFloor());
			data[18] = gpStr(mitem.getMgminfo().getBuildingheight());
			data[19] = gpStr(mitem.getMgminfo().getPoleheight());
			data[20] = mitem.getMgminfo().getPoleposition();
			data[21] = gpStr(mitem.getMgminfo().getAntennahangheight());
			data[22] = mitem.getMgminfo().getV3situation();
			data[23] = mitem.getMgminfo().getInstallAddress();
			data[24] = mitem.getMgminfo().getMaincoverarea();
			data[25] = gpStr(mitem.getMgminfo().getEquipmentroomfloor());
			data[26] = mitem.getMgminfo().getEquipmentroomtype();
			data[27] = gpStr(mitem.getMgminfo().getEquipmentroomArea());
			data[28] = mitem.getMgminfo().getAirconditional();
			data[29] = mitem.getMgminfo().getPropertyManagerAddress();
			data[30] = mitem.getMgminfo().getBtsSearialNo();
			data[31] = mitem.getMgminfo().getBPMInfo();
			data[32] = mitem.getMgminfo().getBPInfo();
			data[33] = mitem.getMgminfo().getPSBInfo();
			String[] rfcs = mitem.getMgminfo().getRFCInfo();
			data[34] = rfcs[0];
			data[35] = rfcs[1];
			data[36] = rfcs[2];
			data[37] = rfcs[3];
			data[38] = rfcs[4];
			data[39] = rfcs[5];
			data[40] = rfcs[6];
			data[41] = rfcs[7];
			data[42] = mitem.getMgminfo().getSYNInfo();
			String[] ttas = mitem.getMgminfo().getTTAInfo();
			data[43] = ttas[0];
			data[44] = ttas[1];
			data[45] = mitem.getMgminfo().getTAType();
			data[46] = mitem.getMgminfo().getFiltertype();
			
			data[47] = mitem.getMgminfo().getNinthcablefiltertype();
			data[48] = gpStr(mitem.getMgminfo().getNinthcableRFCCableUllage());
			data[49] = gpStr(mitem.getMgminfo().getNinthcablefilterullage());
			data[50] = mitem.getMgminfo().getNinthcabletype();
			data[51] = gpStr(mitem.getMgminfo().getNinthcablelen());
			
			data[52] = mitem.getMgminfo().getTA2AntennaCableType();
			data[53] = gpStr(mitem.getMgminfo().getTA2AntennaCableLen());
			
			data[54] = mitem.getMgminfo().getTA2BTScabletype();
			data[55] = gpStr(mitem.getMgminfo().getTA2BTScableLen());
			
			data[56] = mitem.getMgminfo().getGpstype();
			data[57] = mitem.getMgminfo().getPowertype();
			if(mitem.getMgminfo().getInstalltime()!=null)
				data[58] = getDateString(mitem.getMgminfo().getInstalltime());
			else
				data[58] = null;
			data[59] = mitem.getMgminfo().getInstaller();
			data[60] = mitem.getL3ip();
			data[61] = mitem.getMgminfo().getL2Ip();
			data[62] = mitem.getMgminfo().getMask();
			data[63] = mitem.getMgminfo().getGateway();
			data[64] = mitem.getMgminfo().getRemark();
			data[65] = gpStr(mitem.getTotalTsNumber());
			data[66] = gpStr(mitem.getDownTsNumber());
			data[67] = mitem.getMgminfo().getCity();
			
			int startnum = 68;
			data[startnum++] = mitem.getMgminfo().getSwitchIP();
			data[startnum++] = mitem.getMgminfo().getSwitchSite();
			data[startnum++] = mitem.getMgminfo().getSwitchPort();		
			
			MgmInfoExcelUtilExt.assignData(startnum,data,mitem.getExt_props());
			results.add(data);
		}
		return results;
	}

	/**
	 * Text that does not follow the yyyy-MM-dd pattern, such as one using slashes as separators,
	 * throws ParseException, which setValue reports as code 2.
	 */
	private static Date parseInstallDate(String str) throws Exception{		
		return new SimpleDateFormat("yyyy-MM-dd").parse(str);		
	}
	
	/**
	 * Uses the same pattern as parseInstallDate, so dates written on export parse back unchanged
	 * on import.
	 */
	private static String getDateString(Date time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(time);
	}
	
	/**
	 * Null passes through as null so builddata writes an empty cell.
	 */
	private static String gpStr(Long v){
		if(v == null)
			return null;
		return String.valueOf(v.longValue());
	}
	
	private static String gpStr(Integer v){
		if(v == null)
			return null;
		return String.valueOf(v.intValue());
	}	
	
	/**
	 * Trims a trailing .0: 12.0 becomes 12, while 12.5 stays 12.5, matching how the coordinates
	 * are written.
	 */
	private static String gpStr(Double v){
		if(v == null)
			return null;
		String d = String.valueOf(v.doubleValue());
		if(d.endsWith(".0"))
			d = d.substring(0,d.length()-2);
		return d;
	}

	/**
	 * Blank text means no value. Any other text that does not parse throws NumberFormatException,
	 * which setValue turns into code 1.
	 */
	private static Double s2D(String v) throws Exception {
		if (v.equals(""))
			return null;
		return new Double(Double.parseDouble(v));
	}

	/**
	 * Whole numbers only: text such as 3.0 or 3.5 throws NumberFormatException.
	 */
	private static Long s2L(String v) throws Exception {
		if (v.equals(""))
			return null;
		return new Long(Long.parseLong(v));
	}
	
	/**
	 * Maps blank text to null and returns any other text as it is.
	 */
	private static String s2S(String v) throws Exception {
		if(v.equals(""))
			return null;
		return v;
	}

	/**
	 * Writes one header item at (col, row) and returns the next free column. A leaf sets the width
	 * of each column it spans and, when it sits above the last header row, merges down to maxrow-1
	 * so it fills the rows its group neighbours use. A group first writes its children one row
	 * lower, chaining the column each returns, then merges its own heading across its span. With
	 * maxrow 2, a plain item at row 0 covers rows 0 and 1, and an eight-column sub-item at row 1
	 * merges only horizontally.
	 */
	static int writeHead(ExportItem item, int col, int row,int maxrow, WritableSheet sheet) throws Exception{
		int ret = col;
		if(item.getSubItem().size()==0){
			for (int cnum = 0; cnum < item.getSpannum(); cnum++) {
				sheet.setColumnView(col + cnum, item.getCellwidth());
			}
			if(row<maxrow-1){
				if(item.getSpannum()>1)
					sheet.mergeCells(col, row, col+item.getSpannum()-1, maxrow-1);
				else
					sheet.mergeCells(col, row, col, maxrow-1);
			}else{
				if(item.getSpannum()>1)
					sheet.mergeCells(col,row,col+item.getSpannum()-1,row);
			}
			addTextCell(col, row, item.getHead(), getHeaderFormat(), sheet);
			ret += item.getSpannum();

		}else{
			int subn = col;
			for(int i=0;i<item.getSubItem().size();i++){
				ExportItem sub = (ExportItem)item.getSubItem().get(i);
				subn = writeHead(sub,subn,row+1,maxrow,sheet);
			}
			// The group returns col plus its own span, not the column its children reached, so its
			// span must equal the sum of its children's spans for later columns to line up.
			if(item.getSpannum()>1)
				sheet.mergeCells(col,row,col+item.getSpannum()-1,row);
			addTextCell(col,row,item.getHead(),getHeaderFormat(),sheet);
			ret += item.getSpannum();
		}
		return ret;
	}
	
	/**
	 * Writes the selected top-level items from left to right, with n carrying the next free column
	 * between calls. maxrow is the tree depth, so all headers occupy the same number of rows.
	 */
	private static void buildhead(WritableSheet sheet,ArrayList list)
			throws Exception {
		initProperties();
		int maxrow = getContainer().getDeepth();
		int n = 0;
		for (Iterator it = list.listIterator(); it.hasNext();) {
			ExportItem item = (ExportItem) it.next();
			n = writeHead(item, n, 0, maxrow, sheet);
		}
	}

	/**
	 * Writes each flattened row at sheet row i+maxrow, just below the header. For each row it
	 * restarts the container's index enumeration over the selected items and collects the data
	 * positions each one covers, stopping when the first index returned is -1. The collected
	 * values go into consecutive columns from 0, matching the header layout, and null values
	 * become empty cells.
	 */
	private static void builddata(WritableSheet sheet, List alldatas,ArrayList list) throws Exception {
		int maxrow = getContainer().getDeepth();
		for (int i = 0; i < alldatas.size(); i++) {
			String[] data = (String[]) alldatas.get(i);
			// The enumeration state lives in the shared container, so startEnum must be called
			// before getNextIndex for every row.
			int[] cols = getContainer().startEnum(list);
			List real_data = new ArrayList();
			while(cols[0]!=-1){
				for(int j=0;j<cols.length;j++){
					real_data.add(data[cols[j]]);
				}
				cols = getContainer().getNextIndex();
			}
			for(int j=0;j<real_data.size();j++){
				if(real_data.get(j)!=null)
					addTextCell(j,i+maxrow,(String)real_data.get(j),getDataFormat(),sheet);
				else
					addTextCell(j,i+maxrow,"",getDataFormat(),sheet);
			}
		}
	}

	/**
	 * Every exported value, numbers included, is written through this as a text label.
	 */
	protected static void addTextCell(int col, int row, String content,
			WritableCellFormat cellFormat, WritableSheet sheet)
			throws Exception {
		Label label = new Label(col, row, content);
		label.setCellFormat(cellFormat);
		sheet.addCell(label);
	}

	/**
	 * Writes a numeric cell with the given format rather than a text label.
	 */
	protected static void addNumberCell(int col, int row, double content,
			WritableCellFormat cellFormat, WritableSheet sheet)
			throws Exception {
		jxl.write.Number nu = new jxl.write.Number(col, row, content);
		nu.setCellFormat(cellFormat);
		sheet.addCell(nu);
	}

	/**
	 * Builds a new format on every call instead of reusing one; header cells are bold, centred,
	 * thin-bordered and wrapped.
	 */
	protected static WritableCellFormat getHeaderFormat() throws Exception {
		WritableFont wf = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableCellFormat wcf = new WritableCellFormat(wf);
		wcf.setAlignment(jxl.format.Alignment.CENTRE);
		wcf.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
		wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
		wcf.setBackground(Colour.VERY_LIGHT_YELLOW);
		wcf.setWrap(true);
		return wcf;
	}

	protected static WritableCellFormat getDataFormat() throws Exception {
		WritableFont wf = new WritableFont(WritableFont.ARIAL, 10);
		WritableCellFormat wcf = new WritableCellFormat(wf);
		wcf.setAlignment(jxl.format.Alignment.GENERAL);
		wcf.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
		wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
		wcf.setWrap(true);
		return wcf;
	}
	
	protected static WritableCellFormat getNumberFormat() throws Exception {		
		WritableCellFormat wcf = new WritableCellFormat(NumberFormats.FLOAT);
		wcf.setAlignment(jxl.format.Alignment.RIGHT);
		wcf.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
		wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
		return wcf;
	}

	/**
	 * Returns the shared tree, which is null until initProperties has run.
	 */
	public static ExportItemContainer getContainer() {
		return container;
	}

}
