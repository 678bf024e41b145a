/*
 * Loads the air-link configuration of one network element and turns it into flat fields that a web
 * page can display. execute fetches the air-link record and the L1 general setting through the
 * MBean adaptor and fills in defaults for missing sub-lists. It converts stored integers in
 * ten-thousandths into ratios, then calls readAirlinkData. readAirlinkData builds an 8 by 7 matrix
 * in which each timeslot/group cell is an OR of channel bit flags, and populateAirlinkTable copies
 * that matrix into the per-cell int fields and their text from getChannelDisplayString.
 * setMaskVals, getAntennaCount and initW0Info build the carrier-group, antenna and W0 values. The
 * timeslot totals must be stored in fields before readAirlinkData runs, because its forbidden-slot
 * and RARCH steps read them from there.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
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
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.MaskforDisplay;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.W0InfoforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Action whose state is all instance fields: execute fills them in one pass, and the page reads
 * them back through the getters, so a field holds whatever the last execute call left in it,
 * including values set before an exception.
 */
public class GetAirlinkConfigAction extends AbstractAction {
	private static final long serialVersionUID = -2575184866282520742L;

	/**
	 * Channel flags, one bit each. readAirlinkData ORs them into a single cell value, so a cell
	 * can carry several channels at once, and a repeated entry leaves the value unchanged.
	 */
	public static final int FORBIDDEN = 1; //0b1
	public static final int BCH = 2; //0b10
	public static final int RRCH = 4; //0b100
	public static final int RARCH = 8; //0b1000;
	public static final int RACH = 16; //0b10000;
	
	/**
	 * The N1 variants use bits of their own, 5 to 8 here and 11 to 12 below, so
	 * getChannelDisplayString can list them apart from the plain channels and mark them with "*".
	 */
	public static final int BCHN1 = 32; //0b100000;
	public static final int RRCHN1 = 64; //0b1000000;
	public static final int RARCHN1 = 128; //0b10000000;
	public static final int RACHN1 = 256; //0b100000000;
	
	/**
	 * FACH and RPCH come from the small-package lists, which execute never defaults, so these bits
	 * appear only when the loaded record carries such entries.
	 */
	public static final int FACH = 512; //0b1000000000;
	public static final int RPCH = 1024; //0b10000000000;
	public static final int FACHN1 = 2048; //0b100000000000;
	public static final int RPCHN1 = 4096; //0b1000000000000;
	
	/**
	 * Column count of the channel part of the matrix, number of carrier-group entries built by
	 * setMaskVals, and number of four-digit hex fields in the 20-character forbidden string.
	 */
	public static final int GROUP_COUNT = 5;
	/**
	 * Row count of the matrix. populateAirlinkTable is written out for exactly 8 rows and 5
	 * groups, so changing either constant also means editing that method and the matching fields.
	 */
	public static final int TIMESLOT_COUNT = 8;
	
	/**
	 * Display names, read once when the class is initialised from the "confframe" properties. They
	 * are static and not final, so any change to them affects every later call to
	 * getChannelDisplayString.
	 */
	public static String FORBIDDEN_STR = WebClientUtil.getProperty("confframe","ts_forbidden");
	public static String BCH_STR = WebClientUtil.getProperty("confframe","bch");
	public static String RRCH_STR = WebClientUtil.getProperty("confframe","rrch");
	public static String RARCH_STR = WebClientUtil.getProperty("confframe","rarch");
	public static String RACH_STR = WebClientUtil.getProperty("confframe","rach");
	public static String FACH_STR = WebClientUtil.getProperty("confframe","fach");
	public static String RPCH_STR = WebClientUtil.getProperty("confframe","rpch");
	
	/**
	 * Element id as a decimal string. execute parses it with new Long, so text that is not a
	 * number throws NumberFormatException, which ends in manageException.
	 */
	private String neID;
	/**
	 * Element name used in the page title. execute replaces it in place with a re-decoded form.
	 */
	private String neName;
	private String configTitle;
	/**
	 * Air-link record, or a default record built by execute when the adaptor returns null; its
	 * sub-lists are defaulted before anything reads them.
	 */
	private TConfAirlink conf;
	/**
	 * Stays null when the adaptor returns none; execute then uses an antenna mask of 255.
	 */
	private TConfL1generalsetting l1General;
	/**
	 * W0 display entries built by initW0Info, padded to at least eight.
	 */
	private List w0InfoList;
	
	private int sequenceIdVal;
	/**
	 * Stored value divided by 10000; for example, a stored 2500 gives 0.25.
	 */
	private double preampleScaleVal;
	private double maxScaleVal;
	/**
	 * Read by readAirlinkData as the limit for forbidden-bit scanning and for RARCH pairing, so
	 * execute must set it first.
	 */
	private int totalTimeSlotVal;
	/**
	 * Offset from a RARCH timeslot to its paired RACH timeslot.
	 */
	private int downLinkTimeSlotVal;

    	/**
    	 * Channel bit mask of timeslot 0, carrier group 0, copied from matrix cell [0][0]. The
    	 * other tsNGMVal fields follow the same pattern for row N and column M.
    	 */
    	private int ts0G0Val;
	private int ts0G1Val;
	private int ts0G2Val;
	private int ts0G3Val;
	private int ts0G4Val;
	/**
	 * TCH and BCH scales of timeslot 0, read from matrix columns 5 and 6 as ratios; they stay 0.0
	 * when the TCH list has no entry at position 0.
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
	
   	/**
   	 * Text form of ts0G0Val from getChannelDisplayString, empty when no flag is set. The other
   	 * timeSlotNGroupMULVal fields pair the same way with their tsNGMVal fields.
   	 */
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
	 * for display of carrier group.
	 */
	private List carrierGroups; //subcarriergroupmask;

	/**
	 * Number of set bits among the low eight bits of antennaMask.
	 */
	private int antennaCount;
	
	/**
	 * Raw mask from the L1 general setting, or 255 when that setting is absent.
	 */
	private int antennaMask;

	public String execute() throws Exception {
		try{
			// The element is used only to read its antenna type when the W0 list needs defaults.
			BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(new Long(neID), 1, getSessionID());
			ResourceConfig resConfig= new ResourceConfig();
			// invokeSecurity is called by operation name with a parallel array of type names. The
			// Long and String in the argument array must match "java.lang.Long" and
			// "java.lang.String" in order.
			conf = (TConfAirlink)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resConfig,
					"getAirlinkConf", new Object[] { new Long(neID) , getSessionID() }, new String[] {"java.lang.Long","java.lang.String"});
			
			l1General = (TConfL1generalsetting)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resConfig,
					"getL1generalsetConf", new Object[] { new Long(neID), getSessionID() }, new String[] {"java.lang.Long","java.lang.String"});
			
			// Without a stored record, a default one is built for this element so the page still
			// renders. The null-or-empty checks below then give it default sub-lists.
			if(conf == null){
				// The 20-character last argument matches the length readAirlinkData requires
				// before it parses forbidden slots.
				conf = new TConfAirlink(
					new Long(neID),
					new Integer(8),
					new Integer(4),
					new Integer(0),
					new Integer(2),
					new Integer(31),
					new Integer(2500),
					new Integer(1118),
					"00000000000000000000"		//No Forbidden ts
					);
			}

			// Bch, Rarch, Rrch, Tch and W0 are replaced with defaults when null or empty. The
			// three N1 lists below are replaced only when null, and then with an empty list, so an
			// empty N1 list stays empty.
			if((conf.lstTConfSubAirlinkBch == null) || (conf.lstTConfSubAirlinkBch.isEmpty()))
				conf.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkBchDefaultValue(0);
			
			if((conf.lstTConfSubAirlinkRarch == null) || (conf.lstTConfSubAirlinkRarch.isEmpty()))
				conf.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRarchDefaultValue(0);
			
			if((conf.lstTConfSubAirlinkRrch == null) || (conf.lstTConfSubAirlinkRrch.isEmpty()))
				conf.lstTConfSubAirlinkRrch= ConfTableDefaultValueInitUtil.getTConfSubAirlinkRrchDefaultValue(0);
			
			if((conf.lstTConfSubAirlinkTch == null) || (conf.lstTConfSubAirlinkTch.isEmpty()))
				conf.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkTchDefaultValue(0);
			
			if((conf.lstTConfSubAirlinkW0 == null) || (conf.lstTConfSubAirlinkW0.isEmpty())){
				// W0 defaults depend on the element's antenna type, unlike the other defaults,
				// which take a fixed 0.
				conf.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(bts.getAntennaType());
			}
			
			if(conf.lstTConfSubAirlinkBchN1 == null)
				conf.lstTConfSubAirlinkBchN1 = new ArrayList();
			
			if(conf.lstTConfSubAirlinkRrchN1 == null)
				conf.lstTConfSubAirlinkRrchN1 = new ArrayList();
			if(conf.lstTConfSubAirlinkRarchN1 == null)
				conf.lstTConfSubAirlinkRarchN1 = new ArrayList();

			// Scalar fields are stored before readAirlinkData, because that method reads
			// totalTimeSlotVal and downLinkTimeSlotVal from the fields rather than from the
			// record.
			setSequenceIdVal(conf.getSequenceid());
			// Dividing by 10000.0 keeps the fraction; with the integer 10000, 2500 would give 0
			// instead of 0.25.
			double preambleScale= conf.getPreambleScale().intValue()/10000.0;
			setPreampleScaleVal(preambleScale);
			double maxScale=conf.getMaxScale().intValue()/10000.0;
			setMaxScaleVal(maxScale);
			setTotalTimeSlotVal(conf.getTotaltimeslotnumber());
			setDownLinkTimeSlotVal(conf.getDownlinktsnumber());
			
			readAirlinkData(conf);
			// Only the low five bits of the mask become entries; higher bits are ignored.
			carrierGroups = setMaskVals(conf.getSubcarriergroupmask());
			
			// 255 sets all eight bits counted by getAntennaCount, so the count is 8 when no L1
			// setting exists.
			if(l1General == null)
				antennaMask=255;
			else
				antennaMask=l1General.getAntennaMask().intValue();
			antennaCount = getAntennaCount(antennaMask);
			
			// Runs after the W0 list has been defaulted, so it sees a non-null list.
			initW0Info(conf.lstTConfSubAirlinkW0 );

			// The title property key carries the configuration status; for status 2 the key is
			// "al_title_2". The third argument is the "al_title_0" text with "_2" appended.
			String tempTitle = "al_title_" + conf.getConfigstatus();
			configTitle = WebClientUtil.getNoneNullProperty("confframe",tempTitle,WebClientUtil.getProperty("confframe","al_title_0")+"_" + conf.getConfigstatus());
			//Re-decode the name from its ISO-8859-1 bytes as GBK.
			String tempNeName = URLEncoder.encode(neName, "ISO-8859-1");
			neName = URLDecoder.decode(tempNeName,"GBK");
			// String.replace substitutes every "[bts]" in the title. The name is passed through
			// escapeHtml first, because the title holds text taken from the request.
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return "success";
		}catch(Exception e){
			// Any failure above, whether parsing, a remote call or a cast, returns whatever
			// manageException returns. Fields set before the failure keep their values.
			return manageException(e);
		}
	}

	/**
	 * Builds one MaskforDisplay per group from bit i of the mask. For example, 21 (binary 10101)
	 * marks groups 0, 2 and 4 as set and groups 1 and 3 as clear. A null mask throws on intValue.
	 */
	public static List setMaskVals(Integer maskVals) {
		List returnList= new ArrayList();
		int temp = maskVals.intValue();
		for (int i = 0; i < GROUP_COUNT; i++) {
			MaskforDisplay maskforDisplay = new MaskforDisplay(i, ((temp>>i)&0x01)==1);
            returnList.add(maskforDisplay);
        }
		return returnList;
	}

	/**
	 * Every bit for a antenna. 
	 */
	private int getAntennaCount(int maskVal) {
		// Counts set bits in positions 0 to 7 only: 0x0F gives 4, 255 gives 8, and 0x1FF also
		// gives 8, because bit 8 is not examined.
		int antennaCnt = 0;
		for (int i=0; i<8;i++){
			if(((maskVal>>i) & 0x01)!=0)
				antennaCnt++;
		}
		return antennaCnt;
	}

	/**
	 * Fills a TIMESLOT_COUNT by GROUP_COUNT+2 matrix. Columns 0 to 4 hold Integer channel masks
	 * per carrier group, and columns 5 and 6 hold the TCH and BCH scales as Double. Each list step
	 * ORs its flag into the cell at the entry's own timeslot and group indices, so those indices
	 * must lie in 0 to 7 and 0 to 4.
	 */
	private void readAirlinkData(TConfAirlink airlink) {
		// Read forbiddentch first
		Object returnObjs[][] = new Object[TIMESLOT_COUNT][GROUP_COUNT + 2];
		// Every cell starts as a zero object, so the casts and OR steps below never meet a null,
		// and cells that no list mentions show as empty text.
		for (int i = 0; i < TIMESLOT_COUNT; i++) {
			for(int j=0; j<GROUP_COUNT;j++){
				returnObjs[i][j] = new Integer(0);
			}
			
			for(int k=GROUP_COUNT; k < GROUP_COUNT + 2;k++){
				returnObjs[i][k] = new Double(0);
			}
		}
		
		// The string holds five four-digit hex fields, one per group. In each field, bit t marks
		// timeslot t as forbidden. For example, a group field "0005" is 5, binary 101, which sets
		// FORBIDDEN at timeslots 0 and 2. A string of any other length or null skips this step;
		// non-hex digits throw NumberFormatException.
		String forbiddenString = airlink.getForbidenTch();
		if ((forbiddenString != null)
				&& (forbiddenString.length() == 20)) {
			char[] forbiddenChs = forbiddenString.toCharArray();
			for (int i = 0; i < GROUP_COUNT; i++) {
				int forbiddenHex = Integer.parseInt(
						new String(forbiddenChs, i * 4, 4), 16);
				// Only bits below totalTimeSlotVal are read, and that value is expected to be no
				// greater than TIMESLOT_COUNT, the number of matrix rows.
				for (int tsIdx = 0; tsIdx < totalTimeSlotVal; tsIdx++) {
					if (((forbiddenHex >> tsIdx) & 1) == 1) {
						returnObjs[tsIdx][i] = new Integer(1);
					}
				}
			}
		}

		//Read BCH
		List bchList = airlink.lstTConfSubAirlinkBch;
		// Each BCH entry sets the BCH bit at its timeslot and group; a BCH entry at timeslot 2,
		// group 1 adds 2 to cell [2][1].
		if((bchList != null) && !bchList.isEmpty()){
			for(int i=0; i< bchList.size();i++){
				TConfSubAirlinkBch oneBch= (TConfSubAirlinkBch)bchList.get(i);
				int scgIndex = oneBch.getBchscgindex();
				int tsIndex = oneBch.getBchtsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];

				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| BCH);
			}
		}	
		//Read BCHN1
		List bchn1List = airlink.lstTConfSubAirlinkBchN1;
		if((bchn1List != null) && !bchn1List.isEmpty()){
			for(int i=0; i< bchn1List.size();i++){
				TConfSubAirlinkBchN1 oneBchn1= (TConfSubAirlinkBchN1)bchn1List.get(i);
				int scgIndex = oneBchn1.getBchscgindex();
				int tsIndex = oneBchn1.getBchtsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];

				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| BCHN1);
			}
		}			
		//Read RRCH
		List rrchList = airlink.lstTConfSubAirlinkRrch;
		if((rrchList != null) && !rrchList.isEmpty()){
			for(int i=0; i< rrchList.size();i++){
				TConfSubAirlinkRrch oneRrch= (TConfSubAirlinkRrch)rrchList.get(i);
				int scgIndex = oneRrch.getRrchscgindex();
				int tsIndex = oneRrch.getRrchtsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];

				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RRCH);
			}
		}		
		//Read RRCHN1
		List rrchn1List = airlink.lstTConfSubAirlinkRrchN1;
		if((rrchn1List != null) && !rrchn1List.isEmpty()){
			for(int i=0; i< rrchn1List.size();i++){
				TConfSubAirlinkRrchN1 oneRrchn1= (TConfSubAirlinkRrchN1)rrchn1List.get(i);
				int scgIndex = oneRrchn1.getRrchscgindex();
				int tsIndex = oneRrchn1.getRrchtsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];

				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RRCHN1);
			}
		}			
		//Read RARCH
		List rarchList = airlink.lstTConfSubAirlinkRarch;
		// Each RARCH entry sets RARCH at its own timeslot and RACH at the slot downLinkTimeSlotVal
		// later, in the same group. With 8 total slots and an offset of 4, an entry at timeslot 1
		// also marks timeslot 5. An entry at timeslot 4 would pair with slot 8, which is not below
		// 8, so neither flag is set for it.
		if((rarchList != null) && !rarchList.isEmpty()){
			for(int i=0; i< rarchList.size();i++){
				TConfSubAirlinkRarch oneRarch= (TConfSubAirlinkRarch)rarchList.get(i);
				int scgIndex = oneRarch.getRarchscgindex();
				int tsIndex = oneRarch.getRarchtsindex(); 
	                       if (tsIndex + downLinkTimeSlotVal < totalTimeSlotVal) {
					Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
					returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RARCH);
	                           
					Integer oldVal1 = (Integer)returnObjs[tsIndex + downLinkTimeSlotVal][scgIndex];
					returnObjs[tsIndex + downLinkTimeSlotVal][scgIndex] = new Integer(oldVal1.intValue()| RACH);
	                        }
	                    }
	                }
			
		//Read RARCHN1
		List rarchn1List = airlink.lstTConfSubAirlinkRarchN1;
					
		// Same pairing and the same bound as RARCH, but with the N1 bits.
		if((rarchn1List != null) && !rarchn1List.isEmpty()){
			for(int i=0; i< rarchn1List.size();i++){
				TConfSubAirlinkRarchN1 oneRarchn1= (TConfSubAirlinkRarchN1)rarchn1List.get(i);
				int scgIndex = oneRarchn1.getRarchscgindex();
				int tsIndex = oneRarchn1.getRarchtsindex(); 
				if (tsIndex + downLinkTimeSlotVal < totalTimeSlotVal) {
					//first is rarch.
					Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
					returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RARCHN1);
	
					//second is rach.
					Integer oldVal1 = (Integer)returnObjs[tsIndex + downLinkTimeSlotVal][scgIndex];
					returnObjs[tsIndex + downLinkTimeSlotVal][scgIndex] = new Integer(oldVal1.intValue()| RACHN1);
				}
			}
		}		
	
		// The small-package lists are read straight from the record's fields and are checked for
		// null here, because execute gives them no defaults.
		List trfachList = airlink.TConfSmallPkgChFachs;
		if((trfachList != null) && !trfachList.isEmpty()){
			for(int i=0; i< trfachList.size();i++){
				TConfSmallPkgChFach onefach= (TConfSmallPkgChFach)trfachList.get(i);
				int scgIndex = onefach.getScgindex();
				int tsIndex = onefach.getTsindex();
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| FACH);
			}
		}
		//Read FACHN1
		List fachn1List = airlink.TConfSmallPkgChFachN1s;
		if((fachn1List != null) && !fachn1List.isEmpty()){
			for(int i=0; i< fachn1List.size();i++){
				TConfSmallPkgChFachN1 oneFach= (TConfSmallPkgChFachN1)fachn1List.get(i);

				int scgIndex = oneFach.getScgindex();
				int tsIndex = oneFach.getTsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| FACHN1);
			}
		}
				
		List trRpchList = airlink.TConfSmallPkgChRpchs;
		if((trRpchList != null) && !trRpchList.isEmpty()){
			for(int i=0; i< trRpchList.size();i++){
				TConfSmallPkgChRpch oneFach= (TConfSmallPkgChRpch)trRpchList.get(i);

				int scgIndex = oneFach.getScgindex();
				int tsIndex = oneFach.getTsindex();
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RPCH);
			}
		}
		
		List rpchn1List = airlink.TConfSmallPkgChRpchN1s;
		if((rpchn1List != null) && !rpchn1List.isEmpty()){
			for(int i=0; i< rpchn1List.size();i++){
				TConfSmallPkgChRpchN1 oneFach= (TConfSmallPkgChRpchN1)rpchn1List.get(i);
				int scgIndex = oneFach.getScgindex();
				int tsIndex = oneFach.getTsindex(); 
				Integer oldVal = (Integer)returnObjs[tsIndex][scgIndex];
				returnObjs[tsIndex][scgIndex] = new Integer(oldVal.intValue()| RPCHN1);
			}
		}		
		
		//Read TCH Power Ctrl
		List tchPowerCtrlList = airlink.lstTConfSubAirlinkTch;
		// Row i takes list entry i whatever the entry holds, so the list position stands for the
		// timeslot, and at most TIMESLOT_COUNT entries fit. Rows without an entry keep their 0.0
		// scales.
		if((tchPowerCtrlList != null) && (!tchPowerCtrlList.isEmpty())){
			for(int i=0; i< tchPowerCtrlList.size();i++){
				TConfSubAirlinkTch oneTchPowCtrl= (TConfSubAirlinkTch)tchPowerCtrlList.get(i);
				// Scales are stored in ten-thousandths; a stored 5000 gives 0.5.
				double tchScale = oneTchPowCtrl.getTchScale().intValue()/10000.0;
                 returnObjs[i][GROUP_COUNT] = new Double(tchScale);
                 double bchScale = oneTchPowCtrl.getBchScale().intValue()/10000.0;
                 returnObjs[i][GROUP_COUNT + 1] = new Double(bchScale);
			}
		}
		
		// The matrix exists only for this call and is dropped once its values have been copied
		// into the fields.
		populateAirlinkTable(returnObjs);
	}

	private void populateAirlinkTable(Object[][] returnObjs){
		// Copies each cell twice: once as the raw mask into the tsNGMVal field, and once as text
		// into the matching timeSlotNGroupMULVal field. Both forms go to the page.
		Integer unConfValTs0Gr0 = (Integer)returnObjs[0][0];
		this.setTs0G0Val(unConfValTs0Gr0.intValue());
		this.setTimeSlot0Group0ULVal(getChannelDisplayString(unConfValTs0Gr0.intValue()));
		Integer unConfValTs0Gr1 = (Integer)returnObjs[0][1];
		this.setTs0G1Val(unConfValTs0Gr1.intValue());
		this.setTimeSlot0Group1ULVal(getChannelDisplayString(unConfValTs0Gr1.intValue()));
		Integer unConfValTs0Gr2 = (Integer)returnObjs[0][2];
		this.setTs0G2Val(unConfValTs0Gr2.intValue());
		this.setTimeSlot0Group2ULVal(getChannelDisplayString(unConfValTs0Gr2.intValue()));
		Integer unConfValTs0Gr3 = (Integer)returnObjs[0][3];
		this.setTs0G3Val(unConfValTs0Gr3.intValue());
		this.setTimeSlot0Group3ULVal(getChannelDisplayString(unConfValTs0Gr3.intValue()));
		Integer unConfValTs0Gr4 = (Integer)returnObjs[0][4];
		this.setTs0G4Val(unConfValTs0Gr4.intValue());
		this.setTimeSlot0Group4ULVal(getChannelDisplayString(unConfValTs0Gr4.intValue()));	
		// Columns 5 and 6 hold Double objects, so they are cast differently from the Integer group
		// columns; mixing up the column index would throw ClassCastException.
		this.setTchts0Val(((Double)returnObjs[0][5]).doubleValue());
		this.setBchts0Val(((Double)returnObjs[0][6]).doubleValue());		
		
		Integer unConfValTs1Gr0 = (Integer)returnObjs[1][0];
		this.setTs1G0Val(unConfValTs1Gr0.intValue());
		this.setTimeSlot1Group0ULVal(getChannelDisplayString(unConfValTs1Gr0.intValue()));
		Integer unConfValTs1Gr1 = (Integer)returnObjs[1][1];
		this.setTs1G1Val(unConfValTs1Gr1.intValue());
		this.setTimeSlot1Group1ULVal(getChannelDisplayString(unConfValTs1Gr1.intValue()));
		Integer unConfValTs1Gr2 = (Integer)returnObjs[1][2];
		this.setTs1G2Val(unConfValTs1Gr2.intValue());
		this.setTimeSlot1Group2ULVal(getChannelDisplayString(unConfValTs1Gr2.intValue()));
		Integer unConfValTs1Gr3 = (Integer)returnObjs[1][3];
		this.setTs1G3Val(unConfValTs1Gr3.intValue());
		this.setTimeSlot1Group3ULVal(getChannelDisplayString(unConfValTs1Gr3.intValue()));
		Integer unConfValTs1Gr4 = (Integer)returnObjs[1][4];
		this.setTs1G4Val(unConfValTs1Gr4.intValue());
		this.setTimeSlot1Group4ULVal(getChannelDisplayString(unConfValTs1Gr4.intValue()));	
		this.setTchts1Val(((Double)returnObjs[1][5]).doubleValue());
		this.setBchts1Val(((Double)returnObjs[1][6]).doubleValue());		

		// Rows 2 to 7 repeat the row 0 pattern; the row index and the field names must stay in
		// step.
		Integer unConfValTs2Gr0 = (Integer)returnObjs[2][0];
		this.setTs2G0Val(unConfValTs2Gr0.intValue());
		this.setTimeSlot2Group0ULVal(getChannelDisplayString(unConfValTs2Gr0.intValue()));
		Integer unConfValTs2Gr1 = (Integer)returnObjs[2][1];
		this.setTs2G1Val(unConfValTs2Gr1.intValue());
		this.setTimeSlot2Group1ULVal(getChannelDisplayString(unConfValTs2Gr1.intValue()));
		Integer unConfValTs2Gr2 = (Integer)returnObjs[2][2];
		this.setTs2G2Val(unConfValTs2Gr2.intValue());
		this.setTimeSlot2Group2ULVal(getChannelDisplayString(unConfValTs2Gr2.intValue()));
		Integer unConfValTs2Gr3 = (Integer)returnObjs[2][3];
		this.setTs2G3Val(unConfValTs2Gr3.intValue());
		this.setTimeSlot2Group3ULVal(getChannelDisplayString(unConfValTs2Gr3.intValue()));
		Integer unConfValTs2Gr4 = (Integer)returnObjs[2][4];
		this.setTs2G4Val(unConfValTs2Gr4.intValue());
		this.setTimeSlot2Group4ULVal(getChannelDisplayString(unConfValTs2Gr4.intValue()));	
		this.setTchts2Val(((Double)returnObjs[2][5]).doubleValue());
		this.setBchts2Val(((Double)returnObjs[2][6]).doubleValue());		
		
		Integer unConfValTs3Gr0 = (Integer)returnObjs[3][0];
		this.setTs3G0Val(unConfValTs3Gr0.intValue());
		this.setTimeSlot3Group0ULVal(getChannelDisplayString(unConfValTs3Gr0.intValue()));
		Integer unConfValTs3Gr1 = (Integer)returnObjs[3][1];
		this.setTs3G1Val(unConfValTs3Gr1.intValue());
		this.setTimeSlot3Group1ULVal(getChannelDisplayString(unConfValTs3Gr1.intValue()));
		Integer unConfValTs3Gr2 = (Integer)returnObjs[3][2];
		this.setTs3G2Val(unConfValTs3Gr2.intValue());
		this.setTimeSlot3Group2ULVal(getChannelDisplayString(unConfValTs3Gr2.intValue()));
		Integer unConfValTs3Gr3 = (Integer)returnObjs[3][3];
		this.setTs3G3Val(unConfValTs3Gr3.intValue());
		this.setTimeSlot3Group3ULVal(getChannelDisplayString(unConfValTs3Gr3.intValue()));
		Integer unConfValTs3Gr4 = (Integer)returnObjs[3][4];
		this.setTs3G4Val(unConfValTs3Gr4.intValue());
		this.setTimeSlot3Group4ULVal(getChannelDisplayString(unConfValTs3Gr4.intValue()));	
		this.setTchts3Val(((Double)returnObjs[3][5]).doubleValue());
		this.setBchts3Val(((Double)returnObjs[3][6]).doubleValue());		

		Integer unConfValTs4Gr0 = (Integer)returnObjs[4][0];
		this.setTs4G0Val(unConfValTs4Gr0.intValue());
		this.setTimeSlot4Group0ULVal(getChannelDisplayString(unConfValTs4Gr0.intValue()));
		Integer unConfValTs4Gr1 = (Integer)returnObjs[4][1];
		this.setTs4G1Val(unConfValTs4Gr1.intValue());
		this.setTimeSlot4Group1ULVal(getChannelDisplayString(unConfValTs4Gr1.intValue()));
		Integer unConfValTs4Gr2 = (Integer)returnObjs[4][2];
		this.setTs4G2Val(unConfValTs4Gr2.intValue());
		this.setTimeSlot4Group2ULVal(getChannelDisplayString(unConfValTs4Gr2.intValue()));
		Integer unConfValTs4Gr3 = (Integer)returnObjs[4][3];
		this.setTs4G3Val(unConfValTs4Gr3.intValue());
		this.setTimeSlot4Group3ULVal(getChannelDisplayString(unConfValTs4Gr3.intValue()));
		Integer unConfValTs4Gr4 = (Integer)returnObjs[4][4];
		this.setTs4G4Val(unConfValTs4Gr4.intValue());
		this.setTimeSlot4Group4ULVal(getChannelDisplayString(unConfValTs4Gr4.intValue()));	
		this.setTchts4Val(((Double)returnObjs[4][5]).doubleValue());
		this.setBchts4Val(((Double)returnObjs[4][6]).doubleValue());		
				
		Integer unConfValTs5Gr0 = (Integer)returnObjs[5][0];
		this.setTs5G0Val(unConfValTs5Gr0.intValue());
		this.setTimeSlot5Group0ULVal(getChannelDisplayString(unConfValTs5Gr0.intValue()));
		Integer unConfValTs5Gr1 = (Integer)returnObjs[5][1];
		this.setTs5G1Val(unConfValTs5Gr1.intValue());
		this.setTimeSlot5Group1ULVal(getChannelDisplayString(unConfValTs5Gr1.intValue()));
		Integer unConfValTs5Gr2 = (Integer)returnObjs[5][2];
		this.setTs5G2Val(unConfValTs5Gr2.intValue());
		this.setTimeSlot5Group2ULVal(getChannelDisplayString(unConfValTs5Gr2.intValue()));
		Integer unConfValTs5Gr3 = (Integer)returnObjs[5][3];
		this.setTs5G3Val(unConfValTs5Gr3.intValue());
		this.setTimeSlot5Group3ULVal(getChannelDisplayString(unConfValTs5Gr3.intValue()));
		Integer unConfValTs5Gr4 = (Integer)returnObjs[5][4];
		this.setTs5G4Val(unConfValTs5Gr4.intValue());
		this.setTimeSlot5Group4ULVal(getChannelDisplayString(unConfValTs5Gr4.intValue()));	
		this.setTchts5Val(((Double)returnObjs[5][5]).doubleValue());
		this.setBchts5Val(((Double)returnObjs[5][6]).doubleValue());	
		
		Integer unConfValTs6Gr0 = (Integer)returnObjs[6][0];
		this.setTs6G0Val(unConfValTs6Gr0.intValue());
		this.setTimeSlot6Group0ULVal(getChannelDisplayString(unConfValTs6Gr0.intValue()));
		Integer unConfValTs6Gr1 = (Integer)returnObjs[6][1];
		this.setTs6G1Val(unConfValTs6Gr1.intValue());
		this.setTimeSlot6Group1ULVal(getChannelDisplayString(unConfValTs6Gr1.intValue()));
		Integer unConfValTs6Gr2 = (Integer)returnObjs[6][2];
		this.setTs6G2Val(unConfValTs6Gr2.intValue());
		this.setTimeSlot6Group2ULVal(getChannelDisplayString(unConfValTs6Gr2.intValue()));
		Integer unConfValTs6Gr3 = (Integer)returnObjs[6][3];
		this.setTs6G3Val(unConfValTs6Gr3.intValue());
		this.setTimeSlot6Group3ULVal(getChannelDisplayString(unConfValTs6Gr3.intValue()));
		Integer unConfValTs6Gr4 = (Integer)returnObjs[6][4];
		this.setTs6G4Val(unConfValTs6Gr4.intValue());
		this.setTimeSlot6Group4ULVal(getChannelDisplayString(unConfValTs6Gr4.intValue()));	
		this.setTchts6Val(((Double)returnObjs[6][5]).doubleValue());
		this.setBchts6Val(((Double)returnObjs[6][6]).doubleValue());	
	
		Integer unConfValTs7Gr0 = (Integer)returnObjs[7][0];
		this.setTs7G0Val(unConfValTs7Gr0.intValue());
		this.setTimeSlot7Group0ULVal(getChannelDisplayString(unConfValTs7Gr0.intValue()));
		Integer unConfValTs7Gr1 = (Integer)returnObjs[7][1];
		this.setTs7G1Val(unConfValTs7Gr1.intValue());
		this.setTimeSlot7Group1ULVal(getChannelDisplayString(unConfValTs7Gr1.intValue()));
		Integer unConfValTs7Gr2 = (Integer)returnObjs[7][2];
		this.setTs7G2Val(unConfValTs7Gr2.intValue());
		this.setTimeSlot7Group2ULVal(getChannelDisplayString(unConfValTs7Gr2.intValue()));
		Integer unConfValTs7Gr3 = (Integer)returnObjs[7][3];
		this.setTs7G3Val(unConfValTs7Gr3.intValue());
		this.setTimeSlot7Group3ULVal(getChannelDisplayString(unConfValTs7Gr3.intValue()));
		Integer unConfValTs7Gr4 = (Integer)returnObjs[7][4];
		this.setTs7G4Val(unConfValTs7Gr4.intValue());
		this.setTimeSlot7Group4ULVal(getChannelDisplayString(unConfValTs7Gr4.intValue()));	
		this.setTchts7Val(((Double)returnObjs[7][5]).doubleValue());
		// The last row has index 7, so every row written by readAirlinkData, up to TIMESLOT_COUNT,
		// has a field here.
		this.setBchts7Val(((Double)returnObjs[7][6]).doubleValue());	
	}
	
	/**
	 * Numbers entries from 1 in list order, then pads with entries of 1.0 and 0.0 up to number 8.
	 * With 4 records, entries 1 to 4 come from data and 5 to 8 are padding. With more than 8
	 * records, all are kept and none are added.
	 */
	private void initW0Info(List w0s){
		w0InfoList = new ArrayList();
		for(int i=0; i< w0s.size();i++){
			TConfSubAirlinkW0 w0 = (TConfSubAirlinkW0)w0s.get(i);
			w0InfoList.add(new W0InfoforDisplay(i+1,w0.getW0I().doubleValue(),w0.getW0Q().doubleValue()));
		}
		
		for(int i=w0s.size(); i < 8; i++){
			w0InfoList.add(new W0InfoforDisplay(i + 1, 1.0, 0.0));
		}
	}

	/**
	 * Joins the channel names of all set bits with "/", such as "rrch/forbidden ts";
	 * "*" marks the N1 variants.
	 */
	public static String getChannelDisplayString(int timeSlot){
		String timeSlotString="";
		
		if (((timeSlot>>0) & 0x01)==1)
		{
			// The length test chooses whether a "/" separator is needed, so the first name present
			// has no leading slash.
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + FORBIDDEN_STR;
			else
				timeSlotString = timeSlotString + "/"+FORBIDDEN_STR;
		}
		
		if (((timeSlot>>1) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + BCH_STR;
			else
				timeSlotString = timeSlotString + "/"+BCH_STR;
		}

		// The N1 BCH bit is tested right after plain BCH, so related names appear next to each
		// other in the text.
		if (((timeSlot>>5) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + BCH_STR + "*";
			else
				timeSlotString = timeSlotString + "/"+BCH_STR + "*";
		}
		
		if (((timeSlot>>2) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RRCH_STR;
			else
				timeSlotString = timeSlotString + "/"+RRCH_STR;
		}

		if (((timeSlot>>6) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RRCH_STR + "*";
			else
				timeSlotString = timeSlotString + "/" + RRCH_STR + "*";
		}	
		
		//RARCH
		if (((timeSlot>>3) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RARCH_STR;
			else
				timeSlotString = timeSlotString + "/"+RARCH_STR;
		}
		if (((timeSlot>>7) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RARCH_STR + "*";
			else
				timeSlotString = timeSlotString + "/"+RARCH_STR+ "*";
		}
		
		//RACH
		if (((timeSlot>>4) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RACH_STR;
			else
				timeSlotString = timeSlotString + "/"+RACH_STR;
		}
		
		if (((timeSlot>>8) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RACH_STR + "*";
			else
				timeSlotString = timeSlotString + "/"+RACH_STR + "*";
		}			
		
		//FACH.
		if (((timeSlot>>9) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + FACH_STR;
			else
				timeSlotString = timeSlotString + "/"+FACH_STR;
		}
		
		// Bit 11, FACHN1, is tested before bit 10, RPCH, so FACH* comes directly after FACH.
		if (((timeSlot>>11) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + FACH_STR + "*";
			else
				timeSlotString = timeSlotString + "/"+FACH_STR + "*";
		}
		
		//RPCH.
		if (((timeSlot>>10) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RPCH_STR;
			else
				timeSlotString = timeSlotString + "/"+RPCH_STR;
		}
		
		if (((timeSlot>>12) & 0x01)==1)
		{
			if(timeSlotString.length()==0)
				timeSlotString = timeSlotString + RPCH_STR + "*";
			else
				timeSlotString = timeSlotString + "/"+RPCH_STR + "*";
		}
		
		// The result is always non-null, built only from the static display names.
		return timeSlotString;
	}

	/**
	 * @return the antennaCount
	 */
	public int getAntennaCount() {
		// The public no-argument form returns the value stored by execute; the private overload
		// with an int parameter computes a count from a mask.
		return antennaCount;
	}

	/**
	 * @param antennaCount
	 *            the antennaCount to set
	 */
	public void setAntennaCount(int antennaCount) {
		// execute overwrites this from the antenna mask, so a value set earlier does not survive a
		// successful call.
		this.antennaCount = antennaCount;
	}

	public int getTs0G0Val() {
		// Returns the channel bit mask, which can be tested with the flag constants above.
		return ts0G0Val;
	}

	public void setTs0G0Val(int ts0G0Val) {
		this.ts0G0Val = ts0G0Val;
	}

	public int getTs0G1Val() {
		return ts0G1Val;
	}

	public void setTs0G1Val(int ts0G1Val) {
		this.ts0G1Val = ts0G1Val;
	}

	public int getTs0G2Val() {
		return ts0G2Val;
	}

	public void setTs0G2Val(int ts0G2Val) {
		this.ts0G2Val = ts0G2Val;
	}

	public int getTs0G3Val() {
		return ts0G3Val;
	}

	public void setTs0G3Val(int ts0G3Val) {
		this.ts0G3Val = ts0G3Val;
	}

	public int getTs0G4Val() {
		return ts0G4Val;
	}

	public void setTs0G4Val(int ts0G4Val) {
		this.ts0G4Val = ts0G4Val;
	}

	public double getBchts1Val() {
		// Scale ratio of timeslot 1 from matrix column 6; stored value divided by 10000.
		return bchts1Val;
	}

	public void setBchts1Val(double bchts1Val) {
		this.bchts1Val = bchts1Val;
	}

	public double getBchts2Val() {
		return bchts2Val;
	}

	public void setBchts2Val(double bchts2Val) {
		this.bchts2Val = bchts2Val;
	}

	public double getBchts3Val() {
		return bchts3Val;
	}

	public void setBchts3Val(double bchts3Val) {
		this.bchts3Val = bchts3Val;
	}

	/**
	 * @return the carrierGroups
	 */
	public List getCarrierGroups() {
		// GROUP_COUNT MaskforDisplay entries from setMaskVals, set by execute.
		return carrierGroups;
	}

	/**
	 * @param carrierGroups
	 *            the carrierGroups to set
	 */
	public void setCarrierGroups(List carrierGroups) {
		this.carrierGroups = carrierGroups;
	}

	/**
	 * @return the conf
	 */
	public TConfAirlink getConf() {
		// After execute, this is the loaded or default record, with its main sub-lists already
		// defaulted.
		return conf;
	}

	/**
	 * @param conf
	 *            the conf to set
	 */
	public void setConf(TConfAirlink conf) {
		this.conf = conf;
	}

	/**
	 * @return the configTitle
	 */
	public String getConfigTitle() {
		// Title from the "confframe" properties, with the escaped element name substituted for
		// "[bts]".
		return configTitle;
	}

	/**
	 * @param configTitle
	 *            the configTitle to set
	 */
	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	/**
	 * @return the downLinkTimeSlotVal
	 */
	public int getDownLinkTimeSlotVal() {
		// Offset between a RARCH slot and its paired RACH slot, as read from the record.
		return downLinkTimeSlotVal;
	}

	/**
	 * @param downLinkTimeSlotVal
	 *            the downLinkTimeSlotVal to set
	 */
	public void setDownLinkTimeSlotVal(int downLinkTimeSlotVal) {
		this.downLinkTimeSlotVal = downLinkTimeSlotVal;
	}

	/**
	 * @return the neID
	 */
	public String getNeID() {
		// Must be set before execute runs, because execute parses it into a Long for each remote
		// call.
		return neID;
	}

	/**
	 * @param neID
	 *            the neID to set
	 */
	public void setNeID(String neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		// execute re-decodes this value in place, so a second execute call would decode the
		// already decoded name again.
		this.neName = neName;
	}

	public double getPreampleScaleVal() {
		// Preamble scale as a ratio, stored value divided by 10000.
		return preampleScaleVal;
	}

	public void setPreampleScaleVal(double preampleScaleVal) {
		this.preampleScaleVal = preampleScaleVal;
	}

	public int getSequenceIdVal() {
		// Sequence id copied unchanged from the record.
		return sequenceIdVal;
	}

	public void setSequenceIdVal(int sequenceIdVal) {
		this.sequenceIdVal = sequenceIdVal;
	}

	public double getBchts0Val() {
		return bchts0Val;
	}

	public void setBchts0Val(double bchts0Val) {
		this.bchts0Val = bchts0Val;
	}

	public double getBchts4Val() {
		return bchts4Val;
	}

	public void setBchts4Val(double bchts4Val) {
		this.bchts4Val = bchts4Val;
	}

	public double getBchts5Val() {
		return bchts5Val;
	}

	public void setBchts5Val(double bchts5Val) {
		this.bchts5Val = bchts5Val;
	}

	public double getBchts6Val() {
		return bchts6Val;
	}

	public void setBchts6Val(double bchts6Val) {
		this.bchts6Val = bchts6Val;
	}

	public double getBchts7Val() {
		return bchts7Val;
	}

	public void setBchts7Val(double bchts7Val) {
		this.bchts7Val = bchts7Val;
	}

	public double getTchts0Val() {
		return tchts0Val;
	}

	public void setTchts0Val(double tchts0Val) {
		this.tchts0Val = tchts0Val;
	}

	public double getTchts4Val() {
		return tchts4Val;
	}

	public void setTchts4Val(double tchts4Val) {
		this.tchts4Val = tchts4Val;
	}

	public double getTchts5Val() {
		return tchts5Val;
	}

	public void setTchts5Val(double tchts5Val) {
		this.tchts5Val = tchts5Val;
	}

	public double getTchts6Val() {
		return tchts6Val;
	}

	public void setTchts6Val(double tchts6Val) {
		this.tchts6Val = tchts6Val;
	}

	public double getTchts7Val() {
		return tchts7Val;
	}

	public void setTchts7Val(double tchts7Val) {
		this.tchts7Val = tchts7Val;
	}

	public double getTchts1Val() {
		return tchts1Val;
	}

	public void setTchts1Val(double tchts1Val) {
		this.tchts1Val = tchts1Val;
	}

	public double getTchts2Val() {
		return tchts2Val;
	}

	public void setTchts2Val(double tchts2Val) {
		this.tchts2Val = tchts2Val;
	}

	public double getTchts3Val() {
		return tchts3Val;
	}

	public void setTchts3Val(double tchts3Val) {
		this.tchts3Val = tchts3Val;
	}

	public String getTimeSlot1Group0ULVal() {
		return timeSlot1Group0ULVal;
	}

	public void setTimeSlot1Group0ULVal(String timeSlot1Group0ULVal) {
		this.timeSlot1Group0ULVal = timeSlot1Group0ULVal;
	}

	public String getTimeSlot1Group1ULVal() {
		return timeSlot1Group1ULVal;
	}

	public void setTimeSlot1Group1ULVal(String timeSlot1Group1ULVal) {
		this.timeSlot1Group1ULVal = timeSlot1Group1ULVal;
	}

	public String getTimeSlot1Group2ULVal() {
		return timeSlot1Group2ULVal;
	}

	public void setTimeSlot1Group2ULVal(String timeSlot1Group2ULVal) {
		this.timeSlot1Group2ULVal = timeSlot1Group2ULVal;
	}

	public String getTimeSlot1Group3ULVal() {
		return timeSlot1Group3ULVal;
	}

	public void setTimeSlot1Group3ULVal(String timeSlot1Group3ULVal) {
		this.timeSlot1Group3ULVal = timeSlot1Group3ULVal;
	}

	public String getTimeSlot1Group4ULVal() {
		return timeSlot1Group4ULVal;
	}

	public void setTimeSlot1Group4ULVal(String timeSlot1Group4ULVal) {
		this.timeSlot1Group4ULVal = timeSlot1Group4ULVal;
	}

	public String getTimeSlot2Group0ULVal() {
		return timeSlot2Group0ULVal;
	}

	public void setTimeSlot2Group0ULVal(String timeSlot2Group0ULVal) {
		this.timeSlot2Group0ULVal = timeSlot2Group0ULVal;
	}

	public String getTimeSlot2Group1ULVal() {
		return timeSlot2Group1ULVal;
	}

	public void setTimeSlot2Group1ULVal(String timeSlot2Group1ULVal) {
		this.timeSlot2Group1ULVal = timeSlot2Group1ULVal;
	}

	public String getTimeSlot2Group2ULVal() {
		return timeSlot2Group2ULVal;
	}

	public void setTimeSlot2Group2ULVal(String timeSlot2Group2ULVal) {
		this.timeSlot2Group2ULVal = timeSlot2Group2ULVal;
	}

	public String getTimeSlot2Group3ULVal() {
		return timeSlot2Group3ULVal;
	}

	public void setTimeSlot2Group3ULVal(String timeSlot2Group3ULVal) {
		this.timeSlot2Group3ULVal = timeSlot2Group3ULVal;
	}

	public String getTimeSlot2Group4ULVal() {
		return timeSlot2Group4ULVal;
	}

	public void setTimeSlot2Group4ULVal(String timeSlot2Group4ULVal) {
		this.timeSlot2Group4ULVal = timeSlot2Group4ULVal;
	}

	public String getTimeSlot3Group0ULVal() {
		return timeSlot3Group0ULVal;
	}

	public void setTimeSlot3Group0ULVal(String timeSlot3Group0ULVal) {
		this.timeSlot3Group0ULVal = timeSlot3Group0ULVal;
	}

	public String getTimeSlot3Group1ULVal() {
		return timeSlot3Group1ULVal;
	}

	public void setTimeSlot3Group1ULVal(String timeSlot3Group1ULVal) {
		this.timeSlot3Group1ULVal = timeSlot3Group1ULVal;
	}

	public String getTimeSlot3Group2ULVal() {
		return timeSlot3Group2ULVal;
	}

	public void setTimeSlot3Group2ULVal(String timeSlot3Group2ULVal) {
		this.timeSlot3Group2ULVal = timeSlot3Group2ULVal;
	}

	public String getTimeSlot3Group3ULVal() {
		return timeSlot3Group3ULVal;
	}

	public void setTimeSlot3Group3ULVal(String timeSlot3Group3ULVal) {
		this.timeSlot3Group3ULVal = timeSlot3Group3ULVal;
	}

	public String getTimeSlot3Group4ULVal() {
		return timeSlot3Group4ULVal;
	}

	public void setTimeSlot3Group4ULVal(String timeSlot3Group4ULVal) {
		this.timeSlot3Group4ULVal = timeSlot3Group4ULVal;
	}

	public String getTimeSlot4Group0ULVal() {
		return timeSlot4Group0ULVal;
	}

	public void setTimeSlot4Group0ULVal(String timeSlot4Group0ULVal) {
		this.timeSlot4Group0ULVal = timeSlot4Group0ULVal;
	}

	public String getTimeSlot4Group1ULVal() {
		return timeSlot4Group1ULVal;
	}

	public void setTimeSlot4Group1ULVal(String timeSlot4Group1ULVal) {
		this.timeSlot4Group1ULVal = timeSlot4Group1ULVal;
	}

	public int getTs4G0Val() {
		return ts4G0Val;
	}

	public void setTs4G0Val(int ts4G0Val) {
		this.ts4G0Val = ts4G0Val;
	}

	public int getTs4G1Val() {
		return ts4G1Val;
	}

	public void setTs4G1Val(int ts4G1Val) {
		this.ts4G1Val = ts4G1Val;
	}

	public int getTs4G2Val() {
		return ts4G2Val;
	}

	public void setTs4G2Val(int ts4G2Val) {
		this.ts4G2Val = ts4G2Val;
	}

	public int getTs4G3Val() {
		return ts4G3Val;
	}

	public void setTs4G3Val(int ts4G3Val) {
		this.ts4G3Val = ts4G3Val;
	}

	public int getTs4G4Val() {
		return ts4G4Val;
	}

	public void setTs4G4Val(int ts4G4Val) {
		this.ts4G4Val = ts4G4Val;
	}

	public String getTimeSlot4Group2ULVal() {
		return timeSlot4Group2ULVal;
	}

	public void setTimeSlot4Group2ULVal(String timeSlot4Group2ULVal) {
		this.timeSlot4Group2ULVal = timeSlot4Group2ULVal;
	}

	public String getTimeSlot4Group3ULVal() {
		return timeSlot4Group3ULVal;
	}

	public void setTimeSlot4Group3ULVal(String timeSlot4Group3ULVal) {
		this.timeSlot4Group3ULVal = timeSlot4Group3ULVal;
	}

	public String getTimeSlot4Group4ULVal() {
		return timeSlot4Group4ULVal;
	}

	public void setTimeSlot4Group4ULVal(String timeSlot4Group4ULVal) {
		this.timeSlot4Group4ULVal = timeSlot4Group4ULVal;
	}

	public String getTimeSlot5Group0ULVal() {
		return timeSlot5Group0ULVal;
	}

	public void setTimeSlot5Group0ULVal(String timeSlot5Group0ULVal) {
		this.timeSlot5Group0ULVal = timeSlot5Group0ULVal;
	}

	public String getTimeSlot5Group1ULVal() {
		return timeSlot5Group1ULVal;
	}

	public void setTimeSlot5Group1ULVal(String timeSlot5Group1ULVal) {
		this.timeSlot5Group1ULVal = timeSlot5Group1ULVal;
	}

	public String getTimeSlot5Group2ULVal() {
		return timeSlot5Group2ULVal;
	}

	public void setTimeSlot5Group2ULVal(String timeSlot5Group2ULVal) {
		this.timeSlot5Group2ULVal = timeSlot5Group2ULVal;
	}

	public String getTimeSlot5Group3ULVal() {
		return timeSlot5Group3ULVal;
	}

	public void setTimeSlot5Group3ULVal(String timeSlot5Group3ULVal) {
		this.timeSlot5Group3ULVal = timeSlot5Group3ULVal;
	}

	public String getTimeSlot5Group4ULVal() {
		return timeSlot5Group4ULVal;
	}

	public void setTimeSlot5Group4ULVal(String timeSlot5Group4ULVal) {
		this.timeSlot5Group4ULVal = timeSlot5Group4ULVal;
	}

	public int getTs5G0Val() {
		return ts5G0Val;
	}

	public void setTs5G0Val(int ts5G0Val) {
		this.ts5G0Val = ts5G0Val;
	}

	public int getTs5G1Val() {
		return ts5G1Val;
	}

	public void setTs5G1Val(int ts5G1Val) {
		this.ts5G1Val = ts5G1Val;
	}

	public int getTs5G2Val() {
		return ts5G2Val;
	}

	public void setTs5G2Val(int ts5G2Val) {
		this.ts5G2Val = ts5G2Val;
	}

	public int getTs5G3Val() {
		return ts5G3Val;
	}

	public void setTs5G3Val(int ts5G3Val) {
		this.ts5G3Val = ts5G3Val;
	}

	public int getTs5G4Val() {
		return ts5G4Val;
	}

	public void setTs5G4Val(int ts5G4Val) {
		this.ts5G4Val = ts5G4Val;
	}

	public String getTimeSlot6Group0ULVal() {
		return timeSlot6Group0ULVal;
	}

	public void setTimeSlot6Group0ULVal(String timeSlot6Group0ULVal) {
		this.timeSlot6Group0ULVal = timeSlot6Group0ULVal;
	}

	public String getTimeSlot6Group1ULVal() {
		return timeSlot6Group1ULVal;
	}

	public void setTimeSlot6Group1ULVal(String timeSlot6Group1ULVal) {
		this.timeSlot6Group1ULVal = timeSlot6Group1ULVal;
	}

	public String getTimeSlot6Group2ULVal() {
		return timeSlot6Group2ULVal;
	}

	public void setTimeSlot6Group2ULVal(String timeSlot6Group2ULVal) {
		this.timeSlot6Group2ULVal = timeSlot6Group2ULVal;
	}

	public String getTimeSlot6Group3ULVal() {
		return timeSlot6Group3ULVal;
	}

	public void setTimeSlot6Group3ULVal(String timeSlot6Group3ULVal) {
		this.timeSlot6Group3ULVal = timeSlot6Group3ULVal;
	}

	public String getTimeSlot6Group4ULVal() {
		return timeSlot6Group4ULVal;
	}

	public void setTimeSlot6Group4ULVal(String timeSlot6Group4ULVal) {
		this.timeSlot6Group4ULVal = timeSlot6Group4ULVal;
	}

	public int getTs6G0Val() {
		return ts6G0Val;
	}

	public void setTs6G0Val(int ts6G0Val) {
		this.ts6G0Val = ts6G0Val;
	}

	public int getTs6G1Val() {
		return ts6G1Val;
	}

	public void setTs6G1Val(int ts6G1Val) {
		this.ts6G1Val = ts6G1Val;
	}

	public int getTs6G2Val() {
		return ts6G2Val;
	}

	public void setTs6G2Val(int ts6G2Val) {
		this.ts6G2Val = ts6G2Val;
	}

	public int getTs6G3Val() {
		return ts6G3Val;
	}

	public void setTs6G3Val(int ts6G3Val) {
		this.ts6G3Val = ts6G3Val;
	}

	public int getTs6G4Val() {
		return ts6G4Val;
	}

	public void setTs6G4Val(int ts6G4Val) {
		this.ts6G4Val = ts6G4Val;
	}

	public String getTimeSlot7Group0ULVal() {
		return timeSlot7Group0ULVal;
	}

	public void setTimeSlot7Group0ULVal(String timeSlot7Group0ULVal) {
		this.timeSlot7Group0ULVal = timeSlot7Group0ULVal;
	}

	public String getTimeSlot7Group1ULVal() {
		return timeSlot7Group1ULVal;
	}

	public void setTimeSlot7Group1ULVal(String timeSlot7Group1ULVal) {
		this.timeSlot7Group1ULVal = timeSlot7Group1ULVal;
	}

	public String getTimeSlot7Group2ULVal() {
		return timeSlot7Group2ULVal;
	}

	public void setTimeSlot7Group2ULVal(String timeSlot7Group2ULVal) {
		this.timeSlot7Group2ULVal = timeSlot7Group2ULVal;
	}

	public String getTimeSlot7Group3ULVal() {
		return timeSlot7Group3ULVal;
	}

	public void setTimeSlot7Group3ULVal(String timeSlot7Group3ULVal) {
		this.timeSlot7Group3ULVal = timeSlot7Group3ULVal;
	}

	public String getTimeSlot7Group4ULVal() {
		return timeSlot7Group4ULVal;
	}

	public void setTimeSlot7Group4ULVal(String timeSlot7Group4ULVal) {
		this.timeSlot7Group4ULVal = timeSlot7Group4ULVal;
	}

	public int getTotalTimeSlotVal() {
		// Upper bound on timeslots read from the forbidden string and on RARCH pairing.
		return totalTimeSlotVal;
	}

	public void setTotalTimeSlotVal(int totalTimeSlotVal) {
		this.totalTimeSlotVal = totalTimeSlotVal;
	}

	public int getTs1G0Val() {
		return ts1G0Val;
	}

	public void setTs1G0Val(int ts1g0Val) {
		// The parameter spells g in lower case, so the field is assigned without this.;
		// populateAirlinkTable calls this with cell [1][0].
		ts1G0Val = ts1g0Val;
	}

	public int getTs1G1Val() {
		return ts1G1Val;
	}

	public void setTs1G1Val(int ts1g1Val) {
		ts1G1Val = ts1g1Val;
	}

	public int getTs1G2Val() {
		return ts1G2Val;
	}

	public void setTs1G2Val(int ts1g2Val) {
		ts1G2Val = ts1g2Val;
	}

	public int getTs1G3Val() {
		return ts1G3Val;
	}

	public void setTs1G3Val(int ts1g3Val) {
		ts1G3Val = ts1g3Val;
	}

	public int getTs1G4Val() {
		return ts1G4Val;
	}

	public void setTs1G4Val(int ts1g4Val) {
		ts1G4Val = ts1g4Val;
	}

	public int getTs2G0Val() {
		return ts2G0Val;
	}

	public void setTs2G0Val(int ts2g0Val) {
		ts2G0Val = ts2g0Val;
	}

	public int getTs2G1Val() {
		return ts2G1Val;
	}

	public void setTs2G1Val(int ts2g1Val) {
		ts2G1Val = ts2g1Val;
	}

	public int getTs2G2Val() {
		return ts2G2Val;
	}

	public void setTs2G2Val(int ts2g2Val) {
		ts2G2Val = ts2g2Val;
	}

	public int getTs2G3Val() {
		return ts2G3Val;
	}

	public void setTs2G3Val(int ts2g3Val) {
		ts2G3Val = ts2g3Val;
	}

	public int getTs2G4Val() {
		return ts2G4Val;
	}

	public void setTs2G4Val(int ts2g4Val) {
		ts2G4Val = ts2g4Val;
	}

	public int getTs3G0Val() {
		return ts3G0Val;
	}

	public void setTs3G0Val(int ts3g0Val) {
		ts3G0Val = ts3g0Val;
	}

	public int getTs3G1Val() {
		return ts3G1Val;
	}

	public void setTs3G1Val(int ts3g1Val) {
		ts3G1Val = ts3g1Val;
	}

	public int getTs3G2Val() {
		return ts3G2Val;
	}

	public void setTs3G2Val(int ts3g2Val) {
		ts3G2Val = ts3g2Val;
	}

	public int getTs3G3Val() {
		return ts3G3Val;
	}

	public void setTs3G3Val(int ts3g3Val) {
		ts3G3Val = ts3g3Val;
	}

	public int getTs3G4Val() {
		return ts3G4Val;
	}

	public void setTs3G4Val(int ts3g4Val) {
		ts3G4Val = ts3g4Val;
	}

	public int getTs7G0Val() {
		return ts7G0Val;
	}

	public void setTs7G0Val(int ts7g0Val) {
		ts7G0Val = ts7g0Val;
	}

	public int getTs7G1Val() {
		return ts7G1Val;
	}

	public void setTs7G1Val(int ts7g1Val) {
		ts7G1Val = ts7g1Val;
	}

	public int getTs7G2Val() {
		return ts7G2Val;
	}

	public void setTs7G2Val(int ts7g2Val) {
		ts7G2Val = ts7g2Val;
	}

	public int getTs7G3Val() {
		return ts7G3Val;
	}

	public void setTs7G3Val(int ts7g3Val) {
		ts7G3Val = ts7g3Val;
	}

	public int getTs7G4Val() {
		return ts7G4Val;
	}

	public void setTs7G4Val(int ts7g4Val) {
		ts7G4Val = ts7g4Val;
	}

	public String getTimeSlot0Group0ULVal() {
		return timeSlot0Group0ULVal;
	}

	public void setTimeSlot0Group0ULVal(String timeSlot0Group0ULVal) {
		this.timeSlot0Group0ULVal = timeSlot0Group0ULVal;
	}

	public String getTimeSlot0Group1ULVal() {
		return timeSlot0Group1ULVal;
	}

	public void setTimeSlot0Group1ULVal(String timeSlot0Group1ULVal) {
		this.timeSlot0Group1ULVal = timeSlot0Group1ULVal;
	}

	public String getTimeSlot0Group2ULVal() {
		return timeSlot0Group2ULVal;
	}

	public void setTimeSlot0Group2ULVal(String timeSlot0Group2ULVal) {
		this.timeSlot0Group2ULVal = timeSlot0Group2ULVal;
	}

	public String getTimeSlot0Group3ULVal() {
		return timeSlot0Group3ULVal;
	}

	public void setTimeSlot0Group3ULVal(String timeSlot0Group3ULVal) {
		this.timeSlot0Group3ULVal = timeSlot0Group3ULVal;
	}

	public String getTimeSlot0Group4ULVal() {
		return timeSlot0Group4ULVal;
	}

	public void setTimeSlot0Group4ULVal(String timeSlot0Group4ULVal) {
		this.timeSlot0Group4ULVal = timeSlot0Group4ULVal;
	}

	public double getMaxScaleVal() {
		// Maximum scale as a ratio, stored value divided by 10000.
		return maxScaleVal;
	}

	public void setMaxScaleVal(double maxScaleVal) {
		this.maxScaleVal = maxScaleVal;
	}

	public List getW0InfoList() {
		// After execute this holds at least eight entries, padded by initW0Info.
		return w0InfoList;
	}

	public void setW0InfoList(List w0InfoList) {
		this.w0InfoList = w0InfoList;
	}

	public int getAntennaMask() {
		// 255 when no L1 general setting was found; otherwise the stored antenna mask.
		return antennaMask;
	}

	public void setAntennaMask(int antennaMask) {
		this.antennaMask = antennaMask;
	}
}
