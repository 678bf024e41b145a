/*
 * Creates a child submap under a tree node chosen in the web client and reports the new node back
 * to the page. execute turns the parent key into a numeric ID and refuses parents whose children
 * are network elements. It then asks the resource manager to add the submap. When the named
 * background image exists inside the submapBackgroundImage folder, it also uploads the image bytes
 * against the new ID. The new ID is stored in submapId before getAddSubmapScript runs, because the
 * script embeds it in the tree link and the node key.
 */
package com.pelromex.mcwill.ems.webclient.action.system.submap;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.system.bts.AddBTSAction;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.ImageIcon;

public class AddSubmapAction extends AbstractActionSupport
{

    public String execute() throws Exception
    {
        // The parent key has a three-character prefix before the numeric ID, matching the 'map'
        // plus ID keys that getAddSubmapScript gives nodes, so "map7" yields parent ID 7. This
        // line runs before the try block, so a parse failure leaves execute directly instead of
        // going through manageException.
        submap.setParentID(new Long(parentKey.substring(3, parentKey.length())));
        try
        {
            GetResource resource = new GetResource();
            List objs = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getChildrenOfSubmap", new Object[] {
                submap.getParentID(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            // Only the first child is inspected. A parent that already holds network elements gets
            // a field error and the form back, and nothing is added.
            if(0 != objs.size() && (objs.get(0) instanceof NetElement))
            {
                addFieldError("submapParent", "checkmessage/submaptypeerror");
                return "input";
            }
            ResourceManager manager = new ResourceManager();
            Long submapId = (Long)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "addSubmap", new Object[] {
                submap, getSessionID()
            }, (new String[] {
                (com.pelromex.mcwill.ems.fe.resource.submap.Submap.class).getName(), "java.lang.String"
            }));
            // The image is sent in a second call after creation because it needs the ID that
            // addSubmap returns. With no usable image, no image call is made.
            byte imageBytes[] = null;
            if(checkImageFile())
            {
                imageBytes = ImageUtil.imageToByte(new ImageIcon(getBGImageFile()));
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateSubmapBackImage", new Object[] {
                    submapId, imageBytes, getSessionID()
                }, (new String[] {
                    "java.lang.Long", "[B", "java.lang.String"
                }));
            }
            this.submapId = submapId.toString();
            setSuccessScript(getAddSubmapScript());
            return "success";
        }
        catch(Exception ex)
        {
            return manageException(ex);
        }
    }

    private String getBGImageFile()
    {
        // Resolves the posted file name against the real path of the submapBackgroundImage web
        // folder. The name is appended as given, so it may contain separators or '..' until
        // isInImageFolder checks it.
        return ServletActionContext.getServletContext().getRealPath((new StringBuilder()).append(File.separator).append("submapBackgroundImage").toString()) + File.separator + backgroundImage;
    }

    private boolean checkImageFile()
    {
        // A null or blank name means no image. Otherwise the file must exist, must be a regular
        // file and must resolve inside the image folder.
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
            // Both paths are canonicalised so that '..' and links are resolved before comparing.
            // The trailing separator stops a sibling folder such as submapBackgroundImage2 from
            // matching the prefix. An I/O error while resolving counts as outside.
            String base = new File(folder).getCanonicalPath() + File.separator;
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

    public String getParentKey()
    {
        return parentKey;
    }

    public void setParentKey(String parentKey)
    {
        this.parentKey = parentKey;
    }

    public String getSubmapId()
    {
        return submapId;
    }

    public void setSubmapId(String submapId)
    {
        this.submapId = submapId;
    }

    public String getBackgroundImage()
    {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage)
    {
        this.backgroundImage = backgroundImage;
    }

    private String getAddSubmapScript()
    {
        StringBuffer buffer = new StringBuffer();
        // Builds client script that acts only if the parent node exists in the tree frame. It
        // expands that node and adds a link to submapTop.jsp for the new ID, with node key 'map'
        // plus the ID. The name is passed through AddBTSAction.jsString before it goes into the
        // quoted string.
        buffer.append("if (parent.treePage.resTree.nodes['").append(parentKey).append("'] != null) {").append("parent.treePage.resTree.nodes['").append(parentKey).append("'].expand(true,false);").append("parent.treePage.resTree.nodes['").append(parentKey).append("'].addLink('system/submap/submapTop.jsp?submapID=").append(submapId).append("', '").append(AddBTSAction.jsString(submap.getName())).append("', 'right', 'networktreeicon.GIF', 'map").append(submapId).append("'); }");
        return buffer.toString();
    }

    private Submap submap;
    private String parentKey;
    private String submapId;
    private String backgroundImage;
}
