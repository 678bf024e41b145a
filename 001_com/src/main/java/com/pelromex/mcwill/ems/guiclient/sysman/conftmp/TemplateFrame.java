/*
 * Shows one fixed-size internal window per template network element, with a menu bar built for
 * that template and a scrolling panel that paints a world-map image stretched to its size.
 * showTemplateFrame is the entry point. It keeps at most one frame per element id in a static map
 * shared by all instances: it brings an existing frame forward, or it creates, registers and then
 * calls actionEvent on a new one. dispose removes the frame's entry, so the next call builds a
 * fresh frame. The constructor stores the template before initFrame runs, because initFrame reads
 * its name and builds the menu from it.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TemplateFrame extends InterFrame {
    private static final long serialVersionUID = 1678294961880575958L;
    private BTS template;
    private Image backGroundImg;
    private BackImgPane imgPane;
    /**
     * Element id to open frame, shared by every instance; showTemplateFrame reads and writes it
     * while holding the map's own lock.
     */
    private static HashMap frames = new HashMap();
    private boolean disposed = false;

    public TemplateFrame(BTS template) {
        this.template = template;
        initFrame();
    }

    /**
     * node is cast to BTS only when a new frame is built, so a non-BTS node without an open frame
     * throws ClassCastException.
     */
    public static void showTemplateFrame(NetElement node) {
        synchronized (frames) {
            if (null != frames.get(node.getId())) {
                TemplateFrame frame = (TemplateFrame) frames.get(node.getId());
                try {
                    // A frame that is already selected is left untouched; otherwise it is raised,
                    // selected and restored from its icon, and any veto or other failure is logged
                    // and reported.
                    if (frame.isSelected() == false) {
                        frame.moveToFront();
                        frame.setSelected(true);
                        if (frame.isIcon()) {
                            frame.setIcon(false);
                        }
                    }
                } catch (Exception ex) {
                    ClientConst.logger.info(ex);
                    ExceptionHandler.handleException(ex);
                }
            } else {
                TemplateFrame frame = new TemplateFrame((BTS) node);
                frames.put(node.getId(), frame);
                frame.actionEvent();
            }
        }
    }

    private void initFrame() {
        // The title is a localized prefix followed directly by the template name.
        String titleString = FrameCommon.getProperty("confframe",
                                                     "confTemplate_confTemplatePanel");
        setTitle(titleString + template.getName());
        setSize(new Dimension(700, 350));
        setMaximizable(false);
        setResizable(false);

        JMenuBar bar = TemplateMenuInit.init(template);
        // The menu builder may return null, in which case the frame has no menu bar at all.
        if (null != bar) {
            setJMenuBar(bar);

            // Bind the items of each menu, and of its submenus, to this template
            for (int i = 0; i < bar.getComponents().length; i++) {
                // Every top-level component of the bar is cast to JMenu, so the bar must hold only
                // menus.
                MenuNetActionListener.bindMenu((JMenu) bar.getComponents()[i], template, null, false);
            }
        }

        imgPane = new BackImgPane();
        JScrollPane pane = new JScrollPane(imgPane);
        getContentPane().add(pane, BorderLayout.CENTER);

        imgPane.setImage(APImageIcon.createImage("images" + File.separator + "worldmap.gif"));
    }

    public BTS getTemplate() {
        return template;
    }

    public void setTemplate(BTS template) {
        this.template = template;
    }

    public Image getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(Image backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    /**
     * Removing the id lets a later showTemplateFrame create a new frame instead of returning this
     * disposed one.
     */
    public void dispose() {
        super.dispose();
        frames.remove(template.getId());
        this.setDisposed(true);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void setDisposed(boolean disposed) {
        this.disposed = disposed;
    }

    /**
     * Stretches the current image over the whole panel on each paint, whatever the panel's size.
     */
    public class BackImgPane extends JPanel {
        private static final long serialVersionUID = 1846789909199333594L;
        private ImageIcon image = null;

        public ImageIcon getImage() {
            return image;
        }

        public void setImage(ImageIcon image) {
            this.image = image;
            // updateUI reinstalls the look-and-feel delegate, which revalidates and repaints the
            // panel so the new image shows.
            this.updateUI();
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            if (image != null) {
                g.drawImage(image.getImage(), 0, 0, this.getWidth(),
                            this.getHeight(), null);
            }
        }

        /**
         * With an image set, the preferred size is just the current size (0x0 before the first
         * layout), so the image's own dimensions never widen the scrollable area.
         */
        public Dimension getPreferredSize() {
            Dimension d;
            if (image == null) {
                d = super.getPreferredSize();
            } else {
                d = new Dimension(this.getWidth(), this.getHeight());
            }

            return d;
        }
    }
}
