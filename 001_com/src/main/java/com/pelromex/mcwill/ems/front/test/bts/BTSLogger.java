package com.pelromex.mcwill.ems.front.test.bts;

public class BTSLogger
{
	private static BTSLogger mInstance;

	private BTSLogger()
	{
	}

	/**
	 * Lazy creation is not synchronized; callers are expected to call it first from one thread.
	 */
	public static BTSLogger getInstance()
	{
        if(mInstance == null)
            mInstance = new BTSLogger();
		return mInstance;
	}

	public boolean init()
	{
		// The path is set but not used; init always returns true, so the exit in BTSApp is never
		// reached.
		String myFilePath = "log\\bts.log";

	return true;
	}

	public void WriteLog(String message) {
		System.out.println(message);
	}

		public static void main(String[] args)
		{
			byte[] consrt = "123".getBytes();
			System.out.println(consrt);
		}
}
