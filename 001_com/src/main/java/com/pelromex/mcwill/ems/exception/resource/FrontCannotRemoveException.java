package com.pelromex.mcwill.ems.exception.resource;

/**
 * @ClassName: FrontCannotRemoveException
 * @Description: 下面绑定设备前置机不能被删除
 * 
 */
public class FrontCannotRemoveException extends Exception {

}
