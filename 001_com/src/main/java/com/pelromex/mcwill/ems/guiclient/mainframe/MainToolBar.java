/*
 * Builds a toolbar for a given key from an XML file chosen by the platform property. It first
 * finds the top-level entry whose name matches the key, then adds one icon button for each child
 * entry the current role may use. Each button either drives the shared ConfFrameFactory or starts
 * a class through InterFrameUtil. A single instance is shared through getInstance.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.confman.ConfFrameFactory;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JToolBar;

public class MainToolBar
{
    public static MainToolBar _instance;

    private String fileName = "toolbar";

    private ElementManage rootElementManage;

    public static MainToolBar getInstance()
    {
        if(_instance == null)
            return _instance = new MainToolBar();
        return _instance;
    }

    public JToolBar buildToolBar(String flag)
    {
        JToolBar jToolBar = new JToolBar();
        jToolBar.setFloatable(false);
        jToolBar.setRollover(true);

        XmlManage top = new XmlManage();
        // When the file cannot be read, the toolbar comes back with no buttons.
        if(!top.read("conf" + File.separator + "toolbar" + File.separator + fileName + "_" + SystemConst.getProperty("platform") + ".xml"))
            return jToolBar;

        rootElementManage = top.getRootElement();
        if(rootElementManage.hasChildren())
        {
            rootElementManage.moveFirstChild(); //第一个子节点
            do
            {
                String tempFrame = rootElementManage.getAttributeValue("name");
                // On a name match the cursor descends into that entry, so the button loop below
                // walks its children.
                if(tempFrame.equals(flag))
                {
                    rootElementManage=rootElementManage.getCurrentElementManage();
                    break;
                }
            }
            while(rootElementManage.moveNext());
        }

        // A separator always leads, and each added button is followed by another.
        jToolBar.addSeparator();
        if(rootElementManage.hasChildren())
        {
            rootElementManage.moveFirstChild(); //第一个子节点
            do
            {
                // Entries the role may not use are skipped: in a do-while, continue jumps to the
                // moveNext condition, so the walk goes on to the next entry rather than stopping.
                if(!RoleConst.getInstance().isAuthorOper(rootElementManage.getAttributeValue("confid"),rootElementManage.getAttributeValue("action")))
                    continue;

                IconButton button = new IconButton("","images" + File.separator + rootElementManage.getAttributeValue("icon"));
                button.setPreferredSize(new Dimension(25,25));
                // The tooltip comes from the platform-specific description attribute; it is also
                // what the ConfFrameFactory branch passes on as the table name.
                button.setToolTipText(rootElementManage.getAttributeValue("description_" + SystemConst.getProperty("platform")));
                button.setConfId(rootElementManage.getAttributeValue("confid"));
                button.addActionListener(new ActionListener()
                {
                    // attributes are captured when the button is created
                    String className = rootElementManage.getAttributeValue("class");
                    String isMax = rootElementManage.getAttributeValue("isMaxible");
                    String flag = rootElementManage.getAttributeValue("type");
                    public void actionPerformed(ActionEvent e)
                    {
                        // A class name containing ".ConfFrameFactory" after its first character
                        // selects the factory path. That path hands the shared factory the
                        // button's tooltip as table name and its confid, then runs action(). Any
                        // other class name goes to InterFrameUtil together with the isMaxible
                        // value.
                        if(className.indexOf(".ConfFrameFactory") > 0 )
                        {
                            IconButton iconButton = (IconButton)e.getSource();

                            ConfFrameFactory.getInstance().setTableName(iconButton.getToolTipText());
                            ConfFrameFactory.getInstance().setConfId(iconButton.getConfId());
                            ConfFrameFactory.getInstance().action();
                        }
                        else
                            InterFrameUtil.runClass(className,isMax);
                    }
                });
                jToolBar.add(button);
                jToolBar.addSeparator();
            }while(rootElementManage.moveNext());
        }
        return jToolBar;
    }
}
