/*
 * Builds the form for entering a submap's name, description and background image, and keeps a
 * preview of the chosen image. setElement fills the fields from a Submap and loads its stored
 * image bytes into the preview pane. getElement and getImage read the form back out as a Submap
 * and as image bytes. The chosen Submap is held in a field that both setElement and getElement
 * use, so setElement must run first if an existing object is to be reused. The select button runs
 * _selectImage, which checks a picked file before showing it in the preview, and setDisplay makes
 * the form read-only.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SubmapInfoPanel extends ElementInfoPanel{

	private JTextField      nameTxt;
	private JTextField      descTxt;
	private JTextField      selectBackImage;
	private JButton         selectButton;
	/**
	 * Preview pane; its held icon is both what is drawn on screen and the source of the bytes
	 * getImage returns.
	 */
	private PrePane 		prePane;
	/**
	 * Last element passed to setElement; null until then, and null again after setElement(null).
	 */
	private Submap			submap = null;
	
	public SubmapInfoPanel() {
		super();
		initComponent();
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addsubmapframe", "fillinfo")));
	    descTxt.setSize(200, 80);
	}
	
	private void initComponent(){
		nameTxt = new JTextField();
		descTxt = new JTextField();
		// The name field rejects '$' and double quotes through the pattern given to FormatDocument
		// and is capped at 16 characters; the description only excludes double quotes and allows
		// 127.
		FormatDocument 	formatdoc = new FormatDocument("[^$\"]*");
		formatdoc.setMaxLen(16);
		nameTxt.setDocument(formatdoc);
		formatdoc = new FormatDocument("[^\"]*");
		formatdoc.setMaxLen(127);
		descTxt.setDocument(formatdoc);
		selectBackImage = new JTextField();
		// Display only: the path is written by _selectImage, so only a file that passed its checks
		// appears here.
		selectBackImage.setEditable(false);
		selectButton = new JButton(FrameCommon.getProperty("addsubmapframe", "select"));
		selectButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                _selectImage();
            }
        }); 
		prePane = new PrePane();
		
		layoutPanel();
	}
	
	private void layoutPanel(){
		JLabel nameInfo = new JLabel("*  "+FrameCommon.getProperty("addsubmapframe", "name"));
		JLabel descInfo = new JLabel("   "+FrameCommon.getProperty("addsubmapframe", "desc"));
		JPanel selectPanel = new JPanel();
		selectPanel.setLayout(new BoxLayout(selectPanel,BoxLayout.X_AXIS));
		selectPanel.add(selectBackImage);
		selectPanel.add(selectButton);
		selectBackImage.setPreferredSize(new Dimension(100,22));
        setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0.0D;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// nPos advances once per form row, so name, description and the image picker land on rows
		// 0, 1 and 2.
		int nPos = 0;
		GridBagAdd.add(this, nameInfo, 0, nPos, 1, constraints);
		GridBagAdd.add(this, nameTxt, 1, nPos, 3, constraints);
		nPos++;
		GridBagAdd.add(this, descInfo, 0, nPos, 1, constraints);
		GridBagAdd.add(this, descTxt, 1, nPos, 3, constraints);
		JLabel backImageLabel = new JLabel("  "+FrameCommon.getProperty("addsubmapframe", "selectimage"));
		nPos++;
		GridBagAdd.add(this, backImageLabel, 0, nPos, 1, constraints);
		GridBagAdd.add(this, selectPanel, 1, nPos, 3, constraints);
	}
	
	/**
	 * Each call wraps the same prePane in a new scroll pane; because PrePane reports the image's
	 * own size, a large image scrolls inside the 100x120 area.
	 */
	public JScrollPane getPrePanel(){
		JScrollPane prescrollPane = new JScrollPane(prePane);
		prescrollPane.setPreferredSize(new Dimension(100,120));
		prescrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addsubmapframe", "preimage")));
		return prescrollPane;
	}
	
	/**
	 * Only the name is checked, using the pattern .* and the bounds 1 and 20 passed to
	 * CheckTextUtil; the description and image are optional.
	 */
	public boolean checkInfo(){
		if(!CheckTextUtil.checkText(this, nameTxt.getText(),".*",1,20,"submapname")){
			return false;
		}
		return true;
	}
	
	/**
	 * When a submap was set and isEdit is false, that same Submap object is updated in place.
	 * Otherwise a new Submap receives only the name and description.
	 */
	public IElement getElement(boolean isEdit){
	    Submap tempSubmap;
	    if(submap != null && !isEdit)
	        tempSubmap = submap;
	    else 
	        tempSubmap = new Submap();
	    tempSubmap.setName(nameTxt.getText());
	    tempSubmap.setDesc(descTxt.getText());
	    return tempSubmap;
	}
	
	public void setElement(IElement element){
	    submap = (Submap)element;
        if(submap != null){
            nameTxt.setText(submap.getName());
            descTxt.setText(submap.getDesc());
            try{
                Object imageObj;
                // The background bytes are fetched by submap id and converted to an image. Any
                // failure, including a failed cast to ImageIcon, is only logged and leaves the
                // preview as it was.
                imageObj = ImageUtil.byteToImage(ResourceManagerModel.getInstance().getSubmapBackImage(submap.getId()));
                prePane.setImage((ImageIcon)imageObj);
            }catch(Exception ex){
                ClientConst.resourceLogger.info(ex);
            }
        }else{
            // Clearing on null resets only the text; the preview image is left unchanged.
            nameTxt.setText("");
            descTxt.setText("");
        }
	}
	
	/**
	 * Read-only view: the text fields stop accepting edits and take on label border, colours and
	 * font, and the image button is disabled.
	 */
	public void setDisplay(){
	    nameTxt.setEditable(false);
	    descTxt.setEditable(false);
	    selectButton.setEnabled(false);
	    LookAndFeel.installBorder(nameTxt,"Label.border");
	    LookAndFeel.installColorsAndFont(nameTxt,"Label.backgruond","Label.foreground","Label.font");
	    LookAndFeel.installBorder(descTxt,"Label.border");
	    LookAndFeel.installColorsAndFont(descTxt,"Label.backgruond","Label.foreground","Label.font");
	}
	
	private void _selectImage(){
	    int ndes;
	    JFileChooser fileChooser = new JFileChooser();
	    fileChooser.setVisible(true);
	    ndes = fileChooser.showOpenDialog(this);
	    if(ndes == JFileChooser.APPROVE_OPTION){
	        File file = fileChooser.getSelectedFile();
	        // The extension is the text after the last dot, and a name with no dot is refused
	        // before the type check. For example, photo.backup.JPG gives JPG, which is accepted
	        // because the comparison ignores case.
	        int index= file.getName().lastIndexOf(".");
	        if(index == -1){
                new MessageFrame().setMessage(0,FrameCommon.getProperty("addsubmapframe", "image_errorpic"));
                return;
            }
	        String exetype = file.getName().substring(index+1);
	        if(exetype.compareToIgnoreCase("png")!=0
	           && exetype.compareToIgnoreCase("gif")!= 0
	           && exetype.compareToIgnoreCase("jpg")!= 0
	           && exetype.compareToIgnoreCase("jpeg") != 0){
	            new MessageFrame().setMessage(0,FrameCommon.getProperty("addsubmapframe", "image_errorpic"));
	            return;
	        }
	        // The limit is 2048*1024 = 2,097,152 bytes, so a file of 2,097,153 bytes is refused
	        // with the too-big message.
	        if(file.exists() && file.length()>2048*1024){
	            new MessageFrame().setMessage(0,FrameCommon.getProperty("addsubmapframe", "image_toobig"));
	            return;
	        }
	        // The path field and preview change only after every check passes, so a refused file
	        // leaves the earlier choice in place.
	        selectBackImage.setText(file.getAbsolutePath());
	        ImageIcon image = new ImageIcon(file.getAbsolutePath());
	        prePane.setImage(image);
	    }
	}
	
	/**
	 * Returns null when nothing is previewed; otherwise ImageUtil converts the preview icon to
	 * bytes.
	 */
	public byte[] getImage(){
	    byte[] image = null;
	    if(prePane.getImage() !=  null){
	        image = ImageUtil.imageToByte(prePane.getImage());
	    }
	    return image;
	}
	
	public Dimension getFrameSize(){
		return new Dimension(700,400);
	}
	
	/**
	 * Draws the held icon at its natural size from the top-left corner.
	 */
	class PrePane extends JPanel{
	    private ImageIcon	image = null;
	    public ImageIcon getImage(){
	        return image;
	    }
	    public void setImage(ImageIcon image){
	        this.image = image;
	        // updateUI resets the UI, which revalidates and repaints the pane, so the enclosing
	        // scroll pane picks up the new preferred size.
	        updateUI();
	    }
	    public void paintComponent(Graphics g){
	        super.paintComponent(g);
	        if(image != null){
	            g.drawImage(image.getImage(),0,0,image.getIconWidth(),image.getIconHeight(),null);
	        }
	    }
	    
	    /**
	     * Reporting the image's size lets the scroll pane from getPrePanel show scroll bars for
	     * images larger than its view.
	     */
	    public Dimension getPreferredSize(){
	        if(image == null)
	            return super.getPreferredSize();
	        else
	            return new Dimension(image.getIconWidth(),image.getIconHeight());
	    }
	}
}
