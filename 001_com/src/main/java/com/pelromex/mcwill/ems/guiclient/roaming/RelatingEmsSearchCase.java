/*
 * Supplies the relating EMS list to the paged search frame: column titles, the page of records and
 * the total count fetched through MBean calls on a RoamingConfig, and the conversion of records
 * into table rows.
 */
package com.pelromex.mcwill.ems.guiclient.roaming;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class RelatingEmsSearchCase extends SearchCase {
    public RelatingEmsSearchCase() {
        super();
    }

    public Vector getTitleVetor() {
        Vector v = new Vector();
        v.add(FrameCommon.getProperty("relatingems","ip"));
        v.add(FrameCommon.getProperty("relatingems","networkid"));
        v.add(FrameCommon.getProperty("relatingems","parirname"));
        v.add(FrameCommon.getProperty("relatingems","port"));
        return v;
    }
    /**
     * start and end are boxed as Integer and named as java.lang.Integer in the signature array, so
     * both arrays must stay in step with the parameters of the invoked getRelatingEmss operation.
     */
    public List excuteQuery(int start,int end) throws Exception{
        RoamingConfig aModel = new RoamingConfig();
        return (List)MBeanAdaptor.getMBeanAdaptor().invoke(aModel,"getRelatingEmss",new Object[]{new Integer(start),new Integer(end)},new String[]{"java.lang.Integer","java.lang.Integer"});
    }
    public int getResultNumber()throws Exception{
         RoamingConfig aModel = new RoamingConfig();
         return ((Integer)MBeanAdaptor.getMBeanAdaptor().invoke(aModel,"getRecordCount",new Object[]{},new String[]{})).intValue();
    }
    /**
     * Clears dataVector first so each search replaces the rows; each row holds the IP twice, then
     * network ID, pair name and port text, so indices 1 to 4 match the four titles and what
     * RelatingEmsMan.getSelect reads.
     */
    public void initDataVector(List l,Vector dataVector){
         Vector vector;
        RelatingEms info;
         SystemConst.getProperty("platform");
      dataVector.removeAllElements();
        for(int i=0;i<l.size();i++){
            info=(RelatingEms)l.get(i);
            vector = new Vector();
            vector.add(info.getIp());
            vector.add(info.getIp());
            vector.add(info.getNetWorkId());
            vector.add(info.getPairName());
            vector.add(info.getPort()+"");
            dataVector.add(vector);
        }
    }
}
