/*
 * Groups UT alarm policy records by EID for a two-column paged table of EIDs and their threshold
 * names. initTableData fetches every record through the MBean adaptor and joins the names for each
 * EID. excuteQuery reloads only when asked for row 0, caches the sorted keys, and serves later
 * pages from that cache, so row 0 must be queried first. getResultNumber does its own full fetch
 * to count distinct EIDs.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public  class  UTAlertPolicySearchCase extends SearchCase
{  private static final Vector UTDEVICE_TABLE_TITLE = new Vector();
   private HashMap hashmap=new HashMap();
   /**
    * Sorted EIDs from the last load at beginrow 0; later pages index into this array.
    */
   Object[] hashKeys;


   static
   { UTDEVICE_TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
     UTDEVICE_TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "utthreshold.sn"));

   }


  public Vector getTitleVetor()
  { return UTDEVICE_TABLE_TITLE;}

  /**
   * The parameter shadows the field, so each caller chooses which map is cleared and filled.
   */
  public void initTableData(HashMap  hashmap) throws Exception
    {hashmap.clear();
    FaultPolicyConfig PM = new FaultPolicyConfig();

      MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();

      // The count is read first so that the second call can request every row from 0 to that count
      // in one call.
      Integer countrec = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(PM,
                     "getRecordCount", new Object[]{new Integer(12),
                     getConditionSQL()},
                     new String[]{"java.lang.Integer", "java.lang.String"});


      Object[] params1 = { new Integer(0), new Integer(countrec.intValue()), getConditionSQL()};
      String[] sig1 = { "java.lang.Integer","java.lang.Integer", "java.lang.String"};
      List list = (List) adaptor.invoke(PM, "findUTPolicy", params1, sig1);
      if(list == null) return;
      // join all threshold names of one eid into a comma separated list
      for(int i=0 ; i< list.size(); i++)
      { Object[] objectarray = (Object[])list.get(i);
         Long Eid= (Long )objectarray[0];
         if(!hashmap.containsKey(Eid))
         { hashmap.put(Eid,new String()); }

         String thresholdName= (String)hashmap.get(Eid);
         String  newthresholdName =new String( objectarray[1].toString());
         // Example: rows (5, "A"), (5, "B"), (7, "C") leave 5 mapped to "A,B" and 7 mapped to "C".
         if(thresholdName.length()==0)
         { thresholdName=newthresholdName;}

         else {thresholdName= thresholdName +","+newthresholdName;}

        hashmap.put(Eid,thresholdName);


     }



  }

   public List excuteQuery(int beginrow,int countrec) throws Exception
  { if(beginrow==0)

    { initTableData( hashmap);
       hashKeys=hashmap.keySet().toArray();
       Arrays.sort(hashKeys);
     }
        List list = new ArrayList();
       int endRow=(beginrow+countrec);

         // Clamps the last page: with 25 keys, beginrow 20 and countrec 10, endRow drops from 30
         // to 25 and five records are returned.
         if(endRow>hashKeys.length) { endRow=hashKeys.length;}

        for(int i=beginrow ;i<endRow;i++)
      { Object[]record=new Object[2];
          record[0]=new  Long( hashKeys[i].toString());
        record[1]=new String( hashmap.get(hashKeys[i]).toString());
        list.add(record);
      }
         return list;

   }

   /**
    * Counts distinct EIDs, not raw records, and uses a throwaway map so the cached page data is
    * left alone.
    */
   public int getResultNumber()  throws Exception
  {  HashMap map =new HashMap();
      initTableData(map);
    Object[]	key=map.keySet().toArray();
    map.clear();

      return key.length;

  }

    /**
     * Clears the target first, then turns each record into a row of EID and names; a null list
     * leaves the target empty.
     */
    public void initDataVector(List list,Vector vector)
  {  vector.removeAllElements();
     if(list==null) return;
     for(int i=0;i<list.size();i++)
     { Object[] objectarray = (Object[])list.get(i);
       Vector  rowData = new Vector();
        rowData.add(objectarray[0]);
        rowData.add(objectarray[1]);
        vector.add(rowData);
     }

  }


}
