/*
 * Accepts a location area id only if it parses as a long and the LAI data access interface finds
 * an LAI with that id. Otherwise the result is filled with the default error from the rules.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd.fvd;

import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.corbaagent.validator.vd.ObjectFieldValidator;
import com.pelromex.mcwill.ems.simplenms.dao.LAIDAOFactory;

import java.util.Properties;

public class LAIValidator extends ObjectFieldValidator {

    public ValidateResult validateField(String laiID, Properties prop) throws Exception {
        ValidateResult vr = new ValidateResult();
        Long lLaiID = Long.valueOf(0);
        try {
            lLaiID = Long.parseLong(laiID);
        } catch (Exception e) {
            setDefaultErrResult(vr, prop);
            return vr;
        }                         
        if (null == LAIDAOFactory.getInstancce().getInterface().getLai(lLaiID)) {
            setDefaultErrResult(vr, prop);
        }
        return vr;
    }

}
