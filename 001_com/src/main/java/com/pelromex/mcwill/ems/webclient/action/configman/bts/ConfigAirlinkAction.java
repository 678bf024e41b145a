/*
 * Builds an air-link configuration from form fields and sends it to a remote management operation,
 * which answers with a result code. Before execute runs, the public setters fill the fields, and
 * setConf must supply the TConfAirlink entity that execute then changes in place. execute copies
 * the scalar values and a subcarrier-group mask onto that entity. setAirlinkData then decodes
 * forty per-cell bit fields through readAirlinkElement into ten channel lists and a
 * forbidden-channel string, and adds eight scale entries through readScaleElement. getW0Vals adds
 * the W0 list, and the finished entity goes through MBeanAdaptor to "syncconfAirLink". The method
 * returns "input" with a field error when no base channel was chosen, "success" after the call,
 * and whatever manageException picks on any exception.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

import java.util.ArrayList;
import java.util.List;

public class ConfigAirlinkAction extends ConfigActionSupport
{
    /**
     * Passed with the result code to setConfigResultInfo so the outcome is shown against this
     * network element.
     */
    private String neName;// 网元名称
    /**
     * Used as the field key for the error that execute adds when setAirlinkData finds no bch, rrch
     * or rarch entry in any cell.
     */
    private String configTitle;
	/**
	 * Shared target of execute, setAirlinkData and getW0Vals, which all write into it; if it is
	 * null, the first setter call in execute throws inside the try and manageException handles it.
	 */
	private TConfAirlink conf;

    private int antennaCount;// 天线数目
    
	/**
	 * Decimal strings that getW0Vals parses with Double.parseDouble, paired by index with w0Qs; a
	 * value that does not parse throws NumberFormatException into execute's catch.
	 */
	private List w0Is;
	private List w0Qs;

	/**
	 * Copied unchanged into the entity's sequence id.
	 */
	private int sequenceIdVal;
	
	/**
	 * Entered in real units; execute stores it multiplied by 10000 and truncated toward zero, so
	 * 0.12345 becomes 1234.
	 */
	private double preampleScaleVal;
    
    /**
     * Stored the same way as the preamble scale, so 1.5 becomes 15000 and 0.00009 becomes 0.
     */
    private double maxScaleVal;

	/**
	 * Copied unchanged to the entity; nothing here checks it against the eight slots that the cell
	 * fields always describe.
	 */
	private int totalTimeSlotVal;

	/**
	 * Copied unchanged to the entity as the downlink slot count, with no range check here.
	 */
	private int downLinkTimeSlotVal;

	// 8个时隙，每个时隙5组
	private int ts0G0Val;// 0时隙0组
	/**
	 * Each tsXGYVal, like this one, is a bit field for slot X and group Y read by
	 * readAirlinkElement: 0x1 marks the cell as forbidden, and 0x2, 0x4, 0x8, 0x20, 0x40, 0x80,
	 * 0x200, 0x400, 0x800 and 0x1000 each add one entry to a different channel list.
	 */
	private int ts0G1Val;// 0时隙1组
	private int ts0G2Val;// 0时隙2组
	private int ts0G3Val;// 0时隙3组
	private int ts0G4Val;// 0时隙4组
	/**
	 * Each tchtsXVal and bchtsXVal pair, like this one, is a real-valued scale for slot X that
	 * readScaleElement stores as one tch entry, multiplied by 10000 and truncated.
	 */
	private double tchts0Val;
	private double bchts0Val;
	
	private int ts1G0Val;
	private int ts1G1Val;
	private int ts1G2Val;
	private int ts1G3Val;
	private int ts1G4Val;
	
	private double tchts1Val;
	private double bchts1Val;	
	
	private int ts2G0Val;
	private int ts2G1Val;
	private int ts2G2Val;
	private int ts2G3Val;
	private int ts2G4Val;
	private double tchts2Val;
	private double bchts2Val;
	
	private int ts3G0Val;
	private int ts3G1Val;
	private int ts3G2Val;
	private int ts3G3Val;
	private int ts3G4Val;
	private double tchts3Val;
	private double bchts3Val;
	
	private int ts4G0Val;
	private int ts4G1Val;
	private int ts4G2Val;
	private int ts4G3Val;
	private int ts4G4Val;
	private double tchts4Val;
	private double bchts4Val;

	
	private int ts5G0Val;
	private int ts5G1Val;
	private int ts5G2Val;
	private int ts5G3Val;
	private int ts5G4Val;
	private double tchts5Val;
	private double bchts5Val;								
	
	private int ts6G0Val;
	private int ts6G1Val;
	private int ts6G2Val;
	private int ts6G3Val;
	private int ts6G4Val;
	private double tchts6Val;
	private double bchts6Val;
	
	private int ts7G0Val;
	private int ts7G1Val;
	private int ts7G2Val;
	private int ts7G3Val;
	private int ts7G4Val;
	private double tchts7Val;
	private double bchts7Val;

	// 禁用信道组左边的select box selected group
	private List groups;

	private String timeSlot0Group0ULVal;
	private String timeSlot0Group1ULVal;
	private String timeSlot0Group2ULVal;
	private String timeSlot0Group3ULVal;
	private String timeSlot0Group4ULVal;
	
	private String timeSlot1Group0ULVal;
	private String timeSlot1Group1ULVal;
	private String timeSlot1Group2ULVal;
	private String timeSlot1Group3ULVal;
	private String timeSlot1Group4ULVal;
	
	private String timeSlot2Group0ULVal;
	private String timeSlot2Group1ULVal;
	private String timeSlot2Group2ULVal;
	private String timeSlot2Group3ULVal;
	private String timeSlot2Group4ULVal;
	
	private String timeSlot3Group0ULVal;
	private String timeSlot3Group1ULVal;
	private String timeSlot3Group2ULVal;
	private String timeSlot3Group3ULVal;
	private String timeSlot3Group4ULVal;				
	
	private String timeSlot4Group0ULVal;
	private String timeSlot4Group1ULVal;
	private String timeSlot4Group2ULVal;
	private String timeSlot4Group3ULVal;
	private String timeSlot4Group4ULVal;				
	
	private String timeSlot5Group0ULVal;
	private String timeSlot5Group1ULVal;
	private String timeSlot5Group2ULVal;
	private String timeSlot5Group3ULVal;
	private String timeSlot5Group4ULVal;				
	
	private String timeSlot6Group0ULVal;
	private String timeSlot6Group1ULVal;
	private String timeSlot6Group2ULVal;
	private String timeSlot6Group3ULVal;
	private String timeSlot6Group4ULVal;				
	
	private String timeSlot7Group0ULVal;
	private String timeSlot7Group1ULVal;
	private String timeSlot7Group2ULVal;
	private String timeSlot7Group3ULVal;
	private String timeSlot7Group4ULVal;


	/**
	 * Order matters: the scalar fields are written to conf first, then setAirlinkData assigns the
	 * lists, then getW0Vals, then the remote call; an early "input" return leaves conf holding the
	 * new scalars but none of the new lists.
	 */
	public String execute() throws Exception {
		   try {
			   // Computed before conf is touched, so a non-numeric group index throws
			   // NumberFormatException and reaches manageException before any field of conf is
			   // changed.
			   int maskVal = ConfigAirlinkAction.getMaskValue(groups);
			   
			// set airlink
			conf.setSequenceid(new Integer(sequenceIdVal));
			
			// 由于数据库中存的是整型，故数据库中存的是实际值的一万倍
			conf.setPreambleScale(new Integer((int)(preampleScaleVal * 10000)));
			
	        // The (int) cast truncates rather than rounds, so 1.23456 times 10000 gives 12345, and
	        // a value whose product is just below a whole number drops by one.
	        conf.setMaxScale(new Integer((int)(maxScaleVal * 10000)));
			
			conf.setTotaltimeslotnumber(new Integer(totalTimeSlotVal));
			conf.setDownlinktsnumber(new Integer(downLinkTimeSlotVal));
			// Holds one set bit per selected group index, as built by getMaskValue; with no
			// selection it is 0.
			conf.setSubcarriergroupmask(new Integer(maskVal));

			// False means no cell set bit 0x2, 0x4 or 0x8; cells that only carry N1, small-packet
			// or forbidden bits do not count.
			if(!setAirlinkData())
			{
				// The message key is attached to configTitle, and the "input" result sends the
				// user back to the form.
				this.addFieldError(configTitle,"confframe/timeslot_not_complete");
				return "input";
			}
			
			//获取w0_i,w0_q
			getW0Vals();
			// Built only as the target of the remote invocation; nothing else in this method uses
			// it.
			ResourceConfig resourceConf = new ResourceConfig();
			// Argument 0 is the filled entity, argument 1 is passed as null, and argument 2 is the
			// current session id from the parent class.
			Object[] params = new Object[3];
			params[0] = conf;
			params[1] = null;
			params[2] = super.getSessionID();
			String[] classes = new String[3];
			// The type names line up one-to-one with params and give the operation's signature;
			// argument 1 keeps the java.util.ArrayList type even though its value is null.
			classes[0] = "com.pelromex.mcwill.ems.dbEntity.TConfAirlink";
			classes[1] = "java.util.ArrayList";
			classes[2] = "java.lang.String";
			
			// Calls the "syncconfAirLink" operation on resourceConf through the shared adaptor;
			// any exception it throws reaches the catch below.
			Object object = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConf, "syncconfAirLink", params, classes);
			// Unboxing a null or non-Integer reply throws, and that exception is also handled by
			// manageException.
			int result = (Integer)object;
			
			// Records the code under the air-link result type and the element name; "success" is
			// returned whatever the code is, so callers read the outcome from that result info.
			setConfigResultInfo(ConfigResultFrame.T_AIRLINK, result, neName);
			return "success";
		   }
		   catch(Exception e){
			   // Covers parse errors, a null conf, cast failures and remote failures alike; the
			   // result name comes from the parent class.
			   return manageException(e);
		   }
	}


	// 获取getGroups的值
	public static int getMaskValue(List leftItems) {
		// Sets bit n for each decimal string n in the list; ["0","2","3"] gives 1 + 4 + 8 = 13,
		// and a null or empty list gives 0.
		int maskVal = 0;
		if (leftItems != null) {
			for (int i = 0; i < leftItems.size(); i++) {
				// Each element must be a String holding a decimal integer; a non-String element
				// throws ClassCastException and text like "a" throws NumberFormatException.
				int posIndex = Integer.parseInt((String) leftItems.get(i));
				// Uses addition, not OR, so a repeated index carries over: ["1","1"] gives 2 + 2 =
				// 4, which is bit 2. Java shifts an int by the index mod 32, so "32" adds 1 and
				// "31" adds a negative value.
				maskVal = maskVal + (1 << posIndex);
			}
		}
		return maskVal;
	}

	  // 把子时隙的信息设置给conf
	  private boolean setAirlinkData()
	  {
	    // 各个子时隙要保存的信息
	    ArrayList bchList = new ArrayList();           //大包广播信道
	    // Each of the ten lists collects the entities of one channel kind across all forty cells
	    // and is later assigned to conf in one step.
	    ArrayList rrchList = new ArrayList();          //大包业务信道
	    ArrayList rarchList = new ArrayList();         //大包接入信道
	    ArrayList bchN1List = new ArrayList();         //N1广播信道
	    ArrayList rrchN1List = new ArrayList();        //N1业务信道
	    ArrayList rarchN1List = new ArrayList();       //N1接入信道
	    ArrayList fachList = new ArrayList();          //小包搜寻信道
	    ArrayList rpchList = new ArrayList();          //小包业务信道
	    ArrayList fachN1List = new ArrayList();        //小包N1搜寻信道
	    ArrayList rpchN1List = new ArrayList();        //小包N1业务信道

	    // One forbidden mask per group index 0 to 4; readAirlinkElement sets bit t of entry g when
	    // the cell for slot t and group g has bit 0x1.
	    int [] groupVal = {0,0,0,0,0};

	    // 8个子时隙的数据读取
	    readAirlinkElement(ts0G0Val,0,0,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    // The forty calls go slot by slot and, within a slot, through groups 0 to 4, so every list
	    // holds its entries in that order. For example, bch bits in ts0G3 and ts1G0 yield (slot 0,
	    // group 3) first and then (slot 1, group 0).
	    readAirlinkElement(ts0G1Val,0,1,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts0G2Val,0,2,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts0G3Val,0,3,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts0G4Val,0,4,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts1G0Val,1,0,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts1G1Val,1,1,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts1G2Val,1,2,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts1G3Val,1,3,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);
	    readAirlinkElement(ts1G4Val,1,4,bchList,rrchList,
	                   rarchList,bchN1List,rrchN1List,rarchN1List,
	                   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		// Each slot/group pair appears in exactly one call, so every bit of groupVal is added at
		// most once.
		readAirlinkElement(ts2G0Val,2,0,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts2G1Val,2,1,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts2G2Val,2,2,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts2G3Val,2,3,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts2G4Val,2,4,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts3G0Val,3,0,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts3G1Val,3,1,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts3G2Val,3,2,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts3G3Val,3,3,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);

		readAirlinkElement(ts3G4Val,3,4,bchList,rrchList,
					   rarchList,bchN1List,rrchN1List,rarchN1List,
					   fachList,fachN1List,rpchList,rpchN1List,groupVal);
		
		 // Slots 4 to 7 follow the same pattern; a new cell needs its own call here as well as its
		 // field and accessors.
		 readAirlinkElement(ts4G0Val,4,0,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts4G1Val,4,1,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts4G2Val,4,2,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts4G3Val,4,3,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts4G4Val,4,4,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts5G0Val,5,0,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts5G1Val,5,1,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts5G2Val,5,2,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts5G3Val,5,3,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts5G4Val,5,4,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts6G0Val,6,0,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts6G1Val,6,1,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts6G2Val,6,2,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts6G3Val,6,3,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts6G4Val,6,4,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts7G0Val,7,0,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts7G1Val,7,1,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts7G2Val,7,2,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts7G3Val,7,3,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);

		 readAirlinkElement(ts7G4Val,7,4,bchList,rrchList,
	                rarchList,bchN1List,rrchN1List,rarchN1List,
	                fachList,fachN1List,rpchList,rpchN1List,groupVal);
		

	    // 一个信道都没有配置的校验

	    if(bchList.size()+rrchList.size()+rarchList.size()== 0){
	      // Returns before any list is assigned to conf, so the entity keeps whatever lists it
	      // already had.
	      return false;
	    }
	    // 在将禁用信道的值写入数据库之前，对获取的禁用信道的值进行处理，以使其符合数据库中数据字段的长度

	    StringBuffer forbidBuffer  = new StringBuffer();

	    // Each group mask fits in eight bits (slots 0 to 7, at most 255), so it has one or two hex
	    // digits and is padded to four characters; the string is always 20 characters long.
	    for(int i=0; i<groupVal.length; i++) {
	      // Integer.toHexString gives lowercase digits, so a mask of 0xAB is written as "00ab".
	      String temp = Integer.toHexString(groupVal[i]);
	      if(temp.length() == 1) {
	        // One digit, e.g. mask 5 becomes "0005" and mask 0 becomes "0000".
	        forbidBuffer.append("000").append(temp);
	      } else {
	        // Two digits, e.g. slots 4 and 7 forbidden in a group give 0x90, written as "0090".
	        forbidBuffer.append("00").append(temp);
	      }
	    }

	    // 获取8个子时隙的tch等比串
	    ArrayList tchList = new ArrayList();
	    // Adds one entry per slot in slot order 0 to 7, so the tch list always has eight entries
	    // with an implicit slot position.
	    readScaleElement(tchts0Val,bchts0Val, tchList);
	    readScaleElement(tchts1Val,bchts1Val, tchList);
	    readScaleElement(tchts2Val,bchts2Val, tchList);
	    readScaleElement(tchts3Val,bchts3Val, tchList);
	    readScaleElement(tchts4Val,bchts4Val, tchList);
	    readScaleElement(tchts5Val,bchts5Val, tchList);
	    readScaleElement(tchts6Val,bchts6Val, tchList);
	    readScaleElement(tchts7Val,bchts7Val, tchList);

	    // 把数据设置给conf
	    conf.lstTConfSubAirlinkBch = bchList;
	    conf.lstTConfSubAirlinkRrch = rrchList;
	    conf.lstTConfSubAirlinkRarch = rarchList;  
	    conf.lstTConfSubAirlinkBchN1 = bchN1List;
	    conf.lstTConfSubAirlinkRrchN1 = rrchN1List;
	    conf.lstTConfSubAirlinkRarchN1 = rarchN1List; 
	    conf.TConfSmallPkgChFachs = fachList;
	    conf.TConfSmallPkgChFachN1s = fachN1List;
	    conf.TConfSmallPkgChRpchs = rpchList;
	    conf.TConfSmallPkgChRpchN1s = rpchN1List;
	    conf.lstTConfSubAirlinkTch = tchList;
	    // Group 0's four characters come first, then groups 1 to 4.
	    conf.setForbidenTch(forbidBuffer.toString());
	    return true;
	  }

	  // 取得每个子时隙的信息
	  private void readAirlinkElement(int checkVal, int tsIndex,int scgIndex,
	                                  ArrayList bchList, ArrayList rrchList,
	                                  ArrayList rarchList, ArrayList bchN1List,
	                                  ArrayList rrchN1List,ArrayList rarchN1List,
	                                  ArrayList fachList, ArrayList fachN1List,
	                                  ArrayList rpchList, ArrayList rpchN1List,
	                                  int [] groupVal)
	  {
	    // The bit tests are independent, so one cell can add to several lists. For example, 0x0207
	    // adds a bch, an rrch and a fach entry and also marks the cell forbidden; the bits 0x0010
	    // and 0x0100 are not tested.
	    if((checkVal & 0x0002) == 0x0002)
	    {
	      // Every entity created here holds only the group index and the slot index of the cell
	      // that produced it.
	      TConfSubAirlinkBch tConfSubAirlinkBch = new TConfSubAirlinkBch();
	      tConfSubAirlinkBch.setBchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkBch.setBchtsindex(new Integer(tsIndex));
	      bchList.add(tConfSubAirlinkBch);
	    }

	    if((checkVal & 0x0020) == 0x0020)
	    {
	      TConfSubAirlinkBchN1 tConfSubAirlinkBchN1 = new TConfSubAirlinkBchN1();
	      tConfSubAirlinkBchN1.setBchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkBchN1.setBchtsindex(new Integer(tsIndex));
	      bchN1List.add(tConfSubAirlinkBchN1);
	    }

	    if((checkVal & 0x0004) == 0x0004)
	    {
	      TConfSubAirlinkRrch tConfSubAirlinkRrch = new TConfSubAirlinkRrch();
	      tConfSubAirlinkRrch.setRrchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkRrch.setRrchtsindex(new Integer(tsIndex));
	      rrchList.add(tConfSubAirlinkRrch);
	    }

	    if((checkVal & 0x0040) == 0x0040)
	    {
	      TConfSubAirlinkRrchN1 tConfSubAirlinkRrchN1 = new TConfSubAirlinkRrchN1();
	      tConfSubAirlinkRrchN1.setRrchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkRrchN1.setRrchtsindex(new Integer(tsIndex));
	      rrchN1List.add(tConfSubAirlinkRrchN1);
	    }


	    if((checkVal & 0x0008) == 0x0008)
	    {
	      TConfSubAirlinkRarch tConfSubAirlinkRarch = new TConfSubAirlinkRarch();
	      tConfSubAirlinkRarch.setRarchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkRarch.setRarchtsindex(new Integer(tsIndex));
	      rarchList.add(tConfSubAirlinkRarch);
	    }

	    if((checkVal & 0x0080) == 0x0080)
	    {
	      TConfSubAirlinkRarchN1 tConfSubAirlinkRarchN1 = new TConfSubAirlinkRarchN1();
	      tConfSubAirlinkRarchN1.setRarchscgindex(new Integer(scgIndex));
	      tConfSubAirlinkRarchN1.setRarchtsindex(new Integer(tsIndex));
	      rarchN1List.add(tConfSubAirlinkRarchN1);
	    }

	    // The small-packet entities use setScgindex and setTsindex rather than the
	    // channel-prefixed setters of the air-link entities.
	    if(((checkVal & 0x0200) == 0x0200))
	    {
	      TConfSmallPkgChFach tConfSmallPkgChFach = new TConfSmallPkgChFach();
	      tConfSmallPkgChFach.setScgindex(new Integer(scgIndex));
	      tConfSmallPkgChFach.setTsindex(new Integer(tsIndex));
	      fachList.add(tConfSmallPkgChFach);
	    }

	    if((checkVal & 0x0800) == 0x0800 )
	    {
	      TConfSmallPkgChFachN1 tConfSmallPkgChFachN1 = new TConfSmallPkgChFachN1();
	      tConfSmallPkgChFachN1.setScgindex(new Integer(scgIndex));
	      tConfSmallPkgChFachN1.setTsindex(new Integer(tsIndex));
	      fachN1List.add(tConfSmallPkgChFachN1);
	    }

	    if(((checkVal & 0x0400) == 0x0400 ) )
	    {
	      TConfSmallPkgChRpch tConfSmallPkgChRpch = new TConfSmallPkgChRpch();
	      tConfSmallPkgChRpch.setScgindex(new Integer(scgIndex));
	      tConfSmallPkgChRpch.setTsindex(new Integer(tsIndex));
	      rpchList.add(tConfSmallPkgChRpch);
	    }

	    if(((checkVal & 0x1000) == 0x1000))
	    {
	      TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1 = new TConfSmallPkgChRpchN1();
	      tConfSmallPkgChRpchN1.setScgindex(new Integer(scgIndex));
	      tConfSmallPkgChRpchN1.setTsindex(new Integer(tsIndex));
	      rpchN1List.add(tConfSmallPkgChRpchN1);
	    }

	    // 有禁用的信道
	    if((checkVal & 0x0001) == 0x0001)
	    {
	      // Adds bit tsIndex to this group's mask. For example, a forbidden bit in slot 3 of group
	      // 2 adds 8 to groupVal[2]; since each pair is visited once, this addition acts like an
	      // OR.
	      groupVal[scgIndex] = groupVal[scgIndex] + (1<<tsIndex);
	    }
	  }

	  // 获取每个子时隙的tch 等比串
	  private void readScaleElement(double tchScaleAct, double bchScaleAct,
			                       ArrayList tchList)
	  {
		  // Called once per slot by setAirlinkData; the entry holds no slot index, so its position
		  // in tchList is its slot.
		  TConfSubAirlinkTch tConfSubAirlinkTch = new TConfSubAirlinkTch();   
		  
		  // Both scales are multiplied by 10000 and truncated toward zero, so 0.5 becomes 5000 and
		  // -0.00005 becomes 0.
		  tConfSubAirlinkTch.setTchScale(new Integer((int)(tchScaleAct*10000)));
		  tConfSubAirlinkTch.setBchScale(new Integer((int)(bchScaleAct*10000)));
		  
		  tchList.add(tConfSubAirlinkTch);
	  }
	  
	  /**
	   * Produces W0 entries with ids starting at 1; with three pairs, ids 1 to 3 hold the parsed
	   * values and ids 4 to 8 hold zeros. If either list is null, the result is an empty list.
	   */
	  private void getW0Vals() {
			List w0sList = new ArrayList();
			if(w0Is != null && w0Qs != null) {
				// The loop is bounded by w0Is only, so w0Qs must have at least as many elements or
				// get throws IndexOutOfBoundsException; extra elements of w0Qs are ignored.
				for (int w0Index = 0; w0Index < w0Is.size(); w0Index++) {
					String w0iTemp = (String) (w0Is.get(w0Index));
					String w0qTemp = (String) (w0Qs.get(w0Index));
					TConfSubAirlinkW0 w0 = new TConfSubAirlinkW0();
					w0.setId(new Long(w0Index + 1));
					
					w0.setW0I(Double.parseDouble(w0iTemp));
					w0.setW0Q(Double.parseDouble(w0qTemp));
					
					w0sList.add(w0);
				}
				for(int i = w0Is.size(); i < 8; i++) {
					TConfSubAirlinkW0 w0 = new TConfSubAirlinkW0();
					w0.setId(new Long(i + 1));
					
					w0.setW0I(0.0);
					w0.setW0Q(0.0);
					
					w0sList.add(w0);
				}
			}
			// Assigned even when empty, so it always replaces any W0 list the entity held before.
			conf.lstTConfSubAirlinkW0 = w0sList;
		}

	  public TConfAirlink getConf() {
			return conf;
		}

		/**
		 * Supplies the entity that execute changes in place and sends; the same object is then
		 * visible through getConf.
		 */
		public void setConf(TConfAirlink conf) {
			this.conf = conf;
		}

		public List getGroups() {
			return groups;
		}

		/**
		 * Expects a list of decimal index strings, as getMaskValue reads them.
		 */
		public void setGroups(List groups) {
			this.groups = groups;
		}


		public double getPreampleScaleVal() {
			return preampleScaleVal;
		}


		/**
		 * Takes the real value; only execute scales it by 10000.
		 */
		public void setPreampleScaleVal(double preampleScale) {
			this.preampleScaleVal = preampleScale;
		}

		public int getSequenceIdVal() {
			return sequenceIdVal;
		}


		public void setSequenceIdVal(int sequenceIdVal) {
			this.sequenceIdVal = sequenceIdVal;
		}


		public double getBchts0Val() {
			return bchts0Val;
		}


		public void setBchts0Val(double bchts0) {
			this.bchts0Val = bchts0;
		}


		public double getTchts0Val() {
			return tchts0Val;
		}


		public void setTchts0Val(double tchts0) {
			// Real-valued tch scale for slot 0, converted by readScaleElement.
			this.tchts0Val = tchts0;
		}


		public int getTs0G0Val() {
			return ts0G0Val;
		}


		public void setTs0G0Val(int ts0G0) {
			// Takes the raw bit field for slot 0, group 0, decoded bit by bit in
			// readAirlinkElement.
			this.ts0G0Val = ts0G0;
		}


		public int getTs0G1Val() {
			return ts0G1Val;
		}


		public void setTs0G1Val(int ts0G1) {
			this.ts0G1Val = ts0G1;
		}


		public int getTs0G2Val() {
			return ts0G2Val;
		}


		public void setTs0G2Val(int ts0G2) {
			this.ts0G2Val = ts0G2;
		}


		public int getTs0G3Val() {
			return ts0G3Val;
		}


		public void setTs0G3Val(int ts0G3) {
			this.ts0G3Val = ts0G3;
		}


		public int getTs0G4Val() {
			return ts0G4Val;
		}


		public void setTs0G4Val(int ts0G4) {
			this.ts0G4Val = ts0G4;
		}


		public String getTimeSlot1Group0ULVal() {
			return timeSlot1Group0ULVal;
		}


		public void setTimeSlot1Group0ULVal(String timeSlot1Group0UL) {
			this.timeSlot1Group0ULVal = timeSlot1Group0UL;
		}


		public String getTimeSlot1Group1ULVal() {
			return timeSlot1Group1ULVal;
		}


		public void setTimeSlot1Group1ULVal(String timeSlot1Group1UL) {
			this.timeSlot1Group1ULVal = timeSlot1Group1UL;
		}


		public String getTimeSlot1Group2ULVal() {
			return timeSlot1Group2ULVal;
		}


		public void setTimeSlot1Group2ULVal(String timeSlot1Group2UL) {
			this.timeSlot1Group2ULVal = timeSlot1Group2UL;
		}


		public String getTimeSlot1Group3ULVal() {
			return timeSlot1Group3ULVal;
		}


		public void setTimeSlot1Group3ULVal(String timeSlot1Group3UL) {
			this.timeSlot1Group3ULVal = timeSlot1Group3UL;
		}


		public String getTimeSlot1Group4ULVal() {
			return timeSlot1Group4ULVal;
		}


		public void setTimeSlot1Group4ULVal(String timeSlot1Group4UL) {
			this.timeSlot1Group4ULVal = timeSlot1Group4UL;
		}


		public String getTimeSlot2Group0ULVal() {
			return timeSlot2Group0ULVal;
		}


		public void setTimeSlot2Group0ULVal(String timeSlot2Group0UL) {
			this.timeSlot2Group0ULVal = timeSlot2Group0UL;
		}


		public String getTimeSlot2Group1ULVal() {
			return timeSlot2Group1ULVal;
		}


		public void setTimeSlot2Group1ULVal(String timeSlot2Group1UL) {
			this.timeSlot2Group1ULVal = timeSlot2Group1UL;
		}


		public String getTimeSlot2Group2ULVal() {
			return timeSlot2Group2ULVal;
		}


		public void setTimeSlot2Group2ULVal(String timeSlot2Group2UL) {
			this.timeSlot2Group2ULVal = timeSlot2Group2UL;
		}


		public String getTimeSlot2Group3ULVal() {
			return timeSlot2Group3ULVal;
		}


		public void setTimeSlot2Group3ULVal(String timeSlot2Group3UL) {
			this.timeSlot2Group3ULVal = timeSlot2Group3UL;
		}


		public String getTimeSlot2Group4ULVal() {
			return timeSlot2Group4ULVal;
		}


		public void setTimeSlot2Group4ULVal(String timeSlot2Group4UL) {
			this.timeSlot2Group4ULVal = timeSlot2Group4UL;
		}


		public String getTimeSlot3Group0ULVal() {
			return timeSlot3Group0ULVal;
		}


		public void setTimeSlot3Group0ULVal(String timeSlot3Group0UL) {
			this.timeSlot3Group0ULVal = timeSlot3Group0UL;
		}


		public String getTimeSlot3Group1ULVal() {
			return timeSlot3Group1ULVal;
		}


		public void setTimeSlot3Group1ULVal(String timeSlot3Group1UL) {
			this.timeSlot3Group1ULVal = timeSlot3Group1UL;
		}


		public String getTimeSlot3Group2ULVal() {
			return timeSlot3Group2ULVal;
		}


		public void setTimeSlot3Group2ULVal(String timeSlot3Group2UL) {
			this.timeSlot3Group2ULVal = timeSlot3Group2UL;
		}


		public String getTimeSlot3Group3ULVal() {
			return timeSlot3Group3ULVal;
		}


		public void setTimeSlot3Group3ULVal(String timeSlot3Group3UL) {
			this.timeSlot3Group3ULVal = timeSlot3Group3UL;
		}


		public String getTimeSlot3Group4ULVal() {
			return timeSlot3Group4ULVal;
		}
		
		public String getTimeSlot4Group0ULVal() {
			return timeSlot4Group0ULVal;
		}



		public void setTimeSlot4Group0ULVal(String timeSlot4Group0UL) {
			this.timeSlot4Group0ULVal = timeSlot4Group0UL;
		}



		public void setTimeSlot3Group4ULVal(String timeSlot3Group4UL) {
			this.timeSlot3Group4ULVal = timeSlot3Group4UL;
		}


		public String getTimeSlot4Group1ULVal() {
			return timeSlot4Group1ULVal;
		}


		public void setTimeSlot4Group1ULVal(String timeSlot4Group1UL) {
			this.timeSlot4Group1ULVal = timeSlot4Group1UL;
		}


		public String getTimeSlot4Group2ULVal() {
			return timeSlot4Group2ULVal;
		}


		public void setTimeSlot4Group2ULVal(String timeSlot4Group2UL) {
			this.timeSlot4Group2ULVal = timeSlot4Group2UL;
		}


		public String getTimeSlot4Group3ULVal() {
			return timeSlot4Group3ULVal;
		}


		public void setTimeSlot4Group3ULVal(String timeSlot4Group3UL) {
			this.timeSlot4Group3ULVal = timeSlot4Group3UL;
		}


		public String getTimeSlot4Group4ULVal() {
			return timeSlot4Group4ULVal;
		}


		public void setTimeSlot4Group4ULVal(String timeSlot4Group4UL) {
			this.timeSlot4Group4ULVal = timeSlot4Group4UL;
		}


		public String getTimeSlot5Group0ULVal() {
			return timeSlot5Group0ULVal;
		}


		public void setTimeSlot5Group0ULVal(String timeSlot5Group0UL) {
			this.timeSlot5Group0ULVal = timeSlot5Group0UL;
		}


		public String getTimeSlot5Group1ULVal() {
			return timeSlot5Group1ULVal;
		}


		public void setTimeSlot5Group1ULVal(String timeSlot5Group1UL) {
			this.timeSlot5Group1ULVal = timeSlot5Group1UL;
		}


		public String getTimeSlot5Group2ULVal() {
			return timeSlot5Group2ULVal;
		}


		public void setTimeSlot5Group2ULVal(String timeSlot5Group2UL) {
			this.timeSlot5Group2ULVal = timeSlot5Group2UL;
		}


		public String getTimeSlot5Group3ULVal() {
			return timeSlot5Group3ULVal;
		}


		public void setTimeSlot5Group3ULVal(String timeSlot5Group3UL) {
			this.timeSlot5Group3ULVal = timeSlot5Group3UL;
		}


		public String getTimeSlot5Group4ULVal() {
			return timeSlot5Group4ULVal;
		}


		public void setTimeSlot5Group4ULVal(String timeSlot5Group4UL) {
			this.timeSlot5Group4ULVal = timeSlot5Group4UL;
		}


		public String getTimeSlot6Group0ULVal() {
			return timeSlot6Group0ULVal;
		}


		public void setTimeSlot6Group0ULVal(String timeSlot6Group0UL) {
			this.timeSlot6Group0ULVal = timeSlot6Group0UL;
		}


		public String getTimeSlot6Group1ULVal() {
			return timeSlot6Group1ULVal;
		}


		public void setTimeSlot6Group1ULVal(String timeSlot6Group1UL) {
			this.timeSlot6Group1ULVal = timeSlot6Group1UL;
		}


		public String getTimeSlot6Group2ULVal() {
			return timeSlot6Group2ULVal;
		}


		public void setTimeSlot6Group2ULVal(String timeSlot6Group2UL) {
			this.timeSlot6Group2ULVal = timeSlot6Group2UL;
		}


		public String getTimeSlot6Group3ULVal() {
			return timeSlot6Group3ULVal;
		}


		public void setTimeSlot6Group3ULVal(String timeSlot6Group3UL) {
			this.timeSlot6Group3ULVal = timeSlot6Group3UL;
		}


		public String getTimeSlot6Group4ULVal() {
			return timeSlot6Group4ULVal;
		}


		public void setTimeSlot6Group4ULVal(String timeSlot6Group4UL) {
			this.timeSlot6Group4ULVal = timeSlot6Group4UL;
		}


		public String getTimeSlot7Group0ULVal() {
			return timeSlot7Group0ULVal;
		}


		public void setTimeSlot7Group0ULVal(String timeSlot7Group0UL) {
			this.timeSlot7Group0ULVal = timeSlot7Group0UL;
		}


		public String getTimeSlot7Group1ULVal() {
			return timeSlot7Group1ULVal;
		}


		public void setTimeSlot7Group1ULVal(String timeSlot7Group1UL) {
			this.timeSlot7Group1ULVal = timeSlot7Group1UL;
		}


		public String getTimeSlot7Group2ULVal() {
			return timeSlot7Group2ULVal;
		}


		public void setTimeSlot7Group2ULVal(String timeSlot7Group2UL) {
			this.timeSlot7Group2ULVal = timeSlot7Group2UL;
		}


		public String getTimeSlot7Group3ULVal() {
			return timeSlot7Group3ULVal;
		}


		public void setTimeSlot7Group3ULVal(String timeSlot7Group3UL) {
			this.timeSlot7Group3ULVal = timeSlot7Group3UL;
		}


		public String getTimeSlot7Group4ULVal() {
			return timeSlot7Group4ULVal;
		}


		public void setTimeSlot7Group4ULVal(String timeSlot7Group4UL) {
			this.timeSlot7Group4ULVal = timeSlot7Group4UL;
		}


		public int getTotalTimeSlotVal() {
			return totalTimeSlotVal;
		}


		/**
		 * Stored as given and copied to the entity by execute.
		 */
		public void setTotalTimeSlotVal(int totalTimeSlot) {
			this.totalTimeSlotVal = totalTimeSlot;
		}


		public int getDownLinkTimeSlotVal() {
			return downLinkTimeSlotVal;
		}


		public void setDownLinkTimeSlotVal(int downLinkTimeSlot) {
			this.downLinkTimeSlotVal = downLinkTimeSlot;
		}


		public int getTs1G0Val() {
			return ts1G0Val;
		}


		public void setTs1G0Val(int ts1G0) {
			this.ts1G0Val = ts1G0;
		}


		public int getTs1G1Val() {
			return ts1G1Val;
		}


		public void setTs1G1Val(int ts1G1) {
			this.ts1G1Val = ts1G1;
		}


		public int getTs1G2Val() {
			return ts1G2Val;
		}


		public void setTs1G2Val(int ts1G2) {
			this.ts1G2Val = ts1G2;
		}


		public int getTs1G3Val() {
			return ts1G3Val;
		}


		public void setTs1G3Val(int ts1G3) {
			this.ts1G3Val = ts1G3;
		}


		public int getTs1G4Val() {
			return ts1G4Val;
		}


		public void setTs1G4Val(int ts1G4) {
			this.ts1G4Val = ts1G4;
		}


		public int getTs2G0Val() {
			return ts2G0Val;
		}


		public void setTs2G0Val(int ts2G0) {
			this.ts2G0Val = ts2G0;
		}


		public int getTs2G1Val() {
			return ts2G1Val;
		}


		public void setTs2G1Val(int ts2G1) {
			this.ts2G1Val = ts2G1;
		}


		public int getTs2G2Val() {
			return ts2G2Val;
		}


		public void setTs2G2Val(int ts2G2) {
			this.ts2G2Val = ts2G2;
		}


		public int getTs2G3Val() {
			return ts2G3Val;
		}


		public void setTs2G3Val(int ts2G3) {
			this.ts2G3Val = ts2G3;
		}


		public int getTs2G4Val() {
			return ts2G4Val;
		}


		public void setTs2G4Val(int ts2G4) {
			this.ts2G4Val = ts2G4;
		}


		public int getTs3G0Val() {
			return ts3G0Val;
		}


		public void setTs3G0Val(int ts3G0) {
			this.ts3G0Val = ts3G0;
		}


		public int getTs3G1Val() {
			return ts3G1Val;
		}


		public void setTs3G1Val(int ts3G1) {
			this.ts3G1Val = ts3G1;
		}


		public int getTs3G2Val() {
			return ts3G2Val;
		}


		public void setTs3G2Val(int ts3G2) {
			this.ts3G2Val = ts3G2;
		}


		public int getTs3G3Val() {
			return ts3G3Val;
		}


		public void setTs3G3Val(int ts3G3) {
			this.ts3G3Val = ts3G3;
		}


		public int getTs3G4Val() {
			return ts3G4Val;
		}


		public void setTs3G4Val(int ts3G4) {
			this.ts3G4Val = ts3G4;
		}


		public double getBchts1Val() {
			return bchts1Val;
		}


		public void setBchts1Val(double bchts1) {
			this.bchts1Val = bchts1;
		}


		public double getBchts2Val() {
			return bchts2Val;
		}


		public void setBchts2Val(double bchts2) {
			this.bchts2Val = bchts2;
		}


		public double getBchts3Val() {
			return bchts3Val;
		}


		public void setBchts3Val(double bchts3) {
			this.bchts3Val = bchts3;
		}


		public double getTchts1Val() {
			return tchts1Val;
		}


		public void setTchts1Val(double tchts1) {
			this.tchts1Val = tchts1;
		}


		public double getTchts2Val() {
			return tchts2Val;
		}


		public void setTchts2Val(double tchts2) {
			this.tchts2Val = tchts2;
		}


		public double getTchts3Val() {
			return tchts3Val;
		}


		public void setTchts3Val(double tchts3) {
			this.tchts3Val = tchts3;
		}


		public int getTs4G0Val() {
			return ts4G0Val;
		}


		public void setTs4G0Val(int ts4G0) {
			this.ts4G0Val = ts4G0;
		}


		public int getTs4G1Val() {
			return ts4G1Val;
		}


		public void setTs4G1Val(int ts4G1) {
			this.ts4G1Val = ts4G1;
		}


		public int getTs4G2Val() {
			return ts4G2Val;
		}


		public void setTs4G2Val(int ts4G2) {
			this.ts4G2Val = ts4G2;
		}


		public int getTs4G3Val() {
			return ts4G3Val;
		}


		public void setTs4G3Val(int ts4G3) {
			this.ts4G3Val = ts4G3;
		}


		public int getTs4G4Val() {
			return ts4G4Val;
		}


		public void setTs4G4Val(int ts4G4) {
			this.ts4G4Val = ts4G4;
		}


		public double getBchts4Val() {
			return bchts4Val;
		}


		public void setBchts4Val(double bchts4) {
			this.bchts4Val = bchts4;
		}


		public double getBchts5Val() {
			return bchts5Val;
		}


		public void setBchts5Val(double bchts5) {
			this.bchts5Val = bchts5;
		}


		public double getBchts6Val() {
			return bchts6Val;
		}


		public void setBchts6Val(double bchts6) {
			this.bchts6Val = bchts6;
		}


		public double getBchts7Val() {
			return bchts7Val;
		}


		public void setBchts7Val(double bchts7) {
			this.bchts7Val = bchts7;
		}


		public double getTchts4Val() {
			return tchts4Val;
		}


		public void setTchts4Val(double tchts4) {
			this.tchts4Val = tchts4;
		}


		public double getTchts5Val() {
			return tchts5Val;
		}


		public void setTchts5Val(double tchts5) {
			this.tchts5Val = tchts5;
		}


		public double getTchts6Val() {
			return tchts6Val;
		}


		public void setTchts6Val(double tchts6) {
			this.tchts6Val = tchts6;
		}


		public double getTchts7Val() {
			return tchts7Val;
		}


		public void setTchts7Val(double tchts7) {
			this.tchts7Val = tchts7;
		}


		public int getTs5G0Val() {
			return ts5G0Val;
		}


		public void setTs5G0Val(int ts5G0) {
			this.ts5G0Val = ts5G0;
		}


		public int getTs5G1Val() {
			return ts5G1Val;
		}


		public void setTs5G1Val(int ts5G1) {
			this.ts5G1Val = ts5G1;
		}


		public int getTs5G2Val() {
			return ts5G2Val;
		}


		public void setTs5G2Val(int ts5G2) {
			this.ts5G2Val = ts5G2;
		}


		public int getTs5G3Val() {
			return ts5G3Val;
		}


		public void setTs5G3Val(int ts5G3) {
			this.ts5G3Val = ts5G3;
		}


		public int getTs5G4Val() {
			return ts5G4Val;
		}


		public void setTs5G4Val(int ts5G4) {
			this.ts5G4Val = ts5G4;
		}


		public int getTs6G0Val() {
			return ts6G0Val;
		}


		public void setTs6G0Val(int ts6g0) {
			this.ts6G0Val = ts6g0;
		}


		public int getTs6G1Val() {
			return ts6G1Val;
		}


		public void setTs6G1Val(int ts6g1) {
			this.ts6G1Val = ts6g1;
		}


		public int getTs6G2Val() {
			return ts6G2Val;
		}


		public void setTs6G2Val(int ts6g2) {
			this.ts6G2Val = ts6g2;
		}


		public int getTs6G3Val() {
			return ts6G3Val;
		}


		public void setTs6G3Val(int ts6g3) {
			this.ts6G3Val = ts6g3;
		}


		public int getTs6G4Val() {
			return ts6G4Val;
		}


		public void setTs6G4Val(int ts6g4) {
			this.ts6G4Val = ts6g4;
		}


		public int getTs7G0Val() {
			return ts7G0Val;
		}


		public void setTs7G0Val(int ts7g0) {
			this.ts7G0Val = ts7g0;
		}


		public int getTs7G1Val() {
			return ts7G1Val;
		}


		public void setTs7G1Val(int ts7g1) {
			this.ts7G1Val = ts7g1;
		}


		public int getTs7G2Val() {
			return ts7G2Val;
		}


		public void setTs7G2Val(int ts7g2) {
			this.ts7G2Val = ts7g2;
		}


		public int getTs7G3Val() {
			return ts7G3Val;
		}


		public void setTs7G3Val(int ts7g3) {
			this.ts7G3Val = ts7g3;
		}


		public int getTs7G4Val() {
			return ts7G4Val;
		}


		public void setTs7G4Val(int ts7g4) {
			this.ts7G4Val = ts7g4;
		}


		public String getTimeSlot0Group0ULVal() {
			return timeSlot0Group0ULVal;
		}


		public void setTimeSlot0Group0ULVal(String timeSlot0Group0UL) {
			this.timeSlot0Group0ULVal = timeSlot0Group0UL;
		}


		public String getTimeSlot0Group1ULVal() {
			return timeSlot0Group1ULVal;
		}


		public void setTimeSlot0Group1ULVal(String timeSlot0Group1UL) {
			this.timeSlot0Group1ULVal = timeSlot0Group1UL;
		}


		public String getTimeSlot0Group2ULVal() {
			return timeSlot0Group2ULVal;
		}


		public void setTimeSlot0Group2ULVal(String timeSlot0Group2UL) {
			this.timeSlot0Group2ULVal = timeSlot0Group2UL;
		}


		public String getTimeSlot0Group3ULVal() {
			return timeSlot0Group3ULVal;
		}


		public void setTimeSlot0Group3ULVal(String timeSlot0Group3UL) {
			this.timeSlot0Group3ULVal = timeSlot0Group3UL;
		}


		public String getTimeSlot0Group4ULVal() {
			return timeSlot0Group4ULVal;
		}


		public void setTimeSlot0Group4ULVal(String timeSlot0Group4UL) {
			this.timeSlot0Group4ULVal = timeSlot0Group4UL;
		}


		public String getNeName() {
			return neName;
		}


		/**
		 * The name shown with the result once the remote call returns.
		 */
		public void setNeName(String neName) {
			this.neName = neName;
		}


		public String getConfigTitle() {
			return configTitle;
		}


		/**
		 * Also serves as the key of the field error raised for an incomplete slot layout.
		 */
		public void setConfigTitle(String configTitle) {
			this.configTitle = configTitle;
		}


		public int getAntennaCount() {
			return antennaCount;
		}


		public void setAntennaCount(int antennaCount) {
			this.antennaCount = antennaCount;
		}


		public double getMaxScaleVal() {
			return maxScaleVal;
		}


		public void setMaxScaleVal(double maxScale) {
			this.maxScaleVal = maxScale;
		}


		public List getW0Is() {
			return w0Is;
		}


		/**
		 * Its elements must be decimal strings and are paired by index with the W0 Q list in
		 * getW0Vals.
		 */
		public void setW0Is(List is) {
			w0Is = is;
		}


		public List getW0Qs() {
			return w0Qs;
		}


		public void setW0Qs(List qs) {
			w0Qs = qs;
		}
		
		
}
