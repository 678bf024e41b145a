<%@ include file="/common/head.jspf" %>
<%-- GetCPEAction "CPEInfo": what the action holds. --%>
<html>
<head><title>CPEInfo Exe</title></head>
<body>
<h2>CPEInfo Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="maxipaddressnumber"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="perfdatacollectioninterval"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="portVoiceMask"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
</table>
</body>
</html>
