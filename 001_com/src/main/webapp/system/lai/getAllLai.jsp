<%@ include file="/common/head.jspf" %>
<%-- GetAllLaiAction's "success": the list in lais (simplenms.common.LAIEntity), with its fields. --%>
<html>
<head><title>Lai</title></head>
<body>
<h2>Lai</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>LAI</th><th>Name</th></tr>
<ww:iterator value="lais">
  <tr><td><ww:property value="lai"/></td><td><ww:property value="laiName"/></td></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
</body>
</html>
