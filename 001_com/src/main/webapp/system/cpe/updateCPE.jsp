<%@ include file="/common/head.jspf" %>
<%-- UpdateCPEAction "success": what the action holds. --%>
<html>
<head><title>Update CPE</title></head>
<body>
<h2>Update CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="maxipaddressnumber"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="perfdatacollectioninterval"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="portVoiceMask"/></td></tr>
</table>
</body>
</html>
