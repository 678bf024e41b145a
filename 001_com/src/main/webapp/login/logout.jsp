<%@ include file="/common/head.jspf" %>
<%-- LogoutAction's result: the server session is closed; the web session ends here. --%>
<% session.invalidate(); %>
<html>
<head><title>Logged out</title></head>
<body>
<p>You have logged out.</p>
<p><a href="<%= request.getContextPath() %>/index.jsp">Log in again</a></p>
</body>
</html>
