/*
 * Shows live readings for one network element's module and keeps refreshing them while the frame
 * is open. When the action runs, the work moves to a pool thread. That thread checks the element's
 * status, fetches one reading, enables the buttons, then polls every few seconds and writes each
 * reading into five labels through setInfo. The isRun flag is the only stop signal for the loop:
 * dispose clears it, a non-zero action result in setInfo clears it, and a failed request clears
 * it. The first element of objList is the target for the title, the status check and every
 * request.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BBURayModuleFrame extends ConfigFrame {

    private static final long serialVersionUID = 3637829149495096573L;
    private JLabel temperatureLabel;
    private JLabel voltageLabel;
    private JLabel electricityLabel;
    private JLabel transmitLabel;
    private JLabel inceptLabel;

    /**
     * Guard for the polling loop; nothing in this class sets it back to true, so once polling
     * stops, this frame never resumes it.
     */
    private boolean isRun = true;
    
    /**
     * Seconds between polls; it is multiplied by 1000 for Thread.sleep, so the default 5 gives a
     * 5000 ms pause.
     */
    private int getStatusIterval = 5;

    public BBURayModuleFrame(){
        this.setSize(400, 230);
    }
    
    @Override
    public void initDataEditPanel() {
        temperatureLabel = new JLabel();
        voltageLabel = new JLabel();
        electricityLabel = new JLabel();
        transmitLabel = new JLabel();
        inceptLabel = new JLabel();
        
        // The cancel and reset buttons are hidden, and the remaining buttons stay disabled until
        // the first reading has been shown.
        cancelButton.setVisible(false);
        resetButton.setVisible(false);
        super.setButtonEnable(false);

        JLabel qstnTitle = new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_title"),JLabel.CENTER);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(qstnTitle);
        
        initComponent();
    }

    /**
     * Builds a grid with a caption in column 0 (width 1) and its value label in column 1 (width
     * 3), one reading per row, rows 0 to 4, in the order temperature, voltage, current, transmit,
     * receive.
     */
    private void initComponent(){
        GridBagLayout layout=new GridBagLayout();
        GridBagConstraints gcUpper=new GridBagConstraints();
        
        JPanel infoPanel = new JPanel();
        infoPanel.setLayout(layout);
        infoPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe", "BBURayModule_title1")));
        
        gcUpper.fill=GridBagConstraints.HORIZONTAL;
        gcUpper.weightx=0;
        gcUpper.insets.top=3;
        gcUpper.insets.left=10;
        gcUpper.insets.bottom=3;
        
        int row = 0;
        
        GridBagAdd.add(infoPanel,new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_temperature")),0,row,1,gcUpper);
        GridBagAdd.add(infoPanel,temperatureLabel,1,row,3,gcUpper);
        
        row++;
        GridBagAdd.add(infoPanel,new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_voltage")),0,row,1,gcUpper);
        GridBagAdd.add(infoPanel,voltageLabel,1,row,3,gcUpper);
        
        row++;
        GridBagAdd.add(infoPanel,new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_electricity")),0,row,1,gcUpper);
        GridBagAdd.add(infoPanel,electricityLabel,1,row,3,gcUpper);
        
        row++;
        GridBagAdd.add(infoPanel,new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_transmit")),0,row,1,gcUpper);
        GridBagAdd.add(infoPanel,transmitLabel,1,row,3,gcUpper);
        
        row++;
        GridBagAdd.add(infoPanel,new JLabel(FrameCommon.getProperty("confframe", "BBURayModule_incept")),0,row,1,gcUpper);
        GridBagAdd.add(infoPanel,inceptLabel,1,row,3,gcUpper);
        
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(infoPanel,BorderLayout.CENTER);
    }
    
    @Override
    public boolean checkInfo() {
        return true;
    }

    @Override
    public void initializeContol() {

    }

    @Override
    public void resetButtonAction() {

    }

    @Override
    public void setInitInfo() {
        // The title property holds an "[rru]" placeholder, which is replaced with the display
        // value of the first selected element.
        NetElement rru = (NetElement)objList.get(0);
        this.setTitle(FrameCommon.getProperty("confframe", "BBURayModule_title").replaceAll("\\[rru\\]", rru.getDisplayValue()));
    }

    @Override
    public void setProcessor() {

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void actionEvent() {

        // Runs the blocking request and the endless polling loop on a pool thread, so actionEvent
        // returns at once; runIt ignores its argument.
        IThreadPoolRunnable run = new IThreadPoolRunnable(){

            @Override
            public Object[] getInitData() {
                return null;
            }

            @Override
            public void runIt(Object arg0[]) {
                BBURayModuleFrame.this.getBBURayModule();
            }
        };
        ThreadPoolManager.getInstance().runIt(run);
    }

    private void getBBURayModule(){
        NetElement rru = (NetElement)objList.get(0);
        
        try {
            // Only status 0 or 5 lets the query go ahead. Any other status reports a request
            // exception (code 16, entity type 65534, carrying the BTS id) and closes the frame.
            // The cast to BTS throws if the element is not one, and the outer catch handles that.
            if(rru.getStatus() != 0 && rru.getStatus() !=5){
                BERequestException bee = new BERequestException(16);
                bee.setEntity_type(65534);
                bee.setBtsId(((BTS)rru).getBtsId());
                ExceptionHandler.handleException(bee);
                dispose();
                return;
            }
            // The inherited action runs only after the status check has passed.
            super.actionEvent();
            // The first reading is fetched and shown before the buttons are enabled, so OK becomes
            // usable only once real values are on screen.
            BBURayModuleGetRsp rsp = ConfigDataModel.getInstance().getBBURayModule(rru.getId());
            this.setInfo(rsp);
            this.setButtonEnable(true);
            // poll the module status until the frame is closed or a request fails
            while(isRun){
                try {
                    // An interrupted sleep is only logged, and the loop goes straight on to the
                    // next request.
                    Thread.sleep(getStatusIterval * 1000);
                } catch (Exception e) {
                    ClientConst.configLogger.info(e);
                }
                // isRun is checked again only after the sleep and this request. If dispose runs
                // mid-sleep, one more reading is fetched and shown before the loop ends.
                rsp = ConfigDataModel.getInstance().getBBURayModule(rru.getId());
                this.setInfo(rsp);
            }
        }catch (Exception e) {
            // Any failing request or reply stops the polling for good.
            isRun = false;
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
    
    /**
     * A non-zero action result stops polling and shows the parsed reason, and the labels keep
     * their last values. Otherwise each raw integer is divided by 100 and shown with two decimals,
     * so a temperature of 2537 appears as 25.37 with its unit suffix.
     */
    public void setInfo(BBURayModuleGetRsp rsp){
        int actionResult = rsp.getActionResult();
        if(actionResult != 0){
            isRun = false;
            String returnReason = ResultParser.parseResult(actionResult);
            NetElement bts = (NetElement)objList.get(0);
            
            MessageFrame msg = new MessageFrame();
            String returnReasonLog = FrameCommon.getProperty("confframe", "BBURayModule_title").replaceAll("\\[bts\\]", bts.getDisplayValue());
            msg.setMessage(0,returnReasonLog+":"+returnReason);
            return;
        }
        float temperature = rsp.getTemperature()/100f;
        temperatureLabel.setText(String.format("%.2f",temperature)+"℃");
        float voltage = rsp.getVoltage()/100f;
        voltageLabel.setText(String.format("%.2f",voltage)+"(uV)");
        float electricity = rsp.getElectricity()/100f;
        electricityLabel.setText(String.format("%.2f",electricity)+"(uA)");
        float transmit  = rsp.getTransmit()/100f;
        transmitLabel.setText(String.format("%.2f",transmit)+"(uW)");
        float incept = rsp.getIncept()/100f;
        inceptLabel.setText(String.format("%.2f",incept)+"(uW)");
    }
    @Override
    public void okButtonAction() {
        this.dispose();
    }
    
    @Override
    public void dispose(){
        // Clearing isRun before the inherited dispose ends the pool thread's loop at its next
        // check. The OK button and the failed status check both close the frame through here.
        isRun=false;
        super.dispose();
    }
}
