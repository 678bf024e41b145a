/*
 * Clears the registration counts of one BTS from the CLI. It resolves the id through
 * checkBTSExist, then fetches the BTS element through MBeanAdaptor to check its status, and only
 * after that calls ConfigDataModel to clear. Every failure, including the refusal built here, goes
 * to manageException, and no error code is set anywhere in this action.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class UTRegisterClearAction extends CLIConfigAbstractAction {

    private String id;

    public UTRegisterClearAction(CLIDataModel model) {
        super(model);
    }

    @Override
    protected void actionExec() {
        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            GetResource resource = new GetResource();
            // Looks up the BTS by calling getNetElement on a GetResource through MBeanAdaptor,
            // passing the resolved id as a Long together with a matching signature string. A null
            // element would fail at getStatus and end up in the catch.
            BTS entity = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(resource,
                    "getNetElement", new Object[]{Long.valueOf(bts[0])},
                    new String[]{"java.lang.Long"});
            // clearing is refused unless the BTS is in status 0 or 5
            if (entity.getStatus() != 0 && entity.getStatus() != 5) {
                BERequestException be = new BERequestException(16);
                be.setEntity_type(65521);
                be.setBtsId(entity.getBtsId());
                // The refusal is thrown rather than reported directly, so it reaches
                // manageException through the same catch as any other error, and nothing is
                // cleared.
                throw be;
            }
            ConfigDataModel.getInstance().registrationClearCountz(Long.valueOf(bts[0]));
            result.append(WebClientUtil.getProperty("confframe", "clearresult_2"));            
        } catch (Exception e) {
            this.manageException(e);
        }
    }

    public void setId(String id) {
        this.id = id;
    }
}
