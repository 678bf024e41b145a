/*
 * Edits and sends cluster settings for one or more network elements: an on/off switch, a sleep
 * period and two channel resource counts, each picked from a fixed list. setInitInfo collects
 * element ids from objList and loads a record, setConf fills the widgets and the title, and
 * getConf reads the widgets back into a new TConfCluster. When the processor runs, config sends
 * one synchronous request for a single element or one batch request for all ids, shows the results
 * and notifies the processor's observers; update then closes a single-element frame once a result
 * has been stored. checkInfo accepts all input.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ClusterConfFrame extends ConfigFrame{

    private static final long serialVersionUID = -1170503864660194821L;

        /**
         * Choices offered for the sleep period; setConf selects 32 when no record exists.
         */
        public static final int[] sleepPeriodValues = 
            new int[]{8,16,32};
        
        /**
         * Choices shared by both the reserved and the video channel resource lists; without a
         * record setConf selects 2 and 1.
         */
        public static final int[] rsvResourceValues = 
            new int[]{1,2,3,4}; 
        
        private EnableSelectPanel clusterSwitch;
        private UnitComboBoxPanel sleepPeriod;
        private UnitComboBoxPanel rsvResource;
        private UnitComboBoxPanel videoResource;
        private JPanel tagPanel;
        private JPanel commonPanel;
        private com.pelromex.mcwill.ems.dbEntity.TConfCluster conf;
        /**
         * -2 means no single-element request has stored a result yet; update closes the frame only
         * after this has changed.
         */
        private int resultFlag=-2;
        /**
         * Element ids in objList order; one id selects the single path in setInitInfo, setConf and
         * config, more than one the batch path.
         */
        private ArrayList idList;
        private ArrayList resultList;
        
        public ClusterConfFrame() {
            setHelpFileName("config"+File.separator+"clusterconfig.html");
            this.setSize(400,260);
        }
        
        private void initComponent(){
            clusterSwitch=new EnableSelectPanel();
            sleepPeriod=new UnitComboBoxPanel();
            rsvResource=new UnitComboBoxPanel();
            videoResource=new UnitComboBoxPanel();
            
            initIntegerSelectCombo(sleepPeriod.getComboBox(),sleepPeriodValues);
            initIntegerSelectCombo(rsvResource.getComboBox(),rsvResourceValues);
            initIntegerSelectCombo(videoResource.getComboBox(),rsvResourceValues);
        }
        
        /**
         * Items are Integer objects so that setSelectedItem with the record's Integer values, and
         * the Integer casts in getConf, match them by equals.
         */
        private void initIntegerSelectCombo(JComboBox comboBox,int[] values){
            for(int i=0;i<values.length;i++){
                comboBox.addItem(new Integer(values[i]));
            }
        }
        
        private void initCommonPanel(){
            commonPanel=new JPanel();
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            commonPanel.setLayout(layout);
            commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","cluster_confcommon_title")));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 0.0;
            c.insets.top = 3;
            c.insets.left = 10;
            c.insets.bottom = 3;
            
            int rowIndex = 0;
            JLabel label=new JLabel(FrameCommon.getProperty("confframe","ClusterConfiguration.sleep_period"));
            GridBagAdd.add(commonPanel, label, 0, rowIndex, 1, c);        
            GridBagAdd.add(commonPanel, sleepPeriod, 1, rowIndex, 3, c);
            
            rowIndex++;
            label=new JLabel(FrameCommon.getProperty("confframe","ClusterConfiguration.rsv_ch_res_num"));
            GridBagAdd.add(commonPanel, label, 0, rowIndex, 1, c);        
            GridBagAdd.add(commonPanel, rsvResource, 1, rowIndex, 3, c);            
            
            rowIndex++;
            label=new JLabel(FrameCommon.getProperty("confframe","ClusterConfiguration.video_ch_res_num"));
            GridBagAdd.add(commonPanel, label, 0, rowIndex, 1, c);        
            GridBagAdd.add(commonPanel, videoResource, 1, rowIndex, 3, c);              
        }
        
        private void initTagPanel(){
            tagPanel=new JPanel();
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            tagPanel.setLayout(layout);
            tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","cluster_tag_title")));
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 0.0;
            c.insets.top = 3;
            c.insets.left = 10;
            c.insets.bottom = 3;
            
            int rowIndex = 0;
            JLabel label=new JLabel(FrameCommon.getProperty("confframe","ClusterConfiguration.flag"));
            GridBagAdd.add(tagPanel, label, 0, rowIndex, 1, c);        
            GridBagAdd.add(tagPanel, clusterSwitch, 1, rowIndex, 3, c);            
        }
        
        /**
         * The switch panel is stacked above the common settings; both panels are built here before
         * they are added.
         */
        private void layouPanel() {
            dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
            initCommonPanel();
            initTagPanel();
            dataEditPanel.add(tagPanel);
            dataEditPanel.add(commonPanel);
        }
        
        /**
         * With several elements the batch title is used even when a record was loaded; with one,
         * the title comes from the status-keyed property with [bts] replaced by the element's
         * display name, and stays unchanged when the record is null. A stored value missing from a
         * list leaves that combo box on its current item, since the boxes are not editable.
         */
        private void setConf(Object conf){
            this.conf=(TConfCluster)conf;
            if(idList.size()>1)
                setTitle(FrameCommon.getProperty("confframe","cluster_title_-1"));
            else if(this.conf!=null){
                NetElement element=(NetElement)objList.get(0);
                setTitle(FrameCommon.getNoneNullProperty("confframe","cluster_title_"+this.conf.getConfigstatus(),                
                        FrameCommon.getProperty("confframe","cluster_title_0")+"_"+this.conf.getConfigstatus())
                        .replaceAll("\\[bts\\]",element.getDisplayValue()));
            }
    
            if(this.conf!=null){
                // Flag 1 turns the switch on; any other value turns it off.
                clusterSwitch.setSelectEnable(this.conf.getFlag().intValue()==1);
                sleepPeriod.getComboBox().setSelectedItem(this.conf.getSleepPeriod());
                rsvResource.getComboBox().setSelectedItem(this.conf.getRsvChResNum());
                videoResource.getComboBox().setSelectedItem(this.conf.getVideoChResNum());
            } else {
                // Defaults used when no record could be loaded.
                clusterSwitch.setSelectEnable(true);
                sleepPeriod.getComboBox().setSelectedItem(new Integer(32));
                rsvResource.getComboBox().setSelectedItem(new Integer(2));
                videoResource.getComboBox().setSelectedItem(new Integer(1));
            }
        }
        
        private void setPanelDisplayEnabled(boolean enabled){
            sleepPeriod.getComboBox().setEnabled(enabled);
            rsvResource.getComboBox().setEnabled(enabled);
            videoResource.getComboBox().setEnabled(enabled);
        }
    
        public void initDataEditPanel() {        
            initComponent();
            layouPanel();
        }
        
        public void setEditEnable(boolean canEdit){
            super.setButtonEnable(canEdit);
            clusterSwitch.setEnableChangeSelect(canEdit);
            setPanelDisplayEnabled(canEdit);
        }
    
        /**
         * Enables or disables only the OK and reset buttons.
         */
        public void setButtonEnable(boolean canEdit){
            okButton.setEnabled(canEdit);
            resetButton.setEnabled(canEdit);
        }
        public void initializeContol() {
        }
        
        /**
         * Puts the last loaded record back into the widgets, or the defaults when it is null.
         */
        public void resetButtonAction(){
            setConf(conf);
        }
        
        /**
         * Builds a new record from the current selections; the loaded record's timestamp is
         * carried over when one exists, otherwise it is not set.
         */
        public TConfCluster getConf(){
            TConfCluster temp=new TConfCluster();
            
            temp.setFlag(clusterSwitch.isSelectEnable()?new Integer(1):new Integer(0));
            temp.setSleepPeriod((Integer)sleepPeriod.getComboBox().getSelectedItem());
            temp.setRsvChResNum((Integer)rsvResource.getComboBox().getSelectedItem());
            temp.setVideoChResNum((Integer)videoResource.getComboBox().getSelectedItem());
            if(conf!=null){
                temp.setTimestamp(conf.getTimestamp());
            }
            return temp;
        }
    
    
        /**
         * Every value comes from the switch or a fixed list, so there is nothing to reject.
         */
        public boolean checkInfo() {
            return true;
        }


        public void setProcessor() {
            processor=new ConfRunnable(){
                public void run() {
                    ClusterConfFrame.this.config();
                    this.setChanged();
                    this.notifyObservers();
                }
            };
        }

        /**
         * Editing is locked for the request and unlocked at the end, including after an exception.
         * The batch path sends all ids in one confCluster call, hands the returned list to the
         * result frame through setTrans, then disposes this frame.
         */
        private void config(){
            setEditEnable(false);
            TConfCluster temp=getConf();
    
            try{
                if(idList.size()==1){
                    temp.setId((Long)idList.get(0));
                    // Kept in the field so update can tell a finished single request from the
                    // initial -2; if the call throws, the field keeps its previous value.
                    resultFlag=ConfigDataModel.getInstance().syncconfCluster(temp,null);
                    showSyncconfigResultFrame(ConfigResultFrame.T_CLUSTER,resultFlag,(BTS)objList.get(0));           
                }else{
                    ConfigResultFrame resultFrame=new ConfigResultFrame();
                    resultList=ConfigDataModel.getInstance().confCluster(idList,temp,null);
                    resultFrame.setType(ConfigResultFrame.T_CLUSTER);
                    resultFrame.setElements(objList);
                    resultFrame.setTrans(resultList);
                    resultFrame.actionEvent();
                    dispose();
                }
            }catch(Exception ex){
                ClientConst.configLogger.info(ex);
                ExceptionHandler.handleException(ex);
            }
            setEditEnable(true);
    
        }
        
        public void update(Observable arg0, Object arg1) {
            //如果只有一个基站,配置执行后关闭对话框
            if(objList.size()==1 && resultFlag!=-2)
                dispose();
        }

        /**
         * The template id from ConfConst.getDefaultID is computed first; one element uses its own
         * record and falls back to the template record when it has none, while several elements
         * always use the template record. A load failure is reported and setConf still runs,
         * applying the defaults when conf is null.
         */
        public void setInitInfo() {
            idList=new ArrayList();
            for(int i=0;i<objList.size();i++){
                IElement element=(IElement)objList.get(i);
                idList.add(element.getId());
            }
            try{
                int templet=ConfConst.getInstance().getDefaultID(objList);
                if(idList.size()==1){
                    conf=ConfigDataModel.getInstance().getClusterConfig((Long)idList.get(0));
                    if(conf==null)
                        conf=ConfigDataModel.getInstance().getClusterConfig(new Long(templet));
                } else { 
                    conf=ConfigDataModel.getInstance().getClusterConfig(new Long(templet));
                }
            }catch(Exception ex){
                ClientConst.configLogger.info(ex);
                ExceptionHandler.handleException(ex);
            }
            setConf(conf);
        }
}
