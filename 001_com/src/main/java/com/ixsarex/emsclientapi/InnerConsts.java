/*
 * Holds the error codes used in EMSClientAPIException messages, each with a prefix that names its
 * layer. There are API-layer codes 0 to 5, a BTS timeout code, and EMS extension codes from -1 and
 * 1001 to 1021. A message is built by concatenation, e.g. EMS_ERR_PREFIX_EXT +
 * EMS_EXT_ERR_SERVER_DISCONNECT gives "ems-ext1015" and EMS_ERR_PREFIX + EMS_ERR_BTS_TIMEOUT gives
 * "ems0". The same number appears in several layers (0 is both an unknown API error and a BTS
 * timeout), so only the prefix tells them apart.
 */
package com.ixsarex.emsclientapi;

/**
 * Only static constants. "ems" is itself a prefix of "ems-ext", so code that splits a message must
 * test for "ems-ext" first; otherwise "ems-ext1015" would be read as "ems" with the rest
 * "-ext1015".
 */
public class InnerConsts {
	// error code
	/**
	 * 未知错误
	 */
	public final static int API_ERR_CODE_UNKNOW = 0;

	/**
	 * API初始化失败。<br>
	 */
	public final static int API_ERR_CODE_INIT = 1;

	/**
	 * API未初始化。<br>
	 */
	public final static int API_ERR_API_NOT_INIT = 2;

	/**
	 * API未登录时进行接口调用。<br>
	 */
	public final static int API_ERR_API_NOT_LOGIN = 3;

	/**
	 * 一个API-client连续重复登陆一次，再次调用login()接口。<br>
	 */
	public final static int API_ERR_APICLIENT_HAS_LOGIN = 4;

	/**
	 * 重新恢复登陆会话时失败。<br>
	 */
	public final static int API_ERR_USER_RELOGIN_FAILED = 5;

	/**
	 * API Client层错误码前缀
	 */
	public final static String API_ERR_PREFIX = "api";

	/**
	 * EMS Server层错误码前缀
	 */
	public final static String EMS_ERR_PREFIX = "ems";

	/**
	 * EMS Server层错误码前缀
	 */
	public final static String EMS_ERR_PREFIX_EXT = "ems-ext";

	/**
	 * 基站无响应
	 */
	public final static int EMS_ERR_BTS_TIMEOUT = 0;
	/**
	 * 未知错误
	 */
	public final static int EMS_EXT_ERR_CODE_UNKNOW = -1;
	/**
	 * 此用户ID已经登录
	 */
	public final static int EMS_EXT_ERR_USER_HAS_LOGIN = 1001;
	/**
	 * 用户不存在
	 */
	public final static int EMS_EXT_ERR_NO_USER = 1002;
	/**
	 * 基站不存在
	 */
	public final static int EMS_EXT_ERR_BTS_NOT_EXIST = 1003;
	/**
	 * 不合法的文件名，请检查文件名的合法性
	 */
	public final static int EMS_EXT_ERR_INVALID_FILE_NAME = 1004;
	/**
	 * 不合法的文件名，该版本在EMS服务器上不存在
	 */
	public final static int EMS_EXT_ERR_INVALID_VERSION_NAME = 1005;
	/**
	 * 权限不足，没有该操作的权限
	 */
	public final static int EMS_EXT_ERR_NO_PRIVILEGE = 1007;
	/**
	 * 事务冲突
	 */
	public final static int EMS_EXT_ERR_TRANS_CONFLICT = 1008;
	/**
	 * UT未找到
	 */
	public final static int EMS_EXT_ERR_UT_NOT_FOUND = 1009;
	/**
	 * UT文件版本不匹配
	 */
	public final static int EMS_EXT_ERR_UT_FILE_VERSION_NOT_MATCH = 1011;
	/**
	 * 峰值规则组合模板、集中式跳频规则组合模板、分布式跳频规则组合模板、
	 * 功控规则组合模板、CCCH_SDCCH规则组合模板、上行子衰规则组合模板 必有其一。
	 */
	public final static int EMS_EXT_ERR_TEMPLATE_NOT_EXIST = 1012;
	/**
	 * 模板类型不一致，模板参数适用制式为TD-FDD
	 */
	public final static int EMS_EXT_ERR_TEMPLATE_TYPE_MISMATCH = 1013;
	/**
	 * 模板的天线数要大于等于基站的载波使用数，且天线数目要大于门限值
	 */
	public final static int EMS_EXT_ERR_TEMPLATE_ANTENNA_TYPE_MISMATCH = 1014;
	/**
	 * Web Service 无法从EMS连接中获取请求的数据
	 */
	public final static int EMS_EXT_ERR_SERVER_DISCONNECT = 1015;
	/**
	 * EMS的session失效了或者连接断开
	 */
	public final static int EMS_EXT_ERR_SERVER_SESSION_TIME_OUT = 1016;
	/**
	 * Web Service 连接EMS 失败
	 */
	public final static int EMS_EXT_ERR_LOGIN_INIT = 1017;
	/**
	 * 分析器请求超时
	 */
	public static final int EMS_EXT_ERR_SHLR_TIMEOUT = 1018;
	/**
	 * 分析器返回错误
	 */
	public static final int EMS_EXT_ERR_SHLR_RSP_ERR = 1019;

	/**
	 * 删除资源时，需要先关闭对应的jmx client（一个资源对应一个jms client）
	 */
	public static final int EMS_EXT_ERR_CLOSE_JMS_CLIENT = 1020;

	/**
	 * 同一个API Client再次登录
	 */
	public static final int EMS_EXT_ERR_API_HAS_LOGIN = 1021;

}
