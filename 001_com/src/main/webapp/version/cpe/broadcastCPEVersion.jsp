<%@ include file="/common/head.jspf" %>
<%-- BroadcastCPEVersionAction "success": what the action holds (the request was sent), and its progress and
     result (a frame, reloaded by the link "Progress"): the push subject /versionPushlet (pushlet.srv, one
     line an event: elementID and elementStatus, its progress or result). --%>
<html>
<head><title>Broadcast CPEVersion</title></head>
<body>
<h2>Broadcast CPEVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>retryTimes</td><td><ww:property value="retryTimes"/></td></tr>
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
</table>
<iframe name="progress" src="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" width="100%" height="80"></iframe>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" target="progress">Progress</a></p>
</body>
</html>
