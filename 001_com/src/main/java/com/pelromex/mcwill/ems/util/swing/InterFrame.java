/*
 * Base class for internal windows: a resizable, closable, maximizable and iconifiable
 * JInternalFrame with a thin gray border and a frame icon. actionEvent hands it to the main
 * frame's addInterFrame and shows it.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.awt.Color;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;

public abstract class InterFrame extends JInternalFrame {

    APLogger logger = APLoggerFactory.getInstance().getLogger("client",10);

    public InterFrame() {
        super("", true, true, true, true);
        try {
            setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            //设置FRAME的左上角的小图标
            setFrameIcon(APImageIcon.createImage("images" + File.separator +
                                                "product.gif"));

        } catch (Exception ex) {
            logger.info(ex);
        }
    }

    /**
     * The frame is handed to the main frame before it is raised, shown and selected. If the
     * selection is vetoed, the exception is printed and the frame stays visible.
     */
    public void actionEvent() {
        EMSApplet.getInstance().getMainFrame().addInterFrame( this );
        moveToFront();
        setVisible( true );
        try{
            setSelected(true);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void dispose() {
        super.dispose();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void enterAction() {
    }

}
