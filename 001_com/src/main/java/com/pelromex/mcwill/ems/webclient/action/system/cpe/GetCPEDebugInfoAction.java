/*
 * Loads a CPE's debug-info upload settings for display. execute first fetches the CPE by cpeid
 * through the MBean adaptor to learn its BTS id and eid. When that lookup returns null, it takes
 * the ids from the confcpe field instead. It then asks ResourceConfig for the upload record keyed
 * by those two ids. The record's switch flag, time length and last configuration time become the
 * open, nHour, nMin and lasttime properties that the view reads through the getters, and any
 * exception from either remote call goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class GetCPEDebugInfoAction extends AbstractActionSupport {
    
    //要读取资源的CPE  ID
    private CPE  cpe =null;
    private TConfCpe confcpe =null;
    private Long  cpeid;  
    //开关
    private  int open ;
    //下载时间，单位为小时和分钟
    private int nHour ; 
    private int nMin ;
    //上次配置的时间
    private String lasttime ;
    
    /**
     * OPEN and CLOSE are matched with equals against the record's switch flag, so the comparison
     * is by value. A flag that is neither leaves open at whatever value it already held.
     */
    private final static Integer OPEN =new Integer(1) ;//配置为开
    private final static Integer CLOSE=new Integer(0) ;//配置为关
    
 public String execute() throws Exception 
    {
        try
        {
            
            GetResource getRes = new GetResource();            
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes,
                    "getCPE", new Object[] { cpeid, getSessionID() }, new String[] { "java.lang.Long",
                            "java.lang.String" });  
            cpe =(CPE)obj;
            
        }
        catch(Exception e)   
        {
            return manageException(e); 
        }
        
        // -1 is only a starting value, since both branches below overwrite these ids.
        long btsID = -1;
        long eID = -1;
        // When getCPE returns null, confcpe must already have been set through setConfcpe to
        // supply the BTS id and eid.
        if(cpe != null)
        {
            btsID = cpe.getBtsId();
            eID   = cpe.getEid();
        }
        else
        {
            btsID = confcpe.getBtsId();
            eID   = confcpe.getEid();         
        }
     
        //执行操作
        try
        {                    
            // 调用数据操作的业务方法
            ResourceConfig rConfig = new ResourceConfig();
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rConfig,
                    "getUTDeubgInfoUpLoadConf", new Object[] { eID, btsID, getSessionID() }, new String[] {
                            "java.lang.Long", "java.lang.Long","java.lang.String" });
         
             //CPE debug信息数据库中无条目为无效数据，状态为关闭
            if( null ==  (TConfUtDebugUpload)obj)
            {
                // With no stored record the page shows the switch as off, while nHour, nMin and
                // lasttime keep their prior values.
                open =0 ;
                return SUCCESS;    
            }
            //配置状态
            if(((TConfUtDebugUpload)obj).getSwitchFlag().equals(OPEN))
            {
                open = 1;
            }else if(((TConfUtDebugUpload)obj).getSwitchFlag().equals(CLOSE))
            {
                open =0 ;
            }
        
            //下载时间
            long downloadTime =((TConfUtDebugUpload)obj).getTimeLength();
            
            //转换为小时，分钟，秒
            int hours =(int)(downloadTime/(24*3600));
            // timeLength is split as a count of seconds, with whole days removed before hours and
            // minutes, so nHour stays within 0 to 23. For example, 93780 s gives 1 day with 7380 s
            // left, then nHour 2 and nMin 3, leaving 0 seconds.
            nHour = (int)((downloadTime- hours*24*3600)/(3600));
            nMin = (int)((downloadTime- hours*24*3600 -nHour*3600)/(60));
            int second =(int)(downloadTime- hours*24*3600 -nHour*3600 -nMin*60);
            // The last configuration time in milliseconds becomes a 14-digit yyyyMMddHHmmss
            // string, whose fixed layout toTimeString depends on.
            lasttime = DateTimeUtil.getDateFromTimeMill("yyyyMMddHHmmss", ((TConfUtDebugUpload)obj).getLastCfgTime());
            lasttime = toTimeString(lasttime);
         return SUCCESS;    
        }
        catch(Exception e)
        {
            return manageException(e);    
        }        
    }
    //将时间字符转换为 YYYY-MM-DD HH:MM:SS 格式
    private String toTimeString(String str)
    {
        // The input must have at least 12 characters. Offsets 0-3, 4-6, 6-8, 8-10 and 10-12 give
        // year, month, day, hour and minute, and the dash, space and colon separators are placed
        // between them.
        StringBuffer buffer = new StringBuffer();
        buffer.append(str.substring(0, 4) );
        buffer.append("-");
        buffer.append(str.substring(4, 6));
        buffer.append("-");
        buffer.append(str.substring(6, 8));
        buffer.append(" ");
        buffer.append(str.substring(8, 10));
        buffer.append(":");
        buffer.append(str.substring(10, 12));
        buffer.append(":");
        // Everything from offset 12 onward becomes the seconds, which is the final two digits for
        // a yyyyMMddHHmmss string.
        buffer.append(str.substring(12));
        
        return buffer.toString();
    }
    /**
     * @return Returns the cpe.
     */
    public CPE getCpe()
    {
        return cpe;
    }
    /**
     * @param cpe The cpe to set.
     */
    public void setCpe(CPE cpe)
    {
        this.cpe = cpe;
    }
    /**
     * @return Returns the cpeid.
     */
    public Long getCpeid()
    {
        return cpeid;
    }
    /**
     * @param cpeid The cpeid to set.
     */
    public void setCpeid(Long cpeid)
    {
        this.cpeid = cpeid;
    }
    /**
     * @return Returns the confcpe.
     */
    public TConfCpe getConfcpe()
    {
        return confcpe;
    }
    /**
     * @param confcpe The confcpe to set.
     */
    public void setConfcpe(TConfCpe confcpe)
    {
        this.confcpe = confcpe;
    }
    /**
     * @return Returns the lasttime.
     */
    public String getLasttime()
    {
        return lasttime;
    }
    /**
     * @param lasttime The lasttime to set.
     */
    public void setLasttime(String lasttime)
    {
        this.lasttime = lasttime;
    }
    /**
     * @return Returns the nHour.
     */
    public int getNHour()
    {
        return nHour;
    }
    /**
     * @param hour The nHour to set.
     */
    public void setNHour(int hour)
    {
        nHour = hour;
    }
    /**
     * @return Returns the nMin.
     */
    public int getNMin()
    {
        return nMin;
    }
    /**
     * @param min The nMin to set.
     */
    public void setNMin(int min)
    {
        nMin = min;
    }
    /**
     * @return Returns the open.
     */
    public int getOpen()
    {
        return open;
    }
    /**
     * @param open The open to set.
     */
    public void setOpen(int open)
    {
        this.open = open;
    }
}
