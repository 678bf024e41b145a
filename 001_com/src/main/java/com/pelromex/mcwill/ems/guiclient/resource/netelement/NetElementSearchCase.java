/*
 * Paged query adapter for network elements. excuteQuery and getResultNumber pass the same
 * condition SQL and status from the SearchCase base to ResourceQueryModel, so the page contents
 * and the total count describe the same result set. getTitleVetor supplies localized column
 * headers. initDataVector turns each raw Object[] row into a display row by fixed positions,
 * formatting the name, the frequency and one language-dependent column.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class NetElementSearchCase extends SearchCase{

    @SuppressWarnings("unchecked")
    public List excuteQuery(int startIndex, int pageSize) throws Exception {
        // startIndex and pageSize are forwarded unchanged, so paging is done by
        // ResourceQueryModel.
        return ResourceQueryModel.getInstance().getNetElementQueryResult(getConditionSQL(),getStatus(),startIndex,pageSize);
    }

    public int getResultNumber() throws Exception {
        return ResourceQueryModel.getInstance().getNetElementQueryCount(getConditionSQL(),getStatus());
    }

    public Vector getTitleVetor() {
        Vector tempVector=new Vector();
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_btsid"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_name"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_ip"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_frequency"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_parent"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_type"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "ne_status"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "softwareversion"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "hardwareversion"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "standbyversion"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "publicip"));
        tempVector.add(FrameCommon.getProperty("resourcemanagerframe", "publicport"));
        return tempVector;
    }

    public void initDataVector(List excuteQueryResultList, Vector dataVector) {
        // Read once per call; "en" and "cn" match ignoring case, and any other value produces an
        // empty cell in that column.
        String tempOptionLanguage = SystemConst.getProperty("platform");
        // Cleared first, so the vector holds only the rows from this call.
        dataVector.removeAllElements();
        // One converter is shared by all rows; its BTS type is reset for each row before it is
        // used.
        FreqConvertUtil tempFreqConvertUtil=new FreqConvertUtil();
        for(int i=0;i<excuteQueryResultList.size();i++){
            Object[] tempRow=(Object[])excuteQueryResultList.get(i);
            Vector tempC=new Vector();
            tempC.add(tempRow[0]);
            // tempRow[12] through tempRow[15] are cast to Long, so each must be a Long in every
            // row; the name cell is tempRow[12] formatted by eidToString with width 8.
            String tempString=ConvertUtil.eidToString((Long)tempRow[12],8);
            // indent child network elements under their parent
            if(((Long)tempRow[15]).longValue()!=0){
                // For example, tempRow[15] = 5 gives the formatted name with seven leading spaces,
                // while 0 leaves it unchanged.
                tempString="       "+tempString;
            }
            tempC.add(tempString);
            tempC.add(tempRow[3]);
            tempC.add(tempRow[2]);

                // When isMainDCF holds for tempRow[14] and tempRow[15], the frequency cell is left
                // empty. Otherwise tempRow[14] sets the BTS type before tempRow[13] is converted,
                // so the conversion uses this row's type and not the previous row's.
                if(ConfCheckUtil.isMainDCF(((Long)tempRow[14]).longValue(),((Long)tempRow[15]).longValue()))
                {
                    tempC.add("");
                }else{
                    tempFreqConvertUtil.setBtsType(((Long)tempRow[14]).intValue());
                tempC.add(""+tempFreqConvertUtil.getMidFreqValue(((Long)tempRow[13]).longValue()));}
            tempC.add(tempRow[4]);
            // Takes tempRow[8] for "en" and tempRow[7] for "cn".
            if (tempOptionLanguage.equalsIgnoreCase("en")){
                tempC.add(tempRow[8]);
            } else if(tempOptionLanguage.equalsIgnoreCase("cn")){
                tempC.add(tempRow[7]);
            }else {
                tempC.add("");
            }
            // The remaining cells are copied unchanged from fixed positions of the raw row.
            tempC.add(tempRow[1]);
            tempC.add(tempRow[5]);
            tempC.add(tempRow[6]);
            tempC.add(tempRow[9]);
            tempC.add(tempRow[10]);
            tempC.add(tempRow[11]);
            dataVector.add(tempC);
        }
    }
}
