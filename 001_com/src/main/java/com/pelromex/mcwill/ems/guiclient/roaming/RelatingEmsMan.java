/*
 * Management window listing relating EMS records, opening EditRelateEmsFrame to add, edit or view
 * one, or removing the selected one through RelatingEmsConfigModel. The window observes that
 * model: after each change update reruns the search and refreshes the table, and dispose stops
 * observing. Rows come from RelatingEmsSearchCase, and getSelect turns the selected table row back
 * into a full record by looking its IP up in the model.
 */
package com.pelromex.mcwill.ems.guiclient.roaming;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.roaming.RelatingEmsConfigModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;

public class RelatingEmsMan extends SingleManFrame implements InterMainFrame
     {
    public RelatingEmsMan() {
        super();
        setSearchCase(new RelatingEmsSearchCase());
        initFrame();
        JButton sendEmail=new JButton("test");
        sendEmail.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try{
                    RoamingConfig pm=new RoamingConfig();
                     MBeanAdaptor.getMBeanAdaptor().invoke(pm,"updatecpe",
                        new Object[]{null},new String[]{"com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti"});
                }catch(Exception ex){
                    ClientConst.logger.info(ex);
                }
            }
        });
        // Registered here and removed in dispose, so adds, updates and deletes made through the
        // model refresh this table.
        RelatingEmsConfigModel.getInstance().addObserver(this);
        this.setTitle(FrameCommon.getProperty("relatingems","man_title"));
    }
    public void addOneData(){
        // A fresh frame stays in add mode because setInfo is not called on it.
        new EditRelateEmsFrame().actionEvent();
    }

    public void updateOneData() {
        try{
            RelatingEms roamingConfig=this.getSelect();
            EditRelateEmsFrame ur=new EditRelateEmsFrame();
            ur.setInfo(roamingConfig);
            ur.actionEvent();
        }catch(Exception e){
            ClientConst.logger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
    public void deleteOneData() {
        try{
            RelatingEms e =this.getSelect();
           RelatingEmsConfigModel.getInstance().removeRelatingEms(e);
        }catch(Exception e){
            ClientConst.logger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
    public void displayOneData(){
        try{
            RelatingEms e =this.getSelect();
            EditRelateEmsFrame ur=new EditRelateEmsFrame();
            ur.setDisplay();
            ur.setInfo(e);
            ur.actionEvent();
        }catch(Exception ex){
              ClientConst.logger.info(ex);
                ExceptionHandler.handleException(ex);
        }
    }
    /**
     * Reads the selected row's cells at indices 1 to 4, matching the layout built by
     * RelatingEmsSearchCase.initDataVector, and returns the model's record for the IP at index 1;
     * with no selection the lookup uses the IP of a newly constructed RelatingEms.
     */
    private RelatingEms getSelect()throws Exception{
        RelatingEms e=new RelatingEms();
        int row=table.getSelectedRow();
        if(row!=-1){
            
            Vector vector=(Vector)this.dataVector.get(row);
            e.setIp(vector.get(1).toString());
            e.setNetWorkId(vector.get(2).toString());
            e.setPairName(vector.get(3).toString());
            e.setPort(Integer.parseInt(vector.get(4).toString()));
        }
        return RelatingEmsConfigModel.getInstance().getRelatingEms(e.getIp());
    }
    public void dispose(){
        super.dispose();
         RelatingEmsConfigModel.getInstance().deleteObserver(this);
    }
    /**
     * Called by the model after changes; the search runs first so that updateTableInfo draws the
     * fresh result.
     */
    public void update(Observable o, Object arg) {
        searchModel.search();
        this.updateTableInfo();
    }
}
