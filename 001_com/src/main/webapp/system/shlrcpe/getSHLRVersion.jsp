<%@ include file="/common/head.jspf" %>
<%-- GetSHLRVersionAction "success": what the action holds. --%>
<html>
<head><title>Get SHLRVersion</title></head>
<body>
<h2>Get SHLRVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>shlrVersion</td><td><ww:property value="shlrVersion"/></td></tr>
</table>
</body>
</html>
