/*
 * Loads the handoff parameters of one network element and gets them ready for a page, along with a
 * title. execute calls the remote getHandoffParam operation twice on one ResourceConfig. The first
 * call uses the element id and the second uses the fixed id -200. When the first result is null,
 * the second is used instead. The title is chosen from the confframe properties by the record's
 * configstatus, and the element name, re-decoded, fills its [bts] marker. The getters expose all
 * results.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetHandoffConfigAction extends AbstractAction
{

    @Override
    public String execute()
        throws Exception
    {
        try
        {
            ResourceConfig fe = new ResourceConfig();
            // new Long(neID) needs a numeric id. A NumberFormatException here, like any other
            // failure in this block, goes to the catch block.
            conf = (TConfSwitchParam)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getHandoffParam", new Object[] {
                new Long(neID), getSessionID()
            }, new String[] {
                "java.lang.Long", "java.lang.String"
            });
            // The second lookup runs every time, even when the first one returns a record, so
            // defaultConf is always set for the page.
            defaultConf = (TConfSwitchParam)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getHandoffParam", new Object[] {
                new Long(-200L), getSessionID()
            }, new String[] {
                "java.lang.Long", "java.lang.String"
            });
            // If both lookups return null, conf stays null and the getConfigstatus call below
            // throws into the catch block.
            if(null == conf)
                conf = defaultConf;
            // The key is handoffparam_title_ plus the status, so status 3 gives
            // handoffparam_title_3. The third argument is the _0 title with "_3" appended.
            configTitle = WebClientUtil.getNoneNullProperty("confframe", "handoffparam_title_" + conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "handoffparam_title_0") + "_" + conf.getConfigstatus());
            // Encoding with ISO-8859-1 and then decoding as GBK reads each char of the incoming
            // name as one raw byte and rebuilds the GBK text from those bytes.
            neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
            // String.replace swaps every [bts] marker for the escaped name.
            configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
            return "success";
        }
        catch(Exception e)
        {
            return manageException(e);
        }
    }

    private static final long serialVersionUID = -1950211676020050033L;
    private String neID;
    private String neName;
    private String configTitle;
    private TConfSwitchParam conf;
    private TConfSwitchParam defaultConf;

    public TConfSwitchParam getConf()
    {
        return conf;
    }

    public void setConf(TConfSwitchParam conf)
    {
        this.conf = conf;
    }

    public TConfSwitchParam getDefaultConf()
    {
        return defaultConf;
    }

    public void setDefaultConf(TConfSwitchParam defaultConf)
    {
        this.defaultConf = defaultConf;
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
}
