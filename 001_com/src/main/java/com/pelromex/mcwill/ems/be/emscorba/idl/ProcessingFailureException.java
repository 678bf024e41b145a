/*
 * User exception that both remote operations throw to report failure, carrying an integer type
 * flag and a reason text; ProcessingFailureExceptionHelper marshals it.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

public final class ProcessingFailureException  extends org.omg.CORBA.UserException
{
	// 与自定义通信异常的区分标记位
	public int exceptionType;

	// 错误的详细信息
	public String errorReason = "";

	public ProcessingFailureException()
	{
		super(ProcessingFailureExceptionHelper.id());
	}

	/**
	 * The detail message is the repository id, a space, then _reason; _reason itself is not
	 * marshalled.
	 */
	public ProcessingFailureException(String _reason, int _exceptionType,
			String _errorReason)
	{
		super(ProcessingFailureExceptionHelper.id() + " " + _reason);
		this.exceptionType = _exceptionType;
		this.errorReason = _errorReason;
	}

	// 正常通信异常的标记值
	public static final int ERROR_SESSION_EXCEPTION = 10001;

	public ProcessingFailureException(int _exceptionType, String _errorReason)
	{
		super(ProcessingFailureExceptionHelper.id());
		this.exceptionType = _exceptionType;
		this.errorReason = _errorReason;
	}
}
