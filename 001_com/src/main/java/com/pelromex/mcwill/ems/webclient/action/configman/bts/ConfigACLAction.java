/*
 * Pushes the ACL table the user edited to the network element; the table is held in the session
 * under "aclList" as ACLforDisplay rows. execute rejects tables over MAX_ACL rows, then getACLList
 * converts each row into a TConfAcl stored in conf.lstTConfAcl. After that the session list is
 * removed and ConfigDataModel.syncconfTConfAcl sends conf. conf must be bound before execute,
 * because getACLList writes into it.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: 配置ACL的Action</p>
 *
 */
public class ConfigACLAction extends ConfigActionSupport
{
    private static final long serialVersionUID    = 6067042226375269038L;
    /**
     * The check is size > MAX_ACL, so exactly 100 rows pass and 101 are rejected.
     */
    public static final int MAX_ACL = 100;
    
    private String neName;
    private String configTitle;
    private TConfAclTotal conf;
    
    public String execute() throws Exception
    {
        try
        {
            //webwork程序没有才采用SessionAware接口来获取session里的参，直接采用ActionContext获取
            List data = (List)ActionContext.getContext().getSession().get("aclList");
            // A missing session list is not an error here; it leads to an empty ACL list being
            // sent.
            if(data!=null && data.size()>MAX_ACL)
            {
                String errorKey = "webclient/acl_outof_max";
                String property = WebClientUtil.getProperty("confframe", "acl_info_title");
                addFieldError(property, errorKey);
                return INPUT;
            }
            
            
            
            // Conversion happens before the session entry is removed, so if a row fails to parse,
            // the exception skips the removal and the user's rows stay in the session.
            getACLList(data);
            
            //在更新acl选中项session为不含acl数据的结果集
            ActionContext.getContext().getSession().remove("aclList");
            
            int result = ConfigDataModel.getInstance().syncconfTConfAcl(conf,null, getSessionID());

            setConfigResultInfo(ConfigResultFrame.T_ACL, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    /**
     * Each row's position becomes its ACL index, so the first row gets index 0 and the second
     * index 1. Addresses and wildcards go through ConvertUtil.ipToLong, and the other fields
     * through new Integer, so one non-numeric field throws and aborts the whole sync.
     * conf.lstTConfAcl is replaced in every case, with an empty list when data is null.
     */
    @SuppressWarnings("unchecked")
    private void getACLList(List data)
    {
        List listAcl=new ArrayList();
        if(data!=null)
        {
            for(int i=0;i<data.size();i++)
            {
                TConfAclPK pk=new TConfAclPK();
                pk.setAclIndex(new Integer(i));
                TConfAcl acl=new TConfAcl();
                ACLforDisplay aclDisplay=(ACLforDisplay)data.get(i);
                acl.setId(pk);
                acl.setProtocol(new Integer(aclDisplay.getProtocol()));
                acl.setSourceip(new Long(ConvertUtil.ipToLong(aclDisplay.getSrcIP())));
                acl.setSourcewildcard(new Long(ConvertUtil.ipToLong(aclDisplay.getSrcMask())));
                acl.setSourceport(new Integer(aclDisplay.getSrcPort()));
                acl.setSourceoperate(new Integer(aclDisplay.getSrcOperator()));
                acl.setDestip(new Long(ConvertUtil.ipToLong(aclDisplay.getDestIP())));
                acl.setDestwildcard(new Long(ConvertUtil.ipToLong(aclDisplay.getDestMask())));
                acl.setDestport(new Integer(aclDisplay.getDestPort()));
                acl.setDestoperate(new Integer(aclDisplay.getDestOperator()));
                acl.setPermit(new Integer(aclDisplay.getPermit()));
                listAcl.add(acl);
            }
        }
        conf.lstTConfAcl=listAcl;
        
    }

    
    public TConfAclTotal getConf()
    {
        return conf;
    }

    public void setConf(TConfAclTotal conf)
    {
        this.conf = conf;
    }

    public String getNeName()
    {
        return neName;
    }

    public void setNeName(String neName)
    {
        this.neName = neName;
    }

    public String getConfigTitle()
    {
        return configTitle;
    }

    public void setConfigTitle(String configTitle)
    {
        this.configTitle = configTitle;
    }
    
}
