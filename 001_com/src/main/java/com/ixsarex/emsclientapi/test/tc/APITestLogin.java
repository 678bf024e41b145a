/*
 * Walks one API instance through its login lifecycle and checks the error code at each step: a
 * call before login, a first login, a second login on the same instance, a login from a second
 * instance made by the same helper, logout followed by login, and a call after the relogin. The
 * steps share the api object and run in order, so each one depends on the session state the step
 * before it left. judgeExceptionCall turns each step into a boolean for assertTrue. Any exception
 * other than EMSClientAPIException fails the test through the outer catch.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.EMSAPIWraperTest;

import junit.framework.TestCase;

/**
 * 登录测试
 * 
 * 
 */
public class APITestLogin extends TestCase {

    public void wait(int sec) {
        Object lock = new Object();
        try {
            synchronized (lock) {
                lock.wait(sec * 1000);
            }
        } catch (Exception e) {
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
        // Normal return matches only a null expectation, and a thrown EMSClientAPIException
        // matches only when getErrorCode() equals the expected string exactly.
        try {
            call.call();
            if (expectedException != null) {
                return false;
            }
            return true;
        } catch (EMSClientAPIException e) {
            if (expectedException == null) {
                return false;
            } else if (e.getErrorCode().equals(expectedException)) {
                return true;
            }
            return false;
        }
    }

    public void testUpgradeTimeout() {
        try {
            // Declared final so the anonymous ExceptionCall classes below can capture factory and
            // api.
            final IEMSClientAPIHelper factory = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) factory).init("zh", new EMSAPIWraperTest());
            final EMSClientAPI api = factory.createAPI();
            // 测试登录前调用
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, "api3"));
            // 测试正常登录
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
                }
            }, null));
            // 测试重复登录
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    // Expected to fail with "api4" because api is still logged in from the
                    // previous step.
                    api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
                }
            }, "api4"));
            // 测试另一实例登录
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    // This local api shadows the outer one, so the first instance's session stays
                    // open. The login of this second instance is expected to fail with
                    // "ems-ext1021" while that session exists.
                    EMSClientAPI api = factory.createAPI();
                    api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
                }
            }, "ems-ext1021"));
            // 测试注销后再次登录
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.logout();
                    api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
                }
            }, null));
            // 测试重新登录后调用
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, null));
            // Ends the session opened by the relogin step.
            api.logout();
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }

}
