<%@ include file="/common/head.jspf" %>
<%-- DownloadBTSVersionAction "success": what the action holds (the request was sent to the station), and its
     progress and result (a frame, reloaded by the link "Progress"): the push subject /versionPushlet (pushlet.srv, one line an event:
     elementID, the station, and elementStatus, its progress or result). --%>
<html>
<head><title>Download BTSVersion</title></head>
<body>
<h2>Download BTSVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
</table>
<iframe name="progress" src="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" width="100%" height="80"></iframe>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" target="progress">Progress</a></p>
</body>
</html>
