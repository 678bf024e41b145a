/*
 * Loads one submap by the ID posted in submap and writes its stored background image to a file the
 * page can show. execute and submapInfoExe make the same two remote calls, first for the submap
 * and then for its image bytes. They differ only in the result name they return, so the same data
 * can feed two views. createBGImage sets backgroundImage to the name of the written file, which
 * the view reads through getBackgroundImage.
 */
package com.pelromex.mcwill.ems.webclient.action.system.submap;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.FileOutputStream;

public class GetSubmapAction extends AbstractAction
{

    public String execute() throws Exception
    {
        try
        {
            GetResource resource = new GetResource();
            // The incoming submap only has to carry the ID from the request. It is replaced by the
            // full object, and the second call reads the ID from that replacement.
            submap = (Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getSubmap", new Object[] {
                submap.getId(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            byte backIamge[] = (byte[])MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getSubmapBackImage", new Object[] {
                submap.getId(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            createBGImage(backIamge);
            return "success";
        }
        catch(Exception ce)
        {
            return manageException(ce);
        }
    }

    public String submapInfoExe()
        throws Exception
    {
        try
        {
            GetResource resource = new GetResource();
            submap = (Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getSubmap", new Object[] {
                submap.getId(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            byte backIamge[] = (byte[])MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getSubmapBackImage", new Object[] {
                submap.getId(), getSessionID()
            }, (new String[] {
                "java.lang.Long", "java.lang.String"
            }));
            createBGImage(backIamge);
            return "submapInfo";
        }
        catch(Exception ce)
        {
            return manageException(ce);
        }
    }

    private void createBGImage(byte imageByte[])
        throws Exception
    {
        // A null or empty image writes nothing and leaves backgroundImage as it was.
        if(null == imageByte || 0 == imageByte.length)
            return;
        // The file name is the current time in milliseconds, so each load writes a new file
        // instead of overwriting a shared one. Two loads in the same millisecond would use the
        // same name, and nothing here deletes older files.
        backgroundImage = String.valueOf(System.currentTimeMillis());
        File bgImage = new File((new StringBuilder()).append(ServletActionContext.getServletContext().getRealPath((new StringBuilder()).append(File.separator).append("submapBackgroundImage").toString())).append(File.separator).append(backgroundImage).toString());
        FileOutputStream fileOutputStream = new FileOutputStream(bgImage);
        fileOutputStream.write(imageByte);
        fileOutputStream.close();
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

    private static final String submapInfo = "submapInfo";
    private Submap submap;
    private String backgroundImage;
	
}
