package com.pelromex.mcwill.ems.cliclient.commandAction;

import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;

/**
 * 对于action执行结果信息的封装.<br>
 *
 */
public class CLIResultBuffer {
	
	public final static int CLI_OK = 0;
	
	/**
	 * 普通错误.
	 */
	public final static int CLI_COMMON_ERROR = 1;
	/**
	 * 频点验证失败的错误.
	 */
	public final static int CLI_FREQ_VALIDATE_ERROR = 2;
	
	
	StringBuffer sb;
	
	private int errorcode;
	
	private boolean isretDataResult = false;
	
	
	/**
	 * 特殊字符标记.为了防止字符串处理,保证输出格式都采用这个字符作为标记.
	 */
	private static final char TMP_SPECIAL_CHAR=2; 

	
	/**
	 * 测试程序.<br>
	 */
	public static void main(String[] args) throws Exception{
		
		CLIAgentProcessor.setOutputMode(1);
		
		CLIResultBuffer buff=new CLIResultBuffer();
		buff.errorcode=0;
		buff.isretDataResult=true;
		
		
		buff.append("\t   aaddb  \t  ");
		buff.append("\t   aaddb  \t  ");
		buff.append("\t   aab  \t   ");
		buff.append("");
		
		
		System.out.println(buff.toString());
		
	}
	
	
    public CLIResultBuffer() {
    	sb=new StringBuffer();
	}

    public CLIResultBuffer(String s) {
    	sb=new StringBuffer(s);
	}

    public CLIResultBuffer append2(Object str){
		if(  (CLIAgentProcessor.getOutputMode()==1) && isretDataResult ){
			if(String.valueOf(str).equals("\r\n") ){
				sb.append('\u0001');
				sb.append(str);
			}
		}else{
			sb.append(str);
		}
		return this;
    }
    
    /**
     * 清除所有历史.
     */
    public void clearOld(){
    	sb=new StringBuffer();
    }
    

	public CLIResultBuffer append(String str){
		if( (CLIAgentProcessor.getOutputMode()==1) && isretDataResult ){
			appendSpecial(str);
		}else{
			sb.append(str);
		}
		return this;
	}
	
	/**
	 * 将错误信息放入结果缓冲区.<br>
	 * 将CR/LF去掉.
	 * @param str 
	 */
	public void appendErrorInfo(String str){
		
		String newStr="";
		for(int i=0;i<str.length();i++){
			char ch=str.charAt(i);
			if(ch=='\r' || ch=='\n'){
				continue;
			}
			newStr+=ch;
		}
		
		sb.append(newStr);
	}
	
	public CLIResultBuffer append(Object str){
		if( (CLIAgentProcessor.getOutputMode()==1) && isretDataResult ){
			appendSpecial(str);
		}else{
			sb.append(str);
		}
		return this;
	}
	
	public String toString(){
		
		String strRet2=sb.toString();
		StringBuffer outPutSb=new StringBuffer();		
		
		if( CLIAgentProcessor.getOutputMode()==1 ){
			outPutSb.append("CLI_RSP_BEGIN\r\n");
			
			if(errorcode==0){
				{
					if(isretDataResult){
						
						for(int i=0;i<strRet2.length();i++){
							char ch=strRet2.charAt(i);
							if(ch!=TMP_SPECIAL_CHAR){
								outPutSb.append(ch);
							}
						}
						
					}else{
						outPutSb.append("CLI_OK:Operation Successful.");
						outPutSb.append(strRet2);
						outPutSb.append("\r\n");
					}
				}
			}else{
				outPutSb.append("CLI_ERROR(" + errorcode + "):");
				for(int i=0;i<strRet2.length();i++){
					char ch=strRet2.charAt(i);
					if(ch!=TMP_SPECIAL_CHAR){
						outPutSb.append(ch);
					}
				}
				
				outPutSb.append("\r\n");
			}
			
			outPutSb.append("CLI_RSP_END\r\n");
			return outPutSb.toString();
		}
		return sb.toString();
	}
	
	private void appendSpecial(Object str) {
		String str2=CLIAgentProcessor.covertCR(String.valueOf(str));
		//去左空格
		int bLeftEmptyNum=0;

		for(int i=0;i<str2.length();i++){
			char ch=str2.charAt(i);
			if(ch==' ' || ch=='\t'){
				bLeftEmptyNum++;
			}else{
				break;
			}
		}
		str2=str2.substring(bLeftEmptyNum);
		
		//去右空格
		int eRightEmptyIdx=str2.length()-1;
		
		for(int i=str2.length();i>0;i--){
			char ch=str2.charAt(i-1);
			if(ch==' ' || ch=='\t'){
				eRightEmptyIdx--;
			}else{
				break;
			}
		}
		if(eRightEmptyIdx>=0){
			str2=str2.substring(0,eRightEmptyIdx+1); //处理了 ""的情况.
		}
		
		String strRet2=sb.toString();
		boolean bRetAppend=false;
		if(strRet2.length()>0){
			//如果末尾不是回车换行,需要添加一个字段分割符
			char ch=strRet2.charAt(strRet2.length()-1);
			if(ch=='\r' || ch=='\n'){
				
			}else{
				bRetAppend=true;
			}
		}
		if(bRetAppend){
			//如果之前累加数据,加上分割符.
			sb.append('\u0001');
		}
		if(str2.equals("")){//处理了 ""的情况.
			str2=TMP_SPECIAL_CHAR+"";
		}
		sb.append(str2);
		
	}
	
	
	/**
	 * @return the errorcode
	 */
	public int getErrorcode() {
		return errorcode;
	}
	/**
	 * @param errorcode the errorcode to set
	 */
	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}


	/**
	 * @return the isretDataResult
	 */
	public boolean isIsretDataResult() {
		return isretDataResult;
	}


	/**
	 * @param isretDataResult the isretDataResult to set
	 */
	public void setIsretDataResult(boolean isretDataResult) {
		this.isretDataResult = isretDataResult;
	}

}
