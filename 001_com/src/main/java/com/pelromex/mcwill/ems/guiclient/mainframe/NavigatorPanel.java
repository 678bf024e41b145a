/*
 * Tabbed panel, with tabs along the bottom, whose tabs are listed in a platform-specific XML file.
 * Each entry names a JPanel class, which is created reflectively and wrapped in a scroll pane
 * titled with its description. It is also kept in a table under its name so getPanel can return
 * it. One shared instance is handed out by getInstance.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class NavigatorPanel extends JTabbedPane
{
    public static NavigatorPanel _instance;
    private Hashtable panelHash = new Hashtable();

    public NavigatorPanel()
    {
        super();
        this.setTabPlacement(JTabbedPane.BOTTOM);
        init();
    }

    public static NavigatorPanel getInstance()
    {
        if(_instance == null)
            return _instance = new NavigatorPanel();
        return _instance;
    }

    private void init()
    {
        String fileName = "conf" + File.separator + "client" + File.separator + "leftpanel" + "_" + SystemConst.getProperty("platform") + ".xml";
        XmlManage top = new XmlManage();
        // An unreadable file, or one with no entries, leaves the panel with no tabs.
        if(!top.read(fileName))
            return;

        ElementManage rootElementManage = top.getRootElement();

        if(!rootElementManage.moveFirstChild())
            return ;

        do
        {
            try
            {
                String className = rootElementManage.getAttributeValue("class");
                String key = rootElementManage.getAttributeValue("name");
                String desc = rootElementManage.getAttributeValue("description");
                // The class needs a public no-argument constructor and must be a JPanel; any
                // failure here is logged and only that entry is skipped. A repeated name replaces
                // the earlier panel in the table, while both tabs stay.
                JPanel panel = (JPanel)Class.forName(className).newInstance();
                panelHash.put(key,panel);
                add(new JScrollPane(panel),desc);
            }
            catch (Exception ex)
            {
                ClientConst.logger.info(ex);
            }
        }while(rootElementManage.moveNext());
    }

    public Object getPanel(String key)
    {
        // Returns null when no panels were loaded or the key is unknown.
        if(panelHash.size() > 0)
            return panelHash.get(key);
        return null;
    }
}
