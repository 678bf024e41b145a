/*
 * Resolves a network element through MBeanAdaptor, then asks ConfConst whether the given
 * configuration ids are supported for that element's type and software version.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

public class BtsBizImpl implements BtsBiz {
    public BtsBizImpl() {
    }

    /**
     * Returns 0 only when ConfConst reports the configuration unsupported. retBool starts at 1 and
     * keeps that value otherwise, including when the lookup or the check throws, in which case the
     * stack trace is printed.
     */
    public int getcanConfigFromBts(Long neID,String confIds,String sessionId) {
        int retBool = 1;

        String id = confIds;
        BTS bts = null;

        try {
            bts = (BTS) this.getNetElementByNeID(neID,sessionId);

            boolean ret = ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), id,
                    bts.getSoftwareVersion());

            if (!ret) {
                retBool = 0;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return (retBool);
    }

    public NetElement getNetElementByNeID(Long neID,String sessionId) throws Exception {
        GetResource g_ne = new GetResource();

        // The result is cast to BTS, so an element that is not a BTS raises ClassCastException
        // here.
        return ((BTS) (MBeanAdaptor.getMBeanAdaptor()).invokeSecurity(g_ne, "getNetElement",
                new Object[] { new Long(neID.longValue()), sessionId },
                new String[] { "java.lang.Long", "java.lang.String" }));
    }
}
