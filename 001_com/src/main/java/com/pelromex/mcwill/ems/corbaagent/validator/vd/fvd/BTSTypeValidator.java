/*
 * Accepts a BTS type only if the text parses as a long and the resource type manager returns a
 * non-null type whose isType() is true. A parse failure, or any other outcome, fills the default
 * error result from the rules. A passing check returns the untouched new result.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd.fvd;

import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.corbaagent.validator.vd.ObjectFieldValidator;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceTypeManager;

import java.util.Properties;

/**
 * BTS类型的校验
 *
 */
public class BTSTypeValidator extends ObjectFieldValidator {

    public ValidateResult validateField(String type, Properties prop) throws Exception {
        ValidateResult vr = new ValidateResult();
        Long ltype = null;
        try {
            ltype = Long.parseLong(type);
        } catch (Exception e) {
            setDefaultErrResult(vr, prop);
            return vr;
        }                                    
        ResourceType rt = new ResourceTypeManager().getNeType(ltype, null);
        if (null == rt || !rt.isType()) {
            setDefaultErrResult(vr, prop);
            return vr;
        }
        return vr;
    }

}
