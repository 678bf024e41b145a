<%@ include file="/common/head.jspf" %>
<%-- GetAllUserAction's "success": the list in users. --%>
<html>
<head><title>User</title></head>
<body>
<h2>User</h2>
<ww:set name="rows" value="users"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
