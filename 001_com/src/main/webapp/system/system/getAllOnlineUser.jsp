<%@ include file="/common/head.jspf" %>
<%-- GetAllOnlineUserAction's "success": the list in onlineUsers. --%>
<html>
<head><title>Online User</title></head>
<body>
<h2>Online User</h2>
<ww:set name="rows" value="onlineUsers"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
