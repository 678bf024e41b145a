<%@ include file="/common/head.jspf" %>
<%-- AddRCPEAction "success": what the action holds; then the remote CPEs of the session with their operations. --%>
<html>
<head><title>Add RCPE</title></head>
<body>
<h2>Add RCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>RCPEUid</td><td><ww:property value="RCPEUid"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/rcpeList.jspf" %>
</body>
</html>
