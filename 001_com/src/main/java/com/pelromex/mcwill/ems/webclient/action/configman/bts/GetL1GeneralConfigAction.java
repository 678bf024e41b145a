/*
 * Loads the layer-1 general settings of one network element for a page. execute fetches the record
 * through the getL1generalsetConf operation and copies its sync source into an int. It turns the
 * antenna mask into one flag per antenna through setMaskVals and builds a title keyed by the
 * record's configstatus. The title's [bts] marker is then filled with the re-decoded element name.
 * A null record or null field throws, and the catch block handles it.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.MaskforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetL1GeneralConfigAction extends AbstractAction
{

    @Override
    public String execute()
        throws Exception
    {
        try
        {
            ResourceConfig fe = new ResourceConfig();
            conf = (TConfL1generalsetting)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getL1generalsetConf", new Object[] {
                new Long(neID), getSessionID()
            }, new String[] {
                "java.lang.Long", "java.lang.String"
            });
            // A null sync source throws here. Storing it as an int lets the page compare it
            // directly.
            setSyncSrcVal(conf.getSyncSrc().intValue());
            antennaMaskVals = setMaskVals(conf.getAntennaMask());
            // The key is l1_title_ plus the status, so status 1 gives l1_title_1. The third
            // argument is the _0 title with "_1" appended.
            configTitle = WebClientUtil.getNoneNullProperty("confframe", "l1_title_" + conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "l1_title_0") + "_" + conf.getConfigstatus());
            // Re-reads the name's chars as ISO-8859-1 bytes and decodes them as GBK, in the same
            // way as the other config actions.
            neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
            configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
            return "success";
        }
        catch(Exception e)
        {
            return manageException(e);
        }
    }

    /**
     * Turns the low 8 bits of the mask into 8 MaskforDisplay flags for antennas 0 to 7, in that
     * order. Looping from 7 down and inserting at index 0 puts bit 0 first. For example, a mask of
     * 5 (binary 101) gives true for antennas 0 and 2 and false for the rest. intValue keeps only
     * the low 32 bits, and bits above 7 are ignored. A null argument throws.
     */
    public static List setMaskVals(Long longValue)
    {
        List dataList = new ArrayList();
        int val = longValue.intValue();
        for(int i = 7; i >= 0; i--)
        {
            MaskforDisplay data = new MaskforDisplay(i, (val >> i & 1) == 1);
            dataList.add(0, data);
        }

        return dataList;
    }

    public List getAntennaMaskVals()
    {
        return antennaMaskVals;
    }

    public void setAntennaMaskVals(List antennaMaskVals)
    {
        this.antennaMaskVals = antennaMaskVals;
    }

    public GetL1GeneralConfigAction()
    {
    }

    public TConfL1generalsetting getConf()
    {
        return conf;
    }

    public void setConf(TConfL1generalsetting conf)
    {
        this.conf = conf;
    }

    public String getConfigTitle()
    {
        return configTitle;
    }

    public void setConfigTitle(String configTitle)
    {
        this.configTitle = configTitle;
    }

    public String getNeID()
    {
        return neID;
    }

    public void setNeID(String neID)
    {
        this.neID = neID;
    }

    public String getNeName()
    {
        return neName;
    }

    public void setNeName(String neName)
    {
        this.neName = neName;
    }

    public int getSyncSrcVal()
    {
        return syncSrcVal;
    }

    public void setSyncSrcVal(int syncSrcVal)
    {
        this.syncSrcVal = syncSrcVal;
    }

    private static final long serialVersionUID = -3817255299630540213L;
    private String neID;
    private String neName;
    private String configTitle;
    private TConfL1generalsetting conf;
    private int syncSrcVal;
    /**
     * Filled by execute with 8 flags, through setMaskVals.
     */
    private List antennaMaskVals;
}
