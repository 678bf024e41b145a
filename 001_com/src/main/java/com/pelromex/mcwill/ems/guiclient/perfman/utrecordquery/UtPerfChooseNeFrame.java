/*
 * Lets the user pick a BTS in the resource tree, loads the UT performance records saved in
 * performance files for it, and passes them to UtPerfChooseCPEFrame. okButtonAction checks the
 * chosen node and fetches it again in getSelectBTSList. It then asks the server for the records in
 * getUtListFromPerfFile and turns a nonzero result code into a message. The CPE chooser opens for
 * the first fetched BTS only when the code is zero and the record list is not empty.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utrecordquery;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.util.ArrayList;

import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class UtPerfChooseNeFrame
    extends NeChooseFrame {

	public UtPerfChooseNeFrame() {
    super();
    neTree.getResourceTree().getSelectionModel().setSelectionMode(
            TreeSelectionModel.
            SINGLE_TREE_SELECTION); //set can select single tree item
    setTitle(FrameCommon.getProperty("all","selectne") + "-" +
             FrameCommon.getProperty("multistatic", "utperfview.selectne"));
  }
  public void okButtonAction() {
    TreePath[] treePathSL = neTree.getResourceTree().getSelectionPaths();
    // With no selection the path array is null, and the user is prompted to select an element.
    if(treePathSL==null){
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, FrameCommon.getProperty("all", "selectne"));
      return;
    }
    ArrayList elementList = new ArrayList();
    // -1 means no BTS type has been seen yet. Each later BTS must match the first one's type, or
    // the type-mismatch message ends the action.
    int btsType = -1;

    for(int i=0;i<treePathSL.length;i++){
      TreePath tp0 = treePathSL[i];
      Object obj = null;
      if(tp0!=null){
        BasicTreeNode treeNode =
                (BasicTreeNode) tp0.getLastPathComponent();
        obj = treeNode.getObject();
        //the chosen node must be a BTS net element
        if (obj == null || !(obj instanceof NetElement) || !(obj instanceof BTS)) {
           MessageFrame mf = new MessageFrame();
           mf.setMessage(0, FrameCommon.getProperty("all", "selectne"));
           return;
        }else {
           if(btsType==-1){
             // Every chosen node is a BTS at this point, so the cast is safe.
             btsType=((BTS)obj).getType();
           }else if(btsType!=((BTS)obj).getType()){
             MessageFrame mf = new MessageFrame();
             mf.setMessage(0, FrameCommon.getProperty("systemversionframe", "netypenotmatch"));
             return;
           }
           elementList.add(obj);
        }
      }
    }

    ArrayList tempBtsList = getSelectBTSList(elementList);
    // The list is empty when every lookup returned null or failed, and this uses the same
    // type-mismatch message.
    if(tempBtsList==null||tempBtsList.isEmpty()){
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, FrameCommon.getProperty("systemversionframe", "netypenotmatch"));
      return;

    }else{

      UtPerfDataInfo info = this.getUtListFromPerfFile(tempBtsList);
      int resultCode = info.getResultCode();
      // Code 0 means success. -1 and 1 to 4 have their own messages, and any other code, including
      // the 5 that getUtListFromPerfFile sets on failure, gets the generic message.
      if(resultCode!=0){
        MessageFrame mf = new MessageFrame();
        if(resultCode==-1)
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsedata"));
        else if(resultCode==1)
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsecpedata1"));
        else if(resultCode==2)
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsecpedata2"));
        else if(resultCode==3)
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsecpedata3"));
        else if(resultCode==4)
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsecpedata4"));
        else
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsecpedataother"));
        return;
      }else{

        ArrayList utList = info.getUtPerfDataList();
        if(utList==null||utList.isEmpty()){
          MessageFrame mf = new MessageFrame();
          mf.setMessage(0,FrameCommon.getProperty("multistatic", "error.parsedata"));
          return;
        }else{
          UtPerfChooseCPEFrame utPerfChooseCPEFrame = new UtPerfChooseCPEFrame(utList,(BTS)(tempBtsList.get(0)));
          utPerfChooseCPEFrame.actionEvent();
        }
      }
    }
  }
   /**
    * @param elements chosen net elements
    * @return the BTS elements found for them
    */
   public ArrayList getSelectBTSList(ArrayList elements){

     // Each element is looked up again by id. A null result or a logged exception drops that
     // element, so the list can be shorter than the input, and it is empty for null or empty
     // input.
     ArrayList tempBtsList = new ArrayList();
     if (elements!=null&&!elements.isEmpty()) {
       for (int i = 0; i < elements.size(); i++) {
         try{
           IElement element = (IElement) elements.get(i);
           BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(
             element.getId(),
             1);

           if(bts!=null)
             tempBtsList.add(bts);
         }catch(Exception ex){
        	 ClientConst.perfLogger.info(ex);
         }

       }
     }
     return tempBtsList;
   }
   public UtPerfDataInfo getUtListFromPerfFile(ArrayList btsList){
     // Any exception from the MBean call is logged and returned as an info object with result code
     // 5 instead of being thrown.
     try{
       PerfParamValue perfParamValue = new PerfParamValue();
       return (UtPerfDataInfo)MBeanAdaptor.getMBeanAdaptor().invoke(perfParamValue,"getUtRecordListFromPerfFile",new Object[]{btsList},new String[]{"java.util.ArrayList"});
     }catch(Exception e){
       ClientConst.perfLogger.info(e);
       UtPerfDataInfo ut = new UtPerfDataInfo();
       ut.setResultCode(5);
       return ut;
     }
   }
}
