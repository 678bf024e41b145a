/*
 * Validates a slash-separated list of ACL rules given as text. Each rule must match ACL_REG's ten
 * dash-separated fields and then pass protocol, IP and port checks. Each rule is also turned into
 * a TConfAcl so repeats within the same list are caught. The first failing rule ends the check: IP
 * failures return IpValidator's own result, and every other failure returns this class's message.
 * Any exception, such as a number that fails to parse, becomes a ValidateException.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * 针对ACL参数配置的验证类
 */
public class ACLValidator extends AbstractValidator{
	
	/**
	 * The fields are protocol, source ip, source wildcard, source port, source operate (0-3), dest
	 * ip, dest wildcard, dest port, dest operate (0-3) and permit (0-1). The pattern only counts
	 * digits for octets and ports, so port ranges are checked below and the IP fields go to
	 * IpValidator.
	 */
	private String ACL_REG = "[0-9]{1,3}-[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}-"+
	"[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}-[0-9]{1,5}-[0-3]{1}-[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}-"+
	"[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}-[0-9]{1,5}-[0-3]{1}-[0-1]{1}";
	
	
	/**
	 * value中多条规则以'/'分隔，每条规则为：
	 * protocol-sourceip-sourcewildcard-sourceport-sourceoperate-destip-destwildcard-destport-destoperate-permit
	 */
	@Override
	public ValidateResult validate(String value, String rule) throws ValidateException {
		try{
			new FreqConvertUtil();
			ValidateResult validateResult = new ValidateResult();
			String errorHint = (String)ValidateFactory.validatorError.get( this.getClass().toString().substring(6) );
			
			// An empty value splits into one empty rule, which fails the pattern, so an empty list
			// is rejected.
			String[] valueArray = value.split("/");
			int length = valueArray.length;
			List acllist = new ArrayList();
			//进行语法和ip，protocol，port(0,65535)验证
			for(int i=0; i<length; i++){
				if(!valueArray[i].matches(this.ACL_REG)){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
				String[] arr = valueArray[i].split("-");
				int protocol = Integer.parseInt(arr[0]);
				if(protocol < 0 || protocol > 255){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
				// The protocol must also not exceed the count of protocol_N properties: with 6
				// defined, 6 passes and 7 fails.
				if(Integer.parseInt(arr[0]) > this.getProtocolNum()){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
				//ip验证
				IpValidator validator = new IpValidator();		
				validateResult = validator.validate(arr[1],"");
				if(!validateResult.isCorrect())
					return validateResult;	
				validateResult = validator.validate(arr[2],"");
				if(!validateResult.isCorrect())
					return validateResult;	
				validateResult = validator.validate(arr[5],"");
				if(!validateResult.isCorrect())
					return validateResult;	
				validateResult = validator.validate(arr[6],"");
				if(!validateResult.isCorrect())
					return validateResult;	
				//端口0-65535验证
				int sport = Integer.parseInt(arr[3]);
				// The pattern allows up to five digits, so a value such as 70000 is caught here.
				if(sport < 0 || sport > 65535){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
				int dport = Integer.parseInt(arr[7]);
				if(dport < 0 || dport > 65535){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
				//存储，用于判断重复规则
				TConfAclPK tConfAclPK = new TConfAclPK();
				TConfAcl tConfAcl = new TConfAcl();
				tConfAcl.setId(tConfAclPK);
				tConfAcl.setProtocol(new Integer(arr[0]));//protocol
				tConfAcl.setSourceip(new Long(ConvertUtil.ipToLong(arr[1])));//source_ip
				tConfAcl.setSourcewildcard(new Long(ConvertUtil.ipToLong(arr[2])));//source_wildcard
				tConfAcl.setSourceport(Integer.valueOf(arr[3]));//source_port
				tConfAcl.setSourceoperate(new Integer(arr[4]));//source_operate
				tConfAcl.setDestip(new Long(ConvertUtil.ipToLong(arr[5])));//dest_ip
				tConfAcl.setDestwildcard(new Long(ConvertUtil.ipToLong(arr[6])));//dest_wildcard
				tConfAcl.setDestport(Integer.valueOf(arr[7]));//dest_port
				tConfAcl.setDestoperate(new Integer(arr[8]));//dest_operate
				tConfAcl.setPermit(new Integer(arr[9]));//permit
				
				// Duplicate detection relies on how TConfAcl defines equals.
				if(acllist.contains(tConfAcl)){
					validateResult.setCorrect(false);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}else{
					acllist.add(tConfAcl);
				}
			}
			
			validateResult.setCorrect(true);
			return validateResult;
		}catch(Exception e){
			throw new ValidateException();
		}
	}


	/**
	 * 取得有效的协议数
	 * @return
	 */
	private int getProtocolNum(){
		// Looks up protocol_0 through protocol_254 in the confframe properties and counts the
		// non-null ones. This runs once per rule checked.
		int num = 0;
		for(int i=0; i<255; i++){
			Object obj = FrameCommon.getProperty("confframe", "protocol_"+i);
			if(obj != null)
				num++;
		}
		return num;
	}
	
	
}
