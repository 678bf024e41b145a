/*
 * Round-trip check for the OSS message codec. main first loads the system properties and the HLR
 * module. For each named case it applies one SetupEntry to both an OSSMessageEntryDefault and an
 * OSSMessageEntryCommon, packs the Common entry, unpacks that into a fresh Default entry, compares
 * tag by tag and writes both encodings to files. It then decodes stored hex dumps with both entry
 * kinds and compares them. Results go to standard output as "not equal" or "compare name" lines,
 * so a run stops early only when an exception is thrown.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @category 该测试类用于对OSS消息编解码功能的测试：对已知数据解码，或对设置的值编码后再解码，比较结果
 */
public class OSSToolTest {
	
	
	/**
	 * Order matters here: properties are loaded before initOSSUtil because it reads the "platform"
	 * property, and the codec must be set up before either test group runs.
	 */
	public static void main(String args[]) throws Exception{
		SystemConst.initProperties();
		OSSMessageUtil.init();
		 
			// initOSSUtil reports failure by returning false rather than throwing, so the failure
			// is turned into an exception here to stop before any test runs.
			if(!OSSToolUtil.initOSSUtil()){
				throw  new Exception("oss Util init failed");
			}
		testOssToolEncode();
		testOssToolDecode();
	}
	
	/**
	 *@category 	此方法可以对OSS解码方式进行测试
	 */
	public static void testOssToolDecode() throws Exception{
		// Each name is a file under testDecode, relative to the working directory; a missing file
		// ends the remaining cases with an exception.
		testDecode("utrsp");
		testDecode("rmtmp");
		testDecode("sdinfo");
		testDecode("group");
		testDecode("quick");
	}
	private static void testDecode(String resCommandName) throws Exception {
		
		FileInputStream reader =new FileInputStream("testDecode" + File.separator + resCommandName);
		BufferedReader br = new BufferedReader(new InputStreamReader(reader));
		// Only the first line is read, as space-separated hex byte tokens; an empty file makes
		// readLine return null and this line throws.
		String[] btsfileString =  br.readLine().split(" ");
		// 跳过前28个字节
		byte[] ossBuffer = new byte[ btsfileString.length-28];
		
		// The first 28 tokens are dropped, so a line of 30 tokens yields a 2-byte buffer, and
		// fewer than 28 tokens gives a negative array size. Each token is parsed base 16 and
		// byteValue keeps the low 8 bits, so "FF" becomes -1.
		for(int i=0;i<btsfileString.length-28;i++) {
			int temp = Integer.parseInt(btsfileString[i+28],16);
			ossBuffer[i]= ((Integer)temp).byteValue();
		}
		reader.close();
		OSSMessageEntryDefault ossmessageEntry = new OSSMessageEntryDefault();
		OSSMessageEntryCommon commonmessageEntry= new OSSMessageEntryCommon();
		
		// The bytes are wrapped separately for each entry so each unpack starts at position zero.
		ossmessageEntry.unpack(ByteBuffer.wrap(ossBuffer));
		
		commonmessageEntry.unpack(ByteBuffer.wrap(ossBuffer));
		
		compareEntry(ossmessageEntry, commonmessageEntry);
		
	}
	
	/**
	 * @throws Exception  
	 * @category 可以分别测试OSS编码中的标准字段和多阶嵌套字段封装的OSS 子参数
	 */
	public static void testOssToolEncode() throws Exception{
		
		// Builds 79 nested records whose BTSID4 and ServingSS run from 0 to 78 and whose BTSName
		// is "中" plus the index, so each record has a distinct BTSID4 for the sort done in
		// comparePropertie.
		testEncode("btsmodify",new SetupEntry() {
			
			public void setEntry(OSSMessageEntry ossmessageEntry) throws Exception {
				ossmessageEntry.setValue("BTSNum", TypeConvertUtil.int2O(201));
				ossmessageEntry.setValue("PageIndex", TypeConvertUtil.int2O(10));
				ossmessageEntry.setValue("PageSize", TypeConvertUtil.int2O(80));
				// Both branches build the same nested record type and call setValue under BTSTag
				// once per record; comparePropertie treats a List value for BTSTag as the set of
				// records.
				if(ossmessageEntry instanceof OSSMessageEntryCommon){
					for(int i=0;i<79;i++){
						TLVNestedRecord tr =  new TLVNestedRecord();
				        tr.setValue("ServingLA", "0" );
				        tr.setValue("BTSID4", TypeConvertUtil.Long2O((long)i));
						tr.setValue("RAID", TypeConvertUtil.Long2O(109L));
						tr.setValue("BTSName","中"+i);
						tr.setValue("ServingSS",TypeConvertUtil.Long2O((long)i));
						ossmessageEntry.setValue("BTSTag",tr);
					}
				}else{
					for(int i=0;i<79;i++){
						com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord tr =  new com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord();
				        tr.setValue("ServingLA", "0" );
				        tr.setValue("BTSID4", TypeConvertUtil.Long2O((long)i));
						tr.setValue("RAID", TypeConvertUtil.Long2O(109L));
						tr.setValue("BTSName","中"+i);
						tr.setValue("ServingSS",TypeConvertUtil.Long2O((long)i));
						ossmessageEntry.setValue("BTSTag",tr);
					}
				}

			}
		});
		
		testEncode("btsremove",new SetupEntry() {
			
			public void setEntry(OSSMessageEntry ossEntry) throws Exception  {
				ossEntry.setValue("BTSNum", TypeConvertUtil.int2O(20));
				ossEntry.setValue("BTSID4", TypeConvertUtil.Long2O(3309l));
			}
		});
		
		// A query request is filled in and handed to OSSMessageUtil.setUTList to populate the
		// entry; the five conditions use id types 1, 2, 5, 8 and 4096, each setting a different
		// field.
		testEncode("queryCpe",new SetupEntry() {
			public void setEntry(OSSMessageEntry encodeUTs) throws Exception {
				QueryUTByIDReqV01 qutReq = new QueryUTByIDReqV01(null);
				qutReq.setQueryCount(10);
				qutReq.setSortCondition(19);
				qutReq.setPageShift(9);
				qutReq.setPIDIndex(99808);
				qutReq.setSorttype(8);
				QueryUTCondition[] qcs = new QueryUTCondition[5];
				qcs[0]= new QueryUTCondition();
				qcs[0].setIdType(1);
				qcs[0].setStartPID(12);
				
				qcs[1]= new QueryUTCondition();
				qcs[1].setIdType(2);
				qcs[1].setTelNo("11");
				
				qcs[2]= new QueryUTCondition();
				qcs[2].setIdType(5);
				qcs[2].setStartPID(11);
				
				qcs[3]= new QueryUTCondition();
				qcs[3].setIdType(8);
				qcs[3].setBtsid(998);
				
				qcs[4]= new QueryUTCondition();
				qcs[4].setIdType(4096);
				// mgmGroupId2OSS encodes such an array as "010216".
				qcs[4].setMgmtGrpId(new int[] {1,2,22});
				qutReq.setCond(qcs);
				
				OSSMessageUtil.setUTList(encodeUTs,qutReq);
			}
		});
		
		testEncode("quick",new SetupEntry() {
			public void setEntry(OSSMessageEntry encodeUTs) throws Exception {
				List<String> tels =new ArrayList<String>();
				tels.add("12345");
				tels.add("123");
				List<Integer> btsIDs = new ArrayList<Integer>();
				btsIDs.add(1);
				btsIDs.add(101);
				btsIDs.add(10101);
				// The 2, the two phone numbers and the three BTS ids are passed to setTagCondList
				// as given.
				OSSMessageUtil.setTagCondList(encodeUTs,2,tels,btsIDs);
			}
		});
	}
	
	 /** 
	 *@category 将同一设置分别写入两种entry，编码后解码比较，并把两种编码结果写入文件。
	 */
	private static void testEncode(String name, SetupEntry setup) throws Exception {
		OSSMessageEntryDefault encodeUTs = new OSSMessageEntryDefault();
		OSSMessageEntryCommon common = new OSSMessageEntryCommon();
		// The same SetupEntry is applied to both kinds so they hold equal values before encoding.
		setup.setEntry(encodeUTs);
		setup.setEntry(common);
		// The Common encoding is checked by decoding it with a Default entry and comparing that
		// against the Default entry that was set directly.
		byte[] btsBuffer = common.pack();
		OSSMessageEntryDefault decodeUTs = new OSSMessageEntryDefault();
		decodeUTs.unpack(ByteBuffer.wrap(btsBuffer));
		compareEntry(encodeUTs,decodeUTs);
	
		// Both encodings are then saved under testencode, as name.old for the Default entry and
		// name.new for the Common one, so the bytes can be compared outside this class.
		btsBuffer = encodeUTs.pack();
		File outfile = new File("testencode"+File.separator+ name+".old");
		// Creates testencode before the first write; the second write relies on it existing.
		outfile.getParentFile().mkdirs();
		FileOutputStream outputStream = new FileOutputStream(outfile);
		outputStream.write(btsBuffer);
		outputStream.close();
		
		btsBuffer = common.pack();
		outputStream = new FileOutputStream("testencode"+File.separator+ name+".new");
		outputStream.write(btsBuffer);
		outputStream.close();
	}
	
	
	
	/**
	 * Compares every OSS tag name of OSSMessageUtil, each once. Keys are sorted so the report
	 * order stays the same between runs.
	 */
	private static void compareEntry(OSSMessageEntry oldEntry,
			OSSMessageEntry newEntry) throws Exception {
		// Keys come from reflection: each public field of OSSMessageUtil whose name starts with
		// TAG_ is read statically and cast to String, and a string held by several fields is kept
		// once.
		List<String> lst = new ArrayList<String>();
		for (java.lang.reflect.Field f : OSSMessageUtil.class.getFields()) {
			if (f.getName().startsWith("TAG_") && !lst.contains(f.get(null)))
				lst.add((String) f.get(null));
		}
		Collections.sort(lst);
		int i = 0;
		while(i<lst.size()) {
			String key = lst.get(i);
			Object oldValue =oldEntry.getValue(key);
			Object newValue =newEntry.getValue(key);
			comparePropertie(oldValue, newValue, key);
			i++;
		}
		
	}
	/**
	 * Both values are normalised to lists (a List is copied element by element, any other value
	 * becomes a one-element list), so scalar and repeated tags are compared the same way;
	 * mismatches are printed, never thrown.
	 */
	final private static void comparePropertie(Object oldValue, Object newValue,String key){
			List lstOldp = new ArrayList();
			List lstNewp = new ArrayList();
		
			// Both null means the tag is absent from both entries, which counts as equal and
			// prints nothing.
			if(oldValue==null&&newValue==null)
				return;
			else if(oldValue==null||newValue==null){
				System.out.println("not equal, key:"+key+",old:"+ oldValue + 
						",new:"+ newValue);
				return;
			}
			if(oldValue instanceof List){
				lstOldp.addAll((List<?>)oldValue);
			}else{
				lstOldp.add(oldValue);
			}
			if(newValue instanceof List){
				lstNewp.addAll((List<?>)newValue);
			}else{
				lstNewp.add(newValue);
			}
			// With unequal sizes no element is compared.
			if(lstNewp.size()!=lstOldp.size())	{
				System.out.println("not equal, oldlist size:"+lstOldp.size()+
						",lstNewp:"+lstNewp.size()+",key:"+key);
				return;
			}
			// BTSTag elements are nested records with no natural order, so both lists are sorted
			// by the string form of BTSID4 and paired by index. String order puts "10" before "2",
			// but it is the same for both lists, so the pairs still line up.
			if(key.equals("BTSTag")){
				Comparator< com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord>cp = new Comparator< com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord>(){

					public int compare(com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord o1,
							com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord o2) {
						return String.valueOf(o1.getValue("BTSID4"))
						.compareTo(String.valueOf(o2.getValue("BTSID4")));
					}
				
					public boolean equals(com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord obj) {
						return false;
					}
					
				};
				Collections.sort(lstOldp,cp);
				Collections.sort(lstNewp,cp);
				int i = 0;
				for (i=0;i<lstOldp.size();i++) {
						com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord tr=  (com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord)lstOldp.get(i);
						com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord tr1= ( com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord)lstNewp.get(i);
						// Each of the five record fields is compared by its string form through
						// cp.
						cp("ServingLA", tr.getValue("ServingLA"),tr1.getValue("ServingLA"));
						cp("BTSID4", tr.getValue("BTSID4"),tr1.getValue("BTSID4"));
						cp("RAID", tr.getValue("RAID"), tr1.getValue("RAID"));
						cp("BTSName", tr.getValue("BTSName"),tr1.getValue("BTSName"));
						cp("ServingSS", tr.getValue("ServingSS"), tr1.getValue("ServingSS"));
					}
				}
			else {
				// Other tags are sorted by natural order, so their elements must be mutually
				// Comparable, and are then compared by string form; each differing position prints
				// the whole original values.
				Collections.sort(lstNewp);
				Collections.sort(lstOldp);
				for (int i = 0; i < lstOldp.size(); i++) {
					if(!String.valueOf(lstOldp.get(i)).equals(String.valueOf(lstNewp.get(i)))){
						System.out.println("not equal, key:"+key+",old:"+ oldValue + 
								",new:"+ newValue);	
						}
					}
				// Printed once the loop ends, with the element count.
				System.out.println("compare name:"+key+",size"+lstOldp.size()+"successful.");

			} 
			return;
	}
	
	/**
	 * String.valueOf makes null equal both to null and to the text "null".
	 */
	final private static void cp(String key ,Object obj1,Object obj2){
		if(!String.valueOf(obj1).equals(String.valueOf(obj2))){
			System.out.println("not equal, key:"+key+",old:"+ obj1 + 
					",new:"+ obj2);
		}
	}
}
