<%@ include file="/common/head.jspf" %>
<%-- GetShlrCPEHWTypeStatAction "success": what the action holds. --%>
<html>
<head><title>Get Shlr CPEHWType Stat</title></head>
<body>
<h2>Get Shlr CPEHWType Stat</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>statInfoList</td><td><ww:set name="rows" value="statInfoList"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
