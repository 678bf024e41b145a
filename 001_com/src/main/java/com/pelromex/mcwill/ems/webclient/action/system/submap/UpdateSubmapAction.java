/*
 * Saves edits to an existing submap from the web client and refreshes its node in the tree frame.
 * execute sends the whole submap to the resource manager. Then, only when backgroundImage names an
 * existing file inside the submapBackgroundImage folder, it reads that file and sends its bytes
 * for the same ID. A failure in either call goes to manageException, and the success script is set
 * only after both calls succeed.
 */
package com.pelromex.mcwill.ems.webclient.action.system.submap;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.system.bts.AddBTSAction;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;

public class UpdateSubmapAction extends AbstractActionSupport
{

    public String execute() throws Exception
    {
        try
        {
            ResourceManager manager = new ResourceManager();
            // The submap must already carry its ID, because that ID is used for the image upload
            // and for the tree node key.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateSubmap", new Object[] {
                submap, getSessionID()
            }, (new String[] {
                (com.pelromex.mcwill.ems.fe.resource.submap.Submap.class).getName(), "java.lang.String"
            }));
            byte imageBytes[] = null;
            // A blank name, or a file that fails the checks, means no image call is made at all.
            if(checkImageFile())
            {
                imageBytes = ImageUtil.imageToByte(new ImageIcon(getBGImageFile()));
                // "[B" is the JVM name for byte[], which is needed because the call names its
                // parameter types as strings.
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateSubmapBackImage", new Object[] {
                    submap.getId(), imageBytes, getSessionID()
                }, (new String[] {
                    "java.lang.Long", "[B", "java.lang.String"
                }));
            }
            setSuccessScript(getUpdateSubmapScript());
            return "success";
        }
        catch(Exception ex)
        {
            return manageException(ex);
        }
    }

    private String getBGImageFile()
    {
        return ServletActionContext.getServletContext().getRealPath((new StringBuilder()).append(File.separator).append("submapBackgroundImage").toString()) + File.separator + backgroundImage;
    }

    private boolean checkImageFile()
    {
        if(null != backgroundImage && !"".equals(backgroundImage.trim()))
        {
            File file = new File(getBGImageFile());
            return file.exists() && file.isFile() && isInImageFolder(file);
        } else
        {
            return false;
        }
    }

    private boolean isInImageFolder(File file)
    {
        try
        {
            String folder = String.valueOf(ServletActionContext.getServletContext().getRealPath((new StringBuilder()).append(File.separator).append("submapBackgroundImage").toString()));
            String base = new File(folder).getCanonicalPath() + File.separator;
            // Canonical paths resolve '..' and links, so a name like '../x.png' ends outside the
            // base and is refused. The trailing separator keeps out sibling folders that share the
            // prefix.
            return file.getCanonicalPath().startsWith(base);
        }
        catch(IOException e)
        {
            return false;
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

    public String getBackgroundImage()
    {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage)
    {
        this.backgroundImage = backgroundImage;
    }

    private String getUpdateSubmapScript()
    {
        StringBuffer buffer = new StringBuffer();
        // Node keys are 'map' plus the submap ID, the same form AddSubmapAction gives new nodes.
        // When the node is present, its parent is expanded and its label is replaced by the new
        // name, escaped with AddBTSAction.jsString.
        buffer.append("if (parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'] != null) {").append("parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'].parent.expand(true,false);").append("parent.treePage.resTree.nodes['map").append(submap.getId().toString()).append("'].label.innerText='").append(AddBTSAction.jsString(submap.getName())).append("'; }");
        return buffer.toString();
    }

    private Submap submap;
    private String backgroundImage;
}
