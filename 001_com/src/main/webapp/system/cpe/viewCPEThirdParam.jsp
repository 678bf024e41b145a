<%@ include file="/common/head.jspf" %>
<%-- ViewCPEThirdParamAction "success": what the action holds. --%>
<html>
<head><title>View CPEThird Param</title></head>
<body>
<h2>View CPEThird Param</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>intervalue</td><td><ww:property value="intervalue"/></td></tr>
  <tr><td>tsList</td><td><ww:set name="rows" value="tsList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>l3ParamRsp</td><td><ww:property value="l3ParamRsp"/></td></tr>
</table>
</body>
</html>
