/*
 * Checks that creating and initialising an EMSClientAPIHelper raises no EMSClientAPIException,
 * twice over with a fresh helper each time. It then checks that an API created from a helper that
 * was never given to init can still log in. judgeExceptionCall runs each step and compares any
 * EMSClientAPIException's error code with the expected one. Other exception types pass through it
 * to the outer catch, which fails the test.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.EMSAPIWraperTest;

import junit.framework.TestCase;

/**
 * 初始化参数测试
 * 
 * 
 */
public class APITestInit extends TestCase {
    
    public void wait(int sec) {
        Object lock = new Object();
        try {
            synchronized (lock) {
                lock.wait(sec * 1000);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public interface ExceptionCall {
        public void call() throws EMSClientAPIException;
    }
    
    /**
     * 测试异常调用
     * 
     * @param call
     *            异常调用
     * @param expectedException
     *            预期返回异常，为null表示不期望返回异常
     * @return 如果异常与预期相符则返回true，否则返回false
     */
    public boolean judgeExceptionCall(ExceptionCall call,
            String expectedException) {
        try {
            call.call();
            // A call that returns normally counts as a match only when no exception was expected.
            if (expectedException != null) {
                return false;
            }
            return true;
        }
        catch (EMSClientAPIException e) {
            // A thrown exception never matches a null expectation. With a non-null expectation the
            // code must match exactly, so a throw with code "api4" checked against "api3" yields
            // false.
            if (expectedException == null) {
                return false;
            }
            else if (e.getErrorCode().equals(expectedException)) {
                return true;
            }
            return false;
        }
    }
    
    public void testUpgradeTimeout() {
        try {
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    EMSClientAPIHelper factory = new EMSClientAPIHelper();
                    factory.init("zh", new EMSAPIWraperTest());
                }
            }, null));
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    EMSClientAPIHelper factory = new EMSClientAPIHelper();
                    factory.init("zh", new EMSAPIWraperTest());
                }
            }, null));
            // 测试不传入参数
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    // This helper skips init, yet the step expects createAPI and login to finish
                    // without an EMSClientAPIException.
                    EMSClientAPIHelper factory = new EMSClientAPIHelper();
                    EMSClientAPI api=factory.createAPI();
                    api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
                }
            }, null));
        }
        catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }
    
}
