<%@ include file="/common/head.jspf" %>
<%-- GetAllRoleAction's "success": the list in roles. --%>
<html>
<head><title>Role</title></head>
<body>
<h2>Role</h2>
<ww:set name="rows" value="roles"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
