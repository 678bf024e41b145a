/*
 * Removes a submap through a security-checked MBean call that passes the submap id and the session
 * id, then sets a browser script that drops the submap's node from the resource tree; any
 * exception is handed to manageException, whose result is returned.
 */
package com.pelromex.mcwill.ems.webclient.action.system.submap;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class RemoveSubmapAction extends AbstractActionSupport
{

    public String execute() throws Exception
    {
        try
        {
            ResourceManager manager = new ResourceManager();
            // The type names must match the argument array in order: the Long id, then the String
            // session.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "removeSubmap", new Object[] {
                submap.getId(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            // Reached only if the remote removal returned without throwing.
            setSuccessScript(getRemoveSubmapScript());
            return "success";
        }
        catch(Exception ex)
        {
            return manageException(ex);
        }
    }

    public Submap getSubmap()
    {
        return submap;
    }

    public void setSubmap(Submap submap)
    {
        this.submap = submap;
    }

    private String getRemoveSubmapScript()
    {
        StringBuffer buffer = new StringBuffer();
        // Node keys are "map" plus the id, e.g. id 42 gives 'map42'; the null guard skips a node
        // absent from the tree, and the parent is expanded before the node is removed.
        buffer.append("if (parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'] != null) {").append("parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'].parent.expand(true,false);").append("parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'].remove(); }");
        return buffer.toString();
    }

    /**
     * Must hold a non-null id before execute runs, since getId() is called without a check.
     */
    private Submap submap;
}
