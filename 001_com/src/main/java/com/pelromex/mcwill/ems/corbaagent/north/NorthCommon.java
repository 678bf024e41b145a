/*
 * Holds the "north" logger shared by the north-interface implementations, and a helper that checks
 * one parameter value with the common validator. Any failed check becomes a NorthIfException with
 * ERR_INVALID_PARAM.
 */
package com.pelromex.mcwill.ems.corbaagent.north;

import com.pelromex.mcwill.ems.north.ErrNo;
import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

public class NorthCommon {
    public static APLogger NORTH_LOGGER=APLoggerFactory.getInstance().getLogger("north", 10);

    /**
     * 对接口参数作验证。
     * @param item_table String
     * @param item_name String
     * @param item_value String
     * @throws Exception ErrNo.ERR_INVALID_PARAM
     */
    public static void validate(String item_table, String item_name,  String item_value)
            throws Exception
    {
        ValidateMessage msg = new ValidateMessage();
        msg.setItemTable(item_table);
        msg.setItemName(item_name);
        // item_value must be non-null; leading and trailing whitespace is removed before the
        // check.
        msg.setValue(item_value.trim());

        ValidateResult result = ValidateFactory.getValidator().validateOne(msg);
        if (!result.isCorrect()){
            // The message is the item name followed by the hint in brackets, e.g. "btsid [hint]",
            // encoded in the default charset.
            throw new NorthIfException((item_name +" [" + result.getErrorHint() +"]").getBytes(), ErrNo.ERR_INVALID_PARAM);
        }
    }
}
