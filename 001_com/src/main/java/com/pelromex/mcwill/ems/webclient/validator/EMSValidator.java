/*
 * XWork field validator that passes the field's value as text to the shared ValidateFactory
 * validator, using the table and item configured on this validator. It adds a field error, with a
 * message built from the result's error hint, when that check fails.
 */
package com.pelromex.mcwill.ems.webclient.validator;

import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.validator.ValidationException;
import com.opensymphony.xwork.validator.validators.FieldValidatorSupport;

public class EMSValidator extends FieldValidatorSupport {
	private String table;
	private String item;
	@SuppressWarnings("unchecked")
	public void validate(Object object) throws ValidationException {
		// Any exception from reading the field, looking up text or validating is caught and
		// dropped, and the field then reports no error.
		try{
			String fieldName = getFieldName();
	        Object fieldValue = getFieldValue(fieldName, object);
	        // Null values pass without being checked.
	        if(null == fieldValue)
	        	return;
			ValidateMessage msg = new ValidateMessage();
			msg.setItemTable(getTable());
			msg.setItemName(getItem());
			msg.setValue(fieldValue.toString());
			ValidateResult result = ValidateFactory.getValidator().validateOne(msg);
			if(!result.isCorrect()){
				String defaultMessage = getDefaultMessage();
				if(null != defaultMessage){
					// A message that splits on "/" into exactly two parts is passed to
					// WebClientUtil.getProperty, and the error hint is appended after a colon; any
					// other message is kept as it is.
					String[] messages = defaultMessage.split("/");
					if(messages.length==2){
						String text = WebClientUtil.getProperty(messages[0],messages[1]);
						text+=":"+result.getErrorHint();
						setDefaultMessage(text);
					}else{
						setDefaultMessage(defaultMessage);
					}
				}else{
					// With no default message, the error hint alone becomes the message.
					setDefaultMessage(result.getErrorHint());
				}				
				addFieldError(fieldName, object);
			}
		}catch(Exception ex){
		}
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}
	
}
