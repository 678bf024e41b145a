/*
 * Builds a template frame's menu bar by handing the main menu bar's template-menu factory the
 * "panelmenu" key, the parent type id of the element's type, the element's software version and
 * the distinct configuration ids known to the data model.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;

public class TemplateMenuInit {
    /**
     * node must be a BTS, since both its type and software version are read through that cast.
     */
    public static JMenuBar init(NetElement node) {
        Integer parentType = new Integer(ConfConst.getInstance().getNeParentTypeId(((BTS)node).getType()));
        String softwareVersion = ((BTS)node).getSoftwareVersion();
        return new MainMenuBar().getTemplateMenuBar("panelmenu", parentType, softwareVersion, getAllAvailableConfID());
    }

    /**
     * Collects each configuration id once, in first-seen order, using List.contains for the
     * duplicate check. If loading fails, the error is logged and shown, and the ids gathered so
     * far (possibly none) are still returned, so the menu is built anyway.
     */
    private static List getAllAvailableConfID(){
        List idList = new ArrayList();
        try {
            List confs = ConfigDataModel.getInstance().getAllConfParams(null);
            for(int i = 0; i < confs.size(); i++){
                TDdConfParam2PK param = ((TDdConfParam2)confs.get(i)).getId();
                if(!idList.contains(param.getConfId()))
                    idList.add(param.getConfId());
            }
        } catch (Exception ex) {
            ClientConst.logger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        return idList;
    }
}
