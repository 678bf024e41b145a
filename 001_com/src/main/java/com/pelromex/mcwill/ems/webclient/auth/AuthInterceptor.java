/*
 * XWork interceptor that lets a fixed set of login-related actions through unchecked and, for
 * every other action, requires a "sessionid" entry in the action context's session. When that
 * entry is present it is copied onto the value stack as "sessionID" and the action then runs. When
 * the context, the session map or the entry is missing, the action is skipped and the "authError"
 * result code is returned instead.
 */
package com.pelromex.mcwill.ems.webclient.auth;

import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionInvocation;
import com.opensymphony.xwork.interceptor.Interceptor;

import java.util.Map;

public class AuthInterceptor implements Interceptor {
    /**
     * Result code returned in place of the action's own result whenever the session check fails.
     */
    private final String AUTHERROR = "authError";

    //登陆的动作名
    private final String LOGIN_ACTION_NAME = "login";
    private final String LOGINFAULT_ACTION_NAME = "loginFault";
    private final String LOGINALERT_ACTION_NAME = "loginAlert";
    //用于从wnms登陆的自动登陆动作名
    private final String LOGIN_ACTION_NAME_WNMS = "login_wnms";
    
    private final String LOGINSHOWPANEL_ACTION_NAME = "loginShowPanel";

    public void destroy() {

    }

    public void init() {

    }

    /**
     * Action names are trimmed before comparison, so " login " matches the login action, but the
     * comparison is case-sensitive.
     */
    public String intercept(ActionInvocation actionInvocation) throws Exception {
        if (LOGIN_ACTION_NAME.equals(actionInvocation.getInvocationContext().getName().trim())
                ||LOGINFAULT_ACTION_NAME.equals(actionInvocation.getInvocationContext().getName().trim())
                ||LOGINALERT_ACTION_NAME.equals(actionInvocation.getInvocationContext().getName().trim())) {
            return actionInvocation.invoke();
        }
        if (LOGIN_ACTION_NAME_WNMS.equals(actionInvocation.getInvocationContext().getName().trim())) {
            return actionInvocation.invoke();
        }
        if (LOGINSHOWPANEL_ACTION_NAME.equals(actionInvocation.getInvocationContext().getName().trim())){
        	return actionInvocation.invoke();
        }
        
        //判断当前session中是否有SessionId
        ActionContext context = ActionContext.getContext();
        if (context == null) {
            return AUTHERROR;
        }
        Map sessionMap = context.getSession();
        if (sessionMap == null) {
            return AUTHERROR;
        }
        String sessionId = (String) sessionMap.get("sessionid");
        if (sessionId == null) {
            return AUTHERROR;
        }
        actionInvocation.getInvocationContext().getValueStack().setValue("sessionID",sessionId);
        
        return actionInvocation.invoke();
    }
}
