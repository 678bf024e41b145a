<%@ include file="/common/head.jspf" %>
<%-- GetRCPEAction "success": what the action holds, and a form for updateRCPE.action. --%>
<html>
<head><title>Get RCPE</title></head>
<body>
<h2>Get RCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>RCPEUid</td><td><ww:property value="RCPE.RCPEUid"/></td></tr>
  <tr><td>hexRCPEUid</td><td><ww:property value="RCPE.hexRCPEUid"/></td></tr>
  <tr><td>index</td><td><ww:property value="RCPE.index"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/updateRCPE.action" method="post">
<table>
  <tr><td>key</td><td><input type="text" name="key" value="<ww:property value="key"/>"/></td></tr>
  <tr><td>RCPEUid</td><td><input type="text" name="RCPEUid" value="<ww:property value="RCPEUid"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
