/*
 * Builds the tool bars of the resource management lists. Each create method returns a rollover
 * tool bar whose add, delete and update buttons call addOneData, deleteOneData and updateOneData
 * on the frame passed in. The listeners keep a reference to that frame for as long as the tool bar
 * exists. addWindowButton is used separately to put an extra icon button into an existing tool
 * bar.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.guiclient.resource.cpe.CPEManFrame;
import com.pelromex.mcwill.ems.guiclient.resource.front.FrontManFrame;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.EditNetElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementManFrame;
import com.pelromex.mcwill.ems.guiclient.resource.submap.SubmapManFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;

public class ResourceManagerToolbar {
	/**
	 * Icons are loaded once, when the class is initialised, and are shared by every tool bar built
	 * here; each plain icon has an _mo counterpart set as the rollover icon shown while the
	 * pointer is over the button.
	 */
	private static final ImageIcon addsubmap = APImageIcon.createImage("images"+File.separator+"addsubmap.png");
	private static final ImageIcon addne = APImageIcon.createImage("images"+File.separator+"addne.png");
	private static final ImageIcon addcpe = APImageIcon.createImage("images"+File.separator+"addcpe.png");
	private static final ImageIcon addcpe_mo = APImageIcon.createImage("images"+File.separator+"addcpe_mo.png");
	private static final ImageIcon addsubmap_mo = APImageIcon.createImage("images"+File.separator+"addsubmap_mo.png");
	private static final ImageIcon addne_mo = APImageIcon.createImage("images"+File.separator+"addne_mo.png");
	private static final ImageIcon delete = APImageIcon.createImage("images"+File.separator+"delete.png");
	private static final ImageIcon delete_mo = APImageIcon.createImage("images"+File.separator+"delete_mo.png");
	private static final ImageIcon copy_mo = APImageIcon.createImage("images"+File.separator+"copy_mo.png");
	private static final ImageIcon copy = APImageIcon.createImage("images"+File.separator+"copy.png");
	private static final ImageIcon paste_mo = APImageIcon.createImage("images"+File.separator+"paste_mo.png");
	private static final ImageIcon paste = APImageIcon.createImage("images"+File.separator+"paste.png");
	private static final ImageIcon update = APImageIcon.createImage("images"+File.separator+"update.png");
	private static final ImageIcon update_mo = APImageIcon.createImage("images"+File.separator+"update_mo.png");
	
	/**
	 * The CPE tool bar has a fourth, text-labelled button in addition to add, delete and update.
	 */
	public static JToolBar createCPEToolbar(final CPEManFrame frame){
		JToolBar toolBar = new JToolBar();
		toolBar.setRollover(true);
		JButton addBtn = new JButton(addcpe);
		addBtn.setRolloverIcon(addcpe_mo);
		JButton deleteBtn = new JButton(delete);
		deleteBtn.setRolloverIcon(delete_mo);
		JButton updateBtn = new JButton(update);
		updateBtn.setRolloverIcon(update_mo);
		JButton test = new JButton("tets");
		// This button is not wired to the CPE frame: each click creates a new EditNetElementFrame
		// and calls its actionEvent.
		test.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				new EditNetElementFrame().actionEvent();
			}
		});
		// The frame parameter is final so the anonymous listeners can capture it; each click calls
		// the frame's method again.
		addBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.addOneData();
			}
		});
        deleteBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.deleteOneData();
			}
		});
		updateBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.updateOneData();
			}
		});
		
		// Buttons appear in the order they are added: add, delete, update, then the text button.
		toolBar.add(addBtn);
		toolBar.add(deleteBtn);
		toolBar.add(updateBtn);
		toolBar.add(test);	
		return toolBar;
	}
	
	/**
	 * Same structure as the CPE tool bar, with the submap add icon and no extra button.
	 */
	public static JToolBar createSubmapToolbar(final SubmapManFrame frame){
		JToolBar toolBar = new JToolBar();
		toolBar.setRollover(true);
		JButton addBtn = new JButton(addsubmap); 
		addBtn.setRolloverIcon(addsubmap_mo);
		JButton deleteBtn = new JButton(delete);
		deleteBtn.setRolloverIcon(delete_mo);
		JButton updateBtn = new JButton(update);
		updateBtn.setRolloverIcon(update_mo);

		addBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.addOneData();
			}
		});
        deleteBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.deleteOneData();
			}
		});
		updateBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.updateOneData();
			}
		});
		
		toolBar.add(addBtn);
		toolBar.add(deleteBtn);
		toolBar.add(updateBtn);	
		return toolBar;
	}
	
	/**
	 * Same three-button layout, using the net element add icon.
	 */
	public static JToolBar createNeToolbar(final NetElementManFrame frame){
		JToolBar toolBar = new JToolBar();
		toolBar.setRollover(true);
		JButton addBtn = new JButton(addne); 
		addBtn.setRolloverIcon(addne_mo);
		JButton deleteBtn = new JButton(delete);
		deleteBtn.setRolloverIcon(delete_mo);
		JButton updateBtn = new JButton(update);
		updateBtn.setRolloverIcon(update_mo);

		addBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.addOneData();
			}
		});
        // On this toolbar the delete and update buttons call deleteOneData and updateOneData.
        deleteBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.deleteOneData();
			}
		});
		updateBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.updateOneData();
			}
		});
		
		toolBar.add(addBtn);
		toolBar.add(deleteBtn);
		toolBar.add(updateBtn);	
		return toolBar;
	}
	
	public static JToolBar createFrontToolbar(final FrontManFrame frame){
		JToolBar toolBar = new JToolBar();
		toolBar.setRollover(true);
		// The front tool bar reuses the net element add icons, so the two bars look alike.
		JButton addBtn = new JButton(addne); 
		addBtn.setRolloverIcon(addne_mo);
		JButton deleteBtn = new JButton(delete);
		deleteBtn.setRolloverIcon(delete_mo);
		JButton updateBtn = new JButton(update);
		updateBtn.setRolloverIcon(update_mo);

		addBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.addOneData();
			}
		});
        deleteBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.deleteOneData();
			}
		});
		updateBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				frame.updateOneData();
			}
		});
		
		toolBar.add(addBtn);
		toolBar.add(deleteBtn);
		toolBar.add(updateBtn);	
		return toolBar;
	}

	/**
	 * Adds to a management list's tool bar, before its title, a button that opens the window of
	 * the given class (as a menu item does).
	 */
	public static void addWindowButton(JToolBar toolBar, JLabel title, String icon, String tip,
			final String window) {
		// The icon path is built under the images folder, like the static icons above, and the
		// button has an empty label.
		IconButton button = new IconButton("", "images" + File.separator + icon);
		button.setToolTipText(tip);
		// The button is inserted at the title's current index, pushing the title one place right:
		// with the title at index 3, the button takes index 3 and the title moves to 4. If the
		// title is not in the tool bar, getComponentIndex gives -1 and add appends the button at
		// the end.
		toolBar.add(button, toolBar.getComponentIndex(title));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				InterFrameUtil.runClass(window, "false");
			}
		});
	}
}
