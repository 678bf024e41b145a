/*
 * Checks a BTS sent for update against stored configuration. It finds the general configuration
 * row whose BtsId matches the BTS, then the network element record whose Id equals that row's Id,
 * and compares the stored element type with the BTS's type. A missing configuration row fails with
 * code "3" and a type mismatch fails with "65537", both with an empty message; a match passes.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd;

import com.pelromex.mcwill.ems.corbaagent.validator.IValidator;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.List;
import java.util.Properties;

/**
 * 针对OM接口中对BTS的修改的校验：修改后的type不能与原type不一致，且不能不存在
 *
 */
public class UpdateBTSSpecialValidator implements IValidator {
    public ValidateResult validate(Object obj, Properties rules) throws Exception {
        BTS bts = (BTS) obj;
        List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.BtsId=" + bts.getBtsId());
        if (list.size() == 0) {
            ValidateResult vr = new ValidateResult();
            vr.isCorrect = false;
            vr.errorcode = "3";
            vr.message = "";
            return vr;
        } else {
            TConfBtsGerneral general = (TConfBtsGerneral) list.get(0);
            List rmNEList = TRmNeDAO.getInstance().find("from TRmNe s where s.Id=" + general.getId().longValue());
            // If no element record has that Id, get(0) throws IndexOutOfBoundsException out of
            // validate instead of returning a failed result.
            TRmNe rmne = (TRmNe) rmNEList.get(0);
            if (rmne.getNeType().longValue() != bts.getType()) {
                ValidateResult vr = new ValidateResult();
                vr.isCorrect = false;
                vr.errorcode = "65537";
                vr.message = "";
                return vr;
            }
             else{
                 return new ValidateResult();
             }
        }

    }

}
