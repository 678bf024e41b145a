<%@ include file="/common/head.jspf" %>
<%-- Not logged in or session expired: AuthInterceptor's "authError" result and AuthFilter's page_fail. --%>
<html>
<head><title>Not logged in</title></head>
<body>
<h2>Not logged in</h2>
<p>You are not logged in, or your session has expired.</p>
<p><a href="<%= request.getContextPath() %>/index.jsp" target="_top">Log in</a></p>
</body>
</html>
