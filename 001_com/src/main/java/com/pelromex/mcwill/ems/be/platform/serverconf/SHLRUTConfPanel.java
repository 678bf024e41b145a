/*
 * Builds a Swing form for eight settings that are read from and written to a BEServerConf: a port,
 * a queue size, a processor count, a server IP, a server port, destination and source ids, and a
 * request timeout. The constructor lays out the fields once. setBEServerConf then copies a
 * configuration into them, or clears them when given null. setDefaultValue fills most of them from
 * ServerConfDefaultValueUtil. checkInfo must return true before setSHLRConf is called, because
 * setSHLRConf parses each numeric field with no guard against empty text, and the owner frame is
 * kept only to parent the error dialog that checkInfo shows.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SHLRUTConfPanel extends JPanel {
    
    private UnitTextPanel shlrutport;
    private UnitTextPanel shlrutqueuesize; 
    private UnitTextPanel shlrutprocessornum;
    /**
     * Unlike the other inputs, the server IP is a JIPField, so it is filled and read through its
     * own setText and getText rather than through getTextField.
     */
    private JIPField shlrutserverip;
    private UnitTextPanel shlrutserverport; 
    private UnitTextPanel shlrutdestid;
    private UnitTextPanel shlrutsourceid;
    private UnitTextPanel shlrutrequesttimeout;
    
    /**
     * Parent frame passed to MessageDialog when checkInfo reports errors.
     */
    private JFrame owner;
    
    public SHLRUTConfPanel(JFrame owner){
        this.owner = owner;
        initComponent();
    }
    
    /**
     * Every field is null until this runs, so the constructor calls it before any other method can
     * be used.
     */
    private void initComponent(){
        
        shlrutport = new UnitTextPanel();
        shlrutqueuesize = new UnitTextPanel();
        shlrutprocessornum = new UnitTextPanel();
        shlrutserverip = new JIPField();
        shlrutserverport = new UnitTextPanel();
        shlrutdestid = new UnitTextPanel();
        shlrutsourceid = new UnitTextPanel();
        shlrutrequesttimeout = new UnitTextPanel();
        
        // Each numeric field gets its own FormatDocument because a Swing Document holds one
        // field's text, and a shared instance would make several fields show the same content.
        // Each is configured with a digits-only pattern, a length of 6 and a value of 65535.
        FormatDocument doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        shlrutport.getTextField().setDocument(doc);
        
        FormatDocument doc0 = new FormatDocument("[0-9]*");
        doc0.setMaxLen(6);
        doc0.setMaxValue(65535);
        shlrutqueuesize.getTextField().setDocument(doc0);
        
        FormatDocument doc1= new FormatDocument("[0-9]*");       
        doc1.setMaxLen(6);
        doc1.setMaxValue(65535);
        shlrutprocessornum.getTextField().setDocument(doc1);
        
        FormatDocument doc3= new FormatDocument("[0-9]*");        
        doc3.setMaxLen(6);
        doc3.setMaxValue(65535);
        shlrutserverport.getTextField().setDocument(doc3);
        
        FormatDocument doc4= new FormatDocument("[0-9]*");        
        doc4.setMaxLen(6);
        doc4.setMaxValue(65535);
        // The ids are later parsed with Long.parseLong, but their documents carry the same length
        // and value settings as the int fields.
        shlrutdestid.getTextField().setDocument(doc4);
        
        FormatDocument doc5= new FormatDocument("[0-9]*");        
        doc5.setMaxLen(6);
        doc5.setMaxValue(65535);
        shlrutsourceid.getTextField().setDocument(doc5);
        
        FormatDocument doc6 = new FormatDocument("[0-9]*");        
        doc6.setMaxLen(6);
        doc6.setMaxValue(65535);
        shlrutrequesttimeout.getTextField().setDocument(doc6);
        
        // One GridBagConstraints instance is reused for every cell. Each row adds a label with
        // arguments 0, row, 1 and its input with 1, row, 3 on the same row counter.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // With BorderLayout, the titled panel at NORTH keeps its preferred height at the top
        // instead of stretching to fill the panel vertically.
        setLayout(new BorderLayout());
        
        JPanel messageQueueConfPanel = new JPanel();
        messageQueueConfPanel.setLayout(gbl);
        this.add(messageQueueConfPanel,BorderLayout.NORTH);
        
        messageQueueConfPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("serverconf","SHLRConfPanel")));
        
        // No horizontal weight, plus 3-pixel top and bottom insets and a 10-pixel left inset, for
        // every cell added below.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        
        int row = 0;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutport")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutport,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutqueuesize")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutqueuesize,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutprocessornum")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutprocessornum,1,row,3,gbc);
        row ++;
        
        // The IP field is wrapped in a horizontal BoxLayout panel followed by an empty label with
        // a preferred size of 50 by 22, which pads the space after the field.
        JLabel leg=new JLabel();
        leg.setHorizontalAlignment(SwingConstants.LEFT);
        leg.setPreferredSize(new Dimension(50,22));
        JPanel panel=new JPanel();
        panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
        panel.add(shlrutserverip);
        panel.add(leg);
        // After the port, queue size and processor rows (0, 1, 2), row is 3, and this increment
        // moves the IP row to 4. GridBagLayout gives an empty row no height, so nothing visible
        // appears between them.
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","SHLRIP")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,panel,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutserverport")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutserverport,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutdestid")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutdestid,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutsourceid")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutsourceid,1,row,3,gbc);
        row ++;
        
        GridBagAdd.add(messageQueueConfPanel,new JLabel(FrameCommon.getProperty("serverconf","shlrutrequesttimeout")),0,row,1,gbc);
        GridBagAdd.add(messageQueueConfPanel,shlrutrequesttimeout,1,row,3,gbc);             
    }
    
    /**
     * Each numeric getter result is turned into text by concatenating with "", so 8002 becomes
     * "8002". A null configuration clears all eight fields instead.
     */
    public void setBEServerConf(BEServerConf serverConfInterface){
        
        if (serverConfInterface != null) {
            shlrutport.getTextField().setText(serverConfInterface.getShlrutport()+"");
            shlrutqueuesize.getTextField().setText(serverConfInterface.getShlrutqueuesize()+"");
            shlrutprocessornum.getTextField().setText(serverConfInterface.getShlrutprocessornum()+"");
            shlrutserverip.setText(serverConfInterface.getShlrutserverip()+"");
            shlrutserverport.getTextField().setText(serverConfInterface.getShlrutserverport()+"");
            shlrutdestid.getTextField().setText(serverConfInterface.getShlrutdestid()+"");
            shlrutsourceid.getTextField().setText(serverConfInterface.getShlrutsourceid()+"");
            shlrutrequesttimeout.getTextField().setText(serverConfInterface.getShlrutrequesttimeout()+"");
        } else {
            shlrutport.getTextField().setText("");
            shlrutqueuesize.getTextField().setText("");
            shlrutprocessornum.getTextField().setText("");
            shlrutserverip.setText("");
            shlrutserverport.getTextField().setText("");
            shlrutdestid.getTextField().setText("");
            shlrutsourceid.getTextField().setText("");
            shlrutrequesttimeout.getTextField().setText("");
        }
    }
    
    /**
     * Integer.parseInt and Long.parseLong throw NumberFormatException on empty text, so call this
     * only after checkInfo returns true. The setters run in order, so a failure partway leaves the
     * earlier values already written into the configuration. The server IP is passed on as text
     * without parsing.
     */
    public void setSHLRConf(BEServerConf serverConfInterface){
        
        serverConfInterface.setShlrutport( Integer.parseInt(shlrutport.getTextField().getText()));
        serverConfInterface.setShlrutqueuesize(Integer.parseInt( shlrutqueuesize.getTextField().getText()));
        serverConfInterface.setShlrutprocessornum(Integer.parseInt(shlrutprocessornum.getTextField().getText()));
        serverConfInterface.setShlrutserverip(shlrutserverip.getText());
        serverConfInterface.setShlrutserverport(Integer.parseInt(shlrutserverport.getTextField().getText()));
        serverConfInterface.setShlrutdestid(Long.parseLong(shlrutdestid.getTextField().getText()));
        serverConfInterface.setShlrutsourceid(Long.parseLong(shlrutsourceid.getTextField().getText()));
        serverConfInterface.setShlrutrequesttimeout(Integer.parseInt(shlrutrequesttimeout.getTextField().getText()));
        
    }
    
    /**
     * Gathers one message per problem into a single buffer, so the user sees every failing field
     * in one dialog rather than only the first.
     */
    public boolean checkInfo(){
        StringBuffer buff = new StringBuffer();
        
        if(shlrutport.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutport")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        else
        {
            // Whatever text ValueCompareUtil.valueIsLittle returns for this value against 0 is
            // appended as is. Any non-empty result makes the buffer non-empty and fails the whole
            // check.
            buff.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf","shlrutport"),
                    shlrutport.getTextField().getText(),0));
        }
        
        if(shlrutqueuesize.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutqueuesize")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        else
        {
            buff.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf","shlrutqueuesize"),
                    shlrutqueuesize.getTextField().getText(),0));
        }
        
        if(shlrutprocessornum.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutprocessornum")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        else
        {
            buff.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf","shlrutprocessornum"),
                    shlrutprocessornum.getTextField().getText(),0));
        }
        
        if(shlrutserverport.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutserverport")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        else
        {
            buff.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf","shlrutserverport"),
                    shlrutserverport.getTextField().getText(),0));
        }
        
        // For the destination and source ids only emptiness is tested, with no comparison against
        // 0. The server IP is not tested anywhere in this method.
        if(shlrutdestid.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutdestid")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        
        if(shlrutsourceid.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutsourceid")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        
        if(shlrutrequesttimeout.getTextField().getText().equals(""))
        {
            buff.append( FrameCommon.getProperty("serverconf","shlrutrequesttimeout")+ FrameCommon.getProperty("all","notempty") );
            buff.append("\n");
        }
        else
        {
            buff.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf","shlrutrequesttimeout"),
                    shlrutrequesttimeout.getTextField().getText(),0));
        }
        
        // An empty buffer means every tested field passed. Otherwise all messages, one per line,
        // go into a single dialog and the caller gets false.
        if(buff.length() != 0)
        {
            //弹出消息框需要的是一个Frame
         
            new MessageDialog(owner).setMessage(owner,1,buff.toString());
            return false;            
        }
        else
        {
            return true;
        }
        
    }
    
    /**
     * Each call passes a key and a literal such as "8002" to ServerConfDefaultValueUtil. Only six
     * fields are filled, so the server IP and server port keep whatever text they already hold.
     */
    public void setDefaultValue() {
        shlrutport.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutport","8002"));
        
        shlrutqueuesize.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutqueuesize","3000"));
        
        shlrutprocessornum.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutprocessornum","3"));
        
        shlrutdestid.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutdestid","0"));
        
        shlrutsourceid.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutsourceid","1"));
        
        shlrutrequesttimeout.setText(ServerConfDefaultValueUtil
                .getDefaultValue("shlrutrequesttimeout","3"));
      
    }
}
