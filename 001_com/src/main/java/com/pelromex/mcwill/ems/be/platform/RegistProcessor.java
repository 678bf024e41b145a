/*
 * Message processor that takes a BTSRegisterProcessor and calls its getResult, logging any
 * exception.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.front.BTSRegisterProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;

public class RegistProcessor implements MessageProcessor {
    public void process(Object obj) {
        // The cast sits outside the try, so an object of any other type throws ClassCastException
        // to the caller.
        BTSRegisterProcessor processor = (BTSRegisterProcessor) obj;
        try {
			processor.getResult();
		} catch (Exception e) {
			BEModule.BE_SYS_LOGGER.info(e);
		}
    }
}
