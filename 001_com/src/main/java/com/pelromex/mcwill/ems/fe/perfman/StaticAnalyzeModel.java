/*
 * Computes sum, average, maximum and minimum statistics of one performance parameter for the
 * selected network elements and submaps. It builds SQL text and runs it on a Connection the caller
 * supplies. Every entry point first asks getEarlistDate and getLastDate for the span of stored
 * data, then either clamps the requested range to that span or answers with zeros. The
 * ...ByEntityType methods return one Double per selected element id, the ...ByUnit methods return
 * one Double per time-slice index, and getAvgValueInTimeUnitNew returns one average per recurring
 * bucket. All queries run through getParamStaticValue, and submaps are expanded into their child
 * elements by getChildrenOfSubmap. Several methods rewrite the start and end dates of the
 * ParamTableItem they are given, so the caller sees the clamped range afterwards.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.common.Hbm2DDL;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.SubmapManager;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Among the fields, the statistic methods read only the Meta_ constants. The ParamTableItem,
 * Connection and aLed all arrive as arguments, so one instance can serve calls one after another.
 */
public class StaticAnalyzeModel
{
  // 计算用的参数
    private ParamTableItem paramTableItem;
    /**
     * setParamHash stores the reference it receives and makes no copy.
     */
    private Hashtable paramHash;
    /**
     * Starts at 3 and changes only through setScal.
     */
    private int scal = 3;

    /**
     * Column names that are spliced into every generated SQL string against the table alias s.
     * ne_id picks the element. The two time columns are compared directly with the long values
     * that DateTimeUtil returns, and their difference is divided by 1000 when a per-second rate is
     * needed.
     */
    private final String Meta_Ne_ID = "ne_id";
    private final String Meta_PF_START_TIME = "pf_start_time";
    private final String Meta_PF_END_Time = "pf_end_time";
           public int getScal() {
               return scal;
           }
           public void setScal(int scal) {
               this.scal = scal;
           }
           public void setParamHash(Hashtable paramHash) {
               this.paramHash = paramHash;
           }

  /**
   * 返回总数值
   * 参数类型 0：取原值  其他：按时长换算
   */
  public Hashtable getTotalValueByEntityType(ParamTableItem paramTableItem,Connection con,String aLed) throws Exception {
       // Maps each selected element's getId() to a Double in selection order. A duplicate id
       // overwrites the earlier entry, because Hashtable.put replaces values.
       Hashtable paramValues =new Hashtable();
      // Both bounds cover all selected entities. They are fetched before any SQL is built, because
      // a range outside them is answered with zeros and no query runs.
      Long earlistDate = getEarlistDate(paramTableItem,aLed);
      Long lastDate = getLastDate(paramTableItem,aLed);
      // Millisecond bounds of the range as the caller asked for it, before any clamping.
      long StartTime = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
      long EndTime = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
      ArrayList selectedObj = (ArrayList)paramTableItem.getSelectEntity();
      if (earlistDate!=null&&lastDate!=null){
            // The request misses the stored span entirely. For example, a request of 100..200
            // against data at 300..900 gives EndTime 200 < earlistDate 300, so every selected
            // element maps to 0.0 and the method returns at once.
            if ((StartTime>lastDate)||(EndTime<earlistDate)){
            if (selectedObj!=null&&selectedObj.size()>0){
              for (int i=0;i<selectedObj.size();i++){
                paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
               }
             }
           return paramValues;
           }
          else{
             // Partial overlap. The caller's own ParamTableItem is rewritten to the stored bounds
             // in yyyy-MM-dd form, so both the query below and the caller see the narrowed dates.
             if (StartTime<earlistDate){
               paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
             }
             if (EndTime>lastDate){
               paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
             }
          }
      }
   else{
     // Without both bounds there is nothing to compare against, so every selected element is
     // reported as 0.0.
     if (selectedObj!=null&&selectedObj.size()>0){
              for (int i=0;i<selectedObj.size();i++){
                paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                }
            }
           return paramValues;
   }


           try{
          if (selectedObj!=null&&selectedObj.size()>0){
            String selStr = "";
            // paramHname names the parameter's property and have names the table's Hibernate
            // class. Hbm2DDL turns both into physical names further down.
            String paramHname = paramTableItem.getParamItem().getOne().getHibernateName();
            String have = paramTableItem.getTabelItem().getOne().getHibernateClass();
               try {
                   // The class must load as com.pelromex.mcwill.ems.dbEntity.<have>. A null name
                   // or a missing class ends the call with an empty Hashtable, which differs from
                   // the zero-filled answers above.
                   if (have != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                     }
                   else {
                     return new Hashtable();
                      }
               }
               catch (ClassNotFoundException ex) {
                  return new Hashtable();
                 }

                      // Hbm2DDL maps the Hibernate class and property names to the table and
                      // column that are written into the SQL.
                      String colouName = Hbm2DDL.getProperty(have,paramHname);
                   String tablName = Hbm2DDL.getTableName(have);

                    // Recomputed from the item rather than reusing StartTime and EndTime, because
                    // the clamping above may have replaced the item's date strings.
                    long StartTime1 = DateTimeUtil.getStartTimeLong(paramTableItem.
                      getStartTime());
                long EndTime1 = DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
                // Only records that lie wholly inside the range are counted: the record must start
                // at or after StartTime1 and end at or before EndTime1.
                String timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                         StartTime1 + "" + " and s."+Meta_PF_END_Time+"<=" + EndTime1 + "";

                // Type 0 sums the stored value as it is. Any other type turns each record into a
                // per-second rate first. For example, 600 over a 300000 ms record gives
                // 600/(300000/1000) = 2. The where terms on the other branch drop zero-length and
                // reversed records, so the divisor is never zero.
                if (paramTableItem.getParamItem().getOne().getParamType().intValue()==0){
                 selStr = "select sum(s." + colouName +
                     ") as value" +
                     " from "+tablName +" s"+
                     " where ";
               }
               else {
                 selStr = "select sum(s." + colouName +
                           "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value" +
                           " from "+tablName +" s"+
                           " where " +Meta_PF_START_TIME+"<>"+Meta_PF_END_Time+
            " and s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
                }
            // Each selected entity gets its own query, so the values are per element or per
            // submap, never one combined total.
            for (int i = 0; i < selectedObj.size(); i++) {
              //用于拼ne_id
              String neSTR = "";
              // A NetElement is matched on its own id alone. For example, id 5 with type 0 yields
              // "select sum(s.col) as value from T s where  s.ne_id=5  and s.pf_start_time>=S and
              // s.pf_end_time<=E".
              if (selectedObj.get(i) instanceof NetElement) {
                neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
               ( (IElement) selectedObj.get(i)).getId().toString() + " ";
                Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                if (cell==null) cell = new Double(0);

                paramValues.put(((IElement) selectedObj.get(i)).getId(),cell);
              }

             else { //对于SubMap和area，需要找到其包含的所有NE ARRAY返回的是Element对象

                     // Any entity that is not a NetElement is treated as a submap or area and
                     // expanded into its children through getChildrenOfSubmap.
                     ArrayList netElementLst = getChildrenOfSubmap(( (IElement) selectedObj.get(i)).getId(), aLed);
             if (netElementLst!=null){
              // A child list that is null or empty reports 0.0 for the submap without any query.
              if (netElementLst.size()<1){
                paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
              }
              else{
                // Child ids are joined with or, and only the first has no leading or. For example,
                // children 7 and 9 give " s.ne_id=7  or s.ne_id=9 ".
                for (int j = 0; j < netElementLst.size(); j++) {
                        if (j == 0) {
                            neSTR = neSTR +
                                    " s."+Meta_Ne_ID+"=" +
                                    ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                        }
                        else {
                            neSTR = neSTR +  " or s."+Meta_Ne_ID+"=" +
                                    ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                        }
                    }
                    // The parentheses keep the or list together. Without them the appended "and"
                    // time terms would bind only to the last id, and rows of the other children
                    // would be counted regardless of time.
                    neSTR="("+neSTR+")";

                  Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                  // The submap's value is one aggregate over all its children's rows, not a sum of
                  // per-child results.
                  paramValues.put(((IElement) selectedObj.get(i)).getId(), cell);
                } //if else netElementLst.size()<1
              } //if else null
            else{
              paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
            }
              } //if else NetElement
            } //for
              }//if select Object is not null;
          }
           catch(Exception e){
           throw e;
         }
         // Holds one entry per selected entity, zero-filled where no query ran.
         return paramValues;
    }

  /**
         * 返回平均值
         * @throws Exception
         * 参数类型 0：取原值  其他：按时长换算
         */
        public Hashtable getAvgValueByEntityType(ParamTableItem paramTableItem,Connection con,String aLed) throws Exception {
             // Follows the same flow as getTotalValueByEntityType, including the clamping that
             // rewrites the caller's ParamTableItem dates, but uses avg as the SQL aggregate.
             Hashtable paramValues =new Hashtable();
            Long earlistDate = getEarlistDate(paramTableItem,aLed);
            Long lastDate = getLastDate(paramTableItem,aLed);
            long StartTime = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
            long EndTime = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
            ArrayList selectedObj = (ArrayList)paramTableItem.getSelectEntity();
            // Same range test as the total variant. Disjoint ranges and missing bounds both give
            // 0.0 per selected element before any SQL is built.
            if (earlistDate!=null&&lastDate!=null){
                  if ((StartTime>lastDate)||(EndTime<earlistDate)){
                  if (selectedObj!=null&&selectedObj.size()>0){
                    for (int i=0;i<selectedObj.size();i++){
                      paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                     }
                   }
                   return paramValues;
                   }
                  else{
                     if (StartTime<earlistDate){
                       paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
                     }
                     if (EndTime>lastDate){
                       paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
                     }
                  }
              }
           else{
             if (selectedObj!=null&&selectedObj.size()>0){
                      for (int i=0;i<selectedObj.size();i++){
                        paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                        }
                    }
                   return paramValues;
           }


            try{
              if (selectedObj!=null&&selectedObj.size()>0){
                   String selStr = "";
                   // paramHname and have feed both the class-loading check and the Hbm2DDL lookups
                   // below.
                   String paramHname = paramTableItem.getParamItem().getOne().getHibernateName();
                   String have = paramTableItem.getTabelItem().getOne().getHibernateClass();
                    try {
                            if (have != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                            }
                            else {
                                return new Hashtable();
                            }
                        }
                        catch (ClassNotFoundException ex) {
                            return new Hashtable();
                        }
                   String colouName = Hbm2DDL.getProperty(have,paramHname);
                   String tablName = Hbm2DDL.getTableName(have);

                    // Read again from the item after the clamping, so the query uses the narrowed
                    // dates.
                    long StartTime1 = DateTimeUtil.getStartTimeLong(paramTableItem.
                      getStartTime());
                   long EndTime1 = DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
                   String timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                         StartTime1 + " and s."+Meta_PF_END_Time+"<=" + EndTime1;
                  // With avg, a submap's value weights every child record equally, so a child with
                  // more records in the range pulls the average harder.
                  if (paramTableItem.getParamItem().getOne().getParamType().intValue()==0){
                     selStr = "select avg(s." + colouName +
                      ")  as value" +
                          " from "+tablName +" s"+
                          " where ";
                   }
                   else {
                     // Only end > start is required on this branch. That alone excludes
                     // zero-length records, so the rate divisor stays non-zero.
                     selStr = "select avg(s." + colouName +
                               "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value" +
                               " from "+tablName +" s"+
                               " where " +
                "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
                    }
              // One query per selected entity, as in the total variant.
              for (int i = 0; i < selectedObj.size(); i++) {
                //用于拼ne_id
                String neSTR = "";
                if (selectedObj.get(i) instanceof NetElement) {
                    neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
                        ( (IElement) selectedObj.get(i)).getId().toString() + " ";
                    Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                    if (cell==null) cell = new Double(0);
                  paramValues.put(((IElement) selectedObj.get(i)).getId(),cell);
                }

               else { //对于SubMap和area，需要找到其包含的所有NE
                           // Submaps and areas are expanded into their child elements before the
                           // query.
                           ArrayList netElementLst  = getChildrenOfSubmap(( (IElement) selectedObj.get(i)).getId(),aLed);
                   if (netElementLst!=null){
                    if (netElementLst.size()<1){
                      paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
                    }
                    else{
                      for (int j = 0; j < netElementLst.size(); j++) {
                              if (j == 0) {
                                  neSTR = neSTR +
                                          " s."+Meta_Ne_ID+"=" +
                                          ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                              }
                              else {
                                  neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                          ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                              }
                          }
                      // Parentheses keep the child or-list separate from the appended time terms.
                      neSTR="("+neSTR+")";
                        Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                        // One average over the rows of all children together.
                        paramValues.put(((IElement) selectedObj.get(i)).getId(), cell);
                      } //if else netElementLst.size()<1
                    } //if else null
                  else{
                    paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
                  }
                   } //if else NetElement
            } //for
    }
               }
              catch(Exception e){
              throw e;
            }
            // Keys are element ids, and each value is either the query result or 0.0.
            return paramValues;
        }

   /**
    * 返回高值
    * @throws Exception
    * 参数类型 0：取原值  其他：按时长换算
    */
   public Hashtable getDireValueByEntityType(ParamTableItem paramTableItem,Connection con,String aLed) throws Exception {
         // Follows the same flow again with max, so each element gets the largest single record
         // value, or the largest per-second rate, inside the range.
         Hashtable paramValues =new Hashtable();
        Long earlistDate = getEarlistDate(paramTableItem,aLed);
        Long lastDate = getLastDate(paramTableItem,aLed);
        long StartTime = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long EndTime = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList selectedObj = (ArrayList)paramTableItem.getSelectEntity();
        if (earlistDate!=null&&lastDate!=null){
              // A request outside the stored span gives 0.0 per element and no query.
              if ((StartTime>lastDate)||(EndTime<earlistDate)){
              if (selectedObj!=null&&selectedObj.size()>0){
                for (int i=0;i<selectedObj.size();i++){
                  paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                 }
               }
               return paramValues;
               }
              else{
                 if (StartTime<earlistDate){
                   paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
                 }
                 if (EndTime>lastDate){
                   paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
                 }
              }
          }
       else{
         if (selectedObj!=null&&selectedObj.size()>0){
                  for (int i=0;i<selectedObj.size();i++){
                    paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                    }
                }
               return paramValues;
       }


        try{
          if (selectedObj!=null&&selectedObj.size()>0){
               String selStr = "";
               String paramHname = paramTableItem.getParamItem().getOne().getHibernateName();
               String have = paramTableItem.getTabelItem().getOne().getHibernateClass();
                try {
                        if (have != null) {
                            Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                        }
                        else {
                            return new Hashtable();
                        }
                    }
                    catch (ClassNotFoundException ex) {
                        return new Hashtable();
                    }
               // The table and column are resolved only after the Hibernate class has loaded.
               String colouName = Hbm2DDL.getProperty(have,paramHname);
               String tablName = Hbm2DDL.getTableName(have);

                long StartTime1 = DateTimeUtil.getStartTimeLong(paramTableItem.
                  getStartTime());
               long EndTime1 = DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
               String timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                    StartTime1 + " and s."+Meta_PF_END_Time+"<=" + EndTime1 ;
                  // Type 0 compares raw stored values. Other types compare value / record length
                  // in seconds.
                  if (paramTableItem.getParamItem().getOne().getParamType().intValue()==0){
                    selStr = "select max(s." + colouName +
                  ") as value" +
                      " from   "+tablName +" s"+
                      " where ";
                }
               else {
                 // The end > start term keeps zero-length records out of the rate division.
                 selStr = "select max(s." + colouName +
                           "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value" +
                           " from "+tablName +" s"+
                           " where " +
            "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
            }
          // Each selected entity is queried on its own.
          for (int i = 0; i < selectedObj.size(); i++) {
            //用于拼ne_id
            String neSTR = "";
            if (selectedObj.get(i) instanceof NetElement) {
                neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
                    ( (IElement) selectedObj.get(i)).getId().toString() + " ";
                Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                if (cell==null) cell = new Double(0);
              paramValues.put(((IElement) selectedObj.get(i)).getId(),cell);
            }

           else { //对于SubMap和area，需要找到其包含的所有NE
                       ArrayList netElementLst  = getChildrenOfSubmap(( (IElement) selectedObj.get(i)).getId(),aLed);
               // A null or empty child list yields 0.0 for the submap.
               if (netElementLst!=null){
                if (netElementLst.size()<1){
                  paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
                }
                else{
                  for (int j = 0; j < netElementLst.size(); j++) {
                          if (j == 0) {
                              neSTR = neSTR +
                                      " s."+Meta_Ne_ID+"=" +
                                      ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                          }
                          else {
                              neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                      ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                          }
                      }
                  // Parenthesising makes the time terms apply to every child id.
                  neSTR="("+neSTR+")";
                    Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                    // The largest record across all children of the submap.
                    paramValues.put(((IElement) selectedObj.get(i)).getId(), cell);
                  } //if else netElementLst.size()<1
                } //if else null
              else{
                paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
              }
               } //if else NetElement
        } //for
}
           }
          catch(Exception e){
          throw e;
        }
        return paramValues;
   }

    /**
     * 返回低值
     * 参数类型 0：取原值  其他：按时长换算
     */

    public Hashtable getValeValueyEntityType(ParamTableItem paramTableItem, Connection con,
                                             String aLed) throws Exception {
           // Same flow with min as the aggregate. The SQL text differs from the other entity
           // methods in how literals are quoted.
           Hashtable paramValues =new Hashtable();
          Long earlistDate = getEarlistDate(paramTableItem,aLed);
          Long lastDate = getLastDate(paramTableItem,aLed);
          long StartTime = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
          long EndTime = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
          ArrayList selectedObj = (ArrayList)paramTableItem.getSelectEntity();
          if (earlistDate!=null&&lastDate!=null){
                // Disjoint ranges give 0.0 per element. Partial overlap clamps the caller's item
                // dates.
                if ((StartTime>lastDate)||(EndTime<earlistDate)){
                if (selectedObj!=null&&selectedObj.size()>0){
                  for (int i=0;i<selectedObj.size();i++){
                    paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                   }
                 }
                 return paramValues;
                 }
                else{
                   if (StartTime<earlistDate){
                     paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
                   }
                   if (EndTime>lastDate){
                     paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
                   }
                }
            }
         else{
           if (selectedObj!=null&&selectedObj.size()>0){
                    for (int i=0;i<selectedObj.size();i++){
                      paramValues.put(((IElement)selectedObj.get(i)).getId(),new Double(0));
                      }
                  }
                 return paramValues;
         }



          try{
            if (selectedObj!=null&&selectedObj.size()>0){
                 String selStr = "";
                 String paramHname = paramTableItem.getParamItem().getOne().getHibernateName();
                 String have = paramTableItem.getTabelItem().getOne().getHibernateClass();
                  try {
                          if (have != null) {
                              Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                          }
                          else {
                              return new Hashtable();
                          }
                      }
                      catch (ClassNotFoundException ex) {
                          return new Hashtable();
                      }

                 // The physical names come from Hbm2DDL for the class that has just loaded.
                 String colouName = Hbm2DDL.getProperty(have,paramHname);
                 String tablName = Hbm2DDL.getTableName(have);
                 String timeCon = "";
                  long StartTime1 = DateTimeUtil.getStartTimeLong(paramTableItem.
                    getStartTime());
                 long EndTime1 = DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
                  // The millisecond bounds are written inside single quotes in this method only,
                  // e.g. " and s.pf_start_time>='S' and s.pf_end_time<='E'".
                  timeCon = " and s."+Meta_PF_START_TIME+">='" +
                                    StartTime1 + "'" + " and s."+Meta_PF_END_Time+"<=" + "'" + EndTime1 + "'" ;
                  // Type 0 takes the smallest raw value. Other types take the smallest per-second
                  // rate.
                  if (paramTableItem.getParamItem().getOne().getParamType().intValue()==0){
                    selStr = "select min(s." + colouName +
                  ") as value" +
                      " from "+tablName +" s"+
                      " where ";
                }
                  else {
                    // end > start keeps the divisor non-zero.
                    selStr = "select min(s." + colouName +
                              "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value" +
                              " from "+tablName +" s"+
                              " where "+
              "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
              }
            for (int i = 0; i < selectedObj.size(); i++) {
              //用于拼ne_id
              String neSTR = "";
              // Each selected entity is queried separately.
              if (selectedObj.get(i) instanceof NetElement) {
                // The single element id is quoted and parenthesised, giving "( s.ne_id='5'  )".
                neSTR = neSTR + " s."+Meta_Ne_ID+"='" +
                    ( (IElement) selectedObj.get(i)).getId().toString() + "' ";
                neSTR = "("+neSTR+")";

                Double cell = getParamStaticValue(selStr+neSTR+timeCon,con);
                if (cell==null) cell = new Double(0);
                paramValues.put(((IElement) selectedObj.get(i)).getId(),cell);
              }
           else { //对于SubMap和area，需要找到其包含的所有NE



                   // Submaps are expanded into their children, as in the other entity methods.
                   ArrayList netElementLst  = getChildrenOfSubmap(( (IElement) selectedObj.get(i)).getId(),aLed);
                   if (netElementLst!=null){
                            if (netElementLst.size()<1){
                              paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
                            }
                            else{
                              for (int j = 0; j < netElementLst.size(); j++) {
                                      if (j == 0) {
                                          neSTR = neSTR +
                                                  " s."+Meta_Ne_ID+"=" +
                                                  ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                                      }
                                      else {
                                          neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                  ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                                      }
                                  }

                              // Child ids stay unquoted here. The parentheses are added in the
                              // call instead of being stored in neSTR.
                              Double cell = getParamStaticValue(selStr+"("+neSTR+")"+timeCon,con);
                              paramValues.put(((IElement) selectedObj.get(i)).getId(), cell);
                            } //if else netElementLst)size()<1
                          } //if else null;
                        else{
                          // A null child list gives 0.0 for the submap.
                          paramValues.put(((IElement) selectedObj.get(i)).getId(), new Double(0));
                        }
                    }    //if else NetElement
              } //for

    } //if selected null
               }
              catch(Exception e){
                throw e;
            }
             // Holds one entry per selected entity.
             return paramValues;
    }

    /**
     * 将SQL语句执行并将结果返回
     */
    public Double getParamStaticValue(String sqlStr,Connection con) throws Exception
    {

        // Default 0.0, returned when the query yields no rows. The result is never null.
        Double tempParam = new Double(0);
        // The statement is created on the caller's connection. Only the statement is closed below,
        // and the connection stays with the caller.
        Statement cs = con.createStatement();
        try {
            // Each row overwrites tempParam, so with several rows the last one wins. The aggregate
            // queries built in this class yield one row.
            ResultSet cr = cs.executeQuery(sqlStr);
            while (cr.next()) {
                // Reads the column aliased value. Under JDBC, getDouble turns SQL NULL, such as a
                // sum over no matching records, into 0.
                tempParam = new Double(cr.getDouble("value"));
            }
            // Closing the Statement also closes its ResultSet under JDBC.
            cs.close();
            cs=null;
        }
        catch (Exception ex) {
            // The statement is closed on the failure path too, before the error is passed on.
            cs.close();
            cs=null;
            // Only the message survives. The original exception type, cause and stack trace do not
            // reach callers.
            throw new Exception(ex.getMessage());
        }
           // Either 0.0 or the value of the last row read.
           return  tempParam;
    }
    /**
     * 将网络板中的子对象枚举出来
     */
    public ArrayList getChildrenOfSubmap(Long subMapId,String aLed) throws Exception
    {

        // A new SubmapManager is created per call. Every submap expansion in the statistic loops
        // passes through here, so a selection with many submaps creates one manager per expansion.
        SubmapManager subManeger = new SubmapManager();
        return subManeger.getChildrenOfSubMap(subMapId, aLed);
    }
    /*
      *获得各个指定时间段内的总值
     * 参数类型 0：取原值  其他：按时长换算
      */
     public Hashtable getParamTotalValueByUnit(ParamTableItem selectedParamTab, int tabelNo, Connection con,
                                               String aLed,
                                                          String dburl) throws Exception {
         // Maps the Integer slice index 0..unitSize-1 to a Double. A null selectedParamTab gives
         // an empty table.
         Hashtable allValues = new Hashtable();
           if (selectedParamTab == null) {
               allValues = new Hashtable();
           }
           else {
               // The bounds are fetched once for the whole range and reused for every slice.
               Long earlistDate = getEarlistDate(selectedParamTab,aLed);
              Long lastDate = getLastDate(selectedParamTab,aLed);
               // The count returned by DateTimeUtil.getTimeUnitCounts sets how many slices the
               // loop produces. A count of zero or less leaves the table empty.
               int unitSize = DateTimeUtil.getTimeUnitCounts(selectedParamTab.startTime,
                       selectedParamTab.endTime, tabelNo);
               // Initial values only. A tabelNo other than 1, 2 or 3 matches no case, so both stay
               // at the current time for every slice.
               long StartTime = System.currentTimeMillis();
               long EndTime = System.currentTimeMillis();
               String slcStartTime = "";
               String slcEndTime = "";
               // Slice strings carry over between iterations, because each later slice is computed
               // from the previous one.
               for (int i = 0; i < unitSize; i++) {
                   // First slice: it starts at the requested start. If it is the only slice it
                   // also ends at the requested end.
                   if (i == 0) {
                       switch (tabelNo) {
                       case 1:
                           slcStartTime = selectedParamTab.startTime;
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           // With more slices, the first one ends at the end of its own period:
                           // getLastDayOfYear for 1, getLastDayOfMonth for 2, the same day for 3.
                           if (unitSize < 2) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               slcEndTime = DateTimeUtil.getLastDayOfYear(slcStartTime);
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       case 2:
                           slcStartTime = selectedParamTab.startTime;
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           if (unitSize < 2) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               slcEndTime = DateTimeUtil.getLastDayOfMonth(slcStartTime);
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       case 3:
                           slcStartTime = selectedParamTab.startTime;
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           if (unitSize < 2) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               slcEndTime = slcStartTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       }
                   }

                   else {
                       // Later slices advance slcStartTime and slcEndTime from their previous
                       // values. The last slice (i == unitSize - 1) ends at the requested end, so
                       // a partial final period is cut short rather than extended.
                       switch (tabelNo) {
                       case 1:
                           // For example, with unitSize 3 and tabelNo 1, slice 0 runs from the
                           // requested start to the end of its year, slice 1 covers the next whole
                           // year, and slice 2 runs from the following year's first day to the
                           // requested end.
                           slcStartTime = DateTimeUtil.getFirstDayOfNextYear(slcStartTime);
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           if (i == unitSize - 1) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               // The end steps from the previous slice's end, not from the new
                               // start.
                               slcEndTime = DateTimeUtil.getLastDayOfNextYear(slcEndTime);
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       case 2:
                           slcStartTime = DateTimeUtil.getFirstDayOfNextMonth(slcStartTime);
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           if (i == unitSize - 1) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               slcEndTime = DateTimeUtil.getLastDayOfNextMonth(slcEndTime);
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       case 3:
                           // Day slices move both ends forward by getNextDate, so each slice
                           // covers one day.
                           slcStartTime = DateTimeUtil.getNextDate(slcStartTime);
                           StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                           if (i == unitSize - 1) {
                               slcEndTime = selectedParamTab.endTime;
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           else {
                               slcEndTime = DateTimeUtil.getNextDate(slcEndTime);
                               EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                           }
                           break;
                       }
                   }
                   try {

                          // The selection is read again on each pass. It is the same list each
                          // time.
                          ArrayList selectedObj = (ArrayList)selectedParamTab.getSelectEntity();
                          // Each slice is tested on its own. A slice wholly outside the stored
                          // span gets 0.0, and continue skips its query.
                          if (earlistDate!=null&& lastDate!=null ){
                            if ((StartTime>lastDate)||(EndTime<earlistDate)){
                              Double emptyCell = new Double(0);
                              allValues.put(new Integer(i), emptyCell);
                              continue;
                            }
                            else{
                              // An overlapping slice is pulled in to the stored span. For example,
                              // slice 100..500 against data at 300..900 queries 300..500. Only
                              // these local longs change, and the caller's item keeps its dates.
                              if (earlistDate>StartTime){
                                StartTime = earlistDate;
                              }
                              if (lastDate<EndTime){
                                EndTime = lastDate;
                              }

                            }
                          }
                          else{
                            // Missing bounds give 0.0 for this slice, and the loop moves on.
                            Double emptyCell = new Double(0);
                            allValues.put(new Integer(i), emptyCell);
                            continue;
                          }

                          // An empty selection also gives 0.0 for the slice, and the loop
                          // continues with the next one.
                          if ((selectedObj == null) || (selectedObj.size() < 1)) {

                              Double emptyCell = new Double(0);
                              allValues.put(new Integer(i), emptyCell);
                          }
                          else {
                              String selStr = "";
                              String paramHname = selectedParamTab.getParamItem().getOne().getHibernateName();
                              // The class is checked again on every slice, inside the loop.
                              String have = selectedParamTab.getTabelItem().getOne().getHibernateClass();
                              try {
                                  // When the Hibernate class cannot be resolved, this method alone
                                  // among them passes dburl and con to
                                  // DBConnectionManager.freeConnection before returning an empty
                                  // table. Slices already computed are discarded.
                                  if (have != null) {
                                      Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                                  }
                                  else {
                                      DBConnectionManager.getInstance().freeConnection(
                                            dburl, con);
                                      return new Hashtable();
                                  }
                              }
                              catch (ClassNotFoundException ex) {
                                  DBConnectionManager.getInstance().freeConnection(
                                           dburl, con);
                                  return new Hashtable();
                              }

                              String colouName = Hbm2DDL.getProperty(have,paramHname);
                              String tablName = Hbm2DDL.getTableName(have);
                              String timeCon = "";

                                      // The slice bounds are the clamped millisecond values, not
                                      // the item's date strings.
                                      timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                                StartTime + " and s."+Meta_PF_END_Time+"<=" + EndTime;
                                      // Type 0 sums raw values. Other types sum per-second rates
                                      // over records with end > start.
                                      if (selectedParamTab.getParamItem().getOne().getParamType().intValue()==0){
                                              selStr = "select Sum(s." + colouName +
                                                ") as value " +
                                                    " from  "+tablName +" s"+
                                                    " where ";
                                            }
                                            else {
                                              selStr = "select Sum(s." + colouName +
                                                        "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value from "+tablName +" s"+ " where " +
                                         "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
                                       }
                              // All selected elements and all children of selected submaps go into
                              // one or-list, so each slice yields a single combined sum rather
                              // than one per element.
                              String neSTR = "";
                              for (int j = 0; j < selectedObj.size(); j++) {
                                  // A NetElement gets a leading or whenever it is not at index 0.
                                  if (selectedObj.get(j) instanceof NetElement) {
                                      if (j == 0) {
                                          neSTR = neSTR +
                                                  " s."+Meta_Ne_ID+"=" +
                                                  ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                      }
                                      else {
                                          neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                  ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                      }
                                  }
                                  else { //对于SubMap和area，需要找到其包含的所有NE
                                      // A submap's children are appended to the same list. A null
                                      // child list adds nothing.
                                      ArrayList netElementLst = getChildrenOfSubmap(
                                              ( (IElement) selectedObj.get(j)).getId(), aLed);
                                      if (netElementLst!=null){
                                        for (int k = 0; k < netElementLst.size(); k++) {
                                          // A child gets a leading or only when neSTR already
                                          // holds an id.
                                          if (neSTR.equals("")) {
                                              neSTR = neSTR +
                                                      " s."+Meta_Ne_ID+"=" +
                                                      ( (IElement) netElementLst.get(k)).getId().toString() +
                                                      " ";
                                          }
                                          else {
                                              neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                      ( (IElement) netElementLst.get(k)).getId().toString() +
                                                      " ";
                                          }
                                      }
                                      }
                                   }  //if else NetElement
                              } //for
                              // Ends up as 0.0 or as the query result for this slice.
                              Double totalValue = null;
                              // No ids at all, for example only submaps without children, means no
                              // query and 0.0 for the slice.
                              if (neSTR.trim().equalsIgnoreCase("")){
                                totalValue = new Double(0);
                              }
                              else{
                                // Example for type 0 and elements 5 and 6: "select Sum(s.col) as
                                // value  from  T s where ( s.ne_id=5  or s.ne_id=6 ) and
                                // s.pf_start_time>=S and s.pf_end_time<=E".
                                selStr = selStr + "(" +neSTR + ")" + timeCon;
                                totalValue = getParamStaticValue(selStr,con);
                              }

                             // The slice index is the key, so result order matches the slice
                             // order.
                             allValues.put(new Integer(i), totalValue);
                          } //if else Obj==null
                      } //try
           catch (Exception ex1) {
               throw ex1;
           }

                         } //for
                       } //if else
             return allValues;
     }

     /*
          *获得各个指定时间段内的平均
        * 参数类型 0：取原值  其他：按时长换算
          */
          public Hashtable getParamAvgValueByUnit(ParamTableItem selectedParamTab, int tabelNo, Connection con,String aLed) throws Exception {
             // Uses the same slicing and per-slice clamping as getParamTotalValueByUnit, with avg
             // as the aggregate. It makes no connection release when the Hibernate class is
             // missing.
             Hashtable allValues = new Hashtable();
               if (selectedParamTab == null) {
                 allValues = new Hashtable();
               }
               else {
                  // Fetched once and reused for every slice.
                  Long earlistDate = getEarlistDate(selectedParamTab,aLed);
                 Long lastDate = getLastDate(selectedParamTab,aLed);
                 // The number of slices. Zero or less returns an empty table.
                 int unitSize = DateTimeUtil.getTimeUnitCounts(selectedParamTab.startTime, selectedParamTab.endTime, tabelNo);
                 long StartTime = System.currentTimeMillis();
                 long EndTime = System.currentTimeMillis();
                 String slcStartTime = "";
                 String slcEndTime = "";
                 for (int i = 0; i < unitSize; i++) {
                   if (i == 0) {
                     switch (tabelNo) {
                     case 1:
                       slcStartTime = selectedParamTab.startTime;
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                       if (unitSize < 2) {
                         slcEndTime = selectedParamTab.endTime;
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       else {
                         slcEndTime = DateTimeUtil.getLastDayOfYear(slcStartTime);
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       break;
                     case 2:
                       slcStartTime = selectedParamTab.startTime;
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                       if (unitSize < 2) {
                          slcEndTime = selectedParamTab.endTime;
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       else {
                          // Uses selectedParamTab.startTime, which equals slcStartTime at this
                          // point, so the first month slice ends at the end of the start's month.
                          slcEndTime = DateTimeUtil.getLastDayOfMonth(selectedParamTab.startTime);
                          EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       break;
                     case 3:
                       slcStartTime = selectedParamTab.startTime;
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                        if (unitSize < 2) {
                        slcEndTime = selectedParamTab.endTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      }
                      else {
                        // Several day slices: the first ends on its own start day.
                        slcEndTime = slcStartTime;
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      }
                     break;
                     }
                   }

                   else {
                     switch (tabelNo) {
                     case 1:
                       slcStartTime = DateTimeUtil.getFirstDayOfNextYear(slcStartTime);
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                       if (i == unitSize - 1) {
                          slcEndTime = selectedParamTab.endTime;
                          EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                        }
                       else {
                         slcEndTime = DateTimeUtil.getLastDayOfNextYear(slcEndTime);
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       break;
                     case 2:
                       slcStartTime = DateTimeUtil.getFirstDayOfNextMonth(slcStartTime);
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                       if (i == unitSize - 1) {
                         slcEndTime = selectedParamTab.endTime;
                          EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                        }
                       else {
                         slcEndTime = DateTimeUtil.getLastDayOfNextMonth(slcEndTime);
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                       break;
                     case 3:
                        slcStartTime = DateTimeUtil.getNextDate(slcStartTime);
                        StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                         if (i == unitSize - 1) {
                         slcEndTime = selectedParamTab.endTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      }
                        else {
                         // Each later day slice ends on the same day it starts, taken from the
                         // advanced slcStartTime.
                         slcEndTime = slcStartTime;
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                        }
                     break;
                     }
                   }
                   try {

                         // Slices outside the stored span get 0.0. Overlapping slices are trimmed
                         // to it.
                         ArrayList selectedObj = (ArrayList)selectedParamTab.getSelectEntity();
                         if (earlistDate!=null&& lastDate!=null ){
                           if ((StartTime>lastDate)||(EndTime<earlistDate)){
                             Double emptyCell = new Double(0);
                             allValues.put(new Integer(i), emptyCell);
                             continue;
                           }
                           else{
                             if (earlistDate>StartTime){
                               StartTime = earlistDate;
                             }
                             if (lastDate<EndTime){
                               EndTime = lastDate;
                             }

                           }
                         }
                         else{
                           Double emptyCell = new Double(0);
                           allValues.put(new Integer(i), emptyCell);
                           continue;
                         }

                         // An empty selection gives 0.0 for every slice.
                         if ((selectedObj == null) || (selectedObj.size() < 1)) {


                             Double emptyCell = new Double(0);
                             allValues.put(new Integer(i), emptyCell);
                         }
                         else {
                             String selStr = "";
                             String paramHname = selectedParamTab.getParamItem().getOne().getHibernateName();
                              String have = selectedParamTab.getTabelItem().getOne().getHibernateClass();
                              try {
                                  if (have != null) {
                                      Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                                  }
                                  else {
                                     return new Hashtable();
                                  }
                              }
                              catch (ClassNotFoundException ex) {
                                  return new Hashtable();
                              }
                              // Resolved per slice after the class check passes.
                              String colouName = Hbm2DDL.getProperty(have,paramHname);
                              String tablName = Hbm2DDL.getTableName(have);
                              String timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                  StartTime + " and s."+Meta_PF_END_Time+"<=" + EndTime;

                                // The average covers every matching record of all selected
                                // elements together, so elements with more records weigh more.
                                if (selectedParamTab.getParamItem().getOne().getParamType().intValue()==0){
                                 selStr ="select avg(s." +colouName+")  as value "+
                                 " from "+tablName +" s"+
                                 " where ";
                              }
                            else{
                                // end > start keeps the rate divisor non-zero.
                                selStr = "select avg(s." + colouName +
                               "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000))  as value  from "+tablName +" s"+ " where " +
                                 "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";

                            }
                             // One combined or-list covers NetElements and submap children.
                             String neSTR = "";
                             for (int j = 0; j < selectedObj.size(); j++) {
                               if (selectedObj.get(j) instanceof NetElement) {
                                 if (j == 0) {
                                     neSTR = neSTR +
                                             " s."+Meta_Ne_ID+"=" +
                                             ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                 }
                                 else {
                                     neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                             ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                 }
                               }
                                 else { //对于SubMap和area，需要找到其包含的所有NE
                                     // Children of a submap join the same list. A null list adds
                                     // nothing.
                                     ArrayList netElementLst = getChildrenOfSubmap(
                                             ( (IElement) selectedObj.get(j)).getId(), aLed);
                                     if (netElementLst!=null){
                                          for (int k = 0; k < netElementLst.size(); k++) {
                                            if (neSTR.equals("")) {
                                                neSTR = neSTR +
                                                        " s."+Meta_Ne_ID+"=" +
                                                        ( (IElement) netElementLst.get(k)).getId().toString() +
                                                        " ";
                                            }
                                            else {
                                                neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                        ( (IElement) netElementLst.get(k)).getId().toString() +
                                                        " ";
                                            }
                                        }
                                         }
                                    }  //if else NetElement
                               } //for
                             Double totalValue = null;
                             // An empty id list means 0.0 without a query.
                             if (neSTR.trim().equalsIgnoreCase("")){
                               totalValue = new Double(0);
                             }
                             else{
                               selStr = selStr + "(" +neSTR + ")" + timeCon;
                               totalValue = getParamStaticValue(selStr,con);
                             }
                            // The slice index is the key.
                            allValues.put(new Integer(i), totalValue);
                         } //if else Obj==null
                     } //try
          catch (Exception ex1) {
          throw ex1;
          }

                        } //for
                      } //if else
            return allValues;
          }
  /*
    *获得各个指定时间段内的高值
  * 参数类型 0：取原值  其他：按时长换算
    */
  public Hashtable getParamDireValueByUnit(ParamTableItem
                                           selectedParamTab, int tabelNo,
                                           Connection con, String aLed) throws
          Exception {
  // Computes max per slice, with the same slicing as the other ...ByUnit methods. The bounds are
  // fetched after the slice count, which makes no difference because both only read
  // selectedParamTab.
  Hashtable allValues = new Hashtable();
    if (selectedParamTab == null) {
    allValues = new Hashtable();
    } else {
    // Sets the loop length. Zero or less returns an empty table.
    int unitSize =
            DateTimeUtil.getTimeUnitCounts(selectedParamTab.startTime,
                    selectedParamTab.endTime, tabelNo);
    // 查询期限的有效数据。
  Long earlistDate = getEarlistDate(selectedParamTab, aLed);
    Long lastDate = getLastDate(selectedParamTab, aLed);
  // Initial values only, replaced by the switch for tabelNo 1 to 3.
  long StartTime,  EndTime;
  StartTime = System.currentTimeMillis();
    EndTime = System.currentTimeMillis();
    String slcStartTime = "";
      String slcEndTime = "";

        for (int i = 0; i < unitSize; i++) {
        if (i == 0) {
            // The first slice starts at the requested start. It ends at the requested end when it
            // is the only slice, and otherwise at the end of its period.
            switch (tabelNo) {
                case 1:
                    slcStartTime = selectedParamTab.startTime;
                    StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                             if (unitSize < 2) {
                        slcEndTime = selectedParamTab.endTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    } else {
                        slcEndTime = DateTimeUtil.getLastDayOfYear(
                                slcStartTime);
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    }
                    break;
                case 2:
                  slcStartTime = selectedParamTab.startTime;
                    StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                         if (unitSize < 2) {
                        slcEndTime = selectedParamTab.endTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    } else {
                        slcEndTime = DateTimeUtil.getLastDayOfMonth(
                                slcStartTime);
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                     }
                    break;
                 case 3:
                    slcStartTime = selectedParamTab.startTime;
                    StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                     if (unitSize < 2) {
                        slcEndTime = selectedParamTab.endTime;
                         EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    } else {
                       slcEndTime = slcStartTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    }
            }
        }

        else {
            switch (tabelNo) {
                case 1:
                    slcStartTime = DateTimeUtil.getFirstDayOfNextYear(
                            slcStartTime);
                   StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                   // The last slice ends at the requested end, so the final period may be partial.
                   if (i == unitSize - 1) {
                       slcEndTime = selectedParamTab.endTime;
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                  } else {
                       slcEndTime = DateTimeUtil.getLastDayOfNextYear(slcEndTime);
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   }
                   break;
                case 2:
                   slcStartTime = DateTimeUtil.getFirstDayOfNextMonth(
                           slcStartTime);
                   StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                   if (i == unitSize - 1) {
                       slcEndTime = selectedParamTab.endTime;
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   } else {
                       slcEndTime = DateTimeUtil.getLastDayOfNextMonth(slcEndTime);
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   }
                   break;
                case 3:
                    slcStartTime = DateTimeUtil.getNextDate(slcStartTime);
                    StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                   if (i == unitSize - 1) {
                        slcEndTime = selectedParamTab.endTime;
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    } else {
                        slcEndTime = DateTimeUtil.getNextDate(slcEndTime);
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   }
                  break;
            }
           }
          try {
            ArrayList selectedObj = (ArrayList) selectedParamTab.
                   getSelectEntity();
           // A slice outside the stored span gets 0.0. Otherwise its millisecond bounds are
           // trimmed to the span.
           if (earlistDate != null && lastDate != null) {
                           if ((StartTime > lastDate) || (EndTime < earlistDate)) {
                               Double emptyCell = new Double(0);
                              allValues.put(new Integer(i), emptyCell);
                               continue;
                           } else {
                               if (earlistDate > StartTime) {
                               StartTime = earlistDate;
                              }
                              if (lastDate < EndTime) {
                                  EndTime = lastDate;
                              }
                           }
                       } else {
                     Double emptyCell = new Double(0);
                     allValues.put(new Integer(i), emptyCell);
                     continue;
               }
                    // An empty selection gives 0.0 for the slice.
                    if ((selectedObj == null) || (selectedObj.size() < 1)) {

                 Double emptyCell = new Double(0);
               allValues.put(new Integer(i), emptyCell);
         } else {
               String selStr = "";
                  String paramHname = selectedParamTab.getParamItem().getOne().getHibernateName();
                  String have = selectedParamTab.getTabelItem().getOne().getHibernateClass();
                  try {
                          if (have != null) {
                              Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                          }
                          else {
                               return new Hashtable();
                          }
                       }
                       catch (ClassNotFoundException ex) {
                           return new Hashtable();
                       }
                      // Physical names for the class that has just loaded.
                      String colouName = Hbm2DDL.getProperty(have,paramHname);
                      String tablName = Hbm2DDL.getTableName(have);

        String timeCon = " and s."+Meta_PF_START_TIME+">=" +
                             StartTime + " and s."+Meta_PF_END_Time+"<=" + EndTime;

            // Max picks the single largest record value among all selected elements in the slice,
            // or the largest per-second rate for non-zero types.
            if (selectedParamTab.getParamItem().getOne().getParamType().intValue()==0)
                     {
                      selStr = "select Max(s." + colouName +
                                  ")  as value from  "+tablName+" s"+
                                  " where ";
                                }
                               else{
                                 // The rate form requires end > start, which keeps the divisor
                                 // non-zero.
                                 selStr = "select Max(s." + colouName +
                                           "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000))  "+
                                          "as value from "+tablName+" s"+
                                          " where " +
                               "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
                               }
                       String neSTR = "";
                      // Builds one or-list of NetElement ids and submap children.
                      for (int j = 0; j < selectedObj.size(); j ++) {
                          if (selectedObj.get(j) instanceof NetElement) {
                              if (j == 0) {
                                  neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
                                          ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                              }
                            else {
                                 neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                         ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                             }
                          }
                              else { //对于SubMap和area，需要找到其包含的所有NE
                              ArrayList netElementLst = getChildrenOfSubmap(
                                      ( (IElement) selectedObj.get(j)).getId(), aLed);
                              if (netElementLst!=null){
                                 for (int k = 0; k < netElementLst.size(); k++) {
                                    if (neSTR.equals("")) {
                                        neSTR = neSTR +
                                                " s."+Meta_Ne_ID+"=" +
                                                ( (IElement) netElementLst.get(k)).getId().toString() +
                                                " ";
                                    }
                                    else {
                                        neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                ( (IElement) netElementLst.get(k)).getId().toString() +
                                                " ";
                                    }
                                }
                                  }
                             }
                            } //for
                      Double totalValue = null;
                      // No ids means 0.0 with no query.
                      if (neSTR.trim().equalsIgnoreCase("")){
                        totalValue = new Double(0);
                      }
                      else{
                        selStr = selStr + "(" +neSTR + ")" + timeCon;
                          totalValue = getParamStaticValue(selStr,con);
                      }
                      // Stored under the slice index.
                      allValues.put(new Integer(i), totalValue);

               } //if else Obj==null
                   } //try
                    catch (Exception ex1) {
                     throw ex1;
                 }

              } //for
                    } //if else
                    return allValues;
            }
  /*
  *获得各个指定时间段内的低值
* 参数类型 0：取原值  其他：按时长换算
  */
  public Hashtable getParamValeValueByUnit(ParamTableItem selectedParamTab,
                                           int tabelNo,
                                           Connection con, String aLed) throws
          Exception {
  // Computes min per slice, with the same slicing and trimming as the other ...ByUnit methods.
  // Unlike getValeValueyEntityType, the bounds and ids are written unquoted here.
  Hashtable allValues = new Hashtable();
    if (selectedParamTab == null) {
    allValues = new Hashtable();
    } else {
       // Sets the number of slices. Zero or less returns an empty table.
       int unitSize =
            DateTimeUtil.getTimeUnitCounts(selectedParamTab.startTime,
                    selectedParamTab.endTime, tabelNo);
    // 查询期限的有效数据。
  Long earlistDate = getEarlistDate(selectedParamTab, aLed);
    Long lastDate = getLastDate(selectedParamTab, aLed);
  long StartTime,  EndTime;
  StartTime = System.currentTimeMillis();
    EndTime = System.currentTimeMillis();
    String slcStartTime = "";
      String slcEndTime = "";

      for (int i = 0; i < unitSize; i++) {
       if (i == 0) {
           switch (tabelNo) {
               case 1:
                   slcStartTime = selectedParamTab.startTime;
                   StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                   if (unitSize < 2) {
                       slcEndTime = selectedParamTab.endTime;
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   } else {
                        slcEndTime = DateTimeUtil.getLastDayOfYear(
                                slcStartTime);
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    }
                   break;
               case 2:
                   slcStartTime = selectedParamTab.startTime;
                    StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                   if (unitSize < 2) {
                        slcEndTime = selectedParamTab.endTime;
                        EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                   } else {
                        slcEndTime = DateTimeUtil.getLastDayOfMonth(
                                slcStartTime);
                       EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                    }
                   break;
               case 3:
                  slcStartTime = selectedParamTab.startTime;
                  StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                  if (unitSize < 2) {
                      slcEndTime = selectedParamTab.endTime;
                      EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                 } else {
                      slcEndTime = slcStartTime;
                      EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                  }
                   break;
               }
            }

          else {
              switch (tabelNo) {
                  case 1:
                      slcStartTime = DateTimeUtil.getFirstDayOfNextYear(
                              slcStartTime);
                      StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                      if (i == unitSize - 1) {
                           slcEndTime = selectedParamTab.endTime;
                           EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      } else {
                          slcEndTime = DateTimeUtil.getLastDayOfNextYear(slcEndTime);
                          EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      }
                      break;
                   case 2:
                     slcStartTime = DateTimeUtil.getFirstDayOfNextMonth(
                             slcStartTime);
                     StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                      if (i == unitSize - 1) {
                           slcEndTime = selectedParamTab.endTime;
                           EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      } else {
                          slcEndTime = DateTimeUtil.getLastDayOfNextMonth(
                                     slcEndTime);
                           EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                      }
                      break;
                  case 3:
                       slcStartTime = DateTimeUtil.getNextDate(slcStartTime);
                       StartTime = DateTimeUtil.getStartTimeLong(slcStartTime);
                      if (i == unitSize - 1) {
                          slcEndTime = selectedParamTab.endTime;
                          EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       } else {
                           slcEndTime = DateTimeUtil.getNextDate(slcEndTime);
                           EndTime = DateTimeUtil.getEndTimeLong(slcEndTime);
                       }
                      break;
              }
          }
       try {
              ArrayList selectedObj = (ArrayList) selectedParamTab.
                      getSelectEntity();
               // Per-slice span test: skip with 0.0, or trim the bounds.
               if (earlistDate != null && lastDate != null) {
                               if ((StartTime > lastDate) || (EndTime < earlistDate)) {
                                   Double emptyCell = new Double(0);
                                   allValues.put(new Integer(i), emptyCell);
                                   continue;
                               } else {
                                   if (earlistDate > StartTime) {
                                      StartTime = earlistDate;
                                  }
                                  if (lastDate < EndTime) {
                                      EndTime = lastDate;
                                   }
                               }
                       } else {
                          Double emptyCell = new Double(0);
                          allValues.put(new Integer(i), emptyCell);
                          continue;
                      }

                      if ((selectedObj == null) || (selectedObj.size() < 1)) {

                        Double emptyCell = new Double(0);
                         allValues.put(new Integer(i), emptyCell);
                   } else {
                       String selStr = "";
                        String paramHname = selectedParamTab.getParamItem().getOne().getHibernateName();
                        // A null or unloadable class returns an empty table and drops the slices
                        // already computed.
                        String have = selectedParamTab.getTabelItem().getOne().getHibernateClass();
                        try {
                                if (have != null) {
                                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
                               } else {
                                  return new Hashtable();
                               }
                            }
                             catch (ClassNotFoundException ex) {
                                return new Hashtable();
                          }

                            String colouName = Hbm2DDL.getProperty(have,paramHname);
                            String tablName = Hbm2DDL.getTableName(have);
                            String timeCon = "";

                            // The trimmed millisecond bounds of this slice.
                            timeCon = " and s."+Meta_PF_START_TIME+">=" +
                                        StartTime + " and s."+Meta_PF_END_Time+"<=" + EndTime;

                          // Type 0 takes the smallest raw value. Other types take the smallest
                          // per-second rate.
                          if (selectedParamTab.getParamItem().getOne().getParamType().intValue()==0)
                            {
                             selStr = "select Min(s." + colouName + ") as value from   "+
                             tablName +" s"+
                                  " where ";
                                }
                                else{
                               // end > start keeps the divisor non-zero.
                               selStr = "select Min(s." + colouName +
                                         "/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000)) as value from "+
                                        tablName +" s"+
                                         " where "+
                           "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
                               }
                           // One combined or-list covers all selected entities.
                           String neSTR = "";
                           for (int j = 0; j < selectedObj.size(); j++) {
                               if (selectedObj.get(j) instanceof NetElement) {
                                   if (j == 0) {
                                       neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
                                               ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                   }
                                   else {
                                       neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                               ( (IElement) selectedObj.get(j)).getId().toString() + " ";
                                   }
                               }
                               else { //对于SubMap和area，需要找到其包含的所有NE
                               ArrayList netElementLst = getChildrenOfSubmap(
                                       ( (IElement) selectedObj.get(j)).getId(), aLed);
                               if (netElementLst!=null){
                                   for (int k = 0; k < netElementLst.size(); k++) {
                                     if (neSTR.equals("")) {
                                         neSTR = neSTR +
                                                 " s."+Meta_Ne_ID+"=" +
                                                 ( (IElement) netElementLst.get(k)).getId().toString() +
                                                 " ";
                                     }
                                       else {
                                           neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                                   ( (IElement) netElementLst.get(k)).getId().toString() +
                                                   " ";
                                       }
                                  }
                                   }
                              }  //if else NetElement
                           } //for
                            Double totalValue = null;
                          // No ids gives 0.0 without a query.
                          if (neSTR.trim().equalsIgnoreCase("")){
                            totalValue = new Double(0);
                         }
                          else{
                             selStr = selStr + "(" +neSTR + ")" + timeCon;
                             totalValue = getParamStaticValue(selStr,con);
                         }
                              // Keyed by slice index.
                              allValues.put(new Integer(i), totalValue);
                   } //if else Obj==null
              } //try
              catch (Exception ex1) {
                   throw ex1;
             }

            } //for
        } //if else
              // Empty when selectedParamTab is null or the slice count is not positive.
              return allValues;
          }
  // 按星期、小时、月、日分段求平均值
     public Hashtable getAvgValueInTimeUnitNew(ParamTableItem selectedParamTab,
                                                    int selTimeUnit,
                                                    Connection con,
                                                    String aLed
                                                    ) throws Exception {
        // Maps the bucket index to an average. Bucket i asks getParamTimeStaticAvgValue for key
        // i+1 under units 4, 6 and 7, and for key i under unit 5. For example, unit 5 index 0 is
        // key "0", and unit 6 index 0 is key "1".
        Hashtable avgValue = new Hashtable();
        Long earlistDate = getEarlistDate(selectedParamTab,aLed);
        Long lastDate = getLastDate(selectedParamTab,aLed);
       // Requested range before any clamping.
       String startTime = selectedParamTab.getStartTime();
       String endTime = selectedParamTab.getEndTime();
       long StartTime = DateTimeUtil.getStartTimeLong(startTime);
       long EndTime = DateTimeUtil.getEndTimeLong(endTime);


       // createNul 1 means answer with zeros. Either the requested range misses the stored span,
       // or a bound is missing.
       int createNul = 0;
          if (earlistDate!=null&& lastDate!=null ){
              if ((StartTime>lastDate)||(EndTime<earlistDate)){
                createNul = 1;
              }
              // The clamped dates are written back into selectedParamTab before the loop, because
              // getParamTimeStaticAvgValue reads selectedParamTab.startTime and endTime for its
              // time condition.
              if (createNul==0){
                if (earlistDate>StartTime){
                  selectedParamTab.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
                }
                if (lastDate<EndTime){
                  selectedParamTab.setEndTime( DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
                }
              }
          }
          else{
            createNul=1;
          }

        // A selTimeUnit outside 4 to 7 matches no case and returns an empty table.
        switch (selTimeUnit) {
        case 4:
            // Zero-filling still produces the full bucket count, 7 here, so callers get a complete
            // key set.
            if (createNul==1){
                  for (int i = 0; i < 7; i++) {
                      avgValue.put(new Integer(i), new Double(0));
                  }
                return avgValue;
            }
            // Seven queries, with keys "1" to "7".
            for (int i = 0; i < 7; i ++) {
                double tempValue = 0;

                    tempValue = getParamTimeStaticAvgValue(selectedParamTab,
                            selTimeUnit, (i + 1) + "", con,aLed);
                avgValue.put(new Integer(i), new Double(tempValue));
            }
            break;
        // Twenty-four buckets, keyed "0" to "23" before padding.
        case 5:
            if (createNul==1){
              for (int i = 0; i < 24; i ++) {
                  avgValue.put(new Integer(i), new Double(0));
              }
                return avgValue;
            }
            // Keys "0" to "23". The callee pads them to two characters.
            for (int i = 0; i < 24; i ++) {
              double tempValue = getParamTimeStaticAvgValue(selectedParamTab,
                         selTimeUnit, i + "", con,aLed);
              avgValue.put(new Integer(i), new Double(tempValue));
            }
            break;
        // Twelve buckets.
        case 6:
          if (createNul==1){
            for (int i = 0; i < 12; i ++) {
                avgValue.put(new Integer(i), new Double(0));
            }
              return avgValue;
          }
          // Keys "1" to "12", padded by the callee to "01" to "12".
          for (int i = 0; i < 12; i ++) {
            double tempValue = getParamTimeStaticAvgValue(selectedParamTab,
                       selTimeUnit, (i + 1) + "", con,aLed);
            avgValue.put(new Integer(i), new Double(tempValue));
          }
          break;
        // Thirty-one buckets.
        case 7:
          if (createNul==1){
            for (int i = 0; i < 31; i ++) {
                avgValue.put(new Integer(i), new Double(0));
            }
            return avgValue;
          }
            // All 31 buckets are always produced. A bucket with no matching records comes back as
            // 0.
            for (int i = 0; i < 31; i ++) {
            double tempValue = getParamTimeStaticAvgValue(selectedParamTab,
                       selTimeUnit, (i + 1) + "", con,aLed);
            avgValue.put(new Integer(i), new Double(tempValue));
        }
        break;

        }
        // The bucket count matches the unit, or the table is empty for an unknown unit.
        return avgValue;
    }
    public Double getParamTimeStaticAvgValue(ParamTableItem
                                                        selectedParamTab,
                                                        int timeUnit,
                                                        String timeStr,
                                                        Connection con,
                                                        String aLed) throws
            Exception {
            // Starts at 0.0, and that value is returned on every early exit and after any
            // exception.
            Double avg = new Double(0);
            String timeSlice = "";
            // Keys shorter than two characters get a leading zero for units other than 4. For
            // example, "7" becomes "07", while unit 4 keeps its single character.
            if ( (timeStr + "").length() == 1 && timeUnit != 4) {
                timeStr = "0" + timeStr;
            }
            // Each LIKE pattern uses _ as a one-character wildcard to pin timeStr at a fixed
            // offset in the text columns Pf_Start_Time2 and pf_end_time2. Every pattern is 15
            // characters long. A record counts only when both its start and end text match.
            switch (timeUnit) {
            case 4:
                // Unit 4 pins only the 15th character, so keys "1" to "7" are compared as one
                // character.
                timeSlice = " and s.Pf_Start_Time2 like '______________" +
                        timeStr + "'" +
                        " and s.pf_end_time2 like '______________" + timeStr + "'";
                break;
            // Unit 5 with "07" becomes "________07_____": 8 wildcards, the key, then 5 wildcards.
            case 5:
                timeSlice = " and s.Pf_Start_Time2 like '________" + timeStr +
                        "_____'" +
                        " and s.pf_end_time2 like '________" + timeStr +
                        "_____'";
                break;
            // Unit 6 puts the key after 4 wildcards and before 9.
            case 6:
                timeSlice = " and s.Pf_Start_Time2 like '____" + timeStr +
                        "_________'" +
                        " and s.pf_end_time2 like '____" + timeStr +
                        "_________'";
                break;
            // Unit 7 puts the key after 6 wildcards and before 7.
            case 7:
                timeSlice = " and s.Pf_Start_Time2 like '______" + timeStr +
                        "_______'" +
                        " and s.pf_end_time2 like '______" + timeStr +
                        "_______'";
                break;
            }
        String neSTR = "";
        // A null selection throws inside the try, which is caught below, and the result is 0.0.
        ArrayList selectedObj = (ArrayList)selectedParamTab.getSelectEntity();
        try {
            // Builds one or-list of all selected elements plus the children of selected submaps.
            // The result is one average over all of them, not one per element.
            for (int i = 0; i < selectedObj.size(); i++) {
              // A NetElement gets a leading or unless it is at index 0.
              if (selectedObj.get(i) instanceof NetElement){
                if (i == 0)
                {
                    neSTR = neSTR + " s."+Meta_Ne_ID+"=" + ((IElement) selectedObj.get(i)).getId().toString() +" ";
                } else {
                    neSTR = neSTR + " or s."+Meta_Ne_ID+"=" + ((IElement) selectedObj.get(i)).getId().toString()+" ";
                }
              }
              else{
                    // Submaps and areas are expanded into their children.
                    ArrayList netElementLst  = getChildrenOfSubmap(( (IElement) selectedObj.get(i)).getId(),aLed);
                    if (netElementLst!=null){
                    // A submap with an empty child list ends the whole call with 0.0, even if
                    // other selected entries have data. A null child list is simply skipped.
                    if (netElementLst.size()<1){
                      return avg;
                    }
                    else{
                      for (int j = 0; j < netElementLst.size(); j++) {
                              if (j == 0) {
                                  neSTR = neSTR + " s."+Meta_Ne_ID+"=" +
                                          ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                              }
                              else {
                                  neSTR = neSTR + " or s."+Meta_Ne_ID+"=" +
                                          ( (IElement) netElementLst.get(j)).getId().toString() + " ";
                              }
                          }
                    }
                    }
              }

            } //for

            String selStr = "";
            // Hibernate names of the parameter and its table.
            String paramHname = selectedParamTab.getParamItem().getOne().getHibernateName();
            String have = selectedParamTab.getTabelItem().getOne().getHibernateClass();
            // A null or unloadable Hibernate class also returns 0.0.
            try {
            if (have != null)  {
                Class.forName("com.pelromex.mcwill.ems.dbEntity." + have);
            }
            else    {
                return avg;
            }
        }
        catch (ClassNotFoundException ex) {
                return avg;
            }

          // Physical column and table from Hbm2DDL.
          String colouName = Hbm2DDL.getProperty(have,paramHname);
         String tablName = Hbm2DDL.getTableName(have);
          String timeCon = "";
           // The time condition reads selectedParamTab's date strings, which
           // getAvgValueInTimeUnitNew has already clamped.
           long StartTime = DateTimeUtil.getStartTimeLong(selectedParamTab.
                    startTime);
          long EndTime = DateTimeUtil.getEndTimeLong(selectedParamTab.endTime);
         timeCon = " and s."+Meta_PF_START_TIME+">=" +
                    StartTime + " and s."+Meta_PF_END_Time+"<=" + EndTime;
            // Type 0 averages raw values. Other types average per-second rates over records with
            // end > start.
            if (selectedParamTab.getParamItem().getOne().getParamType().intValue()==0)
          {
            selStr ="select avg(s." +colouName+") as value from "+
                        tablName +" s"+
                        " where ";
                    }
                         else{
               selStr ="select avg(s." +colouName+"/((s."+Meta_PF_END_Time+"-s."+Meta_PF_START_TIME+")/1000))" +
                                          " as value from "+
 tablName +" s"+
              " where " +
              "s."+Meta_PF_END_Time+" > "+"s."+Meta_PF_START_TIME+" and ";
         }
           // Order of the parts: aggregate prefix, parenthesised id list, bucket LIKE terms, then
           // the millisecond range.
           selStr = selStr+ "(" + neSTR + ")";
           selStr =selStr+timeSlice + timeCon;
           // The query runs on the caller's connection.
           avg = getParamStaticValue(selStr,con);
         // Guards the value before it is returned.
         if (avg==null){
           avg = new Double(0);
         }
      }
      catch (Exception ex) {
          // Any failure, SQL included, is printed and swallowed, so the bucket reads 0.0 and
          // callers never see the exception.
          ex.printStackTrace();
      }
      // The bucket's average, or 0.0.
      return avg;
         }

    //获得参数最早有效数据的日期
    public Long getEarlistDate(ParamTableItem selectedParamTab,String aLed) throws Exception{
          // Returns the smallest start across the selected entities. It begins at 0, and an empty
          // selection list returns that 0 because the loop never runs.
          Long earlistDate = new Long(0);
      try {
            // The single PerfParamValue instance is reused for every lookup in the loop.
            PerfParamValue temp = new PerfParamValue();

        ArrayList selectedEntity = (ArrayList)selectedParamTab.
                                               getSelectEntity();
           String tabHname = selectedParamTab.getTabelItem().getOne().getHibernateClass();
           String paramHname = selectedParamTab.getParamItem().getOne().
                              getHibernateName();
           // able turns false when the parameter has no Hibernate name, or when the table class is
           // null or will not load.
           boolean able = true;
           // A null or empty property name counts as not able.
           if ((paramHname==null)||(paramHname.equals(""))){
                        able = false;
       }
       try {
                if (tabHname != null) {
                Class.forName("com.pelromex.mcwill.ems.dbEntity." + tabHname);
                }
              else {
                 able = false;
                                        }
            }
            catch (ClassNotFoundException ex) {
                              able = false;
            }
         // Without a selection, or when not able, the request's own start in milliseconds is
         // returned.
         if ((selectedEntity != null) && (able == true)) {
                            for (int i = 0; i < selectedEntity.size(); i++) {
                                ParamTableItem getItems = new ParamTableItem();
                                getItems.setEntityType(selectedParamTab.
                                        entityType);
                         getItems.setSelectEntity( selectedEntity.
                                        get(i));
                    getItems.setParamItem(selectedParamTab.
                                        param);
                                 getItems.setTabelItem(selectedParamTab.
                                       paramTabel);
                              getItems.setStartTime(selectedParamTab.startTime);
                              getItems.setEndTime(selectedParamTab.endTime);
                           Long selected  = temp.getEarlistDate(selectedParamTab,aLed);

                          // An entity with no stored data counts as starting at the request's
                          // start.
                          if (selected==null){
                            selected = new Long(DateTimeUtil.getStartTimeLong(selectedParamTab.startTime));
                          }

                          // The first entity seeds the minimum.
                          if (i==0){
                            earlistDate = new Long(selected.longValue());
                          }
                              // Later entities replace it only when smaller. For example, starts
                              // 500, 300 and 800 give 300.
                              if(earlistDate>selected){
                               earlistDate = new Long(selected.longValue());
                              }
                        }
                  } else {
                    // Used when selectedEntity is null or able is false.
                    earlistDate = new Long(DateTimeUtil.getStartTimeLong(selectedParamTab.startTime));
                       }
           }
           catch (Exception ex) {
                     // Any failure propagates to the caller, so no bound is returned in that case.
                     earlistDate = new Long(DateTimeUtil.getStartTimeLong(selectedParamTab.startTime));
                    throw ex;
               }
               // In milliseconds, comparable with DateTimeUtil.getStartTimeLong values.
               return earlistDate;
        }

      //获得参数最后有效数据的日期
        public Long getLastDate(ParamTableItem selectedParamTab,String aLed) throws Exception{
            // Returns the largest end across the selected entities. It begins at 0, so an empty
            // selection list returns 0.
            Long lastDate = new Long(0);
         try {
                 PerfParamValue temp = new PerfParamValue();

               ArrayList selectedEntity = (ArrayList)selectedParamTab.
                         getSelectEntity();
                              String tabHname = selectedParamTab.getTabelItem().getOne().getHibernateClass();
                    String paramHname = selectedParamTab.getParamItem().getOne().
                               getHibernateName();
                   boolean able = true;
                   if ((paramHname==null)||(paramHname.equals(""))){
                         able = false;
               }
               try {
                         if (tabHname != null) {
                     Class.forName("com.pelromex.mcwill.ems.dbEntity." + tabHname);
                      }
                    else {
                      able = false;
                          }
                 }
                 catch (ClassNotFoundException ex) {
                     able = false;
                }
              // Without a selection, or when not able, the request's own end in milliseconds is
              // returned.
              if ((selectedEntity != null) && (able == true)) {
                         for (int i = 0; i < selectedEntity.size(); i++) {
                             ParamTableItem getItems = new ParamTableItem();
                             getItems.setEntityType(selectedParamTab.
                                     entityType);
                          getItems.setSelectEntity( selectedEntity.
                                                  get(i));
                     getItems.setParamItem(selectedParamTab.param);
                                  getItems.setTabelItem(selectedParamTab.
                                       paramTabel);
                            getItems.setStartTime(selectedParamTab.startTime);
                           getItems.setEndTime(selectedParamTab.endTime);
                           // Each entity is asked separately through a copy of the item that holds
                           // only that entity.
                           Long selected  = temp.getLastDate(getItems,aLed);
                             // An entity with no stored data counts as ending at the request's
                             // end.
                             if (selected==null){
                               selected = new Long(DateTimeUtil.getEndTimeLong(selectedParamTab.getEndTime()));
                             }
                             // The first entity seeds the maximum.
                             if (i==0){
                              lastDate = new Long(selected.longValue());
                             }

                             // A larger end replaces it. For example, ends 700, 900 and 400 give
                             // 900.
                             if(lastDate<selected){
                                  lastDate = new Long(selected.longValue());
                             }
                           }
                       } else {
                        // Fallback for a missing selection or an unresolved class.
                        lastDate = new Long(DateTimeUtil.getEndTimeLong(selectedParamTab.getEndTime()));

                      }
               }
               catch (Exception ex) {
                         // The error is passed to the caller, so no bound is returned.
                         lastDate = new Long(DateTimeUtil.getEndTimeLong(selectedParamTab.getEndTime()));
                        throw ex;
                  }

                   // In milliseconds, comparable with DateTimeUtil.getEndTimeLong values.
                   return lastDate;
       }

     /**
     *从客户端传过来的数据中去掉一些无效的时间
     */
    public ParamTableItem getWellParam(ParamTableItem aParam,String aLed) throws Exception{
      // param is the same object as aParam, so the caller's item is changed in place and also
      // returned.
      ParamTableItem param = aParam;

        try {
          // Both bounds come from stored data for the selected entities.
          Long earlistDate = getEarlistDate(aParam,aLed);
         Long lastDate = getLastDate(aParam,aLed);
          long StartTime = DateTimeUtil.getStartTimeLong(aParam.getStartTime());
          long EndTime = DateTimeUtil.getEndTimeLong(aParam.getEndTime());

          // Only the sides that stick out are clamped. A start before the stored span moves up to
          // earlistDate's day in yyyy-MM-dd form. No overlap check is made here.
          if (StartTime<earlistDate){
             param.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",earlistDate));
         }
          // An end past the span moves back to lastDate's day.
          if (EndTime>lastDate){
            param.setEndTime( DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",lastDate));
         }
      // The same instance that was passed in.
      return param;
      }
        catch(Exception e){
            throw e;
      }
    }
}
