/*
 * Guards the web application by session state: init reads five page names from the filter's init
 * parameters, and doFilter checks each request against them. A request whose session holds a
 * "sessionid" attribute passes on with no-cache headers. Otherwise a .jsp path not ending in one
 * of the five names is redirected to page_fail, and any other path passes with the same headers.
 */
package com.pelromex.mcwill.ems.webclient.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class AuthFilter implements Filter
{
    /**
     * Page suffixes are read once in init, and doFilter matches the request path against each of
     * them with endsWith.
     */
    private String page_fail;
    private String landing;
    private String logout;
    private String sendRedirect;
    private String xwerentry;

    public void init(FilterConfig filterConfig) throws ServletException
    {
        page_fail = filterConfig.getInitParameter("page_fail");
        landing = filterConfig.getInitParameter("landing");
        logout = filterConfig.getInitParameter("logout");
        sendRedirect = filterConfig.getInitParameter("sendRedirect");
        xwerentry = filterConfig.getInitParameter("xwerentry");
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException

    {
        HttpServletResponse response_t = (HttpServletResponse) response;
        HttpServletRequest request_t = (HttpServletRequest) request;

        String contextPath = request_t.getContextPath();
        // The checked path is servlet path plus path info, without context path or query string;
        // /app/admin/main.jsp?x=1 under context /app gives /admin/main.jsp.
        String uri = request_t.getServletPath();
        if (null != request_t.getPathInfo())
        {
            uri = uri + request_t.getPathInfo();
        }
        HttpSession session = request_t.getSession();

        if (null != session)
        {
            // Login is judged only by whether this attribute is present, not by its value.
            if (null != session.getAttribute("sessionid"))
            {
                response_t.setHeader("Pragma", "No-cache");
                response_t.setDateHeader("Expires", 0);
                response_t.setHeader("Cache-control", "no-cache,must-revalidate");
                chain.doFilter(request, response);
            }
            else
            {
                //未登录时,除放行的页面外,访问jsp页面一律跳转
                if (!(uri.endsWith(page_fail) || uri.endsWith(landing) || uri.endsWith(logout)
                        || uri.endsWith(sendRedirect) || uri.endsWith(xwerentry))
                        && uri.endsWith(".jsp"))

                {
                    //跳转到page_fail页面
                    response_t.sendRedirect(contextPath + page_fail);
                }
                else
                {
                    // Reached for non-.jsp paths and for paths ending with a listed name; with
                    // landing set to login.jsp, both /login.jsp and /x/mylogin.jsp get here.
                    response_t.setHeader("Pragma", "No-cache");
                    response_t.setDateHeader("Expires", 0);
                    response_t.setHeader("Cache-control", "no-cache,must-revalidate");
                    chain.doFilter(request, response);
                }
            }
        }
        else
        {
            response_t.sendRedirect(contextPath + page_fail);
        }
    }

    public void destroy()
    {
    }
}
