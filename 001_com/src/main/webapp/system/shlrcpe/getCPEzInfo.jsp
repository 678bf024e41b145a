<%@ include file="/common/head.jspf" %>
<%-- GetCPEzInfoAction "success": what the action holds. --%>
<html>
<head><title>Get CPEz Info</title></head>
<body>
<h2>Get CPEz Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>pid</td><td><ww:property value="cPEzMzInfo.pid"/></td></tr>
  <tr><td>uid</td><td><ww:property value="cPEzMzInfo.uid"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>mzInfos</td><td><ww:set name="rows" value="cPEzMzInfo.mzInfos"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
